/*
 * Abstract typed binding for the fragment_edit_license_plate_from_dropdown layout. Its constructor
 * stores one final field for each id-bearing view that a subclass has already located. Static
 * inflate and bind factories create or attach an instance through ViewDataBinding. The overloads
 * without a component forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditLicensePlateFromDropdownBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so callers reach views directly
   * through the binding instead of calling findViewById on the root.
   */
  @NonNull
  public final LinearLayout addNewLicensePlate;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final LinearLayout chooseFromSavedLicensePlate;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final TextInputLayout licenseNumber;

  @NonNull
  public final TextInputEditText licenseNumberText;

  @NonNull
  public final TextInputEditText licenseVehicleName;

  @NonNull
  public final TextInputLayout licenseVehicleNickName;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView orTextchooseFromSavedLicensePlate;

  @NonNull
  public final TextView requiredValidationState;

  @NonNull
  public final TextView requiredValidationlicenseNumber;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout stateLicensePlateListLayout;

  /**
   * Two separate Spinner fields exist, statelicensePlateList and statelist, each paired with its
   * own LinearLayout field; they are distinct views, so code must pick the one that matches the
   * layout id it needs.
   */
  @NonNull
  public final Spinner statelicensePlateList;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final LinearLayout statelistLayout;

  /**
   * The constructor is protected, so instances come only from a subclass that has already located
   * the views. _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected FragmentEditLicensePlateFromDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewLicensePlate, LinearLayout buttonContainer,
      TextView canelBtn, LinearLayout chooseFromSavedLicensePlate,
      FrameLayout errorMessageContainer, ImageView gobackbutton, LinearLayout headerlayout,
      TextInputLayout licenseNumber, TextInputEditText licenseNumberText,
      TextInputEditText licenseVehicleName, TextInputLayout licenseVehicleNickName, TextView orText,
      TextView orTextchooseFromSavedLicensePlate, TextView requiredValidationState,
      TextView requiredValidationlicenseNumber, TextView saveBtn, NestedScrollView scrollView,
      LinearLayout stateLicensePlateListLayout, Spinner statelicensePlateList, Spinner statelist,
      LinearLayout statelistLayout) {
    // super must run first. Each argument is then stored unchanged, so a subclass must pass its
    // views in exactly this parameter order or fields will hold the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLicensePlate = addNewLicensePlate;
    this.buttonContainer = buttonContainer;
    this.canelBtn = canelBtn;
    this.chooseFromSavedLicensePlate = chooseFromSavedLicensePlate;
    this.errorMessageContainer = errorMessageContainer;
    this.gobackbutton = gobackbutton;
    this.headerlayout = headerlayout;
    this.licenseNumber = licenseNumber;
    this.licenseNumberText = licenseNumberText;
    this.licenseVehicleName = licenseVehicleName;
    this.licenseVehicleNickName = licenseVehicleNickName;
    this.orText = orText;
    this.orTextchooseFromSavedLicensePlate = orTextchooseFromSavedLicensePlate;
    this.requiredValidationState = requiredValidationState;
    this.requiredValidationlicenseNumber = requiredValidationlicenseNumber;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.stateLicensePlateListLayout = stateLicensePlateListLayout;
    this.statelicensePlateList = statelicensePlateList;
    this.statelist = statelist;
    this.statelistLayout = statelistLayout;
  }

  @NonNull
  public static FragmentEditLicensePlateFromDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component comes from DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLicensePlateFromDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches the view only when
    // attachToRoot is true, and returns the binding for the inflated root view.
    return ViewDataBinding.<FragmentEditLicensePlateFromDropdownBinding>inflateInternal(inflater, R.layout.fragment_edit_license_plate_from_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLicensePlateFromDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLicensePlateFromDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so no parent layout params apply
    // and the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentEditLicensePlateFromDropdownBinding>inflateInternal(inflater, R.layout.fragment_edit_license_plate_from_dropdown, null, false, component);
  }

  public static FragmentEditLicensePlateFromDropdownBinding bind(@NonNull View view) {
    // Binds an existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLicensePlateFromDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this view using this layout's id,
    // and the result is cast to this type.
    return (FragmentEditLicensePlateFromDropdownBinding)bind(component, view, R.layout.fragment_edit_license_plate_from_dropdown);
  }
}
