/*
 * Connects the transit fragment layout's views and five included sub-layouts to this binding, and
 * passes a ProfileViewModel down to the dashboard sub header. The static tables tell mapBindings
 * which slot of a 21-entry array each included layout and each view with an id goes into. The
 * constructor casts those slots into the superclass fields and registers the includes as contained
 * bindings. A long bit mask tracks pending work: bits 0 to 4 are the five includes, bit 5 is the
 * view model and bit 6 is a full invalidation. Setters and change callbacks set bits, and
 * executeBindings later reads and clears them in one step.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentTranistVentraBindingImpl extends FragmentTranistVentraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the count passed to mapBindings; slots 0 to 20 hold the root, the
        // four containers, the five includes and the eleven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Container slot 1 holds one include, dashboard_sub_header, whose binding lands in slot 5
        // and is later cast to DashboardSubHeaderBinding as orderViewDerailsId.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {5},
            new int[] {R.layout.dashboard_sub_header});
        // The name, slot and layout arrays are parallel: recurring_order_off_message goes to slot
        // 7 and product_tips_layout to slot 8, so reordering one array without the others puts
        // bindings in the wrong fields.
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message", "product_tips_layout"},
            new int[] {7, 8},
            new int[] {R.layout.recurring_order_off_message,
                R.layout.product_tips_layout});
        sIncludes.setIncludes(3, 
            new String[] {"opt_out_recyclerview"},
            new int[] {6},
            new int[] {R.layout.opt_out_recyclerview});
        sIncludes.setIncludes(4, 
            new String[] {"footer_layout"},
            new int[] {9},
            new int[] {R.layout.footer_layout});
        // Views that have ids but no expressions take slots 10 to 20; the constructor reads those
        // exact indices, so editing a number here means editing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollbar, 10);
        sViewsWithIds.put(R.id.messageContainer, 11);
        sViewsWithIds.put(R.id.selectedProductName, 12);
        sViewsWithIds.put(R.id.groupProductRecyclerView, 13);
        sViewsWithIds.put(R.id.customFields, 14);
        sViewsWithIds.put(R.id.selectedProductsTotal, 15);
        sViewsWithIds.put(R.id.repeatorder, 16);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 17);
        sViewsWithIds.put(R.id.optout, 18);
        sViewsWithIds.put(R.id.cancelbtn, 19);
        sViewsWithIds.put(R.id.nextbtn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentTranistVentraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTranistVentraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange.
        // Argument order must follow the superclass parameters, for example cancelbtn from slot 19
        // and nextbtn from slot 20.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ToggleButton) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[7]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.brirolio.databinding.ProductTipsLayoutBinding) bindings[8]
            );
        // Each include is registered as a contained binding of this one; the same is done below
        // for the other four.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find this container is cleared so the view's tag is free
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.optoutcustlay);
        this.optoutlay.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        setContainedBinding(this.tips);
        // Links the root view to this binding so binding lookups on the root return this instance.
        setRootTag(root);
        // Forces a first full bind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces the all-ones start value and
                // any pending bits with bit 6 alone. That is enough, because executeBindings tests
                // bits 5 and 6 together.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty flags, so each one must be invalidated separately.
        orderViewDerailsId.invalidateAll();
        optoutcustlay.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        tips.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first and then each include in turn, returning true at the
        // first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (optoutcustlay.hasPendingBindings()) {
            return true;
        }
        if (recurringOrderMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (tips.hasPendingBindings()) {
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
        // Only variable id 12 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is stored and forwarded like any other. Bit 5 is set before the rebind request,
     * so the next executeBindings pass sees it.
     */
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include so that LiveData inside them is observed with
        // this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        tips.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping order: 0 tips, 1 recurring message, 2 sub
        // header, 3 opt-out list, 4 footer. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTips((com.brirolio.databinding.ProductTipsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecurringOrderMessageLayout((com.brirolio.databinding.RecurringOrderOffMessageBinding) object, fieldId);
            case 2 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 3 :
                return onChangeOptoutcustlay((com.brirolio.databinding.OptOutRecyclerviewBinding) object, fieldId);
            case 4 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTips(com.brirolio.databinding.ProductTipsLayoutBinding TipsBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, a tips change with id 0 ORs in
        // 0x1 and returns true so a rebind follows, while any other id returns false. The four
        // handlers below work the same way with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecurringOrderMessageLayout(com.brirolio.databinding.RecurringOrderOffMessageBinding RecurringOrderMessageLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsIdBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding OptoutcustlayBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x60 covers bits 5 and 6. After invalidateAll the flags are 0x40, and 0x40 & 0x60 is not
        // zero, so the view model is forwarded. After only a tips change the flags are 0x1, and
        // the forward is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.orderViewDerailsId.setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) viewModelProfile);
        }
        // The includes run after the forward, so the sub header binds the new view model in this
        // same pass.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(optoutcustlay);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(tips);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): recurringOrderMessageLayout
        flag 2 (0x4L): orderViewDerailsId
        flag 3 (0x8L): optoutcustlay
        flag 4 (0x10L): footerLayout
        flag 5 (0x20L): viewModelProfile
        flag 6 (0x40L): null
    flag mapping end*/
}
