/*
 * Implements the registration screen binding, whose layout includes a dashboard top bar. The
 * constructor resolves seven slots, registers the top bar binding as observed local field 0, and
 * schedules a first pass. setViewModel marks bit 0x2 and requests a rebind. executeBindings then
 * pushes the view model into the top bar and always runs the top bar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the top bar.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class NewRegistrationActivityBindingImpl extends NewRegistrationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The dashboardtopbar layout is included under the root (slot 0),
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dashboardtopbar"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboardtopbar});
        // Slots 2 to 6 are the five views with ids, passed to the base constructor in that same
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caResident, 2);
        sViewsWithIds.put(R.id.privacyPolicy, 3);
        sViewsWithIds.put(R.id.registration_viewContainer, 4);
        sViewsWithIds.put(R.id.termsofUse, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewRegistrationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewRegistrationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included top bar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brirolio.databinding.DashboardtopbarBinding) bindings[1]
            );
        // Registers the top bar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.topbarlay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes the 0x6 test in executeBindings, so the
                // view model is pushed to the top bar even if it was never set (as null).
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; without this its views would keep stale values.
        topbarlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, because executeBindings runs it.
        if (topbarlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Only id 8 is accepted; any other id returns false and leaves state untouched.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers using the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner for its observers.
        topbarlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbarlay((com.brirolio.databinding.DashboardtopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbarlay(com.brirolio.databinding.DashboardtopbarBinding Topbarlay, int fieldId) {
        // Only a whole-object change sets bit 0x1. A change to a single property of the top bar
        // returns false and leaves the flags as they are.
        if (fieldId == com.brirolio.BR._all) {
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
        com.brirolio.viewmodel.dashboard_vm.DashboardViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the full-refresh bit. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the top bar receives the view model. A top bar change alone
        // gives 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topbarlay.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so the top bar's own dirty bindings are applied in the same
        // pass.
        executeBindingsOn(topbarlay);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbarlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
