/*
 * Declares the typed view holder for the user_registration_second_layout form. It exposes four
 * EditText inputs, each paired by name with a Validation TextView, plus back and next TextViews, a
 * FrameLayout messageContainer and a NestedScrollView. No data variables exist. A concrete
 * subclass fills the twelve fields through the protected constructor, and the static inflate and
 * bind overloads obtain an instance for that layout.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class UserRegistrationSecondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backbtn;

  /**
   * The names differ in case between employeeIDCode and employeeIdValidation; renaming either one
   * changes the public field name that callers use.
   */
  @NonNull
  public final EditText employeeIDCode;

  @NonNull
  public final TextView employeeIdValidation;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameValidation;

  @NonNull
  public final EditText homeZipCode;

  @NonNull
  public final TextView homeZipCodeValidation;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText secondName;

  @NonNull
  public final TextView secondNameValidation;

  protected UserRegistrationSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backbtn, EditText employeeIDCode, TextView employeeIdValidation,
      EditText firstName, TextView firstNameValidation, EditText homeZipCode,
      TextView homeZipCodeValidation, FrameLayout messageContainer, TextView nextbtn,
      NestedScrollView scrollView, EditText secondName, TextView secondNameValidation) {
    // Parameters run in alphabetical order of field name. Several share a type (six TextViews,
    // four EditTexts), so swapping two of them still compiles but wires the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.employeeIDCode = employeeIDCode;
    this.employeeIdValidation = employeeIdValidation;
    this.firstName = firstName;
    this.firstNameValidation = firstNameValidation;
    this.homeZipCode = homeZipCode;
    this.homeZipCodeValidation = homeZipCodeValidation;
    this.messageContainer = messageContainer;
    this.nextbtn = nextbtn;
    this.scrollView = scrollView;
    this.secondName = secondName;
    this.secondNameValidation = secondNameValidation;
  }

  @NonNull
  public static UserRegistrationSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegistrationSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegistrationSecondLayoutBinding>inflateInternal(inflater, R.layout.user_registration_second_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegistrationSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegistrationSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<UserRegistrationSecondLayoutBinding>inflateInternal(inflater, R.layout.user_registration_second_layout, null, false, component);
  }

  public static UserRegistrationSecondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegistrationSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_registration_second_layout layout.
    return (UserRegistrationSecondLayoutBinding)bind(component, view, R.layout.user_registration_second_layout);
  }
}
