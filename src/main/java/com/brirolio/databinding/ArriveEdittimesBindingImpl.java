/*
 * Fills in ArriveEdittimesBinding's view fields and runs a dirty-flag rebind cycle for a binding
 * with no variables. The public constructor has mapBindings collect twelve view slots from root
 * through the id-to-slot table, and the private constructor casts each slot and passes it up. The
 * flags only mark a pending pass: invalidateAll sets them and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ArriveEdittimesBindingImpl extends ArriveEdittimesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow the listing here, and slot 0 is kept for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maincontentlayout, 1);
        sViewsWithIds.put(R.id.gobackbutton, 2);
        sViewsWithIds.put(R.id.reservationstartdatelayout, 3);
        sViewsWithIds.put(R.id.reservationstartdatehinttext, 4);
        sViewsWithIds.put(R.id.reservationstartdatetext, 5);
        sViewsWithIds.put(R.id.reservationenddatelayout, 6);
        sViewsWithIds.put(R.id.reservationenddatehinttext, 7);
        sViewsWithIds.put(R.id.reservationenddatetext, 8);
        sViewsWithIds.put(R.id.timeslots_list, 9);
        sViewsWithIds.put(R.id.canelBtn, 10);
        sViewsWithIds.put(R.id.saveBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ArriveEdittimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root; a smaller count would leave later views
        // without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArriveEdittimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. canelBtn comes first and reads
        // bindings[10], because R.id.canelBtn maps to 10. timeslotsList comes last and reads
        // bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag used to find the root, before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark a pending pass, since no variable needs
                // its own flag.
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
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here, which matches the zero tracked fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
