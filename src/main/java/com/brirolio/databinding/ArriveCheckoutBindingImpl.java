/*
 * Concrete binding for the checkout layout. A static table maps thirty-two view ids to slots 1
 * through 32 of a 33-slot array, and the root NestedScrollView fills slot 0. The private
 * constructor reorders those slots into the superclass's field order. No variables or observed
 * fields exist, so the dirty mask only records whether a pass is pending, and each pass simply
 * clears it.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ArriveCheckoutBindingImpl extends ArriveCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table order. Each one must match the cast that reads the same
        // slot in the constructor, or a field gets the wrong view or a ClassCastException is
        // thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gobackbutton, 1);
        sViewsWithIds.put(R.id.error_message_container, 2);
        sViewsWithIds.put(R.id.bannerImage, 3);
        sViewsWithIds.put(R.id.addressheadertxt, 4);
        sViewsWithIds.put(R.id.addressdesctxt, 5);
        sViewsWithIds.put(R.id.walkingdistancetxt, 6);
        sViewsWithIds.put(R.id.amazonGarage, 7);
        sViewsWithIds.put(R.id.subsidyData, 8);
        sViewsWithIds.put(R.id.timeSlotList, 9);
        sViewsWithIds.put(R.id.edittimestext, 10);
        sViewsWithIds.put(R.id.noCancellationsContainer, 11);
        sViewsWithIds.put(R.id.noCancellationDetails, 12);
        sViewsWithIds.put(R.id.licensePlateList, 13);
        sViewsWithIds.put(R.id.licensePlateDetails, 14);
        sViewsWithIds.put(R.id.nickName, 15);
        sViewsWithIds.put(R.id.NamePlate, 16);
        sViewsWithIds.put(R.id.state, 17);
        sViewsWithIds.put(R.id.licensePlateDetailsWithoutnickname, 18);
        sViewsWithIds.put(R.id.withoutNickNameNamePlate, 19);
        sViewsWithIds.put(R.id.withoutNickNameState, 20);
        sViewsWithIds.put(R.id.editLicensetext, 21);
        sViewsWithIds.put(R.id.yourVehicleSizeSelection, 22);
        sViewsWithIds.put(R.id.vehicleSizeList, 23);
        sViewsWithIds.put(R.id.editSizeText, 24);
        sViewsWithIds.put(R.id.vehicleFeeLayout, 25);
        sViewsWithIds.put(R.id.vehicleFee, 26);
        sViewsWithIds.put(R.id.vehicleFeeAmount, 27);
        sViewsWithIds.put(R.id.serviceFee, 28);
        sViewsWithIds.put(R.id.productFeeAmount, 29);
        sViewsWithIds.put(R.id.purchaseparkingbtn, 30);
        sViewsWithIds.put(R.id.employerContribution, 31);
        sViewsWithIds.put(R.id.orderTotalAmount, 32);
    }
    // views

    public ArriveCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 slots are the root at slot 0 plus the thirty-two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ArriveCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The view casts follow the superclass parameter order;
        // for example, NamePlate reads slot 16 and scrollView reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            );
        // scrollView holds the root from slot 0, so this clears the root's tag before setRootTag
        // records this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough because flag 0 is the only flag, and this replaces the
                // all-bits-set starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a pass was scheduled but executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared. Any id reports true, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change event ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
