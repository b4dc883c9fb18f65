/*
 * Exposes the views of the fragment_lyft_pass layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which then calls into ViewDataBinding with R.layout.fragment_lyft_pass
 * fixed. A concrete subclass supplies every view reference once, through the protected
 * constructor, and none of the fields can be reassigned afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLyftPassBinding extends ViewDataBinding {

  public final TextInputEditText amountInput;

  public final NestedScrollView dashScroll;

  public final TextInputLayout dynamicPriceLayout;

  public final LinearLayout errorMessageLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast;
   * rederrorMessageView has the same type.
   */
  public final View errorMessageView;

  public final FrameLayout errormessagecontainerNew;

  public final LinearLayout expiredPassesLayout;

  public final LinearLayout firstPass;

  /**
   * This is a nested binding for the included footer, not a View. Reach the footer's own views
   * through the fields of this object.
   */
  public final FooterLayoutBinding footerLayout;

  public final TextView getLyftCode;

  public final LinearLayout getMyPass;

  public final TextView getPassText;

  public final ImageView greenColorImage;

  public final TextView lyftText;

  public final LinearLayout noSubsidyLayout;

  public final TextView noSubsidyLayoutText;

  public final RecyclerView passDetailsList;

  public final ImageView plusIcon;

  public final ImageView redColorImage;

  public final LinearLayout rederrorMessageLayout;

  public final View rederrorMessageView;

  public final FrameLayout rederrormessagecontainerNew;

  public final ImageView redgreenColorImage;

  public final ImageView redredColorImage;

  public final TextView redtextMessage;

  public final TextView subsidyData;

  public final LinearLayout subsidyDataLayout;

  public final TextView subsidyText;

  public final TextView textMessage;

  public final TextView transitAmountValidation;

  public final TextView usdText;

  /**
   * The view parameters follow the field order alphabetically, and many of them share a type (for
   * example TextView or LinearLayout). If two of them are swapped the code still compiles but
   * wires the wrong view to a field, so callers must keep this exact order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentLyftPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountInput, NestedScrollView dashScroll,
      TextInputLayout dynamicPriceLayout, LinearLayout errorMessageLayout, View errorMessageView,
      FrameLayout errormessagecontainerNew, LinearLayout expiredPassesLayout,
      LinearLayout firstPass, FooterLayoutBinding footerLayout, TextView getLyftCode,
      LinearLayout getMyPass, TextView getPassText, ImageView greenColorImage, TextView lyftText,
      LinearLayout noSubsidyLayout, TextView noSubsidyLayoutText, RecyclerView passDetailsList,
      ImageView plusIcon, ImageView redColorImage, LinearLayout rederrorMessageLayout,
      View rederrorMessageView, FrameLayout rederrormessagecontainerNew,
      ImageView redgreenColorImage, ImageView redredColorImage, TextView redtextMessage,
      TextView subsidyData, LinearLayout subsidyDataLayout, TextView subsidyText,
      TextView textMessage, TextView transitAmountValidation, TextView usdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.dashScroll = dashScroll;
    this.dynamicPriceLayout = dynamicPriceLayout;
    this.errorMessageLayout = errorMessageLayout;
    this.errorMessageView = errorMessageView;
    this.errormessagecontainerNew = errormessagecontainerNew;
    this.expiredPassesLayout = expiredPassesLayout;
    this.firstPass = firstPass;
    this.footerLayout = footerLayout;
    this.getLyftCode = getLyftCode;
    this.getMyPass = getMyPass;
    this.getPassText = getPassText;
    this.greenColorImage = greenColorImage;
    this.lyftText = lyftText;
    this.noSubsidyLayout = noSubsidyLayout;
    this.noSubsidyLayoutText = noSubsidyLayoutText;
    this.passDetailsList = passDetailsList;
    this.plusIcon = plusIcon;
    this.redColorImage = redColorImage;
    this.rederrorMessageLayout = rederrorMessageLayout;
    this.rederrorMessageView = rederrorMessageView;
    this.rederrormessagecontainerNew = rederrormessagecontainerNew;
    this.redgreenColorImage = redgreenColorImage;
    this.redredColorImage = redredColorImage;
    this.redtextMessage = redtextMessage;
    this.subsidyData = subsidyData;
    this.subsidyDataLayout = subsidyDataLayout;
    this.subsidyText = subsidyText;
    this.textMessage = textMessage;
    this.transitAmountValidation = transitAmountValidation;
    this.usdText = usdText;
  }

  /**
   * root supplies the parent used when inflating, and attachToRoot decides whether the inflated
   * view is added to it. A null root with attachToRoot false yields a detached hierarchy.
   */
  public static FragmentLyftPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree and
    // returns it already cast to this binding type.
    return ViewDataBinding.<FragmentLyftPassBinding>inflateInternal(inflater, R.layout.fragment_lyft_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyftPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and is inflated without a parent's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLyftPassBinding>inflateInternal(inflater, R.layout.fragment_lyft_pass, null, false, component);
  }

  /**
   * The view must come from fragment_lyft_pass, because the two-argument overload looks up
   * bindings against that layout id.
   */
  public static FragmentLyftPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyftPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentLyftPassBinding)bind(component, view, R.layout.fragment_lyft_pass);
  }
}
