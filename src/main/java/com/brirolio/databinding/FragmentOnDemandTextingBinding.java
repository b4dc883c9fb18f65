/*
 * Declares the on-demand texting screen's binding: final references to its buttons, texts, phone
 * and code inputs, containers and the included sub-header binding, plus a bindable profile view
 * model. The subclass supplies every reference through the constructor and implements the
 * view-model setter. The static inflate and bind overloads all go to ViewDataBinding with
 * R.layout.fragment_on_demand_texting, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentOnDemandTextingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView didntreceivethetext;

  @NonNull
  public final TextView enterTheCode;

  @NonNull
  public final TextView enterTheCodeNumber;

  /**
   * A container view that only exposes FrameLayout; nothing in this class fills it.
   */
  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextView finishVerificationBtn;

  @NonNull
  public final TextView fromFutureText;

  /**
   * The binding of the included sub-header layout, not a view; it owns its own views and
   * variables.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout mobileVerifiedText;

  @NonNull
  public final TextView numberText;

  /**
   * Phone number input; this class reads no text from it, so callers query it directly.
   */
  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView requiredValidationPhoneNumber;

  @NonNull
  public final LinearLayout requiredValidationSignUp;

  @NonNull
  public final TextView requiredValidationVerification;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final LinearLayout signupFigma;

  @NonNull
  public final TextView unsubscribeText;

  @NonNull
  public final TextView unsubscribeWord;

  @NonNull
  public final TextInputLayout verification;

  /**
   * Input for the verification code, separate from its wrapping TextInputLayout held in
   * verification.
   */
  @NonNull
  public final TextInputEditText verificationCode;

  /**
   * Holds the last value given to setViewModelProfile; it is null until one is set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The arguments are stored exactly as passed, and the subclass must pass its casts in this
   * parameter order. _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * tracks.
   */
  protected FragmentOnDemandTextingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonsContainer, TextView cancelBtn,
      TextView closeBtn, TextView didntreceivethetext, TextView enterTheCode,
      TextView enterTheCodeNumber, FrameLayout errorMessageContainer,
      TextView finishVerificationBtn, TextView fromFutureText,
      DashboardSubHeaderBinding headerProfile, LinearLayout mobileVerifiedText,
      TextView numberText, TextInputEditText phone, TextView requiredValidationPhoneNumber,
      LinearLayout requiredValidationSignUp, TextView requiredValidationVerification,
      TextView resendCodeButton, NestedScrollView scrollView, TextView signUpBtn,
      LinearLayout signupFigma, TextView unsubscribeText, TextView unsubscribeWord,
      TextInputLayout verification, TextInputEditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.didntreceivethetext = didntreceivethetext;
    this.enterTheCode = enterTheCode;
    this.enterTheCodeNumber = enterTheCodeNumber;
    this.errorMessageContainer = errorMessageContainer;
    this.finishVerificationBtn = finishVerificationBtn;
    this.fromFutureText = fromFutureText;
    this.headerProfile = headerProfile;
    this.mobileVerifiedText = mobileVerifiedText;
    this.numberText = numberText;
    this.phone = phone;
    this.requiredValidationPhoneNumber = requiredValidationPhoneNumber;
    this.requiredValidationSignUp = requiredValidationSignUp;
    this.requiredValidationVerification = requiredValidationVerification;
    this.resendCodeButton = resendCodeButton;
    this.scrollView = scrollView;
    this.signUpBtn = signUpBtn;
    this.signupFigma = signupFigma;
    this.unsubscribeText = unsubscribeText;
    this.unsubscribeWord = unsubscribeWord;
    this.verification = verification;
    this.verificationCode = verificationCode;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the header
   * receives it on the next pass.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns the stored reference as it is; there is no fallback when none was set.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentOnDemandTextingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnDemandTextingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentOnDemandTextingBinding>inflateInternal(inflater, R.layout.fragment_on_demand_texting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandTextingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnDemandTextingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentOnDemandTextingBinding>inflateInternal(inflater, R.layout.fragment_on_demand_texting, null, false, component);
  }

  public static FragmentOnDemandTextingBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from fragment_on_demand_texting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnDemandTextingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id decides which binding class is built.
    return (FragmentOnDemandTextingBinding)bind(component, view, R.layout.fragment_on_demand_texting);
  }
}
