/*
 * Binds an alert header layout whose ImageView, when clicked, calls finishAlertActivity on the
 * current AlertViewModel if one is set. The constructor maps the root LinearLayout and the image,
 * creates a click callback with source id 1 and calls invalidateAll. That leaves bit 0x2 set, so
 * the first executeBindings attaches the callback. Setting the view model only sets bit 0x1, and
 * the click handler reads the field when the click happens, so a new view model takes effect
 * without touching the listener.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardAlertHeaderBindingImpl extends DashboardAlertHeaderBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DashboardAlertHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes and sViewsWithIds both null, mapBindings collects just the two views: the
        // root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardAlertHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value and any pending 0x1 are
                // replaced by only 0x2, the bit executeBindings checks before attaching the
                // listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setViewModelAlert reports; any other id returns false
        // and stores nothing.
        if (9 == variableId) {
            setViewModelAlert((com.brirolio.viewmodel.dashboard_vm.AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelAlert(@Nullable com.brirolio.viewmodel.dashboard_vm.AlertViewModel ViewModelAlert) {
        this.mViewModelAlert = ViewModelAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set by another thread after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelAlert
        com.brirolio.viewmodel.dashboard_vm.AlertViewModel viewModelAlert = mViewModelAlert;
        // viewModelAlert != null
        boolean viewModelAlertJavaLangObjectNull = false;



        // Checked on a local copy, so clearing the view model between the check and the call
        // cannot cause a NullPointerException; with no view model set, a click does nothing.
        viewModelAlertJavaLangObjectNull = (viewModelAlert) != (null);
        if (viewModelAlertJavaLangObjectNull) {


            viewModelAlert.finishAlertActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
