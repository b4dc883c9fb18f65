/*
 * Exposes the error_message_layout's close image and message text as public final fields, with
 * static factories that inflate that layout or bind an existing view from it. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the ones
 * that take it. Those call inflateInternal with the layout id, or cast the result of
 * ViewDataBinding.bind.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ErrorMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorCloseImg;

  @NonNull
  public final TextView textMessage;

  /**
   * The two views arrive already located by the subclass and are kept as final, non-null fields.
   */
  protected ErrorMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorCloseImg, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCloseImg = errorCloseImg;
    this.textMessage = textMessage;
  }

  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorMessageLayoutBinding>inflateInternal(inflater, R.layout.error_message_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not placed in any
   * container, and the layout params from the file are not applied until the caller adds it to
   * one.
   */
  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorMessageLayoutBinding>inflateInternal(inflater, R.layout.error_message_layout, null, false, component);
  }

  public static ErrorMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorMessageLayoutBinding)bind(component, view, R.layout.error_message_layout);
  }
}
