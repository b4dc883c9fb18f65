/*
 * Gives typed access to every view of the fragment_profile_about_you layout, to a nested header
 * binding and to one ProfileViewModel variable, and provides static factories that either inflate
 * that layout or attach to a view already inflated from it. Each factory ends in ViewDataBinding,
 * which creates the concrete subclass and hands the views to the field constructor, so every field
 * is fixed for the life of the binding. The model sits in mViewModelProfile and is read through
 * getViewModelProfile. The subclass writes it in setViewModelProfile, which also marks the
 * bindings dirty and schedules a rebind.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentProfileAboutYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextInputEditText dateOfBirthEditBox;

  @NonNull
  public final LinearLayout dateOfBirthWithoutEdit;

  @NonNull
  public final LinearLayout dobEditLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout emailLayoutNew;

  @NonNull
  public final TextInputEditText emailNew;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextView fullName;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view. The
   * subclass pushes the view model into it and runs its bindings in the same pass as this one's.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout informationLayout;

  @NonNull
  public final TextInputEditText personalEmail;

  @NonNull
  public final TextInputLayout personalEmailLayout;

  @NonNull
  public final LinearLayout personalEmailLayoutText;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText phoneBackGroundColor;

  @NonNull
  public final TextInputLayout phoneBackGroundColorLayout;

  @NonNull
  public final TextInputLayout phoneWithoutBackGroundColorLayout;

  @NonNull
  public final TextView requiredValidationDateOfBirth;

  @NonNull
  public final TextView requiredValidationEmail;

  @NonNull
  public final TextView requiredValidationPersonalEmail;

  @NonNull
  public final TextView requiredValidationPhoneNumber;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the subclass
   * passes 1, which is the slot of the included header binding. The views are stored exactly as
   * given, with no null checks, so the caller must supply every view the layout declares.
   */
  protected FragmentProfileAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutYouScreen, TextView backButton, ImageView backgroundImage,
      TextView dateOfBirth, TextInputEditText dateOfBirthEditBox,
      LinearLayout dateOfBirthWithoutEdit, LinearLayout dobEditLayout, TextInputEditText email,
      TextInputLayout emailLayout, TextInputLayout emailLayoutNew, TextInputEditText emailNew,
      FrameLayout errorMessageContainer, TextView fullName, DashboardSubHeaderBinding headerProfile,
      TextView infoText, FrameLayout informationLayout, TextInputEditText personalEmail,
      TextInputLayout personalEmailLayout, LinearLayout personalEmailLayoutText,
      TextInputEditText phone, TextInputEditText phoneBackGroundColor,
      TextInputLayout phoneBackGroundColorLayout, TextInputLayout phoneWithoutBackGroundColorLayout,
      TextView requiredValidationDateOfBirth, TextView requiredValidationEmail,
      TextView requiredValidationPersonalEmail, TextView requiredValidationPhoneNumber,
      TextView saveButton, NestedScrollView scrollView, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthEditBox = dateOfBirthEditBox;
    this.dateOfBirthWithoutEdit = dateOfBirthWithoutEdit;
    this.dobEditLayout = dobEditLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailLayoutNew = emailLayoutNew;
    this.emailNew = emailNew;
    this.errorMessageContainer = errorMessageContainer;
    this.fullName = fullName;
    this.headerProfile = headerProfile;
    this.infoText = infoText;
    this.informationLayout = informationLayout;
    this.personalEmail = personalEmail;
    this.personalEmailLayout = personalEmailLayout;
    this.personalEmailLayoutText = personalEmailLayoutText;
    this.phone = phone;
    this.phoneBackGroundColor = phoneBackGroundColor;
    this.phoneBackGroundColorLayout = phoneBackGroundColorLayout;
    this.phoneWithoutBackGroundColorLayout = phoneWithoutBackGroundColorLayout;
    this.requiredValidationDateOfBirth = requiredValidationDateOfBirth;
    this.requiredValidationEmail = requiredValidationEmail;
    this.requiredValidationPersonalEmail = requiredValidationPersonalEmail;
    this.requiredValidationPhoneNumber = requiredValidationPhoneNumber;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.userNameText = userNameText;
  }

  /**
   * An implementation must store the model and request a rebind; the value reaches the views only
   * when bindings next execute.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentProfileAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and binds the result, so the id must be the
    // layout these fields describe.
    return ViewDataBinding.<FragmentProfileAboutYouBinding>inflateInternal(inflater, R.layout.fragment_profile_about_you, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() of the result to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentProfileAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAboutYouBinding>inflateInternal(inflater, R.layout.fragment_profile_about_you, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileAboutYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAboutYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast then
    // narrows the result to this type.
    return (FragmentProfileAboutYouBinding)bind(component, view, R.layout.fragment_profile_about_you);
  }
}
