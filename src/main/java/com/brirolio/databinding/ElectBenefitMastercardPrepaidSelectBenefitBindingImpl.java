/*
 * Binds the Mastercard prepaid benefit-selection screen, whose root LinearLayout holds four
 * included layouts plus twenty-one views found by id. The constructor maps all 26 slots, hands the
 * views and included bindings to the superclass, and registers each included binding as contained.
 * Setting the ProfileViewModel marks bit 0x10 and requests a rebind. executeBindings then passes
 * the model to orderViewDerailsId and runs each included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on all four included bindings.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ElectBenefitMastercardPrepaidSelectBenefitBindingImpl extends ElectBenefitMastercardPrepaidSelectBenefitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count, the same one passed to mapBindings. setIncludes(0, ...) places the
        // four layouts under the view in slot 0, each bound into the slot beside its name; for
        // example, footer_layout goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"opt_out_recyclerview", "dashboard_sub_header", "recurring_order_off_message", "footer_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.brirolio.R.layout.opt_out_recyclerview,
                com.brirolio.R.layout.dashboard_sub_header,
                com.brirolio.R.layout.recurring_order_off_message,
                com.brirolio.R.layout.footer_layout});
        // Views with ids take slots 5 to 25, after the root at 0 and the included layouts at 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankStatementLayout, 5);
        sViewsWithIds.put(R.id.cancelbtn, 6);
        sViewsWithIds.put(R.id.cardLayout, 7);
        sViewsWithIds.put(R.id.cardNumberView, 8);
        sViewsWithIds.put(R.id.dob, 9);
        sViewsWithIds.put(R.id.dobLabel, 10);
        sViewsWithIds.put(R.id.dobValidator, 11);
        sViewsWithIds.put(R.id.lostOrStolenView, 12);
        sViewsWithIds.put(R.id.messageContainer, 13);
        sViewsWithIds.put(R.id.nextbtn, 14);
        sViewsWithIds.put(R.id.optout, 15);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 16);
        sViewsWithIds.put(R.id.optoutlay, 17);
        sViewsWithIds.put(R.id.orderLayout, 18);
        sViewsWithIds.put(R.id.price, 19);
        sViewsWithIds.put(R.id.productName, 20);
        sViewsWithIds.put(R.id.repeatorder, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tarnsitExpense, 23);
        sViewsWithIds.put(R.id.tips, 24);
        sViewsWithIds.put(R.id.transitAmountValidation, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElectBenefitMastercardPrepaidSelectBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ElectBenefitMastercardPrepaidSelectBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding. The arguments follow the
        // superclass parameter order, so, for example, slot 4 is cast to FooterLayoutBinding and
        // slot 1 to OptOutRecyclerviewBinding.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[3]
            , (android.widget.Switch) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Registering each included binding as contained makes it part of this binding, so a
        // rebind it requests is routed through this parent.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.optoutcustlay);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The included bindings are invalidated as well, so
                // a full refresh also covers their views.
                mDirtyFlags = 0x20L;
        }
        optoutcustlay.invalidateAll();
        orderViewDerailsId.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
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
        // Own flags are checked first. Otherwise the first included binding with pending work
        // makes the answer true, and only when all four are idle is it false.
        if (optoutcustlay.hasPendingBindings()) {
            return true;
        }
        if (orderViewDerailsId.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Id 12 is the one setViewModelProfile reports through notifyPropertyChanged; other ids
        // return false.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe lifecycle-aware data against the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the four included bindings, in the order of flag bits 0x1,
        // 0x2, 0x4 and 0x8. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOptoutcustlay((com.brirolio.databinding.OptOutRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeRecurringOrderMessageLayout((com.brirolio.databinding.RecurringOrderOffMessageBinding) object, fieldId);
            case 3 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding Optoutcustlay, int fieldId) {
        // Only a change reported as BR._all, meaning the whole included binding changed, sets its
        // bit. A change to a single named property returns false and sets nothing, and the three
        // handlers below follow the same rule.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecurringOrderMessageLayout(com.brirolio.databinding.RecurringOrderOffMessageBinding RecurringOrderMessageLayout, int fieldId) {
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // schedules a fresh one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0x30 covers 0x10 for a new model and 0x20 for a full refresh. For example, right after
        // construction the flags are 0x20, so the model is passed down even while it is still
        // null. Bits 0x1 to 0x8 alone do not pass this test.
        if ((dirtyFlags & 0x30L) != 0) {

            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // These run on every pass regardless of the copied bits, and each one does work only if
        // that included binding has pending changes of its own.
        executeBindingsOn(optoutcustlay);
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(footerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optoutcustlay
        flag 1 (0x2L): orderViewDerailsId
        flag 2 (0x4L): recurringOrderMessageLayout
        flag 3 (0x8L): footerLayout
        flag 4 (0x10L): viewModelProfile
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
