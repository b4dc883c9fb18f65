/*
 * Declares typed view fields for one expired-pass list row and the factories that build or attach
 * it. Inflate overloads without a component fill in DataBindingUtil's default component and
 * forward to inflateInternal with the row layout id. The bind overloads attach to a row view that
 * already exists. The constructor only stores the two row containers and three text views it is
 * given.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class LyftPassExpiredPassItemRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponExpryDate;
    @NonNull
    public final LinearLayout lyftPassExpiredCouponRow;
    @NonNull
    public final TextView monthPass;
    @NonNull
    public final TextView unusedAmount;
    @NonNull
    public final LinearLayout viewPass;

    /**
     * Stores the expiry date, month pass and unused amount texts and the two row containers passed
     * in by a subclass.
     */
    @SuppressWarnings("deprecation")
    protected LyftPassExpiredPassItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView couponExpryDate, @NonNull LinearLayout lyftPassExpiredCouponRow, @NonNull TextView monthPass, @NonNull TextView unusedAmount, @NonNull LinearLayout viewPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponExpryDate = couponExpryDate;
        this.lyftPassExpiredCouponRow = lyftPassExpiredCouponRow;
        this.monthPass = monthPass;
        this.unusedAmount = unusedAmount;
        this.viewPass = viewPass;
    }

    @NonNull
    public static LyftPassExpiredPassItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftPassExpiredPassItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the list's parent with attachToRoot false is the usual pattern for an adapter
        // row, which sizes the row against that parent without attaching it.
        return ViewDataBinding.<LyftPassExpiredPassItemRowBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_item_row, root, attachToRoot, component);
    }

    @NonNull
    public static LyftPassExpiredPassItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyftPassExpiredPassItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's own layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<LyftPassExpiredPassItemRowBinding>inflateInternal(inflater, R.layout.lyft_pass_expired_pass_item_row, null, false, component);
    }

    public static LyftPassExpiredPassItemRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyftPassExpiredPassItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from lyft_pass_expired_pass_item_row.
        return (LyftPassExpiredPassItemRowBinding)bind(component, view, R.layout.lyft_pass_expired_pass_item_row);
    }
}
