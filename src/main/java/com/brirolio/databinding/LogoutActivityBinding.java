/*
 * Typed handle for the logout_activity layout: a login text view, the screen's linear layout, and
 * the binding of an included top bar, all fixed at construction. The top bar is exposed as its own
 * DashboardtopbarBinding rather than as a view, so callers reach its views and variables through
 * that object. Inflation and lookup go through the usual inflate and bind overloads, keyed by
 * logout_activity.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class LogoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginbtn;

  @NonNull
  public final LinearLayout mobileLogoutScreen;

  @NonNull
  public final DashboardtopbarBinding topbarlay;

  protected LogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginbtn, LinearLayout mobileLogoutScreen, DashboardtopbarBinding topbarlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginbtn = loginbtn;
    this.mobileLogoutScreen = mobileLogoutScreen;
    this.topbarlay = topbarlay;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, null, false, component);
  }

  public static LogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the lookup result for logout_activity to this type.
    return (LogoutActivityBinding)bind(component, view, R.layout.logout_activity);
  }
}
