/*
 * Finds the layout's views and forwards the profile view model into the included sub-header.
 * mapBindings fills a 16-slot array from the inflated tree using sIncludes and sViewsWithIds, and
 * the private constructor casts the slots into the parent's fields. The setter and the
 * field-change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and, if the view model or a full refresh is pending, passes the view
 * model to orderViewDerailsId before running that binding's own pass.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class FragmentClaimStatusDetailsBindingImpl extends FragmentClaimStatusDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 16 equals the slot count passed to mapBindings; the include sits inside the view in
        // slot 1, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        // Maps views that have an id but no binding expression to their slot; for example,
        // R.id.closebtn lands in slot 15, which the constructor casts to TextView for closebtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.idIssue, 4);
        sViewsWithIds.put(R.id.claimDate, 5);
        sViewsWithIds.put(R.id.claimDateValue, 6);
        sViewsWithIds.put(R.id.claimAmount, 7);
        sViewsWithIds.put(R.id.claimAmountValue, 8);
        sViewsWithIds.put(R.id.claimStatus, 9);
        sViewsWithIds.put(R.id.claimStatusValue, 10);
        sViewsWithIds.put(R.id.UploadedDocuments, 11);
        sViewsWithIds.put(R.id.uploadDocumentClick, 12);
        sViewsWithIds.put(R.id.backgroundImage, 13);
        sViewsWithIds.put(R.id.uploadedDocumentName, 14);
        sViewsWithIds.put(R.id.closebtn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    public FragmentClaimStatusDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClaimStatusDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included header watched as local field 0.
        // The casts follow the parent's parameter order, so slot 11 comes first as
        // UploadedDocuments.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried for lookup, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because bit 2 alone already passes the 0x6 test
                // in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        orderViewDerailsId.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModelProfile, the same id passed to notifyPropertyChanged;
        // any other id returns false and stores nothing. A value that is not a ProfileViewModel
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 1 is one of the two bits the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Bit 0 is outside the 0x6 mask, so it keeps
        // hasPendingBindings true until the next pass without re-sending the view model.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during this pass sets
        // new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModelProfile = mViewModelProfile;
        // After construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the view model
        // (possibly null) is pushed; with only 0x1 set, the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Runs the header's own pending bindings within this pass.
        executeBindingsOn(orderViewDerailsId);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewDerailsId
        flag 1 (0x2L): viewModelProfile
    flag mapping end*/
}
