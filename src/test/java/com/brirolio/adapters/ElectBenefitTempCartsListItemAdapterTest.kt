/*
 * Builds rows of ElectBenefitTempCartsListItemAdapter under Robolectric from products parsed with
 * Gson, and records every ProductListCallBack call through a dynamic proxy. The tests check a
 * row's texts, which buttons are hidden, and which callback, with which arguments, each edit or
 * delete click triggers. A last test checks ElectBenefitVanpoolAdapter.checkValidation over a
 * VanpoolWrapper whose fields pass or fail validation.
 */
package com.brirolio.adapters

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.temp_carts.Product
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.models.vanpoolmodels.VanpoolWrapper
import com.brirolio.models.vanpoolmodels.VanpoolWrapperItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The cart rows of the review-your-order screen: what a row shows and where its edit and delete buttons lead.
@RunWith(RobolectricTestRunner::class)
class ElectBenefitTempCartsListItemAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * Each interface call appends the method name and all arguments but the first, joined as
     * "(a,b)". For example, a call with (x, 71, 1) records "deleteProduct(71,1)". The handler
     * returns null, which suits only methods with no return value or a reference return type.
     */
    private val callback = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ProductListCallBack::class.java)
    ) { _, method, args ->
        calls += method.name + args.drop(1).joinToString(",", "(", ")")
        null
    } as ProductListCallBack

    private fun product(json: String): Product = Gson().fromJson(json, Product::class.java)

    /**
     * One adapter serves all the given products; a holder is created in a throwaway FrameLayout
     * parent with view type 0 and bound for each position, and the holders come back in product
     * order so that destructuring pairs each one with its product.
     */
    private fun row(vararg products: Product) = ElectBenefitTempCartsListItemAdapter(
        activity.supportFragmentManager, activity, products.toList(), callback, TempCartsWrapper()
    ).let { adapter ->
        List(products.size) { position ->
            adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, position) }
        }
    }

    @Test
    fun aRowShowsItsProductEvenWhenItsOrderTypeCannotBeEditedHere() {
        // Order type 3 still shows the product: a unitPrice of 180.0 reads "$180.00", and
        // isRecurring true reads "Yes", while both edit and delete are hidden.
        val (row) = row(product("""{"idProductType":2,"idOrderType":3,"productName":"Bike Share Monthly",
            "quantity":1,"unitPrice":180.0,"isRecurring":true}"""))
        assertEquals("Bike Share Monthly", row.productName.text.toString())
        assertEquals("$180.00", row.cost.text.toString())
        assertEquals("1", row.qty.text.toString())
        assertEquals("Yes", row.repeat.text.toString())
        assertEquals(View.GONE, row.editbtn.visibility)
        assertEquals(View.GONE, row.deletebtn.visibility)
    }

    @Test
    fun editAndDeleteLeadToTheProductsOwnScreen() {
        // Three routes by product and order type: type 1 with order type 1 goes to the default
        // edit and deleteProduct, type 28 with code VNTR goes to the Ventra edit, and type 2 with
        // order type 2 and parking data goes to the WMATA parking edit.
        val (standard, ventra, wmata) = row(
            product("""{"idProductType":1,"idOrderType":1,"idShoppingCartTemp":7,"idCartProducts":71,"productName":"Clipper"}"""),
            product("""{"idProductType":28,"idOrderType":1,"productCode":"VNTR","idShoppingCartTemp":7,"idCartProducts":72}"""),
            product("""{"idProductType":2,"idOrderType":2,"parking":{"idParkingType":4,"idParkingPaymentAddress":1153}}""")
        )
        standard.editbtn.performClick()
        standard.deletebtn.performClick()
        ventra.editbtn.performClick()
        ventra.deletebtn.performClick()
        wmata.editbtn.performClick()
        // The recorded order follows the click order. Delete on a Ventra row calls
        // ventraProductEdit with false rather than deleteProduct, and the third row's delete is
        // never clicked.
        assertEquals(
            listOf("defaultProductEditProduct()", "deleteProduct(71,1)", "ventraProductEdit(true)", "ventraProductEdit(false)", "parkingWmataEdit()"),
            calls
        )
    }

    @Test
    fun aVanpoolOrderIsValidOnlyWhenEveryFieldIs() {
        fun field(valid: Boolean) = Gson().fromJson("""{"customFieldAdmCode":"TXT","validation":$valid}""", VanpoolWrapperItem::class.java)
        val fields = VanpoolWrapper().apply { add(field(true)); add(field(false)) }
        // One invalid field out of two makes the whole order invalid; the !! fails the test if
        // checkValidation returns null.
        assertFalse(ElectBenefitVanpoolAdapter(activity, fields, "Edit").checkValidation()!!)
        // fields is the same list a new adapter receives, so making its second item valid makes
        // every field valid and checkValidation returns true.
        fields[1].validation = true
        assertTrue(ElectBenefitVanpoolAdapter(activity, fields, "Edit").checkValidation()!!)
    }
}
