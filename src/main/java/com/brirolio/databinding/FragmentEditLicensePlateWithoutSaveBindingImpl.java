/*
 * Concrete subclass of FragmentEditLicensePlateWithoutSaveBinding. Its constructor maps eighteen
 * views of the layout into an array through a fixed id-to-slot table and passes slots 1 to 17 to
 * the parent in order. The root LinearLayout in slot 0 stays private here. With no variables and
 * no observed fields, binding work reduces to setting and clearing one dirty bit: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentEditLicensePlateWithoutSaveBindingImpl extends FragmentEditLicensePlateWithoutSaveBinding  {

    /**
     * Null because the layout has no included layouts to turn into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its array slot. For example, R.id.licenseNumberText maps to
        // 6, so bindings[6] is cast to EditText and becomes the sixth view argument of the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.canelBtn, 1);
        sViewsWithIds.put(R.id.chooseFromSavedLicensePlate, 2);
        sViewsWithIds.put(R.id.editYourLicensePlate, 3);
        sViewsWithIds.put(R.id.gobackbutton, 4);
        sViewsWithIds.put(R.id.licenseNumber, 5);
        sViewsWithIds.put(R.id.licenseNumberText, 6);
        sViewsWithIds.put(R.id.licenseVehicleName, 7);
        sViewsWithIds.put(R.id.licenseVehicleNickName, 8);
        sViewsWithIds.put(R.id.orText, 9);
        sViewsWithIds.put(R.id.orTextchooseFromSavedLicensePlate, 10);
        sViewsWithIds.put(R.id.requiredValidationState, 11);
        sViewsWithIds.put(R.id.requiredValidationlicenseNumber, 12);
        sViewsWithIds.put(R.id.saveBtn, 13);
        sViewsWithIds.put(R.id.stateLicensePlateListLayout, 14);
        sViewsWithIds.put(R.id.statelicensePlateList, 15);
        sViewsWithIds.put(R.id.statelist, 16);
        sViewsWithIds.put(R.id.statelistLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditLicensePlateWithoutSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 covers root slot 0 plus slots 1 to 17, so it must stay one above the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match both the view types in the layout and the parent's parameter order; a
     * mismatch throws ClassCastException when the binding is built.
     */
    private FragmentEditLicensePlateWithoutSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // The root is kept only in this private field, because the parent has no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while the views were being mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, overwriting whatever value was there before.
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is reported as handled and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received 0 as the local field count, so nothing is observed and no change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole of the binding work, because no expressions exist to
        // evaluate.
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
