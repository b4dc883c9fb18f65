/*
 * Concrete binding for dashboard_schedule_activity with no variables or expressions. The
 * constructor has mapBindings gather the root and sixteen id'd views into a seventeen-slot array.
 * It passes those views to the parent in the parent's parameter order, clears the root's lookup
 * tag and tags the root with this binding. The one dirty flag works as usual: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it while set, and executeBindings only
 * clears it.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class DashboardScheduleActivityBindingImpl extends DashboardScheduleActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide where mapBindings stores each view; slot 0 belongs to the root,
        // so ids fill slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scheduleActivityLayout, 1);
        sViewsWithIds.put(R.id.scheduleactivitylay, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.prodcuctAmount, 5);
        sViewsWithIds.put(R.id.preTaxCost, 6);
        sViewsWithIds.put(R.id.employerContribution, 7);
        sViewsWithIds.put(R.id.postTaxCost, 8);
        sViewsWithIds.put(R.id.totalAdjusments, 9);
        sViewsWithIds.put(R.id.totalCost, 10);
        sViewsWithIds.put(R.id.orderFinalizeDateText, 11);
        sViewsWithIds.put(R.id.txtViewOrderDetails, 12);
        sViewsWithIds.put(R.id.textOrderlayout, 13);
        sViewsWithIds.put(R.id.scheduledActivityRecycler, 14);
        sViewsWithIds.put(R.id.nodatalayoutForScheduledActivity, 15);
        sViewsWithIds.put(R.id.scheduleanapplay, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardScheduleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashboardScheduleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched. Example of the reordering:
        // employerContribution sits at slot 7 but is the first view parameter, so bindings[7] is
        // passed first and bindings[1] only ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, so a pass is pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the following executeBindings, since nothing
            // else sets the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values to compute, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
