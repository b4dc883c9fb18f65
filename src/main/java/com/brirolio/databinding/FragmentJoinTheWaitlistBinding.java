/*
 * Binds the views of the fragment_join_the_waitlist layout, among them a NestedScrollView and a
 * FrameLayout, to final fields, and returns instances either freshly inflated or wrapped around an
 * existing view. The convenience inflate and bind overloads resolve
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions. Those pass
 * R.layout.fragment_join_the_waitlist to the ViewDataBinding helpers. A subclass supplies the
 * views through the protected constructor, and no field is reassigned afterwards.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentJoinTheWaitlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView JoinTheWaitlistButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subHeading;

  /**
   * JoinTheWaitlistButton, cancel and subHeading are all TextViews, so their order here must match
   * the subclass's call exactly.
   */
  protected FragmentJoinTheWaitlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JoinTheWaitlistButton, TextView cancel, FrameLayout messageContainer,
      NestedScrollView scrollView, TextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JoinTheWaitlistButton = JoinTheWaitlistButton;
    this.cancel = cancel;
    this.messageContainer = messageContainer;
    this.scrollView = scrollView;
    this.subHeading = subHeading;
  }

  @NonNull
  public static FragmentJoinTheWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves it detached while still using root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinTheWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinTheWaitlistBinding>inflateInternal(inflater, R.layout.fragment_join_the_waitlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinTheWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinTheWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<FragmentJoinTheWaitlistBinding>inflateInternal(inflater, R.layout.fragment_join_the_waitlist, null, false, component);
  }

  public static FragmentJoinTheWaitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinTheWaitlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; nothing is inflated and the helper's result
    // is cast to this type.
    return (FragmentJoinTheWaitlistBinding)bind(component, view, R.layout.fragment_join_the_waitlist);
  }
}
