/*
 * Declares the typed handle for a pass-details layout, with five TextViews and one ImageView as
 * final fields. It has no bindable variables, so it only gives direct access to the views. The
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the matching
 * concrete subclass. The overloads without a component fall back to the default
 * DataBindingComponent.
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

public abstract class LyftPassExpiredPassDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView balanceLoaded;

  @NonNull
  public final TextView couponCreatedDate;

  @NonNull
  public final TextView couponExpryDate;

  @NonNull
  public final TextView expiredPassDetailsCloseButton;

  @NonNull
  public final ImageView goBackExpiredPassDetailsCloseButton;

  @NonNull
  public final TextView unusedAmount;

  /**
   * Stores the views found by the subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LyftPassExpiredPassDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceLoaded, TextView couponCreatedDate,
      TextView couponExpryDate, TextView expiredPassDetailsCloseButton,
      ImageView goBackExpiredPassDetailsCloseButton, TextView unusedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLoaded = balanceLoaded;
    this.couponCreatedDate = couponCreatedDate;
    this.couponExpryDate = couponExpryDate;
    this.expiredPassDetailsCloseButton = expiredPassDetailsCloseButton;
    this.goBackExpiredPassDetailsCloseButton = goBackExpiredPassDetailsCloseButton;
    this.unusedAmount = unusedAmount;
  }

  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached from it.
    return ViewDataBinding.<LyftPassExpiredPassDetailsFragmentBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<LyftPassExpiredPassDetailsFragmentBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_details_fragment, null, false, component);
  }

  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftPassExpiredPassDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated lyft_pass_expired_pass_details_fragment layout. The
    // cast relies on the mapper for that id returning this type.
    return (LyftPassExpiredPassDetailsFragmentBinding)bind(component, view, R.layout.lyft_pass_expired_pass_details_fragment);
  }
}
