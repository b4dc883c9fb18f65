/*
 * Concrete binding for the same layout. It has no variables or expressions, so a rebind only
 * clears a single dirty bit. The static table maps view ids to slots in the array built by
 * mapBindings, and the private constructor casts those slots into the parent's fields.
 * invalidateAll sets bit 0x1 and requests a rebind, which executeBindings then clears.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentLyftNoRidesAvailableBindingImpl extends FragmentLyftNoRidesAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 holds the root, the scroll view
        // cast into scrollView below, so it needs no entry here; the size 7 passed to mapBindings
        // is the highest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 1);
        sViewsWithIds.put(R.id.orderMessage, 2);
        sViewsWithIds.put(R.id.orderConfirmationMessage, 3);
        sViewsWithIds.put(R.id.tipsLayout, 4);
        sViewsWithIds.put(R.id.tipsRecyclerview, 5);
        sViewsWithIds.put(R.id.vieworderbtn, 6);
    }

    public FragmentLyftNoRidesAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLyftNoRidesAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: bindings[3] goes to
        // orderConfirmationMessage and bindings[2] to orderMessage, as in the table above.
        // localFieldCount is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so later lookups from the root view return it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough because there is nothing to bind. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does, since no view property comes from an
            // expression.
            mDirtyFlags = 0;
        }
    }

}
