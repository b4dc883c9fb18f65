/*
 * Concrete binding for the order address screen: it finds each view of the inflated tree by slot
 * index, keeps a bit set of pending changes, and pushes the two view models into the included
 * sub-header binding. Setters and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the object lock and acts only on the
 * bits that each target cares about. The included binding is observed as local field 0, so its own
 * changes also mark this binding dirty.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

@SuppressWarnings("unchecked")
public class OrderDetailsAddressScreenBindingImpl extends OrderDetailsAddressScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nineteen slots, 0 to 18. Slot 1 (topSection) hosts the dashboard_sub_header
    // include, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2}, 
            new int[] {R.layout.dashboard_sub_header});
    // Views reached by id take slots 3 to 18. Slots 0 and 1 are not listed here and are found
    // through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroolView, 3);
    sViewsWithIds.put(R.id.rootLayout, 4);
    sViewsWithIds.put(R.id.error_message_container, 5);
    sViewsWithIds.put(R.id.middleSection, 6);
    sViewsWithIds.put(R.id.address1, 7);
    sViewsWithIds.put(R.id.requiredValidationDeliveryAddressOne, 8);
    sViewsWithIds.put(R.id.address2, 9);
    sViewsWithIds.put(R.id.city, 10);
    sViewsWithIds.put(R.id.requiredValidationDeliveryCity, 11);
    sViewsWithIds.put(R.id.state, 12);
    sViewsWithIds.put(R.id.statelist, 13);
    sViewsWithIds.put(R.id.zipcode, 14);
    sViewsWithIds.put(R.id.requiredValidationdeliveryZipCode, 15);
    sViewsWithIds.put(R.id.bottomSection, 16);
    sViewsWithIds.put(R.id.cancelbtn, 17);
    sViewsWithIds.put(R.id.updatebtn, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderDetailsAddressScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 19-element array from sIncludes and
    // sViewsWithIds; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private OrderDetailsAddressScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, for the single observed field, the sub-header at local field
    // id 0. Arguments follow the base constructor's order, not slot order: address1 comes from
    // slot 7 and topSection from slot 1.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slots 0 and 1 were located by tag, and their tags are cleared once the references are held.
    this.mboundView0.setTag(null);
    // Registers the include so that it is tracked as local field 0 and its changes reach
    // onFieldChange.
    setContainedBinding(this.orderViewDerailsId);
    this.topSection.setTag(null);
    setRootTag(root);
    // The field initializer left every bit set; invalidateAll narrows that to 0x8 before the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 3 means a full refresh. 0x8 & 0xc and 0x8 & 0xa are both nonzero, so both view
            // models are forwarded on the next pass.
            mDirtyFlags = 0x8L;
    }
    orderViewDerailsId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the include also counts, because executeBindings flushes it through
    // executeBindingsOn.
    if (orderViewDerailsId.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in the two setters; any other id is left
    // unset and reported by returning false.
    if (12 == variableId) {
      setViewModelProfile((ProfileViewModel) variable);
    }
    else if (10 == variableId) {
      setViewModelClaim((ClaimsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
    this.mViewModelProfile = ViewModelProfile;
    synchronized(this) {
      // Bit 1 (0x2) falls only in mask 0xa, so the next pass re-sends the profile model but not
      // the claims model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setViewModelClaim(@Nullable ClaimsViewModel ViewModelClaim) {
    this.mViewModelClaim = ViewModelClaim;
    synchronized(this) {
      // Bit 2 (0x4) falls only in mask 0xc, so only the claims model is re-sent.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
    // A change reported with field id 0 sets bit 0 (0x1), which matches neither view-model mask,
    // so the next pass only runs executeBindingsOn for the include.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed inside one lock, so a setter that runs meanwhile lands in the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
    com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel viewModelClaim = mViewModelClaim;
    if ((dirtyFlags & 0xcL) != 0) {
      this.orderViewDerailsId.setViewModelClaim(viewModelClaim);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
    }
    // This runs on every pass whatever bits were set, so the include always executes its own
    // pending bindings.
    executeBindingsOn(orderViewDerailsId);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderViewDerailsId
      flag 1 (0x2L): viewModelProfile
      flag 2 (0x4L): viewModelClaim
      flag 3 (0x8L): null
    flag mapping end*/
}
