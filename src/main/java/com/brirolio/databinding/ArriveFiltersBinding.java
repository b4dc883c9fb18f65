/*
 * Holds typed references to the views of the arrive_filters layout and offers static factories
 * that inflate it or wrap an inflated view. The views include a repeatorder Switch and four
 * TextViews: valetbtn, selfparkbtn, coveredbtn and uncoveredbtn. There are five option rows, each
 * a LinearLayout with a CheckBox and a TextView, plus an attended CheckBox and its TextView. The
 * canelhbtn and savebtn TextViews complete the set. Overloads without a component argument forward
 * to their component-taking versions with DataBindingUtil.getDefaultComponent(), which call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.arrive_filters.
 * ArriveFiltersBindingImpl locates every view and passes it through the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

/**
 * Callers read and change filter state directly through these public view fields; the binding
 * itself stores no filter values.
 */
@SuppressWarnings("unchecked")
public abstract class ArriveFiltersBinding extends ViewDataBinding {
  /**
   * Each option row keeps its layout, CheckBox and label as separate fields. Nothing here links a
   * tap on the layout or label to the box, so a caller that wants a whole-row toggle must wire it.
   */
  @NonNull
  public final CheckBox accessiblespacesavailablecheckBox;

  @NonNull
  public final LinearLayout accessiblespacesavailablelayout;

  @NonNull
  public final TextView accessiblespacesavailabletextView;

  /**
   * attendedcheckBox and attendedtext have no LinearLayout field, unlike the five other option
   * rows.
   */
  @NonNull
  public final CheckBox attendedcheckBox;

  @NonNull
  public final TextView attendedtext;

  @NonNull
  public final TextView canelhbtn;

  @NonNull
  public final TextView coveredbtn;

  @NonNull
  public final CheckBox electricvehiclechargingcheckBox;

  @NonNull
  public final LinearLayout electricvehiclecharginglayout;

  @NonNull
  public final TextView electricvehiclechargingtext;

  @NonNull
  public final CheckBox exitreentryallowedcheckBox;

  @NonNull
  public final LinearLayout exitreentryallowedlayout;

  @NonNull
  public final TextView exitreentryallowedtextView;

  /**
   * A platform android.widget.Switch; its checked state is neither read nor written in this class.
   */
  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final TextView savebtn;

  @NonNull
  public final CheckBox securityonsitecheckBox;

  @NonNull
  public final LinearLayout securityonsitelayout;

  @NonNull
  public final TextView securityonsitetextView;

  @NonNull
  public final TextView selfparkbtn;

  @NonNull
  public final CheckBox timeextensionallowedcheckBox;

  @NonNull
  public final LinearLayout timeextensionallowedlayout;

  @NonNull
  public final TextView timeextensionallowedtextView;

  /**
   * valetbtn, selfparkbtn, coveredbtn and uncoveredbtn are plain TextViews with no selection state
   * of their own. Any chosen or unchosen look has to be set by the caller.
   */
  @NonNull
  public final TextView uncoveredbtn;

  @NonNull
  public final TextView valetbtn;

  /**
   * Twenty-four view parameters arrive in alphabetical field order, and the subclass must pass its
   * slots in exactly this order. Since many are TextViews or CheckBoxes, swapping two of the same
   * type would compile yet assign the wrong views.
   */
  protected ArriveFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox accessiblespacesavailablecheckBox, LinearLayout accessiblespacesavailablelayout,
      TextView accessiblespacesavailabletextView, CheckBox attendedcheckBox, TextView attendedtext,
      TextView canelhbtn, TextView coveredbtn, CheckBox electricvehiclechargingcheckBox,
      LinearLayout electricvehiclecharginglayout, TextView electricvehiclechargingtext,
      CheckBox exitreentryallowedcheckBox, LinearLayout exitreentryallowedlayout,
      TextView exitreentryallowedtextView, Switch repeatorder, TextView savebtn,
      CheckBox securityonsitecheckBox, LinearLayout securityonsitelayout,
      TextView securityonsitetextView, TextView selfparkbtn, CheckBox timeextensionallowedcheckBox,
      LinearLayout timeextensionallowedlayout, TextView timeextensionallowedtextView,
      TextView uncoveredbtn, TextView valetbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessiblespacesavailablecheckBox = accessiblespacesavailablecheckBox;
    this.accessiblespacesavailablelayout = accessiblespacesavailablelayout;
    this.accessiblespacesavailabletextView = accessiblespacesavailabletextView;
    this.attendedcheckBox = attendedcheckBox;
    this.attendedtext = attendedtext;
    this.canelhbtn = canelhbtn;
    this.coveredbtn = coveredbtn;
    this.electricvehiclechargingcheckBox = electricvehiclechargingcheckBox;
    this.electricvehiclecharginglayout = electricvehiclecharginglayout;
    this.electricvehiclechargingtext = electricvehiclechargingtext;
    this.exitreentryallowedcheckBox = exitreentryallowedcheckBox;
    this.exitreentryallowedlayout = exitreentryallowedlayout;
    this.exitreentryallowedtextView = exitreentryallowedtextView;
    this.repeatorder = repeatorder;
    this.savebtn = savebtn;
    this.securityonsitecheckBox = securityonsitecheckBox;
    this.securityonsitelayout = securityonsitelayout;
    this.securityonsitetextView = securityonsitetextView;
    this.selfparkbtn = selfparkbtn;
    this.timeextensionallowedcheckBox = timeextensionallowedcheckBox;
    this.timeextensionallowedlayout = timeextensionallowedlayout;
    this.timeextensionallowedtextView = timeextensionallowedtextView;
    this.uncoveredbtn = uncoveredbtn;
    this.valetbtn = valetbtn;
  }

  @NonNull
  public static ArriveFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ArriveFiltersBinding>inflateInternal(inflater, R.layout.arrive_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, which the caller must add to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<ArriveFiltersBinding>inflateInternal(inflater, R.layout.arrive_filters, null, false, component);
  }

  public static ArriveFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind build the matching binding for view, and the result
    // is cast to this type.
    return (ArriveFiltersBinding)bind(component, view, R.layout.arrive_filters);
  }
}
