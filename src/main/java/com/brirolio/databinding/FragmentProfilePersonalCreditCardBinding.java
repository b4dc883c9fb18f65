/*
 * Exposes the views of the personal credit card profile layout as typed public fields, and offers
 * static factories that either inflate that layout or bind an already inflated view. The
 * constructor only stores references that a subclass passes in, so this type holds no lookup logic
 * of its own. A ProfileViewModel is kept in a bindable field whose setter is abstract, so the
 * subclass decides how a new value reaches the views. The getter just returns whatever was last
 * stored.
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
import android.widget.ToggleButton;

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

/**
 * Declared abstract so callers can work through this type while a concrete subclass supplies
 * setViewModelProfile and the rebind bookkeeping. Every public view field is final and is assigned
 * exactly once, in the constructor.
 */
public abstract class FragmentProfilePersonalCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final Spinner cardTypeList;

  @NonNull
  public final LinearLayout cardTypeListLayout;

  @NonNull
  public final TextInputEditText ccDeliveryAddressOne;

  @NonNull
  public final TextInputEditText ccDeliveryAddressTwo;

  @NonNull
  public final TextInputEditText ccDeliveryCity;

  @NonNull
  public final Spinner ccDeliveryStateList;

  @NonNull
  public final TextInputEditText ccDeliveryZipCode;

  @NonNull
  public final TextView ccRequiredValidationDeliveryAddressOne;

  @NonNull
  public final TextView ccRequiredValidationDeliveryCity;

  @NonNull
  public final TextView ccRequiredValidationdeliveryAddressTwo;

  @NonNull
  public final TextView ccRequiredValidationdeliveryZipCode;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deletebtn;

  @NonNull
  public final TextView deletebtnText;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final Spinner expirationMonthList;

  @NonNull
  public final LinearLayout expirationMonthListLayout;

  @NonNull
  public final Spinner expirationYearList;

  @NonNull
  public final LinearLayout expirationYearListLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * This is the binding of an included sub-header layout, not a plain view. It has its own views
   * and its own view model setter, so it is updated through that binding rather than by touching
   * views here.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final LinearLayout personalCreditCardText;

  @NonNull
  public final TextView requiredValidationCardNumber;

  @NonNull
  public final TextView requiredValidationDeliveryStateList;

  @NonNull
  public final TextView requiredValidationExpirationMonth;

  @NonNull
  public final TextView requiredValidationFirstName;

  @NonNull
  public final TextView requiredValidationLastName;

  @NonNull
  public final TextView saveButtonNew;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToggleButton toggleButtonSameAsBillingAddress;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The subclass must pass the views in exactly the order of these parameters. Many neighbours
   * share a type (for example, several TextView and TextInputEditText arguments), so a swapped
   * pair would compile and silently put a view in the wrong field. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected FragmentProfilePersonalCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextView backButton, ImageView backgroundImage,
      TextInputEditText cardNumber, TextInputLayout cardNumberLayout, Spinner cardTypeList,
      LinearLayout cardTypeListLayout, TextInputEditText ccDeliveryAddressOne,
      TextInputEditText ccDeliveryAddressTwo, TextInputEditText ccDeliveryCity,
      Spinner ccDeliveryStateList, TextInputEditText ccDeliveryZipCode,
      TextView ccRequiredValidationDeliveryAddressOne, TextView ccRequiredValidationDeliveryCity,
      TextView ccRequiredValidationdeliveryAddressTwo, TextView ccRequiredValidationdeliveryZipCode,
      TextView creditCardText, ImageView deleteIcon, LinearLayout deletebtn, TextView deletebtnText,
      FrameLayout errorMessageContainer, Spinner expirationMonthList,
      LinearLayout expirationMonthListLayout, Spinner expirationYearList,
      LinearLayout expirationYearListLayout, TextInputEditText firstName,
      TextInputLayout firstNameLayout, DashboardSubHeaderBinding headerProfile,
      TextInputEditText lastName, TextInputLayout lastNameLayout,
      LinearLayout personalCreditCardText, TextView requiredValidationCardNumber,
      TextView requiredValidationDeliveryStateList, TextView requiredValidationExpirationMonth,
      TextView requiredValidationFirstName, TextView requiredValidationLastName,
      TextView saveButtonNew, NestedScrollView scrollView,
      ToggleButton toggleButtonSameAsBillingAddress) {
    // super has to run first. It stores the root and component and sizes the listener slots from
    // _localFieldCount before any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardTypeList = cardTypeList;
    this.cardTypeListLayout = cardTypeListLayout;
    this.ccDeliveryAddressOne = ccDeliveryAddressOne;
    this.ccDeliveryAddressTwo = ccDeliveryAddressTwo;
    this.ccDeliveryCity = ccDeliveryCity;
    this.ccDeliveryStateList = ccDeliveryStateList;
    this.ccDeliveryZipCode = ccDeliveryZipCode;
    this.ccRequiredValidationDeliveryAddressOne = ccRequiredValidationDeliveryAddressOne;
    this.ccRequiredValidationDeliveryCity = ccRequiredValidationDeliveryCity;
    this.ccRequiredValidationdeliveryAddressTwo = ccRequiredValidationdeliveryAddressTwo;
    this.ccRequiredValidationdeliveryZipCode = ccRequiredValidationdeliveryZipCode;
    this.creditCardText = creditCardText;
    this.deleteIcon = deleteIcon;
    this.deletebtn = deletebtn;
    this.deletebtnText = deletebtnText;
    this.errorMessageContainer = errorMessageContainer;
    this.expirationMonthList = expirationMonthList;
    this.expirationMonthListLayout = expirationMonthListLayout;
    this.expirationYearList = expirationYearList;
    this.expirationYearListLayout = expirationYearListLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.headerProfile = headerProfile;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.personalCreditCardText = personalCreditCardText;
    this.requiredValidationCardNumber = requiredValidationCardNumber;
    this.requiredValidationDeliveryStateList = requiredValidationDeliveryStateList;
    this.requiredValidationExpirationMonth = requiredValidationExpirationMonth;
    this.requiredValidationFirstName = requiredValidationFirstName;
    this.requiredValidationLastName = requiredValidationLastName;
    this.saveButtonNew = saveButtonNew;
    this.scrollView = scrollView;
    this.toggleButtonSameAsBillingAddress = toggleButtonSameAsBillingAddress;
  }

  /**
   * Left to the subclass, which decides how the value is stored and when the views see it. Null is
   * an accepted value.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Reading the model does not trigger a rebind, and the result is null until a model has been
   * set.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the new tree is added
   * to root; when it is false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentProfilePersonalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end up in this method or in the two-argument one below.
   * inflateInternal inflates this layout through the data binding library and returns it typed as
   * this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePersonalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePersonalCreditCardBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The parent's layout parameters are therefore
   * not applied, and the caller must add the root view to a container itself.
   */
  @NonNull
  public static FragmentProfilePersonalCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, except the caller chooses the binding component. null means no component is
   * used.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePersonalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePersonalCreditCardBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_credit_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The view is expected to be that
   * layout's root, because binding looks the layout up from it.
   */
  public static FragmentProfilePersonalCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePersonalCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the concrete binding for this layout and this view, and the cast
    // narrows it to this type.
    return (FragmentProfilePersonalCreditCardBinding)bind(component, view, R.layout.fragment_profile_personal_credit_card);
  }
}
