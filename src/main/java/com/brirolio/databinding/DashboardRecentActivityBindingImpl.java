/*
 * Concrete binding for dashboard_recent_activity, a layout that binds no variables or expressions.
 * Its constructor asks mapBindings to collect the root plus ten id'd views into an eleven-slot
 * array. It passes those views to the parent constructor and tags the root with this binding. The
 * only state is mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it, since no view values are computed here.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class DashboardRecentActivityBindingImpl extends DashboardRecentActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put links a view id to its slot in the array mapBindings fills; slot 0 is the root
        // LinearLayout, so ids use slots 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainmatchestype, 1);
        sViewsWithIds.put(R.id.cardbtn, 2);
        sViewsWithIds.put(R.id.orderbtn, 3);
        sViewsWithIds.put(R.id.claimsbtn, 4);
        sViewsWithIds.put(R.id.dailyParking, 5);
        sViewsWithIds.put(R.id.recentActivityListLayout, 6);
        sViewsWithIds.put(R.id.recentactivityAllList, 7);
        sViewsWithIds.put(R.id.nodatalayout, 8);
        sViewsWithIds.put(R.id.notfound, 9);
        sViewsWithIds.put(R.id.btnViewAll, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardRecentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the ten id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardRecentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered. The arguments follow the parent's
        // parameter order, not slot order: btnViewAll was put at slot 10, so bindings[10] comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag from the root view; setRootTag then marks the root with this
        // binding so a later bind call on it can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has; setting it makes hasPendingBindings
                // true until the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag so hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
