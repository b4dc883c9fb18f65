package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

@SuppressWarnings("ALL")
public abstract class DeleteYourOrderBinding extends ViewDataBinding {

    // Field Variables
    @Bindable
    protected GenericAdapter mAdapter;

    @Bindable
    protected ClaimsViewModel mViewModelClaim;
    @Bindable
    protected ProfileViewModel mViewModelProfile;

    public final RecyclerView deleteorderdetailsLs;

    protected DeleteYourOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                , RecyclerView deleteorderdetailsLs
                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteorderdetailsLs = deleteorderdetailsLs;
    }

    // Getters
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }
    public ClaimsViewModel getViewModelClaim() {
        return mViewModelClaim;
    }
    public GenericAdapter getAdapter() {
        return mAdapter;
    }

    // Setters
    public abstract void setViewModelProfile(ProfileViewModel viewModelProfile);
    public abstract void setViewModelClaim(ClaimsViewModel viewModelClaim);
    public abstract void setAdapter(GenericAdapter Adapter);

    /**
    * Inflates the view hierarchy represented by this DataBinding class from the provided LayoutInflater.
    */
    public static DeleteYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view hierarchy represented by this DataBinding class from the provided LayoutInflater.
    */
    @Deprecated
    public static DeleteYourOrderBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<DeleteYourOrderBinding>inflateInternal(inflater, R.layout.delete_your_order, null, false, bindingComponent);
    }

    /**
    * Inflates the view hierarchy of this DataBinding class into the provided root.
    */
    public static DeleteYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view hierarchy of this DataBinding class into the provided root.
    */
    @Deprecated
    public static DeleteYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DeleteYourOrderBinding>inflateInternal(inflater, R.layout.delete_your_order, root, attachToRoot, bindingComponent);
    }

    /**
    * Binds the provided root view to this DataBinding class.
    */
    public static DeleteYourOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the provided root view to this DataBinding class.
    */
    @Deprecated
    public static DeleteYourOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeleteYourOrderBinding) bind(bindingComponent, view, R.layout.delete_your_order);
    }


}
