/*
 * Holds typed references to the three views of the cards_pin_activity layout: a text view named
 * gotitbtn, the ConstraintLayout root and the txtCardPin text view. It also offers static
 * factories that create the binding. Each inflate variant ends in ViewDataBinding.inflateInternal
 * with R.layout.cards_pin_activity, and the bind variants wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and are filled once by the protected constructor, which subclasses call.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class CardsPinActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotitbtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtCardPin;

  /**
   * The views arrive already looked up, and no bindable variable is declared, so the local field
   * count is handed straight to the superclass.
   */
  protected CardsPinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gotitbtn, ConstraintLayout rootLayout, TextView txtCardPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotitbtn = gotitbtn;
    this.rootLayout = rootLayout;
    this.txtCardPin = txtCardPin;
  }

  @NonNull
  public static CardsPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardsPinActivityBinding>inflateInternal(inflater, R.layout.cards_pin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardsPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<CardsPinActivityBinding>inflateInternal(inflater, R.layout.cards_pin_activity, null, false, component);
  }

  public static CardsPinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsPinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class registered for cards_pin_activity.
    return (CardsPinActivityBinding)bind(component, view, R.layout.cards_pin_activity);
  }
}
