/*
 * Declares the binding type for the purchase details layout. It exposes an included footer and an
 * included sub-header and holds the ProfileViewModel that the concrete class's setter stores.
 * Static factories either inflate purchase_details_activity or bind a view already built from it.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class PurchaseDetailsActivityBinding extends ViewDataBinding {
    /**
     * Binding of the included footer, set once by the constructor.
     */
    @NonNull
    public final com.brirolio.databinding.FooterLayoutBinding footerLayout;
    @NonNull
    public final com.brirolio.databinding.DashboardSubHeaderBinding orderViewDerailsId;
    /**
     * Written by the subclass's setViewModelProfile; null until that runs, and getViewModelProfile
     * returns it unchanged.
     */
    @Bindable
    protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

    /**
     * _localFieldCount is how many fields the subclass watches for changes; the concrete class
     * passes 2, one per included binding.
     */
    protected PurchaseDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.brirolio.databinding.FooterLayoutBinding footerLayout,
        com.brirolio.databinding.DashboardSubHeaderBinding orderViewDerailsId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.orderViewDerailsId = orderViewDerailsId;
    }
    public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);
    @Nullable
    public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }
    @NonNull
    public static PurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the component decides which binding adapters apply, and may be null.
        return ViewDataBinding.<PurchaseDetailsActivityBinding>inflateInternal(inflater, R.layout.purchase_details_activity, root, attachToRoot, component);
    }
    @NonNull
    public static PurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back unattached, and
        // LayoutInflater drops the layout params of the layout's root element since no parent
        // exists to build them.
        return ViewDataBinding.<PurchaseDetailsActivityBinding>inflateInternal(inflater, R.layout.purchase_details_activity, null, false, component);
    }
    @NonNull
    public static PurchaseDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurchaseDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from purchase_details_activity; the result is cast to this
        // type.
        return (PurchaseDetailsActivityBinding)bind(component, view, R.layout.purchase_details_activity);
    }
}
