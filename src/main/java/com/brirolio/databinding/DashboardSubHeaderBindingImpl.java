/*
 * Binds the sub-header layout to a ProfileViewModel. Six observable fields of that model drive the
 * header text, a second text and its visibility, an image and its visibility, and which of two
 * back controls is shown. Both back controls call the model's finishActivity when clicked. A
 * change reaches the views either through setViewModelProfile or through an observable registered
 * during executeBindings; either way a bit in mDirtyFlags is set and a rebind is requested.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask overlaps them. A ClaimsViewModel can also be set, but no mask reads it.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

/**
 * Passed as the Listener to both click listeners built in the constructor, together with ids 1 and
 * 2 that _internalCallbackOnClick switches on.
 */
public class DashboardSubHeaderBindingImpl extends DashboardSubHeaderBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only headerText is found through its id, at slot 6. The other six views fill slots 0 to
        // 5 through their binding tags, which is why the constructor clears those tags afterward.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id that the bindings still write: mboundView3 gets headerText, mboundView4
     * gets the image resource and imgFlag visibility, and mboundView5 gets headerdt and flg
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to backFirst and mCallback2 to backwithIcon. Both are created once in
     * the constructor and attached only in a pass that sees flag 0x100.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DashboardSubHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root, five tagged views and headerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardSubHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0 to 5, matching the updateRegistration
        // calls and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view loses the tag that mapBindings used to find it; setRootTag then records
        // this binding on the root.
        this.backFirst.setTag(null);
        this.backwithIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 distinguish the two listeners when a click comes back to this binding.
        mCallback2 = new com.brirolio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // first pass refreshes every view. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 10 selects the claim model and 12 the profile model. Any other id returns
        // false and stores nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModelClaim((com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelClaim(@Nullable com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel ViewModelClaim) {
        // Only stores the reference: no bit is set and no rebind is requested. No mask in
        // executeBindings includes the claim bit 0x40, so no view depends on this model.
        this.mViewModelClaim = ViewModelClaim;
    }
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The new model sets 0x80, which every field mask contains, so the next pass re-reads all
        // six observables from it and moves the registrations to them. 0x100 stays clear, so the
        // listeners are not attached again. Example: 0x80 & 0x181 is nonzero, while 0x80 & 0x100
        // is zero. The id 12 sent to notifyPropertyChanged is the same id that setVariable maps to
        // this model.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, so 0 to 5 map to the six
        // observables in that order; any other id returns false. A true result tells the base
        // class that a refresh is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileHeaderdt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileImgFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileFlg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProfileBackIconWithText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileHeaderIconsChnages((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileHeaderText, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets bit 0x1; any other fieldId returns
        // false and leaves the flags alone. Example: after headerText changes, 0x1 & 0x181 is
        // nonzero, so mboundView3's text is refreshed, while 0x1 & 0x182 is zero, so headerdt is
        // not touched.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileHeaderdt(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileHeaderdt, int fieldId) {
        // Same rule for headerdt: sets 0x2, which is read under mask 0x182 for mboundView5's text.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImgFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProfileImgFlag, int fieldId) {
        // Sets 0x4 for imgFlag; mask 0x184 recomputes mboundView4's visibility.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileFlg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProfileFlg, int fieldId) {
        // Sets 0x8 for flg; mask 0x188 recomputes mboundView5's visibility.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileBackIconWithText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProfileBackIconWithText, int fieldId) {
        // Sets 0x10 for backIconWithText; mask 0x190 updates both back controls together.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileHeaderIconsChnages(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProfileHeaderIconsChnages, int fieldId) {
        // Sets 0x20 for headerIconsChnages; mask 0x1a0 reloads mboundView4's image resource.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose mask matches the taken bits and
     * updates registrations. Then it writes those values to the views under the same masks, so a
     * value is applied only in a pass that also read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileHeaderText = null;
        java.lang.String viewModelProfileHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileHeaderdt = null;
        java.lang.String viewModelProfileHeaderdtGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProfileImgFlag = null;
        java.lang.Boolean viewModelProfileImgFlagGet = null;
        int viewModelProfileImgFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProfileFlg = null;
        java.lang.Boolean viewModelProfileFlgGet = null;
        int viewModelProfileFlgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProfileBackIconWithText = null;
        java.lang.Boolean viewModelProfileBackIconWithTextGet = null;
        int viewModelProfileBackIconWithTextViewGONEViewVISIBLE = 0;
        int viewModelProfileBackIconWithTextViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProfileHeaderIconsChnages = null;
        java.lang.Integer viewModelProfileHeaderIconsChnagesGet = null;
        // Read once into a local. If it is null, every observable below stays null: texts become
        // null, mboundView4 and mboundView5 go GONE, backFirst becomes VISIBLE and the image
        // resource is 0.
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Each mask is the field's own bit plus 0x80 for a replaced model and 0x100 for a full
        // refresh; for example, 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileHeaderText = viewModelProfile.getHeaderText();
                }
                // Called even when the observable is null, so any listener left on a previous
                // model's field is dropped; id 0 is the value onFieldChange later receives for
                // this field.
                updateRegistration(0, viewModelProfileHeaderText);
                if (viewModelProfileHeaderText != null) {
                    viewModelProfileHeaderTextGet = viewModelProfileHeaderText.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileHeaderdt = viewModelProfile.getHeaderdt();
                }
                updateRegistration(1, viewModelProfileHeaderdt);
                if (viewModelProfileHeaderdt != null) {
                    viewModelProfileHeaderdtGet = viewModelProfileHeaderdt.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileImgFlag = viewModelProfile.getImgFlag();
                }
                updateRegistration(2, viewModelProfileImgFlag);
                if (viewModelProfileImgFlag != null) {
                    viewModelProfileImgFlagGet = viewModelProfileImgFlag.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset imgFlag hides
                // mboundView4.
                viewModelProfileImgFlagViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileImgFlagGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileFlg = viewModelProfile.getFlg();
                }
                updateRegistration(3, viewModelProfileFlg);
                if (viewModelProfileFlg != null) {
                    viewModelProfileFlgGet = viewModelProfileFlg.get();
                }
                viewModelProfileFlgViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileFlgGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileBackIconWithText = viewModelProfile.getBackIconWithText();
                }
                updateRegistration(4, viewModelProfileBackIconWithText);
                if (viewModelProfileBackIconWithText != null) {
                    viewModelProfileBackIconWithTextGet = viewModelProfileBackIconWithText.get();
                }
                // The two results are always opposites: true shows backwithIcon and hides
                // backFirst, while false or null does the reverse.
                viewModelProfileBackIconWithTextViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBackIconWithTextGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelProfileBackIconWithTextViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBackIconWithTextGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModelProfile != null) {
                    viewModelProfileHeaderIconsChnages = viewModelProfile.getHeaderIconsChnages();
                }
                // Registered as local field 5, matching the last case in onFieldChange.
                updateRegistration(5, viewModelProfileHeaderIconsChnages);
                if (viewModelProfileHeaderIconsChnages != null) {
                    viewModelProfileHeaderIconsChnagesGet = viewModelProfileHeaderIconsChnages.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.backFirst.setVisibility(viewModelProfileBackIconWithTextViewGONEViewVISIBLE);
            this.backwithIcon.setVisibility(viewModelProfileBackIconWithTextViewVISIBLEViewGONE);
        }
        // Listeners go on only under 0x100, which only invalidateAll sets; the callbacks never
        // change after construction, so later passes do not need to reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.backFirst.setOnClickListener(mCallback1);
            this.backwithIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileHeaderTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelProfileImgFlagViewVISIBLEViewGONE);
        }
        // safeUnbox yields 0 for a null Integer, and that 0 is what setImageResource receives.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.mboundView4.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileHeaderIconsChnagesGet));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfileHeaderdtGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelProfileFlgViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the click from backFirst and 2 from backwithIcon. Both call finishActivity
        // on the profile model held at click time, and do nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModelProfile
                com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
                // viewModelProfile != null
                boolean viewModelProfileJavaLangObjectNull = false;



                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfile.finishActivity();
                }
                break;
            }
            // Same action as case 1, for the backwithIcon listener created with id 2.
            case 2: {
                // localize variables for thread safety
                // viewModelProfile
                com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
                // viewModelProfile != null
                boolean viewModelProfileJavaLangObjectNull = false;



                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfile.finishActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelProfile.headerText
        flag 1 (0x2L): viewModelProfile.headerdt
        flag 2 (0x4L): viewModelProfile.imgFlag
        flag 3 (0x8L): viewModelProfile.flg
        flag 4 (0x10L): viewModelProfile.backIconWithText
        flag 5 (0x20L): viewModelProfile.headerIconsChnages
        flag 6 (0x40L): viewModelClaim
        flag 7 (0x80L): viewModelProfile
        flag 8 (0x100L): null
    flag mapping end*/
}
