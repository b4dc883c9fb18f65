/*
 * Holds typed references to the three text views of the fragment_delete_saved_license layout. Its
 * static factories either inflate that layout or bind a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper called with that one layout id. Because the class is
 * abstract, the object they return is always a subclass instance, and callers then use the public
 * fields directly.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentDeleteSavedLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView closehbtn;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deletebutton;

  /**
   * Only a subclass can call this. The base class receives the root view and the count of observed
   * fields, and the three views are stored exactly as passed. Because all three are TextView,
   * swapping two arguments would still compile.
   */
  protected FragmentDeleteSavedLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closehbtn, TextView deleteText, TextView deletebutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closehbtn = closehbtn;
    this.deleteText = deleteText;
    this.deletebutton = deletebutton;
  }

  @NonNull
  public static FragmentDeleteSavedLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteSavedLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteSavedLicenseBinding>inflateInternal(inflater, R.layout.fragment_delete_saved_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteSavedLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteSavedLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach here, so no parent layout params are applied and the caller
    // must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDeleteSavedLicenseBinding>inflateInternal(inflater, R.layout.fragment_delete_saved_license, null, false, component);
  }

  public static FragmentDeleteSavedLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteSavedLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_delete_saved_license; the
    // cast assumes that layout was the source of the view.
    return (FragmentDeleteSavedLicenseBinding)bind(component, view, R.layout.fragment_delete_saved_license);
  }
}
