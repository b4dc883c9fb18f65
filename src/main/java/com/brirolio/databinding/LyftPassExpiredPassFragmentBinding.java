/*
 * Declares typed view fields for the expired-pass list layout and the factories that build or
 * attach an instance. Each inflate overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload, which gives the layout id to inflateInternal.
 * bind follows the same route for a view that has already been inflated. Subclasses hand the views
 * they found to the constructor, which only stores them.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class LyftPassExpiredPassFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView gobackExpiredReservationsbutton;
    @NonNull
    public final RecyclerView lyftPassExpiredCouponRecyclerView;

    /**
     * Stores the close text, back image and coupon list views; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    @SuppressWarnings("deprecation")
    protected LyftPassExpiredPassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView closeButton, @NonNull ImageView gobackExpiredReservationsbutton, @NonNull RecyclerView lyftPassExpiredCouponRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.gobackExpiredReservationsbutton = gobackExpiredReservationsbutton;
        this.lyftPassExpiredCouponRecyclerView = lyftPassExpiredCouponRecyclerView;
    }

    @NonNull
    public static LyftPassExpiredPassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftPassExpiredPassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the XML to inflate; root and attachToRoot have the same meaning as
        // in LayoutInflater.inflate.
        return ViewDataBinding.<LyftPassExpiredPassFragmentBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LyftPassExpiredPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftPassExpiredPassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<LyftPassExpiredPassFragmentBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_fragment, null, false, component);
    }

    public static LyftPassExpiredPassFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyftPassExpiredPassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from lyft_pass_expired_pass_fragment.
        return (LyftPassExpiredPassFragmentBinding)bind(component, view, R.layout.lyft_pass_expired_pass_fragment);
    }
}
