/*
 * Concrete binding for the page layout. It resolves every view into the parent's fields, registers
 * the included header and footer bindings as children, and pushes the profile view model into the
 * header. State lives in mDirtyFlags, guarded by synchronizing on this: 0x1 and 0x2 mark header
 * and footer changes, 0x4 a new view model, and 0x8 a full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, forwards the model only when 0x4 or 0x8 is set, then runs pending bindings on both
 * children.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentLyftPageBindingImpl extends FragmentLyftPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots: index 0 is the root, 1 and 2 are the containers holding the includes, 3 and 4
        // are the included bindings, and 5 to 22 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 hosts the header include, whose binding lands in slot 3; slot 2
        // likewise hosts the footer include, whose binding lands in slot 4.
        sIncludes.setIncludes(1, new String[]{"dashboard_sub_header"},
                new int[]{3}, new int[]{R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, new String[]{"footer_layout"},
                new int[]{4}, new int[]{R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.topHeader, 6);
        sViewsWithIds.put(R.id.mainmatchestype, 7);
        sViewsWithIds.put(R.id.requestRidebtn, 8);
        sViewsWithIds.put(R.id.rideHistorybtn, 9);
        sViewsWithIds.put(R.id.restCode, 10);
        sViewsWithIds.put(R.id.mapViewFragment, 11);
        sViewsWithIds.put(R.id.originLocation, 12);
        sViewsWithIds.put(R.id.destinationLocation, 13);
        sViewsWithIds.put(R.id.nextbtn, 14);
        sViewsWithIds.put(R.id.lyftRideHistoryPage, 15);
        sViewsWithIds.put(R.id.lyftRideHistoryDetails, 16);
        sViewsWithIds.put(R.id.tvNoData, 17);
        sViewsWithIds.put(R.id.notfound, 18);
        sViewsWithIds.put(R.id.autopartLayout, 19);
        sViewsWithIds.put(R.id.autoCompleteTextView, 20);
        sViewsWithIds.put(R.id.useCurrentLocation, 21);
        sViewsWithIds.put(R.id.recyclerViewSuggestions, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentLyftPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentLyftPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves slots 0 and 1, which onFieldChange maps to the header and
        // footer.
        super(bindingComponent, root, 2
                , (android.widget.AutoCompleteTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (FooterLayoutBinding) bindings[4]
                , (DashboardSubHeaderBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[21]
        );
        // After registration, a rebind requested by either child is routed through this binding,
        // so the page and its includes rebind together.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerProfile);
        // The two include hosts have no id in the table. They are kept as private fields only so
        // their layout tags can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here. It passes the 0xc test in executeBindings, so the header
            // receives the current model again.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views refresh in the same pass when
        // executeBindingsOn runs them.
        headerProfile.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs both.
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id this layout uses for the profile model; any other id returns false
        // and the value is ignored.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized (this) {
            // Sets 0x4 so the next executeBindings forwards the model, since 0x4 & 0xc is nonzero.
            // notifyPropertyChanged then tells observers of this binding, and the rebind is
            // scheduled rather than run at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header and footer get the same owner, so any lifecycle-aware observation inside them
        // follows this page.
        headerProfile.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header and slot 1 the footer, matching the two slots reserved in the
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderProfile((DashboardSubHeaderBinding) object, fieldId);
            case 1:
                return onChangeFooterLayout((FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only fieldId 0 marks the header dirty with 0x1 and returns true; any other id sets
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule for the footer, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means bits set by another thread during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0xc masks the model bit 0x4 and the invalidate bit 0x8. For example, flags of 0x1 from a
        // header change give 0x1 & 0xc = 0, so the model is not resent, while 0x4 or 0x8 sends it.
        if ((dirtyFlags & 0xcL) != 0) {
            headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Each child's pending bindings run now even if no flag concerned it, so the header
        // applies the model set just above in this same pass.
        executeBindingsOn(headerProfile);
        executeBindingsOn(footerLayout);
    }

}
