/*
 * Wires the new-vanpool fragment's views into the abstract binding's fields and keeps four
 * included sub-bindings (sub-header, opt-out list, recurring-order message, footer) in step with
 * it. The static tables tell mapBindings which slot of the bindings array each include and each
 * id-bearing view fills, and the private constructor casts those slots into the superclass fields.
 * A long bit mask records pending work: 0x1 to 0x8 for changes in the four includes, 0x10 for a
 * new profile view model, and 0x20 for a full invalidation. executeBindings takes and clears that
 * mask under the lock. It hands the view model to the header only when 0x10 or 0x20 is set, then
 * runs each include's own pending bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentNewVanpoolBindingImpl extends FragmentNewVanpoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the number of slots in the bindings array and must equal the count passed to
        // mapBindings in the public constructor. Slot 0 is the root, slots 1 to 4 are the layouts
        // that host includes, 5 to 8 are the include bindings, and 9 to 21 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include "dashboard_sub_header" sits inside the layout at slot 1, and its binding is
        // stored at slot 5, which the constructor casts to DashboardSubHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {5},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message"},
            new int[] {7},
            new int[] {R.layout.recurring_order_off_message});
        sIncludes.setIncludes(3, 
            new String[] {"opt_out_recyclerview"},
            new int[] {6},
            new int[] {R.layout.opt_out_recyclerview});
        sIncludes.setIncludes(4, 
            new String[] {"footer_layout"},
            new int[] {8},
            new int[] {R.layout.footer_layout});
        // Maps each view id to its slot. For example, R.id.cancelbtn goes to slot 20, which
        // becomes the first view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 9);
        sViewsWithIds.put(R.id.productName, 10);
        sViewsWithIds.put(R.id.unitpricelay, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.dynamicFormLayout, 13);
        sViewsWithIds.put(R.id.vanpoolLs, 14);
        sViewsWithIds.put(R.id.orderLayout, 15);
        sViewsWithIds.put(R.id.repeatorder, 16);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 17);
        sViewsWithIds.put(R.id.optout, 18);
        sViewsWithIds.put(R.id.tips, 19);
        sViewsWithIds.put(R.id.cancelbtn, 20);
        sViewsWithIds.put(R.id.nextbtn, 21);
    }
    /**
     * The layouts hosting the includes get no public field; they are kept here only so their tags
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears the mask.
     */
    private long mDirtyFlags = -1L;
    public FragmentNewVanpoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 22-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewVanpoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the four include bindings handled as cases 0
        // to 3 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order, not slot order; a mismatch would put a view in the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[8]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Switch) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[7]
            , (android.widget.Switch) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Registers each include as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerProfile);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollbar.setTag(null);
        setContainedBinding(this.optoutcustlay);
        this.optoutlay.setTag(null);
        setContainedBinding(this.recurringOrderMessageLayout);
        // Stores this binding on the root view so bind() and DataBindingUtil can find it again
        // later.
        setRootTag(root);
        // Runs last, because invalidateAll calls into the include fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes the next pass push the view
                // model to the header.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so their own views are refreshed on the next pass.
        headerProfile.invalidateAll();
        optoutcustlay.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding's mask is non-zero or if any of the four includes still
            // has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        if (optoutcustlay.hasPendingBindings()) {
            return true;
        }
        if (recurringOrderMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted; any other id leaves state unchanged and returns false.
        // A null value is passed through and stored.
        boolean variableSet = true;
        // 12 is the binding id of viewModelProfile
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The field is written before the dirty bit is set, so a pass that sees 0x10 reads the new
        // value.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 12 changed, then schedules a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so LiveData in those layouts follows the
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the four includes are registered as observed
        // fields. Unknown ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRecurringOrderMessageLayout((com.brirolio.databinding.RecurringOrderOffMessageBinding) object, fieldId);
            case 1 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeOptoutcustlay((com.brirolio.databinding.OptOutRecyclerviewBinding) object, fieldId);
            case 3 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding catch-all property id. The 0x1 bit only marks the binding as
     * pending, because executeBindings runs every include whatever the mask holds.
     */
    private boolean onChangeRecurringOrderMessageLayout(com.brirolio.databinding.RecurringOrderOffMessageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x30 is 0x10 or 0x20. After setViewModelProfile the mask holds 0x10, 0x10 & 0x30 is
        // non-zero, and the header gets the view model; after only a footer change the mask holds
        // 0x8, 0x8 & 0x30 is 0, and this step is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs the include bindings on every pass, so changes inside them are applied even when
        // this binding's own bits do not cover them.
        executeBindingsOn(headerProfile);
        executeBindingsOn(optoutcustlay);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(footerLayout);
    }
}
