/*
 * Holds the seventeen views of the fragment_edit_license_plate_without_save layout as public final
 * fields. Its static factories either inflate that layout or bind a view already made from it. No
 * bindable variables are declared, so a caller only obtains an instance and then works with the
 * views directly. Every factory ends in a ViewDataBinding helper with this one layout id, and the
 * object returned is always a subclass instance, since this class is abstract.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditLicensePlateWithoutSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final LinearLayout chooseFromSavedLicensePlate;

  @NonNull
  public final LinearLayout editYourLicensePlate;

  @NonNull
  public final ImageView gobackbutton;

  /**
   * The TextInputLayout wrapper; the editable field inside it is licenseNumberText.
   */
  @NonNull
  public final TextInputLayout licenseNumber;

  /**
   * This field is typed as a plain EditText, so a subclass passing a TextInputEditText still fits,
   * since that is a subclass of EditText.
   */
  @NonNull
  public final EditText licenseNumberText;

  @NonNull
  public final TextView licenseVehicleName;

  /**
   * A TextInputLayout, unlike licenseVehicleName above, which is a plain TextView.
   */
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
  public final LinearLayout stateLicensePlateListLayout;

  /**
   * One of two Spinners; this one and statelist are both of type Spinner, so the constructor
   * argument order is what keeps them apart.
   */
  @NonNull
  public final Spinner statelicensePlateList;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final LinearLayout statelistLayout;

  /**
   * Takes the seventeen views in the listed order and assigns each one unchanged; a subclass must
   * match this order, because several neighbouring parameters share the same type.
   */
  protected FragmentEditLicensePlateWithoutSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canelBtn, LinearLayout chooseFromSavedLicensePlate,
      LinearLayout editYourLicensePlate, ImageView gobackbutton, TextInputLayout licenseNumber,
      EditText licenseNumberText, TextView licenseVehicleName,
      TextInputLayout licenseVehicleNickName, TextView orText,
      TextView orTextchooseFromSavedLicensePlate, TextView requiredValidationState,
      TextView requiredValidationlicenseNumber, TextView saveBtn,
      LinearLayout stateLicensePlateListLayout, Spinner statelicensePlateList,
      Spinner statelist, LinearLayout statelistLayout) {
    // The base constructor receives the root view and the count of observed fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.canelBtn = canelBtn;
    this.chooseFromSavedLicensePlate = chooseFromSavedLicensePlate;
    this.editYourLicensePlate = editYourLicensePlate;
    this.gobackbutton = gobackbutton;
    this.licenseNumber = licenseNumber;
    this.licenseNumberText = licenseNumberText;
    this.licenseVehicleName = licenseVehicleName;
    this.licenseVehicleNickName = licenseVehicleNickName;
    this.orText = orText;
    this.orTextchooseFromSavedLicensePlate = orTextchooseFromSavedLicensePlate;
    this.requiredValidationState = requiredValidationState;
    this.requiredValidationlicenseNumber = requiredValidationlicenseNumber;
    this.saveBtn = saveBtn;
    this.stateLicensePlateListLayout = stateLicensePlateListLayout;
    this.statelicensePlateList = statelicensePlateList;
    this.statelist = statelist;
    this.statelistLayout = statelistLayout;
  }

  @NonNull
  public static FragmentEditLicensePlateWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditLicensePlateWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // returned root later.
    return ViewDataBinding.<FragmentEditLicensePlateWithoutSaveBinding>inflateInternal(inflater, R.layout.fragment_edit_license_plate_without_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLicensePlateWithoutSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditLicensePlateWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentEditLicensePlateWithoutSaveBinding>inflateInternal(inflater, R.layout.fragment_edit_license_plate_without_save, null, false, component);
  }

  public static FragmentEditLicensePlateWithoutSaveBinding bind(@NonNull View view) {
    // Delegates with the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLicensePlateWithoutSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_edit_license_plate_without_save; a view from
    // another layout does not yield this type.
    return (FragmentEditLicensePlateWithoutSaveBinding)bind(component, view, R.layout.fragment_edit_license_plate_without_save);
  }
}
