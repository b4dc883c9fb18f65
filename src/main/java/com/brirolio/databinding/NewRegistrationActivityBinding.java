/*
 * Gives typed access to the new_registration_activity layout. It holds a top area with an included
 * top bar, a FrameLayout, and three LinearLayouts named for residency, privacy policy and terms of
 * use. It carries one bindable DashboardViewModel, read through getViewModel and written through
 * an abstract setViewModel that a concrete subclass implements. Instances come from inflate, which
 * builds the view tree from the layout resource, or from bind, which attaches to a tree already
 * built.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class NewRegistrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caResident;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * Set once in the constructor and never replaced, though the FrameLayout's own children can
   * still change.
   */
  @NonNull
  public final FrameLayout registrationViewContainer;

  @NonNull
  public final LinearLayout termsofUse;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The top bar is an included layout, reached through its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final DashboardtopbarBinding topbarlay;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Views must arrive in this parameter order. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected NewRegistrationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caResident, LinearLayout privacyPolicy,
      FrameLayout registrationViewContainer, LinearLayout termsofUse, LinearLayout topLayout,
      DashboardtopbarBinding topbarlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caResident = caResident;
    this.privacyPolicy = privacyPolicy;
    this.registrationViewContainer = registrationViewContainer;
    this.termsofUse = termsofUse;
    this.topLayout = topLayout;
    this.topbarlay = topbarlay;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views. getViewModel
   * reads only mViewModel.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<NewRegistrationActivityBinding>inflateInternal(inflater, R.layout.new_registration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a hierarchy itself.
    return ViewDataBinding.<NewRegistrationActivityBinding>inflateInternal(inflater, R.layout.new_registration_activity, null, false, component);
  }

  public static NewRegistrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRegistrationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so the cast holds only for a tree inflated from
    // new_registration_activity.
    return (NewRegistrationActivityBinding)bind(component, view, R.layout.new_registration_activity);
  }
}
