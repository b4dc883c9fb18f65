package com.brirolio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brirolio.databinding.ActivityOrderViewBindingImpl;
import com.brirolio.databinding.AmazonNoClaimsDashboardFragmentBindingImpl;
import com.brirolio.databinding.ArriveAddresslistviewdetailsBindingImpl;
import com.brirolio.databinding.ArriveCancelreservationBindingImpl;
import com.brirolio.databinding.ArriveCheckoutBindingImpl;
import com.brirolio.databinding.ArriveConformationBindingImpl;
import com.brirolio.databinding.ArriveDatepickerBindingImpl;
import com.brirolio.databinding.ArriveEdittimesBindingImpl;
import com.brirolio.databinding.ArriveFiltersBindingImpl;
import com.brirolio.databinding.ArriveFindparkingBindingImpl;
import com.brirolio.databinding.ArrivePastreservationlistBindingImpl;
import com.brirolio.databinding.ArriveReservationsBindingImpl;
import com.brirolio.databinding.ArriveScheduledreservationBindingImpl;
import com.brirolio.databinding.ArriveTimeslotsBindingImpl;
import com.brirolio.databinding.ArriveUpcomingReservaitonTileBindingImpl;
import com.brirolio.databinding.BackToTopFooterBindingImpl;
import com.brirolio.databinding.BenefitSelectABenefitFragmentBindingImpl;
import com.brirolio.databinding.CardAddFundsActivityBindingImpl;
import com.brirolio.databinding.CardsCancelOrderActivityBindingImpl;
import com.brirolio.databinding.CardsClaimSubmittedActivityBindingImpl;
import com.brirolio.databinding.CardsFragmentBindingImpl;
import com.brirolio.databinding.CardsFundAddedActivityBindingImpl;
import com.brirolio.databinding.CardsFundsCompleteActivityBindingImpl;
import com.brirolio.databinding.CardsPinActivityBindingImpl;
import com.brirolio.databinding.CardsSpedingCategoryActivityBindingImpl;
import com.brirolio.databinding.CardsSpendingGroupActivityBindingImpl;
import com.brirolio.databinding.ClaimBalanceTransferFragmentBindingImpl;
import com.brirolio.databinding.ClaimFilterFragmentBindingImpl;
import com.brirolio.databinding.ClaimFragmentBindingImpl;
import com.brirolio.databinding.ClaimFragmetItemRowBindingImpl;
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBindingImpl;
import com.brirolio.databinding.ClaimsCompleteActivityBindingImpl;
import com.brirolio.databinding.CustomAlertOtherTabBindingImpl;
import com.brirolio.databinding.CustomAlertTabBindingImpl;
import com.brirolio.databinding.DashboardActivateMyCardBindingImpl;
import com.brirolio.databinding.DashboardAlertHeaderBindingImpl;
import com.brirolio.databinding.DashboardBalanceBindingImpl;
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBindingImpl;
import com.brirolio.databinding.DashboardCardItemRowBindingImpl;
import com.brirolio.databinding.DashboardClaimsBindingImpl;
import com.brirolio.databinding.DashboardGetMyCardBindingImpl;
import com.brirolio.databinding.DashboardGetParkingReservationBindingImpl;
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBindingImpl;
import com.brirolio.databinding.DashboardRecentActivityBindingImpl;
import com.brirolio.databinding.DashboardReserveYourParkingBindingImpl;
import com.brirolio.databinding.DashboardScheduleActivityBindingImpl;
import com.brirolio.databinding.DashboardSubHeaderBindingImpl;
import com.brirolio.databinding.DeclinedPurchaseDetailsActivityBindingImpl;
import com.brirolio.databinding.DefaultProductFragmentBindingImpl;
import com.brirolio.databinding.DeleteOrderDetailsRowBindingImpl;
import com.brirolio.databinding.DeleteYourOrderBindingImpl;
import com.brirolio.databinding.DialogDatePickerBindingImpl;
import com.brirolio.databinding.EditElectBenefitMastercardPrepaidSelectBenefitBindingImpl;
import com.brirolio.databinding.ElectBenefitCyclingBindingImpl;
import com.brirolio.databinding.ElectBenefitDirectPayBindingImpl;
import com.brirolio.databinding.ElectBenefitDirectPayListRowBindingImpl;
import com.brirolio.databinding.ElectBenefitEditProductVouchersBindingImpl;
import com.brirolio.databinding.ElectBenefitFundMyEdenredMasterFragmentBindingImpl;
import com.brirolio.databinding.ElectBenefitLyftRideBindingImpl;
import com.brirolio.databinding.ElectBenefitOrderPhysicalPassTicketFragmentBindingImpl;
import com.brirolio.databinding.ElectBenefitProductVoucherRowBindingImpl;
import com.brirolio.databinding.ElectBenefitProductVouchersBindingImpl;
import com.brirolio.databinding.ElectBenefitReimbursementBindingImpl;
import com.brirolio.databinding.ElectBenefitReserveParkingBindingImpl;
import com.brirolio.databinding.ElectBenefitReserveParking2ListRowBindingImpl;
import com.brirolio.databinding.ElectBenefitReviewYourOrderBindingImpl;
import com.brirolio.databinding.ErrorMessageLayoutBindingImpl;
import com.brirolio.databinding.FilterSortBindingImpl;
import com.brirolio.databinding.FooterLayoutBindingImpl;
import com.brirolio.databinding.ForgotPasswordActivityBindingImpl;
import com.brirolio.databinding.FragmentActivateCardPopupBindingImpl;
import com.brirolio.databinding.FragmentAddNewLicensePlateFromSaveBindingImpl;
import com.brirolio.databinding.FragmentArriveFindParkingListBindingImpl;
import com.brirolio.databinding.FragmentArrivePastReservationBindingImpl;
import com.brirolio.databinding.FragmentArrivePastReservationListDetailsBindingImpl;
import com.brirolio.databinding.FragmentArriveTechnicalFaultBindingImpl;
import com.brirolio.databinding.FragmentArriveVehicleSizeListBindingImpl;
import com.brirolio.databinding.FragmentCallSupportBottomSheetBindingImpl;
import com.brirolio.databinding.FragmentClaimBikingTypeBindingImpl;
import com.brirolio.databinding.FragmentClaimEditReimburesementBindingImpl;
import com.brirolio.databinding.FragmentClaimGrhTypeBindingImpl;
import com.brirolio.databinding.FragmentClaimListBindingImpl;
import com.brirolio.databinding.FragmentClaimStatusDetailsBindingImpl;
import com.brirolio.databinding.FragmentClosedCardBindingImpl;
import com.brirolio.databinding.FragmentContactInfoBindingImpl;
import com.brirolio.databinding.FragmentDeleteSavedLicenseBindingImpl;
import com.brirolio.databinding.FragmentDirectPayParkingProviderAffliatedBindingImpl;
import com.brirolio.databinding.FragmentEditLicensePlateBindingImpl;
import com.brirolio.databinding.FragmentEditLicensePlateFromDropdownBindingImpl;
import com.brirolio.databinding.FragmentEditLicensePlateWithoutSaveBindingImpl;
import com.brirolio.databinding.FragmentElectBenefitCompleteOrderBindingImpl;
import com.brirolio.databinding.FragmentEmployeParkingBindingImpl;
import com.brirolio.databinding.FragmentEmployerParkingReviewOrderBindingImpl;
import com.brirolio.databinding.FragmentErrorMessageBindingImpl;
import com.brirolio.databinding.FragmentGrhClimRulesBottomSheetBindingImpl;
import com.brirolio.databinding.FragmentItemListDialogListDialogBindingImpl;
import com.brirolio.databinding.FragmentJoinTheWaitlistBindingImpl;
import com.brirolio.databinding.FragmentLocationSearchBindingImpl;
import com.brirolio.databinding.FragmentLoginFirstTimeScreenBindingImpl;
import com.brirolio.databinding.FragmentLyftCabDetailsBindingImpl;
import com.brirolio.databinding.FragmentLyftCancelRideBindingImpl;
import com.brirolio.databinding.FragmentLyftNoRidesAvailableBindingImpl;
import com.brirolio.databinding.FragmentLyftPageBindingImpl;
import com.brirolio.databinding.FragmentLyftPassBindingImpl;
import com.brirolio.databinding.FragmentLyftPrivacyPolicyBindingImpl;
import com.brirolio.databinding.FragmentLyftRideHistoryBindingImpl;
import com.brirolio.databinding.FragmentMobileWalletBindingImpl;
import com.brirolio.databinding.FragmentNewVanpoolBindingImpl;
import com.brirolio.databinding.FragmentNoInternetBindingImpl;
import com.brirolio.databinding.FragmentOnDemandTextingBindingImpl;
import com.brirolio.databinding.FragmentOrderActionRefundClaimsBindingImpl;
import com.brirolio.databinding.FragmentOrderActionReimburesementBindingImpl;
import com.brirolio.databinding.FragmentOrderActionSmartCardBindingImpl;
import com.brirolio.databinding.FragmentParkingCalTrainBindingImpl;
import com.brirolio.databinding.FragmentParkingReimbursementBindingImpl;
import com.brirolio.databinding.FragmentParkingVoucherBindingImpl;
import com.brirolio.databinding.FragmentParkingWmata2BindingImpl;
import com.brirolio.databinding.FragmentPasswordBindingImpl;
import com.brirolio.databinding.FragmentPaymentSettingsBindingImpl;
import com.brirolio.databinding.FragmentProfileAboutYouBindingImpl;
import com.brirolio.databinding.FragmentProfileAddressesBindingImpl;
import com.brirolio.databinding.FragmentProfileChangePasswordBindingImpl;
import com.brirolio.databinding.FragmentProfileDeliveryAddressBindingImpl;
import com.brirolio.databinding.FragmentProfilePersonalCreditCardBindingImpl;
import com.brirolio.databinding.FragmentRemoveFromWaitlistBindingImpl;
import com.brirolio.databinding.FragmentSavedLicensePlateBindingImpl;
import com.brirolio.databinding.FragmentSecondLicensePlateBindingImpl;
import com.brirolio.databinding.FragmentServiceFeeBottomSheetBindingImpl;
import com.brirolio.databinding.FragmentSuspendedUserErrorBindingImpl;
import com.brirolio.databinding.FragmentTransitSmartCardBindingImpl;
import com.brirolio.databinding.FragmentUpdateSavedLicensePlateBindingImpl;
import com.brirolio.databinding.FragmentViewGrhClaimBindingImpl;
import com.brirolio.databinding.FragmentViewReceiptFtagmentBindingImpl;
import com.brirolio.databinding.HelpMenuActivityBindingImpl;
import com.brirolio.databinding.LoginActivityBindingImpl;
import com.brirolio.databinding.LsaTrEnrollFragmentBindingImpl;
import com.brirolio.databinding.LyftCabHistoryFragmentItemRowBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassDetailsFragmentBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassFragmentBindingImpl;
import com.brirolio.databinding.LyftPassExpiredPassItemRowBindingImpl;
import com.brirolio.databinding.LyftRideHistoryFragmentItemRowBindingImpl;
import com.brirolio.databinding.MarketplaceFragmentBindingImpl;
import com.brirolio.databinding.MyZipCodesLayoutBindingImpl;
import com.brirolio.databinding.NewAlertActivityBindingImpl;
import com.brirolio.databinding.NewAlertItemRowBindingImpl;
import com.brirolio.databinding.OptOutRecyclerviewBindingImpl;
import com.brirolio.databinding.OrderDetailActivityBindingImpl;
import com.brirolio.databinding.OrderDetailsBindingImpl;
import com.brirolio.databinding.OrderDetailsAddressScreenBindingImpl;
import com.brirolio.databinding.OrderOptOutRowBindingImpl;
import com.brirolio.databinding.OrderSummaryActivityBindingImpl;
import com.brirolio.databinding.ProductSmartcardFragmentBindingImpl;
import com.brirolio.databinding.ProductStationFragmentBindingImpl;
import com.brirolio.databinding.ProductTipsLayoutBindingImpl;
import com.brirolio.databinding.ProductVanpoolFragmentBindingImpl;
import com.brirolio.databinding.ProfileActivityBindingImpl;
import com.brirolio.databinding.PurchaseDetailsActivityBindingImpl;
import com.brirolio.databinding.RecurringOrderOffMessageBindingImpl;
import com.brirolio.databinding.ReportAnIssueActivityBindingImpl;
import com.brirolio.databinding.ReportLastCardActivityBindingImpl;
import com.brirolio.databinding.ReviewOrderSummaryItemBindingImpl;
import com.brirolio.databinding.SubsidyBalanceBindingImpl;
import com.brirolio.databinding.TempCartsItemRowBindingImpl;
import com.brirolio.databinding.TransitStationToStationBindingImpl;
import com.brirolio.databinding.UserRegistrationSecondLayoutBindingImpl;
import com.brirolio.databinding.UserRegistrationThreeLayoutBindingImpl;
import com.brirolio.databinding.VerifyAccountFragmentBindingImpl;
import com.brirolio.databinding.ViewdetailsRowBindingImpl;
import com.brirolio.databinding.YourSubsidyBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYORDERVIEW = 1;

  private static final int LAYOUT_AMAZONNOCLAIMSDASHBOARDFRAGMENT = 2;

  private static final int LAYOUT_ARRIVEADDRESSLISTVIEWDETAILS = 3;

  private static final int LAYOUT_ARRIVECANCELRESERVATION = 4;

  private static final int LAYOUT_ARRIVECHECKOUT = 5;

  private static final int LAYOUT_ARRIVECONFORMATION = 6;

  private static final int LAYOUT_ARRIVEDATEPICKER = 7;

  private static final int LAYOUT_ARRIVEEDITTIMES = 8;

  private static final int LAYOUT_ARRIVEFILTERS = 9;

  private static final int LAYOUT_ARRIVEFINDPARKING = 10;

  private static final int LAYOUT_ARRIVEPASTRESERVATIONLIST = 11;

  private static final int LAYOUT_ARRIVERESERVATIONS = 12;

  private static final int LAYOUT_ARRIVESCHEDULEDRESERVATION = 13;

  private static final int LAYOUT_ARRIVETIMESLOTS = 14;

  private static final int LAYOUT_ARRIVEUPCOMINGRESERVAITONTILE = 15;

  private static final int LAYOUT_BACKTOTOPFOOTER = 16;

  private static final int LAYOUT_BENEFITSELECTABENEFITFRAGMENT = 17;

  private static final int LAYOUT_CARDADDFUNDSACTIVITY = 18;

  private static final int LAYOUT_CARDSCANCELORDERACTIVITY = 19;

  private static final int LAYOUT_CARDSCLAIMSUBMITTEDACTIVITY = 20;

  private static final int LAYOUT_CARDSFRAGMENT = 21;

  private static final int LAYOUT_CARDSFUNDADDEDACTIVITY = 22;

  private static final int LAYOUT_CARDSFUNDSCOMPLETEACTIVITY = 23;

  private static final int LAYOUT_CARDSPINACTIVITY = 24;

  private static final int LAYOUT_CARDSSPEDINGCATEGORYACTIVITY = 25;

  private static final int LAYOUT_CARDSSPENDINGGROUPACTIVITY = 26;

  private static final int LAYOUT_CLAIMBALANCETRANSFERFRAGMENT = 27;

  private static final int LAYOUT_CLAIMFILTERFRAGMENT = 28;

  private static final int LAYOUT_CLAIMFRAGMENT = 29;

  private static final int LAYOUT_CLAIMFRAGMETITEMROW = 30;

  private static final int LAYOUT_CLAIMSUBMITACLAIMFRAGMENT = 31;

  private static final int LAYOUT_CLAIMSCOMPLETEACTIVITY = 32;

  private static final int LAYOUT_CUSTOMALERTOTHERTAB = 33;

  private static final int LAYOUT_CUSTOMALERTTAB = 34;

  private static final int LAYOUT_DASHBOARDACTIVATEMYCARD = 35;

  private static final int LAYOUT_DASHBOARDALERTHEADER = 36;

  private static final int LAYOUT_DASHBOARDBALANCE = 37;

  private static final int LAYOUT_DASHBOARDBENEFITELECTIONDEADLINE = 38;

  private static final int LAYOUT_DASHBOARDCARDITEMROW = 39;

  private static final int LAYOUT_DASHBOARDCLAIMS = 40;

  private static final int LAYOUT_DASHBOARDGETMYCARD = 41;

  private static final int LAYOUT_DASHBOARDGETPARKINGRESERVATION = 42;

  private static final int LAYOUT_DASHBOARDGUARANTEEDRIDEHOMECLAIM = 43;

  private static final int LAYOUT_DASHBOARDRECENTACTIVITY = 44;

  private static final int LAYOUT_DASHBOARDRESERVEYOURPARKING = 45;

  private static final int LAYOUT_DASHBOARDSCHEDULEACTIVITY = 46;

  private static final int LAYOUT_DASHBOARDSUBHEADER = 47;

  private static final int LAYOUT_DECLINEDPURCHASEDETAILSACTIVITY = 48;

  private static final int LAYOUT_DEFAULTPRODUCTFRAGMENT = 49;

  private static final int LAYOUT_DELETEORDERDETAILSROW = 50;

  private static final int LAYOUT_DELETEYOURORDER = 51;

  private static final int LAYOUT_DIALOGDATEPICKER = 52;

  private static final int LAYOUT_EDITELECTBENEFITMASTERCARDPREPAIDSELECTBENEFIT = 53;

  private static final int LAYOUT_ELECTBENEFITCYCLING = 54;

  private static final int LAYOUT_ELECTBENEFITDIRECTPAY = 55;

  private static final int LAYOUT_ELECTBENEFITDIRECTPAYLISTROW = 56;

  private static final int LAYOUT_ELECTBENEFITEDITPRODUCTVOUCHERS = 57;

  private static final int LAYOUT_ELECTBENEFITFUNDMYEDENREDMASTERFRAGMENT = 58;

  private static final int LAYOUT_ELECTBENEFITLYFTRIDE = 59;

  private static final int LAYOUT_ELECTBENEFITORDERPHYSICALPASSTICKETFRAGMENT = 60;

  private static final int LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW = 61;

  private static final int LAYOUT_ELECTBENEFITPRODUCTVOUCHERS = 62;

  private static final int LAYOUT_ELECTBENEFITREIMBURSEMENT = 63;

  private static final int LAYOUT_ELECTBENEFITRESERVEPARKING = 64;

  private static final int LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW = 65;

  private static final int LAYOUT_ELECTBENEFITREVIEWYOURORDER = 66;

  private static final int LAYOUT_ERRORMESSAGELAYOUT = 67;

  private static final int LAYOUT_FILTERSORT = 68;

  private static final int LAYOUT_FOOTERLAYOUT = 69;

  private static final int LAYOUT_FORGOTPASSWORDACTIVITY = 70;

  private static final int LAYOUT_FRAGMENTACTIVATECARDPOPUP = 71;

  private static final int LAYOUT_FRAGMENTADDNEWLICENSEPLATEFROMSAVE = 72;

  private static final int LAYOUT_FRAGMENTARRIVEFINDPARKINGLIST = 73;

  private static final int LAYOUT_FRAGMENTARRIVEPASTRESERVATION = 74;

  private static final int LAYOUT_FRAGMENTARRIVEPASTRESERVATIONLISTDETAILS = 75;

  private static final int LAYOUT_FRAGMENTARRIVETECHNICALFAULT = 76;

  private static final int LAYOUT_FRAGMENTARRIVEVEHICLESIZELIST = 77;

  private static final int LAYOUT_FRAGMENTCALLSUPPORTBOTTOMSHEET = 78;

  private static final int LAYOUT_FRAGMENTCLAIMBIKINGTYPE = 79;

  private static final int LAYOUT_FRAGMENTCLAIMEDITREIMBURESEMENT = 80;

  private static final int LAYOUT_FRAGMENTCLAIMGRHTYPE = 81;

  private static final int LAYOUT_FRAGMENTCLAIMLIST = 82;

  private static final int LAYOUT_FRAGMENTCLAIMSTATUSDETAILS = 83;

  private static final int LAYOUT_FRAGMENTCLOSEDCARD = 84;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 85;

  private static final int LAYOUT_FRAGMENTDELETESAVEDLICENSE = 86;

  private static final int LAYOUT_FRAGMENTDIRECTPAYPARKINGPROVIDERAFFLIATED = 87;

  private static final int LAYOUT_FRAGMENTEDITLICENSEPLATE = 88;

  private static final int LAYOUT_FRAGMENTEDITLICENSEPLATEFROMDROPDOWN = 89;

  private static final int LAYOUT_FRAGMENTEDITLICENSEPLATEWITHOUTSAVE = 90;

  private static final int LAYOUT_FRAGMENTELECTBENEFITCOMPLETEORDER = 91;

  private static final int LAYOUT_FRAGMENTEMPLOYEPARKING = 92;

  private static final int LAYOUT_FRAGMENTEMPLOYERPARKINGREVIEWORDER = 93;

  private static final int LAYOUT_FRAGMENTERRORMESSAGE = 94;

  private static final int LAYOUT_FRAGMENTGRHCLIMRULESBOTTOMSHEET = 95;

  private static final int LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOG = 96;

  private static final int LAYOUT_FRAGMENTJOINTHEWAITLIST = 97;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 98;

  private static final int LAYOUT_FRAGMENTLOGINFIRSTTIMESCREEN = 99;

  private static final int LAYOUT_FRAGMENTLYFTCABDETAILS = 100;

  private static final int LAYOUT_FRAGMENTLYFTCANCELRIDE = 101;

  private static final int LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE = 102;

  private static final int LAYOUT_FRAGMENTLYFTPAGE = 103;

  private static final int LAYOUT_FRAGMENTLYFTPASS = 104;

  private static final int LAYOUT_FRAGMENTLYFTPRIVACYPOLICY = 105;

  private static final int LAYOUT_FRAGMENTLYFTRIDEHISTORY = 106;

  private static final int LAYOUT_FRAGMENTMOBILEWALLET = 107;

  private static final int LAYOUT_FRAGMENTNEWVANPOOL = 108;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 109;

  private static final int LAYOUT_FRAGMENTONDEMANDTEXTING = 110;

  private static final int LAYOUT_FRAGMENTORDERACTIONREFUNDCLAIMS = 111;

  private static final int LAYOUT_FRAGMENTORDERACTIONREIMBURESEMENT = 112;

  private static final int LAYOUT_FRAGMENTORDERACTIONSMARTCARD = 113;

  private static final int LAYOUT_FRAGMENTPARKINGCALTRAIN = 114;

  private static final int LAYOUT_FRAGMENTPARKINGREIMBURSEMENT = 115;

  private static final int LAYOUT_FRAGMENTPARKINGVOUCHER = 116;

  private static final int LAYOUT_FRAGMENTPARKINGWMATA2 = 117;

  private static final int LAYOUT_FRAGMENTPASSWORD = 118;

  private static final int LAYOUT_FRAGMENTPAYMENTSETTINGS = 119;

  private static final int LAYOUT_FRAGMENTPROFILEABOUTYOU = 120;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSES = 121;

  private static final int LAYOUT_FRAGMENTPROFILECHANGEPASSWORD = 122;

  private static final int LAYOUT_FRAGMENTPROFILEDELIVERYADDRESS = 123;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALCREDITCARD = 124;

  private static final int LAYOUT_FRAGMENTREMOVEFROMWAITLIST = 125;

  private static final int LAYOUT_FRAGMENTSAVEDLICENSEPLATE = 126;

  private static final int LAYOUT_FRAGMENTSECONDLICENSEPLATE = 127;

  private static final int LAYOUT_FRAGMENTSERVICEFEEBOTTOMSHEET = 128;

  private static final int LAYOUT_FRAGMENTSUSPENDEDUSERERROR = 129;

  private static final int LAYOUT_FRAGMENTTRANSITSMARTCARD = 130;

  private static final int LAYOUT_FRAGMENTUPDATESAVEDLICENSEPLATE = 131;

  private static final int LAYOUT_FRAGMENTVIEWGRHCLAIM = 132;

  private static final int LAYOUT_FRAGMENTVIEWRECEIPTFTAGMENT = 133;

  private static final int LAYOUT_HELPMENUACTIVITY = 134;

  private static final int LAYOUT_LOGINACTIVITY = 135;

  private static final int LAYOUT_LSATRENROLLFRAGMENT = 136;

  private static final int LAYOUT_LYFTCABHISTORYFRAGMENTITEMROW = 137;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSDETAILSFRAGMENT = 138;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSFRAGMENT = 139;

  private static final int LAYOUT_LYFTPASSEXPIREDPASSITEMROW = 140;

  private static final int LAYOUT_LYFTRIDEHISTORYFRAGMENTITEMROW = 141;

  private static final int LAYOUT_MARKETPLACEFRAGMENT = 142;

  private static final int LAYOUT_MYZIPCODESLAYOUT = 143;

  private static final int LAYOUT_NEWALERTACTIVITY = 144;

  private static final int LAYOUT_NEWALERTITEMROW = 145;

  private static final int LAYOUT_OPTOUTRECYCLERVIEW = 146;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 147;

  private static final int LAYOUT_ORDERDETAILS = 148;

  private static final int LAYOUT_ORDERDETAILSADDRESSSCREEN = 149;

  private static final int LAYOUT_ORDEROPTOUTROW = 150;

  private static final int LAYOUT_ORDERSUMMARYACTIVITY = 151;

  private static final int LAYOUT_PRODUCTSMARTCARDFRAGMENT = 152;

  private static final int LAYOUT_PRODUCTSTATIONFRAGMENT = 153;

  private static final int LAYOUT_PRODUCTTIPSLAYOUT = 154;

  private static final int LAYOUT_PRODUCTVANPOOLFRAGMENT = 155;

  private static final int LAYOUT_PROFILEACTIVITY = 156;

  private static final int LAYOUT_PURCHASEDETAILSACTIVITY = 157;

  private static final int LAYOUT_RECURRINGORDEROFFMESSAGE = 158;

  private static final int LAYOUT_REPORTANISSUEACTIVITY = 159;

  private static final int LAYOUT_REPORTLASTCARDACTIVITY = 160;

  private static final int LAYOUT_REVIEWORDERSUMMARYITEM = 161;

  private static final int LAYOUT_SUBSIDYBALANCE = 162;

  private static final int LAYOUT_TEMPCARTSITEMROW = 163;

  private static final int LAYOUT_TRANSITSTATIONTOSTATION = 164;

  private static final int LAYOUT_USERREGISTRATIONSECONDLAYOUT = 165;

  private static final int LAYOUT_USERREGISTRATIONTHREELAYOUT = 166;

  private static final int LAYOUT_VERIFYACCOUNTFRAGMENT = 167;

  private static final int LAYOUT_VIEWDETAILSROW = 168;

  private static final int LAYOUT_YOURSUBSIDY = 169;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.activity_order_view, LAYOUT_ACTIVITYORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.amazon_no_claims_dashboard_fragment, LAYOUT_AMAZONNOCLAIMSDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_addresslistviewdetails, LAYOUT_ARRIVEADDRESSLISTVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_cancelreservation, LAYOUT_ARRIVECANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_checkout, LAYOUT_ARRIVECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_conformation, LAYOUT_ARRIVECONFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_datepicker, LAYOUT_ARRIVEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_edittimes, LAYOUT_ARRIVEEDITTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_filters, LAYOUT_ARRIVEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_findparking, LAYOUT_ARRIVEFINDPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_pastreservationlist, LAYOUT_ARRIVEPASTRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_reservations, LAYOUT_ARRIVERESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_scheduledreservation, LAYOUT_ARRIVESCHEDULEDRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_timeslots, LAYOUT_ARRIVETIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.arrive_upcoming_reservaiton_tile, LAYOUT_ARRIVEUPCOMINGRESERVAITONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.back_to_top_footer, LAYOUT_BACKTOTOPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.benefit_select_a_benefit_fragment, LAYOUT_BENEFITSELECTABENEFITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.card_add_funds_activity, LAYOUT_CARDADDFUNDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_cancel_order_activity, LAYOUT_CARDSCANCELORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_claim_submitted_activity, LAYOUT_CARDSCLAIMSUBMITTEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_fragment, LAYOUT_CARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_fund_added_activity, LAYOUT_CARDSFUNDADDEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_funds_complete_activity, LAYOUT_CARDSFUNDSCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_pin_activity, LAYOUT_CARDSPINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_speding_category_activity, LAYOUT_CARDSSPEDINGCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.cards_spending_group_activity, LAYOUT_CARDSSPENDINGGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_balance_transfer_fragment, LAYOUT_CLAIMBALANCETRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_filter_fragment, LAYOUT_CLAIMFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_fragment, LAYOUT_CLAIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_fragmet_item_row, LAYOUT_CLAIMFRAGMETITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claim_submit_a_claim_fragment, LAYOUT_CLAIMSUBMITACLAIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.claims_complete_activity, LAYOUT_CLAIMSCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.custom_alert_other_tab, LAYOUT_CUSTOMALERTOTHERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.custom_alert_tab, LAYOUT_CUSTOMALERTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_activate_my_card, LAYOUT_DASHBOARDACTIVATEMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_alert_header, LAYOUT_DASHBOARDALERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_balance, LAYOUT_DASHBOARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_benefit_election_deadline, LAYOUT_DASHBOARDBENEFITELECTIONDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_card_item_row, LAYOUT_DASHBOARDCARDITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_claims, LAYOUT_DASHBOARDCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_get_my_card, LAYOUT_DASHBOARDGETMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_get_parking_reservation, LAYOUT_DASHBOARDGETPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_guaranteed_ride_home_claim, LAYOUT_DASHBOARDGUARANTEEDRIDEHOMECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_recent_activity, LAYOUT_DASHBOARDRECENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_reserve_your_parking, LAYOUT_DASHBOARDRESERVEYOURPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_schedule_activity, LAYOUT_DASHBOARDSCHEDULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dashboard_sub_header, LAYOUT_DASHBOARDSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.declined_purchase_details_activity, LAYOUT_DECLINEDPURCHASEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.default_product_fragment, LAYOUT_DEFAULTPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.delete_order_details_row, LAYOUT_DELETEORDERDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.delete_your_order, LAYOUT_DELETEYOURORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.edit_elect_benefit_mastercard_prepaid_select_benefit, LAYOUT_EDITELECTBENEFITMASTERCARDPREPAIDSELECTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_cycling, LAYOUT_ELECTBENEFITCYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_direct_pay, LAYOUT_ELECTBENEFITDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_direct_pay_list_row, LAYOUT_ELECTBENEFITDIRECTPAYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_edit_product_vouchers, LAYOUT_ELECTBENEFITEDITPRODUCTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_fund_my_edenred_master_fragment, LAYOUT_ELECTBENEFITFUNDMYEDENREDMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_lyft_ride, LAYOUT_ELECTBENEFITLYFTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_order_physical_pass_ticket_fragment, LAYOUT_ELECTBENEFITORDERPHYSICALPASSTICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_product_voucher_row, LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_product_vouchers, LAYOUT_ELECTBENEFITPRODUCTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_reimbursement, LAYOUT_ELECTBENEFITREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_reserve_parking, LAYOUT_ELECTBENEFITRESERVEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_reserve_parking2_list_row, LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.elect_benefit_review_your_order, LAYOUT_ELECTBENEFITREVIEWYOURORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.error_message_layout, LAYOUT_ERRORMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.filter_sort, LAYOUT_FILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.forgot_password_activity, LAYOUT_FORGOTPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_activate_card_popup, LAYOUT_FRAGMENTACTIVATECARDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_add_new_license_plate_from_save, LAYOUT_FRAGMENTADDNEWLICENSEPLATEFROMSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_find_parking_list, LAYOUT_FRAGMENTARRIVEFINDPARKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_past_reservation, LAYOUT_FRAGMENTARRIVEPASTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_past_reservation_list_details, LAYOUT_FRAGMENTARRIVEPASTRESERVATIONLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_technical_fault, LAYOUT_FRAGMENTARRIVETECHNICALFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_arrive_vehicle_size_list, LAYOUT_FRAGMENTARRIVEVEHICLESIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_call_support_bottom_sheet, LAYOUT_FRAGMENTCALLSUPPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_claim_biking_type, LAYOUT_FRAGMENTCLAIMBIKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_claim_edit_reimburesement, LAYOUT_FRAGMENTCLAIMEDITREIMBURESEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_claim_grh_type, LAYOUT_FRAGMENTCLAIMGRHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_claim_list, LAYOUT_FRAGMENTCLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_claim_status_details, LAYOUT_FRAGMENTCLAIMSTATUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_closed_card, LAYOUT_FRAGMENTCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_delete_saved_license, LAYOUT_FRAGMENTDELETESAVEDLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_direct_pay_parking_provider_affliated, LAYOUT_FRAGMENTDIRECTPAYPARKINGPROVIDERAFFLIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_edit_license_plate, LAYOUT_FRAGMENTEDITLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_edit_license_plate_from_dropdown, LAYOUT_FRAGMENTEDITLICENSEPLATEFROMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_edit_license_plate_without_save, LAYOUT_FRAGMENTEDITLICENSEPLATEWITHOUTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_elect_benefit_complete_order, LAYOUT_FRAGMENTELECTBENEFITCOMPLETEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_employe_parking, LAYOUT_FRAGMENTEMPLOYEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_employer_parking_review_order, LAYOUT_FRAGMENTEMPLOYERPARKINGREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_error_message, LAYOUT_FRAGMENTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_grh_clim_rules_bottom_sheet, LAYOUT_FRAGMENTGRHCLIMRULESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_item_list_dialog_list_dialog, LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_join_the_waitlist, LAYOUT_FRAGMENTJOINTHEWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_login_first_time_screen, LAYOUT_FRAGMENTLOGINFIRSTTIMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_cab_details, LAYOUT_FRAGMENTLYFTCABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_cancel_ride, LAYOUT_FRAGMENTLYFTCANCELRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_no_rides_available, LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_page, LAYOUT_FRAGMENTLYFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_pass, LAYOUT_FRAGMENTLYFTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_privacy_policy, LAYOUT_FRAGMENTLYFTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_lyft_ride_history, LAYOUT_FRAGMENTLYFTRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_mobile_wallet, LAYOUT_FRAGMENTMOBILEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_new_vanpool, LAYOUT_FRAGMENTNEWVANPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_on_demand_texting, LAYOUT_FRAGMENTONDEMANDTEXTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_order_action_refund_claims, LAYOUT_FRAGMENTORDERACTIONREFUNDCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_order_action_reimburesement, LAYOUT_FRAGMENTORDERACTIONREIMBURESEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_order_action_smart_card, LAYOUT_FRAGMENTORDERACTIONSMARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_parking_cal_train, LAYOUT_FRAGMENTPARKINGCALTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_parking_reimbursement, LAYOUT_FRAGMENTPARKINGREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_parking_voucher, LAYOUT_FRAGMENTPARKINGVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_parking_wmata2, LAYOUT_FRAGMENTPARKINGWMATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_payment_settings, LAYOUT_FRAGMENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_profile_about_you, LAYOUT_FRAGMENTPROFILEABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_profile_addresses, LAYOUT_FRAGMENTPROFILEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_profile_change_password, LAYOUT_FRAGMENTPROFILECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_profile_delivery_address, LAYOUT_FRAGMENTPROFILEDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_profile_personal_credit_card, LAYOUT_FRAGMENTPROFILEPERSONALCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_remove_from_waitlist, LAYOUT_FRAGMENTREMOVEFROMWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_saved_license_plate, LAYOUT_FRAGMENTSAVEDLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_second_license_plate, LAYOUT_FRAGMENTSECONDLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_service_fee_bottom_sheet, LAYOUT_FRAGMENTSERVICEFEEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_suspended_user_error, LAYOUT_FRAGMENTSUSPENDEDUSERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_transit_smart_card, LAYOUT_FRAGMENTTRANSITSMARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_update_saved_license_plate, LAYOUT_FRAGMENTUPDATESAVEDLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_view_grh_claim, LAYOUT_FRAGMENTVIEWGRHCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.fragment_view_receipt_ftagment, LAYOUT_FRAGMENTVIEWRECEIPTFTAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.help_menu_activity, LAYOUT_HELPMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lsa_tr_enroll_fragment, LAYOUT_LSATRENROLLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_cab_history_fragment_item_row, LAYOUT_LYFTCABHISTORYFRAGMENTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_details_fragment, LAYOUT_LYFTPASSEXPIREDPASSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_fragment, LAYOUT_LYFTPASSEXPIREDPASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_pass_expired_pass_item_row, LAYOUT_LYFTPASSEXPIREDPASSITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.lyft_ride_history_fragment_item_row, LAYOUT_LYFTRIDEHISTORYFRAGMENTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.marketplace_fragment, LAYOUT_MARKETPLACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.my_zip_codes_layout, LAYOUT_MYZIPCODESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.new_alert_activity, LAYOUT_NEWALERTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.new_alert_item_row, LAYOUT_NEWALERTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.opt_out_recyclerview, LAYOUT_OPTOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_details_address_screen, LAYOUT_ORDERDETAILSADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_opt_out_row, LAYOUT_ORDEROPTOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.order_summary_activity, LAYOUT_ORDERSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.product_smartcard_fragment, LAYOUT_PRODUCTSMARTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.product_station_fragment, LAYOUT_PRODUCTSTATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.product_tips_layout, LAYOUT_PRODUCTTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.product_vanpool_fragment, LAYOUT_PRODUCTVANPOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.purchase_details_activity, LAYOUT_PURCHASEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.recurring_order_off_message, LAYOUT_RECURRINGORDEROFFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.report_an_issue_activity, LAYOUT_REPORTANISSUEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.report_last_card_activity, LAYOUT_REPORTLASTCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.review_order_summary_item, LAYOUT_REVIEWORDERSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.subsidy_balance, LAYOUT_SUBSIDYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.temp_carts_item_row, LAYOUT_TEMPCARTSITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.transit_station_to_station, LAYOUT_TRANSITSTATIONTOSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.user_registration_second_layout, LAYOUT_USERREGISTRATIONSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.user_registration_three_layout, LAYOUT_USERREGISTRATIONTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.verify_account_fragment, LAYOUT_VERIFYACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.viewdetails_row, LAYOUT_VIEWDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirolio.R.layout.your_subsidy, LAYOUT_YOURSUBSIDY);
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
        case  LAYOUT_ARRIVEFINDPARKING: {
          if ("layout/arrive_findparking_0".equals(tag)) {
            return new ArriveFindparkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrive_findparking is invalid. Received: " + tag);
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
        case  LAYOUT_BENEFITSELECTABENEFITFRAGMENT: {
          if ("layout/benefit_select_a_benefit_fragment_0".equals(tag)) {
            return new BenefitSelectABenefitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_select_a_benefit_fragment is invalid. Received: " + tag);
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
        case  LAYOUT_CARDSFRAGMENT: {
          if ("layout/cards_fragment_0".equals(tag)) {
            return new CardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_fragment is invalid. Received: " + tag);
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
        case  LAYOUT_CLAIMBALANCETRANSFERFRAGMENT: {
          if ("layout/claim_balance_transfer_fragment_0".equals(tag)) {
            return new ClaimBalanceTransferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_balance_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFILTERFRAGMENT: {
          if ("layout/claim_filter_fragment_0".equals(tag)) {
            return new ClaimFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFRAGMENT: {
          if ("layout/claim_fragment_0".equals(tag)) {
            return new ClaimFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFRAGMETITEMROW: {
          if ("layout/claim_fragmet_item_row_0".equals(tag)) {
            return new ClaimFragmetItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_fragmet_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMSUBMITACLAIMFRAGMENT: {
          if ("layout/claim_submit_a_claim_fragment_0".equals(tag)) {
            return new ClaimSubmitAClaimFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_submit_a_claim_fragment is invalid. Received: " + tag);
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
        case  LAYOUT_DECLINEDPURCHASEDETAILSACTIVITY: {
          if ("layout/declined_purchase_details_activity_0".equals(tag)) {
            return new DeclinedPurchaseDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for declined_purchase_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTPRODUCTFRAGMENT: {
          if ("layout/default_product_fragment_0".equals(tag)) {
            return new DefaultProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_product_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEORDERDETAILSROW: {
          if ("layout/delete_order_details_row_0".equals(tag)) {
            return new DeleteOrderDetailsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_order_details_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEYOURORDER: {
          if ("layout/delete_your_order_0".equals(tag)) {
            return new DeleteYourOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_your_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITELECTBENEFITMASTERCARDPREPAIDSELECTBENEFIT: {
          if ("layout/edit_elect_benefit_mastercard_prepaid_select_benefit_0".equals(tag)) {
            return new EditElectBenefitMastercardPrepaidSelectBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_elect_benefit_mastercard_prepaid_select_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITCYCLING: {
          if ("layout/elect_benefit_cycling_0".equals(tag)) {
            return new ElectBenefitCyclingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_cycling is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITDIRECTPAY: {
          if ("layout/elect_benefit_direct_pay_0".equals(tag)) {
            return new ElectBenefitDirectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_direct_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITDIRECTPAYLISTROW: {
          if ("layout/elect_benefit_direct_pay_list_row_0".equals(tag)) {
            return new ElectBenefitDirectPayListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_direct_pay_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITEDITPRODUCTVOUCHERS: {
          if ("layout/elect_benefit_edit_product_vouchers_0".equals(tag)) {
            return new ElectBenefitEditProductVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_edit_product_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITFUNDMYEDENREDMASTERFRAGMENT: {
          if ("layout/elect_benefit_fund_my_edenred_master_fragment_0".equals(tag)) {
            return new ElectBenefitFundMyEdenredMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_fund_my_edenred_master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITLYFTRIDE: {
          if ("layout/elect_benefit_lyft_ride_0".equals(tag)) {
            return new ElectBenefitLyftRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_lyft_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITORDERPHYSICALPASSTICKETFRAGMENT: {
          if ("layout/elect_benefit_order_physical_pass_ticket_fragment_0".equals(tag)) {
            return new ElectBenefitOrderPhysicalPassTicketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_order_physical_pass_ticket_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITPRODUCTVOUCHERROW: {
          if ("layout/elect_benefit_product_voucher_row_0".equals(tag)) {
            return new ElectBenefitProductVoucherRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_product_voucher_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITPRODUCTVOUCHERS: {
          if ("layout/elect_benefit_product_vouchers_0".equals(tag)) {
            return new ElectBenefitProductVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_product_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITREIMBURSEMENT: {
          if ("layout/elect_benefit_reimbursement_0".equals(tag)) {
            return new ElectBenefitReimbursementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITRESERVEPARKING: {
          if ("layout/elect_benefit_reserve_parking_0".equals(tag)) {
            return new ElectBenefitReserveParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_reserve_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITRESERVEPARKING2LISTROW: {
          if ("layout/elect_benefit_reserve_parking2_list_row_0".equals(tag)) {
            return new ElectBenefitReserveParking2ListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_reserve_parking2_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTBENEFITREVIEWYOURORDER: {
          if ("layout/elect_benefit_review_your_order_0".equals(tag)) {
            return new ElectBenefitReviewYourOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elect_benefit_review_your_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORMESSAGELAYOUT: {
          if ("layout/error_message_layout_0".equals(tag)) {
            return new ErrorMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSORT: {
          if ("layout/filter_sort_0".equals(tag)) {
            return new FilterSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footer_layout_0".equals(tag)) {
            return new FooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDACTIVITY: {
          if ("layout/forgot_password_activity_0".equals(tag)) {
            return new ForgotPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECARDPOPUP: {
          if ("layout/fragment_activate_card_popup_0".equals(tag)) {
            return new FragmentActivateCardPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWLICENSEPLATEFROMSAVE: {
          if ("layout/fragment_add_new_license_plate_from_save_0".equals(tag)) {
            return new FragmentAddNewLicensePlateFromSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_license_plate_from_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVEFINDPARKINGLIST: {
          if ("layout/fragment_arrive_find_parking_list_0".equals(tag)) {
            return new FragmentArriveFindParkingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrive_find_parking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVEPASTRESERVATION: {
          if ("layout/fragment_arrive_past_reservation_0".equals(tag)) {
            return new FragmentArrivePastReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrive_past_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVEPASTRESERVATIONLISTDETAILS: {
          if ("layout/fragment_arrive_past_reservation_list_details_0".equals(tag)) {
            return new FragmentArrivePastReservationListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrive_past_reservation_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVETECHNICALFAULT: {
          if ("layout/fragment_arrive_technical_fault_0".equals(tag)) {
            return new FragmentArriveTechnicalFaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrive_technical_fault is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTCLAIMBIKINGTYPE: {
          if ("layout/fragment_claim_biking_type_0".equals(tag)) {
            return new FragmentClaimBikingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_biking_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMEDITREIMBURESEMENT: {
          if ("layout/fragment_claim_edit_reimburesement_0".equals(tag)) {
            return new FragmentClaimEditReimburesementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_edit_reimburesement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMGRHTYPE: {
          if ("layout/fragment_claim_grh_type_0".equals(tag)) {
            return new FragmentClaimGrhTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_grh_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMLIST: {
          if ("layout/fragment_claim_list_0".equals(tag)) {
            return new FragmentClaimListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMSTATUSDETAILS: {
          if ("layout/fragment_claim_status_details_0".equals(tag)) {
            return new FragmentClaimStatusDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_status_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOSEDCARD: {
          if ("layout/fragment_closed_card_0".equals(tag)) {
            return new FragmentClosedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closed_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTINFO: {
          if ("layout/fragment_contact_info_0".equals(tag)) {
            return new FragmentContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETESAVEDLICENSE: {
          if ("layout/fragment_delete_saved_license_0".equals(tag)) {
            return new FragmentDeleteSavedLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_saved_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTPAYPARKINGPROVIDERAFFLIATED: {
          if ("layout/fragment_direct_pay_parking_provider_affliated_0".equals(tag)) {
            return new FragmentDirectPayParkingProviderAffliatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct_pay_parking_provider_affliated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLICENSEPLATE: {
          if ("layout/fragment_edit_license_plate_0".equals(tag)) {
            return new FragmentEditLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLICENSEPLATEFROMDROPDOWN: {
          if ("layout/fragment_edit_license_plate_from_dropdown_0".equals(tag)) {
            return new FragmentEditLicensePlateFromDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_license_plate_from_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLICENSEPLATEWITHOUTSAVE: {
          if ("layout/fragment_edit_license_plate_without_save_0".equals(tag)) {
            return new FragmentEditLicensePlateWithoutSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_license_plate_without_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTBENEFITCOMPLETEORDER: {
          if ("layout/fragment_elect_benefit_complete_order_0".equals(tag)) {
            return new FragmentElectBenefitCompleteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elect_benefit_complete_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEPARKING: {
          if ("layout/fragment_employe_parking_0".equals(tag)) {
            return new FragmentEmployeParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employe_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYERPARKINGREVIEWORDER: {
          if ("layout/fragment_employer_parking_review_order_0".equals(tag)) {
            return new FragmentEmployerParkingReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employer_parking_review_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORMESSAGE: {
          if ("layout/fragment_error_message_0".equals(tag)) {
            return new FragmentErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRHCLIMRULESBOTTOMSHEET: {
          if ("layout/fragment_grh_clim_rules_bottom_sheet_0".equals(tag)) {
            return new FragmentGrhClimRulesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grh_clim_rules_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOG: {
          if ("layout/fragment_item_list_dialog_list_dialog_0".equals(tag)) {
            return new FragmentItemListDialogListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_dialog_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINTHEWAITLIST: {
          if ("layout/fragment_join_the_waitlist_0".equals(tag)) {
            return new FragmentJoinTheWaitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_the_waitlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFIRSTTIMESCREEN: {
          if ("layout/fragment_login_first_time_screen_0".equals(tag)) {
            return new FragmentLoginFirstTimeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_first_time_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTCABDETAILS: {
          if ("layout/fragment_lyft_cab_details_0".equals(tag)) {
            return new FragmentLyftCabDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_cab_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTCANCELRIDE: {
          if ("layout/fragment_lyft_cancel_ride_0".equals(tag)) {
            return new FragmentLyftCancelRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_cancel_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTNORIDESAVAILABLE: {
          if ("layout/fragment_lyft_no_rides_available_0".equals(tag)) {
            return new FragmentLyftNoRidesAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_no_rides_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTPAGE: {
          if ("layout/fragment_lyft_page_0".equals(tag)) {
            return new FragmentLyftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTPASS: {
          if ("layout/fragment_lyft_pass_0".equals(tag)) {
            return new FragmentLyftPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTPRIVACYPOLICY: {
          if ("layout/fragment_lyft_privacy_policy_0".equals(tag)) {
            return new FragmentLyftPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYFTRIDEHISTORY: {
          if ("layout/fragment_lyft_ride_history_0".equals(tag)) {
            return new FragmentLyftRideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyft_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEWALLET: {
          if ("layout/fragment_mobile_wallet_0".equals(tag)) {
            return new FragmentMobileWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVANPOOL: {
          if ("layout/fragment_new_vanpool_0".equals(tag)) {
            return new FragmentNewVanpoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vanpool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new FragmentNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONDEMANDTEXTING: {
          if ("layout/fragment_on_demand_texting_0".equals(tag)) {
            return new FragmentOnDemandTextingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_demand_texting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERACTIONREFUNDCLAIMS: {
          if ("layout/fragment_order_action_refund_claims_0".equals(tag)) {
            return new FragmentOrderActionRefundClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_action_refund_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERACTIONREIMBURESEMENT: {
          if ("layout/fragment_order_action_reimburesement_0".equals(tag)) {
            return new FragmentOrderActionReimburesementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_action_reimburesement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERACTIONSMARTCARD: {
          if ("layout/fragment_order_action_smart_card_0".equals(tag)) {
            return new FragmentOrderActionSmartCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_action_smart_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGCALTRAIN: {
          if ("layout/fragment_parking_cal_train_0".equals(tag)) {
            return new FragmentParkingCalTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_cal_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGREIMBURSEMENT: {
          if ("layout/fragment_parking_reimbursement_0".equals(tag)) {
            return new FragmentParkingReimbursementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGVOUCHER: {
          if ("layout/fragment_parking_voucher_0".equals(tag)) {
            return new FragmentParkingVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGWMATA2: {
          if ("layout/fragment_parking_wmata2_0".equals(tag)) {
            return new FragmentParkingWmata2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_wmata2 is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTPROFILEABOUTYOU: {
          if ("layout/fragment_profile_about_you_0".equals(tag)) {
            return new FragmentProfileAboutYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_about_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEADDRESSES: {
          if ("layout/fragment_profile_addresses_0".equals(tag)) {
            return new FragmentProfileAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECHANGEPASSWORD: {
          if ("layout/fragment_profile_change_password_0".equals(tag)) {
            return new FragmentProfileChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDELIVERYADDRESS: {
          if ("layout/fragment_profile_delivery_address_0".equals(tag)) {
            return new FragmentProfileDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPERSONALCREDITCARD: {
          if ("layout/fragment_profile_personal_credit_card_0".equals(tag)) {
            return new FragmentProfilePersonalCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_personal_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEFROMWAITLIST: {
          if ("layout/fragment_remove_from_waitlist_0".equals(tag)) {
            return new FragmentRemoveFromWaitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_from_waitlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDLICENSEPLATE: {
          if ("layout/fragment_saved_license_plate_0".equals(tag)) {
            return new FragmentSavedLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDLICENSEPLATE: {
          if ("layout/fragment_second_license_plate_0".equals(tag)) {
            return new FragmentSecondLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEFEEBOTTOMSHEET: {
          if ("layout/fragment_service_fee_bottom_sheet_0".equals(tag)) {
            return new FragmentServiceFeeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_fee_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUSPENDEDUSERERROR: {
          if ("layout/fragment_suspended_user_error_0".equals(tag)) {
            return new FragmentSuspendedUserErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suspended_user_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSITSMARTCARD: {
          if ("layout/fragment_transit_smart_card_0".equals(tag)) {
            return new FragmentTransitSmartCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transit_smart_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATESAVEDLICENSEPLATE: {
          if ("layout/fragment_update_saved_license_plate_0".equals(tag)) {
            return new FragmentUpdateSavedLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_saved_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWGRHCLAIM: {
          if ("layout/fragment_view_grh_claim_0".equals(tag)) {
            return new FragmentViewGrhClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_grh_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWRECEIPTFTAGMENT: {
          if ("layout/fragment_view_receipt_ftagment_0".equals(tag)) {
            return new FragmentViewReceiptFtagmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_receipt_ftagment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPMENUACTIVITY: {
          if ("layout/help_menu_activity_0".equals(tag)) {
            return new HelpMenuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LSATRENROLLFRAGMENT: {
          if ("layout/lsa_tr_enroll_fragment_0".equals(tag)) {
            return new LsaTrEnrollFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsa_tr_enroll_fragment is invalid. Received: " + tag);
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
        case  LAYOUT_MARKETPLACEFRAGMENT: {
          if ("layout/marketplace_fragment_0".equals(tag)) {
            return new MarketplaceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marketplace_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYZIPCODESLAYOUT: {
          if ("layout/my_zip_codes_layout_0".equals(tag)) {
            return new MyZipCodesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_zip_codes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWALERTACTIVITY: {
          if ("layout/new_alert_activity_0".equals(tag)) {
            return new NewAlertActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_alert_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWALERTITEMROW: {
          if ("layout/new_alert_item_row_0".equals(tag)) {
            return new NewAlertItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_alert_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTOUTRECYCLERVIEW: {
          if ("layout/opt_out_recyclerview_0".equals(tag)) {
            return new OptOutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opt_out_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILACTIVITY: {
          if ("layout/order_detail_activity_0".equals(tag)) {
            return new OrderDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILS: {
          if ("layout/order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSADDRESSSCREEN: {
          if ("layout/order_details_address_screen_0".equals(tag)) {
            return new OrderDetailsAddressScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_address_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTOUTROW: {
          if ("layout/order_opt_out_row_0".equals(tag)) {
            return new OrderOptOutRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_opt_out_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSUMMARYACTIVITY: {
          if ("layout/order_summary_activity_0".equals(tag)) {
            return new OrderSummaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSMARTCARDFRAGMENT: {
          if ("layout/product_smartcard_fragment_0".equals(tag)) {
            return new ProductSmartcardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_smartcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSTATIONFRAGMENT: {
          if ("layout/product_station_fragment_0".equals(tag)) {
            return new ProductStationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_station_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTTIPSLAYOUT: {
          if ("layout/product_tips_layout_0".equals(tag)) {
            return new ProductTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTVANPOOLFRAGMENT: {
          if ("layout/product_vanpool_fragment_0".equals(tag)) {
            return new ProductVanpoolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_vanpool_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILSACTIVITY: {
          if ("layout/purchase_details_activity_0".equals(tag)) {
            return new PurchaseDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECURRINGORDEROFFMESSAGE: {
          if ("layout/recurring_order_off_message_0".equals(tag)) {
            return new RecurringOrderOffMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recurring_order_off_message is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTANISSUEACTIVITY: {
          if ("layout/report_an_issue_activity_0".equals(tag)) {
            return new ReportAnIssueActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_an_issue_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLASTCARDACTIVITY: {
          if ("layout/report_last_card_activity_0".equals(tag)) {
            return new ReportLastCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_last_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERSUMMARYITEM: {
          if ("layout/review_order_summary_item_0".equals(tag)) {
            return new ReviewOrderSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYBALANCE: {
          if ("layout/subsidy_balance_0".equals(tag)) {
            return new SubsidyBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPCARTSITEMROW: {
          if ("layout/temp_carts_item_row_0".equals(tag)) {
            return new TempCartsItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_carts_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSITSTATIONTOSTATION: {
          if ("layout/transit_station_to_station_0".equals(tag)) {
            return new TransitStationToStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transit_station_to_station is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREGISTRATIONSECONDLAYOUT: {
          if ("layout/user_registration_second_layout_0".equals(tag)) {
            return new UserRegistrationSecondLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_registration_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREGISTRATIONTHREELAYOUT: {
          if ("layout/user_registration_three_layout_0".equals(tag)) {
            return new UserRegistrationThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_registration_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYACCOUNTFRAGMENT: {
          if ("layout/verify_account_fragment_0".equals(tag)) {
            return new VerifyAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSROW: {
          if ("layout/viewdetails_row_0".equals(tag)) {
            return new ViewdetailsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewdetails_row is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURSUBSIDY: {
          if ("layout/your_subsidy_0".equals(tag)) {
            return new YourSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_subsidy is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      sKeys.put("layout/activity_order_view_0", com.brirolio.R.layout.activity_order_view);
      sKeys.put("layout/amazon_no_claims_dashboard_fragment_0", com.brirolio.R.layout.amazon_no_claims_dashboard_fragment);
      sKeys.put("layout/arrive_addresslistviewdetails_0", com.brirolio.R.layout.arrive_addresslistviewdetails);
      sKeys.put("layout/arrive_cancelreservation_0", com.brirolio.R.layout.arrive_cancelreservation);
      sKeys.put("layout/arrive_checkout_0", com.brirolio.R.layout.arrive_checkout);
      sKeys.put("layout/arrive_conformation_0", com.brirolio.R.layout.arrive_conformation);
      sKeys.put("layout/arrive_datepicker_0", com.brirolio.R.layout.arrive_datepicker);
      sKeys.put("layout/arrive_edittimes_0", com.brirolio.R.layout.arrive_edittimes);
      sKeys.put("layout/arrive_filters_0", com.brirolio.R.layout.arrive_filters);
      sKeys.put("layout/arrive_findparking_0", com.brirolio.R.layout.arrive_findparking);
      sKeys.put("layout/arrive_pastreservationlist_0", com.brirolio.R.layout.arrive_pastreservationlist);
      sKeys.put("layout/arrive_reservations_0", com.brirolio.R.layout.arrive_reservations);
      sKeys.put("layout/arrive_scheduledreservation_0", com.brirolio.R.layout.arrive_scheduledreservation);
      sKeys.put("layout/arrive_timeslots_0", com.brirolio.R.layout.arrive_timeslots);
      sKeys.put("layout/arrive_upcoming_reservaiton_tile_0", com.brirolio.R.layout.arrive_upcoming_reservaiton_tile);
      sKeys.put("layout/back_to_top_footer_0", com.brirolio.R.layout.back_to_top_footer);
      sKeys.put("layout/benefit_select_a_benefit_fragment_0", com.brirolio.R.layout.benefit_select_a_benefit_fragment);
      sKeys.put("layout/card_add_funds_activity_0", com.brirolio.R.layout.card_add_funds_activity);
      sKeys.put("layout/cards_cancel_order_activity_0", com.brirolio.R.layout.cards_cancel_order_activity);
      sKeys.put("layout/cards_claim_submitted_activity_0", com.brirolio.R.layout.cards_claim_submitted_activity);
      sKeys.put("layout/cards_fragment_0", com.brirolio.R.layout.cards_fragment);
      sKeys.put("layout/cards_fund_added_activity_0", com.brirolio.R.layout.cards_fund_added_activity);
      sKeys.put("layout/cards_funds_complete_activity_0", com.brirolio.R.layout.cards_funds_complete_activity);
      sKeys.put("layout/cards_pin_activity_0", com.brirolio.R.layout.cards_pin_activity);
      sKeys.put("layout/cards_speding_category_activity_0", com.brirolio.R.layout.cards_speding_category_activity);
      sKeys.put("layout/cards_spending_group_activity_0", com.brirolio.R.layout.cards_spending_group_activity);
      sKeys.put("layout/claim_balance_transfer_fragment_0", com.brirolio.R.layout.claim_balance_transfer_fragment);
      sKeys.put("layout/claim_filter_fragment_0", com.brirolio.R.layout.claim_filter_fragment);
      sKeys.put("layout/claim_fragment_0", com.brirolio.R.layout.claim_fragment);
      sKeys.put("layout/claim_fragmet_item_row_0", com.brirolio.R.layout.claim_fragmet_item_row);
      sKeys.put("layout/claim_submit_a_claim_fragment_0", com.brirolio.R.layout.claim_submit_a_claim_fragment);
      sKeys.put("layout/claims_complete_activity_0", com.brirolio.R.layout.claims_complete_activity);
      sKeys.put("layout/custom_alert_other_tab_0", com.brirolio.R.layout.custom_alert_other_tab);
      sKeys.put("layout/custom_alert_tab_0", com.brirolio.R.layout.custom_alert_tab);
      sKeys.put("layout/dashboard_activate_my_card_0", com.brirolio.R.layout.dashboard_activate_my_card);
      sKeys.put("layout/dashboard_alert_header_0", com.brirolio.R.layout.dashboard_alert_header);
      sKeys.put("layout/dashboard_balance_0", com.brirolio.R.layout.dashboard_balance);
      sKeys.put("layout/dashboard_benefit_election_deadline_0", com.brirolio.R.layout.dashboard_benefit_election_deadline);
      sKeys.put("layout/dashboard_card_item_row_0", com.brirolio.R.layout.dashboard_card_item_row);
      sKeys.put("layout/dashboard_claims_0", com.brirolio.R.layout.dashboard_claims);
      sKeys.put("layout/dashboard_get_my_card_0", com.brirolio.R.layout.dashboard_get_my_card);
      sKeys.put("layout/dashboard_get_parking_reservation_0", com.brirolio.R.layout.dashboard_get_parking_reservation);
      sKeys.put("layout/dashboard_guaranteed_ride_home_claim_0", com.brirolio.R.layout.dashboard_guaranteed_ride_home_claim);
      sKeys.put("layout/dashboard_recent_activity_0", com.brirolio.R.layout.dashboard_recent_activity);
      sKeys.put("layout/dashboard_reserve_your_parking_0", com.brirolio.R.layout.dashboard_reserve_your_parking);
      sKeys.put("layout/dashboard_schedule_activity_0", com.brirolio.R.layout.dashboard_schedule_activity);
      sKeys.put("layout/dashboard_sub_header_0", com.brirolio.R.layout.dashboard_sub_header);
      sKeys.put("layout/declined_purchase_details_activity_0", com.brirolio.R.layout.declined_purchase_details_activity);
      sKeys.put("layout/default_product_fragment_0", com.brirolio.R.layout.default_product_fragment);
      sKeys.put("layout/delete_order_details_row_0", com.brirolio.R.layout.delete_order_details_row);
      sKeys.put("layout/delete_your_order_0", com.brirolio.R.layout.delete_your_order);
      sKeys.put("layout/dialog_date_picker_0", com.brirolio.R.layout.dialog_date_picker);
      sKeys.put("layout/edit_elect_benefit_mastercard_prepaid_select_benefit_0", com.brirolio.R.layout.edit_elect_benefit_mastercard_prepaid_select_benefit);
      sKeys.put("layout/elect_benefit_cycling_0", com.brirolio.R.layout.elect_benefit_cycling);
      sKeys.put("layout/elect_benefit_direct_pay_0", com.brirolio.R.layout.elect_benefit_direct_pay);
      sKeys.put("layout/elect_benefit_direct_pay_list_row_0", com.brirolio.R.layout.elect_benefit_direct_pay_list_row);
      sKeys.put("layout/elect_benefit_edit_product_vouchers_0", com.brirolio.R.layout.elect_benefit_edit_product_vouchers);
      sKeys.put("layout/elect_benefit_fund_my_edenred_master_fragment_0", com.brirolio.R.layout.elect_benefit_fund_my_edenred_master_fragment);
      sKeys.put("layout/elect_benefit_lyft_ride_0", com.brirolio.R.layout.elect_benefit_lyft_ride);
      sKeys.put("layout/elect_benefit_order_physical_pass_ticket_fragment_0", com.brirolio.R.layout.elect_benefit_order_physical_pass_ticket_fragment);
      sKeys.put("layout/elect_benefit_product_voucher_row_0", com.brirolio.R.layout.elect_benefit_product_voucher_row);
      sKeys.put("layout/elect_benefit_product_vouchers_0", com.brirolio.R.layout.elect_benefit_product_vouchers);
      sKeys.put("layout/elect_benefit_reimbursement_0", com.brirolio.R.layout.elect_benefit_reimbursement);
      sKeys.put("layout/elect_benefit_reserve_parking_0", com.brirolio.R.layout.elect_benefit_reserve_parking);
      sKeys.put("layout/elect_benefit_reserve_parking2_list_row_0", com.brirolio.R.layout.elect_benefit_reserve_parking2_list_row);
      sKeys.put("layout/elect_benefit_review_your_order_0", com.brirolio.R.layout.elect_benefit_review_your_order);
      sKeys.put("layout/error_message_layout_0", com.brirolio.R.layout.error_message_layout);
      sKeys.put("layout/filter_sort_0", com.brirolio.R.layout.filter_sort);
      sKeys.put("layout/footer_layout_0", com.brirolio.R.layout.footer_layout);
      sKeys.put("layout/forgot_password_activity_0", com.brirolio.R.layout.forgot_password_activity);
      sKeys.put("layout/fragment_activate_card_popup_0", com.brirolio.R.layout.fragment_activate_card_popup);
      sKeys.put("layout/fragment_add_new_license_plate_from_save_0", com.brirolio.R.layout.fragment_add_new_license_plate_from_save);
      sKeys.put("layout/fragment_arrive_find_parking_list_0", com.brirolio.R.layout.fragment_arrive_find_parking_list);
      sKeys.put("layout/fragment_arrive_past_reservation_0", com.brirolio.R.layout.fragment_arrive_past_reservation);
      sKeys.put("layout/fragment_arrive_past_reservation_list_details_0", com.brirolio.R.layout.fragment_arrive_past_reservation_list_details);
      sKeys.put("layout/fragment_arrive_technical_fault_0", com.brirolio.R.layout.fragment_arrive_technical_fault);
      sKeys.put("layout/fragment_arrive_vehicle_size_list_0", com.brirolio.R.layout.fragment_arrive_vehicle_size_list);
      sKeys.put("layout/fragment_call_support_bottom_sheet_0", com.brirolio.R.layout.fragment_call_support_bottom_sheet);
      sKeys.put("layout/fragment_claim_biking_type_0", com.brirolio.R.layout.fragment_claim_biking_type);
      sKeys.put("layout/fragment_claim_edit_reimburesement_0", com.brirolio.R.layout.fragment_claim_edit_reimburesement);
      sKeys.put("layout/fragment_claim_grh_type_0", com.brirolio.R.layout.fragment_claim_grh_type);
      sKeys.put("layout/fragment_claim_list_0", com.brirolio.R.layout.fragment_claim_list);
      sKeys.put("layout/fragment_claim_status_details_0", com.brirolio.R.layout.fragment_claim_status_details);
      sKeys.put("layout/fragment_closed_card_0", com.brirolio.R.layout.fragment_closed_card);
      sKeys.put("layout/fragment_contact_info_0", com.brirolio.R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_delete_saved_license_0", com.brirolio.R.layout.fragment_delete_saved_license);
      sKeys.put("layout/fragment_direct_pay_parking_provider_affliated_0", com.brirolio.R.layout.fragment_direct_pay_parking_provider_affliated);
      sKeys.put("layout/fragment_edit_license_plate_0", com.brirolio.R.layout.fragment_edit_license_plate);
      sKeys.put("layout/fragment_edit_license_plate_from_dropdown_0", com.brirolio.R.layout.fragment_edit_license_plate_from_dropdown);
      sKeys.put("layout/fragment_edit_license_plate_without_save_0", com.brirolio.R.layout.fragment_edit_license_plate_without_save);
      sKeys.put("layout/fragment_elect_benefit_complete_order_0", com.brirolio.R.layout.fragment_elect_benefit_complete_order);
      sKeys.put("layout/fragment_employe_parking_0", com.brirolio.R.layout.fragment_employe_parking);
      sKeys.put("layout/fragment_employer_parking_review_order_0", com.brirolio.R.layout.fragment_employer_parking_review_order);
      sKeys.put("layout/fragment_error_message_0", com.brirolio.R.layout.fragment_error_message);
      sKeys.put("layout/fragment_grh_clim_rules_bottom_sheet_0", com.brirolio.R.layout.fragment_grh_clim_rules_bottom_sheet);
      sKeys.put("layout/fragment_item_list_dialog_list_dialog_0", com.brirolio.R.layout.fragment_item_list_dialog_list_dialog);
      sKeys.put("layout/fragment_join_the_waitlist_0", com.brirolio.R.layout.fragment_join_the_waitlist);
      sKeys.put("layout/fragment_location_search_0", com.brirolio.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_login_first_time_screen_0", com.brirolio.R.layout.fragment_login_first_time_screen);
      sKeys.put("layout/fragment_lyft_cab_details_0", com.brirolio.R.layout.fragment_lyft_cab_details);
      sKeys.put("layout/fragment_lyft_cancel_ride_0", com.brirolio.R.layout.fragment_lyft_cancel_ride);
      sKeys.put("layout/fragment_lyft_no_rides_available_0", com.brirolio.R.layout.fragment_lyft_no_rides_available);
      sKeys.put("layout/fragment_lyft_page_0", com.brirolio.R.layout.fragment_lyft_page);
      sKeys.put("layout/fragment_lyft_pass_0", com.brirolio.R.layout.fragment_lyft_pass);
      sKeys.put("layout/fragment_lyft_privacy_policy_0", com.brirolio.R.layout.fragment_lyft_privacy_policy);
      sKeys.put("layout/fragment_lyft_ride_history_0", com.brirolio.R.layout.fragment_lyft_ride_history);
      sKeys.put("layout/fragment_mobile_wallet_0", com.brirolio.R.layout.fragment_mobile_wallet);
      sKeys.put("layout/fragment_new_vanpool_0", com.brirolio.R.layout.fragment_new_vanpool);
      sKeys.put("layout/fragment_no_internet_0", com.brirolio.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_on_demand_texting_0", com.brirolio.R.layout.fragment_on_demand_texting);
      sKeys.put("layout/fragment_order_action_refund_claims_0", com.brirolio.R.layout.fragment_order_action_refund_claims);
      sKeys.put("layout/fragment_order_action_reimburesement_0", com.brirolio.R.layout.fragment_order_action_reimburesement);
      sKeys.put("layout/fragment_order_action_smart_card_0", com.brirolio.R.layout.fragment_order_action_smart_card);
      sKeys.put("layout/fragment_parking_cal_train_0", com.brirolio.R.layout.fragment_parking_cal_train);
      sKeys.put("layout/fragment_parking_reimbursement_0", com.brirolio.R.layout.fragment_parking_reimbursement);
      sKeys.put("layout/fragment_parking_voucher_0", com.brirolio.R.layout.fragment_parking_voucher);
      sKeys.put("layout/fragment_parking_wmata2_0", com.brirolio.R.layout.fragment_parking_wmata2);
      sKeys.put("layout/fragment_password_0", com.brirolio.R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_settings_0", com.brirolio.R.layout.fragment_payment_settings);
      sKeys.put("layout/fragment_profile_about_you_0", com.brirolio.R.layout.fragment_profile_about_you);
      sKeys.put("layout/fragment_profile_addresses_0", com.brirolio.R.layout.fragment_profile_addresses);
      sKeys.put("layout/fragment_profile_change_password_0", com.brirolio.R.layout.fragment_profile_change_password);
      sKeys.put("layout/fragment_profile_delivery_address_0", com.brirolio.R.layout.fragment_profile_delivery_address);
      sKeys.put("layout/fragment_profile_personal_credit_card_0", com.brirolio.R.layout.fragment_profile_personal_credit_card);
      sKeys.put("layout/fragment_remove_from_waitlist_0", com.brirolio.R.layout.fragment_remove_from_waitlist);
      sKeys.put("layout/fragment_saved_license_plate_0", com.brirolio.R.layout.fragment_saved_license_plate);
      sKeys.put("layout/fragment_second_license_plate_0", com.brirolio.R.layout.fragment_second_license_plate);
      sKeys.put("layout/fragment_service_fee_bottom_sheet_0", com.brirolio.R.layout.fragment_service_fee_bottom_sheet);
      sKeys.put("layout/fragment_suspended_user_error_0", com.brirolio.R.layout.fragment_suspended_user_error);
      sKeys.put("layout/fragment_transit_smart_card_0", com.brirolio.R.layout.fragment_transit_smart_card);
      sKeys.put("layout/fragment_update_saved_license_plate_0", com.brirolio.R.layout.fragment_update_saved_license_plate);
      sKeys.put("layout/fragment_view_grh_claim_0", com.brirolio.R.layout.fragment_view_grh_claim);
      sKeys.put("layout/fragment_view_receipt_ftagment_0", com.brirolio.R.layout.fragment_view_receipt_ftagment);
      sKeys.put("layout/help_menu_activity_0", com.brirolio.R.layout.help_menu_activity);
      sKeys.put("layout/login_activity_0", com.brirolio.R.layout.login_activity);
      sKeys.put("layout/lsa_tr_enroll_fragment_0", com.brirolio.R.layout.lsa_tr_enroll_fragment);
      sKeys.put("layout/lyft_cab_history_fragment_item_row_0", com.brirolio.R.layout.lyft_cab_history_fragment_item_row);
      sKeys.put("layout/lyft_pass_expired_pass_details_fragment_0", com.brirolio.R.layout.lyft_pass_expired_pass_details_fragment);
      sKeys.put("layout/lyft_pass_expired_pass_fragment_0", com.brirolio.R.layout.lyft_pass_expired_pass_fragment);
      sKeys.put("layout/lyft_pass_expired_pass_item_row_0", com.brirolio.R.layout.lyft_pass_expired_pass_item_row);
      sKeys.put("layout/lyft_ride_history_fragment_item_row_0", com.brirolio.R.layout.lyft_ride_history_fragment_item_row);
      sKeys.put("layout/marketplace_fragment_0", com.brirolio.R.layout.marketplace_fragment);
      sKeys.put("layout/my_zip_codes_layout_0", com.brirolio.R.layout.my_zip_codes_layout);
      sKeys.put("layout/new_alert_activity_0", com.brirolio.R.layout.new_alert_activity);
      sKeys.put("layout/new_alert_item_row_0", com.brirolio.R.layout.new_alert_item_row);
      sKeys.put("layout/opt_out_recyclerview_0", com.brirolio.R.layout.opt_out_recyclerview);
      sKeys.put("layout/order_detail_activity_0", com.brirolio.R.layout.order_detail_activity);
      sKeys.put("layout/order_details_0", com.brirolio.R.layout.order_details);
      sKeys.put("layout/order_details_address_screen_0", com.brirolio.R.layout.order_details_address_screen);
      sKeys.put("layout/order_opt_out_row_0", com.brirolio.R.layout.order_opt_out_row);
      sKeys.put("layout/order_summary_activity_0", com.brirolio.R.layout.order_summary_activity);
      sKeys.put("layout/product_smartcard_fragment_0", com.brirolio.R.layout.product_smartcard_fragment);
      sKeys.put("layout/product_station_fragment_0", com.brirolio.R.layout.product_station_fragment);
      sKeys.put("layout/product_tips_layout_0", com.brirolio.R.layout.product_tips_layout);
      sKeys.put("layout/product_vanpool_fragment_0", com.brirolio.R.layout.product_vanpool_fragment);
      sKeys.put("layout/profile_activity_0", com.brirolio.R.layout.profile_activity);
      sKeys.put("layout/purchase_details_activity_0", com.brirolio.R.layout.purchase_details_activity);
      sKeys.put("layout/recurring_order_off_message_0", com.brirolio.R.layout.recurring_order_off_message);
      sKeys.put("layout/report_an_issue_activity_0", com.brirolio.R.layout.report_an_issue_activity);
      sKeys.put("layout/report_last_card_activity_0", com.brirolio.R.layout.report_last_card_activity);
      sKeys.put("layout/review_order_summary_item_0", com.brirolio.R.layout.review_order_summary_item);
      sKeys.put("layout/subsidy_balance_0", com.brirolio.R.layout.subsidy_balance);
      sKeys.put("layout/temp_carts_item_row_0", com.brirolio.R.layout.temp_carts_item_row);
      sKeys.put("layout/transit_station_to_station_0", com.brirolio.R.layout.transit_station_to_station);
      sKeys.put("layout/user_registration_second_layout_0", com.brirolio.R.layout.user_registration_second_layout);
      sKeys.put("layout/user_registration_three_layout_0", com.brirolio.R.layout.user_registration_three_layout);
      sKeys.put("layout/verify_account_fragment_0", com.brirolio.R.layout.verify_account_fragment);
      sKeys.put("layout/viewdetails_row_0", com.brirolio.R.layout.viewdetails_row);
      sKeys.put("layout/your_subsidy_0", com.brirolio.R.layout.your_subsidy);
    }
  }
}
