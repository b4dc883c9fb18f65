/*
 * Describes the fragment_lyft_privacy_policy layout: its views are held as public final fields,
 * including a WebView and a nested header binding, and one bindable ProfileViewModel variable is
 * declared. The static inflate and bind overloads follow the same chain as the other bindings,
 * with the default component feeding deprecated overloads that name the layout id. Storing the
 * view model is left to a subclass through the abstract setter, and the getter returns whatever
 * that setter last put in mViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentLyftPrivacyPolicyBinding extends ViewDataBinding {

  public final TextView agreebtn;

  public final LinearLayout bottomSection;

  public final TextView cancelbtn;

  public final FrameLayout errorMessageContainer;

  /**
   * This is a nested binding for an included header, not a View, so its views are reached through
   * its own fields.
   */
  public final DashboardSubHeaderBinding headerProfile;

  public final LinearLayout middleSection;

  public final WebView pdfWebView;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final LinearLayout topSection;

  /**
   * Starts as null, and the getter returns null until a view model has been set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments must follow this order. Several parameters share a type (TextView or LinearLayout),
   * so swapping two of them still compiles.
   */
  protected FragmentLyftPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreebtn, LinearLayout bottomSection, TextView cancelbtn,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      LinearLayout middleSection, WebView pdfWebView, ConstraintLayout rootLayout,
      NestedScrollView scrollView, LinearLayout topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreebtn = agreebtn;
    this.bottomSection = bottomSection;
    this.cancelbtn = cancelbtn;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.middleSection = middleSection;
    this.pdfWebView = pdfWebView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.topSection = topSection;
  }

  /**
   * The concrete subclass decides how the value is stored and which views react to it.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  public static FragmentLyftPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant below, with the layout id
    // fixed.
    return ViewDataBinding.<FragmentLyftPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_lyft_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyftPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned tree is never attached.
    return ViewDataBinding.<FragmentLyftPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_lyft_privacy_policy, null, false, component);
  }

  public static FragmentLyftPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyftPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must come
    // from this layout.
    return (FragmentLyftPrivacyPolicyBinding)bind(component, view, R.layout.fragment_lyft_privacy_policy);
  }
}
