/*
 * Connects the recover-username layout to a DashboardViewModel. The layout is a root
 * RelativeLayout, a LinearLayout at slot 1 containing an included login top bar at slot 2, and two
 * buttons found by id at slots 3 and 4. Construction maps five slots, clears the tags of the two
 * mapped layouts, registers the top bar as a child and marks everything dirty. setViewModel sets
 * 0x2, invalidateAll sets 0x4 and a top-bar change sets 0x1. executeBindings forwards the view
 * model when 0x2 or 0x4 is set and always runs the top bar's pending bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public class RecoverUsernameActivityBindingImpl extends RecoverUsernameActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the LinearLayout, rather than the root; the table spans
        // all five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"login_topbar"},
            new int[] {2},
            new int[] {R.layout.login_topbar});
        // The two buttons have no bindings of their own and are reached purely by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backbtn, 3);
        sViewsWithIds.put(R.id.submitbtn, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RecoverUsernameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecoverUsernameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field, the top bar; slot 1 is passed as topLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brirolio.databinding.LoginTopbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // topLayout is a mapped slot like the root, so its tag is cleared too; the id-mapped
        // buttons are not touched.
        this.topLayout.setTag(null);
        setContainedBinding(this.topbarlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // In this layout 0x4 is the full-refresh bit, one above the view-model bit 0x2.
            mDirtyFlags = 0x4L;
        }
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
        if (topbarlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the one setViewModel announces, is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar shares this binding's lifecycle owner.
        topbarlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here, the top bar; anything else is ignored.
                return onChangeTopbarlay((com.brirolio.databinding.LoginTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbarlay(com.brirolio.databinding.LoginTopbarBinding Topbarlay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so updates arriving mid-pass trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;
        // setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so the top bar gets the model; a top-bar
        // change alone leaves 0x1, and 0x1 & 0x6 = 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topbarlay.setViewModel(viewModel);
        }
        executeBindingsOn(topbarlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
