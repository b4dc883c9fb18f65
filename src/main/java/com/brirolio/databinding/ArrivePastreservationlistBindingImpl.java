/*
 * Concrete binding for the arrive_pastreservationlist layout. It gives each layout id a slot, lets
 * mapBindings collect the matching views into an array, and passes each slot up to the parent's
 * final fields. It declares no variables and no binding expressions, so its rebind cycle only
 * tracks one dirty flag. The constructor sets that flag through invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArrivePastreservationlistBindingImpl extends ArrivePastreservationlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 10, and slot 0 is left to the root LinearLayout, which has
        // no entry here. For example, R.id.timetextEnd maps to slot 10, which the private
        // constructor casts to TextView and passes as timetextEnd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addresslistview, 1);
        sViewsWithIds.put(R.id.arriveParkingImage, 2);
        sViewsWithIds.put(R.id.arriveGarageName, 3);
        sViewsWithIds.put(R.id.arriveAddress, 4);
        sViewsWithIds.put(R.id.cancelLocation, 5);
        sViewsWithIds.put(R.id.timeLayout, 6);
        sViewsWithIds.put(R.id.todaytxt, 7);
        sViewsWithIds.put(R.id.timetext, 8);
        sViewsWithIds.put(R.id.endDateTextAdded, 9);
        sViewsWithIds.put(R.id.timetextEnd, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArrivePastreservationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus ten id slots, so it must be the highest
        // slot plus one. No included layouts are passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArrivePastreservationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by number. For example,
        // bindings[4] goes second, as arriveAddress. The 0 means no observable data is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. The write
                // happens under the same lock that hasPendingBindings and executeBindings use.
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
        // No fields are watched, so there is never a change to react to and no rebind is requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
