/*
 * Exposes the 21 views with ids in the your_subsidy layout as public final fields, and offers
 * static inflate and bind entry points that return this abstract type. The protected constructor
 * takes the views in the order the fields are declared and stores each one once. The class
 * declares no layout variables or bindable properties, so callers work with the views directly.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking ones, which hand the your_subsidy layout id to ViewDataBinding.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class YourSubsidyBinding extends ViewDataBinding {
  /**
   * Every view field is non-null by annotation and assigned exactly once in the constructor; this
   * class never rebinds any of them later.
   */
  @NonNull
  public final TextView benefitMonth;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView moreInformation;

  @NonNull
  public final ImageView moreInformationforPercentage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout singleSubsidyLayout;

  @NonNull
  public final TextView subsidyAdditionalInfo;

  @NonNull
  public final TextView subsidyAmount;

  @NonNull
  public final TextView subsidyBenefitMonth;

  @NonNull
  public final LinearLayout subsidyCard;

  @NonNull
  public final TextView subsidyDescription;

  @NonNull
  public final LinearLayout subsidyLayoutInformation;

  @NonNull
  public final TextView subsidyOverrideMessagePercentage;

  @NonNull
  public final TextView subsidyUpTo;

  /**
   * The layout's only RecyclerView field; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView subsidytabList;

  @NonNull
  public final TextView subsidytxt;

  @NonNull
  public final TextView subsidyvalue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalsubsidyAmount;

  @NonNull
  public final TextView totalsubsidyAmountText;

  @NonNull
  public final TextView uiDesc;

  /**
   * The parameter order must match the order in which the subclass passes its binding slots.
   * Swapping two views of the same type here, such as the four ImageViews in a row, would compile
   * but put them in the wrong fields.
   */
  protected YourSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitMonth, ImageView leftArrow, ImageView moreInformation,
      ImageView moreInformationforPercentage, ImageView rightArrow,
      LinearLayout singleSubsidyLayout, TextView subsidyAdditionalInfo, TextView subsidyAmount,
      TextView subsidyBenefitMonth, LinearLayout subsidyCard, TextView subsidyDescription,
      LinearLayout subsidyLayoutInformation, TextView subsidyOverrideMessagePercentage,
      TextView subsidyUpTo, RecyclerView subsidytabList, TextView subsidytxt,
      TextView subsidyvalue, TextView title, TextView totalsubsidyAmount,
      TextView totalsubsidyAmountText, TextView uiDesc) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitMonth = benefitMonth;
    this.leftArrow = leftArrow;
    this.moreInformation = moreInformation;
    this.moreInformationforPercentage = moreInformationforPercentage;
    this.rightArrow = rightArrow;
    this.singleSubsidyLayout = singleSubsidyLayout;
    this.subsidyAdditionalInfo = subsidyAdditionalInfo;
    this.subsidyAmount = subsidyAmount;
    this.subsidyBenefitMonth = subsidyBenefitMonth;
    this.subsidyCard = subsidyCard;
    this.subsidyDescription = subsidyDescription;
    this.subsidyLayoutInformation = subsidyLayoutInformation;
    this.subsidyOverrideMessagePercentage = subsidyOverrideMessagePercentage;
    this.subsidyUpTo = subsidyUpTo;
    this.subsidytabList = subsidytabList;
    this.subsidytxt = subsidytxt;
    this.subsidyvalue = subsidyvalue;
    this.title = title;
    this.totalsubsidyAmount = totalsubsidyAmount;
    this.totalsubsidyAmountText = totalsubsidyAmountText;
    this.uiDesc = uiDesc;
  }

  @NonNull
  public static YourSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YourSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<YourSubsidyBinding>inflateInternal(inflater, R.layout.your_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static YourSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YourSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<YourSubsidyBinding>inflateInternal(inflater, R.layout.your_subsidy, null, false, component);
  }

  public static YourSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourSubsidyBinding)bind(component, view, R.layout.your_subsidy);
  }
}
