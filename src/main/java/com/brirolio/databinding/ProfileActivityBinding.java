/*
 * Declares the typed view holder for the profile_activity layout. It holds two included bindings
 * (headerProfile and profiletab), a ViewPager2 and an observable ProfileViewModel slot. A concrete
 * subclass receives the views through the protected constructor and implements
 * setViewModelProfile. Each static inflate and bind overload leads to profile_activity, and the
 * shorter overloads add the default binding component.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolio.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final CustomAlertTabBinding profiletab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Set through the subclass's setViewModelProfile and read back by getViewModelProfile.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardSubHeaderBinding headerProfile, CustomAlertTabBinding profiletab,
      ViewPager2 viewpager) {
    // The includes and the pager are stored as given and exposed to callers only through these
    // public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerProfile = headerProfile;
    this.profiletab = profiletab;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so each concrete binding decides how the view model reaches its views.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent form below, and both name
    // profile_activity.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from profile_activity.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
