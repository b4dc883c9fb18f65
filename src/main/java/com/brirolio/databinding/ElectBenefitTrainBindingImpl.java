/*
 * Binds the elect_benefit_train screen. A static table places 14 view slots, three of which host
 * the included sub-header, zip-codes and footer layouts, and the constructor casts them into
 * superclass fields. Setting a ProfileViewModel marks a dirty bit and schedules a rebind that
 * forwards it to the sub-header, while the adapter is only stored. Change notices from the three
 * included bindings, full invalidations and the view-model bit live in mDirtyFlags, read and
 * cleared under the object lock. Lifecycle, invalidation and pending checks reach all three
 * children.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.BR;
import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class ElectBenefitTrainBindingImpl extends ElectBenefitTrainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. Slots 1, 2 and 3 host the sub-header, zip-codes and footer
        // layouts, whose bindings land in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"my_zip_codes_layout"},
            new int[] {5},
            new int[] {R.layout.my_zip_codes_layout});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {6},
            new int[] {R.layout.footer_layout});
        // Views with ids take slots 7 to 13; slots 0 to 3 are located by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.messageContainer, 8);
        sViewsWithIds.put(R.id.mainmatchestype, 9);
        sViewsWithIds.put(R.id.allzipcodeTab, 10);
        sViewsWithIds.put(R.id.allZipCodeText, 11);
        sViewsWithIds.put(R.id.myzipCodeTab, 12);
        sViewsWithIds.put(R.id.myZipCodeText, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns a 14-element array indexed by these slots.
     */
    public ElectBenefitTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * 3 observed local fields: 0 is zip-codes, 1 the sub-header and 2 the footer, the order
     * onFieldChange switches on. Slot 2, the container of the zip-codes layout, is exposed as
     * myzipTabLay.
     */
    private ElectBenefitTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brirolio.databinding.MyZipCodesLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.myzipLay);
        // myzipTabLay is public, but its tag is cleared here just like those of the private
        // containers.
        this.myzipTabLay.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setRootTag(root);
        // Replaces the initial all-ones bits with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 means a full rebind. The other bits are 0x1 for a zip-codes change, 0x2 for a
     * sub-header change, 0x4 for a footer change and 0x8 for a new view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        orderViewDerailsId.invalidateAll();
        myzipLay.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits, then each child in turn; the first hit returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (myzipLay.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 12 selects the view model and id 1 the adapter; any other id returns false. A value of
     * the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, notifies under id 12 and schedules a rebind. Null is stored as given.
     */
    @Override
    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the adapter for getAdapter. No dirty bit is set and no rebind is requested, so
     * executeBindings never reads it.
     */
    @Override
    public void setAdapter(@Nullable GenericAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        myzipLay.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes child notices: 0 is zip-codes, 1 the sub-header and 2 the footer. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyzipLay((com.brirolio.databinding.MyZipCodesLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding notice (BR._all) sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeMyzipLay(com.brirolio.databinding.MyZipCodesLayoutBinding MyzipLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the sub-header, using bit 0x2.
     */
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the footer, using bit 0x4.
     */
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and clears them under the lock, so notices during the pass count toward the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x28 joins the view-model bit 0x8 and the full-rebind bit 0x20. With bits 0x3 from child
        // changes alone, 0x3 & 0x28 = 0, so the sub-header keeps its current model. After
        // invalidateAll, 0x20 & 0x28 = 0x20, so the model is set again.
        if ((dirtyFlags & 0x28L) != 0) {
                orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // All three children then run their pending bindings on every pass.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(myzipLay);
        executeBindingsOn(footerLayout);
    }
}
