/*
 * Declares the binding type for the recover-username layout: two TextView buttons, a LinearLayout,
 * an included login top bar and a DashboardViewModel kept for the concrete class. Static inflate
 * and bind overloads build the binding from a new view or from one already inflated from
 * recover_username_activity. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take it.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class RecoverUsernameActivityBinding extends ViewDataBinding {
    /**
     * Back button view, set once by the constructor and never reassigned.
     */
    @NonNull
    public final TextView backbtn;
    @NonNull
    public final TextView submitbtn;
    /**
     * Layout that holds the included top bar.
     */
    @NonNull
    public final LinearLayout topLayout;
    /**
     * Binding of the included login top bar, which receives the view model from the concrete
     * class.
     */
    @NonNull
    public final com.brirolio.databinding.LoginTopbarBinding topbarlay;
    /**
     * Written by the subclass's setViewModel, null until then; getViewModel returns it unchanged.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * _localFieldCount counts the watched fields; the concrete class passes 1, for the top bar.
     */
    protected RecoverUsernameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backbtn, TextView submitbtn, LinearLayout topLayout,
        com.brirolio.databinding.LoginTopbarBinding topbarlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backbtn = backbtn;
        this.submitbtn = submitbtn;
        this.topLayout = topLayout;
        this.topbarlay = topbarlay;
    }
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RecoverUsernameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, so the caller needs no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecoverUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; when attachToRoot is true the new view is added to root before being
        // returned.
        return ViewDataBinding.<RecoverUsernameActivityBinding>inflateInternal(inflater, R.layout.recover_username_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RecoverUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecoverUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the view is returned unattached, and the root element's
        // layout params are dropped by LayoutInflater.
        return ViewDataBinding.<RecoverUsernameActivityBinding>inflateInternal(inflater, R.layout.recover_username_activity, null, false, component);
    }
    @NonNull
    public static RecoverUsernameActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecoverUsernameActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already built from recover_username_activity; the result is cast to this
        // type.
        return (RecoverUsernameActivityBinding)bind(component, view, R.layout.recover_username_activity);
    }
}
