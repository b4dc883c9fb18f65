/*
 * Concrete binding for the dashboardbottombar layout. The constructor finds the six image views
 * and the root LinearLayout by slot index, then invalidateAll schedules a first rebind.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while executeBindings
 * clears the dirty bits without writing to any view. The dirty bits live in mDirtyFlags and are
 * read and written inside synchronized blocks on this instance.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class DashboardbottombarBindingImpl extends DashboardbottombarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. For example,
        // R.id.homeId goes to slot 1, which the constructor passes as the homeId argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeId, 1);
        sViewsWithIds.put(R.id.creditCardId, 2);
        sViewsWithIds.put(R.id.localmallId, 3);
        sViewsWithIds.put(R.id.monetizationonId, 4);
        sViewsWithIds.put(R.id.receiptlongId, 5);
        sViewsWithIds.put(R.id.lyftId, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardbottombarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardbottombarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange returns false. The slots are
        // reordered to match the superclass parameter order, so slot 2 becomes creditCardId and
        // slot 6 becomes lyftId.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 8 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable does not belong to this binding.
        if (8 == variableId) {
            setViewModel((com.brirolio.viewmodel.dashboard_vm.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brirolio.viewmodel.dashboard_vm.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
