/*
 * Holds the views of the cab details screen: an order message area, a ride history list, a tips
 * list, action buttons, and sections for when data is present and when it is not. It provides
 * inflate and bind factories keyed to one layout id. The footer comes from an included layout and
 * is held as a nested FooterLayoutBinding. The concrete subclass maps the inflated views into an
 * array and passes them into the protected constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentLyftCabDetailsBinding extends ViewDataBinding {
  /**
   * Capitalised as it stands. The field name follows the view id DataLayout, so renaming the id
   * would rename this field.
   */
  @NonNull
  public final LinearLayout DataLayout;

  @NonNull
  public final TextView bookRidebtn;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Nested binding for the included footer. Its own pending bindings are run from the parent
   * binding's executeBindings.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final RecyclerView lyftCabHistoryDetails;

  @NonNull
  public final TextView mobilityBalance;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView orderConfirmationMessage;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RecyclerView tipsRecyclerview;

  /**
   * The order of these arguments is the contract with the subclass. For example, it casts
   * bindings[8], bindings[7] and bindings[14] into bookRidebtn, cancelbtn and closebtn, all
   * TextViews, so reordering the parameters would quietly connect the wrong button to each field.
   */
  protected FragmentLyftCabDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout DataLayout, TextView bookRidebtn, TextView cancelbtn,
      TextView closebtn, FrameLayout errorMessageContainer, FooterLayoutBinding footerLayout,
      RecyclerView lyftCabHistoryDetails, TextView mobilityBalance, LinearLayout noDataLayout,
      TextView orderConfirmationMessage, TextView orderMessage, NestedScrollView scrollView,
      LinearLayout tipsLayout, RecyclerView tipsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DataLayout = DataLayout;
    this.bookRidebtn = bookRidebtn;
    this.cancelbtn = cancelbtn;
    this.closebtn = closebtn;
    this.errorMessageContainer = errorMessageContainer;
    this.footerLayout = footerLayout;
    this.lyftCabHistoryDetails = lyftCabHistoryDetails;
    this.mobilityBalance = mobilityBalance;
    this.noDataLayout = noDataLayout;
    this.orderConfirmationMessage = orderConfirmationMessage;
    this.orderMessage = orderMessage;
    this.scrollView = scrollView;
    this.tipsLayout = tipsLayout;
    this.tipsRecyclerview = tipsRecyclerview;
  }

  @NonNull
  public static FragmentLyftCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the tree gets layout params from root
    // but is not added to it. This fits fragment views, which the fragment host attaches itself.
    return ViewDataBinding.<FragmentLyftCabDetailsBinding>inflateInternal(inflater, R.layout.fragment_lyft_cab_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyftCabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent. The caller must attach the root view.
    return ViewDataBinding.<FragmentLyftCabDetailsBinding>inflateInternal(inflater, R.layout.fragment_lyft_cab_details, null, false, component);
  }

  public static FragmentLyftCabDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyftCabDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_lyft_cab_details. The cast matches the
    // binding that the library builds for that layout id.
    return (FragmentLyftCabDetailsBinding)bind(component, view, R.layout.fragment_lyft_cab_details);
  }
}
