/*
 * Concrete binding for fragment_lyft_pass. Two static tables describe where each view sits in a
 * 33-slot array, which mapBindings fills when the object is built. The constructor hands those
 * slots to the superclass in its parameter order and registers the included footer binding as a
 * child. The layout declares no variables, so binding work consists only of forwarding to the
 * footer. mDirtyFlags records a footer change (bit 0) or a full invalidation (bit 1), and every
 * read and write of it happens inside synchronized(this).
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolio.BR;
import com.brirolio.R;

public class FragmentLyftPassBindingImpl extends FragmentLyftPassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 33 is the slot count (indices 0 to 32) and must equal the size passed to mapBindings in the
    // public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // The include sits inside the view at slot 1 (mboundView1), and its footer_layout binding is
    // stored in slot 2, which the constructor casts to FooterLayoutBinding.
    sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {2},
            new int[] {R.layout.footer_layout});
    // Each entry maps a view id to its slot. For example, R.id.dash_scroll goes to slot 3, and
    // bindings[3] is then cast to NestedScrollView for dashScroll, so an index changed here has to
    // change in the constructor too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dash_scroll, 3);
    sViewsWithIds.put(R.id.lyftText, 4);
    sViewsWithIds.put(R.id.errormessagecontainerNew, 5);
    sViewsWithIds.put(R.id.errorMessageLayout, 6);
    sViewsWithIds.put(R.id.errorMessageView, 7);
    sViewsWithIds.put(R.id.redColorImage, 8);
    sViewsWithIds.put(R.id.greenColorImage, 9);
    sViewsWithIds.put(R.id.textMessage, 10);
    sViewsWithIds.put(R.id.rederrormessagecontainerNew, 11);
    sViewsWithIds.put(R.id.rederrorMessageLayout, 12);
    sViewsWithIds.put(R.id.rederrorMessageView, 13);
    sViewsWithIds.put(R.id.redredColorImage, 14);
    sViewsWithIds.put(R.id.redgreenColorImage, 15);
    sViewsWithIds.put(R.id.redtextMessage, 16);
    sViewsWithIds.put(R.id.subsidyText, 17);
    sViewsWithIds.put(R.id.subsidyDataLayout, 18);
    sViewsWithIds.put(R.id.subsidyData, 19);
    sViewsWithIds.put(R.id.noSubsidyLayout, 20);
    sViewsWithIds.put(R.id.noSubsidyLayoutText, 21);
    sViewsWithIds.put(R.id.firstPass, 22);
    sViewsWithIds.put(R.id.dynamicPriceLayout, 23);
    sViewsWithIds.put(R.id.amountInput, 24);
    sViewsWithIds.put(R.id.transitAmountValidation, 25);
    sViewsWithIds.put(R.id.usdText, 26);
    sViewsWithIds.put(R.id.getLyftCode, 27);
    sViewsWithIds.put(R.id.passDetailsList, 28);
    sViewsWithIds.put(R.id.getMyPass, 29);
    sViewsWithIds.put(R.id.getPassText, 30);
    sViewsWithIds.put(R.id.plusIcon, 31);
    sViewsWithIds.put(R.id.expiredPassesLayout, 32);
  }
  /**
   * Slots 0 and 1 carry no id entry and are kept privately rather than exposed as public fields.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentLyftPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 33-element array from the include and
    // id tables before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentLyftPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the footer, which is observed as local field 0 in
    // onFieldChange. Each cast reads the slot that its id was given in the static table, for
    // example amountInput from slot 24.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[24]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[6]
      , (android.view.View) bindings[7]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.LinearLayout) bindings[22]
      , (com.brirolio.databinding.FooterLayoutBinding) bindings[2]
      , (android.widget.TextView) bindings[27]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (androidx.recyclerview.widget.RecyclerView) bindings[28]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[12]
      , (android.view.View) bindings[13]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      );
    // Registers the footer as a contained binding so its changes reach this binding through
    // onFieldChange.
    setContainedBinding(this.footerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears each bound view's tag once the bindings have been located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing the flag leaves only bit 1 set. Footer work is not tracked
        // here but is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    footerLayout.invalidateAll();
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the nested footer counts as pending for this binding as well.
    if (footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the footer, so both bindings observe with one lifecycle.
    footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the footer, is observed. Any other id returns false, which triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
    // Only a change reported as BR._all marks bit 0. A change to a specific footer field returns
    // false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All flags are cleared before the work runs. No expressions exist, so a pending bit never
      // selects a different path.
      mDirtyFlags = 0;
    }
    // Runs the footer's pending bindings as part of this pass.
    executeBindingsOn(footerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footerLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
