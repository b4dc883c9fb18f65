/*
 * Gives typed access to the fragment_view_receipt_ftagment layout: a nested sub-header binding, a
 * ViewPager2 and a WebView, plus a bindable ProfileViewModel slot. The inflate and bind factories
 * resolve the layout id through ViewDataBinding, and a concrete subclass fills the fields through
 * the protected constructor and implements setViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentViewReceiptFtagmentBinding extends ViewDataBinding {
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final ViewPager2 pdfPager;

  @NonNull
  public final WebView webView;

  /**
   * Holds the view model last passed to setViewModelProfile, or null until the setter is called.
   * getViewModelProfile returns it as stored.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected FragmentViewReceiptFtagmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardSubHeaderBinding headerProfile, ViewPager2 pdfPager,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerProfile = headerProfile;
    // Registers the sub-header binding as a contained child, so its rebind requests pass through
    // this binding.
    setContainedBinding(this.headerProfile);
    this.pdfPager = pdfPager;
    this.webView = webView;
  }

  /**
   * A subclass must implement this. A null argument is allowed by the annotation.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentViewReceiptFtagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewReceiptFtagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_view_receipt_ftagment and returns the binding the library creates
    // for that layout id.
    return ViewDataBinding.<FragmentViewReceiptFtagmentBinding>inflateInternal(inflater, R.layout.fragment_view_receipt_ftagment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewReceiptFtagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewReceiptFtagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentViewReceiptFtagmentBinding>inflateInternal(inflater, R.layout.fragment_view_receipt_ftagment, null, false, component);
  }

  public static FragmentViewReceiptFtagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static FragmentViewReceiptFtagmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_view_receipt_ftagment layout for the
    // lookup by layout id to match.
    return (FragmentViewReceiptFtagmentBinding)bind(component, view, R.layout.fragment_view_receipt_ftagment);
  }
}
