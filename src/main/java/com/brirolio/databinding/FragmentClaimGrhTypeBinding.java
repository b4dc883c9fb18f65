/*
 * Holds typed references to the views of the fragment_claim_grh_type layout, plus the
 * ProfileViewModel bound to it, on top of the data binding library's ViewDataBinding. A caller
 * gets an instance from one of the static inflate methods, which build a new view tree from that
 * layout, or from bind, which wraps a tree already inflated from it. The overloads without a
 * component all forward to the component overloads, passing DataBindingUtil's default component.
 * After that, setViewModelProfile, which a concrete subclass implements, supplies the model that
 * getViewModelProfile later returns. The view fields are final and set once in the constructor, so
 * each binding stays tied to the one tree it was made for.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Abstract because the setter for the model is left to a concrete subclass. This type keeps the
 * view references, the model field and the factory methods, and callers use this abstract type as
 * their handle.
 */
public abstract class FragmentClaimGrhTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputLayout accountHolderNameTextInputLayout;

  @NonNull
  public final Spinner accountListType;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final LinearLayout accountTypeText;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  /**
   * cancelbtn is typed as TextView, not Button, so code that needs Button-only members would have
   * to cast it.
   */
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText cityDestination;

  @NonNull
  public final TextInputEditText claimAmount;

  @NonNull
  public final TextInputLayout claimAmountTextInputAmount;

  @NonNull
  public final LinearLayout claimRules;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final LinearLayout claimTypeframe;

  @NonNull
  public final Spinner claimtype;

  /**
   * Unlike submitButton and cancelbtn, this one is declared as a Button.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextInputEditText dropDate;

  @NonNull
  public final TextInputEditText dropOffTime;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Held as a FooterLayoutBinding rather than a View, so the views inside that part of the screen
   * are reached through this nested object's own fields, not through fields of this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  /**
   * Also a nested binding object, of type DashboardSubHeaderBinding; its views are read through it
   * in the same way as footerLayout.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextInputEditText pickUpDate;

  @NonNull
  public final TextInputEditText pickUpTime;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptDetails;

  @NonNull
  public final TextView receiptFile;

  @NonNull
  public final EditText receiptFileName;

  @NonNull
  public final TextView receiptMerchantName;

  @NonNull
  public final EditText receiptPurchaseDate;

  @NonNull
  public final TextView receiptPurchaseName;

  /**
   * Despite its name, receiptToggle is a TextInputLayout; the ToggleButton in this layout is the
   * separate field toggleButtonReceipt.
   */
  @NonNull
  public final TextInputLayout receiptToggle;

  @NonNull
  public final EditText receiptclaimAmount;

  @NonNull
  public final EditText receiptmerchantName;

  @NonNull
  public final TextView receiptrequiredValidation;

  @NonNull
  public final TextView reimbursementMethod;

  /**
   * The requiredValidation fields from here on are plain TextView references like the rest. This
   * class never changes their text or visibility; it only exposes them.
   */
  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationCity;

  @NonNull
  public final TextView requiredValidationCityDestination;

  @NonNull
  public final TextView requiredValidationClaimAmount;

  @NonNull
  public final TextView requiredValidationDropDate;

  @NonNull
  public final TextView requiredValidationDropOffTime;

  @NonNull
  public final TextView requiredValidationEditNotes;

  @NonNull
  public final TextView requiredValidationPickUpTime;

  @NonNull
  public final TextView requiredValidationPickupDate;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationStreetAddressDestination;

  @NonNull
  public final TextView requiredValidationStreetAddressOne;

  @NonNull
  public final TextView requiredValidationStreetAddressTwo;

  @NonNull
  public final TextView requiredValidationStreetTwoDestination;

  @NonNull
  public final TextView requiredValidationTaxiCarName;

  @NonNull
  public final TextView requiredValidationZipCode;

  @NonNull
  public final TextView requiredValidationZipCodeDestinaiton;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextView restoreReceiptValues;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  /**
   * The screen's scrolling container is a NestedScrollView, so code that scrolls to a view, for
   * example to bring a field into sight, goes through this reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner stateList;

  @NonNull
  public final Spinner stateListDestination;

  @NonNull
  public final TextInputEditText streetAddressDestination;

  @NonNull
  public final TextInputEditText streetAddressOne;

  @NonNull
  public final TextInputEditText streetAddressOneDestination;

  @NonNull
  public final TextInputEditText streetAddressTwo;

  /**
   * Also typed as TextView rather than Button, like cancelbtn.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextInputEditText taxiServiceProvider;

  /**
   * The one ToggleButton here; its checked state is read and set through this field, since nothing
   * in this class links it to receiptToggle.
   */
  @NonNull
  public final ToggleButton toggleButtonReceipt;

  @NonNull
  public final Spinner tripReasonsList;

  @NonNull
  public final TextInputEditText uploadReceipt;

  @NonNull
  public final TextInputLayout uploadReceiptLayout;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputEditText zipCodeDestination;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Called only by subclasses, which pass the root view and every view of the tree, with the
   * parameters in field declaration order. By the time any caller sees the binding, every field is
   * set.
   */
  protected FragmentClaimGrhTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName, TextInputLayout accountHolderNameTextInputLayout,
      Spinner accountListType, TextInputEditText accountNumber,
      TextInputLayout accountNumberTextInputLayout, LinearLayout accountTypeText,
      TextInputEditText bankName, TextInputLayout bankNameTextInputLayout, TextView cancelbtn,
      TextView checkText, TextInputEditText city, TextInputEditText cityDestination,
      TextInputEditText claimAmount, TextInputLayout claimAmountTextInputAmount,
      LinearLayout claimRules, TextView claimText, LinearLayout claimTypeframe, Spinner claimtype,
      Button deleteButton, TextInputEditText dropDate, TextInputEditText dropOffTime,
      TextInputEditText editTextNotes, FrameLayout errorMessageContainer,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextInputEditText pickUpDate, TextInputEditText pickUpTime, RadioButton radioButtonCheck,
      RadioButton radioButtonDirectDeposit, RadioGroup radioGroup, TextView receiptAmount,
      TextView receiptDetails, TextView receiptFile, EditText receiptFileName,
      TextView receiptMerchantName, EditText receiptPurchaseDate, TextView receiptPurchaseName,
      TextInputLayout receiptToggle, EditText receiptclaimAmount, EditText receiptmerchantName,
      TextView receiptrequiredValidation, TextView reimbursementMethod,
      TextView requiredValidationAccountNumber, TextView requiredValidationCity,
      TextView requiredValidationCityDestination, TextView requiredValidationClaimAmount,
      TextView requiredValidationDropDate, TextView requiredValidationDropOffTime,
      TextView requiredValidationEditNotes, TextView requiredValidationPickUpTime,
      TextView requiredValidationPickupDate, TextView requiredValidationRoutingNumber,
      TextView requiredValidationStreetAddressDestination,
      TextView requiredValidationStreetAddressOne, TextView requiredValidationStreetAddressTwo,
      TextView requiredValidationStreetTwoDestination, TextView requiredValidationTaxiCarName,
      TextView requiredValidationZipCode, TextView requiredValidationZipCodeDestinaiton,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      TextView restoreReceiptValues, TextInputEditText routingNumber,
      TextInputLayout routingNumberTextInputLayout, NestedScrollView scrollView, Spinner stateList,
      Spinner stateListDestination, TextInputEditText streetAddressDestination,
      TextInputEditText streetAddressOne, TextInputEditText streetAddressOneDestination,
      TextInputEditText streetAddressTwo, TextView submitButton,
      TextInputEditText taxiServiceProvider, ToggleButton toggleButtonReceipt,
      Spinner tripReasonsList, TextInputEditText uploadReceipt,
      TextInputLayout uploadReceiptLayout, TextInputEditText zipCode,
      TextInputEditText zipCodeDestination) {
    // super must come first in Java. It records the binding component and root view, and it uses
    // _localFieldCount to size the base class's store of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments copy references only. Each field points at the view inside the root's
    // tree, so changes made through a field show on screen.
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.cancelbtn = cancelbtn;
    this.checkText = checkText;
    this.city = city;
    this.cityDestination = cityDestination;
    this.claimAmount = claimAmount;
    this.claimAmountTextInputAmount = claimAmountTextInputAmount;
    this.claimRules = claimRules;
    this.claimText = claimText;
    this.claimTypeframe = claimTypeframe;
    this.claimtype = claimtype;
    this.deleteButton = deleteButton;
    this.dropDate = dropDate;
    this.dropOffTime = dropOffTime;
    this.editTextNotes = editTextNotes;
    this.errorMessageContainer = errorMessageContainer;
    // Nested bindings are stored the same way as views. They stay separate binding objects with
    // their own state.
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.receiptAmount = receiptAmount;
    this.receiptDetails = receiptDetails;
    this.receiptFile = receiptFile;
    this.receiptFileName = receiptFileName;
    this.receiptMerchantName = receiptMerchantName;
    this.receiptPurchaseDate = receiptPurchaseDate;
    this.receiptPurchaseName = receiptPurchaseName;
    this.receiptToggle = receiptToggle;
    this.receiptclaimAmount = receiptclaimAmount;
    this.receiptmerchantName = receiptmerchantName;
    this.receiptrequiredValidation = receiptrequiredValidation;
    this.reimbursementMethod = reimbursementMethod;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationCity = requiredValidationCity;
    this.requiredValidationCityDestination = requiredValidationCityDestination;
    this.requiredValidationClaimAmount = requiredValidationClaimAmount;
    this.requiredValidationDropDate = requiredValidationDropDate;
    this.requiredValidationDropOffTime = requiredValidationDropOffTime;
    this.requiredValidationEditNotes = requiredValidationEditNotes;
    this.requiredValidationPickUpTime = requiredValidationPickUpTime;
    this.requiredValidationPickupDate = requiredValidationPickupDate;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationStreetAddressDestination = requiredValidationStreetAddressDestination;
    this.requiredValidationStreetAddressOne = requiredValidationStreetAddressOne;
    this.requiredValidationStreetAddressTwo = requiredValidationStreetAddressTwo;
    this.requiredValidationStreetTwoDestination = requiredValidationStreetTwoDestination;
    this.requiredValidationTaxiCarName = requiredValidationTaxiCarName;
    this.requiredValidationZipCode = requiredValidationZipCode;
    this.requiredValidationZipCodeDestinaiton = requiredValidationZipCodeDestinaiton;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.restoreReceiptValues = restoreReceiptValues;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.scrollView = scrollView;
    this.stateList = stateList;
    this.stateListDestination = stateListDestination;
    this.streetAddressDestination = streetAddressDestination;
    this.streetAddressOne = streetAddressOne;
    this.streetAddressOneDestination = streetAddressOneDestination;
    this.streetAddressTwo = streetAddressTwo;
    this.submitButton = submitButton;
    this.taxiServiceProvider = taxiServiceProvider;
    this.toggleButtonReceipt = toggleButtonReceipt;
    this.tripReasonsList = tripReasonsList;
    this.uploadReceipt = uploadReceipt;
    this.uploadReceiptLayout = uploadReceiptLayout;
    this.zipCode = zipCode;
    this.zipCodeDestination = zipCodeDestination;
  }

  /**
   * Null is accepted, as the annotation shows. getViewModelProfile reads mViewModelProfile, so the
   * two agree only if the concrete setter writes that field.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns the stored field as it is and creates no default, so callers must handle null before
    // a model is set.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentClaimGrhTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component to the deprecated overload below. That
    // overload inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimGrhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, LayoutInflater ignores the layout_ attributes on the
    // layout's root element. A caller that adds the returned root to a parent must therefore
    // supply its layout params.
    return ViewDataBinding.<FragmentClaimGrhTypeBinding>inflateInternal(inflater, R.layout.fragment_claim_grh_type, null, false, component);
  }

  @NonNull
  public static FragmentClaimGrhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout params against that
    // parent without adding the view to it. Passing true adds the new root to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimGrhTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so every binding made
    // here wraps a tree built from fragment_claim_grh_type. The component argument is whatever the
    // caller passes, and it may be null.
    return ViewDataBinding.<FragmentClaimGrhTypeBinding>inflateInternal(inflater, R.layout.fragment_claim_grh_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimGrhTypeBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one. The view should be the
    // root of a tree inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimGrhTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view against the layout id. The cast assumes a
    // FragmentClaimGrhTypeBinding comes back, so a view from another layout makes the call throw
    // rather than return a binding of the wrong type.
    return (FragmentClaimGrhTypeBinding)bind(component, view, R.layout.fragment_claim_grh_type);
  }
}
