/*
 * Exposes the views of the fragment_service_fee_bottom_sheet layout, including a NestedScrollView
 * and a FrameLayout, as final fields. It also provides static factories that inflate the layout or
 * attach to an existing view tree. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the deprecated forms. Those forms pass
 * R.layout.fragment_service_fee_bottom_sheet to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Instances come from a subclass, since this type is abstract.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentServiceFeeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextView gotBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views must arrive in this exact order. descriptionTextView, gotBtn and titleTextView are all
   * TextViews, so a reordered call compiles yet wires the wrong view to each field.
   */
  protected FragmentServiceFeeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossBtn, TextView descriptionTextView, FrameLayout errorMessageContainer,
      TextView gotBtn, NestedScrollView scrollView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossBtn = crossBtn;
    this.descriptionTextView = descriptionTextView;
    this.errorMessageContainer = errorMessageContainer;
    this.gotBtn = gotBtn;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceFeeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_service_fee_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached tree whose root view gets no layout
    // parameters from a parent. The caller attaches it later.
    return ViewDataBinding.<FragmentServiceFeeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_service_fee_bottom_sheet, null, false, component);
  }

  public static FragmentServiceFeeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceFeeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is the same one used by the inflate path, so both routes resolve
    // to the same binding type.
    return (FragmentServiceFeeBottomSheetBinding)bind(component, view, R.layout.fragment_service_fee_bottom_sheet);
  }
}
