/*
 * Concrete binding for the arrive_reservations layout. It assigns a slot to each id, lets
 * mapBindings fill a nine-entry view array, and passes the views up to the parent's fields. There
 * are no variables or expressions, so rebinding comes down to setting and clearing one dirty flag,
 * which every state method guards with the same lock.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArriveReservationsBindingImpl extends ArriveReservationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 8, and the root LinearLayout takes slot 0. For example,
        // R.id.past_itemlist is slot 7, which the constructor casts to RecyclerView for
        // pastItemlist, and R.id.bookagain_Desc is slot 3, which becomes bookagainDesc.
        sViewsWithIds.put(R.id.gobackbutton, 1);
        sViewsWithIds.put(R.id.scheduledreservationlayout, 2);
        sViewsWithIds.put(R.id.bookagain_Desc, 3);
        sViewsWithIds.put(R.id.editreservationbtn, 4);
        sViewsWithIds.put(R.id.splashimage, 5);
        sViewsWithIds.put(R.id.pastreservationlayout, 6);
        sViewsWithIds.put(R.id.past_itemlist, 7);
        sViewsWithIds.put(R.id.closeBtnbtn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArriveReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root plus the eight id slots, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArriveReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered like the parent's parameters, so slot 8 comes second, as
        // closeBtnbtn. The 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all pending work. The lock is shared with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only until executeBindings next runs after an invalidateAll.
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
            // No views are updated; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is overwritten with 1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
