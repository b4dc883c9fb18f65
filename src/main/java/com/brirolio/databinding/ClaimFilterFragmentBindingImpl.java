/*
 * Concrete binding for claim_filter_fragment. The public constructor walks the inflated tree once
 * through mapBindings into a 13-slot array, and the private constructor casts each slot into the
 * parent's view fields. Slot 0 is the root LinearLayout, and slots 1 to 12 come from the id table
 * in the static block. No variables or observables exist, so the dirty-flag methods only record
 * that a first pass is pending, and executeBindings just clears that flag.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ClaimFilterFragmentBindingImpl extends ClaimFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearAllFilters, 1);
        sViewsWithIds.put(R.id.filterTypeName, 2);
        sViewsWithIds.put(R.id.claimTypeRecyclerView, 3);
        sViewsWithIds.put(R.id.claimDate, 4);
        sViewsWithIds.put(R.id.rbnPast24Hours, 5);
        sViewsWithIds.put(R.id.rbnPastWeek, 6);
        sViewsWithIds.put(R.id.rbnPastMonth, 7);
        sViewsWithIds.put(R.id.rbnPast6Months, 8);
        sViewsWithIds.put(R.id.rbnPast12Months, 9);
        sViewsWithIds.put(R.id.rbnCustomDateRange, 10);
        sViewsWithIds.put(R.id.rbnDisplayAll, 11);
        sViewsWithIds.put(R.id.updateClaimFilters, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClaimFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slot 0 for the root plus the twelve id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClaimFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Arguments follow the parent constructor's order, not
        // slot order, so claimDate takes slot 4 and clearAllFilters takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tag has served mapBindings, so it is cleared; setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single pending pass so that executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings return true.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
