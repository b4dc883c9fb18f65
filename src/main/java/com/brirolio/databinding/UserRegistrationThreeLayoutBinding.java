/*
 * Declares the typed view holder for the user_registration_three_layout form. It exposes the
 * EditText inputs userName, userNameAsEmail, password and confirmPassword, each with a Validation
 * TextView, and two TextInputLayouts, userNameLayout and userNameAsEmailLayout. It also holds a
 * CheckBox, the privacyPolicy LinearLayout and the termsOfUse TextView, back and next TextViews, a
 * FrameLayout messageContainer and the NestedScrollView nestedScrollbar. No data variables exist.
 * A concrete subclass fills the seventeen fields through the protected constructor, and the static
 * inflate and bind overloads return an instance for that layout.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserRegistrationThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backbtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordValidation;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView nestedScrollbar;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordValidation;

  /**
   * privacyPolicy is a LinearLayout, unlike the termsOfUse TextView, so it has no setText of its
   * own.
   */
  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userNameAsEmail;

  /**
   * Error and hint methods belong to TextInputLayout, while the entered text is read from the
   * EditText field userNameAsEmail.
   */
  @NonNull
  public final TextInputLayout userNameAsEmailLayout;

  @NonNull
  public final TextView userNameAsEmailValidation;

  /**
   * Kept separate from userName in the same way: the layout handles error and hint display, and
   * the EditText holds the text.
   */
  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextView userNameValidation;

  protected UserRegistrationThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backbtn, CheckBox checkBox, EditText confirmPassword,
      TextView confirmPasswordValidation, FrameLayout messageContainer,
      NestedScrollView nestedScrollbar, TextView nextbtn, EditText password,
      TextView passwordValidation, LinearLayout privacyPolicy, TextView termsOfUse,
      EditText userName, EditText userNameAsEmail, TextInputLayout userNameAsEmailLayout,
      TextView userNameAsEmailValidation, TextInputLayout userNameLayout,
      TextView userNameValidation) {
    // Parameters run in alphabetical order of field name. Many share a type (seven TextViews, four
    // EditTexts, two TextInputLayouts), so swapping two of them still compiles but wires the wrong
    // view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.checkBox = checkBox;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordValidation = confirmPasswordValidation;
    this.messageContainer = messageContainer;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.password = password;
    this.passwordValidation = passwordValidation;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
    this.userName = userName;
    this.userNameAsEmail = userNameAsEmail;
    this.userNameAsEmailLayout = userNameAsEmailLayout;
    this.userNameAsEmailValidation = userNameAsEmailValidation;
    this.userNameLayout = userNameLayout;
    this.userNameValidation = userNameValidation;
  }

  @NonNull
  public static UserRegistrationThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegistrationThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegistrationThreeLayoutBinding>inflateInternal(inflater, R.layout.user_registration_three_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegistrationThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegistrationThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<UserRegistrationThreeLayoutBinding>inflateInternal(inflater, R.layout.user_registration_three_layout, null, false, component);
  }

  public static UserRegistrationThreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegistrationThreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_registration_three_layout layout.
    return (UserRegistrationThreeLayoutBinding)bind(component, view, R.layout.user_registration_three_layout);
  }
}
