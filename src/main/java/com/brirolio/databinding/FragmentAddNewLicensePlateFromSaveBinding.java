/*
 * Abstract binding for the license-plate entry layout. It holds final references to the layout's
 * views: Material text input fields and their wrapping layouts, a state spinner, validation
 * message texts, a no-data view, save, cancel and back controls, and the included sub-header
 * binding. A bindable ProfileViewModel slot is declared here and set through a subclass. The
 * inflate and bind factories all resolve to one layout resource, and the short overloads fill in
 * the default binding component.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddNewLicensePlateFromSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  /**
   * A TextInputLayout is the Material wrapper type that shows hints and errors; the typed text is
   * read from licenseNumberText.
   */
  @NonNull
  public final TextInputLayout licenseNumber;

  @NonNull
  public final TextInputEditText licenseNumberText;

  /**
   * This is the editable field, while licenseVehicleNickName is a TextInputLayout, the reverse
   * naming pattern of the license number pair.
   */
  @NonNull
  public final TextInputEditText licenseVehicleName;

  @NonNull
  public final TextInputLayout licenseVehicleNickName;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  /**
   * This and the next view are plain TextViews, not the TextInputLayout error slot; nothing in
   * this binding shows or hides them.
   */
  @NonNull
  public final TextView requiredValidationState;

  @NonNull
  public final TextView requiredValidationlicenseNumber;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This binding sets no adapter or selection on the spinner; the code holding the binding must
   * supply them.
   */
  @NonNull
  public final Spinner statelist;

  /**
   * Stays null until the subclass setter runs, so getViewModelProfile can return null.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The subclass must pass its mapped views in exactly this parameter order, or the assignments
   * below get the wrong view.
   */
  protected FragmentAddNewLicensePlateFromSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextView backButton, ImageView backgroundImage,
      LinearLayout buttonContainer, TextView canelBtn, DashboardSubHeaderBinding headerProfile,
      TextInputLayout licenseNumber, TextInputEditText licenseNumberText,
      TextInputEditText licenseVehicleName, TextInputLayout licenseVehicleNickName,
      LinearLayout nodatalayout, TextView notfound, TextView requiredValidationState,
      TextView requiredValidationlicenseNumber, TextView saveBtn, NestedScrollView scrollView,
      Spinner statelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.buttonContainer = buttonContainer;
    this.canelBtn = canelBtn;
    this.headerProfile = headerProfile;
    this.licenseNumber = licenseNumber;
    this.licenseNumberText = licenseNumberText;
    this.licenseVehicleName = licenseVehicleName;
    this.licenseVehicleNickName = licenseVehicleNickName;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
    this.requiredValidationState = requiredValidationState;
    this.requiredValidationlicenseNumber = requiredValidationlicenseNumber;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.statelist = statelist;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind; null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentAddNewLicensePlateFromSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot false with a non-null root gives layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewLicensePlateFromSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewLicensePlateFromSaveBinding>inflateInternal(inflater, R.layout.fragment_add_new_license_plate_from_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewLicensePlateFromSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewLicensePlateFromSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentAddNewLicensePlateFromSaveBinding>inflateInternal(inflater, R.layout.fragment_add_new_license_plate_from_save, null, false, component);
  }

  public static FragmentAddNewLicensePlateFromSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewLicensePlateFromSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing this layout's binding class for the given layout id.
    return (FragmentAddNewLicensePlateFromSaveBinding)bind(component, view, R.layout.fragment_add_new_license_plate_from_save);
  }
}
