/*
 * Connects the two clickable icons of the top bar to whatever DashboardViewModel is current. The
 * constructor maps the inflated views into a nine-slot array, passes them to the parent's typed
 * fields and creates two click callbacks. invalidateAll then schedules the first executeBindings
 * pass, which attaches those callbacks. Dirty flags, read and cleared under the instance lock,
 * record the work still pending: 0x2 reattaches the listeners, while 0x1 from setViewModel only
 * marks the model as changed. A click comes back through _internalCallbackOnClick by its source id
 * and reads the model at that moment.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.generated.callback.OnClickListener;

public class DashboardtopbarBindingImpl extends DashboardtopbarBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 8 of the bindings
        // array. Slots 0 to 2 (the root, supportIcon and alterIcon) are filled by mapBindings from
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoClick, 3);
        sViewsWithIds.put(R.id.logoBenefitsClick, 4);
        sViewsWithIds.put(R.id.shoppingCart, 5);
        sViewsWithIds.put(R.id.cartItemCount, 6);
        sViewsWithIds.put(R.id.ProfileIcon, 7);
        sViewsWithIds.put(R.id.logoutbtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final OnClickListener mCallback10;
    private final OnClickListener mCallback9;

    public DashboardtopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardtopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.alterIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supportIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.brirolio.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That has no effect,
                // because executeBindings acts only on 0x2.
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
        // 8 is the id this binding uses for its viewModel variable, matching
        // notifyPropertyChanged(8) in setViewModel, and any other id returns false. A non-null
        // value of another type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setViewModel((com.brirolio.viewmodel.dashboard_vm.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brirolio.viewmodel.dashboard_vm.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel alone, mDirtyFlags is 0x1, so the next executeBindings
            // changes no views. The listeners need no rebinding because they read mViewModel when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flag set by another thread after this point
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.DashboardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.alterIcon.setOnClickListener(mCallback10);
            this.supportIcon.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Reading mViewModel at click time has two effects. A click before setViewModel,
                // or after it is set to null, does nothing, and a replaced model takes effect at
                // once.
                com.brirolio.viewmodel.dashboard_vm.DashboardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlertButtonClick(getRoot().getContext());
                }
                break;
            }
            case 1: {
                com.brirolio.viewmodel.dashboard_vm.DashboardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
