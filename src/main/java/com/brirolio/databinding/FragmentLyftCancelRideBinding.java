/*
 * Holds the views of the ride cancellation screen, including a WebView for document content and a
 * cancel button, and a bindable profile view model. It provides inflate and bind factories for
 * fragment_lyft_cancel_ride. The header is an included layout exposed as a nested
 * DashboardSubHeaderBinding. Callers inflate or bind first and then set the view model. The
 * concrete subclass stores the model and supplies the views through the protected constructor.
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

public abstract class FragmentLyftCancelRideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * A separate nested binding, so the header's views are reached as headerProfile's fields and the
   * header keeps its own binding state.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout middleSection;

  /**
   * A plain WebView. Whatever it shows has to be loaded by code outside this class, because this
   * binding only holds the reference.
   */
  @NonNull
  public final WebView pdfWebView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topSection;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The arguments are positional and must follow this order. The three LinearLayouts
   * (bottomSection, middleSection, topSection) share a type, so a mix-up would still compile.
   */
  protected FragmentLyftCancelRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSection, TextView cancelbtn,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      LinearLayout middleSection, WebView pdfWebView, ConstraintLayout rootLayout,
      NestedScrollView scrollView, LinearLayout topSection) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Implemented by the subclass. Passing null clears the model that layout expressions read.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns null until a model has been set.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentLyftCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyftCancelRideBinding>inflateInternal(inflater, R.layout.fragment_lyft_cancel_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyftCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned without a parent. The caller attaches getRoot().
    return ViewDataBinding.<FragmentLyftCancelRideBinding>inflateInternal(inflater, R.layout.fragment_lyft_cancel_ride, null, false, component);
  }

  public static FragmentLyftCancelRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyftCancelRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_lyft_cancel_ride, the same layout id used by
    // the inflate overloads.
    return (FragmentLyftCancelRideBinding)bind(component, view, R.layout.fragment_lyft_cancel_ride);
  }
}
