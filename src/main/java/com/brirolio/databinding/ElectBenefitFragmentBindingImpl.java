/*
 * Binds the benefits fragment layout to its fields and keeps the card list's adapter and two
 * included bindings up to date through a long of dirty flags. setAdapter sets a flag and requests
 * a rebind. executeBindings clears the flags under lock and calls cardlist.setAdapter only when
 * the adapter flag or the full-invalidate flag is set, then runs both included bindings. The two
 * view-model setters only store their value and trigger nothing. Invalidation and the lifecycle
 * owner are forwarded to both included bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ElectBenefitFragmentBindingImpl extends ElectBenefitFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: tagged views 0–3 (dashScroll, mboundView1, cardlist, mboundView3),
        // included bindings 4–5 and id-only views 6–12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // back_to_top_footer sits inside container slot 1 with its binding in slot 4;
        // footer_layout sits inside container slot 3 with its binding in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"back_to_top_footer"},
            new int[] {4},
            new int[] {R.layout.back_to_top_footer});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalAmount, 6);
        sViewsWithIds.put(R.id.electbenefitbtn, 7);
        sViewsWithIds.put(R.id.lastchancetoorder, 8);
        sViewsWithIds.put(R.id.filterButton, 9);
        sViewsWithIds.put(R.id.sortingButton, 10);
        sViewsWithIds.put(R.id.sortIcon, 11);
        sViewsWithIds.put(R.id.noBenefitsFoundlayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ElectBenefitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once; the private constructor reads views from the
        // returned array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ElectBenefitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one for each included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the tagged views so they no longer carry the layout's
        // markers.
        this.cardlist.setTag(null);
        this.dashScroll.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers both included bindings as children, so their change reports reach
        // onFieldChange.
        setContainedBinding(this.cardbcktotop);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x20 set, which the 0x30 mask in executeBindings picks up, so the
                // adapter is applied again even when it is unchanged or null.
                mDirtyFlags = 0x20L;
        }
        cardbcktotop.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked before each included binding's; the first pending
            // one returns true.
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
        boolean variableSet = true;
        // Each accepted id goes to its matching setter through a cast; an unknown id returns false
        // without storing anything.
        if (2 == variableId) {
            setCardViewModel((com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setEbViewModel((com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: no flag, no notifyPropertyChanged call and no rebind, and
     * executeBindings never reads this field.
     */
    public void setCardViewModel(@Nullable com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel CardViewModel) {
        this.mCardViewModel = CardViewModel;
    }
    public void setEbViewModel(@Nullable com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel EbViewModel) {
        this.mEbViewModel = EbViewModel;
    }
    public void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 0x10 is inside the 0x30 mask, so the next pass passes this adapter to cardlist.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardbcktotop.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed-field order is 0 for cardbcktotop, which sets flag 0x1, and 1 for footerLayout,
        // which sets 0x2; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardbcktotop((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardbcktotop(com.brirolio.databinding.BackToTopFooterBinding Cardbcktotop, int fieldId) {
        // Only field id 0 marks the flag; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps flags set during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        // 0x30 is 0x10 | 0x20. After setAdapter alone dirtyFlags is 0x10, so cardlist gets the
        // adapter. A change in an included binding sets only 0x1 or 0x2, which masks to 0, so
        // setAdapter is not called again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardlist.setAdapter(adapter);
        }
        // Both included bindings run on every pass, after the adapter step.
        executeBindingsOn(cardbcktotop);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardbcktotop
        flag 1 (0x2L): footerLayout
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
