/*
 * Maps nine view slots in one pass over the home-card layout and keeps the two included footer
 * bindings as children. Variable changes become bits in mDirtyFlags. Setters and child-change
 * callbacks set bits and request a rebind. executeBindings later copies and clears the bits under
 * the lock. It sets the list adapter only when the adapter bit or the full-invalidation bit is
 * present, then runs each child's pending bindings. The methods read and write mDirtyFlags inside
 * synchronized(this).
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class LsaTrHomeFragmentBindingImpl extends LsaTrHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the count passed to mapBindings. Slot 0 is the scroll root, 1 and 3
        // are the container layouts, 2 is the list, 4 and 5 are the included bindings, and 6 to 8
        // are the buttons.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout in slot 1 includes back_to_top_footer, whose binding is stored in slot 4.
        // Slot 3 likewise hosts footer_layout in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"back_to_top_footer"},
            new int[] {4},
            new int[] {R.layout.back_to_top_footer});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {R.layout.footer_layout});
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportlostcardbtn, 6);
        sViewsWithIds.put(R.id.mypinbtn, 7);
        sViewsWithIds.put(R.id.spendingcatbtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LsaTrHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LsaTrHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings. onFieldChange
        // sees them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the child under this binding so that rebinding can be delegated to it.
        setContainedBinding(this.cardbcktotop);
        // Clears the tag that mapBindings used to find this view.
        this.cardlist.setTag(null);
        this.dashScroll.setTag(null);
        setContainedBinding(this.footerLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass applies the initial adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It replaces any pending bits instead of
                // adding to them, and executeBindings treats it as if the adapter had changed.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        cardbcktotop.invalidateAll();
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
        // Pending work in either included binding also counts, because executeBindings runs their
        // bindings too.
        if (cardbcktotop.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the adapter and id 2 to the view model. Any other id returns false and the
        // value is ignored. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else if (2 == variableId) {
            setCardViewModel((com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets the adapter bit. notifyPropertyChanged(1) informs observers of this binding,
            // and requestRebind schedules a binding pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCardViewModel(@Nullable com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel CardViewModel) {
        this.mCardViewModel = CardViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardbcktotop.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardbcktotop((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardbcktotop(com.brirolio.databinding.BackToTopFooterBinding CardbcktotopObj, int fieldId) {
        // Only field id 0 marks this child dirty. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayoutObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // adds to a fresh set of bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        // 0x14 covers the adapter bit 0x4 and the full bit 0x10. After invalidateAll the flags are
        // 0x10, and 0x10 & 0x14 is nonzero, so the adapter is set even if it is null. A child-only
        // change of 0x1 gives 0 and leaves the list alone.
        if ((dirtyFlags & 0x14L) != 0) {

            this.cardlist.setAdapter(adapter);
        }
        // Each included binding then applies its own pending changes.
        executeBindingsOn(cardbcktotop);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardbcktotop
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): adapter
        flag 3 (0x8L): cardViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
