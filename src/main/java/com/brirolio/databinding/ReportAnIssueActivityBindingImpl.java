/*
 * Maps the inflated report_an_issue_activity tree into five slots, attaches a click callback to
 * cancelbtn and forwards the profile view model into the included dashboard_sub_header binding.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, applies only the work they call for, and then runs the included
 * binding. A click on cancelbtn reaches _internalCallbackOnClick, which finishes the activity
 * through the profile view model when one is set.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ReportAnIssueActivityBindingImpl extends ReportAnIssueActivityBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0, the root LinearLayout, and its binding is stored in slot
        // 2 of the five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        // Maps view ids to slots: readonlystate to 3 and typefeedback to 4; cancelbtn in slot 1
        // has no entry here and is located by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.readonlystate, 3);
        sViewsWithIds.put(R.id.typefeedback, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.brirolio.databinding.DashboardSubHeaderBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReportAnIssueActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportAnIssueActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        this.cancelbtn.setTag(null);
        this.mboundView0 = (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it is assigned rather than OR-ed because a full
                // pass covers every other bit.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class passes to notifyPropertyChanged for the profile model; any id
        // other than 12 or 13 changes nothing and returns false.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModelReportFeedback((com.brirolio.viewmodel.dashboard_vm.ReportFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModelReportFeedback(@Nullable com.brirolio.viewmodel.dashboard_vm.ReportFeedbackViewModel ViewModelReportFeedback) {
        this.mViewModelReportFeedback = ViewModelReportFeedback;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelbtn.setOnClickListener(mCallback1);
        }
        // 0x5 covers bit 0x1 (profile set) and 0x4 (full invalidate); after setViewModelProfile
        // alone the flags are 0x1, so 0x1 & 0x4 is 0 and the listener is not reattached, while 0x1
        // & 0x5 is 1 and the header receives the model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setViewModelProfile(viewModelProfile);
        }
        // Runs unconditionally so the included binding applies its own pending changes in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        boolean viewModelProfileJavaLangObjectNull = false;



        // The field is read once into a local so that the null check and the call use the same
        // reference; with no profile model set, a click does nothing.
        viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
        if (viewModelProfileJavaLangObjectNull) {


            viewModelProfile.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
