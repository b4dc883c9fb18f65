/*
 * Binds the 17 views that carry ids in a layout into the typed fields of its parent class, and
 * keeps the dirty flag that tells the library a rebind is due. The public constructor has
 * mapBindings walk the inflated tree into an 18-slot array: slot 0 holds the root, and slots 1 to
 * 17 follow the sViewsWithIds table. The private constructor casts each slot to its field's type
 * and then calls invalidateAll. The layout declares no variables or expressions, so
 * executeBindings only clears the flag and touches no view.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class UserRegistrationThreeLayoutBindingImpl extends UserRegistrationThreeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads and casts; for
        // example, R.id.checkBox goes to slot 2, which is cast to CheckBox there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backbtn, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.confirmPassword, 3);
        sViewsWithIds.put(R.id.confirmPasswordValidation, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.nestedScrollbar, 6);
        sViewsWithIds.put(R.id.nextbtn, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.passwordValidation, 9);
        sViewsWithIds.put(R.id.privacyPolicy, 10);
        sViewsWithIds.put(R.id.termsOfUse, 11);
        sViewsWithIds.put(R.id.userName, 12);
        sViewsWithIds.put(R.id.userNameAsEmail, 13);
        sViewsWithIds.put(R.id.userNameAsEmailLayout, 14);
        sViewsWithIds.put(R.id.userNameAsEmailValidation, 15);
        sViewsWithIds.put(R.id.userNameLayout, 16);
        sViewsWithIds.put(R.id.userNameValidation, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserRegistrationThreeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root at 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserRegistrationThreeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapping has read it, and
        // setRootTag then ties this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, whose field initializer ran after
                // super(...) and before the constructor body. hasPendingBindings therefore stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to route, so any id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
