/*
 * Holds typed references to the four views of the fragment_grh_clim_rules_bottom_sheet layout and
 * produces an instance by inflating that layout or by binding a view already built from it. The
 * short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which are the only ones that name the layout id. The protected
 * constructor receives the views a subclass has found and fixes them in final fields.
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

public abstract class FragmentGrhClimRulesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView gotBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are assigned by position, and three of them are TextViews, so a subclass that swaps
   * two of those still compiles but puts the wrong views in the fields.
   */
  protected FragmentGrhClimRulesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossButton, TextView descriptionTextView, TextView gotBtn,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossButton = crossButton;
    this.descriptionTextView = descriptionTextView;
    this.gotBtn = gotBtn;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentGrhClimRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrhClimRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrhClimRulesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_grh_clim_rules_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrhClimRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrhClimRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the result is a detached view with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<FragmentGrhClimRulesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_grh_clim_rules_bottom_sheet, null, false, component);
  }

  public static FragmentGrhClimRulesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrhClimRulesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes that view was built from this
    // same layout.
    return (FragmentGrhClimRulesBottomSheetBinding)bind(component, view, R.layout.fragment_grh_clim_rules_bottom_sheet);
  }
}
