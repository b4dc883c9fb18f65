/*
 * Concrete binding for the arrive_scheduledreservation layout. A static table gives each of 24 ids
 * a slot, mapBindings fills a 25-entry array with the matching views, and the private constructor
 * casts each slot and passes it to the parent's fields. The layout has no variables or
 * expressions, so its rebind state is one dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArriveScheduledreservationBindingImpl extends ArriveScheduledreservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 go to ids, and slot 0 is the root LinearLayout. For example, R.id.qrImage
        // is slot 23, which is cast to ImageView and passed as qrImage, and
        // R.id.licensePlateLayoutView is slot 8, which is passed as a plain View.
        sViewsWithIds.put(R.id.gobackbutton, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
        sViewsWithIds.put(R.id.addressheadertxt, 3);
        sViewsWithIds.put(R.id.addressdesctxt, 4);
        sViewsWithIds.put(R.id.addresscityCountrytxt, 5);
        sViewsWithIds.put(R.id.startTimeTextView, 6);
        sViewsWithIds.put(R.id.endTimeTextView, 7);
        sViewsWithIds.put(R.id.licensePlateLayoutView, 8);
        sViewsWithIds.put(R.id.licensePlateLayout, 9);
        sViewsWithIds.put(R.id.licensePlateView, 10);
        sViewsWithIds.put(R.id.orderTotalLayout, 11);
        sViewsWithIds.put(R.id.orderTotalTextView, 12);
        sViewsWithIds.put(R.id.orderTotalAmountTextView, 13);
        sViewsWithIds.put(R.id.orderArrowImageView, 14);
        sViewsWithIds.put(R.id.orderDetailsLayout, 15);
        sViewsWithIds.put(R.id.txtVehicleAmount, 16);
        sViewsWithIds.put(R.id.vehicleSizeFeeLayout, 17);
        sViewsWithIds.put(R.id.vehicleSizeFee, 18);
        // vehiceSizeeFeeTxt is slot 19 and vehicleSizeFee is slot 18. The constructor passes 19
        // before 18 because its parameters follow name order.
        sViewsWithIds.put(R.id.vehiceSizeeFeeTxt, 19);
        sViewsWithIds.put(R.id.employerContributionTxt, 20);
        sViewsWithIds.put(R.id.cancelreservationbutton, 21);
        sViewsWithIds.put(R.id.parkingPassText, 22);
        sViewsWithIds.put(R.id.qrImage, 23);
        sViewsWithIds.put(R.id.callSupportId, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArriveScheduledreservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 id slots, one more than the highest slot number, so every
        // index the constructor reads is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ArriveScheduledreservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parent parameter expects and passed in name order. For
        // example, bindings[5] goes first as addresscityCountrytxt and bindings[24] goes fifth as
        // callSupportId. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all pending work because no variables exist. This write shares
                // the lock with the read in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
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
        // With no watched fields there is no change to react to, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, then replaced by 1 through invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
