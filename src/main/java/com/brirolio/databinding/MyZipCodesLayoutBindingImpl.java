/*
 * Concrete binding for my_zip_codes_layout. It holds no variables or expressions, so it only
 * locates views and keeps the dirty-flag bookkeeping the base class expects. A static table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor passes
 * those slots to the parent constructor in its parameter order. invalidateAll sets the one flag
 * and schedules a rebind, and executeBindings just clears it.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class MyZipCodesLayoutBindingImpl extends MyZipCodesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Twelve ids plus the root give the
        // 13 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ziplay, 1);
        sViewsWithIds.put(R.id.workzip, 2);
        sViewsWithIds.put(R.id.homezip, 3);
        sViewsWithIds.put(R.id.productradio, 4);
        sViewsWithIds.put(R.id.taRadio, 5);
        sViewsWithIds.put(R.id.searchProduct, 6);
        sViewsWithIds.put(R.id.productListLayout, 7);
        sViewsWithIds.put(R.id.populartProductsLs, 8);
        sViewsWithIds.put(R.id.noProductFound, 9);
        sViewsWithIds.put(R.id.TALayout, 10);
        sViewsWithIds.put(R.id.authorityLs, 11);
        sViewsWithIds.put(R.id.noTAFound, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MyZipCodesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view whose id appears in sViewsWithIds at its
        // slot, returning an array of size 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyZipCodesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments must keep the parent's parameter order, so
        // bindings[10] becomes TALayout and bindings[1] becomes ziplay.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root, a NestedScrollView. Clearing its tag drops the marker used during
        // lookup, and setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing ever arrives here, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a flag set by another thread from slipping in
        // between the two steps. No view here takes a bound value, so nothing follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
