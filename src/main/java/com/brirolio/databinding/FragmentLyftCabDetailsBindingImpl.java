/*
 * Concrete binding for the cab details layout. When the binding is created, it finds every view in
 * the inflated tree, fills the parent's fields with them, and links the included footer binding as
 * a child. It has no variables of its own. The only tracked state is a dirty-flag word: bit 0x1 is
 * set when the footer reports a change, and bit 0x2 is set by invalidateAll. Refreshing, lifecycle
 * ownership, invalidation and pending-binding checks are all passed on to the footer binding, so
 * the parent and its include stay in step.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;

public class FragmentLyftCabDetailsBindingImpl extends FragmentLyftCabDetailsBinding {

    /**
     * Describes the include. The view stored in slot 1 contains footer_layout, and that footer's
     * binding goes into slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the length of the bindings array. It must match the count given to mapBindings and
        // cover the highest slot used, which is 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {2},
            new int[] {R.layout.footer_layout});
        // Maps view ids to array slots 3 through 14. Slot 0 is the root scroll view and slots 1
        // and 2 belong to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorMessageContainer, 3);
        sViewsWithIds.put(R.id.DataLayout, 4);
        sViewsWithIds.put(R.id.mobilityBalance, 5);
        sViewsWithIds.put(R.id.lyftCabHistoryDetails, 6);
        sViewsWithIds.put(R.id.cancelbtn, 7);
        sViewsWithIds.put(R.id.bookRidebtn, 8);
        sViewsWithIds.put(R.id.noDataLayout, 9);
        sViewsWithIds.put(R.id.orderMessage, 10);
        sViewsWithIds.put(R.id.orderConfirmationMessage, 11);
        sViewsWithIds.put(R.id.tipsLayout, 12);
        sViewsWithIds.put(R.id.tipsRecyclerview, 13);
        sViewsWithIds.put(R.id.closebtn, 14);
    }
    /**
     * A layout view with no id. It is kept only so that its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLyftCabDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array of found views and the included
        // binding, indexed as set in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLyftCabDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That field is footerLayout, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the layout tags that mapBindings used to find these views, so the tags no longer
        // mark them as unbound.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // Registers the footer as a contained binding, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        // Sets the first dirty state and schedules the first rebind before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the whole flag word, so an earlier 0x1 footer flag is
                // cleared. That is harmless, because the footer is invalidated on the next line as
                // well.
                mDirtyFlags = 0x2L;
        }
        // Invalidate the footer too, otherwise its views would keep stale values after a full
        // refresh of this binding.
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
        // The check runs outside the lock, so it does not hold this binding's monitor while asking
        // the child.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the footer, so any lifecycle-aware observation in the footer
        // follows the same lifecycle as this binding.
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id falls through and returns
                // false.
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Only fieldId 0 marks the footer dirty and reports a change. Any other field id from the
        // footer is ignored here.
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
        synchronized(this) {
            // Flags are reset under the lock before the work is done. A change that arrives during
            // binding then sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so binding consists only of running the footer's
        // pending bindings.
        executeBindingsOn(footerLayout);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll sets the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
