/*
 * Fills in ArriveFiltersBinding's view fields and runs a dirty-flag rebind cycle for a binding
 * with no variables. The public constructor has mapBindings gather twenty-five view slots from
 * root through the id-to-slot table. The private constructor then casts each slot to its widget
 * type and passes it up in field order. The flags only mark a pending pass: invalidateAll sets
 * them and requests a rebind, executeBindings clears them, and hasPendingBindings reports whether
 * they are nonzero.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArriveFiltersBindingImpl extends ArriveFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 24 in the order listed, so repeatorder is slot 1 and savebtn
        // is slot 24. Slot 0 is kept for the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeatorder, 1);
        sViewsWithIds.put(R.id.valetbtn, 2);
        sViewsWithIds.put(R.id.selfparkbtn, 3);
        sViewsWithIds.put(R.id.coveredbtn, 4);
        sViewsWithIds.put(R.id.uncoveredbtn, 5);
        sViewsWithIds.put(R.id.accessiblespacesavailablelayout, 6);
        sViewsWithIds.put(R.id.accessiblespacesavailablecheckBox, 7);
        sViewsWithIds.put(R.id.accessiblespacesavailabletextView, 8);
        sViewsWithIds.put(R.id.attendedcheckBox, 9);
        sViewsWithIds.put(R.id.attendedtext, 10);
        sViewsWithIds.put(R.id.electricvehiclecharginglayout, 11);
        sViewsWithIds.put(R.id.electricvehiclechargingcheckBox, 12);
        sViewsWithIds.put(R.id.electricvehiclechargingtext, 13);
        sViewsWithIds.put(R.id.exitreentryallowedlayout, 14);
        sViewsWithIds.put(R.id.exitreentryallowedcheckBox, 15);
        sViewsWithIds.put(R.id.exitreentryallowedtextView, 16);
        sViewsWithIds.put(R.id.securityonsitelayout, 17);
        sViewsWithIds.put(R.id.securityonsitecheckBox, 18);
        sViewsWithIds.put(R.id.securityonsitetextView, 19);
        sViewsWithIds.put(R.id.timeextensionallowedlayout, 20);
        sViewsWithIds.put(R.id.timeextensionallowedcheckBox, 21);
        sViewsWithIds.put(R.id.timeextensionallowedtextView, 22);
        sViewsWithIds.put(R.id.canelhbtn, 23);
        sViewsWithIds.put(R.id.savebtn, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ArriveFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the twenty-four mapped ids plus the root; lowering it would leave the last mapped
        // views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ArriveFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given in the table, in superclass field order.
        // The first, accessiblespacesavailablecheckBox, reads bindings[7]; repeatorder reads
        // bindings[1]; the last, valetbtn, reads bindings[2]. A cast throws ClassCastException if
        // the view found for that id is of another type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the marker tag used to locate the root, before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit marks a pending pass, since no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Flags are read under the same lock that guards their writes, so a write made by
                // another thread is seen.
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
        // Returning false means no field change triggers a rebind, consistent with zero tracked
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
