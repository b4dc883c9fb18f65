/*
 * Fills in ArriveDatepickerBinding's view fields and runs a dirty-flag rebind cycle for a binding
 * that holds no variables. The public constructor asks mapBindings for eight view slots taken from
 * root through the id-to-slot table. The private constructor then casts each slot and passes it
 * up. Since nothing is bound, the flags only mark that a pass is pending: invalidateAll sets them
 * and requests a rebind, executeBindings clears them, and hasPendingBindings reports whether they
 * are nonzero.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArriveDatepickerBindingImpl extends ArriveDatepickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot where mapBindings stores the view with that id. Slot 0 is kept
        // for the root LinearLayout, so the entries run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headertext, 1);
        sViewsWithIds.put(R.id.day_picker, 2);
        sViewsWithIds.put(R.id.hour_picker, 3);
        sViewsWithIds.put(R.id.minute_picker, 4);
        sViewsWithIds.put(R.id.ampm_picker, 5);
        sViewsWithIds.put(R.id.canelhbtn, 6);
        sViewsWithIds.put(R.id.savebtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArriveDatepickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root, so every mapped view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArriveDatepickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. ampmPicker comes first
        // but reads bindings[5], because R.id.ampm_picker was mapped to 5. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and no variable has a bit of its own.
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
            // Stores nothing and reports success for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which fits the zero
        // tracked fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
