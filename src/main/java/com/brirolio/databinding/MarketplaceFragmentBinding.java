/*
 * Declares the marketplace screen binding: a bindable profile view model and the binding of an
 * included footer layout. The setter is abstract and the getter reads mViewModelProfile, so the
 * value goes from a subclass setter into that field. Inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal with the marketplace layout id,
 * while bind attaches to a view that has already been inflated.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class MarketplaceFragmentBinding extends ViewDataBinding {
    /**
     * Null until a subclass setter stores a view model.
     */
    @Bindable
    protected ProfileViewModel mViewModelProfile;
    /**
     * A nested binding for the included footer rather than a plain view, so the footer's own
     * fields are reached through it.
     */
    @NonNull
    public final FooterLayoutBinding footerLayout;

    @SuppressWarnings("deprecation")
    protected MarketplaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FooterLayoutBinding footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        // Returns the stored view model, or null if none was set.
        return mViewModelProfile;
    }

    @NonNull
    public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the marketplace_fragment layout id.
        return ViewDataBinding.<MarketplaceFragmentBinding>inflateInternal(inflater, R.layout.marketplace_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller attaches the view.
        return ViewDataBinding.<MarketplaceFragmentBinding>inflateInternal(inflater, R.layout.marketplace_fragment, null, false, component);
    }

    public static MarketplaceFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from marketplace_fragment.
        return (MarketplaceFragmentBinding)bind(component, view, R.layout.marketplace_fragment);
    }
}
