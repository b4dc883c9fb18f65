/*
 * Binds the marketplace screen, whose content layout includes a footer layout with its own
 * binding. The constructor maps the tree into three slots, takes the footer binding from slot 2
 * and registers it as a contained child. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to the footer. A change reported by the
 * footer as field 0 marks this binding dirty. The profile view model is accepted through
 * setVariable, but the setter only stores it.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;

public class MarketplaceFragmentBindingImpl extends MarketplaceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ScrollView, 1 is the content layout and 2 is the included
        // footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 1 and its binding goes into slot 2; the name, slot and
        // layout arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {2},
            new int[] {R.layout.footer_layout});
        // No views are reached by id alone, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public MarketplaceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketplaceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the footer binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[2]
            );
        // Registers the footer as a child so that its changes reach onFieldChange and its bind
        // pass runs inside this one.
        setContainedBinding(this.footerLayout);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // The root and content layouts are cleared before setRootTag, which stores the binding on
        // the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit used for a full rebind; 0x1 is the bit for a footer change.
                mDirtyFlags = 0x4L;
        }
        // The footer keeps its own dirty state, so it has to be invalidated separately.
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer pass counts as pending here, so callers need not check the child
        // themselves.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModelProfile variable
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModelProfile = ViewModelProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the footer; any other id is not tracked and falls through to false.
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterLayout(FooterLayoutBinding FooterLayout, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the footer change for the next pass; returning true tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after this binding's flags are cleared.
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
