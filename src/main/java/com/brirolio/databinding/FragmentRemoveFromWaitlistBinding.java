/*
 * Binds the fragment_remove_from_waitlist layout to three TextView fields and declares no binding
 * variables, so callers work with the views directly. The views reach the final fields through the
 * protected constructor. Callers obtain an instance from the static inflate and bind factories,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id.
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

public abstract class FragmentRemoveFromWaitlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView removeFromWaitList;

  @NonNull
  public final TextView removeFromWaitListButton;

  /**
   * _localFieldCount goes straight to the base class; the fields are final, so the three views
   * stay fixed for the binding's lifetime.
   */
  protected FragmentRemoveFromWaitlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView removeFromWaitList, TextView removeFromWaitListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.removeFromWaitList = removeFromWaitList;
    this.removeFromWaitListButton = removeFromWaitListButton;
  }

  /**
   * Default binding component; root gives layout parameters, and attachToRoot decides whether the
   * inflated tree joins it.
   */
  @NonNull
  public static FragmentRemoveFromWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveFromWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveFromWaitlistBinding>inflateInternal(inflater, R.layout.fragment_remove_from_waitlist, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  public static FragmentRemoveFromWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveFromWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveFromWaitlistBinding>inflateInternal(inflater, R.layout.fragment_remove_from_waitlist, null, false, component);
  }

  /**
   * For a view already inflated from fragment_remove_from_waitlist; the cast assumes the binding
   * found for it belongs to this layout.
   */
  public static FragmentRemoveFromWaitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveFromWaitlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemoveFromWaitlistBinding)bind(component, view, R.layout.fragment_remove_from_waitlist);
  }
}
