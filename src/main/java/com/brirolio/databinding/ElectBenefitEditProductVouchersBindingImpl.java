/*
 * Connects the voucher-editing layout's views to the binding fields and keeps them in step with
 * one ProfileViewModel and three included bindings through a long of dirty flags. Setting the
 * model, or a change reported by an included binding, sets a flag and asks for a rebind.
 * executeBindings then takes and clears the flags under the instance lock. It pushes the model
 * into the sub-header binding only when the model flag or the full-invalidate flag is set, and
 * then runs all three included bindings. The lifecycle owner and full invalidation are forwarded
 * to every included binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ElectBenefitEditProductVouchersBindingImpl extends ElectBenefitEditProductVouchersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots cover the whole mapped tree: tagged containers 0–3, included bindings 4–6
        // and id-only views 7–19, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Places the dashboard_sub_header include inside container slot 1 and stores its binding
        // in slot 4; the next two calls do the same for container 2 to slot 5 and container 3 to
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message"},
            new int[] {5},
            new int[] {R.layout.recurring_order_off_message});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {6},
            new int[] {R.layout.footer_layout});
        // Maps view ids to slots so mapBindings can find views by id; each slot number here is the
        // index the private constructor reads for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amounttxt, 7);
        sViewsWithIds.put(R.id.amountErrorLable, 8);
        sViewsWithIds.put(R.id.qtyVal, 9);
        sViewsWithIds.put(R.id.qtyErrorLable, 10);
        sViewsWithIds.put(R.id.subtotal, 11);
        sViewsWithIds.put(R.id.repeatorder, 12);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 13);
        sViewsWithIds.put(R.id.optout, 14);
        sViewsWithIds.put(R.id.optoutlay, 15);
        sViewsWithIds.put(R.id.optoutls, 16);
        sViewsWithIds.put(R.id.tips, 17);
        sViewsWithIds.put(R.id.cancelbtn, 18);
        sViewsWithIds.put(R.id.nextbtn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ElectBenefitEditProductVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ElectBenefitEditProductVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ToggleButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[5]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this container for mapping; the same is done for
        // containers 1 to 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as a child of this one, so changes it reports arrive in
        // onFieldChange.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        setRootTag(root);
        // Called last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10 set; executeBindings treats that bit
                // like a model change and forwards the current model, even when it is null.
                mDirtyFlags = 0x10L;
        }
        orderViewDerailsId.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each included binding in turn, and
            // returns true at the first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only the id that setViewModelProfile also passes to notifyPropertyChanged is accepted;
        // any other id returns false and the value is dropped without a cast.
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
            // Flag 0x8 falls inside the 0x18 mask tested in executeBindings, so the new model
            // reaches the sub-header on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same owner as this one.
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observed-field order: 0 is recurringOrderMessageLayout, 1 is
        // orderViewDerailsId and 2 is footerLayout, setting flags 0x1, 0x2 and 0x4 respectively;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecurringOrderMessageLayout((com.brirolio.databinding.RecurringOrderOffMessageBinding) object, fieldId);
            case 1 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecurringOrderMessageLayout(com.brirolio.databinding.RecurringOrderOffMessageBinding RecurringOrderMessageLayout, int fieldId) {
        // Only field id 0 sets the flag and returns true; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set by another thread
            // during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x18 is 0x8 | 0x10. After construction dirtyFlags is 0x10, and 0x10 & 0x18 is nonzero,
        // so the model is forwarded. With only 0x1 set, 0x1 & 0x18 is 0, so this is skipped. Bits
        // 0x1, 0x2 and 0x4 are never tested here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // The included bindings run after the sub-header has received the model, in a fixed order.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recurringOrderMessageLayout
        flag 1 (0x2L): orderViewDerailsId
        flag 2 (0x4L): footerLayout
        flag 3 (0x8L): viewModelProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
