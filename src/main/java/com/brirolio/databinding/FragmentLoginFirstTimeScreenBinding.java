/*
 * Holds the views of the first-time login screen and a bindable profile view model, and provides
 * the same inflate and bind factories as the other bindings. The header section comes from an
 * included layout and is exposed as its own nested binding rather than as a plain view. Callers
 * usually inflate or bind first, then call setViewModelProfile so that expressions in the layout
 * can read the model. The subclass implements the setter, and the getter only reads the protected
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentLoginFirstTimeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreebtn;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Nested binding for the included header layout. Its views are reached through this object, for
   * example headerProfile.getRoot(), not through fields on this class.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final LinearLayout topSection;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The nine view arguments are positional. The subclass must pass them in exactly this order, and
   * several of them share a type (three LinearLayouts, two TextViews), so a swap would still
   * compile.
   */
  protected FragmentLoginFirstTimeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreebtn, LinearLayout bottomSection,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      LinearLayout middleSection, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TextView termsTextView, LinearLayout topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreebtn = agreebtn;
    this.bottomSection = bottomSection;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.middleSection = middleSection;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.termsTextView = termsTextView;
    this.topSection = topSection;
  }

  /**
   * Abstract because each implementation decides how storing the model triggers a rebind. Pass
   * null to clear the model.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns null until a model has been set, or after null has been set, so callers must check
    // before use.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentLoginFirstTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFirstTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overloads without a component. It stays for callers that supply
    // their own binding component.
    return ViewDataBinding.<FragmentLoginFirstTimeScreenBinding>inflateInternal(inflater, R.layout.fragment_login_first_time_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFirstTimeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFirstTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree attached to no parent. The caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentLoginFirstTimeScreenBinding>inflateInternal(inflater, R.layout.fragment_login_first_time_screen, null, false, component);
  }

  public static FragmentLoginFirstTimeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFirstTimeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_login_first_time_screen. bind resolves the
    // binding class from that layout id.
    return (FragmentLoginFirstTimeScreenBinding)bind(component, view, R.layout.fragment_login_first_time_screen);
  }
}
