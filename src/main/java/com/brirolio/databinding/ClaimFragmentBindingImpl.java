/*
 * Concrete binding for claim_fragment. The constructor maps 20 slots from the view tree, registers
 * the two included layouts as contained bindings and starts a full rebind. State lives in one long
 * of dirty bits guarded by the binding's lock: setAdapter and the included bindings' change
 * callbacks set bits, and executeBindings snapshots and clears them. It then calls
 * cardlist.setAdapter only when the adapter bit or the full-rebind bit is set. Invalidation, the
 * pending check, the lifecycle owner and each binding pass are forwarded to cardbcktotop and
 * footerLayout, so they stay in step with this binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class ClaimFragmentBindingImpl extends ClaimFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in total; each setIncludes call records which included layout sits inside a
        // parent slot and which slot its binding fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Inside the LinearLayout in slot 1, back_to_top_footer is bound into slot 4, which
        // becomes cardbcktotop.
        sIncludes.setIncludes(1, 
            new String[] {"back_to_top_footer"},
            new int[] {4},
            new int[] {R.layout.back_to_top_footer});
        // Inside the LinearLayout in slot 3, footer_layout is bound into slot 5, which becomes
        // footerLayout.
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {R.layout.footer_layout});
        // Ids map to slots 6 to 19; slots 0 to 5 hold the root, the tag-marked views and the
        // includes instead, for example cardlist in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.claimbtn, 6);
        sViewsWithIds.put(R.id.balanceTrasfer, 7);
        sViewsWithIds.put(R.id.balanceTrasferbtn, 8);
        sViewsWithIds.put(R.id.changeAddress, 9);
        sViewsWithIds.put(R.id.changeAddressbtn, 10);
        sViewsWithIds.put(R.id.reimbursementMethodType, 11);
        sViewsWithIds.put(R.id.editReimbursementOption, 12);
        sViewsWithIds.put(R.id.parkingBalance, 13);
        sViewsWithIds.put(R.id.filterButton, 14);
        sViewsWithIds.put(R.id.sortingButton, 15);
        sViewsWithIds.put(R.id.sortIcon, 16);
        sViewsWithIds.put(R.id.dateStatusAmount, 17);
        sViewsWithIds.put(R.id.nodatalayout, 18);
        sViewsWithIds.put(R.id.notfound, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ClaimFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slots 0 to 19: the root ScrollView, two wrapper LinearLayouts,
        // cardlist, two includes and 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ClaimFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed; onFieldChange treats field 0 as cardbcktotop and field 1
        // as footerLayout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // These views carried binding tags for mapBindings, and clearing the tags sets them back
        // to null.
        this.cardlist.setTag(null);
        this.dashScroll.setTag(null);
        // Makes each included binding a child of this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.cardbcktotop);
        setContainedBinding(this.footerLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it makes the next executeBindings treat the adapter
                // as changed.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so each is invalidated separately before the
        // rebind is requested.
        cardbcktotop.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding has dirty bits or if either included binding has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Routes by variable id: 12 to the profile model, 2 to the card model and 1 to the
        // adapter. Any other id returns false, so callers know the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else if (2 == variableId) {
            setCardViewModel((com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        // Only stored; no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mViewModelProfile = ViewModelProfile;
    }
    public void setCardViewModel(@Nullable CardsFragmentViewModel CardViewModel) {
        // Only stored; no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mCardViewModel = CardViewModel;
    }
    public void setAdapter(@Nullable GenericAdapter Adapter) {
        // Stores the adapter, sets bit 0x10, notifies observers of property 1 and schedules a
        // pass. For example, after setAdapter(a), the next executeBindings sees 0x10 and calls
        // cardlist.setAdapter(a).
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardbcktotop.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a case asks the library to schedule a rebind; unknown field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardbcktotop((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardbcktotop(com.brirolio.databinding.BackToTopFooterBinding CardbcktotopInModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false.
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
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayoutInModel, int fieldId) {
        // Mirrors the callback above for footerLayout, using bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so bits set while the pass runs are kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        // 0x30 covers the adapter bit (0x10) and the full-rebind bit (0x20). For example, flags of
        // 0x1 alone, from a cardbcktotop change, skip setAdapter.
        if ((dirtyFlags & 0x30L) != 0) {
            this.cardlist.setAdapter(adapter);
        }
        // Runs the included layouts' pending bindings after this layout's own work, within the
        // same pass.
        executeBindingsOn(cardbcktotop);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cardbcktotop
        0x2L: footerLayout
        0x10L: adapter
        0x20L: full rebind
    */
}
