/*
 * Concrete binding for the activate-card popup: it finds its views once and keeps the included
 * sub-header's view model in step with its own. The constructor maps the inflated tree into a
 * 15-slot array, hands typed entries to the abstract parent and then marks everything dirty.
 * Setters and change callbacks OR bits into mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits atomically, pushes the view model down to the header when needed,
 * and then lets the header run its own pending bindings.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;

public class FragmentActivateCardPopupBindingImpl extends FragmentActivateCardPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. Index 0 is the root, 1 is the container holding the include, 2 is
        // the included header binding, and 3 to 14 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        // Maps view ids to the array slots where those views are stored; none of these views has a
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.error_message_container, 5);
        sViewsWithIds.put(R.id.middleSection, 6);
        sViewsWithIds.put(R.id.cardId, 7);
        sViewsWithIds.put(R.id.checkBox1, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.checkBox2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.bottomSection, 12);
        sViewsWithIds.put(R.id.cancelbtn, 13);
        sViewsWithIds.put(R.id.agreebtn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActivateCardPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentActivateCardPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the observed header binding, which is field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers the header as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping on the two views that carried binding tags.
        this.mboundView0.setTag(null);
        this.topSection.setTag(null);
        // Stores this binding on the root view so a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone already means rebind everything.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock; the header is asked only after the lock
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognized, the same id notified by the setter. Any other id
        // returns false, so the caller learns the variable was not set.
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
            // Sets only the view model bit, e.g. flags 0x2, which then passes the 0x6 mask in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner so that it observes under the same lifecycle.
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Field id 0 sets the header bit. executeBindings never tests that bit, but returning true
        // still leads to a rebind that runs the header's bindings.
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means changes made during binding set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // The 0x6 mask covers the view model bit and the full-invalidate bit. After invalidateAll,
        // 0x4 & 0x6 = 0x4, so the header gets the view model. Header-only flags of 0x1 give 0 and
        // skip this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs even when no bit matched, so the header's own pending changes are still applied.
        executeBindingsOn(headerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
