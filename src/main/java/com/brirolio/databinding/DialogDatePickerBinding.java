/*
 * Gives typed access to the views of the date picker dialog: a start date field, a second date
 * field named expenseDate, the layout wrapper around each, two validation text views, and the
 * cancel and select buttons. Callers get an instance in one of two ways. inflate builds the view
 * tree from R.layout.dialog_date_picker, and bind attaches to a tree already built from that
 * layout. Either way, the views found are handed to the constructor, which stores them in the
 * public final fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputLayout dobLabel;

  @NonNull
  public final TextInputLayout dobLabelNew;

  @NonNull
  public final TextInputEditText expenseDate;

  @NonNull
  public final TextView requiredValidationenddate;

  @NonNull
  public final TextView requiredValidationstartdate;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextInputEditText startDate;

  /**
   * Subclasses pass each view already cast to its type. Because the fields are final, they are set
   * once here and never reassigned.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, TextInputLayout dobLabel, TextInputLayout dobLabelNew,
      TextInputEditText expenseDate, TextView requiredValidationenddate,
      TextView requiredValidationstartdate, TextView selectButton,
      TextInputEditText startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.dobLabel = dobLabel;
    this.dobLabelNew = dobLabelNew;
    this.expenseDate = expenseDate;
    this.requiredValidationenddate = requiredValidationenddate;
    this.requiredValidationstartdate = requiredValidationstartdate;
    this.selectButton = selectButton;
    this.startDate = startDate;
  }

  /**
   * Uses DataBindingUtil's default component, which is null when none was registered. When
   * attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  /**
   * The view must be the root of a tree built from dialog_date_picker, since that layout id is
   * passed to the lookup.
   */
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
