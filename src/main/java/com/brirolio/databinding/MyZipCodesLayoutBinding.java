/*
 * Gives typed access to the views of the my_zip_codes_layout resource. These are two zip text
 * fields, a product search field, two radio buttons, and two lists, each list with its own
 * container and not-found text. Callers get an instance from inflate, which builds the view tree
 * from the layout, or from bind, which attaches to a tree already built. Either way they receive
 * the concrete subclass whose constructor fills the fields. Every field is final and @NonNull, so
 * it can be used as soon as either call returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MyZipCodesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TALayout;

  @NonNull
  public final RecyclerView authorityLs;

  @NonNull
  public final TextInputEditText homezip;

  @NonNull
  public final TextView noProductFound;

  @NonNull
  public final TextView noTAFound;

  @NonNull
  public final RecyclerView populartProductsLs;

  @NonNull
  public final LinearLayout productListLayout;

  @NonNull
  public final RadioButton productradio;

  @NonNull
  public final TextInputEditText searchProduct;

  @NonNull
  public final RadioButton taRadio;

  @NonNull
  public final TextInputEditText workzip;

  @NonNull
  public final LinearLayout ziplay;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observed fields to track; the subclass in this package passes 0.
   */
  protected MyZipCodesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TALayout, RecyclerView authorityLs, TextInputEditText homezip,
      TextView noProductFound, TextView noTAFound, RecyclerView populartProductsLs,
      LinearLayout productListLayout, RadioButton productradio, TextInputEditText searchProduct,
      RadioButton taRadio, TextInputEditText workzip, LinearLayout ziplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TALayout = TALayout;
    this.authorityLs = authorityLs;
    this.homezip = homezip;
    this.noProductFound = noProductFound;
    this.noTAFound = noTAFound;
    this.populartProductsLs = populartProductsLs;
    this.productListLayout = productListLayout;
    this.productradio = productradio;
    this.searchProduct = searchProduct;
    this.taRadio = taRadio;
    this.workzip = workzip;
    this.ziplay = ziplay;
  }

  @NonNull
  public static MyZipCodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyZipCodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return ViewDataBinding.<MyZipCodesLayoutBinding>inflateInternal(inflater, R.layout.my_zip_codes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyZipCodesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which is the overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyZipCodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout parameters, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<MyZipCodesLayoutBinding>inflateInternal(inflater, R.layout.my_zip_codes_layout, null, false, component);
  }

  public static MyZipCodesLayoutBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyZipCodesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for the view, so the cast holds only for a
    // tree inflated from my_zip_codes_layout.
    return (MyZipCodesLayoutBinding)bind(component, view, R.layout.my_zip_codes_layout);
  }
}
