/*
 * Holds typed references to the views of the fragment_closed_card layout, including a
 * RecyclerView, a no-data container and an included header binding, plus a bindable
 * ProfileViewModel slot that subclasses fill through setViewModelProfile. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind on an existing view.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentClosedCardBinding extends ViewDataBinding {

    /**
     * Null until setViewModelProfile stores a value; getViewModelProfile returns it as it is.
     */
    @Bindable
    protected ProfileViewModel mViewModelProfile;
    @NonNull
    public final TextView cancelbtn;
    @NonNull
    public final RecyclerView closedCardList;
    /**
     * The binding of the included header layout, not a View.
     */
    @NonNull
    public final DashboardSubHeaderBinding headerProfile;
    @NonNull
    public final LinearLayout nodatalayout;
    @NonNull
    public final TextView notfound;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The view parameters are in sorted field-name order, and a subclass's casts must follow that
     * order.
     */
    protected FragmentClosedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView cancelbtn, RecyclerView closedCardList, DashboardSubHeaderBinding headerProfile,
                                        LinearLayout nodatalayout, TextView notfound, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelbtn = cancelbtn;
        this.closedCardList = closedCardList;
        this.headerProfile = headerProfile;
        this.nodatalayout = nodatalayout;
        this.notfound = notfound;
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    @NonNull
    public static FragmentClosedCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot decides whether the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClosedCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClosedCardBinding>inflateInternal(inflater, R.layout.fragment_closed_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClosedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClosedCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, but with an
        // explicit component.
        return ViewDataBinding.<FragmentClosedCardBinding>inflateInternal(inflater, R.layout.fragment_closed_card, null, false, component);
    }

    /**
     * For a view already inflated from fragment_closed_card.
     */
    public static FragmentClosedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClosedCardBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (FragmentClosedCardBinding)bind(component, view, R.layout.fragment_closed_card);
    }
}
