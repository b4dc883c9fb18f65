/*
 * Wraps the back_to_top_footer layout, whose one exposed view is the backtopbtn TextView, and
 * creates that binding either by inflating the layout or by binding an existing tree.
 * CardsFragmentBindingImpl includes this layout and keeps its binding as the cardbcktotop field.
 * That parent invalidates it, runs its bindings and passes its lifecycle owner down to it.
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

public abstract class BackToTopFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView backtopbtn;

  /**
   * The subclass supplies backtopbtn after finding it in the inflated tree.
   */
  protected BackToTopFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backtopbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtopbtn = backtopbtn;
  }

  @NonNull
  public static BackToTopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToTopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated footer to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<BackToTopFooterBinding>inflateInternal(inflater, R.layout.back_to_top_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BackToTopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToTopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the footer root gets no layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<BackToTopFooterBinding>inflateInternal(inflater, R.layout.back_to_top_footer, null, false, component);
  }

  public static BackToTopFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackToTopFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from back_to_top_footer for the cast to this type to hold.
    return (BackToTopFooterBinding)bind(component, view, R.layout.back_to_top_footer);
  }
}
