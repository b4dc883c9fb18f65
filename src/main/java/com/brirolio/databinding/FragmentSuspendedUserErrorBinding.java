/*
 * Wraps the fragment_suspended_user_error layout. Final fields hold its close icon, message
 * container and view, two colored image views and two message texts. Static factories create the
 * binding either by inflating the layout or by binding a view that already exists. Overloads
 * lacking a component argument supply DataBindingUtil's default component and forward to the
 * deprecated versions. Those versions work through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.fragment_suspended_user_error.
 * FragmentSuspendedUserErrorBindingImpl is the subclass that fills the fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentSuspendedUserErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorCloseImg;

  @NonNull
  public final LinearLayout errorMessageLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View errorMessageView;

  @NonNull
  public final ImageView greenColorImage;

  @NonNull
  public final ImageView redColorImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessage1;

  /**
   * Order matters here. greenColorImage, redColorImage and errorCloseImg are all ImageViews, and
   * textMessage and textMessage1 are both TextViews, so the caller must keep this sequence or the
   * fields swap silently.
   */
  protected FragmentSuspendedUserErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorCloseImg, LinearLayout errorMessageLayout, View errorMessageView,
      ImageView greenColorImage, ImageView redColorImage, TextView textMessage,
      TextView textMessage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCloseImg = errorCloseImg;
    this.errorMessageLayout = errorMessageLayout;
    this.errorMessageView = errorMessageView;
    this.greenColorImage = greenColorImage;
    this.redColorImage = redColorImage;
    this.textMessage = textMessage;
    this.textMessage1 = textMessage1;
  }

  @NonNull
  public static FragmentSuspendedUserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspendedUserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the attachToRoot flag has no effect, since there is no parent to add the
    // inflated tree to.
    return ViewDataBinding.<FragmentSuspendedUserErrorBinding>inflateInternal(inflater, R.layout.fragment_suspended_user_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuspendedUserErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspendedUserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and attachToRoot is forced to
    // false.
    return ViewDataBinding.<FragmentSuspendedUserErrorBinding>inflateInternal(inflater, R.layout.fragment_suspended_user_error, null, false, component);
  }

  public static FragmentSuspendedUserErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuspendedUserErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuspendedUserErrorBinding)bind(component, view, R.layout.fragment_suspended_user_error);
  }
}
