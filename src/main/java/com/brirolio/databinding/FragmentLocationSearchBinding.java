/*
 * Gives typed access to the four views of the location search layout and provides static factories
 * that either inflate that layout or attach to a view tree that is already inflated. The overloads
 * without a component pass the default binding component to the overloads that take one. Those
 * overloads give the layout id to the ViewDataBinding helpers, which build the concrete subclass.
 * The subclass then fills these fields through the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView useCurrentLocation;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, RecyclerView recyclerViewSuggestions,
      NestedScrollView scrollView, TextView useCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.scrollView = scrollView;
    this.useCurrentLocation = useCurrentLocation;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate with a parent: when root is non-null, the top view's
    // layout params are resolved against it, and attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned unattached and without parent-based layout
    // params, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_location_search. This is the
    // same layout id that the inflate overloads use, so a view from another layout does not
    // produce this type.
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}
