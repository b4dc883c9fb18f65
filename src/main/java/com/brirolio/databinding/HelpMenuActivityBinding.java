/*
 * Declares the typed handle for the help_menu_activity layout: three text views held as final
 * fields plus a bindable help view model slot. All four inflate overloads end in inflateInternal
 * with that layout, and both bind overloads wrap a view that already holds it. A subclass passes
 * the resolved views in through the constructor and implements the setter that stores the view
 * model.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class HelpMenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView reportfeedbackbtn;

  @NonNull
  public final TextView supportPhoneNumber;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.HelpViewModel mViewModelHelp;

  protected HelpMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerEmail, TextView reportfeedbackbtn, TextView supportPhoneNumber) {
    // The views arrive already resolved from the inflated hierarchy and are assigned once, so each
    // field points at the same view for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerEmail = customerEmail;
    this.reportfeedbackbtn = reportfeedbackbtn;
    this.supportPhoneNumber = supportPhoneNumber;
  }

  public abstract void setViewModelHelp(@Nullable com.brirolio.viewmodel.dashboard_vm.HelpViewModel viewModelHelp);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.HelpViewModel getViewModelHelp() {
    return mViewModelHelp;
  }

  @NonNull
  public static HelpMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated four-argument form lets a
    // caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpMenuActivityBinding>inflateInternal(inflater, R.layout.help_menu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelpMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout root comes back detached, and the caller
    // adds getRoot() where it wants it.
    return ViewDataBinding.<HelpMenuActivityBinding>inflateInternal(inflater, R.layout.help_menu_activity, null, false, component);
  }

  public static HelpMenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the help_menu_activity layout id and narrows the
    // result to this type.
    return (HelpMenuActivityBinding)bind(component, view, R.layout.help_menu_activity);
  }
}
