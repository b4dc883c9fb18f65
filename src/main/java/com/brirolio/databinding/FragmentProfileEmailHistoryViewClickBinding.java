/*
 * Gives typed access to the fragment_profile_email_history_view_click layout, whose parts are two
 * TextViews, a WebView and an included sub-header with its own binding, and carries a
 * ProfileViewModel variable for that layout. Instances come from inflating the layout or from
 * binding an existing view. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass implements
 * setViewModelProfile, and getViewModelProfile reads mViewModelProfile back.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentProfileEmailHistoryViewClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView emailSubjectLine;

  @NonNull
  public final WebView emailWebView;

  /**
   * Not a view but the binding of an included layout; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected FragmentProfileEmailHistoryViewClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView emailSubjectLine, WebView emailWebView,
      DashboardSubHeaderBinding headerProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emailSubjectLine = emailSubjectLine;
    this.emailWebView = emailWebView;
    this.headerProfile = headerProfile;
  }

  /**
   * Abstract because storing the model and applying it to the views is left to the concrete
   * subclass.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    // Returns the field directly, so it shows whatever the subclass last stored, or null if
    // nothing was stored.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentProfileEmailHistoryViewClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEmailHistoryViewClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEmailHistoryViewClickBinding>inflateInternal(inflater, R.layout.fragment_profile_email_history_view_click, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEmailHistoryViewClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEmailHistoryViewClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEmailHistoryViewClickBinding>inflateInternal(inflater, R.layout.fragment_profile_email_history_view_click, null, false, component);
  }

  public static FragmentProfileEmailHistoryViewClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEmailHistoryViewClickBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; the view must already come from this layout for the cast to succeed.
    return (FragmentProfileEmailHistoryViewClickBinding)bind(component, view, R.layout.fragment_profile_email_history_view_click);
  }
}
