/*
 * Gives typed access to the views of the fragment_error_message layout and builds an instance
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil.getDefaultComponent()
 * and delegates to its deprecated twin. That twin hands R.layout.fragment_error_message to the
 * ViewDataBinding helpers. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields that do not change for the life of the binding.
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

public abstract class FragmentErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorCloseImg;

  @NonNull
  public final LinearLayout errorMessageLayout;

  @NonNull
  public final View errorMessageView;

  @NonNull
  public final ImageView greenColorImage;

  @NonNull
  public final ImageView redColorImage;

  @NonNull
  public final TextView textMessage;

  /**
   * The view arguments are matched to fields by position, so a subclass must pass them in exactly
   * this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorCloseImg, LinearLayout errorMessageLayout, View errorMessageView,
      ImageView greenColorImage, ImageView redColorImage, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCloseImg = errorCloseImg;
    this.errorMessageLayout = errorMessageLayout;
    this.errorMessageView = errorMessageView;
    this.greenColorImage = greenColorImage;
    this.redColorImage = redColorImage;
    this.textMessage = textMessage;
  }

  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorMessageBinding>inflateInternal(inflater, R.layout.fragment_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentErrorMessageBinding>inflateInternal(inflater, R.layout.fragment_error_message, null, false, component);
  }

  public static FragmentErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflates nothing: it expects a view that already comes from fragment_error_message and casts
    // the helper's result to this type.
    return (FragmentErrorMessageBinding)bind(component, view, R.layout.fragment_error_message);
  }
}
