/*
 * Concrete binding for new_alert_activity that connects a RecyclerView and three included layouts
 * to an AlertViewModel and a GenericAdapter. Each setter records its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the bits under the
 * lock, applies only the values whose bits are set, then runs pending work in each included
 * binding. Invalidation, pending checks and the lifecycle owner are all passed down to the three
 * included bindings so they refresh with this one.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.BR;
import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.AlertViewModel;

public class NewAlertActivityBindingImpl extends NewAlertActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, alertlist at 1, and the three includes at 2, 3 and 4. The
        // includes sit under slot 0 and are found by layout name, so no id table is needed and
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_alert_header", "custom_alert_other_tab", "filter_sort"},
            new int[] {2, 3, 4},
            new int[] {R.layout.dashboard_alert_header,
                R.layout.custom_alert_other_tab,
                R.layout.filter_sort});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.brirolio.databinding.CustomAlertOtherTabBinding mboundView01;
    @Nullable
    private final com.brirolio.databinding.FilterSortBinding mboundView02;

    public NewAlertActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewAlertActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange treats as the
        // header under local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brirolio.databinding.DashboardAlertHeaderBinding) bindings[2]
            );
        // Tags are cleared after lookup. Each included binding is passed to setContainedBinding,
        // which links it to this binding as its container.
        this.alertlist.setTag(null);
        setContainedBinding(this.headeralert);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brirolio.databinding.CustomAlertOtherTabBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brirolio.databinding.FilterSortBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and matches both masks in executeBindings, so the
                // adapter and view model are both reapplied. Assigning instead of OR-ing drops any
                // narrower bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated so each has work pending when this binding's pass calls
        // executeBindingsOn on them.
        headeralert.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the whole tree report pending, even when this binding's
        // own flags are clear.
        if (headeralert.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setViewModelAlert((com.brirolio.viewmodel.dashboard_vm.AlertViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelAlert(@Nullable AlertViewModel ViewModelAlert) {
        this.mViewModelAlert = ViewModelAlert;
        synchronized(this) {
            // Bit 0x2 marks the view model. notifyPropertyChanged(9) tells observers of this
            // binding at once, before the scheduled rebind applies the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter, and notifyPropertyChanged(1) reports the change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so each included binding works with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headeralert.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderalert((com.brirolio.databinding.DashboardAlertHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderalert(com.brirolio.databinding.DashboardAlertHeaderBinding HeaderAlert, int fieldId) {
        // Only a BR._all notice from the header sets 0x1, and other field ids leave the flags
        // alone. 0x1 matches neither mask in executeBindings, so it only leads to
        // executeBindingsOn running for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter racing with this pass sets its bit
        // again, and its value is applied on the next pass.
        com.brirolio.viewmodel.dashboard_vm.AlertViewModel viewModelAlert = mViewModelAlert;
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;

        // 0xc is 0x4 plus 0x8. After only setAdapter the flags are 0x4: 0x4 & 0xc is nonzero, so
        // the list gets the adapter, while 0x4 & 0xa is zero and the view model is not pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.alertlist.setAdapter(adapter);
        }
        // 0xa is 0x2 plus 0x8. The view model goes to the header and the other-tab include, while
        // the filter_sort include receives no variable here.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headeralert.setViewModelAlert(viewModelAlert);
            this.mboundView01.setViewModelAlert(viewModelAlert);
        }
        // Runs each included binding's pending work within this pass so their views update
        // together with this one.
        executeBindingsOn(headeralert);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headeralert
        flag 1 (0x2L): viewModelAlert
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
