/*
 * Declares the binding type for the registration welcome layout: a back TextView, a next TextView
 * and a DashboardViewModel. Subclasses implement setViewModel; getViewModel just reads the stored
 * field. Static inflate and bind overloads build the binding from a new view or from one already
 * inflated from registration_welcome_fragment. Those without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class RegistrationWelcomeFragmentBinding extends ViewDataBinding {
    /**
     * Back button view, assigned once by the constructor.
     */
    @NonNull
    public final TextView backbtn;
    /**
     * Next button view, assigned once by the constructor.
     */
    @NonNull
    public final TextView nextbtn;
    /**
     * Left for the subclass's setViewModel to write; it is null until that is called.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * _localFieldCount is how many fields the subclass watches for changes; the two buttons are
     * stored as given.
     */
    protected RegistrationWelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backbtn, TextView nextbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backbtn = backbtn;
        this.nextbtn = nextbtn;
    }
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RegistrationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; attachToRoot true adds the new view to root, false uses root only for
        // layout params.
        return ViewDataBinding.<RegistrationWelcomeFragmentBinding>inflateInternal(inflater, R.layout.registration_welcome_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RegistrationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is returned unattached, and LayoutInflater drops the root
        // element's layout params.
        return ViewDataBinding.<RegistrationWelcomeFragmentBinding>inflateInternal(inflater, R.layout.registration_welcome_fragment, null, false, component);
    }
    @NonNull
    public static RegistrationWelcomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationWelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from registration_welcome_fragment; the result is cast to
        // this type.
        return (RegistrationWelcomeFragmentBinding)bind(component, view, R.layout.registration_welcome_fragment);
    }
}
