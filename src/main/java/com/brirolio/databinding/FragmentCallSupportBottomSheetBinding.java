/*
 * Holds typed references to the five views of the call support bottom sheet layout, two images and
 * three text views, along with the static factories that produce the binding. The inflate and bind
 * methods that take no component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout resource id to ViewDataBinding, so the
 * library builds the concrete subclass and fills these fields through the protected constructor.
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

public abstract class FragmentCallSupportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow field order. The three TextView and the two ImageView parameters can be
   * swapped without a compile error, so a subclass must keep the order exactly.
   */
  protected FragmentCallSupportBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, ImageView crossBtn, ImageView phoneCall,
      TextView phoneNumberTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.crossBtn = crossBtn;
    this.phoneCall = phoneCall;
    this.phoneNumberTextView = phoneNumberTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentCallSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and the binding is still what
    // gets returned, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSupportBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_support_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentCallSupportBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_support_bottom_sheet, null, false, component);
  }

  public static FragmentCallSupportBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallSupportBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentCallSupportBottomSheetBinding)bind(component, view, R.layout.fragment_call_support_bottom_sheet);
  }
}
