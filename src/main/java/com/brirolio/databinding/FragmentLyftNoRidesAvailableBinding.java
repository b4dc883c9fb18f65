/*
 * Abstract binding for a layout that holds a scroll view, a message container, two text messages,
 * a tips list and a button, each exposed as a public final field. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, while bind attaches to a view that has
 * already been inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass in this package fills the fields through the protected
 * constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public abstract class FragmentLyftNoRidesAvailableBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout messageContainer;
    @NonNull
    public final android.widget.TextView orderConfirmationMessage;
    @NonNull
    public final android.widget.TextView orderMessage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout tipsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tipsRecyclerview;
    @NonNull
    public final android.widget.TextView vieworderbtn;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its slots for watched observables from
     * it. The view arguments are stored unchanged, so the subclass decides which looked-up view
     * goes into which field.
     */
    protected FragmentLyftNoRidesAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout messageContainer, android.widget.TextView orderConfirmationMessage
        , android.widget.TextView orderMessage, androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout tipsLayout, androidx.recyclerview.widget.RecyclerView tipsRecyclerview
        , android.widget.TextView vieworderbtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContainer = messageContainer;
        this.orderConfirmationMessage = orderConfirmationMessage;
        this.orderMessage = orderMessage;
        this.scrollView = scrollView;
        this.tipsLayout = tipsLayout;
        this.tipsRecyclerview = tipsRecyclerview;
        this.vieworderbtn = vieworderbtn;
    }

    @NonNull
    public static FragmentLyftNoRidesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters; with true it is also added as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftNoRidesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLyftNoRidesAvailableBinding>inflateInternal(inflater, R.layout.fragment_lyft_no_rides_available, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLyftNoRidesAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftNoRidesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with false returns the root unattached and without parent layout params,
        // so the caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<FragmentLyftNoRidesAvailableBinding>inflateInternal(inflater, R.layout.fragment_lyft_no_rides_available, null, false, component);
    }
    @NonNull
    public static FragmentLyftNoRidesAvailableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftNoRidesAvailableBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Delegates with this layout's resource id, so view must be the root of that layout; the
        // result is cast to this type.
        return (FragmentLyftNoRidesAvailableBinding)bind(component, view, R.layout.fragment_lyft_no_rides_available);
    }
}
