package com.brirolio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brirolio.databinding.ArriveDatepickerBindingImpl;
import com.brirolio.databinding.ArriveEdittimesBindingImpl;
import com.brirolio.databinding.ArriveFiltersBindingImpl;
import com.brirolio.databinding.ArrivePastreservationlistBindingImpl;
import com.brirolio.databinding.ArriveReservationsBindingImpl;
import com.brirolio.databinding.ArriveScheduledreservationBindingImpl;
import com.brirolio.databinding.ClaimFilterFragmentBindingImpl;
import com.brirolio.databinding.ClaimFragmetItemRowBindingImpl;
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBindingImpl;
import com.brirolio.databinding.DashboardCardItemRowBindingImpl;
import com.brirolio.databinding.DeleteOrderDetailsRowBindingImpl;
import com.brirolio.databinding.DialogDatePickerBindingImpl;
import com.brirolio.databinding.ElectBenefitProductVoucherRowBindingImpl;
import com.brirolio.databinding.ElectBenefitReserveParking2ListRowBindingImpl;
import com.brirolio.databinding.FragmentArriveVehicleSizeListBindingImpl;
import com.brirolio.databinding.FragmentCallSupportBottomSheetBindingImpl;
import com.brirolio.databinding.FragmentEditLicensePlateBindingImpl;
import com.brirolio.databinding.FragmentLocationSearchBindingImpl;
import com.brirolio.databinding.FragmentLyftNoRidesAvailableBindingImpl;
import com.brirolio.databinding.FragmentPasswordBindingImpl;
import com.brirolio.databinding.FragmentPaymentSettingsBindingImpl;
import com.brirolio.databinding.LyftCabHistoryFragmentItemRowBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassDetailsFragmentBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassFragmentBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassItemRowBindingImpl;
import com.brirolio.databinding.LyftRideHistoryFragmentItemRowBindingImpl;
import com.brirolio.databinding.MyZipCodesLayoutBindingImpl;
import com.brirolio.databinding.NewAlertItemRowBindingImpl;
import com.brirolio.databinding.OrderDetailsBindingImpl;
import com.brirolio.databinding.OrderOptOutRowBindingImpl;
import com.brirolio.databinding.ProductTipsLayoutBindingImpl;
import com.brirolio.databinding.RecurringOrderOffMessageBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
// issue 5 (A)
import com.brirolio.databinding.ActivityOrderViewBindingImpl;
import com.brirolio.databinding.AmazonNoClaimsDashboardFragmentBindingImpl;
import com.brirolio.databinding.ArriveAddresslistviewdetailsBindingImpl;
import com.brirolio.databinding.ArriveCancelreservationBindingImpl;
import com.brirolio.databinding.ArriveCheckoutBindingImpl;
import com.brirolio.databinding.ArriveConformationBindingImpl;
import com.brirolio.databinding.ArriveFindparkingBindingImpl;
import com.brirolio.databinding.ArriveTimeslotsBindingImpl;
import com.brirolio.databinding.ArriveUpcomingReservaitonTileBindingImpl;
import com.brirolio.databinding.BackToTopFooterBindingImpl;
import com.brirolio.databinding.CardAddFundsActivityBindingImpl;
import com.brirolio.databinding.CardsCancelOrderActivityBindingImpl;
import com.brirolio.databinding.CardsClaimSubmittedActivityBindingImpl;
import com.brirolio.databinding.CardsFundAddedActivityBindingImpl;
import com.brirolio.databinding.CardsFundsCompleteActivityBindingImpl;
import com.brirolio.databinding.CardsPinActivityBindingImpl;
import com.brirolio.databinding.CardsSpedingCategoryActivityBindingImpl;
import com.brirolio.databinding.CardsSpendingGroupActivityBindingImpl;
import com.brirolio.databinding.ClaimsCompleteActivityBindingImpl;
import com.brirolio.databinding.CustomAlertOtherTabBindingImpl;
import com.brirolio.databinding.CustomAlertTabBindingImpl;
import com.brirolio.databinding.DashboardActivateMyCardBindingImpl;
import com.brirolio.databinding.DashboardAlertHeaderBindingImpl;
import com.brirolio.databinding.DashboardBalanceBindingImpl;
import com.brirolio.databinding.DashboardClaimsBindingImpl;
import com.brirolio.databinding.DashboardGetMyCardBindingImpl;
import com.brirolio.databinding.DashboardGetParkingReservationBindingImpl;
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBindingImpl;
import com.brirolio.databinding.DashboardRecentActivityBindingImpl;
import com.brirolio.databinding.DashboardReserveYourParkingBindingImpl;
import com.brirolio.databinding.DashboardScheduleActivityBindingImpl;
import com.brirolio.databinding.DashboardSubHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ARRIVEDATEPICKER = 1;

  private static final int LAYOUT_ARRIVEEDITTIMES = 2;

  private static final int LAYOUT_ARRIVEFILTERS = 3;

  private static final int LAYOUT_ARRIVEPASTRESERVATIONLIST = 4;

  private static final int LAYOUT_ARRIVERESERVATIONS = 5;

  private static final int LAYOUT_ARRIVESCHEDULEDRESERVATION = 6;

  private static final int LAYOUT_CLAIMFILTERFRAGMENT = 7;

  private static final int LAYOUT_CLAIMFRAGMETITEMROW = 8;

  private static final int LAYOUT_DASHBOARDBENEFITELECTIONDEADLINE = 9;

  private static final int LAYOUT_DASHBOARDCARDITEMROW = 10;

  private static final int LAYOUT_DELETEORDERDETAILSROW = 11;

  private static final int LAYOUT_DIALOGDATEPICKER = 12;

  private static final int LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW = 13;

  private static final int LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW = 14;

  private static final int LAYOUT_FRAGMENTARRIVEVEHICLESIZELIST = 15;

  private static final int LAYOUT_FRAGMENTCALLSUPPORTBOTTOMSHEET = 16;

  private static final int LAYOUT_FRAGMENTEDITLICENSEPLATE = 17;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 18;

  private static final int LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE = 19;

  private static final int LAYOUT_FRAGMENTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTPAYMENTSETTINGS = 21;

  private static final int LAYOUT_LYFTCABHISTORYFRAGMENTITEMROW = 22;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSDETAILSFRAGMENT = 23;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSFRAGMENT = 24;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSITEMROW = 25;

  private static final int LAYOUT_LYFTRIDEHISTORYFRAGMENTITEMROW = 26;

  private static final int LAYOUT_MYZIPCODESLAYOUT = 27;

  private static final int LAYOUT_NEWALERTITEMROW = 28;

  private static final int LAYOUT_ORDERDETAILS = 29;

  private static final int LAYOUT_ORDEROPTOUTROW = 30;

  private static final int LAYOUT_PRODUCTTIPSLAYOUT = 31;

  private static final int LAYOUT_RECURRINGORDEROFFMESSAGE = 32;

  // issue 5 (A)
  private static final int LAYOUT_ACTIVITYORDERVIEW = 1001;

  private static final int LAYOUT_AMAZONNOCLAIMSDASHBOARDFRAGMENT = 1002;

  private static final int LAYOUT_ARRIVEADDRESSLISTVIEWDETAILS = 1003;

  private static final int LAYOUT_ARRIVECANCELRESERVATION = 1004;

  private static final int LAYOUT_ARRIVECHECKOUT = 1005;

  private static final int LAYOUT_ARRIVECONFORMATION = 1006;

  private static final int LAYOUT_ARRIVEFINDPARKING = 1007;

  private static final int LAYOUT_ARRIVETIMESLOTS = 1008;

  private static final int LAYOUT_ARRIVEUPCOMINGRESERVAITONTILE = 1009;

  private static final int LAYOUT_BACKTOTOPFOOTER = 1010;

  private static final int LAYOUT_CARDADDFUNDSACTIVITY = 1011;

  private static final int LAYOUT_CARDSCANCELORDERACTIVITY = 1012;

  private static final int LAYOUT_CARDSCLAIMSUBMITTEDACTIVITY = 1013;

  private static final int LAYOUT_CARDSFUNDADDEDACTIVITY = 1014;

  private static final int LAYOUT_CARDSFUNDSCOMPLETEACTIVITY = 1015;

  private static final int LAYOUT_CARDSPINACTIVITY = 1016;

  private static final int LAYOUT_CARDSSPEDINGCATEGORYACTIVITY = 1017;

  private static final int LAYOUT_CARDSSPENDINGGROUPACTIVITY = 1018;

  private static final int LAYOUT_CLAIMSCOMPLETEACTIVITY = 1019;

  private static final int LAYOUT_CUSTOMALERTOTHERTAB = 1020;

  private static final int LAYOUT_CUSTOMALERTTAB = 1021;

  private static final int LAYOUT_DASHBOARDACTIVATEMYCARD = 1022;

  private static final int LAYOUT_DASHBOARDALERTHEADER = 1023;

  private static final int LAYOUT_DASHBOARDBALANCE = 1024;

  private static final int LAYOUT_DASHBOARDCLAIMS = 1025;

  private static final int LAYOUT_DASHBOARDGETMYCARD = 1026;

  private static final int LAYOUT_DASHBOARDGETPARKINGRESERVATION = 1027;

  private static final int LAYOUT_DASHBOARDGUARANTEEDRIDEHOMECLAIM = 1028;

  private static final int LAYOUT_DASHBOARDRECENTACTIVITY = 1029;

  private static final int LAYOUT_DASHBOARDRESERVEYOURPARKING = 1030;

  private static final int LAYOUT_DASHBOARDSCHEDULEACTIVITY = 1031;

  private static final int LAYOUT_DASHBOARDSUBHEADER = 1032;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_datepicker, LAYOUT_ARRIVEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_edittimes, LAYOUT_ARRIVEEDITTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_filters, LAYOUT_ARRIVEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_pastreservationlist, LAYOUT_ARRIVEPASTRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_reservations, LAYOUT_ARRIVERESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_scheduledreservation, LAYOUT_ARRIVESCHEDULEDRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_filter_fragment, LAYOUT_CLAIMFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_fragmet_item_row, LAYOUT_CLAIMFRAGMETITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_benefit_election_deadline, LAYOUT_DASHBOARDBENEFITELECTIONDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_card_item_row, LAYOUT_DASHBOARDCARDITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.delete_order_details_row, LAYOUT_DELETEORDERDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_product_voucher_row, LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_reserve_parking2_list_row, LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_vehicle_size_list, LAYOUT_FRAGMENTARRIVEVEHICLESIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_call_support_bottom_sheet, LAYOUT_FRAGMENTCALLSUPPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_edit_license_plate, LAYOUT_FRAGMENTEDITLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_no_rides_available, LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_payment_settings, LAYOUT_FRAGMENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_cab_history_fragment_item_row, LAYOUT_LYFTCABHISTORYFRAGMENTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_details_fragment, LAYOUT_LYFTPASSEXPIREDPASSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_fragment, LAYOUT_LYFTPASSEXPIREDPASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_item_row, LAYOUT_LYFTPASSEXPIREDPASSITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_ride_history_fragment_item_row, LAYOUT_LYFTRIDEHISTORYFRAGMENTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.my_zip_codes_layout, LAYOUT_MYZIPCODESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.new_alert_item_row, LAYOUT_NEWALERTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_opt_out_row, LAYOUT_ORDEROPTOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.product_tips_layout, LAYOUT_PRODUCTTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.recurring_order_off_message, LAYOUT_RECURRINGORDEROFFMESSAGE);
    // issue 5 (A)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.activity_order_view, LAYOUT_ACTIVITYORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.amazon_no_claims_dashboard_fragment, LAYOUT_AMAZONNOCLAIMSDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_addresslistviewdetails, LAYOUT_ARRIVEADDRESSLISTVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_cancelreservation, LAYOUT_ARRIVECANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_checkout, LAYOUT_ARRIVECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_conformation, LAYOUT_ARRIVECONFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_findparking, LAYOUT_ARRIVEFINDPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_timeslots, LAYOUT_ARRIVETIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_upcoming_reservaiton_tile, LAYOUT_ARRIVEUPCOMINGRESERVAITONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.back_to_top_footer, LAYOUT_BACKTOTOPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.card_add_funds_activity, LAYOUT_CARDADDFUNDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_cancel_order_activity, LAYOUT_CARDSCANCELORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_claim_submitted_activity, LAYOUT_CARDSCLAIMSUBMITTEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_fund_added_activity, LAYOUT_CARDSFUNDADDEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_funds_complete_activity, LAYOUT_CARDSFUNDSCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_pin_activity, LAYOUT_CARDSPINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_speding_category_activity, LAYOUT_CARDSSPEDINGCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_spending_group_activity, LAYOUT_CARDSSPENDINGGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claims_complete_activity, LAYOUT_CLAIMSCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.custom_alert_other_tab, LAYOUT_CUSTOMALERTOTHERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.custom_alert_tab, LAYOUT_CUSTOMALERTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_activate_my_card, LAYOUT_DASHBOARDACTIVATEMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_alert_header, LAYOUT_DASHBOARDALERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_balance, LAYOUT_DASHBOARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_claims, LAYOUT_DASHBOARDCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_get_my_card, LAYOUT_DASHBOARDGETMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_get_parking_reservation, LAYOUT_DASHBOARDGETPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_guaranteed_ride_home_claim, LAYOUT_DASHBOARDGUARANTEEDRIDEHOMECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_recent_activity, LAYOUT_DASHBOARDRECENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_reserve_your_parking, LAYOUT_DASHBOARDRESERVEYOURPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_schedule_activity, LAYOUT_DASHBOARDSCHEDULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_sub_header, LAYOUT_DASHBOARDSUBHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARRIVEDATEPICKER: {
          if ("layout/arrive_datepicker_0".equals(tag)) {
            return new ArriveDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEEDITTIMES: {
          if ("layout/arrive_edittimes_0".equals(tag)) {
            return new ArriveEdittimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_edittimes is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEFILTERS: {
          if ("layout/arrive_filters_0".equals(tag)) {
            return new ArriveFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEPASTRESERVATIONLIST: {
          if ("layout/arrive_pastreservationlist_0".equals(tag)) {
            return new ArrivePastreservationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_pastreservationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVERESERVATIONS: {
          if ("layout/arrive_reservations_0".equals(tag)) {
            return new ArriveReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVESCHEDULEDRESERVATION: {
          if ("layout/arrive_scheduledreservation_0".equals(tag)) {
            return new ArriveScheduledreservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_scheduledreservation is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFILTERFRAGMENT: {
          if ("layout/claim_filter_fragment_0".equals(tag)) {
            return new ClaimFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFRAGMETITEMROW: {
          if ("layout/claim_fragmet_item_row_0".equals(tag)) {
            return new ClaimFragmetItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_fragmet_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDBENEFITELECTIONDEADLINE: {
          if ("layout/dashboard_benefit_election_deadline_0".equals(tag)) {
            return new DashboardBenefitElectionDeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_benefit_election_deadline is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARDITEMROW: {
          if ("layout/dashboard_card_item_row_0".equals(tag)) {
            return new DashboardCardItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEORDERDETAILSROW: {
          if ("layout/delete_order_details_row_0".equals(tag)) {
            return new DeleteOrderDetailsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_order_details_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW: {
          if ("layout/elect_benefit_product_voucher_row_0".equals(tag)) {
            return new ElectBenefitProductVoucherRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_product_voucher_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW: {
          if ("layout/elect_benefit_reserve_parking2_list_row_0".equals(tag)) {
            return new ElectBenefitReserveParking2ListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_reserve_parking2_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVEVEHICLESIZELIST: {
          if ("layout/fragment_arrive_vehicle_size_list_0".equals(tag)) {
            return new FragmentArriveVehicleSizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrive_vehicle_size_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSUPPORTBOTTOMSHEET: {
          if ("layout/fragment_call_support_bottom_sheet_0".equals(tag)) {
            return new FragmentCallSupportBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_support_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLICENSEPLATE: {
          if ("layout/fragment_edit_license_plate_0".equals(tag)) {
            return new FragmentEditLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE: {
          if ("layout/fragment_lyft_no_rides_available_0".equals(tag)) {
            return new FragmentLyftNoRidesAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_no_rides_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSETTINGS: {
          if ("layout/fragment_payment_settings_0".equals(tag)) {
            return new FragmentPaymentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LYFTCABHISTORYFRAGMENTITEMROW: {
          if ("layout/lyft_cab_history_fragment_item_row_0".equals(tag)) {
            return new LyftCabHistoryFragmentItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyft_cab_history_fragment_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LYFTPASSEXPIREDPASSDETAILSFRAGMENT: {
          if ("layout/lyft_pass_expired_pass_details_fragment_0".equals(tag)) {
            return new LyftPassExpiredPassDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyft_pass_expired_pass_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LYFTPASSEXPIREDPASSFRAGMENT: {
          if ("layout/lyft_pass_expired_pass_fragment_0".equals(tag)) {
            return new LyftPassExpiredPassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyft_pass_expired_pass_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LYFTPASSEXPIREDPASSITEMROW: {
          if ("layout/lyft_pass_expired_pass_item_row_0".equals(tag)) {
            return new LyftPassExpiredPassItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyft_pass_expired_pass_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LYFTRIDEHISTORYFRAGMENTITEMROW: {
          if ("layout/lyft_ride_history_fragment_item_row_0".equals(tag)) {
            return new LyftRideHistoryFragmentItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyft_ride_history_fragment_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MYZIPCODESLAYOUT: {
          if ("layout/my_zip_codes_layout_0".equals(tag)) {
            return new MyZipCodesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_zip_codes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWALERTITEMROW: {
          if ("layout/new_alert_item_row_0".equals(tag)) {
            return new NewAlertItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_alert_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILS: {
          if ("layout/order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTOUTROW: {
          if ("layout/order_opt_out_row_0".equals(tag)) {
            return new OrderOptOutRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_opt_out_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTTIPSLAYOUT: {
          if ("layout/product_tips_layout_0".equals(tag)) {
            return new ProductTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECURRINGORDEROFFMESSAGE: {
          if ("layout/recurring_order_off_message_0".equals(tag)) {
            return new RecurringOrderOffMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recurring_order_off_message is invalid. Received: " + tag);
        }
        // issue 5 (A)
        case  LAYOUT_ACTIVITYORDERVIEW: {
          if ("layout/activity_order_view_0".equals(tag)) {
            return new ActivityOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAZONNOCLAIMSDASHBOARDFRAGMENT: {
          if ("layout/amazon_no_claims_dashboard_fragment_0".equals(tag)) {
            return new AmazonNoClaimsDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amazon_no_claims_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEADDRESSLISTVIEWDETAILS: {
          if ("layout/arrive_addresslistviewdetails_0".equals(tag)) {
            return new ArriveAddresslistviewdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_addresslistviewdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVECANCELRESERVATION: {
          if ("layout/arrive_cancelreservation_0".equals(tag)) {
            return new ArriveCancelreservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_cancelreservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVECHECKOUT: {
          if ("layout/arrive_checkout_0".equals(tag)) {
            return new ArriveCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVECONFORMATION: {
          if ("layout/arrive_conformation_0".equals(tag)) {
            return new ArriveConformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_conformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEFINDPARKING: {
          if ("layout/arrive_findparking_0".equals(tag)) {
            return new ArriveFindparkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_findparking is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVETIMESLOTS: {
          if ("layout/arrive_timeslots_0".equals(tag)) {
            return new ArriveTimeslotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_timeslots is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRIVEUPCOMINGRESERVAITONTILE: {
          if ("layout/arrive_upcoming_reservaiton_tile_0".equals(tag)) {
            return new ArriveUpcomingReservaitonTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_upcoming_reservaiton_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKTOTOPFOOTER: {
          if ("layout/back_to_top_footer_0".equals(tag)) {
            return new BackToTopFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_to_top_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDADDFUNDSACTIVITY: {
          if ("layout/card_add_funds_activity_0".equals(tag)) {
            return new CardAddFundsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_add_funds_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSCANCELORDERACTIVITY: {
          if ("layout/cards_cancel_order_activity_0".equals(tag)) {
            return new CardsCancelOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_cancel_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSCLAIMSUBMITTEDACTIVITY: {
          if ("layout/cards_claim_submitted_activity_0".equals(tag)) {
            return new CardsClaimSubmittedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_claim_submitted_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSFUNDADDEDACTIVITY: {
          if ("layout/cards_fund_added_activity_0".equals(tag)) {
            return new CardsFundAddedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_fund_added_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSFUNDSCOMPLETEACTIVITY: {
          if ("layout/cards_funds_complete_activity_0".equals(tag)) {
            return new CardsFundsCompleteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_funds_complete_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSPINACTIVITY: {
          if ("layout/cards_pin_activity_0".equals(tag)) {
            return new CardsPinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_pin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSPEDINGCATEGORYACTIVITY: {
          if ("layout/cards_speding_category_activity_0".equals(tag)) {
            return new CardsSpedingCategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_speding_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSPENDINGGROUPACTIVITY: {
          if ("layout/cards_spending_group_activity_0".equals(tag)) {
            return new CardsSpendingGroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_spending_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMSCOMPLETEACTIVITY: {
          if ("layout/claims_complete_activity_0".equals(tag)) {
            return new ClaimsCompleteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claims_complete_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTOTHERTAB: {
          if ("layout/custom_alert_other_tab_0".equals(tag)) {
            return new CustomAlertOtherTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_other_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTTAB: {
          if ("layout/custom_alert_tab_0".equals(tag)) {
            return new CustomAlertTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVATEMYCARD: {
          if ("layout/dashboard_activate_my_card_0".equals(tag)) {
            return new DashboardActivateMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activate_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDALERTHEADER: {
          if ("layout/dashboard_alert_header_0".equals(tag)) {
            return new DashboardAlertHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_alert_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDBALANCE: {
          if ("layout/dashboard_balance_0".equals(tag)) {
            return new DashboardBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCLAIMS: {
          if ("layout/dashboard_claims_0".equals(tag)) {
            return new DashboardClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDGETMYCARD: {
          if ("layout/dashboard_get_my_card_0".equals(tag)) {
            return new DashboardGetMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_get_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDGETPARKINGRESERVATION: {
          if ("layout/dashboard_get_parking_reservation_0".equals(tag)) {
            return new DashboardGetParkingReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_get_parking_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDGUARANTEEDRIDEHOMECLAIM: {
          if ("layout/dashboard_guaranteed_ride_home_claim_0".equals(tag)) {
            return new DashboardGuaranteedRideHomeClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_guaranteed_ride_home_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDRECENTACTIVITY: {
          if ("layout/dashboard_recent_activity_0".equals(tag)) {
            return new DashboardRecentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_recent_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDRESERVEYOURPARKING: {
          if ("layout/dashboard_reserve_your_parking_0".equals(tag)) {
            return new DashboardReserveYourParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_reserve_your_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSCHEDULEACTIVITY: {
          if ("layout/dashboard_schedule_activity_0".equals(tag)) {
            return new DashboardScheduleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_schedule_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSUBHEADER: {
          if ("layout/dashboard_sub_header_0".equals(tag)) {
            return new DashboardSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_sub_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cardViewModel");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "ebViewModel");
      sKeys.put(5, "item");
      sKeys.put(6, "parkingProviderDetails");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewModelAlert");
      sKeys.put(10, "viewModelClaim");
      sKeys.put(11, "viewModelHelp");
      sKeys.put(12, "viewModelProfile");
      sKeys.put(13, "viewModelReportFeedback");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/arrive_datepicker_0", com.brirolio.R.layout.arrive_datepicker);
      sKeys.put("layout/arrive_edittimes_0", com.brirolio.R.layout.arrive_edittimes);
      sKeys.put("layout/arrive_filters_0", com.brirolio.R.layout.arrive_filters);
      sKeys.put("layout/arrive_pastreservationlist_0", com.brirolio.R.layout.arrive_pastreservationlist);
      sKeys.put("layout/arrive_reservations_0", com.brirolio.R.layout.arrive_reservations);
      sKeys.put("layout/arrive_scheduledreservation_0", com.brirolio.R.layout.arrive_scheduledreservation);
      sKeys.put("layout/claim_filter_fragment_0", com.brirolio.R.layout.claim_filter_fragment);
      sKeys.put("layout/claim_fragmet_item_row_0", com.brirolio.R.layout.claim_fragmet_item_row);
      sKeys.put("layout/dashboard_benefit_election_deadline_0", com.brirolio.R.layout.dashboard_benefit_election_deadline);
      sKeys.put("layout/dashboard_card_item_row_0", com.brirolio.R.layout.dashboard_card_item_row);
      sKeys.put("layout/delete_order_details_row_0", com.brirolio.R.layout.delete_order_details_row);
      sKeys.put("layout/dialog_date_picker_0", com.brirolio.R.layout.dialog_date_picker);
      sKeys.put("layout/elect_benefit_product_voucher_row_0", com.brirolio.R.layout.elect_benefit_product_voucher_row);
      sKeys.put("layout/elect_benefit_reserve_parking2_list_row_0", com.brirolio.R.layout.elect_benefit_reserve_parking2_list_row);
      sKeys.put("layout/fragment_arrive_vehicle_size_list_0", com.brirolio.R.layout.fragment_arrive_vehicle_size_list);
      sKeys.put("layout/fragment_call_support_bottom_sheet_0", com.brirolio.R.layout.fragment_call_support_bottom_sheet);
      sKeys.put("layout/fragment_edit_license_plate_0", com.brirolio.R.layout.fragment_edit_license_plate);
      sKeys.put("layout/fragment_location_search_0", com.brirolio.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_lyft_no_rides_available_0", com.brirolio.R.layout.fragment_lyft_no_rides_available);
      sKeys.put("layout/fragment_password_0", com.brirolio.R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_settings_0", com.brirolio.R.layout.fragment_payment_settings);
      sKeys.put("layout/lyft_cab_history_fragment_item_row_0", com.brirolio.R.layout.lyft_cab_history_fragment_item_row);
      sKeys.put("layout/lyft_pass_expired_pass_details_fragment_0", com.brirolio.R.layout.lyft_pass_expired_pass_details_fragment);
      sKeys.put("layout/lyft_pass_expired_pass_fragment_0", com.brirolio.R.layout.lyft_pass_expired_pass_fragment);
      sKeys.put("layout/lyft_pass_expired_pass_item_row_0", com.brirolio.R.layout.lyft_pass_expired_pass_item_row);
      sKeys.put("layout/lyft_ride_history_fragment_item_row_0", com.brirolio.R.layout.lyft_ride_history_fragment_item_row);
      sKeys.put("layout/my_zip_codes_layout_0", com.brirolio.R.layout.my_zip_codes_layout);
      sKeys.put("layout/new_alert_item_row_0", com.brirolio.R.layout.new_alert_item_row);
      sKeys.put("layout/order_details_0", com.brirolio.R.layout.order_details);
      sKeys.put("layout/order_opt_out_row_0", com.brirolio.R.layout.order_opt_out_row);
      sKeys.put("layout/product_tips_layout_0", com.brirolio.R.layout.product_tips_layout);
      sKeys.put("layout/recurring_order_off_message_0", com.brirolio.R.layout.recurring_order_off_message);
      // issue 5 (A)
      sKeys.put("layout/activity_order_view_0", com.brirolio.R.layout.activity_order_view);
      sKeys.put("layout/amazon_no_claims_dashboard_fragment_0", com.brirolio.R.layout.amazon_no_claims_dashboard_fragment);
      sKeys.put("layout/arrive_addresslistviewdetails_0", com.brirolio.R.layout.arrive_addresslistviewdetails);
      sKeys.put("layout/arrive_cancelreservation_0", com.brirolio.R.layout.arrive_cancelreservation);
      sKeys.put("layout/arrive_checkout_0", com.brirolio.R.layout.arrive_checkout);
      sKeys.put("layout/arrive_conformation_0", com.brirolio.R.layout.arrive_conformation);
      sKeys.put("layout/arrive_findparking_0", com.brirolio.R.layout.arrive_findparking);
      sKeys.put("layout/arrive_timeslots_0", com.brirolio.R.layout.arrive_timeslots);
      sKeys.put("layout/arrive_upcoming_reservaiton_tile_0", com.brirolio.R.layout.arrive_upcoming_reservaiton_tile);
      sKeys.put("layout/back_to_top_footer_0", com.brirolio.R.layout.back_to_top_footer);
      sKeys.put("layout/card_add_funds_activity_0", com.brirolio.R.layout.card_add_funds_activity);
      sKeys.put("layout/cards_cancel_order_activity_0", com.brirolio.R.layout.cards_cancel_order_activity);
      sKeys.put("layout/cards_claim_submitted_activity_0", com.brirolio.R.layout.cards_claim_submitted_activity);
      sKeys.put("layout/cards_fund_added_activity_0", com.brirolio.R.layout.cards_fund_added_activity);
      sKeys.put("layout/cards_funds_complete_activity_0", com.brirolio.R.layout.cards_funds_complete_activity);
      sKeys.put("layout/cards_pin_activity_0", com.brirolio.R.layout.cards_pin_activity);
      sKeys.put("layout/cards_speding_category_activity_0", com.brirolio.R.layout.cards_speding_category_activity);
      sKeys.put("layout/cards_spending_group_activity_0", com.brirolio.R.layout.cards_spending_group_activity);
      sKeys.put("layout/claims_complete_activity_0", com.brirolio.R.layout.claims_complete_activity);
      sKeys.put("layout/custom_alert_other_tab_0", com.brirolio.R.layout.custom_alert_other_tab);
      sKeys.put("layout/custom_alert_tab_0", com.brirolio.R.layout.custom_alert_tab);
      sKeys.put("layout/dashboard_activate_my_card_0", com.brirolio.R.layout.dashboard_activate_my_card);
      sKeys.put("layout/dashboard_alert_header_0", com.brirolio.R.layout.dashboard_alert_header);
      sKeys.put("layout/dashboard_balance_0", com.brirolio.R.layout.dashboard_balance);
      sKeys.put("layout/dashboard_claims_0", com.brirolio.R.layout.dashboard_claims);
      sKeys.put("layout/dashboard_get_my_card_0", com.brirolio.R.layout.dashboard_get_my_card);
      sKeys.put("layout/dashboard_get_parking_reservation_0", com.brirolio.R.layout.dashboard_get_parking_reservation);
      sKeys.put("layout/dashboard_guaranteed_ride_home_claim_0", com.brirolio.R.layout.dashboard_guaranteed_ride_home_claim);
      sKeys.put("layout/dashboard_recent_activity_0", com.brirolio.R.layout.dashboard_recent_activity);
      sKeys.put("layout/dashboard_reserve_your_parking_0", com.brirolio.R.layout.dashboard_reserve_your_parking);
      sKeys.put("layout/dashboard_schedule_activity_0", com.brirolio.R.layout.dashboard_schedule_activity);
      sKeys.put("layout/dashboard_sub_header_0", com.brirolio.R.layout.dashboard_sub_header);
    }
  }
}
