/*
 * Declares typed view fields for one ride history row, together with a bindable click listener
 * that the layout can use. The setter is abstract while the getter reads mClickListener, so the
 * value flows from a subclass setter into that field. Inflate overloads without a component fill
 * in DataBindingUtil's default component and forward to inflateInternal with the row layout id,
 * and bind attaches to an existing row view. The constructor stores the address, amount, status,
 * time and view-button texts.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;

public abstract class LyftRideHistoryFragmentItemRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView rideAddress;
    @NonNull
    public final TextView rideAmount;
    @NonNull
    public final TextView rideStatus;
    @NonNull
    public final TextView rideTime;
    @NonNull
    public final TextView rideViewButton;
    @Bindable
    protected OnItemClickListener mClickListener;

    /**
     * Only stores the five text views; the listener is not set here and starts out null.
     */
    @SuppressWarnings("deprecation")
    protected LyftRideHistoryFragmentItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView rideAddress, @NonNull TextView rideAmount, @NonNull TextView rideStatus, @NonNull TextView rideTime, @NonNull TextView rideViewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideAddress = rideAddress;
        this.rideAmount = rideAmount;
        this.rideStatus = rideStatus;
        this.rideTime = rideTime;
        this.rideViewButton = rideViewButton;
    }

    /**
     * getClickListener only returns mClickListener, so an implementation must write that field for
     * the getter to see the value.
     */
    public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

    @Nullable
    public OnItemClickListener getClickListener() {
        // Returns null until a listener has been stored.
        return mClickListener;
    }

    @NonNull
    public static LyftRideHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftRideHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LyftRideHistoryFragmentItemRowBinding>inflateInternal(inflater, R.layout.lyft_ride_history_fragment_item_row, root, attachToRoot, component);
    }

    @NonNull
    public static LyftRideHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftRideHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller decides where the row goes.
        return ViewDataBinding.<LyftRideHistoryFragmentItemRowBinding>inflateInternal(inflater, R.layout.lyft_ride_history_fragment_item_row, null, false, component);
    }

    public static LyftRideHistoryFragmentItemRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyftRideHistoryFragmentItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from lyft_ride_history_fragment_item_row.
        return (LyftRideHistoryFragmentItemRowBinding)bind(component, view, R.layout.lyft_ride_history_fragment_item_row);
    }
}
