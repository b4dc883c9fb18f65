/*
 * Binds the delete-your-order screen, which has an included sub header, a details list and one
 * clickable text view. Three setters accept a profile view model, a list adapter and a claims view
 * model, each setting its own dirty bit before requesting a rebind. executeBindings routes the
 * adapter to the list and both view models to the sub header, and attaches the click listener only
 * on a full refresh. A click is sent back through the listener interface, which calls
 * finishActivity on the current profile if one is set.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets the click wrapper created in the constructor call back
 * into _internalCallbackOnClick.
 */
public class DeleteYourOrderBindingImpl extends DeleteYourOrderBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root container at 0, the list at 1, the clickable text at 2 and the sub
        // header include at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly inside the root, so it is keyed by parent index 0.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Keeps the included sub header so the view models can be passed down and its bindings run
     * with this one.
     */
    @NonNull
    private final com.brirolio.databinding.DashboardSubHeaderBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public DeleteYourOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeleteYourOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The list comes from slot 1, is handed to the parent constructor, and has its tag cleared
        // like the other bound views.
        this.deleteorderdetailsLs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, which alone causes the click listener to be
                // attached.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so both layouts rebind together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 1 and 10 select the profile, adapter and claims setters; any other id returns
        // false.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModelClaim((com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel) variable);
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
            // Bit 0x1 marks the profile for the 0x9 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter for the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModelClaim(@Nullable com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel ViewModelClaim) {
        this.mViewModelClaim = ViewModelClaim;
        synchronized(this) {
            // Bit 0x4 marks the claims model for the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so lifecycle-aware data inside it follows this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means setters called during the bind
            // queue a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel viewModelClaim = mViewModelClaim;

        // 0xa is the adapter bit plus full refresh: a new adapter gives 0x2 & 0xa = 0x2, so the
        // list is updated.
        if ((dirtyFlags & 0xaL) != 0) {
                this.deleteorderdetailsLs.setAdapter(adapter);
        }
        // 0xc is the claims bit plus full refresh, so the sub header gets a new claims model or a
        // full re-push.
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView01.setViewModelClaim(viewModelClaim);
        }
        // 0x9 is the profile bit plus full refresh; setting only the adapter (0x2 & 0x9 = 0)
        // leaves the sub header's profile untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView01.setViewModelProfile(viewModelProfile);
        }
        // Only the full-refresh bit attaches the listener, so it is set once after invalidateAll
        // and not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView2.setOnClickListener(mCallback2);
        }
        // The include's bindings run after it has received both view models in this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelProfile != null
        boolean viewModelProfileJavaLangObjectNull = false;
        // viewModelProfile
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;



        // The profile is read when the click happens, not when the listener was attached, so a
        // profile set later is still used; with no profile the click does nothing.
        viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
        if (viewModelProfileJavaLangObjectNull) {




            viewModelProfile.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelProfile
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModelClaim
        flag 3 (0x8L): null
    flag mapping end*/
}
