/*
 * Gives typed access to the views of one claim_fragmet_item_row: five TextViews and a status
 * ImageView, plus one bindable click listener. The static inflate and bind helpers pass
 * R.layout.claim_fragmet_item_row to ViewDataBinding, which creates the subclass that fills the
 * final fields. The listener's setter is abstract, and its getter returns whatever the subclass
 * stored.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;

public abstract class ClaimFragmetItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimViewButton;

  @NonNull
  public final TextView claimsDate;

  @NonNull
  public final TextView claimsFinalAmount;

  @NonNull
  public final ImageView claimsStatusImage;

  @NonNull
  public final TextView issueType;

  @NonNull
  public final TextView paidAmount;

  /**
   * Set through setClickListener or setVariable; may be null.
   */
  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed; each view is stored in
   * declaration order.
   */
  protected ClaimFragmetItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimViewButton, TextView claimsDate, TextView claimsFinalAmount,
      ImageView claimsStatusImage, TextView issueType, TextView paidAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimViewButton = claimViewButton;
    this.claimsDate = claimsDate;
    this.claimsFinalAmount = claimsFinalAmount;
    this.claimsStatusImage = claimsStatusImage;
    this.issueType = issueType;
    this.paidAmount = paidAmount;
  }

  /**
   * In the subclass, this setter only stores the listener.
   */
  public abstract void setClickListener(@Nullable OnItemClickListener ClickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Suits a RecyclerView adapter: pass the RecyclerView as root with attachToRoot false, so the
   * row gets layout params without being added to the list.
   */
  @NonNull
  public static ClaimFragmetItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimFragmetItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; takes an explicit component and passes it with the row layout id.
    return ViewDataBinding.<ClaimFragmetItemRowBinding>inflateInternal(inflater, R.layout.claim_fragmet_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimFragmetItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimFragmetItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row has no parent and gets no layout params from one.
    return ViewDataBinding.<ClaimFragmetItemRowBinding>inflateInternal(inflater, R.layout.claim_fragmet_item_row, null, false, component);
  }

  public static ClaimFragmetItemRowBinding bind(@NonNull View view) {
    // Binds an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimFragmetItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is a claim_fragmet_item_row root, because the layout id selects
    // which binding class is built.
    return (ClaimFragmetItemRowBinding)bind(component, view, R.layout.claim_fragmet_item_row);
  }
}
