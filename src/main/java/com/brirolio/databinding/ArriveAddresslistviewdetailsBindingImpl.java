/*
 * Concrete binding for the detail layout. A static id table maps nineteen view ids to slots 1
 * through 19 of a 20-slot array, with slot 0 holding the root LinearLayout, and the private
 * constructor hands those slots to the superclass fields. No variables or observed fields exist,
 * so the dirty mask only tracks whether a pass is pending, and executeBindings has no views to
 * update.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ArriveAddresslistviewdetailsBindingImpl extends ArriveAddresslistviewdetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Changing a slot number here requires
        // changing the matching cast in the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeimg, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
        sViewsWithIds.put(R.id.addressheadertxt, 3);
        sViewsWithIds.put(R.id.addressdesctxt, 4);
        sViewsWithIds.put(R.id.walkingdistancetxt, 5);
        sViewsWithIds.put(R.id.amazonGarage, 6);
        sViewsWithIds.put(R.id.subsidyData, 7);
        sViewsWithIds.put(R.id.todaytxt, 8);
        sViewsWithIds.put(R.id.startTime, 9);
        sViewsWithIds.put(R.id.endDatetxt, 10);
        sViewsWithIds.put(R.id.endTime, 11);
        sViewsWithIds.put(R.id.edittimestext, 12);
        sViewsWithIds.put(R.id.timeSlotList, 13);
        sViewsWithIds.put(R.id.noCancellationsContainer, 14);
        sViewsWithIds.put(R.id.knowBeforeYouGo, 15);
        sViewsWithIds.put(R.id.knowBeforeYouGoText, 16);
        sViewsWithIds.put(R.id.knowBeforeYouGoTextLine, 17);
        sViewsWithIds.put(R.id.parkingInstructions, 18);
        sViewsWithIds.put(R.id.bookparkingbtn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArriveAddresslistviewdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are the root plus the nineteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ArriveAddresslistviewdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The casts reorder slots into the superclass's parameter
        // order; for example, addressdesctxt sits in slot 4 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidation just sets 0x1 and schedules a pass.
                // This also replaces the all-bits-set starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared. Any id reports true, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass. Afterwards, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
