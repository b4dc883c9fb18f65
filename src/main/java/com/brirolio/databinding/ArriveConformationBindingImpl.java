/*
 * Concrete binding for arrive_conformation. It walks the inflated tree once, stores the 21
 * identified views plus the root LinearLayout, and tracks whether a rebind is pending through one
 * dirty flag. The static sViewsWithIds table tells mapBindings which slot of the 22-entry array
 * each view id fills, and the private constructor passes those slots to the parent's fields. The
 * layout has no variables and no observed fields, so executeBindings writes nothing to the views
 * and only clears the flag that invalidateAll sets.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ArriveConformationBindingImpl extends ArriveConformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root; for
        // example R.id.qrImage lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closebtn, 1);
        sViewsWithIds.put(R.id.parkingPassText, 2);
        sViewsWithIds.put(R.id.qrImage, 3);
        sViewsWithIds.put(R.id.addressheadertxt, 4);
        sViewsWithIds.put(R.id.addressdesctxt, 5);
        sViewsWithIds.put(R.id.startDateText, 6);
        sViewsWithIds.put(R.id.endDateText, 7);
        sViewsWithIds.put(R.id.licensePlateLayout, 8);
        sViewsWithIds.put(R.id.licensePlateView, 9);
        sViewsWithIds.put(R.id.licensePlateLayoutView, 10);
        sViewsWithIds.put(R.id.orderTotalLayout, 11);
        sViewsWithIds.put(R.id.orderTotalAmountTextView, 12);
        sViewsWithIds.put(R.id.orderArrowImageView, 13);
        sViewsWithIds.put(R.id.orderDetailsLayout, 14);
        sViewsWithIds.put(R.id.employerContributionTxt, 15);
        sViewsWithIds.put(R.id.vehicleSizeFeeLayout, 16);
        sViewsWithIds.put(R.id.vehicleSizeFee, 17);
        sViewsWithIds.put(R.id.vehiceSizeeFeeTxt, 18);
        sViewsWithIds.put(R.id.txtVehicleAmount, 19);
        sViewsWithIds.put(R.id.emailId, 20);
        sViewsWithIds.put(R.id.callSupportId, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArriveConformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 ids listed above. The filled array is passed on so the
        // private constructor can cast each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ArriveConformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to listen to. The casts follow
        // the parent constructor's alphabetical order, so bindings[5] (addressdesctxt) comes
        // first, not bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...) returns, so this call replaces the all-ones
        // initial value of mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so the flag is never read
        // halfway through a change.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
