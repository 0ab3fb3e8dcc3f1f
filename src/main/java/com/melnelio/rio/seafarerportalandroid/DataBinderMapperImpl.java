/*
 * Connects this app's data-binding layouts to their binding classes, and tags back to layouts, for
 * the androidx data binding library. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private index from 1 to 209. getDataBinder switches on that
 * index, checks the root view's tag string and builds the matching binding class, or throws when
 * the tag does not fit. getLayoutId runs the other way, from a tag such as "layout/bank_item_0" to
 * the R.layout id, and convertBrIdToString turns a numeric binding variable id into its name. All
 * tables are static and filled once in static initializers; the two string tables sit in nested
 * holder classes, so each is built only on first use.
 */
package com.melnelio.rio.seafarerportalandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.databinding.ActivityChangePasswordBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityChatDetailsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityFeedbackDetailsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityHomeBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityTemperatureDetailsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterAttachmentItemViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterChatBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterContactBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterCrewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterETicketBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterFeedackdetailsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterLanguageBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterLetterOfGuaranteeBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterMainViewScheduleBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterNewsAndAnnouncementBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCalls2BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCalls3BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCallsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterRvHolidayItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterShoreFeedbackBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterShoreFeedbackSublistBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterSubViewScheduleBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterTourFeedbackBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterTravelDocumentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterVesselInfoBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AddBenificiaryFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AddBenificiaryFragmentV1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllDocumentsViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllotDropItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentDedutionViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentListFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.AttachmentViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BankItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BankSearchFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BeneficarybaseBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.Beneficarybasev1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BenificiaryItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BenificiaryItemv1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BottomCommentViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BottomSheetVesselBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BottomsheetMutiSelectionBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.BottomsheetRatingSelectionBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ChatHeaderBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ChatRecevierBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ChatSenderBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ChooseFamilyMemberFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ChoosebeneficarybaseBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.Choosebeneficarybasev1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ContractAttachmentRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.CourseInstitutionSearchRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.CovidNewsDetailsFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.CovidNewsViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.DialogTrainingProposeBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.DialogTrainingRejectionBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.DialogTrainingRejectionBsmBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.DocumentsViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ETicketAttachmentViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ETicketFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.EmploymentContractChildRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.EmploymentContractHeaderRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.EticketItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ExpenceClaimsFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ExpenseItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInBsmListRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInCompanyHeaderBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInCompanyListRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FamilyMemberItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FamilyMemberViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedDetailsFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedNewsItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FeedbackFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragETicketBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAddDocumentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAddFamilyBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAllotmentDeductionBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentApplicationUpdateBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentBsmNewsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentChatBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCommentBottomSheetBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCommentReplyBottomSheetBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentConfirmAllotmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentConfirmBenificiaryBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentConfirmBenificiaryv1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentContactBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentContractAttachmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCourseInstitutionSearchBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidNewsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidResourcesBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCrewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDoaUpdateBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDocumentCategoryBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDocumentsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEditProfileBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEmploymentContractBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEticketAttachmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEticketMainBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceByRankBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceInBsmBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceInOtherCompanyBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentFamilyBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentForgotPasswordBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentKeyboardBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLastAppraisalBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLastAppraisalDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLetterGuaranteeBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLicenseBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLocalizationBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMedicalsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMtcCourseCalendarBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMtcCourseCalendarDetailsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMytravelBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNewsDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNotificaionSettingBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNotificationBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPayslipChatBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPersonalInfoBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPortBottomSheetBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPortCallsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningDocumentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrejoiningHtmlBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrejoiningImageBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrivacyPolicyBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentProfileBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQueriesFeedbackDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQueriesFeedbackListBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQuickContactBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSeaServiceBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSelfIsolationBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSettingsBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSignInBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSignUpBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTempDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTourFeedbackBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationDetailBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationDetailBsmBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTravelidBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselInfoBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselPortSearchBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselTrackerBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVideoStreamingBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentViewScheduleBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentWorkingGearBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentWorkingGearHtmlBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentsAttachmentsListBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentsQueriesFeedbackImagesBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBeneficiaryBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBeneficiaryv1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemDocBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingPayslipItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.HomeFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ImageItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ItemPortInboundOutboundBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchHeadingBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchRecentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.LastAppraisalViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.LicenceViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.MedicalViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.MtcCourseCalendarListRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.MutiSelectionItemViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.NewsAttachmentViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.NewsPdfViewFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.NotificationViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.OldETicketFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.OldEticketItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipChatRecevierBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipChatSenderBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PlanDetailsFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PlanFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.PreJoiningViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackImageReceiverViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackImageSenderViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackMoreImageReceiverViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackMoreImageSenderViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackReceiverViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackSenderViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesImagesViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RankCodeLegendRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RankExperienceHeaderBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RankExperienceListRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RatingSelectionItemViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerGridItemBindingHdpiImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerGridItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerHorizontalItemBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerPortInboundOutboundBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.ScreenshotViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.SubmitClaimFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.TemperatureDetailsRowBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.TestBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.TrainingReservationViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.TrainingViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpAllotFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpFragmentBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpFragmentv1BindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.VesselPlanAdapterBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.VesselPlanSingleViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.WorkingGearShoeViewBindingImpl;
import com.melnelio.rio.seafarerportalandroid.databinding.WorkingGearViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static, so an instance holds no state of its own and any two instances
 * answer alike. The tables are filled in static initializers and only read by the methods below.
 * Integer indices drive the main dispatch, so a call costs one sparse-array lookup, one string
 * comparison and one constructor call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private indices, not resource ids; they are used only as values in
   * INTERNAL_LAYOUT_ID_LOOKUP and as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 must stay free to mean that a
   * layout id is not listed here. Adding a layout needs four matching edits: an unused number
   * here, a put in the static block, a case in the switch, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHATDETAILS = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYTEMPERATUREDETAILS = 5;

  private static final int LAYOUT_ADAPTERATTACHMENTITEMVIEW = 6;

  private static final int LAYOUT_ADAPTERCHAT = 7;

  private static final int LAYOUT_ADAPTERCONTACT = 8;

  private static final int LAYOUT_ADAPTERCREW = 9;

  private static final int LAYOUT_ADAPTERETICKET = 10;

  private static final int LAYOUT_ADAPTERFEEDACKDETAILS = 11;

  private static final int LAYOUT_ADAPTERLANGUAGE = 12;

  private static final int LAYOUT_ADAPTERLETTEROFGUARANTEE = 13;

  private static final int LAYOUT_ADAPTERMAINVIEWSCHEDULE = 14;

  private static final int LAYOUT_ADAPTERNEWSANDANNOUNCEMENT = 15;

  private static final int LAYOUT_ADAPTERPORTCALLS = 16;

  /**
   * LAYOUT_ADAPTERPORTCALLS, LAYOUT_ADAPTERPORTCALLS2 and LAYOUT_ADAPTERPORTCALLS3 stand for three
   * separate layouts, each with its own binding class. The digit in each name comes from the
   * layout file name and has nothing to do with the index value.
   */
  private static final int LAYOUT_ADAPTERPORTCALLS2 = 17;

  private static final int LAYOUT_ADAPTERPORTCALLS3 = 18;

  private static final int LAYOUT_ADAPTERRVHOLIDAYITEM = 19;

  private static final int LAYOUT_ADAPTERSHOREFEEDBACK = 20;

  private static final int LAYOUT_ADAPTERSHOREFEEDBACKSUBLIST = 21;

  private static final int LAYOUT_ADAPTERSUBVIEWSCHEDULE = 22;

  private static final int LAYOUT_ADAPTERTOURFEEDBACK = 23;

  private static final int LAYOUT_ADAPTERTRAVELDOCUMENT = 24;

  private static final int LAYOUT_ADAPTERVESSELINFO = 25;

  private static final int LAYOUT_ADDBENIFICIARYFRAGMENT = 26;

  /**
   * The V1 layout is separate from add_benificiary_fragment and gets its own index, case and
   * binding class. A tag written for one of the two is rejected by the other's case.
   */
  private static final int LAYOUT_ADDBENIFICIARYFRAGMENTV1 = 27;

  private static final int LAYOUT_ALLDOCUMENTSVIEW = 28;

  private static final int LAYOUT_ALLOTDROPITEM = 29;

  private static final int LAYOUT_ALLOTMENTDEDUTIONVIEW = 30;

  private static final int LAYOUT_ALLOTMENTFRAGMENT = 31;

  private static final int LAYOUT_ALLOTMENTITEM = 32;

  private static final int LAYOUT_ALLOTMENTLISTFRAGMENT = 33;

  private static final int LAYOUT_ATTACHMENTVIEW = 34;

  /**
   * This is 36 although it is declared before LAYOUT_BANKSEARCHFRAGMENT, which is 35. The fields
   * are listed by constant name, but the numbers follow the puts in the static block, which run in
   * layout-name order, character by character. In that order '_' comes before any lower-case
   * letter, so bank__search_fragment is put before bank_item. Only the value matters to the
   * lookup; the order of declarations does not.
   */
  private static final int LAYOUT_BANKITEM = 36;

  private static final int LAYOUT_BANKSEARCHFRAGMENT = 35;

  private static final int LAYOUT_BENEFICARYBASE = 37;

  private static final int LAYOUT_BENEFICARYBASEV1 = 38;

  private static final int LAYOUT_BENIFICIARYITEM = 39;

  private static final int LAYOUT_BENIFICIARYITEMV1 = 40;

  private static final int LAYOUT_BOTTOMCOMMENTVIEW = 41;

  private static final int LAYOUT_BOTTOMSHEETMUTISELECTION = 43;

  private static final int LAYOUT_BOTTOMSHEETRATINGSELECTION = 44;

  /**
   * This is 42, below both bottomsheet constants declared above it, for the same reason:
   * bottom_sheet_vessel is put before bottomsheet_muti_selection and bottomsheet_rating_selection,
   * because '_' sorts before 's'.
   */
  private static final int LAYOUT_BOTTOMSHEETVESSEL = 42;

  private static final int LAYOUT_CHATHEADER = 45;

  private static final int LAYOUT_CHATRECEVIER = 46;

  private static final int LAYOUT_CHATSENDER = 47;

  private static final int LAYOUT_CHOOSEBENEFICARYBASE = 49;

  private static final int LAYOUT_CHOOSEBENEFICARYBASEV1 = 50;

  /**
   * This is 48, ahead of LAYOUT_CHOOSEBENEFICARYBASE (49) and its V1 (50), because
   * choose_family_member_fragment is put before choosebeneficarybase; in the name comparison '_'
   * precedes 'b'.
   */
  private static final int LAYOUT_CHOOSEFAMILYMEMBERFRAGMENT = 48;

  private static final int LAYOUT_CONTRACTATTACHMENTROW = 51;

  private static final int LAYOUT_COURSEINSTITUTIONSEARCHROW = 52;

  private static final int LAYOUT_COVIDNEWSDETAILSFRAGMENT = 53;

  private static final int LAYOUT_COVIDNEWSVIEW = 54;

  private static final int LAYOUT_DIALOGTRAININGPROPOSE = 55;

  private static final int LAYOUT_DIALOGTRAININGREJECTION = 56;

  private static final int LAYOUT_DIALOGTRAININGREJECTIONBSM = 57;

  private static final int LAYOUT_DOCUMENTSVIEW = 58;

  /**
   * This is 61 and the next is 62, while the two e_ticket constants below are 59 and 60. Layout
   * names starting with e_ticket are put before employment_contract ('_' precedes 'm'), and
   * eticket_item (63) comes after employment ('t' follows 'm').
   */
  private static final int LAYOUT_EMPLOYMENTCONTRACTCHILDROW = 61;

  private static final int LAYOUT_EMPLOYMENTCONTRACTHEADERROW = 62;

  private static final int LAYOUT_ETICKETATTACHMENTVIEW = 59;

  private static final int LAYOUT_ETICKETFRAGMENT = 60;

  /**
   * eticket_item is a different layout from e_ticket_fragment and adapter_e_ticket; the presence
   * or absence of the underscore is part of the name and decides which index and which tag apply.
   */
  private static final int LAYOUT_ETICKETITEM = 63;

  private static final int LAYOUT_EXPENCECLAIMSFRAGMENT = 64;

  private static final int LAYOUT_EXPENSEITEM = 65;

  private static final int LAYOUT_EXPERIENCEINBSMLISTROW = 66;

  private static final int LAYOUT_EXPERIENCEINCOMPANYHEADER = 67;

  private static final int LAYOUT_EXPERIENCEINCOMPANYLISTROW = 68;

  private static final int LAYOUT_FAMILYMEMBERITEM = 69;

  private static final int LAYOUT_FAMILYMEMBERVIEW = 70;

  private static final int LAYOUT_FEATUREDDETAILSFRAGMENT = 71;

  private static final int LAYOUT_FEATUREDFRAGMENT = 72;

  private static final int LAYOUT_FEATUREDNEWSITEM = 73;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 74;

  private static final int LAYOUT_FRAGETICKET = 75;

  private static final int LAYOUT_FRAGMENTADDDOCUMENT = 76;

  private static final int LAYOUT_FRAGMENTADDFAMILY = 77;

  private static final int LAYOUT_FRAGMENTALLOTMENTDEDUCTION = 78;

  private static final int LAYOUT_FRAGMENTAPPLICATIONUPDATE = 79;

  private static final int LAYOUT_FRAGMENTBSMNEWS = 80;

  private static final int LAYOUT_FRAGMENTCHAT = 81;

  private static final int LAYOUT_FRAGMENTCOMMENTBOTTOMSHEET = 82;

  private static final int LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET = 83;

  /**
   * This is 86, after the two beneficiary constants that follow it (84 and 85).
   * fragment_confirm__benificiary has a double underscore, and '_' sorts before the 'a' of
   * fragment_confirm_allotment, so the beneficiary layouts are registered first.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMALLOTMENT = 86;

  private static final int LAYOUT_FRAGMENTCONFIRMBENIFICIARY = 84;

  private static final int LAYOUT_FRAGMENTCONFIRMBENIFICIARYV1 = 85;

  private static final int LAYOUT_FRAGMENTCONTACT = 87;

  private static final int LAYOUT_FRAGMENTCONTRACTATTACHMENT = 88;

  private static final int LAYOUT_FRAGMENTCOURSEINSTITUTIONSEARCH = 89;

  private static final int LAYOUT_FRAGMENTCOVID = 90;

  private static final int LAYOUT_FRAGMENTCOVIDNEWS = 91;

  private static final int LAYOUT_FRAGMENTCOVIDRESOURCES = 92;

  private static final int LAYOUT_FRAGMENTCREW = 93;

  private static final int LAYOUT_FRAGMENTDOAUPDATE = 94;

  private static final int LAYOUT_FRAGMENTDOCUMENTCATEGORY = 95;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 96;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 97;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTCONTRACT = 98;

  private static final int LAYOUT_FRAGMENTETICKETATTACHMENT = 99;

  private static final int LAYOUT_FRAGMENTETICKETMAIN = 100;

  private static final int LAYOUT_FRAGMENTEXPERIENCEBYRANK = 101;

  private static final int LAYOUT_FRAGMENTEXPERIENCEINBSM = 102;

  private static final int LAYOUT_FRAGMENTEXPERIENCEINOTHERCOMPANY = 103;

  private static final int LAYOUT_FRAGMENTFAMILY = 104;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 105;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 106;

  private static final int LAYOUT_FRAGMENTLASTAPPRAISAL = 107;

  private static final int LAYOUT_FRAGMENTLASTAPPRAISALDETAIL = 108;

  private static final int LAYOUT_FRAGMENTLETTERGUARANTEE = 109;

  private static final int LAYOUT_FRAGMENTLICENSE = 110;

  private static final int LAYOUT_FRAGMENTLOCALIZATION = 111;

  private static final int LAYOUT_FRAGMENTMEDICALS = 112;

  private static final int LAYOUT_FRAGMENTMTCCOURSECALENDAR = 113;

  private static final int LAYOUT_FRAGMENTMTCCOURSECALENDARDETAILS = 114;

  private static final int LAYOUT_FRAGMENTMYTRAVEL = 115;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 116;

  private static final int LAYOUT_FRAGMENTNOTIFICAIONSETTING = 117;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 118;

  private static final int LAYOUT_FRAGMENTPAYSLIPCHAT = 119;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 120;

  private static final int LAYOUT_FRAGMENTPORTBOTTOMSHEET = 121;

  private static final int LAYOUT_FRAGMENTPORTCALLS = 122;

  private static final int LAYOUT_FRAGMENTPREJOINING = 123;

  private static final int LAYOUT_FRAGMENTPREJOININGDETAIL = 124;

  private static final int LAYOUT_FRAGMENTPREJOININGDOCUMENT = 125;

  private static final int LAYOUT_FRAGMENTPREJOININGHTML = 126;

  private static final int LAYOUT_FRAGMENTPREJOININGIMAGE = 127;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 128;

  private static final int LAYOUT_FRAGMENTPROFILE = 129;

  private static final int LAYOUT_FRAGMENTQUERIESFEEDBACKDETAIL = 130;

  private static final int LAYOUT_FRAGMENTQUERIESFEEDBACKLIST = 131;

  private static final int LAYOUT_FRAGMENTQUICKCONTACT = 132;

  /**
   * This is 152, far from the other FRAGMENT constants, because fragments_attachments_list starts
   * with "fragments_". Since 's' sorts after '_', it is registered only after every fragment_
   * layout, next to LAYOUT_FRAGMENTSQUERIESFEEDBACKIMAGES (153).
   */
  private static final int LAYOUT_FRAGMENTSATTACHMENTSLIST = 152;

  private static final int LAYOUT_FRAGMENTSEASERVICE = 133;

  private static final int LAYOUT_FRAGMENTSELFISOLATION = 134;

  private static final int LAYOUT_FRAGMENTSETTINGS = 135;

  private static final int LAYOUT_FRAGMENTSIGNIN = 136;

  private static final int LAYOUT_FRAGMENTSIGNUP = 137;

  private static final int LAYOUT_FRAGMENTSQUERIESFEEDBACKIMAGES = 153;

  private static final int LAYOUT_FRAGMENTTEMPDETAIL = 138;

  private static final int LAYOUT_FRAGMENTTOURFEEDBACK = 139;

  private static final int LAYOUT_FRAGMENTTRAINING = 140;

  private static final int LAYOUT_FRAGMENTTRAININGRESERVATION = 141;

  private static final int LAYOUT_FRAGMENTTRAININGRESERVATIONDETAIL = 142;

  private static final int LAYOUT_FRAGMENTTRAININGRESERVATIONDETAILBSM = 143;

  private static final int LAYOUT_FRAGMENTTRAVELID = 144;

  private static final int LAYOUT_FRAGMENTVESSELINFO = 145;

  private static final int LAYOUT_FRAGMENTVESSELPORTSEARCH = 146;

  private static final int LAYOUT_FRAGMENTVESSELTRACKER = 147;

  private static final int LAYOUT_FRAGMENTVIDEOSTREAMING = 148;

  private static final int LAYOUT_FRAGMENTVIEWSCHEDULE = 149;

  private static final int LAYOUT_FRAGMENTWORKINGGEAR = 150;

  private static final int LAYOUT_FRAGMENTWORKINGGEARHTML = 151;

  /**
   * Numbering continues at 154 after the two fragments_ layouts. heading_item comes before
   * heading_item_beneficiary and heading_item_doc because a shorter name that is a prefix sorts
   * first.
   */
  private static final int LAYOUT_HEADINGITEM = 154;

  private static final int LAYOUT_HEADINGITEMBENEFICIARY = 155;

  private static final int LAYOUT_HEADINGITEMBENEFICIARYV1 = 156;

  private static final int LAYOUT_HEADINGITEMDOC = 157;

  private static final int LAYOUT_HEADINGPAYSLIPITEM = 158;

  private static final int LAYOUT_HOMEFRAGMENT = 159;

  private static final int LAYOUT_IMAGEITEM = 160;

  private static final int LAYOUT_ITEMPORTINBOUNDOUTBOUND = 161;

  private static final int LAYOUT_ITEMVESSELSEARCH = 162;

  private static final int LAYOUT_ITEMVESSELSEARCHHEADING = 163;

  private static final int LAYOUT_ITEMVESSELSEARCHRECENT = 164;

  private static final int LAYOUT_LASTAPPRAISALVIEW = 165;

  private static final int LAYOUT_LICENCEVIEW = 166;

  private static final int LAYOUT_MEDICALVIEW = 167;

  private static final int LAYOUT_MTCCOURSECALENDARLISTROW = 168;

  private static final int LAYOUT_MUTISELECTIONITEMVIEW = 169;

  private static final int LAYOUT_NEWSATTACHMENTVIEW = 170;

  private static final int LAYOUT_NEWSPDFVIEWFRAGMENT = 171;

  private static final int LAYOUT_NOTIFICATIONVIEW = 172;

  private static final int LAYOUT_OLDETICKETFRAGMENT = 173;

  private static final int LAYOUT_OLDETICKETITEM = 174;

  private static final int LAYOUT_PAYSLIPCHATRECEVIER = 175;

  private static final int LAYOUT_PAYSLIPCHATSENDER = 176;

  private static final int LAYOUT_PAYSLIPFRAGMENT = 177;

  private static final int LAYOUT_PAYSLIPITEM = 178;

  private static final int LAYOUT_PLANDETAILSFRAGMENT = 179;

  private static final int LAYOUT_PLANFRAGMENT = 180;

  private static final int LAYOUT_PREJOININGVIEW = 181;

  private static final int LAYOUT_QUERIESFEEDBACKIMAGERECEIVERVIEW = 182;

  private static final int LAYOUT_QUERIESFEEDBACKIMAGESENDERVIEW = 183;

  private static final int LAYOUT_QUERIESFEEDBACKMOREIMAGERECEIVERVIEW = 184;

  private static final int LAYOUT_QUERIESFEEDBACKMOREIMAGESENDERVIEW = 185;

  private static final int LAYOUT_QUERIESFEEDBACKRECEIVERVIEW = 186;

  private static final int LAYOUT_QUERIESFEEDBACKSENDERVIEW = 187;

  private static final int LAYOUT_QUERIESFEEDBACKVIEW = 188;

  private static final int LAYOUT_QUERIESIMAGESVIEW = 189;

  private static final int LAYOUT_RANKCODELEGENDROW = 190;

  private static final int LAYOUT_RANKEXPERIENCEHEADER = 191;

  private static final int LAYOUT_RANKEXPERIENCELISTROW = 192;

  private static final int LAYOUT_RATINGSELECTIONITEMVIEW = 193;

  /**
   * A single index covers two resource files, recycler_grid_item in layout and in layout-hdpi.
   * They share one R.layout id, and getDataBinder tells them apart only by the tag string.
   */
  private static final int LAYOUT_RECYCLERGRIDITEM = 194;

  private static final int LAYOUT_RECYCLERHORIZONTALITEM = 195;

  private static final int LAYOUT_RECYCLERPORTINBOUNDOUTBOUND = 196;

  private static final int LAYOUT_SCREENSHOTVIEW = 197;

  private static final int LAYOUT_SUBMITCLAIMFRAGMENT = 198;

  private static final int LAYOUT_TEMPERATUREDETAILSROW = 199;

  private static final int LAYOUT_TEST = 200;

  private static final int LAYOUT_TRAININGRESERVATIONVIEW = 201;

  private static final int LAYOUT_TRAININGVIEW = 202;

  private static final int LAYOUT_VERIFYOTPALLOTFRAGMENT = 203;

  private static final int LAYOUT_VERIFYOTPFRAGMENT = 204;

  private static final int LAYOUT_VERIFYOTPFRAGMENTV1 = 205;

  private static final int LAYOUT_VESSELPLANADAPTER = 206;

  private static final int LAYOUT_VESSELPLANSINGLEVIEW = 207;

  /**
   * Index 208 belongs to a layout whose only accepted tag carries the layout-hdpi folder prefix,
   * as the switch case for it shows.
   */
  private static final int LAYOUT_WORKINGGEARSHOEVIEW = 208;

  /**
   * 209 is the highest index and equals the number of layouts registered, which is also the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WORKINGGEARVIEW = 209;

  /**
   * Maps an R.layout id to one of the indices above. SparseIntArray keeps its keys sorted and
   * looks them up by binary search, and a missing key yields 0. The capacity of 209 fits all the
   * puts below without the arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. SparseIntArray.put replaces an existing value, so
    // registering the same R.layout id twice would leave only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_details, LAYOUT_ACTIVITYTEMPERATUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_attachment_item_view, LAYOUT_ADAPTERATTACHMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat, LAYOUT_ADAPTERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact, LAYOUT_ADAPTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_crew, LAYOUT_ADAPTERCREW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_e_ticket, LAYOUT_ADAPTERETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedackdetails, LAYOUT_ADAPTERFEEDACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_language, LAYOUT_ADAPTERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_letter_of_guarantee, LAYOUT_ADAPTERLETTEROFGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_schedule, LAYOUT_ADAPTERMAINVIEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_and_announcement, LAYOUT_ADAPTERNEWSANDANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_port_calls, LAYOUT_ADAPTERPORTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_port_calls_2, LAYOUT_ADAPTERPORTCALLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_port_calls_3, LAYOUT_ADAPTERPORTCALLS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rv_holiday_item, LAYOUT_ADAPTERRVHOLIDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shore_feedback, LAYOUT_ADAPTERSHOREFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shore_feedback_sublist, LAYOUT_ADAPTERSHOREFEEDBACKSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_view_schedule, LAYOUT_ADAPTERSUBVIEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tour_feedback, LAYOUT_ADAPTERTOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_travel_document, LAYOUT_ADAPTERTRAVELDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vessel_info, LAYOUT_ADAPTERVESSELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_benificiary_fragment, LAYOUT_ADDBENIFICIARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_benificiary_fragment_v1, LAYOUT_ADDBENIFICIARYFRAGMENTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_documents_view, LAYOUT_ALLDOCUMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allot_drop_item, LAYOUT_ALLOTDROPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allotment_dedution_view, LAYOUT_ALLOTMENTDEDUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allotment_fragment, LAYOUT_ALLOTMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allotment_item, LAYOUT_ALLOTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allotment_list_fragment, LAYOUT_ALLOTMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_view, LAYOUT_ATTACHMENTVIEW);
    // bank__search_fragment gets 35 here, one below bank_item on the next line. The double
    // underscore is part of the resource name and must appear the same way in the tag checked for
    // this index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank__search_fragment, LAYOUT_BANKSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_item, LAYOUT_BANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficarybase, LAYOUT_BENEFICARYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficarybasev1, LAYOUT_BENEFICARYBASEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benificiary_item, LAYOUT_BENIFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benificiary_itemv1, LAYOUT_BENIFICIARYITEMV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_comment_view, LAYOUT_BOTTOMCOMMENTVIEW);
    // bottom_sheet_vessel is registered with index 42 before the two bottomsheet layouts, which
    // get 43 and 44.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vessel, LAYOUT_BOTTOMSHEETVESSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_muti_selection, LAYOUT_BOTTOMSHEETMUTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_rating_selection, LAYOUT_BOTTOMSHEETRATINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_header, LAYOUT_CHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recevier, LAYOUT_CHATRECEVIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sender, LAYOUT_CHATSENDER);
    // choose_family_member_fragment gets 48 and is registered before choosebeneficarybase (49).
    // This keeps the numbers rising by one down this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_family_member_fragment, LAYOUT_CHOOSEFAMILYMEMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choosebeneficarybase, LAYOUT_CHOOSEBENEFICARYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choosebeneficarybasev1, LAYOUT_CHOOSEBENEFICARYBASEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_attachment_row, LAYOUT_CONTRACTATTACHMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_institution_search_row, LAYOUT_COURSEINSTITUTIONSEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_news_details_fragment, LAYOUT_COVIDNEWSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_news_view, LAYOUT_COVIDNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_propose, LAYOUT_DIALOGTRAININGPROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_rejection, LAYOUT_DIALOGTRAININGREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_training_rejection_bsm, LAYOUT_DIALOGTRAININGREJECTIONBSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documents_view, LAYOUT_DOCUMENTSVIEW);
    // The e_ticket_ pair gets 59 and 60 here, then the employment rows get 61 and 62, then
    // eticket_item gets 63. This is the same ordering that explains the out-of-sequence field
    // values above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_ticket_attachment_view, LAYOUT_ETICKETATTACHMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_ticket_fragment, LAYOUT_ETICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employment_contract_child_row, LAYOUT_EMPLOYMENTCONTRACTCHILDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employment_contract_header_row, LAYOUT_EMPLOYMENTCONTRACTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eticket_item, LAYOUT_ETICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expence_claims_fragment, LAYOUT_EXPENCECLAIMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_item, LAYOUT_EXPENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_in_bsm_list_row, LAYOUT_EXPERIENCEINBSMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_in_company_header, LAYOUT_EXPERIENCEINCOMPANYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_in_company_list_row, LAYOUT_EXPERIENCEINCOMPANYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_item, LAYOUT_FAMILYMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_view, LAYOUT_FAMILYMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_details_fragment, LAYOUT_FEATUREDDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_fragment, LAYOUT_FEATUREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_news_item, LAYOUT_FEATUREDNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_e_ticket, LAYOUT_FRAGETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_document, LAYOUT_FRAGMENTADDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_family, LAYOUT_FRAGMENTADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allotment_deduction, LAYOUT_FRAGMENTALLOTMENTDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_update, LAYOUT_FRAGMENTAPPLICATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bsm_news, LAYOUT_FRAGMENTBSMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_bottom_sheet, LAYOUT_FRAGMENTCOMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_reply_bottom_sheet, LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET);
    // Both confirm beneficiary layouts, with the double underscore in their names, take 84 and 85
    // before fragment_confirm_allotment takes 86 two lines below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm__benificiary, LAYOUT_FRAGMENTCONFIRMBENIFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm__benificiaryv1, LAYOUT_FRAGMENTCONFIRMBENIFICIARYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_allotment, LAYOUT_FRAGMENTCONFIRMALLOTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_attachment, LAYOUT_FRAGMENTCONTRACTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_institution_search, LAYOUT_FRAGMENTCOURSEINSTITUTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid, LAYOUT_FRAGMENTCOVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_news, LAYOUT_FRAGMENTCOVIDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_resources, LAYOUT_FRAGMENTCOVIDRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crew, LAYOUT_FRAGMENTCREW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doa_update, LAYOUT_FRAGMENTDOAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_category, LAYOUT_FRAGMENTDOCUMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employment_contract, LAYOUT_FRAGMENTEMPLOYMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eticket_attachment, LAYOUT_FRAGMENTETICKETATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eticket_main, LAYOUT_FRAGMENTETICKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_by_rank, LAYOUT_FRAGMENTEXPERIENCEBYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_in_bsm, LAYOUT_FRAGMENTEXPERIENCEINBSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_in_other_company, LAYOUT_FRAGMENTEXPERIENCEINOTHERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family, LAYOUT_FRAGMENTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_appraisal, LAYOUT_FRAGMENTLASTAPPRAISAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_appraisal_detail, LAYOUT_FRAGMENTLASTAPPRAISALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_letter_guarantee, LAYOUT_FRAGMENTLETTERGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_localization, LAYOUT_FRAGMENTLOCALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicals, LAYOUT_FRAGMENTMEDICALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtc_course_calendar, LAYOUT_FRAGMENTMTCCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtc_course_calendar_details, LAYOUT_FRAGMENTMTCCOURSECALENDARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytravel, LAYOUT_FRAGMENTMYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notificaion_setting, LAYOUT_FRAGMENTNOTIFICAIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payslip_chat, LAYOUT_FRAGMENTPAYSLIPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_bottom_sheet, LAYOUT_FRAGMENTPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_calls, LAYOUT_FRAGMENTPORTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_joining, LAYOUT_FRAGMENTPREJOINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_joining_detail, LAYOUT_FRAGMENTPREJOININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_joining_document, LAYOUT_FRAGMENTPREJOININGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prejoining_html, LAYOUT_FRAGMENTPREJOININGHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prejoining_image, LAYOUT_FRAGMENTPREJOININGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queries_feedback_detail, LAYOUT_FRAGMENTQUERIESFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queries_feedback_list, LAYOUT_FRAGMENTQUERIESFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_contact, LAYOUT_FRAGMENTQUICKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sea_service, LAYOUT_FRAGMENTSEASERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_isolation, LAYOUT_FRAGMENTSELFISOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_detail, LAYOUT_FRAGMENTTEMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_feedback, LAYOUT_FRAGMENTTOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_reservation, LAYOUT_FRAGMENTTRAININGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_reservation_detail, LAYOUT_FRAGMENTTRAININGRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_reservation_detail_bsm, LAYOUT_FRAGMENTTRAININGRESERVATIONDETAILBSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travelid, LAYOUT_FRAGMENTTRAVELID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vessel_info, LAYOUT_FRAGMENTVESSELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vessel_port_search, LAYOUT_FRAGMENTVESSELPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vessel_tracker, LAYOUT_FRAGMENTVESSELTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_streaming, LAYOUT_FRAGMENTVIDEOSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_schedule, LAYOUT_FRAGMENTVIEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_gear, LAYOUT_FRAGMENTWORKINGGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_gear_html, LAYOUT_FRAGMENTWORKINGGEARHTML);
    // The two fragments_ layouts get 152 and 153, so the value sequence stays unbroken even though
    // their constant names fall between other FRAGMENT constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_attachments_list, LAYOUT_FRAGMENTSATTACHMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_queries_feedback_images, LAYOUT_FRAGMENTSQUERIESFEEDBACKIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_item, LAYOUT_HEADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_item_beneficiary, LAYOUT_HEADINGITEMBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_item_beneficiaryv1, LAYOUT_HEADINGITEMBENEFICIARYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_item_doc, LAYOUT_HEADINGITEMDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_payslip_item, LAYOUT_HEADINGPAYSLIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_port_inbound_outbound, LAYOUT_ITEMPORTINBOUNDOUTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vessel_search, LAYOUT_ITEMVESSELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vessel_search_heading, LAYOUT_ITEMVESSELSEARCHHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vessel_search_recent, LAYOUT_ITEMVESSELSEARCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_appraisal_view, LAYOUT_LASTAPPRAISALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_view, LAYOUT_LICENCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_view, LAYOUT_MEDICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtc_course_calendar_list_row, LAYOUT_MTCCOURSECALENDARLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.muti_selection_item_view, LAYOUT_MUTISELECTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_attachment_view, LAYOUT_NEWSATTACHMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_pdf_view_fragment, LAYOUT_NEWSPDFVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_view, LAYOUT_NOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_e_ticket_fragment, LAYOUT_OLDETICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_eticket_item, LAYOUT_OLDETICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payslip_chat_recevier, LAYOUT_PAYSLIPCHATRECEVIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payslip_chat_sender, LAYOUT_PAYSLIPCHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payslip_fragment, LAYOUT_PAYSLIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payslip_item, LAYOUT_PAYSLIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_details_fragment, LAYOUT_PLANDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment, LAYOUT_PLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_joining_view, LAYOUT_PREJOININGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_image_receiver_view, LAYOUT_QUERIESFEEDBACKIMAGERECEIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_image_sender_view, LAYOUT_QUERIESFEEDBACKIMAGESENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_more_image_receiver_view, LAYOUT_QUERIESFEEDBACKMOREIMAGERECEIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_more_image_sender_view, LAYOUT_QUERIESFEEDBACKMOREIMAGESENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_receiver_view, LAYOUT_QUERIESFEEDBACKRECEIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_sender_view, LAYOUT_QUERIESFEEDBACKSENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_feedback_view, LAYOUT_QUERIESFEEDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queries_images_view, LAYOUT_QUERIESIMAGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_code_legend_row, LAYOUT_RANKCODELEGENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_experience_header, LAYOUT_RANKEXPERIENCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_experience_list_row, LAYOUT_RANKEXPERIENCELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_selection_item_view, LAYOUT_RATINGSELECTIONITEMVIEW);
    // recycler_grid_item appears once here although it exists in two folders, because both files
    // compile to this single R.layout id. InnerLayoutIdLookup, by contrast, holds one key per tag
    // and therefore two keys for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_grid_item, LAYOUT_RECYCLERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_horizontal_item, LAYOUT_RECYCLERHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_port_inbound_outbound, LAYOUT_RECYCLERPORTINBOUNDOUTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screenshot_view, LAYOUT_SCREENSHOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_claim_fragment, LAYOUT_SUBMITCLAIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_details_row, LAYOUT_TEMPERATUREDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_reservation_view, LAYOUT_TRAININGRESERVATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_view, LAYOUT_TRAININGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_otp_allot_fragment, LAYOUT_VERIFYOTPALLOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_otp_fragment, LAYOUT_VERIFYOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_otp_fragmentv1, LAYOUT_VERIFYOTPFRAGMENTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vessel_plan_adapter, LAYOUT_VESSELPLANADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vessel_plan_single_view, LAYOUT_VESSELPLANSINGLEVIEW);
    // working_gear_shoe_view is registered like any other layout. What sets it apart is only the
    // tag its case accepts, which carries the hdpi folder prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_gear_shoe_view, LAYOUT_WORKINGGEARSHOEVIEW);
    // This is the last put, giving index 209; the block holds one put per index from 1 to 209.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_gear_view, LAYOUT_WORKINGGEARVIEW);
  }

  /**
   * Returns the binding object for a single-root layout inflated with data binding. It returns
   * null when layoutId is not listed in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when
   * a listed layout's root has no tag, and IllegalArgumentException when the tag is not the string
   * expected for that layout. The layoutId argument chooses the case, and the tag only confirms
   * it; the tag is never used to pick a layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id not listed here, get returns 0 rather than throwing; the check below relies
    // on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch. An unlisted layout id therefore returns null
    // without touching the view, whereas a listed id with a null view would fail at getTag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched against any expected string, so the call stops here
      // before reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string expected for its layout and either
      // returns a new binding or throws IllegalArgumentException. No case falls through to the
      // next one or reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // The literal is the receiver of equals, so a tag that is not a String compares unequal
          // and ends in the exception below, not in a ClassCastException. The expected form is the
          // resource folder, a slash, the layout name and the suffix _0.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag. For example, passing
          // R.layout.activity_change_password with a view tagged "layout/activity_home_0" reports
          // that this layout's tag is invalid and shows "layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAILS: {
          if ("layout/activity_chat_details_0".equals(tag)) {
            return new ActivityChatDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feedback_details_0".equals(tag)) {
            return new ActivityFeedbackDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATUREDETAILS: {
          if ("layout/activity_temperature_details_0".equals(tag)) {
            return new ActivityTemperatureDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_details is invalid. Received: " + tag);
        }
        // adapter_attachment_item_view (6) is a different layout from attachment_view (34),
        // e_ticket_attachment_view (59) and news_attachment_view (170). Only a tag naming exactly
        // this layout passes.
        case  LAYOUT_ADAPTERATTACHMENTITEMVIEW: {
          if ("layout/adapter_attachment_item_view_0".equals(tag)) {
            return new AdapterAttachmentItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attachment_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAT: {
          if ("layout/adapter_chat_0".equals(tag)) {
            return new AdapterChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTACT: {
          if ("layout/adapter_contact_0".equals(tag)) {
            return new AdapterContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREW: {
          if ("layout/adapter_crew_0".equals(tag)) {
            return new AdapterCrewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_crew is invalid. Received: " + tag);
        }
        // adapter_e_ticket is one of nine layouts with similar names, at indices 10, 59, 60, 63,
        // 75, 99, 100, 173 and 174. Each has its own case and class, and a tag spelled for any of
        // the others is rejected here.
        case  LAYOUT_ADAPTERETICKET: {
          if ("layout/adapter_e_ticket_0".equals(tag)) {
            return new AdapterETicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_e_ticket is invalid. Received: " + tag);
        }
        // The tag literal, the put in the static block and the key in InnerLayoutIdLookup all
        // spell the layout as adapter_feedackdetails. Renaming the layout file means changing all
        // three, or the case can no longer match.
        case  LAYOUT_ADAPTERFEEDACKDETAILS: {
          if ("layout/adapter_feedackdetails_0".equals(tag)) {
            return new AdapterFeedackdetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedackdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLANGUAGE: {
          if ("layout/adapter_language_0".equals(tag)) {
            return new AdapterLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLETTEROFGUARANTEE: {
          if ("layout/adapter_letter_of_guarantee_0".equals(tag)) {
            return new AdapterLetterOfGuaranteeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_letter_of_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWSCHEDULE: {
          if ("layout/adapter_main_view_schedule_0".equals(tag)) {
            return new AdapterMainViewScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSANDANNOUNCEMENT: {
          if ("layout/adapter_news_and_announcement_0".equals(tag)) {
            return new AdapterNewsAndAnnouncementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news_and_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPORTCALLS: {
          if ("layout/adapter_port_calls_0".equals(tag)) {
            return new AdapterPortCallsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_port_calls is invalid. Received: " + tag);
        }
        // The "_2" is part of the layout name and the final "_0" is the tag suffix. A view tagged
        // "layout/adapter_port_calls_0" that reaches this case with R.layout.adapter_port_calls_2
        // throws, even though that tag is valid for index 16.
        case  LAYOUT_ADAPTERPORTCALLS2: {
          if ("layout/adapter_port_calls_2_0".equals(tag)) {
            return new AdapterPortCalls2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_port_calls_2 is invalid. Received: " + tag);
        }
        // The same rule applies to the third variant: only the tag carrying both "_3" and "_0" is
        // accepted, and the other two port-calls tags throw here.
        case  LAYOUT_ADAPTERPORTCALLS3: {
          if ("layout/adapter_port_calls_3_0".equals(tag)) {
            return new AdapterPortCalls3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_port_calls_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRVHOLIDAYITEM: {
          if ("layout/adapter_rv_holiday_item_0".equals(tag)) {
            return new AdapterRvHolidayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rv_holiday_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHOREFEEDBACK: {
          if ("layout/adapter_shore_feedback_0".equals(tag)) {
            return new AdapterShoreFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shore_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHOREFEEDBACKSUBLIST: {
          if ("layout/adapter_shore_feedback_sublist_0".equals(tag)) {
            return new AdapterShoreFeedbackSublistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shore_feedback_sublist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBVIEWSCHEDULE: {
          if ("layout/adapter_sub_view_schedule_0".equals(tag)) {
            return new AdapterSubViewScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_view_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTOURFEEDBACK: {
          if ("layout/adapter_tour_feedback_0".equals(tag)) {
            return new AdapterTourFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tour_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRAVELDOCUMENT: {
          if ("layout/adapter_travel_document_0".equals(tag)) {
            return new AdapterTravelDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_travel_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVESSELINFO: {
          if ("layout/adapter_vessel_info_0".equals(tag)) {
            return new AdapterVesselInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vessel_info is invalid. Received: " + tag);
        }
        // add_benificiary_fragment and its _v1 variant are handled by the two adjacent cases. The
        // equality test has no prefix matching, so "layout/add_benificiary_fragment_v1_0" does not
        // pass here.
        case  LAYOUT_ADDBENIFICIARYFRAGMENT: {
          if ("layout/add_benificiary_fragment_0".equals(tag)) {
            return new AddBenificiaryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_benificiary_fragment is invalid. Received: " + tag);
        }
        // This name has an underscore before v1, unlike verify_otp_fragmentv1 and
        // benificiary_itemv1, so the expected tag is "layout/add_benificiary_fragment_v1_0".
        case  LAYOUT_ADDBENIFICIARYFRAGMENTV1: {
          if ("layout/add_benificiary_fragment_v1_0".equals(tag)) {
            return new AddBenificiaryFragmentV1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_benificiary_fragment_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLDOCUMENTSVIEW: {
          if ("layout/all_documents_view_0".equals(tag)) {
            return new AllDocumentsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_documents_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOTDROPITEM: {
          if ("layout/allot_drop_item_0".equals(tag)) {
            return new AllotDropItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for allot_drop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOTMENTDEDUTIONVIEW: {
          if ("layout/allotment_dedution_view_0".equals(tag)) {
            return new AllotmentDedutionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for allotment_dedution_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOTMENTFRAGMENT: {
          if ("layout/allotment_fragment_0".equals(tag)) {
            return new AllotmentFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for allotment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOTMENTITEM: {
          if ("layout/allotment_item_0".equals(tag)) {
            return new AllotmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for allotment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOTMENTLISTFRAGMENT: {
          if ("layout/allotment_list_fragment_0".equals(tag)) {
            return new AllotmentListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for allotment_list_fragment is invalid. Received: " + tag);
        }
        // attachment_view is index 34, the last one before the bank layouts; its tag has no folder
        // or name prefix beyond "layout/".
        case  LAYOUT_ATTACHMENTVIEW: {
          if ("layout/attachment_view_0".equals(tag)) {
            return new AttachmentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_view is invalid. Received: " + tag);
        }
        // Index 35 is listed before 36, as in the static block. The order of case labels has no
        // effect in a Java switch; only the constant values decide which block runs.
        case  LAYOUT_BANKSEARCHFRAGMENT: {
          if ("layout/bank__search_fragment_0".equals(tag)) {
            return new BankSearchFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bank__search_fragment is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.bank_item) looks up 36 and reaches this case. It
        // returns BankItemBindingImpl only if v's tag is "layout/bank_item_0". A tag of
        // "layout/bank__search_fragment_0" throws here, because the case was chosen by the layout
        // id and not by the tag.
        case  LAYOUT_BANKITEM: {
          if ("layout/bank_item_0".equals(tag)) {
            return new BankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bank_item is invalid. Received: " + tag);
        }
        // beneficarybase, benificiary_item and heading_item_beneficiary spell the word
        // differently. Each tag must carry its own layout's spelling letter for letter, since
        // equals is case- and character-exact.
        case  LAYOUT_BENEFICARYBASE: {
          if ("layout/beneficarybase_0".equals(tag)) {
            return new BeneficarybaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for beneficarybase is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICARYBASEV1: {
          if ("layout/beneficarybasev1_0".equals(tag)) {
            return new Beneficarybasev1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for beneficarybasev1 is invalid. Received: " + tag);
        }
        // benificiary_item (39) and benificiary_itemv1 (40) are separate layouts. Equality is
        // exact, so the v1 tag is rejected here, and this tag is rejected in the next case.
        case  LAYOUT_BENIFICIARYITEM: {
          if ("layout/benificiary_item_0".equals(tag)) {
            return new BenificiaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for benificiary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BENIFICIARYITEMV1: {
          if ("layout/benificiary_itemv1_0".equals(tag)) {
            return new BenificiaryItemv1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for benificiary_itemv1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCOMMENTVIEW: {
          if ("layout/bottom_comment_view_0".equals(tag)) {
            return new BottomCommentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_comment_view is invalid. Received: " + tag);
        }
        // bottom_sheet_vessel has an underscore between bottom and sheet, while the two layouts at
        // indices 43 and 44 do not. Each case accepts only its own form.
        case  LAYOUT_BOTTOMSHEETVESSEL: {
          if ("layout/bottom_sheet_vessel_0".equals(tag)) {
            return new BottomSheetVesselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_vessel is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMUTISELECTION: {
          if ("layout/bottomsheet_muti_selection_0".equals(tag)) {
            return new BottomsheetMutiSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_muti_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATINGSELECTION: {
          if ("layout/bottomsheet_rating_selection_0".equals(tag)) {
            return new BottomsheetRatingSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_rating_selection is invalid. Received: " + tag);
        }
        // chat_header, chat_recevier and chat_sender (45 to 47) are distinct from
        // payslip_chat_recevier and payslip_chat_sender (175, 176), even though their names share
        // a suffix.
        case  LAYOUT_CHATHEADER: {
          if ("layout/chat_header_0".equals(tag)) {
            return new ChatHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECEVIER: {
          if ("layout/chat_recevier_0".equals(tag)) {
            return new ChatRecevierBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_recevier is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDER: {
          if ("layout/chat_sender_0".equals(tag)) {
            return new ChatSenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_sender is invalid. Received: " + tag);
        }
        // Index 48 sits between the chat layouts and the choosebeneficarybase pair, in line with
        // its registration order.
        case  LAYOUT_CHOOSEFAMILYMEMBERFRAGMENT: {
          if ("layout/choose_family_member_fragment_0".equals(tag)) {
            return new ChooseFamilyMemberFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_family_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEBENEFICARYBASE: {
          if ("layout/choosebeneficarybase_0".equals(tag)) {
            return new ChoosebeneficarybaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choosebeneficarybase is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEBENEFICARYBASEV1: {
          if ("layout/choosebeneficarybasev1_0".equals(tag)) {
            return new Choosebeneficarybasev1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choosebeneficarybasev1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTATTACHMENTROW: {
          if ("layout/contract_attachment_row_0".equals(tag)) {
            return new ContractAttachmentRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contract_attachment_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINSTITUTIONSEARCHROW: {
          if ("layout/course_institution_search_row_0".equals(tag)) {
            return new CourseInstitutionSearchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_institution_search_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COVIDNEWSDETAILSFRAGMENT: {
          if ("layout/covid_news_details_fragment_0".equals(tag)) {
            return new CovidNewsDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for covid_news_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COVIDNEWSVIEW: {
          if ("layout/covid_news_view_0".equals(tag)) {
            return new CovidNewsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for covid_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRAININGPROPOSE: {
          if ("layout/dialog_training_propose_0".equals(tag)) {
            return new DialogTrainingProposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_training_propose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRAININGREJECTION: {
          if ("layout/dialog_training_rejection_0".equals(tag)) {
            return new DialogTrainingRejectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_training_rejection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRAININGREJECTIONBSM: {
          if ("layout/dialog_training_rejection_bsm_0".equals(tag)) {
            return new DialogTrainingRejectionBsmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_training_rejection_bsm is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTSVIEW: {
          if ("layout/documents_view_0".equals(tag)) {
            return new DocumentsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for documents_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ETICKETATTACHMENTVIEW: {
          if ("layout/e_ticket_attachment_view_0".equals(tag)) {
            return new ETicketAttachmentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for e_ticket_attachment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ETICKETFRAGMENT: {
          if ("layout/e_ticket_fragment_0".equals(tag)) {
            return new ETicketFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for e_ticket_fragment is invalid. Received: " + tag);
        }
        // Indices 61 and 62 handle the child and header rows of the employment contract list. Each
        // returns its own binding class, so a header-row tag reaching the child-row case throws.
        case  LAYOUT_EMPLOYMENTCONTRACTCHILDROW: {
          if ("layout/employment_contract_child_row_0".equals(tag)) {
            return new EmploymentContractChildRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for employment_contract_child_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYMENTCONTRACTHEADERROW: {
          if ("layout/employment_contract_header_row_0".equals(tag)) {
            return new EmploymentContractHeaderRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for employment_contract_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ETICKETITEM: {
          if ("layout/eticket_item_0".equals(tag)) {
            return new EticketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for eticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENCECLAIMSFRAGMENT: {
          if ("layout/expence_claims_fragment_0".equals(tag)) {
            return new ExpenceClaimsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for expence_claims_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENSEITEM: {
          if ("layout/expense_item_0".equals(tag)) {
            return new ExpenseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for expense_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEINBSMLISTROW: {
          if ("layout/experience_in_bsm_list_row_0".equals(tag)) {
            return new ExperienceInBsmListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_in_bsm_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEINCOMPANYHEADER: {
          if ("layout/experience_in_company_header_0".equals(tag)) {
            return new ExperienceInCompanyHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_in_company_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEINCOMPANYLISTROW: {
          if ("layout/experience_in_company_list_row_0".equals(tag)) {
            return new ExperienceInCompanyListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_in_company_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMEMBERITEM: {
          if ("layout/family_member_item_0".equals(tag)) {
            return new FamilyMemberItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for family_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMEMBERVIEW: {
          if ("layout/family_member_view_0".equals(tag)) {
            return new FamilyMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for family_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDDETAILSFRAGMENT: {
          if ("layout/featured_details_fragment_0".equals(tag)) {
            return new FeaturedDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDFRAGMENT: {
          if ("layout/featured_fragment_0".equals(tag)) {
            return new FeaturedFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDNEWSITEM: {
          if ("layout/featured_news_item_0".equals(tag)) {
            return new FeaturedNewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        // frag_e_ticket (75) is yet another e-ticket layout name. It has no "ment" and keeps the
        // underscore between e and ticket.
        case  LAYOUT_FRAGETICKET: {
          if ("layout/frag_e_ticket_0".equals(tag)) {
            return new FragETicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_e_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDOCUMENT: {
          if ("layout/fragment_add_document_0".equals(tag)) {
            return new FragmentAddDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFAMILY: {
          if ("layout/fragment_add_family_0".equals(tag)) {
            return new FragmentAddFamilyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOTMENTDEDUCTION: {
          if ("layout/fragment_allotment_deduction_0".equals(tag)) {
            return new FragmentAllotmentDeductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allotment_deduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONUPDATE: {
          if ("layout/fragment_application_update_0".equals(tag)) {
            return new FragmentApplicationUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBSMNEWS: {
          if ("layout/fragment_bsm_news_0".equals(tag)) {
            return new FragmentBsmNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsm_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTBOTTOMSHEET: {
          if ("layout/fragment_comment_bottom_sheet_0".equals(tag)) {
            return new FragmentCommentBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET: {
          if ("layout/fragment_comment_reply_bottom_sheet_0".equals(tag)) {
            return new FragmentCommentReplyBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_reply_bottom_sheet is invalid. Received: " + tag);
        }
        // The expected tag keeps the double underscore of fragment_confirm__benificiary; a single
        // underscore does not match.
        case  LAYOUT_FRAGMENTCONFIRMBENIFICIARY: {
          if ("layout/fragment_confirm__benificiary_0".equals(tag)) {
            return new FragmentConfirmBenificiaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm__benificiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMBENIFICIARYV1: {
          if ("layout/fragment_confirm__benificiaryv1_0".equals(tag)) {
            return new FragmentConfirmBenificiaryv1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm__benificiaryv1 is invalid. Received: " + tag);
        }
        // fragment_confirm_allotment is index 86, reached after both beneficiary cases, in the
        // same order as the static block.
        case  LAYOUT_FRAGMENTCONFIRMALLOTMENT: {
          if ("layout/fragment_confirm_allotment_0".equals(tag)) {
            return new FragmentConfirmAllotmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_allotment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTATTACHMENT: {
          if ("layout/fragment_contract_attachment_0".equals(tag)) {
            return new FragmentContractAttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINSTITUTIONSEARCH: {
          if ("layout/fragment_course_institution_search_0".equals(tag)) {
            return new FragmentCourseInstitutionSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_institution_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVID: {
          if ("layout/fragment_covid_0".equals(tag)) {
            return new FragmentCovidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_covid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVIDNEWS: {
          if ("layout/fragment_covid_news_0".equals(tag)) {
            return new FragmentCovidNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_covid_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVIDRESOURCES: {
          if ("layout/fragment_covid_resources_0".equals(tag)) {
            return new FragmentCovidResourcesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_covid_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREW: {
          if ("layout/fragment_crew_0".equals(tag)) {
            return new FragmentCrewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOAUPDATE: {
          if ("layout/fragment_doa_update_0".equals(tag)) {
            return new FragmentDoaUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doa_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTCATEGORY: {
          if ("layout/fragment_document_category_0".equals(tag)) {
            return new FragmentDocumentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYMENTCONTRACT: {
          if ("layout/fragment_employment_contract_0".equals(tag)) {
            return new FragmentEmploymentContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employment_contract is invalid. Received: " + tag);
        }
        // fragment_eticket_attachment (99) and fragment_eticket_main (100) write eticket without
        // an underscore, unlike e_ticket_fragment and e_ticket_attachment_view.
        case  LAYOUT_FRAGMENTETICKETATTACHMENT: {
          if ("layout/fragment_eticket_attachment_0".equals(tag)) {
            return new FragmentEticketAttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eticket_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETICKETMAIN: {
          if ("layout/fragment_eticket_main_0".equals(tag)) {
            return new FragmentEticketMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eticket_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEBYRANK: {
          if ("layout/fragment_experience_by_rank_0".equals(tag)) {
            return new FragmentExperienceByRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_by_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEINBSM: {
          if ("layout/fragment_experience_in_bsm_0".equals(tag)) {
            return new FragmentExperienceInBsmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_in_bsm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEINOTHERCOMPANY: {
          if ("layout/fragment_experience_in_other_company_0".equals(tag)) {
            return new FragmentExperienceInOtherCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_in_other_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILY: {
          if ("layout/fragment_family_0".equals(tag)) {
            return new FragmentFamilyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTAPPRAISAL: {
          if ("layout/fragment_last_appraisal_0".equals(tag)) {
            return new FragmentLastAppraisalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_appraisal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTAPPRAISALDETAIL: {
          if ("layout/fragment_last_appraisal_detail_0".equals(tag)) {
            return new FragmentLastAppraisalDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_appraisal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLETTERGUARANTEE: {
          if ("layout/fragment_letter_guarantee_0".equals(tag)) {
            return new FragmentLetterGuaranteeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_letter_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALIZATION: {
          if ("layout/fragment_localization_0".equals(tag)) {
            return new FragmentLocalizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_localization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALS: {
          if ("layout/fragment_medicals_0".equals(tag)) {
            return new FragmentMedicalsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTCCOURSECALENDAR: {
          if ("layout/fragment_mtc_course_calendar_0".equals(tag)) {
            return new FragmentMtcCourseCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtc_course_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTCCOURSECALENDARDETAILS: {
          if ("layout/fragment_mtc_course_calendar_details_0".equals(tag)) {
            return new FragmentMtcCourseCalendarDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtc_course_calendar_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRAVEL: {
          if ("layout/fragment_mytravel_0".equals(tag)) {
            return new FragmentMytravelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytravel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        // fragment_notificaion_setting (117) and fragment_notification (118) are separate layouts.
        // The tag literal uses the spelling "notificaion" as it stands in the resource name.
        case  LAYOUT_FRAGMENTNOTIFICAIONSETTING: {
          if ("layout/fragment_notificaion_setting_0".equals(tag)) {
            return new FragmentNotificaionSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notificaion_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYSLIPCHAT: {
          if ("layout/fragment_payslip_chat_0".equals(tag)) {
            return new FragmentPayslipChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payslip_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTBOTTOMSHEET: {
          if ("layout/fragment_port_bottom_sheet_0".equals(tag)) {
            return new FragmentPortBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_port_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTCALLS: {
          if ("layout/fragment_port_calls_0".equals(tag)) {
            return new FragmentPortCallsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_port_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREJOINING: {
          if ("layout/fragment_pre_joining_0".equals(tag)) {
            return new FragmentPreJoiningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_joining is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREJOININGDETAIL: {
          if ("layout/fragment_pre_joining_detail_0".equals(tag)) {
            return new FragmentPreJoiningDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_joining_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREJOININGDOCUMENT: {
          if ("layout/fragment_pre_joining_document_0".equals(tag)) {
            return new FragmentPreJoiningDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_joining_document is invalid. Received: " + tag);
        }
        // fragment_prejoining_html and fragment_prejoining_image write prejoining as one word,
        // while fragment_pre_joining, fragment_pre_joining_detail and
        // fragment_pre_joining_document use two. Each tag must carry its own form.
        case  LAYOUT_FRAGMENTPREJOININGHTML: {
          if ("layout/fragment_prejoining_html_0".equals(tag)) {
            return new FragmentPrejoiningHtmlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prejoining_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREJOININGIMAGE: {
          if ("layout/fragment_prejoining_image_0".equals(tag)) {
            return new FragmentPrejoiningImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prejoining_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERIESFEEDBACKDETAIL: {
          if ("layout/fragment_queries_feedback_detail_0".equals(tag)) {
            return new FragmentQueriesFeedbackDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_queries_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERIESFEEDBACKLIST: {
          if ("layout/fragment_queries_feedback_list_0".equals(tag)) {
            return new FragmentQueriesFeedbackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_queries_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKCONTACT: {
          if ("layout/fragment_quick_contact_0".equals(tag)) {
            return new FragmentQuickContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASERVICE: {
          if ("layout/fragment_sea_service_0".equals(tag)) {
            return new FragmentSeaServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sea_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFISOLATION: {
          if ("layout/fragment_self_isolation_0".equals(tag)) {
            return new FragmentSelfIsolationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_isolation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPDETAIL: {
          if ("layout/fragment_temp_detail_0".equals(tag)) {
            return new FragmentTempDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURFEEDBACK: {
          if ("layout/fragment_tour_feedback_0".equals(tag)) {
            return new FragmentTourFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINING: {
          if ("layout/fragment_training_0".equals(tag)) {
            return new FragmentTrainingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGRESERVATION: {
          if ("layout/fragment_training_reservation_0".equals(tag)) {
            return new FragmentTrainingReservationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGRESERVATIONDETAIL: {
          if ("layout/fragment_training_reservation_detail_0".equals(tag)) {
            return new FragmentTrainingReservationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_reservation_detail is invalid. Received: " + tag);
        }
        // The longest of the three training reservation detail names. Because matching uses equals
        // rather than a prefix test, the tag of fragment_training_reservation_detail (142) cannot
        // pass here, nor can this tag pass there.
        case  LAYOUT_FRAGMENTTRAININGRESERVATIONDETAILBSM: {
          if ("layout/fragment_training_reservation_detail_bsm_0".equals(tag)) {
            return new FragmentTrainingReservationDetailBsmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_reservation_detail_bsm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELID: {
          if ("layout/fragment_travelid_0".equals(tag)) {
            return new FragmentTravelidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travelid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESSELINFO: {
          if ("layout/fragment_vessel_info_0".equals(tag)) {
            return new FragmentVesselInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vessel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESSELPORTSEARCH: {
          if ("layout/fragment_vessel_port_search_0".equals(tag)) {
            return new FragmentVesselPortSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vessel_port_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESSELTRACKER: {
          if ("layout/fragment_vessel_tracker_0".equals(tag)) {
            return new FragmentVesselTrackerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vessel_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSTREAMING: {
          if ("layout/fragment_video_streaming_0".equals(tag)) {
            return new FragmentVideoStreamingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_streaming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSCHEDULE: {
          if ("layout/fragment_view_schedule_0".equals(tag)) {
            return new FragmentViewScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINGGEAR: {
          if ("layout/fragment_working_gear_0".equals(tag)) {
            return new FragmentWorkingGearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_working_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINGGEARHTML: {
          if ("layout/fragment_working_gear_html_0".equals(tag)) {
            return new FragmentWorkingGearHtmlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_working_gear_html is invalid. Received: " + tag);
        }
        // Index 152: fragments_attachments_list starts with "fragments_", and the tag checked here
        // keeps that "s".
        case  LAYOUT_FRAGMENTSATTACHMENTSLIST: {
          if ("layout/fragments_attachments_list_0".equals(tag)) {
            return new FragmentsAttachmentsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragments_attachments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUERIESFEEDBACKIMAGES: {
          if ("layout/fragments_queries_feedback_images_0".equals(tag)) {
            return new FragmentsQueriesFeedbackImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragments_queries_feedback_images is invalid. Received: " + tag);
        }
        // heading_item (154) is a prefix of heading_item_beneficiary, heading_item_beneficiaryv1
        // and heading_item_doc. Only the exact string "layout/heading_item_0" is accepted, so
        // those longer tags throw here.
        case  LAYOUT_HEADINGITEM: {
          if ("layout/heading_item_0".equals(tag)) {
            return new HeadingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for heading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADINGITEMBENEFICIARY: {
          if ("layout/heading_item_beneficiary_0".equals(tag)) {
            return new HeadingItemBeneficiaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for heading_item_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADINGITEMBENEFICIARYV1: {
          if ("layout/heading_item_beneficiaryv1_0".equals(tag)) {
            return new HeadingItemBeneficiaryv1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for heading_item_beneficiaryv1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADINGITEMDOC: {
          if ("layout/heading_item_doc_0".equals(tag)) {
            return new HeadingItemDocBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for heading_item_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADINGPAYSLIPITEM: {
          if ("layout/heading_payslip_item_0".equals(tag)) {
            return new HeadingPayslipItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for heading_payslip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTINBOUNDOUTBOUND: {
          if ("layout/item_port_inbound_outbound_0".equals(tag)) {
            return new ItemPortInboundOutboundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_port_inbound_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESSELSEARCH: {
          if ("layout/item_vessel_search_0".equals(tag)) {
            return new ItemVesselSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vessel_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESSELSEARCHHEADING: {
          if ("layout/item_vessel_search_heading_0".equals(tag)) {
            return new ItemVesselSearchHeadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vessel_search_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESSELSEARCHRECENT: {
          if ("layout/item_vessel_search_recent_0".equals(tag)) {
            return new ItemVesselSearchRecentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vessel_search_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTAPPRAISALVIEW: {
          if ("layout/last_appraisal_view_0".equals(tag)) {
            return new LastAppraisalViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for last_appraisal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENCEVIEW: {
          if ("layout/licence_view_0".equals(tag)) {
            return new LicenceViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for licence_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALVIEW: {
          if ("layout/medical_view_0".equals(tag)) {
            return new MedicalViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medical_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MTCCOURSECALENDARLISTROW: {
          if ("layout/mtc_course_calendar_list_row_0".equals(tag)) {
            return new MtcCourseCalendarListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mtc_course_calendar_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MUTISELECTIONITEMVIEW: {
          if ("layout/muti_selection_item_view_0".equals(tag)) {
            return new MutiSelectionItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for muti_selection_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSATTACHMENTVIEW: {
          if ("layout/news_attachment_view_0".equals(tag)) {
            return new NewsAttachmentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_attachment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPDFVIEWFRAGMENT: {
          if ("layout/news_pdf_view_fragment_0".equals(tag)) {
            return new NewsPdfViewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_pdf_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEW: {
          if ("layout/notification_view_0".equals(tag)) {
            return new NotificationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
        }
        // old_e_ticket_fragment (173) and old_eticket_item (174) again differ in whether an
        // underscore splits e and ticket.
        case  LAYOUT_OLDETICKETFRAGMENT: {
          if ("layout/old_e_ticket_fragment_0".equals(tag)) {
            return new OldETicketFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for old_e_ticket_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDETICKETITEM: {
          if ("layout/old_eticket_item_0".equals(tag)) {
            return new OldEticketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for old_eticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSLIPCHATRECEVIER: {
          if ("layout/payslip_chat_recevier_0".equals(tag)) {
            return new PayslipChatRecevierBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payslip_chat_recevier is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSLIPCHATSENDER: {
          if ("layout/payslip_chat_sender_0".equals(tag)) {
            return new PayslipChatSenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payslip_chat_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSLIPFRAGMENT: {
          if ("layout/payslip_fragment_0".equals(tag)) {
            return new PayslipFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payslip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSLIPITEM: {
          if ("layout/payslip_item_0".equals(tag)) {
            return new PayslipItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payslip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANDETAILSFRAGMENT: {
          if ("layout/plan_details_fragment_0".equals(tag)) {
            return new PlanDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for plan_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANFRAGMENT: {
          if ("layout/plan_fragment_0".equals(tag)) {
            return new PlanFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREJOININGVIEW: {
          if ("layout/pre_joining_view_0".equals(tag)) {
            return new PreJoiningViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_joining_view is invalid. Received: " + tag);
        }
        // The seven queries feedback layouts from 182 to 188, plus queries_images_view at 189,
        // each have a separate case. A sender tag reaching a receiver case, or the reverse,
        // throws.
        case  LAYOUT_QUERIESFEEDBACKIMAGERECEIVERVIEW: {
          if ("layout/queries_feedback_image_receiver_view_0".equals(tag)) {
            return new QueriesFeedbackImageReceiverViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_image_receiver_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKIMAGESENDERVIEW: {
          if ("layout/queries_feedback_image_sender_view_0".equals(tag)) {
            return new QueriesFeedbackImageSenderViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_image_sender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKMOREIMAGERECEIVERVIEW: {
          if ("layout/queries_feedback_more_image_receiver_view_0".equals(tag)) {
            return new QueriesFeedbackMoreImageReceiverViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_more_image_receiver_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKMOREIMAGESENDERVIEW: {
          if ("layout/queries_feedback_more_image_sender_view_0".equals(tag)) {
            return new QueriesFeedbackMoreImageSenderViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_more_image_sender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKRECEIVERVIEW: {
          if ("layout/queries_feedback_receiver_view_0".equals(tag)) {
            return new QueriesFeedbackReceiverViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_receiver_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKSENDERVIEW: {
          if ("layout/queries_feedback_sender_view_0".equals(tag)) {
            return new QueriesFeedbackSenderViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_sender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESFEEDBACKVIEW: {
          if ("layout/queries_feedback_view_0".equals(tag)) {
            return new QueriesFeedbackViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_feedback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERIESIMAGESVIEW: {
          if ("layout/queries_images_view_0".equals(tag)) {
            return new QueriesImagesViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for queries_images_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKCODELEGENDROW: {
          if ("layout/rank_code_legend_row_0".equals(tag)) {
            return new RankCodeLegendRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rank_code_legend_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKEXPERIENCEHEADER: {
          if ("layout/rank_experience_header_0".equals(tag)) {
            return new RankExperienceHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rank_experience_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKEXPERIENCELISTROW: {
          if ("layout/rank_experience_list_row_0".equals(tag)) {
            return new RankExperienceListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rank_experience_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSELECTIONITEMVIEW: {
          if ("layout/rating_selection_item_view_0".equals(tag)) {
            return new RatingSelectionItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_selection_item_view is invalid. Received: " + tag);
        }
        // The only case with two accepted tags, one for each folder that holds recycler_grid_item.
        // The tag records which file was inflated, and it selects between the two binding classes
        // that follow.
        case  LAYOUT_RECYCLERGRIDITEM: {
          if ("layout/recycler_grid_item_0".equals(tag)) {
            return new RecyclerGridItemBindingImpl(bindingComponent, view);
          }
          // The layout-hdpi file gets RecyclerGridItemBindingHdpiImpl rather than
          // RecyclerGridItemBindingImpl, although both share one R.layout id and one index, 194.
          if ("layout-hdpi/recycler_grid_item_0".equals(tag)) {
            return new RecyclerGridItemBindingHdpiImpl(bindingComponent, view);
          }
          // Any other tag for this layout throws, for example one with a different folder prefix
          // such as "layout-xhdpi/recycler_grid_item_0".
          throw new IllegalArgumentException("The tag for recycler_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHORIZONTALITEM: {
          if ("layout/recycler_horizontal_item_0".equals(tag)) {
            return new RecyclerHorizontalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPORTINBOUNDOUTBOUND: {
          if ("layout/recycler_port_inbound_outbound_0".equals(tag)) {
            return new RecyclerPortInboundOutboundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_port_inbound_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHOTVIEW: {
          if ("layout/screenshot_view_0".equals(tag)) {
            return new ScreenshotViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for screenshot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITCLAIMFRAGMENT: {
          if ("layout/submit_claim_fragment_0".equals(tag)) {
            return new SubmitClaimFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for submit_claim_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPERATUREDETAILSROW: {
          if ("layout/temperature_details_row_0".equals(tag)) {
            return new TemperatureDetailsRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for temperature_details_row is invalid. Received: " + tag);
        }
        // The shortest layout name in the table; its expected tag is "layout/test_0".
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAININGRESERVATIONVIEW: {
          if ("layout/training_reservation_view_0".equals(tag)) {
            return new TrainingReservationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for training_reservation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAININGVIEW: {
          if ("layout/training_view_0".equals(tag)) {
            return new TrainingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for training_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYOTPALLOTFRAGMENT: {
          if ("layout/verify_otp_allot_fragment_0".equals(tag)) {
            return new VerifyOtpAllotFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp_allot_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYOTPFRAGMENT: {
          if ("layout/verify_otp_fragment_0".equals(tag)) {
            return new VerifyOtpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp_fragment is invalid. Received: " + tag);
        }
        // verify_otp_fragmentv1 has no underscore before v1, so its tag is
        // "layout/verify_otp_fragmentv1_0". verify_otp_fragment (204) and
        // verify_otp_allot_fragment (203) have their own cases.
        case  LAYOUT_VERIFYOTPFRAGMENTV1: {
          if ("layout/verify_otp_fragmentv1_0".equals(tag)) {
            return new VerifyOtpFragmentv1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp_fragmentv1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VESSELPLANADAPTER: {
          if ("layout/vessel_plan_adapter_0".equals(tag)) {
            return new VesselPlanAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vessel_plan_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VESSELPLANSINGLEVIEW: {
          if ("layout/vessel_plan_single_view_0".equals(tag)) {
            return new VesselPlanSingleViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vessel_plan_single_view is invalid. Received: " + tag);
        }
        // Index 208 accepts only the layout-hdpi tag. A view tagged
        // "layout/working_gear_shoe_view_0" reaching this case throws.
        case  LAYOUT_WORKINGGEARSHOEVIEW: {
          // This layout only exists in the hdpi resource folder
          if ("layout-hdpi/working_gear_shoe_view_0".equals(tag)) {
            return new WorkingGearShoeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for working_gear_shoe_view is invalid. Received: " + tag);
        }
        // The last case, index 209. Beyond it, only an index of 0 can reach the return null below.
        case  LAYOUT_WORKINGGEARVIEW: {
          if ("layout/working_gear_view_0".equals(tag)) {
            return new WorkingGearViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for working_gear_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for a binding whose layout inflates into several root views, passed in order in
   * views. It applies the same lookup and tag checks as the single-view form, but reads only the
   * first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so no view is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, and 0 again means the layout is not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the tags of the other views are never read in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For a listed layout whose first view has a tag, control
      // leaves it and the method returns null, so no layout registered in this class gets a
      // binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse of the tag checks in
   * getDataBinder. It returns 0 for a null or unknown tag, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first call initialises InnerLayoutIdLookup, which builds its map once. Lookups then
    // match the whole tag exactly, including case and folder prefix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, which would otherwise throw NullPointerException for an
    // unknown tag. For example, "layout/recycler_grid_item_0" and
    // "layout-hdpi/recycler_grid_item_0" both give R.layout.recycler_grid_item, while
    // "layout/working_gear_shoe_view_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Ids 0 to 22 are known, so 15 gives
    // "model" and 23 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that should be consulted along with this one; here that is the mapper
   * from the androidx data binding base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so each returned list holds its own mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Being a nested static class, it is initialised only
   * when sKeys is first used, which keeps the table out of the work done when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 leaves room for the 23 entries, ids 0 to 22, that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is named "_all". It is the only name here that starts with an underscore.
      sKeys.put(0, "_all");
      // Names are case-sensitive and each has its own id. "mViewmodel" (1), "viewmodel" (3) and
      // "viewModel" (13) are three different variables, and a lookup by the wrong id returns a
      // different name.
      sKeys.put(1, "mViewmodel");
      sKeys.put(2, "handler");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "doaEntity");
      sKeys.put(5, "updationModel");
      sKeys.put(6, "count");
      sKeys.put(7, "imagebitmap");
      sKeys.put(8, "profileEntity");
      sKeys.put(9, "addmodel");
      sKeys.put(10, "updateModel");
      sKeys.put(11, "imagepath");
      sKeys.put(12, "mEditProfileReqModel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "documentEntity");
      sKeys.put(15, "model");
      sKeys.put(16, "registerSendModel");
      sKeys.put(17, "position");
      sKeys.put(18, "loginSendmodel");
      sKeys.put(19, "mainmodel");
      sKeys.put(20, "swiftmodel");
      sKeys.put(21, "controlEntity");
      // 22 is the highest id put. Any larger id, or a negative one, makes convertBrIdToString
      // return null.
      sKeys.put(22, "forgotPwdSendModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is
   * initialised on first use of sKeys rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 210 keys for 209 layouts, because recycler_grid_item is registered under both its
     * layout and layout-hdpi tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(210);

    static {
      // Each key is the same string that the matching getDataBinder case accepts: folder, slash,
      // layout name and "_0". Keeping the two in step lets a tag read from a view be turned back
      // into a layout id and passed to getDataBinder.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_details_0", R.layout.activity_chat_details);
      sKeys.put("layout/activity_feedback_details_0", R.layout.activity_feedback_details);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_temperature_details_0", R.layout.activity_temperature_details);
      sKeys.put("layout/adapter_attachment_item_view_0", R.layout.adapter_attachment_item_view);
      sKeys.put("layout/adapter_chat_0", R.layout.adapter_chat);
      sKeys.put("layout/adapter_contact_0", R.layout.adapter_contact);
      sKeys.put("layout/adapter_crew_0", R.layout.adapter_crew);
      sKeys.put("layout/adapter_e_ticket_0", R.layout.adapter_e_ticket);
      sKeys.put("layout/adapter_feedackdetails_0", R.layout.adapter_feedackdetails);
      sKeys.put("layout/adapter_language_0", R.layout.adapter_language);
      sKeys.put("layout/adapter_letter_of_guarantee_0", R.layout.adapter_letter_of_guarantee);
      sKeys.put("layout/adapter_main_view_schedule_0", R.layout.adapter_main_view_schedule);
      sKeys.put("layout/adapter_news_and_announcement_0", R.layout.adapter_news_and_announcement);
      sKeys.put("layout/adapter_port_calls_0", R.layout.adapter_port_calls);
      sKeys.put("layout/adapter_port_calls_2_0", R.layout.adapter_port_calls_2);
      sKeys.put("layout/adapter_port_calls_3_0", R.layout.adapter_port_calls_3);
      sKeys.put("layout/adapter_rv_holiday_item_0", R.layout.adapter_rv_holiday_item);
      sKeys.put("layout/adapter_shore_feedback_0", R.layout.adapter_shore_feedback);
      sKeys.put("layout/adapter_shore_feedback_sublist_0", R.layout.adapter_shore_feedback_sublist);
      sKeys.put("layout/adapter_sub_view_schedule_0", R.layout.adapter_sub_view_schedule);
      sKeys.put("layout/adapter_tour_feedback_0", R.layout.adapter_tour_feedback);
      sKeys.put("layout/adapter_travel_document_0", R.layout.adapter_travel_document);
      sKeys.put("layout/adapter_vessel_info_0", R.layout.adapter_vessel_info);
      sKeys.put("layout/add_benificiary_fragment_0", R.layout.add_benificiary_fragment);
      sKeys.put("layout/add_benificiary_fragment_v1_0", R.layout.add_benificiary_fragment_v1);
      sKeys.put("layout/all_documents_view_0", R.layout.all_documents_view);
      sKeys.put("layout/allot_drop_item_0", R.layout.allot_drop_item);
      sKeys.put("layout/allotment_dedution_view_0", R.layout.allotment_dedution_view);
      sKeys.put("layout/allotment_fragment_0", R.layout.allotment_fragment);
      sKeys.put("layout/allotment_item_0", R.layout.allotment_item);
      sKeys.put("layout/allotment_list_fragment_0", R.layout.allotment_list_fragment);
      sKeys.put("layout/attachment_view_0", R.layout.attachment_view);
      // The key keeps the double underscore of bank__search_fragment, matching the tag checked for
      // index 35.
      sKeys.put("layout/bank__search_fragment_0", R.layout.bank__search_fragment);
      sKeys.put("layout/bank_item_0", R.layout.bank_item);
      sKeys.put("layout/beneficarybase_0", R.layout.beneficarybase);
      sKeys.put("layout/beneficarybasev1_0", R.layout.beneficarybasev1);
      sKeys.put("layout/benificiary_item_0", R.layout.benificiary_item);
      sKeys.put("layout/benificiary_itemv1_0", R.layout.benificiary_itemv1);
      sKeys.put("layout/bottom_comment_view_0", R.layout.bottom_comment_view);
      sKeys.put("layout/bottom_sheet_vessel_0", R.layout.bottom_sheet_vessel);
      sKeys.put("layout/bottomsheet_muti_selection_0", R.layout.bottomsheet_muti_selection);
      sKeys.put("layout/bottomsheet_rating_selection_0", R.layout.bottomsheet_rating_selection);
      sKeys.put("layout/chat_header_0", R.layout.chat_header);
      sKeys.put("layout/chat_recevier_0", R.layout.chat_recevier);
      sKeys.put("layout/chat_sender_0", R.layout.chat_sender);
      sKeys.put("layout/choose_family_member_fragment_0", R.layout.choose_family_member_fragment);
      sKeys.put("layout/choosebeneficarybase_0", R.layout.choosebeneficarybase);
      sKeys.put("layout/choosebeneficarybasev1_0", R.layout.choosebeneficarybasev1);
      sKeys.put("layout/contract_attachment_row_0", R.layout.contract_attachment_row);
      sKeys.put("layout/course_institution_search_row_0", R.layout.course_institution_search_row);
      sKeys.put("layout/covid_news_details_fragment_0", R.layout.covid_news_details_fragment);
      sKeys.put("layout/covid_news_view_0", R.layout.covid_news_view);
      sKeys.put("layout/dialog_training_propose_0", R.layout.dialog_training_propose);
      sKeys.put("layout/dialog_training_rejection_0", R.layout.dialog_training_rejection);
      sKeys.put("layout/dialog_training_rejection_bsm_0", R.layout.dialog_training_rejection_bsm);
      sKeys.put("layout/documents_view_0", R.layout.documents_view);
      sKeys.put("layout/e_ticket_attachment_view_0", R.layout.e_ticket_attachment_view);
      sKeys.put("layout/e_ticket_fragment_0", R.layout.e_ticket_fragment);
      sKeys.put("layout/employment_contract_child_row_0", R.layout.employment_contract_child_row);
      sKeys.put("layout/employment_contract_header_row_0", R.layout.employment_contract_header_row);
      sKeys.put("layout/eticket_item_0", R.layout.eticket_item);
      sKeys.put("layout/expence_claims_fragment_0", R.layout.expence_claims_fragment);
      sKeys.put("layout/expense_item_0", R.layout.expense_item);
      sKeys.put("layout/experience_in_bsm_list_row_0", R.layout.experience_in_bsm_list_row);
      sKeys.put("layout/experience_in_company_header_0", R.layout.experience_in_company_header);
      sKeys.put("layout/experience_in_company_list_row_0", R.layout.experience_in_company_list_row);
      sKeys.put("layout/family_member_item_0", R.layout.family_member_item);
      sKeys.put("layout/family_member_view_0", R.layout.family_member_view);
      sKeys.put("layout/featured_details_fragment_0", R.layout.featured_details_fragment);
      sKeys.put("layout/featured_fragment_0", R.layout.featured_fragment);
      sKeys.put("layout/featured_news_item_0", R.layout.featured_news_item);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/frag_e_ticket_0", R.layout.frag_e_ticket);
      sKeys.put("layout/fragment_add_document_0", R.layout.fragment_add_document);
      sKeys.put("layout/fragment_add_family_0", R.layout.fragment_add_family);
      sKeys.put("layout/fragment_allotment_deduction_0", R.layout.fragment_allotment_deduction);
      sKeys.put("layout/fragment_application_update_0", R.layout.fragment_application_update);
      sKeys.put("layout/fragment_bsm_news_0", R.layout.fragment_bsm_news);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_comment_bottom_sheet_0", R.layout.fragment_comment_bottom_sheet);
      sKeys.put("layout/fragment_comment_reply_bottom_sheet_0", R.layout.fragment_comment_reply_bottom_sheet);
      // Both confirm beneficiary keys keep the double underscore. Their v1 variant differs only by
      // the "v1" before the "_0" suffix.
      sKeys.put("layout/fragment_confirm__benificiary_0", R.layout.fragment_confirm__benificiary);
      sKeys.put("layout/fragment_confirm__benificiaryv1_0", R.layout.fragment_confirm__benificiaryv1);
      sKeys.put("layout/fragment_confirm_allotment_0", R.layout.fragment_confirm_allotment);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contract_attachment_0", R.layout.fragment_contract_attachment);
      sKeys.put("layout/fragment_course_institution_search_0", R.layout.fragment_course_institution_search);
      sKeys.put("layout/fragment_covid_0", R.layout.fragment_covid);
      sKeys.put("layout/fragment_covid_news_0", R.layout.fragment_covid_news);
      sKeys.put("layout/fragment_covid_resources_0", R.layout.fragment_covid_resources);
      sKeys.put("layout/fragment_crew_0", R.layout.fragment_crew);
      sKeys.put("layout/fragment_doa_update_0", R.layout.fragment_doa_update);
      sKeys.put("layout/fragment_document_category_0", R.layout.fragment_document_category);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_employment_contract_0", R.layout.fragment_employment_contract);
      sKeys.put("layout/fragment_eticket_attachment_0", R.layout.fragment_eticket_attachment);
      sKeys.put("layout/fragment_eticket_main_0", R.layout.fragment_eticket_main);
      sKeys.put("layout/fragment_experience_by_rank_0", R.layout.fragment_experience_by_rank);
      sKeys.put("layout/fragment_experience_in_bsm_0", R.layout.fragment_experience_in_bsm);
      sKeys.put("layout/fragment_experience_in_other_company_0", R.layout.fragment_experience_in_other_company);
      sKeys.put("layout/fragment_family_0", R.layout.fragment_family);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_keyboard_0", R.layout.fragment_keyboard);
      sKeys.put("layout/fragment_last_appraisal_0", R.layout.fragment_last_appraisal);
      sKeys.put("layout/fragment_last_appraisal_detail_0", R.layout.fragment_last_appraisal_detail);
      sKeys.put("layout/fragment_letter_guarantee_0", R.layout.fragment_letter_guarantee);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_localization_0", R.layout.fragment_localization);
      sKeys.put("layout/fragment_medicals_0", R.layout.fragment_medicals);
      sKeys.put("layout/fragment_mtc_course_calendar_0", R.layout.fragment_mtc_course_calendar);
      sKeys.put("layout/fragment_mtc_course_calendar_details_0", R.layout.fragment_mtc_course_calendar_details);
      sKeys.put("layout/fragment_mytravel_0", R.layout.fragment_mytravel);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_notificaion_setting_0", R.layout.fragment_notificaion_setting);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_payslip_chat_0", R.layout.fragment_payslip_chat);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_port_bottom_sheet_0", R.layout.fragment_port_bottom_sheet);
      sKeys.put("layout/fragment_port_calls_0", R.layout.fragment_port_calls);
      sKeys.put("layout/fragment_pre_joining_0", R.layout.fragment_pre_joining);
      sKeys.put("layout/fragment_pre_joining_detail_0", R.layout.fragment_pre_joining_detail);
      sKeys.put("layout/fragment_pre_joining_document_0", R.layout.fragment_pre_joining_document);
      sKeys.put("layout/fragment_prejoining_html_0", R.layout.fragment_prejoining_html);
      sKeys.put("layout/fragment_prejoining_image_0", R.layout.fragment_prejoining_image);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_queries_feedback_detail_0", R.layout.fragment_queries_feedback_detail);
      sKeys.put("layout/fragment_queries_feedback_list_0", R.layout.fragment_queries_feedback_list);
      sKeys.put("layout/fragment_quick_contact_0", R.layout.fragment_quick_contact);
      sKeys.put("layout/fragment_sea_service_0", R.layout.fragment_sea_service);
      sKeys.put("layout/fragment_self_isolation_0", R.layout.fragment_self_isolation);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_temp_detail_0", R.layout.fragment_temp_detail);
      sKeys.put("layout/fragment_tour_feedback_0", R.layout.fragment_tour_feedback);
      sKeys.put("layout/fragment_training_0", R.layout.fragment_training);
      sKeys.put("layout/fragment_training_reservation_0", R.layout.fragment_training_reservation);
      sKeys.put("layout/fragment_training_reservation_detail_0", R.layout.fragment_training_reservation_detail);
      sKeys.put("layout/fragment_training_reservation_detail_bsm_0", R.layout.fragment_training_reservation_detail_bsm);
      sKeys.put("layout/fragment_travelid_0", R.layout.fragment_travelid);
      sKeys.put("layout/fragment_vessel_info_0", R.layout.fragment_vessel_info);
      sKeys.put("layout/fragment_vessel_port_search_0", R.layout.fragment_vessel_port_search);
      sKeys.put("layout/fragment_vessel_tracker_0", R.layout.fragment_vessel_tracker);
      sKeys.put("layout/fragment_video_streaming_0", R.layout.fragment_video_streaming);
      sKeys.put("layout/fragment_view_schedule_0", R.layout.fragment_view_schedule);
      sKeys.put("layout/fragment_working_gear_0", R.layout.fragment_working_gear);
      sKeys.put("layout/fragment_working_gear_html_0", R.layout.fragment_working_gear_html);
      // The two fragments_ keys keep the trailing "s" of the prefix, in line with the
      // getDataBinder cases for indices 152 and 153.
      sKeys.put("layout/fragments_attachments_list_0", R.layout.fragments_attachments_list);
      sKeys.put("layout/fragments_queries_feedback_images_0", R.layout.fragments_queries_feedback_images);
      sKeys.put("layout/heading_item_0", R.layout.heading_item);
      sKeys.put("layout/heading_item_beneficiary_0", R.layout.heading_item_beneficiary);
      sKeys.put("layout/heading_item_beneficiaryv1_0", R.layout.heading_item_beneficiaryv1);
      sKeys.put("layout/heading_item_doc_0", R.layout.heading_item_doc);
      sKeys.put("layout/heading_payslip_item_0", R.layout.heading_payslip_item);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/item_port_inbound_outbound_0", R.layout.item_port_inbound_outbound);
      sKeys.put("layout/item_vessel_search_0", R.layout.item_vessel_search);
      sKeys.put("layout/item_vessel_search_heading_0", R.layout.item_vessel_search_heading);
      sKeys.put("layout/item_vessel_search_recent_0", R.layout.item_vessel_search_recent);
      sKeys.put("layout/last_appraisal_view_0", R.layout.last_appraisal_view);
      sKeys.put("layout/licence_view_0", R.layout.licence_view);
      sKeys.put("layout/medical_view_0", R.layout.medical_view);
      sKeys.put("layout/mtc_course_calendar_list_row_0", R.layout.mtc_course_calendar_list_row);
      sKeys.put("layout/muti_selection_item_view_0", R.layout.muti_selection_item_view);
      sKeys.put("layout/news_attachment_view_0", R.layout.news_attachment_view);
      sKeys.put("layout/news_pdf_view_fragment_0", R.layout.news_pdf_view_fragment);
      sKeys.put("layout/notification_view_0", R.layout.notification_view);
      sKeys.put("layout/old_e_ticket_fragment_0", R.layout.old_e_ticket_fragment);
      sKeys.put("layout/old_eticket_item_0", R.layout.old_eticket_item);
      sKeys.put("layout/payslip_chat_recevier_0", R.layout.payslip_chat_recevier);
      sKeys.put("layout/payslip_chat_sender_0", R.layout.payslip_chat_sender);
      sKeys.put("layout/payslip_fragment_0", R.layout.payslip_fragment);
      sKeys.put("layout/payslip_item_0", R.layout.payslip_item);
      sKeys.put("layout/plan_details_fragment_0", R.layout.plan_details_fragment);
      sKeys.put("layout/plan_fragment_0", R.layout.plan_fragment);
      sKeys.put("layout/pre_joining_view_0", R.layout.pre_joining_view);
      sKeys.put("layout/queries_feedback_image_receiver_view_0", R.layout.queries_feedback_image_receiver_view);
      sKeys.put("layout/queries_feedback_image_sender_view_0", R.layout.queries_feedback_image_sender_view);
      sKeys.put("layout/queries_feedback_more_image_receiver_view_0", R.layout.queries_feedback_more_image_receiver_view);
      sKeys.put("layout/queries_feedback_more_image_sender_view_0", R.layout.queries_feedback_more_image_sender_view);
      sKeys.put("layout/queries_feedback_receiver_view_0", R.layout.queries_feedback_receiver_view);
      sKeys.put("layout/queries_feedback_sender_view_0", R.layout.queries_feedback_sender_view);
      sKeys.put("layout/queries_feedback_view_0", R.layout.queries_feedback_view);
      sKeys.put("layout/queries_images_view_0", R.layout.queries_images_view);
      sKeys.put("layout/rank_code_legend_row_0", R.layout.rank_code_legend_row);
      sKeys.put("layout/rank_experience_header_0", R.layout.rank_experience_header);
      sKeys.put("layout/rank_experience_list_row_0", R.layout.rank_experience_list_row);
      sKeys.put("layout/rating_selection_item_view_0", R.layout.rating_selection_item_view);
      // The plain-folder key for recycler_grid_item; the next line adds the layout-hdpi key for
      // the same layout.
      sKeys.put("layout/recycler_grid_item_0", R.layout.recycler_grid_item);
      // A different key with the same value. Both tags resolve to R.layout.recycler_grid_item, and
      // getDataBinder then uses the tag again to choose the hdpi or the plain binding class.
      sKeys.put("layout-hdpi/recycler_grid_item_0", R.layout.recycler_grid_item);
      sKeys.put("layout/recycler_horizontal_item_0", R.layout.recycler_horizontal_item);
      sKeys.put("layout/recycler_port_inbound_outbound_0", R.layout.recycler_port_inbound_outbound);
      sKeys.put("layout/screenshot_view_0", R.layout.screenshot_view);
      sKeys.put("layout/submit_claim_fragment_0", R.layout.submit_claim_fragment);
      sKeys.put("layout/temperature_details_row_0", R.layout.temperature_details_row);
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/training_reservation_view_0", R.layout.training_reservation_view);
      sKeys.put("layout/training_view_0", R.layout.training_view);
      sKeys.put("layout/verify_otp_allot_fragment_0", R.layout.verify_otp_allot_fragment);
      sKeys.put("layout/verify_otp_fragment_0", R.layout.verify_otp_fragment);
      sKeys.put("layout/verify_otp_fragmentv1_0", R.layout.verify_otp_fragmentv1);
      sKeys.put("layout/vessel_plan_adapter_0", R.layout.vessel_plan_adapter);
      sKeys.put("layout/vessel_plan_single_view_0", R.layout.vessel_plan_single_view);
      // The only key for working_gear_shoe_view carries the layout-hdpi prefix. This matches the
      // single tag its getDataBinder case accepts, so the "layout/" form of its tag resolves to 0.
      sKeys.put("layout-hdpi/working_gear_shoe_view_0", R.layout.working_gear_shoe_view);
      // The last of the 210 keys; working_gear_view uses the plain layout folder, unlike the shoe
      // view above.
      sKeys.put("layout/working_gear_view_0", R.layout.working_gear_view);
    }
  }
}
