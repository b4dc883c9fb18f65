/*
 * Connects the profile layout to a ProfileViewModel. The layout is a root LinearLayout holding two
 * included layouts, a sub-header and an alert tab, plus a ViewPager2. The constructor maps the
 * view tree into four slots, hands them to the parent class, registers both included bindings as
 * children and marks everything dirty. Setting the view model, calling invalidateAll, or a change
 * reported by a child ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object's lock, passes the view model to both children when bit
 * 0x4 or 0x8 is set, and lets each child run its own bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding {

    /**
     * Slot 0, the root, contains dashboard_sub_header at slot 1 and custom_alert_tab at slot 2;
     * the table is sized to the four slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached only by id and have no binding logic; here only the viewpager, which
     * lands in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"dashboard_sub_header", "custom_alert_tab"},
            new int[] {1, 2},
            new int[] {R.layout.dashboard_sub_header,
                R.layout.custom_alert_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root and returns a four-element array, with the root layout at 0, the two
     * included bindings at 1 and 2, and the viewpager at 3; the private constructor unpacks it.
     */
    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields; ids 0 and 1 are the two included bindings
        // that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (com.brirolio.databinding.CustomAlertTabBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes this binding the container of headerProfile, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerProfile);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.profiletab);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, so the first pass pushes the view model,
        // still null here, to both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x8 already forces the view model push and
            // the children are invalidated right after.
            mDirtyFlags = 0x8L;
        }
        headerProfile.invalidateAll();
        profiletab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        if (profiletab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the same id setViewModelProfile announces, is accepted; any other id changes
        // nothing and returns false to tell the caller the variable is not part of this layout.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x4 records a new view model; executeBindings tests it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
        profiletab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is profiletab and 1 is headerProfile; true means the change needs a
        // rebind, false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProfiletab((com.brirolio.databinding.CustomAlertTabBinding) object, fieldId);
            case 1 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfiletab(com.brirolio.databinding.CustomAlertTabBinding Profiletab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // profiletab sets 0x1 and headerProfile sets 0x2, and neither bit is in
                        // mask 0xc, so a child change re-runs the children without re-sending the
                        // view model.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // After invalidateAll, flags are 0x8 and 0x8 & 0xc = 0x8, so both children get the view
        // model; after only a profiletab change, flags are 0x1 and 0x1 & 0xc = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
            this.profiletab.setViewModelProfile(viewModelProfile);
        }
        // The children's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(headerProfile);
        executeBindingsOn(profiletab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
