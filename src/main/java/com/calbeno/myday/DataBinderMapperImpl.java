/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object. A static SparseIntArray first maps each R.layout id to a dense internal id from 1 to
 * 163. getDataBinder routes that id, in blocks of 50, to one of four private switch helpers. Each
 * helper checks the root view's tag string and constructs the matching BindingImpl. Two nested
 * holder classes serve the reverse lookups: tag string to layout id, and BR id to property name.
 * All tables are filled once during class initialization and are only read afterwards.
 */
package com.calbeno.myday;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.databinding.ActivityAuctionBindingImpl;
import com.calbeno.myday.databinding.ActivityBaseBindingImpl;
import com.calbeno.myday.databinding.ActivityCreatePickupSwapRequestBindingImpl;
import com.calbeno.myday.databinding.ActivityCreateSwapRequestBindingImpl;
import com.calbeno.myday.databinding.ActivityCustomShiftBindingImpl;
import com.calbeno.myday.databinding.ActivityDaySchedulePreviewBindingImpl;
import com.calbeno.myday.databinding.ActivityLoginFormBindingImpl;
import com.calbeno.myday.databinding.ActivityLoginUrlBindingImpl;
import com.calbeno.myday.databinding.ActivityMainBindingImpl;
import com.calbeno.myday.databinding.ActivityMessageBindingImpl;
import com.calbeno.myday.databinding.ActivityPerformanceDetailsBindingImpl;
import com.calbeno.myday.databinding.ActivityPickupSwapPostBindingImpl;
import com.calbeno.myday.databinding.ActivityScheduleDetailsBindingImpl;
import com.calbeno.myday.databinding.ActivityShiftBidBindingImpl;
import com.calbeno.myday.databinding.ActivityShiftSwapBindingImpl;
import com.calbeno.myday.databinding.ActivitySwapRequestCreateBindingImpl;
import com.calbeno.myday.databinding.ActivitySwapRequestDetailsBindingImpl;
import com.calbeno.myday.databinding.ActivityTermsBindingImpl;
import com.calbeno.myday.databinding.ActivityTimeOffBindingImpl;
import com.calbeno.myday.databinding.ActivityUpdateSwapRequestDetailsBindingImpl;
import com.calbeno.myday.databinding.ActivityUpdateSwapRequestRespondBindingImpl;
import com.calbeno.myday.databinding.ActivityWalkthoughBindingImpl;
import com.calbeno.myday.databinding.DialogActionChooserBindingImpl;
import com.calbeno.myday.databinding.DialogActionChooserListItemBindingImpl;
import com.calbeno.myday.databinding.DialogActionChooserLoaderItemBindingImpl;
import com.calbeno.myday.databinding.DialogBannerChooserBindingImpl;
import com.calbeno.myday.databinding.DialogCalendarChooserBindingImpl;
import com.calbeno.myday.databinding.DialogMyRequestGenericChooserBindingImpl;
import com.calbeno.myday.databinding.DialogTooltipBindingImpl;
import com.calbeno.myday.databinding.FragmentAuctionBindingImpl;
import com.calbeno.myday.databinding.FragmentCalendarBindingImpl;
import com.calbeno.myday.databinding.FragmentCreatePickupSwapRequestBindingImpl;
import com.calbeno.myday.databinding.FragmentCustomShiftCreateBindingImpl;
import com.calbeno.myday.databinding.FragmentCustomShiftExtensionBindingImpl;
import com.calbeno.myday.databinding.FragmentCustomShiftGapExtensionBindingImpl;
import com.calbeno.myday.databinding.FragmentCustomShiftStaticBindingImpl;
import com.calbeno.myday.databinding.FragmentDayScheduleBindingImpl;
import com.calbeno.myday.databinding.FragmentEmployeeBindingImpl;
import com.calbeno.myday.databinding.FragmentEmployeeSearchBindingImpl;
import com.calbeno.myday.databinding.FragmentErrorDialogBindingImpl;
import com.calbeno.myday.databinding.FragmentFullPeriodShiftBidBindingImpl;
import com.calbeno.myday.databinding.FragmentInfoBindingImpl;
import com.calbeno.myday.databinding.FragmentMessagePageBindingImpl;
import com.calbeno.myday.databinding.FragmentMessageParentBindingImpl;
import com.calbeno.myday.databinding.FragmentMessagesBindingImpl;
import com.calbeno.myday.databinding.FragmentNonEditableShiftBidBindingImpl;
import com.calbeno.myday.databinding.FragmentNonFullPeriodShiftBidBindingImpl;
import com.calbeno.myday.databinding.FragmentPerformanceBindingImpl;
import com.calbeno.myday.databinding.FragmentPerformanceSectionBindingImpl;
import com.calbeno.myday.databinding.FragmentPickupSwapPostBindingImpl;
import com.calbeno.myday.databinding.FragmentProgressDialogBindingImpl;
import com.calbeno.myday.databinding.FragmentRequestAlertsBindingImpl;
import com.calbeno.myday.databinding.FragmentScheduleBindingImpl;
import com.calbeno.myday.databinding.FragmentSkillComparisonBindingImpl;
import com.calbeno.myday.databinding.FragmentSkillsComparisonTabBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapCardBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapEditBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapPostCreateBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapPostUpdateBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestPreviewBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeListBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeOneWayBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectPickupBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectSwapBindingImpl;
import com.calbeno.myday.databinding.FragmentSwapSubmitBindingImpl;
import com.calbeno.myday.databinding.FragmentTextBindingImpl;
import com.calbeno.myday.databinding.FragmentTimeOffRequestCreateBindingImpl;
import com.calbeno.myday.databinding.FragmentTimeOffRequestNonEditableBindingImpl;
import com.calbeno.myday.databinding.FragmentTimeOffRequestPendingBindingImpl;
import com.calbeno.myday.databinding.FragmentUpdatesBindingImpl;
import com.calbeno.myday.databinding.FragmentWalkthroughBindingImpl;
import com.calbeno.myday.databinding.FullShiftBidHorizontalInnerListItemBindingImpl;
import com.calbeno.myday.databinding.FullShiftBidHorizontalWeekDaysListItemBindingImpl;
import com.calbeno.myday.databinding.FullShiftBidVerticalListItemBindingImpl;
import com.calbeno.myday.databinding.ItemCustomShiftRequestStatusHistoryBindingImpl;
import com.calbeno.myday.databinding.ItemRequestStatusHistoryBindingImpl;
import com.calbeno.myday.databinding.ItemRequestsHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutAuctionSectionDetailsBindingImpl;
import com.calbeno.myday.databinding.LayoutCommentMessageItemLeftBindingImpl;
import com.calbeno.myday.databinding.LayoutCommentMessageItemRightBindingImpl;
import com.calbeno.myday.databinding.LayoutCustomShiftEditableBindingImpl;
import com.calbeno.myday.databinding.LayoutCustomShiftRequestAlertsBindingImpl;
import com.calbeno.myday.databinding.LayoutCustomShiftRequestHistoryBindingImpl;
import com.calbeno.myday.databinding.LayoutEmployeesEmptyViewBindingImpl;
import com.calbeno.myday.databinding.LayoutExistingSwapRequestHeaderLayoutBindingImpl;
import com.calbeno.myday.databinding.LayoutGenericActionButtonsBindingImpl;
import com.calbeno.myday.databinding.LayoutHelpHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutPerformanceGridItemKpiBindingImpl;
import com.calbeno.myday.databinding.LayoutPerformanceGridItemObjectiveBindingImpl;
import com.calbeno.myday.databinding.LayoutPerformanceItemEdmBindingImpl;
import com.calbeno.myday.databinding.LayoutPerformanceItemKpiBindingImpl;
import com.calbeno.myday.databinding.LayoutPerformanceKpiBindingImpl;
import com.calbeno.myday.databinding.LayoutProgressFullScreenBindingImpl;
import com.calbeno.myday.databinding.LayoutProgressKpiFullScreenBindingImpl;
import com.calbeno.myday.databinding.LayoutShiftBidButtonsBindingImpl;
import com.calbeno.myday.databinding.LayoutShiftItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSrCommentsHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutSrNotesHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutSrSectionRespondByBindingImpl;
import com.calbeno.myday.databinding.LayoutSrSwapPickupDetailsBindingImpl;
import com.calbeno.myday.databinding.LayoutSwRequestDetailsTitleBindingImpl;
import com.calbeno.myday.databinding.LayoutSwRequestLastCommentBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapCardBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapDatePickerItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapDatePickerLoaderBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapDateTimeBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapErrorItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapPostDetailsHeaderViewBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapPostSectionHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapPostUpdateHeaderBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestAlertsBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsConfirmBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestDetailsRespondByBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestEmployeeListItemBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapRequestStatusHistoryBindingImpl;
import com.calbeno.myday.databinding.LayoutSwapScheduleEventItemBindingImpl;
import com.calbeno.myday.databinding.LayoutTimeOffButtonsBindingImpl;
import com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBindingImpl;
import com.calbeno.myday.databinding.LayoutTimeOffSectionNonEditableBindingImpl;
import com.calbeno.myday.databinding.LayoutViewDividerBindingImpl;
import com.calbeno.myday.databinding.MessagesListItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidComboshiftListItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidHeaderItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidMessageItemLeftBindingImpl;
import com.calbeno.myday.databinding.ShiftBidMessageItemRightBindingImpl;
import com.calbeno.myday.databinding.ShiftBidMultishiftListItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidNonEditableHeaderItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidNonEditableListItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidNonEditableMessagesItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidNonEditableUsePointsItemBindingImpl;
import com.calbeno.myday.databinding.ShiftBidRequestListItemBindingImpl;
import com.calbeno.myday.databinding.SkillComparisonItemBindingImpl;
import com.calbeno.myday.databinding.SwapEmployeeItemBindingImpl;
import com.calbeno.myday.databinding.SwapRequestDetailsFragmentBindingImpl;
import com.calbeno.myday.databinding.SwapRequestUpdateFragmentBindingImpl;
import com.calbeno.myday.databinding.TimeOffSummaryLoaderItemBindingImpl;
import com.calbeno.myday.databinding.TodayLayoutBindingImpl;
import com.calbeno.myday.databinding.ToolbarAuctionBindingImpl;
import com.calbeno.myday.databinding.ToolbarCustomShiftBindingImpl;
import com.calbeno.myday.databinding.ToolbarMessagesBindingImpl;
import com.calbeno.myday.databinding.ToolbarPerformanceDetailsBindingImpl;
import com.calbeno.myday.databinding.ToolbarPerformanceMainBindingImpl;
import com.calbeno.myday.databinding.ToolbarScheduleDetailsBindingImpl;
import com.calbeno.myday.databinding.ToolbarScheduleLayoutBindingImpl;
import com.calbeno.myday.databinding.ToolbarShiftBidBindingImpl;
import com.calbeno.myday.databinding.ToolbarSwapBindingImpl;
import com.calbeno.myday.databinding.ToolbarSwapGeneralBindingImpl;
import com.calbeno.myday.databinding.ToolbarSwapPostBindingImpl;
import com.calbeno.myday.databinding.ToolbarSwapRequestBindingImpl;
import com.calbeno.myday.databinding.ToolbarSwapSearchBindingImpl;
import com.calbeno.myday.databinding.ToolbarTimeOffRequestBackBindingImpl;
import com.calbeno.myday.databinding.ToolbarTimeOffRequestBindingImpl;
import com.calbeno.myday.databinding.UpdatesListItemSwapRequestLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract by answering for the layouts in
 * INTERNAL_LAYOUT_ID_LOOKUP; for any other layout id getDataBinder returns null.
 * collectDependencies names one further mapper to consult. Every lookup goes through three
 * parallel structures that must agree: the constant list, the R.layout-to-constant table, and the
 * tag-to-R.layout table in InnerLayoutIdLookup. A layout present in one but not another either
 * yields null from getDataBinder or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal id 1 is the lowest; (1-1)/50 = 0 sends it to internalGetViewDataBinding0. Numbering
   * starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYAUCTION = 1;

  /**
   * Id 2: (2-1)/50 = 0, so internalGetViewDataBinding0 handles it and expects the tag
   * "layout/activity_base_0".
   */
  private static final int LAYOUT_ACTIVITYBASE = 2;

  /**
   * Id 3 gives (3-1)/50 = 0, so it lands in internalGetViewDataBinding0 next to ids 1 and 2.
   */
  private static final int LAYOUT_ACTIVITYCREATEPICKUPSWAPREQUEST = 3;

  /**
   * Id 4, block 0; the helper builds ActivityCreateSwapRequestBindingImpl only when the root tag
   * is "layout/activity_create_swap_request_0".
   */
  private static final int LAYOUT_ACTIVITYCREATESWAPREQUEST = 4;

  /**
   * Id 5, block 0 by (5-1)/50 = 0; its R.layout key is activity_custom_shift.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMSHIFT = 5;

  /**
   * Id 6, still in block 0; the value only needs to be unique, positive and placed in the helper
   * that matches its block.
   */
  private static final int LAYOUT_ACTIVITYDAYSCHEDULEPREVIEW = 6;

  /**
   * Id 7: (7-1)/50 = 0, routed to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGINFORM = 7;

  /**
   * Id 8 in block 0; it and id 7 are separate layouts, each with its own tag string and binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYLOGINURL = 8;

  /**
   * Id 9, block 0; the tag check for it compares against "layout/activity_main_0" only.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  /**
   * Id 10: (10-1)/50 = 0, so internalGetViewDataBinding0 again.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 10;

  /**
   * Id 11, block 0, keyed by R.layout.activity_performance_details.
   */
  private static final int LAYOUT_ACTIVITYPERFORMANCEDETAILS = 11;

  /**
   * Id 12: integer division (12-1)/50 is 0, keeping it in the first helper.
   */
  private static final int LAYOUT_ACTIVITYPICKUPSWAPPOST = 12;

  /**
   * Id 13, first block; it pairs with ActivityScheduleDetailsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 13;

  /**
   * Id 14, block 0 by (14-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSHIFTBID = 14;

  /**
   * Id 15, block 0; tag "layout/activity_shift_swap_0" is the only one its case accepts.
   */
  private static final int LAYOUT_ACTIVITYSHIFTSWAP = 15;

  /**
   * Id 16: (16-1)/50 = 0, internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSWAPREQUESTCREATE = 16;

  /**
   * Id 17, block 0, keyed by R.layout.activity_swap_request_details.
   */
  private static final int LAYOUT_ACTIVITYSWAPREQUESTDETAILS = 17;

  /**
   * Id 18, block 0; its case builds ActivityTermsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTERMS = 18;

  /**
   * Id 19: (19-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYTIMEOFF = 19;

  /**
   * Id 20, block 0; the name is used as it stands in all three tables.
   */
  private static final int LAYOUT_ACTIVITYUPDATESWAPREQUESTDETAILS = 20;

  /**
   * Id 21, block 0 by (21-1)/50 = 0, built as ActivityUpdateSwapRequestRespondBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUPDATESWAPREQUESTRESPOND = 21;

  /**
   * Id 22, block 0; the spelling "walkthough" here matches the R.layout key and the tag string,
   * and all three must stay identical for the lookups to meet.
   */
  private static final int LAYOUT_ACTIVITYWALKTHOUGH = 22;

  /**
   * Id 23: (23-1)/50 = 0, first helper.
   */
  private static final int LAYOUT_DIALOGACTIONCHOOSER = 23;

  /**
   * Id 24, block 0, tag "layout/dialog_action_chooser_list_item_0".
   */
  private static final int LAYOUT_DIALOGACTIONCHOOSERLISTITEM = 24;

  /**
   * Id 25: (25-1)/50 = 0; the midpoint of the first block.
   */
  private static final int LAYOUT_DIALOGACTIONCHOOSERLOADERITEM = 25;

  /**
   * Id 26, block 0, keyed by R.layout.dialog_banner_chooser.
   */
  private static final int LAYOUT_DIALOGBANNERCHOOSER = 26;

  /**
   * Id 27: (27-1)/50 = 0.
   */
  private static final int LAYOUT_DIALOGCALENDARCHOOSER = 27;

  /**
   * Id 28, block 0; its case constructs DialogMyRequestGenericChooserBindingImpl.
   */
  private static final int LAYOUT_DIALOGMYREQUESTGENERICCHOOSER = 28;

  /**
   * Id 29, block 0 by (29-1)/50 = 0.
   */
  private static final int LAYOUT_DIALOGTOOLTIP = 29;

  /**
   * Id 30, block 0; tag "layout/fragment_auction_0".
   */
  private static final int LAYOUT_FRAGMENTAUCTION = 30;

  /**
   * Id 31: (31-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCALENDAR = 31;

  /**
   * Id 32, first block, keyed by R.layout.fragment_create_pickup_swap_request.
   */
  private static final int LAYOUT_FRAGMENTCREATEPICKUPSWAPREQUEST = 32;

  /**
   * Id 33: (33-1)/50 = 0, internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMSHIFTCREATE = 33;

  /**
   * Id 34, block 0; built as FragmentCustomShiftExtensionBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMSHIFTEXTENSION = 34;

  /**
   * Id 35: (35-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMSHIFTGAPEXTENSION = 35;

  /**
   * Id 36, block 0, tag "layout/fragment_custom_shift_static_0".
   */
  private static final int LAYOUT_FRAGMENTCUSTOMSHIFTSTATIC = 36;

  /**
   * Id 37: (37-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDAYSCHEDULE = 37;

  /**
   * Id 38, block 0, keyed by R.layout.fragment_employee.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYEE = 38;

  /**
   * Id 39: (39-1)/50 = 0; its tag differs from id 38's only by the "_search" part, and equals
   * needs the full string.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYEESEARCH = 39;

  /**
   * Id 40, block 0, built as FragmentErrorDialogBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTERRORDIALOG = 40;

  /**
   * Id 41: (41-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTFULLPERIODSHIFTBID = 41;

  /**
   * Id 42, block 0, tag "layout/fragment_info_0".
   */
  private static final int LAYOUT_FRAGMENTINFO = 42;

  /**
   * Id 43: (43-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEPAGE = 43;

  /**
   * Id 44, block 0, keyed by R.layout.fragment_message_parent.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEPARENT = 44;

  /**
   * Id 45: (45-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 45;

  /**
   * Id 46, block 0; built as FragmentNonEditableShiftBidBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTNONEDITABLESHIFTBID = 46;

  /**
   * Id 47: (47-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTNONFULLPERIODSHIFTBID = 47;

  /**
   * Id 48, block 0, tag "layout/fragment_performance_0".
   */
  private static final int LAYOUT_FRAGMENTPERFORMANCE = 48;

  /**
   * Id 49: (49-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTPERFORMANCESECTION = 49;

  /**
   * Id 50 is the last of block 0: (50-1)/50 = 49/50 = 0. Renumbering it to 51 would route it to
   * internalGetViewDataBinding1, whose switch has no case for it, so getDataBinder would return
   * null.
   */
  private static final int LAYOUT_FRAGMENTPICKUPSWAPPOST = 50;

  /**
   * Id 51 opens block 1: (51-1)/50 = 1, so internalGetViewDataBinding1 owns it, not the first
   * helper.
   */
  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 51;

  /**
   * Id 52: (52-1)/50 = 1, second helper.
   */
  private static final int LAYOUT_FRAGMENTREQUESTALERTS = 52;

  /**
   * Id 53, block 1, keyed by R.layout.fragment_schedule.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULE = 53;

  /**
   * Id 54: (54-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSKILLCOMPARISON = 54;

  /**
   * Id 55, block 1; the "skills" spelling differs from id 54's "skill" and matches its own tag.
   */
  private static final int LAYOUT_FRAGMENTSKILLSCOMPARISONTAB = 55;

  /**
   * Id 56: (56-1)/50 = 1. For example, R.layout.fragment_swap looks up 56, which goes to
   * internalGetViewDataBinding1, which wants tag "layout/fragment_swap_0".
   */
  private static final int LAYOUT_FRAGMENTSWAP = 56;

  /**
   * Id 57, block 1, built as FragmentSwapCardBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSWAPCARD = 57;

  /**
   * Id 58: (58-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSWAPEDIT = 58;

  /**
   * Id 59, block 1, tag "layout/fragment_swap_post_create_0".
   */
  private static final int LAYOUT_FRAGMENTSWAPPOSTCREATE = 59;

  /**
   * Id 60: (60-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSWAPPOSTUPDATE = 60;

  /**
   * Id 61, block 1, keyed by R.layout.fragment_swap_request_preview.
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTPREVIEW = 61;

  /**
   * Id 62: (62-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEE = 62;

  /**
   * Id 63, block 1; built as FragmentSwapRequestSelectEmployeeListBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEELIST = 63;

  /**
   * Id 64: (64-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEEONEWAY = 64;

  /**
   * Id 65, block 1, tag "layout/fragment_swap_request_select_pickup_0".
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTSELECTPICKUP = 65;

  /**
   * Id 66: (66-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSWAPREQUESTSELECTSWAP = 66;

  /**
   * Id 67, block 1, keyed by R.layout.fragment_swap_submit.
   */
  private static final int LAYOUT_FRAGMENTSWAPSUBMIT = 67;

  /**
   * Id 68: (68-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTEXT = 68;

  /**
   * Id 69, block 1; built as FragmentTimeOffRequestCreateBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTIMEOFFREQUESTCREATE = 69;

  /**
   * Id 70: (70-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTIMEOFFREQUESTNONEDITABLE = 70;

  /**
   * Id 71, block 1, tag "layout/fragment_time_off_request_pending_0".
   */
  private static final int LAYOUT_FRAGMENTTIMEOFFREQUESTPENDING = 71;

  /**
   * Id 72: (72-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTUPDATES = 72;

  /**
   * Id 73, block 1, keyed by R.layout.fragment_walkthrough, a different key from id 22's
   * "walkthough".
   */
  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 73;

  /**
   * Id 74: (74-1)/50 = 1.
   */
  private static final int LAYOUT_FULLSHIFTBIDHORIZONTALINNERLISTITEM = 74;

  /**
   * Id 75, block 1; built as FullShiftBidHorizontalWeekDaysListItemBindingImpl.
   */
  private static final int LAYOUT_FULLSHIFTBIDHORIZONTALWEEKDAYSLISTITEM = 75;

  /**
   * Id 76: (76-1)/50 = 1.
   */
  private static final int LAYOUT_FULLSHIFTBIDVERTICALLISTITEM = 76;

  /**
   * Id 77, block 1, tag "layout/item_custom_shift_request_status_history_0".
   */
  private static final int LAYOUT_ITEMCUSTOMSHIFTREQUESTSTATUSHISTORY = 77;

  /**
   * Id 78: (78-1)/50 = 1.
   */
  private static final int LAYOUT_ITEMREQUESTSTATUSHISTORY = 78;

  /**
   * Id 79, block 1, keyed by R.layout.item_requests_header.
   */
  private static final int LAYOUT_ITEMREQUESTSHEADER = 79;

  /**
   * Id 80: (80-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTAUCTIONSECTIONDETAILS = 80;

  /**
   * Id 81, block 1; it and id 82 are distinct layouts with "_left" and "_right" tags.
   */
  private static final int LAYOUT_LAYOUTCOMMENTMESSAGEITEMLEFT = 81;

  /**
   * Id 82: (82-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTCOMMENTMESSAGEITEMRIGHT = 82;

  /**
   * Id 83, block 1, built as LayoutCustomShiftEditableBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCUSTOMSHIFTEDITABLE = 83;

  /**
   * Id 84: (84-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTCUSTOMSHIFTREQUESTALERTS = 84;

  /**
   * Id 85, block 1, tag "layout/layout_custom_shift_request_history_0".
   */
  private static final int LAYOUT_LAYOUTCUSTOMSHIFTREQUESTHISTORY = 85;

  /**
   * Id 86: (86-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTEMPLOYEESEMPTYVIEW = 86;

  /**
   * Id 87, block 1, keyed by R.layout.layout_existing_swap_request_header_layout.
   */
  private static final int LAYOUT_LAYOUTEXISTINGSWAPREQUESTHEADERLAYOUT = 87;

  /**
   * Id 88: (88-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTGENERICACTIONBUTTONS = 88;

  /**
   * Id 89, block 1; built as LayoutHelpHeaderBindingImpl.
   */
  private static final int LAYOUT_LAYOUTHELPHEADER = 89;

  /**
   * Id 90: (90-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTPERFORMANCEGRIDITEMKPI = 90;

  /**
   * Id 91, block 1, tag "layout/layout_performance_grid_item_objective_0".
   */
  private static final int LAYOUT_LAYOUTPERFORMANCEGRIDITEMOBJECTIVE = 91;

  /**
   * Id 92: (92-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTPERFORMANCEITEMEDM = 92;

  /**
   * Id 93, block 1, keyed by R.layout.layout_performance_item_kpi.
   */
  private static final int LAYOUT_LAYOUTPERFORMANCEITEMKPI = 93;

  /**
   * Id 94: (94-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTPERFORMANCEKPI = 94;

  /**
   * Id 95, block 1; built as LayoutProgressFullScreenBindingImpl.
   */
  private static final int LAYOUT_LAYOUTPROGRESSFULLSCREEN = 95;

  /**
   * Id 96: (96-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTPROGRESSKPIFULLSCREEN = 96;

  /**
   * Id 97, block 1, tag "layout/layout_shift_bid_buttons_0".
   */
  private static final int LAYOUT_LAYOUTSHIFTBIDBUTTONS = 97;

  /**
   * Id 98: (98-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTSHIFTITEM = 98;

  /**
   * Id 99, block 1, keyed by R.layout.layout_sr_comments_header.
   */
  private static final int LAYOUT_LAYOUTSRCOMMENTSHEADER = 99;

  /**
   * Id 100 closes block 1: (100-1)/50 = 99/50 = 1, so internalGetViewDataBinding1 must hold its
   * case.
   */
  private static final int LAYOUT_LAYOUTSRNOTESHEADER = 100;

  /**
   * Id 101 opens block 2: (101-1)/50 = 2, so it belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTSRSECTIONRESPONDBY = 101;

  /**
   * Id 102: (102-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSRSWAPPICKUPDETAILS = 102;

  /**
   * Id 103, block 2; its R.layout key uses "sw_" while id 105's uses "swap_", and each tag follows
   * its own key.
   */
  private static final int LAYOUT_LAYOUTSWREQUESTDETAILSTITLE = 103;

  /**
   * Id 104: (104-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWREQUESTLASTCOMMENT = 104;

  /**
   * Id 105, block 2, built as LayoutSwapCardBindingImpl; id 57 is a separate fragment_swap_card
   * layout.
   */
  private static final int LAYOUT_LAYOUTSWAPCARD = 105;

  /**
   * Id 106: (106-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPDATEPICKERITEM = 106;

  /**
   * Id 107, block 2, tag "layout/layout_swap_date_picker_loader_0".
   */
  private static final int LAYOUT_LAYOUTSWAPDATEPICKERLOADER = 107;

  /**
   * Id 108: (108-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPDATETIME = 108;

  /**
   * Id 109, block 2, keyed by R.layout.layout_swap_error_item.
   */
  private static final int LAYOUT_LAYOUTSWAPERRORITEM = 109;

  /**
   * Id 110: (110-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPITEM = 110;

  /**
   * Id 111, block 2; built as LayoutSwapPostDetailsHeaderViewBindingImpl.
   */
  private static final int LAYOUT_LAYOUTSWAPPOSTDETAILSHEADERVIEW = 111;

  /**
   * Id 112: (112-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPPOSTNOTELISTITEM = 112;

  /**
   * Id 113, block 2, tag "layout/layout_swap_post_section_editable_0".
   */
  private static final int LAYOUT_LAYOUTSWAPPOSTSECTIONEDITABLE = 113;

  /**
   * Id 114: (114-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPPOSTSECTIONHEADER = 114;

  /**
   * Id 115, block 2, keyed by R.layout.layout_swap_post_update_header.
   */
  private static final int LAYOUT_LAYOUTSWAPPOSTUPDATEHEADER = 115;

  /**
   * Id 116: (116-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTALERTS = 116;

  /**
   * Id 117, block 2; built as LayoutSwapRequestDetailsConfirmBindingImpl.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSCONFIRM = 117;

  /**
   * Id 118: (118-1)/50 = 2; the longest tag in the set, and it still has to match character for
   * character.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSCANCELWITHDRAWALSUBMIT = 118;

  /**
   * Id 119, block 2, tag ending "_bottom_buttons_escalate_0".
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSESCALATE = 119;

  /**
   * Id 120: (120-1)/50 = 2; its tag is a prefix of the tags for ids 121 and 122, but equals
   * compares whole strings, so they never match one another.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAW = 120;

  /**
   * Id 121, block 2, keyed by
   * R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWEDIT = 121;

  /**
   * Id 122: (122-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWSUBMIT = 122;

  /**
   * Id 123, block 2; built as LayoutSwapRequestDetailsRespondByBindingImpl, apart from id 101's
   * layout_sr_section_respond_by.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTDETAILSRESPONDBY = 123;

  /**
   * Id 124: (124-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTEMPLOYEELISTITEM = 124;

  /**
   * Id 125, block 2, tag "layout/layout_swap_request_status_history_0".
   */
  private static final int LAYOUT_LAYOUTSWAPREQUESTSTATUSHISTORY = 125;

  /**
   * Id 126: (126-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTSWAPSCHEDULEEVENTITEM = 126;

  /**
   * Id 127, block 2, keyed by R.layout.layout_time_off_buttons.
   */
  private static final int LAYOUT_LAYOUTTIMEOFFBUTTONS = 127;

  /**
   * Id 128: (128-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTTIMEOFFSECTIONEDITABLE = 128;

  /**
   * Id 129, block 2; built as LayoutTimeOffSectionNonEditableBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTIMEOFFSECTIONNONEDITABLE = 129;

  /**
   * Id 130: (130-1)/50 = 2.
   */
  private static final int LAYOUT_LAYOUTVIEWDIVIDER = 130;

  /**
   * Id 131, block 2, tag "layout/messages_list_item_0".
   */
  private static final int LAYOUT_MESSAGESLISTITEM = 131;

  /**
   * Id 132: (132-1)/50 = 2.
   */
  private static final int LAYOUT_SHIFTBIDCOMBOSHIFTLISTITEM = 132;

  /**
   * Id 133, block 2, keyed by R.layout.shift_bid_header_item.
   */
  private static final int LAYOUT_SHIFTBIDHEADERITEM = 133;

  /**
   * Id 134: (134-1)/50 = 2.
   */
  private static final int LAYOUT_SHIFTBIDMESSAGEITEMLEFT = 134;

  /**
   * Id 135, block 2; built as ShiftBidMessageItemRightBindingImpl.
   */
  private static final int LAYOUT_SHIFTBIDMESSAGEITEMRIGHT = 135;

  /**
   * Id 136: (136-1)/50 = 2.
   */
  private static final int LAYOUT_SHIFTBIDMULTISHIFTLISTITEM = 136;

  /**
   * Id 137, block 2, tag "layout/shift_bid_non_editable_header_item_0".
   */
  private static final int LAYOUT_SHIFTBIDNONEDITABLEHEADERITEM = 137;

  /**
   * Id 138: (138-1)/50 = 2.
   */
  private static final int LAYOUT_SHIFTBIDNONEDITABLELISTITEM = 138;

  /**
   * Id 139, block 2, keyed by R.layout.shift_bid_non_editable_messages_item.
   */
  private static final int LAYOUT_SHIFTBIDNONEDITABLEMESSAGESITEM = 139;

  /**
   * Id 140: (140-1)/50 = 2.
   */
  private static final int LAYOUT_SHIFTBIDNONEDITABLEUSEPOINTSITEM = 140;

  /**
   * Id 141, block 2; built as ShiftBidRequestListItemBindingImpl.
   */
  private static final int LAYOUT_SHIFTBIDREQUESTLISTITEM = 141;

  /**
   * Id 142: (142-1)/50 = 2.
   */
  private static final int LAYOUT_SKILLCOMPARISONITEM = 142;

  /**
   * Id 143, block 2, tag "layout/swap_employee_item_0".
   */
  private static final int LAYOUT_SWAPEMPLOYEEITEM = 143;

  /**
   * Id 144: (144-1)/50 = 2.
   */
  private static final int LAYOUT_SWAPREQUESTDETAILSFRAGMENT = 144;

  /**
   * Id 145, block 2, keyed by R.layout.swap_request_update_fragment.
   */
  private static final int LAYOUT_SWAPREQUESTUPDATEFRAGMENT = 145;

  /**
   * Id 146: (146-1)/50 = 2.
   */
  private static final int LAYOUT_TIMEOFFSUMMARYLOADERITEM = 146;

  /**
   * Id 147, block 2; built as TodayLayoutBindingImpl.
   */
  private static final int LAYOUT_TODAYLAYOUT = 147;

  /**
   * Id 148: (148-1)/50 = 2.
   */
  private static final int LAYOUT_TOOLBARAUCTION = 148;

  /**
   * Id 149, block 2, tag "layout/toolbar_custom_shift_0".
   */
  private static final int LAYOUT_TOOLBARCUSTOMSHIFT = 149;

  /**
   * Id 150 closes block 2: (150-1)/50 = 149/50 = 2, so internalGetViewDataBinding2 holds its case,
   * while the other toolbar ids go to the fourth helper.
   */
  private static final int LAYOUT_TOOLBARMESSAGES = 150;

  /**
   * Id 151 opens block 3: (151-1)/50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TOOLBARPERFORMANCEDETAILS = 151;

  /**
   * Id 152: (152-1)/50 = 3.
   */
  private static final int LAYOUT_TOOLBARPERFORMANCEMAIN = 152;

  /**
   * Id 153, block 3, keyed by R.layout.toolbar_schedule_details.
   */
  private static final int LAYOUT_TOOLBARSCHEDULEDETAILS = 153;

  /**
   * Id 154: (154-1)/50 = 3.
   */
  private static final int LAYOUT_TOOLBARSCHEDULELAYOUT = 154;

  /**
   * Id 155, block 3; built as ToolbarShiftBidBindingImpl.
   */
  private static final int LAYOUT_TOOLBARSHIFTBID = 155;

  /**
   * Id 156: (156-1)/50 = 3.
   */
  private static final int LAYOUT_TOOLBARSWAP = 156;

  /**
   * Id 157, block 3, tag "layout/toolbar_swap_general_0".
   */
  private static final int LAYOUT_TOOLBARSWAPGENERAL = 157;

  /**
   * Id 158: (158-1)/50 = 3.
   */
  private static final int LAYOUT_TOOLBARSWAPPOST = 158;

  /**
   * Id 159, block 3, keyed by R.layout.toolbar_swap_request.
   */
  private static final int LAYOUT_TOOLBARSWAPREQUEST = 159;

  /**
   * Id 160: (160-1)/50 = 3.
   */
  private static final int LAYOUT_TOOLBARSWAPSEARCH = 160;

  /**
   * Id 161, block 3; built as ToolbarTimeOffRequestBindingImpl.
   */
  private static final int LAYOUT_TOOLBARTIMEOFFREQUEST = 161;

  /**
   * Id 162: (162-1)/50 = 3; its key is toolbar_time_off_request_back.
   */
  private static final int LAYOUT_TOOLBARTIMEOFFREQUESTBACK = 162;

  /**
   * Id 163 is the highest: (163-1)/50 = 3. Any new id up to 200 also maps to block 3, but 201
   * gives (201-1)/50 = 4, a value getDataBinder's switch has no case for, so it returns null.
   */
  private static final int LAYOUT_UPDATESLISTITEMSWAPREQUESTLAYOUT = 163;

  /**
   * Maps R.layout ids to the internal ids 1..163. It is sized 163, exactly the number of puts in
   * the static block. Values of 0 are reserved for "absent", which is what SparseIntArray.get
   * returns for unknown keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(163);

  static {
    // Runs once at class initialization, after the field above is assigned because it is declared
    // first. SparseIntArray keeps keys sorted on put, so each later get is a binary search; the
    // order of these puts does not change results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction, LAYOUT_ACTIVITYAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pickup_swap_request, LAYOUT_ACTIVITYCREATEPICKUPSWAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_swap_request, LAYOUT_ACTIVITYCREATESWAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_shift, LAYOUT_ACTIVITYCUSTOMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_schedule_preview, LAYOUT_ACTIVITYDAYSCHEDULEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_form, LAYOUT_ACTIVITYLOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_url, LAYOUT_ACTIVITYLOGINURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_details, LAYOUT_ACTIVITYPERFORMANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_swap_post, LAYOUT_ACTIVITYPICKUPSWAPPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_details, LAYOUT_ACTIVITYSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift_bid, LAYOUT_ACTIVITYSHIFTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift_swap, LAYOUT_ACTIVITYSHIFTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swap_request_create, LAYOUT_ACTIVITYSWAPREQUESTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swap_request_details, LAYOUT_ACTIVITYSWAPREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_off, LAYOUT_ACTIVITYTIMEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_swap_request_details, LAYOUT_ACTIVITYUPDATESWAPREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_swap_request_respond, LAYOUT_ACTIVITYUPDATESWAPREQUESTRESPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthough, LAYOUT_ACTIVITYWALKTHOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_chooser, LAYOUT_DIALOGACTIONCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_chooser_list_item, LAYOUT_DIALOGACTIONCHOOSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_chooser_loader_item, LAYOUT_DIALOGACTIONCHOOSERLOADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_chooser, LAYOUT_DIALOGBANNERCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_chooser, LAYOUT_DIALOGCALENDARCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_request_generic_chooser, LAYOUT_DIALOGMYREQUESTGENERICCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tooltip, LAYOUT_DIALOGTOOLTIP);
    // The fragment layouts start here with value 30; each value must equal its constant so that
    // the helper switch for its block finds a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction, LAYOUT_FRAGMENTAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pickup_swap_request, LAYOUT_FRAGMENTCREATEPICKUPSWAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_shift_create, LAYOUT_FRAGMENTCUSTOMSHIFTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_shift_extension, LAYOUT_FRAGMENTCUSTOMSHIFTEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_shift_gap_extension, LAYOUT_FRAGMENTCUSTOMSHIFTGAPEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_shift_static, LAYOUT_FRAGMENTCUSTOMSHIFTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_schedule, LAYOUT_FRAGMENTDAYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee, LAYOUT_FRAGMENTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_search, LAYOUT_FRAGMENTEMPLOYEESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_dialog, LAYOUT_FRAGMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_period_shift_bid, LAYOUT_FRAGMENTFULLPERIODSHIFTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_page, LAYOUT_FRAGMENTMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_parent, LAYOUT_FRAGMENTMESSAGEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_editable_shift_bid, LAYOUT_FRAGMENTNONEDITABLESHIFTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_full_period_shift_bid, LAYOUT_FRAGMENTNONFULLPERIODSHIFTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_section, LAYOUT_FRAGMENTPERFORMANCESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_swap_post, LAYOUT_FRAGMENTPICKUPSWAPPOST);
    // Value 51 is the first put whose layout is built by internalGetViewDataBinding1 instead of
    // the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_alerts, LAYOUT_FRAGMENTREQUESTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_comparison, LAYOUT_FRAGMENTSKILLCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skills_comparison_tab, LAYOUT_FRAGMENTSKILLSCOMPARISONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap, LAYOUT_FRAGMENTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_card, LAYOUT_FRAGMENTSWAPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_edit, LAYOUT_FRAGMENTSWAPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_post_create, LAYOUT_FRAGMENTSWAPPOSTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_post_update, LAYOUT_FRAGMENTSWAPPOSTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_preview, LAYOUT_FRAGMENTSWAPREQUESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_select_employee, LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_select_employee_list, LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_select_employee_one_way, LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEEONEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_select_pickup, LAYOUT_FRAGMENTSWAPREQUESTSELECTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_request_select_swap, LAYOUT_FRAGMENTSWAPREQUESTSELECTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_submit, LAYOUT_FRAGMENTSWAPSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_off_request_create, LAYOUT_FRAGMENTTIMEOFFREQUESTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_off_request_non_editable, LAYOUT_FRAGMENTTIMEOFFREQUESTNONEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_off_request_pending, LAYOUT_FRAGMENTTIMEOFFREQUESTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updates, LAYOUT_FRAGMENTUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_shift_bid_horizontal_inner_list_item, LAYOUT_FULLSHIFTBIDHORIZONTALINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_shift_bid_horizontal_week_days_list_item, LAYOUT_FULLSHIFTBIDHORIZONTALWEEKDAYSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_shift_bid_vertical_list_item, LAYOUT_FULLSHIFTBIDVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_shift_request_status_history, LAYOUT_ITEMCUSTOMSHIFTREQUESTSTATUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_status_history, LAYOUT_ITEMREQUESTSTATUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requests_header, LAYOUT_ITEMREQUESTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auction_section_details, LAYOUT_LAYOUTAUCTIONSECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_message_item_left, LAYOUT_LAYOUTCOMMENTMESSAGEITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_message_item_right, LAYOUT_LAYOUTCOMMENTMESSAGEITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_shift_editable, LAYOUT_LAYOUTCUSTOMSHIFTEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_shift_request_alerts, LAYOUT_LAYOUTCUSTOMSHIFTREQUESTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_shift_request_history, LAYOUT_LAYOUTCUSTOMSHIFTREQUESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employees_empty_view, LAYOUT_LAYOUTEMPLOYEESEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_existing_swap_request_header_layout, LAYOUT_LAYOUTEXISTINGSWAPREQUESTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_action_buttons, LAYOUT_LAYOUTGENERICACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_header, LAYOUT_LAYOUTHELPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_grid_item_kpi, LAYOUT_LAYOUTPERFORMANCEGRIDITEMKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_grid_item_objective, LAYOUT_LAYOUTPERFORMANCEGRIDITEMOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_item_edm, LAYOUT_LAYOUTPERFORMANCEITEMEDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_item_kpi, LAYOUT_LAYOUTPERFORMANCEITEMKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_kpi, LAYOUT_LAYOUTPERFORMANCEKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_full_screen, LAYOUT_LAYOUTPROGRESSFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_kpi_full_screen, LAYOUT_LAYOUTPROGRESSKPIFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shift_bid_buttons, LAYOUT_LAYOUTSHIFTBIDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shift_item, LAYOUT_LAYOUTSHIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sr_comments_header, LAYOUT_LAYOUTSRCOMMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sr_notes_header, LAYOUT_LAYOUTSRNOTESHEADER);
    // Value 101 is the first entry routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sr_section_respond_by, LAYOUT_LAYOUTSRSECTIONRESPONDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sr_swap_pickup_details, LAYOUT_LAYOUTSRSWAPPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sw_request_details_title, LAYOUT_LAYOUTSWREQUESTDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sw_request_last_comment, LAYOUT_LAYOUTSWREQUESTLASTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_card, LAYOUT_LAYOUTSWAPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_date_picker_item, LAYOUT_LAYOUTSWAPDATEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_date_picker_loader, LAYOUT_LAYOUTSWAPDATEPICKERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_date_time, LAYOUT_LAYOUTSWAPDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_error_item, LAYOUT_LAYOUTSWAPERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_item, LAYOUT_LAYOUTSWAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_post_details_header_view, LAYOUT_LAYOUTSWAPPOSTDETAILSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_post_note_list_item, LAYOUT_LAYOUTSWAPPOSTNOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_post_section_editable, LAYOUT_LAYOUTSWAPPOSTSECTIONEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_post_section_header, LAYOUT_LAYOUTSWAPPOSTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_post_update_header, LAYOUT_LAYOUTSWAPPOSTUPDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_alerts, LAYOUT_LAYOUTSWAPREQUESTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_confirm, LAYOUT_LAYOUTSWAPREQUESTDETAILSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit, LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSCANCELWITHDRAWALSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate, LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSESCALATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw, LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit, LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit, LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_details_respond_by, LAYOUT_LAYOUTSWAPREQUESTDETAILSRESPONDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_employee_list_item, LAYOUT_LAYOUTSWAPREQUESTEMPLOYEELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_request_status_history, LAYOUT_LAYOUTSWAPREQUESTSTATUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swap_schedule_event_item, LAYOUT_LAYOUTSWAPSCHEDULEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_off_buttons, LAYOUT_LAYOUTTIMEOFFBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_off_section_editable, LAYOUT_LAYOUTTIMEOFFSECTIONEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_off_section_non_editable, LAYOUT_LAYOUTTIMEOFFSECTIONNONEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_divider, LAYOUT_LAYOUTVIEWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_comboshift_list_item, LAYOUT_SHIFTBIDCOMBOSHIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_header_item, LAYOUT_SHIFTBIDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_message_item_left, LAYOUT_SHIFTBIDMESSAGEITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_message_item_right, LAYOUT_SHIFTBIDMESSAGEITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_multishift_list_item, LAYOUT_SHIFTBIDMULTISHIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_non_editable_header_item, LAYOUT_SHIFTBIDNONEDITABLEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_non_editable_list_item, LAYOUT_SHIFTBIDNONEDITABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_non_editable_messages_item, LAYOUT_SHIFTBIDNONEDITABLEMESSAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_non_editable_use_points_item, LAYOUT_SHIFTBIDNONEDITABLEUSEPOINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_bid_request_list_item, LAYOUT_SHIFTBIDREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_comparison_item, LAYOUT_SKILLCOMPARISONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swap_employee_item, LAYOUT_SWAPEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swap_request_details_fragment, LAYOUT_SWAPREQUESTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swap_request_update_fragment, LAYOUT_SWAPREQUESTUPDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_off_summary_loader_item, LAYOUT_TIMEOFFSUMMARYLOADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_layout, LAYOUT_TODAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_auction, LAYOUT_TOOLBARAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom_shift, LAYOUT_TOOLBARCUSTOMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_messages, LAYOUT_TOOLBARMESSAGES);
    // Value 151 is the first entry routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_performance_details, LAYOUT_TOOLBARPERFORMANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_performance_main, LAYOUT_TOOLBARPERFORMANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_schedule_details, LAYOUT_TOOLBARSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_schedule_layout, LAYOUT_TOOLBARSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_shift_bid, LAYOUT_TOOLBARSHIFTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_swap, LAYOUT_TOOLBARSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_swap_general, LAYOUT_TOOLBARSWAPGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_swap_post, LAYOUT_TOOLBARSWAPPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_swap_request, LAYOUT_TOOLBARSWAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_swap_search, LAYOUT_TOOLBARSWAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_time_off_request, LAYOUT_TOOLBARTIMEOFFREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_time_off_request_back, LAYOUT_TOOLBARTIMEOFFREQUESTBACK);
    // The last of 163 puts, matching the initial capacity and the highest constant, 163.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updates_list_item_swap_request_layout, LAYOUT_UPDATESLISTITEMSWAPREQUESTLAYOUT);
  }

  /**
   * Handles internal ids 1 through 50. For a known id it either returns a new binding or throws
   * IllegalArgumentException when the tag does not match. getDataBinder has already rejected a
   * null tag. If the helper were reached with null anyway, the literal equals(null) is false, and
   * the exception message ends "Received: null".
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are compile-time constants, so their order in this switch is irrelevant; only
    // membership matters, and it has to follow the (id-1)/50 block rule.
    switch(localizedLayoutId) {
      // The literal is the receiver of equals, so a non-String tag or a String with any other
      // suffix fails the check instead of throwing NullPointerException.
      case  LAYOUT_ACTIVITYAUCTION: {
        if ("layout/activity_auction_0".equals(tag)) {
          // A new binding object is created on every call; this mapper keeps no cache of earlier
          // results.
          return new ActivityAuctionBindingImpl(component, view);
        }
        // The concatenation calls the tag's toString, so the message shows whatever object the
        // view carries, such as a different layout's tag string.
        throw new IllegalArgumentException("The tag for activity_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPICKUPSWAPREQUEST: {
        if ("layout/activity_create_pickup_swap_request_0".equals(tag)) {
          return new ActivityCreatePickupSwapRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pickup_swap_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESWAPREQUEST: {
        if ("layout/activity_create_swap_request_0".equals(tag)) {
          return new ActivityCreateSwapRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_swap_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSHIFT: {
        if ("layout/activity_custom_shift_0".equals(tag)) {
          return new ActivityCustomShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYSCHEDULEPREVIEW: {
        if ("layout/activity_day_schedule_preview_0".equals(tag)) {
          return new ActivityDaySchedulePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_schedule_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFORM: {
        if ("layout/activity_login_form_0".equals(tag)) {
          return new ActivityLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINURL: {
        if ("layout/activity_login_url_0".equals(tag)) {
          return new ActivityLoginUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_url is invalid. Received: " + tag);
      }
      // The tag is "layout/activity_main_0", which is also the key InnerLayoutIdLookup maps back
      // to R.layout.activity_main, so getLayoutId and this case agree.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFORMANCEDETAILS: {
        if ("layout/activity_performance_details_0".equals(tag)) {
          return new ActivityPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_performance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUPSWAPPOST: {
        if ("layout/activity_pickup_swap_post_0".equals(tag)) {
          return new ActivityPickupSwapPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup_swap_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDETAILS: {
        if ("layout/activity_schedule_details_0".equals(tag)) {
          return new ActivityScheduleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTBID: {
        if ("layout/activity_shift_bid_0".equals(tag)) {
          return new ActivityShiftBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTSWAP: {
        if ("layout/activity_shift_swap_0".equals(tag)) {
          return new ActivityShiftSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWAPREQUESTCREATE: {
        if ("layout/activity_swap_request_create_0".equals(tag)) {
          return new ActivitySwapRequestCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_request_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWAPREQUESTDETAILS: {
        if ("layout/activity_swap_request_details_0".equals(tag)) {
          return new ActivitySwapRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_request_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEOFF: {
        if ("layout/activity_time_off_0".equals(tag)) {
          return new ActivityTimeOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESWAPREQUESTDETAILS: {
        if ("layout/activity_update_swap_request_details_0".equals(tag)) {
          return new ActivityUpdateSwapRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_swap_request_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESWAPREQUESTRESPOND: {
        if ("layout/activity_update_swap_request_respond_0".equals(tag)) {
          return new ActivityUpdateSwapRequestRespondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_swap_request_respond is invalid. Received: " + tag);
      }
      // The expected tag keeps the "walkthough" spelling of the key; a view tagged
      // "layout/activity_walkthrough_0" would hit the throw here.
      case  LAYOUT_ACTIVITYWALKTHOUGH: {
        if ("layout/activity_walkthough_0".equals(tag)) {
          return new ActivityWalkthoughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthough is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONCHOOSER: {
        if ("layout/dialog_action_chooser_0".equals(tag)) {
          return new DialogActionChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONCHOOSERLISTITEM: {
        if ("layout/dialog_action_chooser_list_item_0".equals(tag)) {
          return new DialogActionChooserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_chooser_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONCHOOSERLOADERITEM: {
        if ("layout/dialog_action_chooser_loader_item_0".equals(tag)) {
          return new DialogActionChooserLoaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_chooser_loader_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANNERCHOOSER: {
        if ("layout/dialog_banner_chooser_0".equals(tag)) {
          return new DialogBannerChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARCHOOSER: {
        if ("layout/dialog_calendar_chooser_0".equals(tag)) {
          return new DialogCalendarChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYREQUESTGENERICCHOOSER: {
        if ("layout/dialog_my_request_generic_chooser_0".equals(tag)) {
          return new DialogMyRequestGenericChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_request_generic_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOOLTIP: {
        if ("layout/dialog_tooltip_0".equals(tag)) {
          return new DialogTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tooltip is invalid. Received: " + tag);
      }
      // The fragment cases keep the same check-then-construct-or-throw shape as the activity ones;
      // no case ever returns null for its own id.
      case  LAYOUT_FRAGMENTAUCTION: {
        if ("layout/fragment_auction_0".equals(tag)) {
          return new FragmentAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPICKUPSWAPREQUEST: {
        if ("layout/fragment_create_pickup_swap_request_0".equals(tag)) {
          return new FragmentCreatePickupSwapRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_pickup_swap_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMSHIFTCREATE: {
        if ("layout/fragment_custom_shift_create_0".equals(tag)) {
          return new FragmentCustomShiftCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_shift_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMSHIFTEXTENSION: {
        if ("layout/fragment_custom_shift_extension_0".equals(tag)) {
          return new FragmentCustomShiftExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_shift_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMSHIFTGAPEXTENSION: {
        if ("layout/fragment_custom_shift_gap_extension_0".equals(tag)) {
          return new FragmentCustomShiftGapExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_shift_gap_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMSHIFTSTATIC: {
        if ("layout/fragment_custom_shift_static_0".equals(tag)) {
          return new FragmentCustomShiftStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_shift_static is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYSCHEDULE: {
        if ("layout/fragment_day_schedule_0".equals(tag)) {
          return new FragmentDayScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEE: {
        if ("layout/fragment_employee_0".equals(tag)) {
          return new FragmentEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEESEARCH: {
        if ("layout/fragment_employee_search_0".equals(tag)) {
          return new FragmentEmployeeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORDIALOG: {
        if ("layout/fragment_error_dialog_0".equals(tag)) {
          return new FragmentErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLPERIODSHIFTBID: {
        if ("layout/fragment_full_period_shift_bid_0".equals(tag)) {
          return new FragmentFullPeriodShiftBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_period_shift_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEPAGE: {
        if ("layout/fragment_message_page_0".equals(tag)) {
          return new FragmentMessagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEPARENT: {
        if ("layout/fragment_message_parent_0".equals(tag)) {
          return new FragmentMessageParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONEDITABLESHIFTBID: {
        if ("layout/fragment_non_editable_shift_bid_0".equals(tag)) {
          return new FragmentNonEditableShiftBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_editable_shift_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONFULLPERIODSHIFTBID: {
        if ("layout/fragment_non_full_period_shift_bid_0".equals(tag)) {
          return new FragmentNonFullPeriodShiftBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_full_period_shift_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERFORMANCE: {
        if ("layout/fragment_performance_0".equals(tag)) {
          return new FragmentPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERFORMANCESECTION: {
        if ("layout/fragment_performance_section_0".equals(tag)) {
          return new FragmentPerformanceSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_section is invalid. Received: " + tag);
      }
      // The last case of block 0, id 50; its neighbour id 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPICKUPSWAPPOST: {
        if ("layout/fragment_pickup_swap_post_0".equals(tag)) {
          return new FragmentPickupSwapPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_swap_post is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1..50. getDataBinder never routes those here, since it computes
    // the block first.
    return null;
  }

  /**
   * Handles internal ids 51 through 100 in the same way as the first helper. It gets the same
   * component, view and tag, and the tag is already known to be non-null.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case in this switch has a value between 51 and 100; a case outside that range could
    // never be reached from getDataBinder.
    switch(localizedLayoutId) {
      // The first case of block 1 (id 51); (51-1)/50 = 1 is what brought control here.
      case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
        if ("layout/fragment_progress_dialog_0".equals(tag)) {
          return new FragmentProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTALERTS: {
        if ("layout/fragment_request_alerts_0".equals(tag)) {
          return new FragmentRequestAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKILLCOMPARISON: {
        if ("layout/fragment_skill_comparison_0".equals(tag)) {
          return new FragmentSkillComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKILLSCOMPARISONTAB: {
        if ("layout/fragment_skills_comparison_tab_0".equals(tag)) {
          return new FragmentSkillsComparisonTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills_comparison_tab is invalid. Received: " + tag);
      }
      // Worked example: R.layout.fragment_swap maps to 56, (56-1)/50 = 1 selects this helper, and
      // the tag must be "layout/fragment_swap_0" to build FragmentSwapBindingImpl.
      case  LAYOUT_FRAGMENTSWAP: {
        if ("layout/fragment_swap_0".equals(tag)) {
          return new FragmentSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPCARD: {
        if ("layout/fragment_swap_card_0".equals(tag)) {
          return new FragmentSwapCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPEDIT: {
        if ("layout/fragment_swap_edit_0".equals(tag)) {
          return new FragmentSwapEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPPOSTCREATE: {
        if ("layout/fragment_swap_post_create_0".equals(tag)) {
          return new FragmentSwapPostCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_post_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPPOSTUPDATE: {
        if ("layout/fragment_swap_post_update_0".equals(tag)) {
          return new FragmentSwapPostUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_post_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTPREVIEW: {
        if ("layout/fragment_swap_request_preview_0".equals(tag)) {
          return new FragmentSwapRequestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEE: {
        if ("layout/fragment_swap_request_select_employee_0".equals(tag)) {
          return new FragmentSwapRequestSelectEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_select_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEELIST: {
        if ("layout/fragment_swap_request_select_employee_list_0".equals(tag)) {
          return new FragmentSwapRequestSelectEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_select_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTSELECTEMPLOYEEONEWAY: {
        if ("layout/fragment_swap_request_select_employee_one_way_0".equals(tag)) {
          return new FragmentSwapRequestSelectEmployeeOneWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_select_employee_one_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTSELECTPICKUP: {
        if ("layout/fragment_swap_request_select_pickup_0".equals(tag)) {
          return new FragmentSwapRequestSelectPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_select_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPREQUESTSELECTSWAP: {
        if ("layout/fragment_swap_request_select_swap_0".equals(tag)) {
          return new FragmentSwapRequestSelectSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_request_select_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPSUBMIT: {
        if ("layout/fragment_swap_submit_0".equals(tag)) {
          return new FragmentSwapSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXT: {
        if ("layout/fragment_text_0".equals(tag)) {
          return new FragmentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEOFFREQUESTCREATE: {
        if ("layout/fragment_time_off_request_create_0".equals(tag)) {
          return new FragmentTimeOffRequestCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_request_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEOFFREQUESTNONEDITABLE: {
        if ("layout/fragment_time_off_request_non_editable_0".equals(tag)) {
          return new FragmentTimeOffRequestNonEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_request_non_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEOFFREQUESTPENDING: {
        if ("layout/fragment_time_off_request_pending_0".equals(tag)) {
          return new FragmentTimeOffRequestPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_request_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATES: {
        if ("layout/fragment_updates_0".equals(tag)) {
          return new FragmentUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updates is invalid. Received: " + tag);
      }
      // The tag is "layout/fragment_walkthrough_0", spelled differently from activity_walkthough's
      // tag in the first helper, so the two never collide.
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new FragmentWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSHIFTBIDHORIZONTALINNERLISTITEM: {
        if ("layout/full_shift_bid_horizontal_inner_list_item_0".equals(tag)) {
          return new FullShiftBidHorizontalInnerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_shift_bid_horizontal_inner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSHIFTBIDHORIZONTALWEEKDAYSLISTITEM: {
        if ("layout/full_shift_bid_horizontal_week_days_list_item_0".equals(tag)) {
          return new FullShiftBidHorizontalWeekDaysListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_shift_bid_horizontal_week_days_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSHIFTBIDVERTICALLISTITEM: {
        if ("layout/full_shift_bid_vertical_list_item_0".equals(tag)) {
          return new FullShiftBidVerticalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_shift_bid_vertical_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMSHIFTREQUESTSTATUSHISTORY: {
        if ("layout/item_custom_shift_request_status_history_0".equals(tag)) {
          return new ItemCustomShiftRequestStatusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_shift_request_status_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTSTATUSHISTORY: {
        if ("layout/item_request_status_history_0".equals(tag)) {
          return new ItemRequestStatusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_status_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTSHEADER: {
        if ("layout/item_requests_header_0".equals(tag)) {
          return new ItemRequestsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUCTIONSECTIONDETAILS: {
        if ("layout/layout_auction_section_details_0".equals(tag)) {
          return new LayoutAuctionSectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auction_section_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTMESSAGEITEMLEFT: {
        if ("layout/layout_comment_message_item_left_0".equals(tag)) {
          return new LayoutCommentMessageItemLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_message_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTMESSAGEITEMRIGHT: {
        if ("layout/layout_comment_message_item_right_0".equals(tag)) {
          return new LayoutCommentMessageItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_message_item_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMSHIFTEDITABLE: {
        if ("layout/layout_custom_shift_editable_0".equals(tag)) {
          return new LayoutCustomShiftEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_shift_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMSHIFTREQUESTALERTS: {
        if ("layout/layout_custom_shift_request_alerts_0".equals(tag)) {
          return new LayoutCustomShiftRequestAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_shift_request_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMSHIFTREQUESTHISTORY: {
        if ("layout/layout_custom_shift_request_history_0".equals(tag)) {
          return new LayoutCustomShiftRequestHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_shift_request_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEESEMPTYVIEW: {
        if ("layout/layout_employees_empty_view_0".equals(tag)) {
          return new LayoutEmployeesEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employees_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXISTINGSWAPREQUESTHEADERLAYOUT: {
        if ("layout/layout_existing_swap_request_header_layout_0".equals(tag)) {
          return new LayoutExistingSwapRequestHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_existing_swap_request_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERICACTIONBUTTONS: {
        if ("layout/layout_generic_action_buttons_0".equals(tag)) {
          return new LayoutGenericActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_action_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPHEADER: {
        if ("layout/layout_help_header_0".equals(tag)) {
          return new LayoutHelpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCEGRIDITEMKPI: {
        if ("layout/layout_performance_grid_item_kpi_0".equals(tag)) {
          return new LayoutPerformanceGridItemKpiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_grid_item_kpi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCEGRIDITEMOBJECTIVE: {
        if ("layout/layout_performance_grid_item_objective_0".equals(tag)) {
          return new LayoutPerformanceGridItemObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_grid_item_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCEITEMEDM: {
        if ("layout/layout_performance_item_edm_0".equals(tag)) {
          return new LayoutPerformanceItemEdmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_item_edm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCEITEMKPI: {
        if ("layout/layout_performance_item_kpi_0".equals(tag)) {
          return new LayoutPerformanceItemKpiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_item_kpi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCEKPI: {
        if ("layout/layout_performance_kpi_0".equals(tag)) {
          return new LayoutPerformanceKpiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_kpi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSFULLSCREEN: {
        if ("layout/layout_progress_full_screen_0".equals(tag)) {
          return new LayoutProgressFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSKPIFULLSCREEN: {
        if ("layout/layout_progress_kpi_full_screen_0".equals(tag)) {
          return new LayoutProgressKpiFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_kpi_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIFTBIDBUTTONS: {
        if ("layout/layout_shift_bid_buttons_0".equals(tag)) {
          return new LayoutShiftBidButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shift_bid_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIFTITEM: {
        if ("layout/layout_shift_item_0".equals(tag)) {
          return new LayoutShiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSRCOMMENTSHEADER: {
        if ("layout/layout_sr_comments_header_0".equals(tag)) {
          return new LayoutSrCommentsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sr_comments_header is invalid. Received: " + tag);
      }
      // The last case of block 1, id 100.
      case  LAYOUT_LAYOUTSRNOTESHEADER: {
        if ("layout/layout_sr_notes_header_0".equals(tag)) {
          return new LayoutSrNotesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sr_notes_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51..100, which getDataBinder's routing never passes here.
    return null;
  }

  /**
   * Handles internal ids 101 through 150, the block that mixes the layout_, shift_bid_, swap_ and
   * first three toolbar_ layouts.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases span ids 101 to 150 in order; toolbar_messages (150) ends this switch even though
    // the other toolbars follow in block 3.
    switch(localizedLayoutId) {
      // The first case of block 2, id 101, which (101-1)/50 = 2 routes here.
      case  LAYOUT_LAYOUTSRSECTIONRESPONDBY: {
        if ("layout/layout_sr_section_respond_by_0".equals(tag)) {
          return new LayoutSrSectionRespondByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sr_section_respond_by is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSRSWAPPICKUPDETAILS: {
        if ("layout/layout_sr_swap_pickup_details_0".equals(tag)) {
          return new LayoutSrSwapPickupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sr_swap_pickup_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWREQUESTDETAILSTITLE: {
        if ("layout/layout_sw_request_details_title_0".equals(tag)) {
          return new LayoutSwRequestDetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sw_request_details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWREQUESTLASTCOMMENT: {
        if ("layout/layout_sw_request_last_comment_0".equals(tag)) {
          return new LayoutSwRequestLastCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sw_request_last_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPCARD: {
        if ("layout/layout_swap_card_0".equals(tag)) {
          return new LayoutSwapCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPDATEPICKERITEM: {
        if ("layout/layout_swap_date_picker_item_0".equals(tag)) {
          return new LayoutSwapDatePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_date_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPDATEPICKERLOADER: {
        if ("layout/layout_swap_date_picker_loader_0".equals(tag)) {
          return new LayoutSwapDatePickerLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_date_picker_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPDATETIME: {
        if ("layout/layout_swap_date_time_0".equals(tag)) {
          return new LayoutSwapDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPERRORITEM: {
        if ("layout/layout_swap_error_item_0".equals(tag)) {
          return new LayoutSwapErrorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_error_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPITEM: {
        if ("layout/layout_swap_item_0".equals(tag)) {
          return new LayoutSwapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPPOSTDETAILSHEADERVIEW: {
        if ("layout/layout_swap_post_details_header_view_0".equals(tag)) {
          return new LayoutSwapPostDetailsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_post_details_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPPOSTNOTELISTITEM: {
        if ("layout/layout_swap_post_note_list_item_0".equals(tag)) {
          return new LayoutSwapPostNoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_post_note_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPPOSTSECTIONEDITABLE: {
        if ("layout/layout_swap_post_section_editable_0".equals(tag)) {
          return new LayoutSwapPostSectionEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_post_section_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPPOSTSECTIONHEADER: {
        if ("layout/layout_swap_post_section_header_0".equals(tag)) {
          return new LayoutSwapPostSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_post_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPPOSTUPDATEHEADER: {
        if ("layout/layout_swap_post_update_header_0".equals(tag)) {
          return new LayoutSwapPostUpdateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_post_update_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTALERTS: {
        if ("layout/layout_swap_request_alerts_0".equals(tag)) {
          return new LayoutSwapRequestAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSCONFIRM: {
        if ("layout/layout_swap_request_details_confirm_0".equals(tag)) {
          return new LayoutSwapRequestDetailsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSCANCELWITHDRAWALSUBMIT: {
        if ("layout/layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit_0".equals(tag)) {
          return new LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSESCALATE: {
        if ("layout/layout_swap_request_details_fragment_bottom_buttons_escalate_0".equals(tag)) {
          return new LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_fragment_bottom_buttons_escalate is invalid. Received: " + tag);
      }
      // The equals check is exact. A view tagged
      // "layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_edit_0" does not
      // satisfy this case even though it starts with the same text; it throws when passed with
      // this id.
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAW: {
        if ("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_0".equals(tag)) {
          return new LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_fragment_bottom_buttons_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWEDIT: {
        if ("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_edit_0".equals(tag)) {
          return new LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_fragment_bottom_buttons_withdraw_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSFRAGMENTBOTTOMBUTTONSWITHDRAWSUBMIT: {
        if ("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_submit_0".equals(tag)) {
          return new LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_fragment_bottom_buttons_withdraw_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTDETAILSRESPONDBY: {
        if ("layout/layout_swap_request_details_respond_by_0".equals(tag)) {
          return new LayoutSwapRequestDetailsRespondByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_details_respond_by is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTEMPLOYEELISTITEM: {
        if ("layout/layout_swap_request_employee_list_item_0".equals(tag)) {
          return new LayoutSwapRequestEmployeeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_employee_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPREQUESTSTATUSHISTORY: {
        if ("layout/layout_swap_request_status_history_0".equals(tag)) {
          return new LayoutSwapRequestStatusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_request_status_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAPSCHEDULEEVENTITEM: {
        if ("layout/layout_swap_schedule_event_item_0".equals(tag)) {
          return new LayoutSwapScheduleEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swap_schedule_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEOFFBUTTONS: {
        if ("layout/layout_time_off_buttons_0".equals(tag)) {
          return new LayoutTimeOffButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_off_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEOFFSECTIONEDITABLE: {
        if ("layout/layout_time_off_section_editable_0".equals(tag)) {
          return new LayoutTimeOffSectionEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_off_section_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEOFFSECTIONNONEDITABLE: {
        if ("layout/layout_time_off_section_non_editable_0".equals(tag)) {
          return new LayoutTimeOffSectionNonEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_off_section_non_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWDIVIDER: {
        if ("layout/layout_view_divider_0".equals(tag)) {
          return new LayoutViewDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESLISTITEM: {
        if ("layout/messages_list_item_0".equals(tag)) {
          return new MessagesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDCOMBOSHIFTLISTITEM: {
        if ("layout/shift_bid_comboshift_list_item_0".equals(tag)) {
          return new ShiftBidComboshiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_comboshift_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDHEADERITEM: {
        if ("layout/shift_bid_header_item_0".equals(tag)) {
          return new ShiftBidHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDMESSAGEITEMLEFT: {
        if ("layout/shift_bid_message_item_left_0".equals(tag)) {
          return new ShiftBidMessageItemLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_message_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDMESSAGEITEMRIGHT: {
        if ("layout/shift_bid_message_item_right_0".equals(tag)) {
          return new ShiftBidMessageItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_message_item_right is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDMULTISHIFTLISTITEM: {
        if ("layout/shift_bid_multishift_list_item_0".equals(tag)) {
          return new ShiftBidMultishiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_multishift_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDNONEDITABLEHEADERITEM: {
        if ("layout/shift_bid_non_editable_header_item_0".equals(tag)) {
          return new ShiftBidNonEditableHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_non_editable_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDNONEDITABLELISTITEM: {
        if ("layout/shift_bid_non_editable_list_item_0".equals(tag)) {
          return new ShiftBidNonEditableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_non_editable_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDNONEDITABLEMESSAGESITEM: {
        if ("layout/shift_bid_non_editable_messages_item_0".equals(tag)) {
          return new ShiftBidNonEditableMessagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_non_editable_messages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDNONEDITABLEUSEPOINTSITEM: {
        if ("layout/shift_bid_non_editable_use_points_item_0".equals(tag)) {
          return new ShiftBidNonEditableUsePointsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_non_editable_use_points_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBIDREQUESTLISTITEM: {
        if ("layout/shift_bid_request_list_item_0".equals(tag)) {
          return new ShiftBidRequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_bid_request_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLCOMPARISONITEM: {
        if ("layout/skill_comparison_item_0".equals(tag)) {
          return new SkillComparisonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_comparison_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAPEMPLOYEEITEM: {
        if ("layout/swap_employee_item_0".equals(tag)) {
          return new SwapEmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swap_employee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAPREQUESTDETAILSFRAGMENT: {
        if ("layout/swap_request_details_fragment_0".equals(tag)) {
          return new SwapRequestDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swap_request_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAPREQUESTUPDATEFRAGMENT: {
        if ("layout/swap_request_update_fragment_0".equals(tag)) {
          return new SwapRequestUpdateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swap_request_update_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEOFFSUMMARYLOADERITEM: {
        if ("layout/time_off_summary_loader_item_0".equals(tag)) {
          return new TimeOffSummaryLoaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_off_summary_loader_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYLAYOUT: {
        if ("layout/today_layout_0".equals(tag)) {
          return new TodayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARAUCTION: {
        if ("layout/toolbar_auction_0".equals(tag)) {
          return new ToolbarAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCUSTOMSHIFT: {
        if ("layout/toolbar_custom_shift_0".equals(tag)) {
          return new ToolbarCustomShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_custom_shift is invalid. Received: " + tag);
      }
      // The last case of block 2, id 150.
      case  LAYOUT_TOOLBARMESSAGES: {
        if ("layout/toolbar_messages_0".equals(tag)) {
          return new ToolbarMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_messages is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150.
    return null;
  }

  /**
   * Handles internal ids 151 through 163, only 13 of the 50 slots in this block. New ids up to 200
   * would also route here.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases cover ids 151 to 163.
    switch(localizedLayoutId) {
      // The first case of block 3, id 151: (151-1)/50 = 3.
      case  LAYOUT_TOOLBARPERFORMANCEDETAILS: {
        if ("layout/toolbar_performance_details_0".equals(tag)) {
          return new ToolbarPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_performance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPERFORMANCEMAIN: {
        if ("layout/toolbar_performance_main_0".equals(tag)) {
          return new ToolbarPerformanceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_performance_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSCHEDULEDETAILS: {
        if ("layout/toolbar_schedule_details_0".equals(tag)) {
          return new ToolbarScheduleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_schedule_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSCHEDULELAYOUT: {
        if ("layout/toolbar_schedule_layout_0".equals(tag)) {
          return new ToolbarScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_schedule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSHIFTBID: {
        if ("layout/toolbar_shift_bid_0".equals(tag)) {
          return new ToolbarShiftBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_shift_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSWAP: {
        if ("layout/toolbar_swap_0".equals(tag)) {
          return new ToolbarSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSWAPGENERAL: {
        if ("layout/toolbar_swap_general_0".equals(tag)) {
          return new ToolbarSwapGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_swap_general is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSWAPPOST: {
        if ("layout/toolbar_swap_post_0".equals(tag)) {
          return new ToolbarSwapPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_swap_post is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSWAPREQUEST: {
        if ("layout/toolbar_swap_request_0".equals(tag)) {
          return new ToolbarSwapRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_swap_request is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSWAPSEARCH: {
        if ("layout/toolbar_swap_search_0".equals(tag)) {
          return new ToolbarSwapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_swap_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTIMEOFFREQUEST: {
        if ("layout/toolbar_time_off_request_0".equals(tag)) {
          return new ToolbarTimeOffRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_time_off_request is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTIMEOFFREQUESTBACK: {
        if ("layout/toolbar_time_off_request_back_0".equals(tag)) {
          return new ToolbarTimeOffRequestBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_time_off_request_back is invalid. Received: " + tag);
      }
      // The last case overall, id 163, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_UPDATESLISTITEMSWAPREQUESTLAYOUT: {
        if ("layout/updates_list_item_swap_request_layout_0".equals(tag)) {
          return new UpdatesListItemSwapRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for updates_list_item_swap_request_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..163.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId to the internal id, requires a tag on the
   * view, and delegates to the helper for that id's block. Unknown layout ids return null without
   * touching the view, so a null view only raises NullPointerException when the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that was never put, for example one from another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the positive range 1..163 exists in the table, so > 0 is the "known layout" test.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares against the same object.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException here, before any helper's
      // IllegalArgumentException path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one helper per block.
      switch((localizedLayoutId-1)/50) {
        // Ids 1..50 land here, because (1-1)/50 = 0 and (50-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51..100: (51-1)/50 = 1 and (100-1)/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101..150: (101-1)/50 = 2 and (150-1)/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151..163: (151-1)/50 = 3 and (163-1)/50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a quotient above 3, which no current constant
    // produces.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout it checks only that
   * views[0] carries a tag, throwing RuntimeException if not. It constructs no binding in any path
   * and returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check comes first, so views[0] is never read on a null array, and length 0 avoids
    // an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view method; 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout id was found.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for a null tag or an
   * unmatched tag. The first call loads InnerLayoutIdLookup and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check happens before the HashMap get. HashMap itself would accept a null key, so
    // the check only fixes the answer at 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, such as "layout/fragment_swap_1" or any tag with
    // a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an absent key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its property name through InnerBrLookup. The first call triggers that
   * holder's initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids below 0 or above 481 come back as
    // null. Id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult along with this one. A new list and a new base-adapters
   * mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. Being a nested static class, it is initialized by the JVM
   * only when sKeys is first read in convertBrIdToString. The 482 entries are not built until
   * then.
   */
  private static class InnerBrLookup {
    /**
     * Sized 482 for the keys 0 through 481, which are consecutive with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(482);

    static {
      // Key 0 holds "_all", and names from key 1 onward run in alphabetical order.
      sKeys.put(0, "_all");
      // Keys rise by exactly 1 per entry, so a name's key equals its position in this sorted list.
      sKeys.put(1, "actionChooserDialogVM");
      sKeys.put(2, "actionsVisible");
      sKeys.put(3, "activeShiftTimePeriod");
      sKeys.put(4, "activities");
      sKeys.put(5, "activity");
      sKeys.put(6, "activityEnabled");
      sKeys.put(7, "activityName");
      sKeys.put(8, "activityVisible");
      sKeys.put(9, "actualValue");
      sKeys.put(10, "adapter");
      sKeys.put(11, "addToWaitList");
      sKeys.put(12, "alerts");
      sKeys.put(13, "alertsCount");
      sKeys.put(14, "alertsCountRepresentation");
      sKeys.put(15, "alertsEnabled");
      sKeys.put(16, "alertsExpanded");
      sKeys.put(17, "alertsToggleTitle");
      sKeys.put(18, "alertsViewModel");
      sKeys.put(19, "allDay");
      sKeys.put(20, "allowRequestsForOvertimeShiftExtension");
      sKeys.put(21, "allowedRequestsForRegularShiftsExtension");
      sKeys.put(22, "auctionBindable");
      sKeys.put(23, "auctionId");
      sKeys.put(24, "auctionViewModel");
      sKeys.put(25, "author");
      sKeys.put(26, "backAvailable");
      sKeys.put(27, "badge");
      sKeys.put(28, "bannerChooserDialogViewModel");
      sKeys.put(29, "baseViewModel");
      sKeys.put(30, "bidBadge");
      sKeys.put(31, "bidImage");
      sKeys.put(32, "bonusUsed");
      sKeys.put(33, "borderColor");
      sKeys.put(34, "borderColorResourceId");
      sKeys.put(35, "buttonText");
      sKeys.put(36, "calendarChooserDialogVM");
      sKeys.put(37, "calendarPickerButtonVisible");
      sKeys.put(38, "calendarViewModel");
      sKeys.put(39, "cancelWithdrawalVisible");
      sKeys.put(40, "caption");
      sKeys.put(41, "checkEnabled");
      sKeys.put(42, "checkSkillsButtonVisible");
      sKeys.put(43, "checked");
      sKeys.put(44, "clickListener");
      sKeys.put(45, "color");
      sKeys.put(46, "comment");
      sKeys.put(47, "commentDate");
      sKeys.put(48, "commentEnabled");
      sKeys.put(49, "commentVisible");
      sKeys.put(50, "confirmWarning");
      sKeys.put(51, "confirmationRequired");
      sKeys.put(52, "containMultipleAction");
      sKeys.put(53, "containSingleAction");
      sKeys.put(54, "containsError");
      sKeys.put(55, "containsScheduleEvents");
      sKeys.put(56, "content");
      sKeys.put(57, "controlsEnabled");
      sKeys.put(58, "count");
      sKeys.put(59, "countRepresentation");
      sKeys.put(60, "createSwapPostViewModel");
      sKeys.put(61, "createSwapReqVM");
      sKeys.put(62, "createTimeOffViewModel");
      sKeys.put(63, "currentOverlapStateReadable");
      sKeys.put(64, "currentPage");
      sKeys.put(65, "currentUserHasSkill");
      sKeys.put(66, "currentUserInitials");
      sKeys.put(67, "currentUserPickupsShift");
      sKeys.put(68, "customShiftExtensionViewModel");
      sKeys.put(69, "customShiftModel");
      sKeys.put(70, "customShiftRequestBindable");
      sKeys.put(71, "customShiftViewModel");
      sKeys.put(72, "data");
      sKeys.put(73, "dataLoaded");
      sKeys.put(74, "dataLoading");
      sKeys.put(75, "dataSetChangedAfterDragDrop");
      sKeys.put(76, "date");
      sKeys.put(77, "dateExpired");
      sKeys.put(78, "dateSent");
      sKeys.put(79, "dateStr");
      sKeys.put(80, "dayScheduleViewModel");
      sKeys.put(81, "deadline");
      sKeys.put(82, "debitTypeReadable");
      sKeys.put(83, "description");
      sKeys.put(84, "dividerColorResForXML");
      sKeys.put(85, "doneButtonEnabled");
      sKeys.put(86, "duration");
      sKeys.put(87, "durationEnabled");
      sKeys.put(88, "editMode");
      sKeys.put(89, "editable");
      sKeys.put(90, "editableSwapPostVM");
      sKeys.put(91, "edmExist");
      sKeys.put(92, "employeeInitials");
      sKeys.put(93, "employeeLabel");
      sKeys.put(94, "employeeName");
      sKeys.put(95, "empty");
      // Keys 95, 96 and 97 are three separate names, "empty", "emptyText" and "emptyViewText";
      // each lookup returns only its own string.
      sKeys.put(96, "emptyText");
      sKeys.put(97, "emptyViewText");
      sKeys.put(98, "enabled");
      sKeys.put(99, "endDate");
      sKeys.put(100, "endDateTime");
      sKeys.put(101, "endDateViewModel");
      sKeys.put(102, "endTime");
      sKeys.put(103, "endTimeViewModel");
      sKeys.put(104, "endWeekDay");
      sKeys.put(105, "error");
      sKeys.put(106, "errorBackgroundColor");
      sKeys.put(107, "errorIcon");
      sKeys.put(108, "errorMessage");
      sKeys.put(109, "escalateVisible");
      sKeys.put(110, "eventWorkplaceDrawable");
      sKeys.put(111, "eventWorkplaceVisible");
      sKeys.put(112, "expanded");
      sKeys.put(113, "expirationDate");
      sKeys.put(114, "expirationDateTime");
      sKeys.put(115, "expirationTime");
      sKeys.put(116, "extensionActivityAdapter");
      sKeys.put(117, "extensionAfter");
      sKeys.put(118, "extensionAfterEndTime");
      sKeys.put(119, "extensionAfterStartTime");
      sKeys.put(120, "extensionBeforeEndTime");
      sKeys.put(121, "extensionBeforeStartTime");
      sKeys.put(122, "extensionTypeAdapter");
      sKeys.put(123, "extensionTypeEnabled");
      sKeys.put(124, "filterButtonText");
      sKeys.put(125, "firstComment");
      sKeys.put(126, "firstInActiveShiftTimePeriod");
      sKeys.put(127, "firstShiftActive");
      sKeys.put(128, "fromDate");
      sKeys.put(129, "fromDateTime");
      sKeys.put(130, "fromTime");
      sKeys.put(131, "gap");
      sKeys.put(132, "gapDuration");
      sKeys.put(133, "gapPeriods");
      sKeys.put(134, "genericChooserDialogVM");
      sKeys.put(135, "genericViewModel");
      sKeys.put(136, "giveCardErrors");
      sKeys.put(137, "giveShift");
      sKeys.put(138, "goalValue");
      sKeys.put(139, "handler");
      sKeys.put(140, "hasError");
      sKeys.put(141, "headerColor");
      sKeys.put(142, "headerDate");
      sKeys.put(143, "help");
      sKeys.put(144, "helpText");
      sKeys.put(145, "historiesViewModel");
      sKeys.put(146, "hours");
      sKeys.put(147, "icon");
      sKeys.put(148, "id");
      sKeys.put(149, "inactiveShiftExist");
      sKeys.put(150, "infoBackgroundColor");
      sKeys.put(151, "infoIcon");
      sKeys.put(152, "infoMessage");
      sKeys.put(153, "infoViewModel");
      sKeys.put(154, "interval");
      sKeys.put(155, "intervalTimeOfPoolSegmentsCountOnScreen");
      sKeys.put(156, "intervalTimeOfPoolToggleVisible");
      sKeys.put(157, "isAddBidVisible");
      sKeys.put(158, "isAddToWaitlistPrivilegeGranted");
      sKeys.put(159, "isAllowPartialPickup");
      sKeys.put(160, "isAllowPartialPickupAllowed");
      sKeys.put(161, "isAnalyticsViaNotificationsEnabled");
      sKeys.put(162, "isCheckSkillsButtonVisible");
      sKeys.put(163, "isClickable");
      sKeys.put(164, "isConfirmation");
      sKeys.put(165, "isContinueEnabled");
      sKeys.put(166, "isControlsEnabled");
      sKeys.put(167, "isCreateMode");
      sKeys.put(168, "isCurrentUserInitialsVisible");
      sKeys.put(169, "isCustomShiftRequestVisible");
      sKeys.put(170, "isDebugSectionVisible");
      sKeys.put(171, "isDisableOneWayShiftSwap");
      sKeys.put(172, "isEditButtonVisible");
      sKeys.put(173, "isEditSwapPeriodButtonVisible");
      sKeys.put(174, "isEditable");
      // "isEmpty" (175) and "empty" (95) are distinct entries.
      sKeys.put(175, "isEmpty");
      sKeys.put(176, "isEndTimeVisible");
      sKeys.put(177, "isEntireDay");
      sKeys.put(178, "isErrorVisible");
      sKeys.put(179, "isExistingPost");
      sKeys.put(180, "isExtensionAfterOvertimeReadable");
      sKeys.put(181, "isExtensionAfterVisible");
      sKeys.put(182, "isExtensionBeforeOvertimeReadable");
      sKeys.put(183, "isExtensionBeforeVisible");
      sKeys.put(184, "isExtensionInGapVisible");
      sKeys.put(185, "isExtensionOfScheduledRequest");
      sKeys.put(186, "isExtensionOvertimeEnabledByDefault");
      sKeys.put(187, "isFirstSmileyVisible");
      sKeys.put(188, "isIconCreateTimeOffRequestVisible");
      sKeys.put(189, "isInfoMessageVisible");
      sKeys.put(190, "isInfoVisible");
      sKeys.put(191, "isLastItem");
      sKeys.put(192, "isLoadingErrorVisible");
      sKeys.put(193, "isMessagesSectionVisible");
      sKeys.put(194, "isNew");
      sKeys.put(195, "isNoSkillsMessageVisible");
      sKeys.put(196, "isNotesVisible");
      sKeys.put(197, "isOvertimeEnabledByDefault");
      sKeys.put(198, "isOvertimeReadable");
      sKeys.put(199, "isPartialPickupAllowed");
      sKeys.put(200, "isPartialShiftAllowed");
      sKeys.put(201, "isPeerInitialsVisible");
      sKeys.put(202, "isPersonalTimeOffSummaryVisible");
      sKeys.put(203, "isPreferenceEditable");
      sKeys.put(204, "isResultEmpty");
      sKeys.put(205, "isSameDay");
      sKeys.put(206, "isScheduleAroundToggleChecked");
      sKeys.put(207, "isScheduleAroundToggleEnabled");
      sKeys.put(208, "isScheduleAroundToggleVisible");
      sKeys.put(209, "isSecondSmileyVisible");
      sKeys.put(210, "isShiftBidsViewTitleVisible");
      sKeys.put(211, "isShiftTypeEnabled");
      sKeys.put(212, "isShiftVisible");
      sKeys.put(213, "isShowEntireDayToggle");
      sKeys.put(214, "isShowStartAndEndDateTime");
      sKeys.put(215, "isStartTimeEnabled");
      sKeys.put(216, "isStartTimeVisible");
      sKeys.put(217, "isStatusVisible");
      sKeys.put(218, "isSwapDateClicked");
      sKeys.put(219, "isSwapDateVisible");
      sKeys.put(220, "isSwapDirectionArrowVisible");
      sKeys.put(221, "isSwapPostVisible");
      sKeys.put(222, "isSwapRequestVisible");
      sKeys.put(223, "isTimeOffVisible");
      sKeys.put(224, "isTwoWaySwap");
      sKeys.put(225, "isWorkDay");
      sKeys.put(226, "item");
      sKeys.put(227, "items");
      sKeys.put(228, "label");
      sKeys.put(229, "lastItem");
      sKeys.put(230, "listEmpty");
      sKeys.put(231, "loading");
      sKeys.put(232, "loadingErrorText");
      sKeys.put(233, "loginErrorDialogViewModel");
      sKeys.put(234, "mainSubtitle");
      sKeys.put(235, "mainViewModel");
      sKeys.put(236, "message");
      sKeys.put(237, "messagePriority");
      sKeys.put(238, "messageRead");
      sKeys.put(239, "messageText");
      sKeys.put(240, "messageViewModel");
      sKeys.put(241, "messages");
      sKeys.put(242, "messagesModel");
      sKeys.put(243, "mine");
      sKeys.put(244, "model");
      sKeys.put(245, "multiShift");
      sKeys.put(246, "mySwapItem");
      sKeys.put(247, "name");
      sKeys.put(248, "negotiation");
      sKeys.put(249, "negotiationComment");
      sKeys.put(250, "negotiationCommentDatePresentation");
      sKeys.put(251, "nextAvailable");
      sKeys.put(252, "nextButtonEnabled");
      sKeys.put(253, "notification");
      sKeys.put(254, "objectivePeriod");
      sKeys.put(255, "objectiveStatusIcon");
      sKeys.put(256, "onEmployeePageChangeListener");
      sKeys.put(257, "onItemClickListener");
      sKeys.put(258, "overNight");
      sKeys.put(259, "overtime");
      sKeys.put(260, "pageTransformer");
      sKeys.put(261, "partialCanBeChanged");
      sKeys.put(262, "partialPickupCanBeChanged");
      sKeys.put(263, "partialSwap");
      sKeys.put(264, "partialSwapCanBeChanged");
      sKeys.put(265, "password");
      sKeys.put(266, "peerConfirmPresentation");
      sKeys.put(267, "peerConfirmWarningVisible");
      sKeys.put(268, "peerHasSkill");
      sKeys.put(269, "peerInitials");
      sKeys.put(270, "peerName");
      sKeys.put(271, "peerRespondByPresentation");
      sKeys.put(272, "peerRespondByWarningVisible");
      sKeys.put(273, "peerSwapItem");
      sKeys.put(274, "performanceDetailsViewModel");
      sKeys.put(275, "performanceEdmVM");
      sKeys.put(276, "performanceSectionVM");
      sKeys.put(277, "performanceViewModel");
      sKeys.put(278, "period");
      sKeys.put(279, "periodEnabled");
      sKeys.put(280, "pickUpShift");
      sKeys.put(281, "pickupCardErrors");
      sKeys.put(282, "pickupDayOff");
      sKeys.put(283, "pickupEndDate");
      sKeys.put(284, "pickupEndTime");
      sKeys.put(285, "pickupEntirePeriod");
      sKeys.put(286, "pickupEntirePeriodDatesReadable");
      sKeys.put(287, "pickupEntireShift");
      sKeys.put(288, "pickupStartDate");
      sKeys.put(289, "pickupStartTime");
      sKeys.put(290, "pickupSwapPostViewModel");
      sKeys.put(291, "position");
      sKeys.put(292, "preference");
      sKeys.put(293, "priorityIcon");
      sKeys.put(294, "priorityStateVisible");
      sKeys.put(295, "progressDialogFragmentViewModel");
      sKeys.put(296, "rank");
      sKeys.put(297, "requestDebitType");
      sKeys.put(298, "requestTypeLabel");
      sKeys.put(299, "requestTypeLabelVisible");
      // Keys 300 and beyond continue the same alphabetical sequence; convertBrIdToString(300)
      // returns "requestableActivityName".
      sKeys.put(300, "requestableActivityName");
      sKeys.put(301, "respondByDate");
      sKeys.put(302, "respondByDateViewModel");
      sKeys.put(303, "respondByExpirationLabel");
      sKeys.put(304, "respondByTimeViewModel");
      sKeys.put(305, "respondByWarning");
      sKeys.put(306, "respondByWarningVisible");
      sKeys.put(307, "revertButtonEnabled");
      sKeys.put(308, "saveEnabled");
      sKeys.put(309, "scheduleEvents");
      sKeys.put(310, "scheduleEventsExpanded");
      sKeys.put(311, "scheduleEventsToggleTitle");
      sKeys.put(312, "scheduleId");
      sKeys.put(313, "scheduleViewModel");
      sKeys.put(314, "scorecardEdtTitle");
      sKeys.put(315, "searchEmployeeCount");
      sKeys.put(316, "searchEnabled");
      sKeys.put(317, "searchText");
      sKeys.put(318, "secondInActiveShiftTimePeriod");
      sKeys.put(319, "sectionPeriodReadable");
      sKeys.put(320, "selected");
      sKeys.put(321, "selectedActivityPosition");
      sKeys.put(322, "selectedExtensionActivityPosition");
      sKeys.put(323, "selectedExtensionTypePosition");
      sKeys.put(324, "selectedIndex");
      sKeys.put(325, "selectedItemId");
      sKeys.put(326, "selectedPeriodPosition");
      sKeys.put(327, "selectedShiftActivityPosition");
      sKeys.put(328, "selectedShiftDayTypeReadable");
      sKeys.put(329, "selectedShiftPosition");
      sKeys.put(330, "selectedSwapDateDayTypeReadable");
      sKeys.put(331, "selectedSwapDatePickerItem");
      sKeys.put(332, "selectedSwapDatePickerItemOriginal");
      sKeys.put(333, "selectedTypePosition");
      sKeys.put(334, "sendToManagerEnabled");
      sKeys.put(335, "sendToManagerVisible");
      sKeys.put(336, "sendToPeerButtonEnabled");
      sKeys.put(337, "sentDate");
      sKeys.put(338, "serverUrl");
      sKeys.put(339, "serverUrlPrefix");
      sKeys.put(340, "shift");
      sKeys.put(341, "shiftActivityAdapter");
      sKeys.put(342, "shiftActivityReadable");
      sKeys.put(343, "shiftAdapter");
      sKeys.put(344, "shiftAssignmentExist");
      sKeys.put(345, "shiftBidBindable");
      sKeys.put(346, "shiftBidViewModel");
      sKeys.put(347, "shiftDurationReadable");
      sKeys.put(348, "shiftExtensionAfterActivityReadable");
      sKeys.put(349, "shiftExtensionAfterDurationReadable");
      sKeys.put(350, "shiftExtensionAfterGap");
      sKeys.put(351, "shiftExtensionAfterGapReadable");
      sKeys.put(352, "shiftExtensionAfterTypeReadable");
      sKeys.put(353, "shiftExtensionBeforeActivityReadable");
      sKeys.put(354, "shiftExtensionBeforeDurationReadable");
      sKeys.put(355, "shiftExtensionBeforeGap");
      sKeys.put(356, "shiftExtensionBeforeGapReadable");
      sKeys.put(357, "shiftExtensionBeforeTypeReadable");
      sKeys.put(358, "shiftHeaderViewModel");
      sKeys.put(359, "shiftInGapExtensionActivityReadable");
      sKeys.put(360, "shiftInGapExtensionActivityVisible");
      sKeys.put(361, "shiftInGapExtensionDurationReadable");
      sKeys.put(362, "shiftInGapExtensionGap");
      sKeys.put(363, "shiftInGapExtensionReadable");
      sKeys.put(364, "shiftInGapExtensionTypeReadable");
      sKeys.put(365, "shiftInGapExtensionTypeVisible");
      sKeys.put(366, "shiftOverallDurationReadable");
      sKeys.put(367, "shiftReadable");
      sKeys.put(368, "shiftSwap");
      sKeys.put(369, "shiftType");
      sKeys.put(370, "shiftTypeAsText");
      sKeys.put(371, "shiftTypeReadable");
      sKeys.put(372, "shiftViewModel");
      sKeys.put(373, "shifts");
      sKeys.put(374, "singleActionName");
      sKeys.put(375, "skillComparisonBorderColor");
      sKeys.put(376, "skillName");
      sKeys.put(377, "skillsComparisons");
      sKeys.put(378, "smileyIconResourceId");
      sKeys.put(379, "startDate");
      sKeys.put(380, "startDateTime");
      sKeys.put(381, "startDateViewModel");
      sKeys.put(382, "startTime");
      sKeys.put(383, "startTimeViewModel");
      sKeys.put(384, "startWeekDay");
      sKeys.put(385, "status");
      sKeys.put(386, "statusBackgroundColor");
      sKeys.put(387, "statusCode");
      sKeys.put(388, "statusColor");
      sKeys.put(389, "statusHistories");
      sKeys.put(390, "statusHistoriesCount");
      sKeys.put(391, "statusHistoriesCountRepresentation");
      sKeys.put(392, "statusHistoriesExpanded");
      sKeys.put(393, "statusHistoriesToggleTitle");
      sKeys.put(394, "statusHistoryList");
      sKeys.put(395, "statusText");
      sKeys.put(396, "subject");
      sKeys.put(397, "submitAvailable");
      sKeys.put(398, "submitToManagerVisible");
      sKeys.put(399, "submittedOn");
      sKeys.put(400, "submittedOnReadable");
      sKeys.put(401, "subtitle");
      sKeys.put(402, "swapArrowUpDirection");
      sKeys.put(403, "swapDayOff");
      sKeys.put(404, "swapEndDate");
      sKeys.put(405, "swapEndTime");
      sKeys.put(406, "swapEntirePeriod");
      sKeys.put(407, "swapEntireShift");
      sKeys.put(408, "swapGiveShiftOvernightIconVisible");
      sKeys.put(409, "swapGiveShiftTime");
      sKeys.put(410, "swapGiveShiftVisible");
      sKeys.put(411, "swapPickupShiftOvernightIconVisible");
      sKeys.put(412, "swapPickupShiftTime");
      sKeys.put(413, "swapPickupShiftVisible");
      sKeys.put(414, "swapPostBindable");
      sKeys.put(415, "swapPostViewModel");
      sKeys.put(416, "swapPostingEntity");
      sKeys.put(417, "swapReqPreviewVM");
      sKeys.put(418, "swapReqSelPickupVM");
      sKeys.put(419, "swapReqSelectEmployeeVM");
      sKeys.put(420, "swapReqSelectSwapVM");
      sKeys.put(421, "swapStartDate");
      sKeys.put(422, "swapStartTime");
      sKeys.put(423, "swapTwoWay");
      sKeys.put(424, "swapType");
      sKeys.put(425, "swapWayToggleVisible");
      sKeys.put(426, "swappableEmployee");
      sKeys.put(427, "tabType");
      sKeys.put(428, "text");
      sKeys.put(429, "time");
      sKeys.put(430, "timeOffRequestBindable");
      sKeys.put(431, "timeOffRequestId");
      sKeys.put(432, "timeOffViewModel");
      sKeys.put(433, "timePeriod");
      sKeys.put(434, "title");
      sKeys.put(435, "toDate");
      sKeys.put(436, "toDateTime");
      sKeys.put(437, "toTime");
      sKeys.put(438, "toggleButtonName");
      sKeys.put(439, "toggleSubtitle");
      sKeys.put(440, "toggleTitle");
      sKeys.put(441, "tooltipViewModel");
      sKeys.put(442, "twoWaySwapSelected");
      sKeys.put(443, "typeAdapter");
      sKeys.put(444, "typeEnabled");
      sKeys.put(445, "typeVisible");
      sKeys.put(446, "types");
      sKeys.put(447, "updateRequestButtonText");
      sKeys.put(448, "updateRequestEnabled");
      sKeys.put(449, "updateRequestVisible");
      sKeys.put(450, "updateSwapPostVM");
      sKeys.put(451, "updateSwapRequestVM");
      sKeys.put(452, "updatesViewModel");
      sKeys.put(453, "useBonusEnabled");
      sKeys.put(454, "usePoints");
      sKeys.put(455, "userConfirmPresentation");
      sKeys.put(456, "userConfirmWarningVisible");
      sKeys.put(457, "userInitials");
      sKeys.put(458, "userName");
      sKeys.put(459, "userRespondByPresentation");
      sKeys.put(460, "userRespondByWarningVisible");
      sKeys.put(461, "value");
      sKeys.put(462, "viewClickListener");
      sKeys.put(463, "viewModel");
      sKeys.put(464, "visible");
      sKeys.put(465, "vmCreatePickupReqFr");
      sKeys.put(466, "vmCreatePickupRequest");
      sKeys.put(467, "vmCustomShiftVM");
      sKeys.put(468, "vmPickupSwapPost");
      sKeys.put(469, "vmSwapPostDetails");
      sKeys.put(470, "waitListExpiration");
      sKeys.put(471, "waitlistEnabledStateReadable");
      sKeys.put(472, "waitlistExpirationAlwaysVisible");
      sKeys.put(473, "waitlistExpirationEditable");
      sKeys.put(474, "waitlistSwitchVisible");
      sKeys.put(475, "walkthroughViewModel");
      sKeys.put(476, "warningVisible");
      sKeys.put(477, "withdrawEnabled");
      sKeys.put(478, "withdrawVisible");
      sKeys.put(479, "workplaceDrawable");
      sKeys.put(480, "workplaceTitle");
      // The last entry, 481 to "workplaceVisible"; 481 + 1 = 482 matches the initial capacity.
      sKeys.put(481, "workplaceVisible");
    }
  }

  /**
   * Holder for the tag-to-R.layout table used only by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access to sKeys, so getDataBinder never pays for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 163 up to a 256-slot table with a 0.75 load threshold of 192,
     * so the 163 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Each key is the exact tag string a helper compares against, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching constant. For example, this tag
      // gives R.layout.activity_auction, which the other table maps to 1.
      sKeys.put("layout/activity_auction_0", com.calbeno.myday.R.layout.activity_auction);
      sKeys.put("layout/activity_base_0", com.calbeno.myday.R.layout.activity_base);
      sKeys.put("layout/activity_create_pickup_swap_request_0", com.calbeno.myday.R.layout.activity_create_pickup_swap_request);
      sKeys.put("layout/activity_create_swap_request_0", com.calbeno.myday.R.layout.activity_create_swap_request);
      sKeys.put("layout/activity_custom_shift_0", com.calbeno.myday.R.layout.activity_custom_shift);
      sKeys.put("layout/activity_day_schedule_preview_0", com.calbeno.myday.R.layout.activity_day_schedule_preview);
      sKeys.put("layout/activity_login_form_0", com.calbeno.myday.R.layout.activity_login_form);
      sKeys.put("layout/activity_login_url_0", com.calbeno.myday.R.layout.activity_login_url);
      sKeys.put("layout/activity_main_0", com.calbeno.myday.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.calbeno.myday.R.layout.activity_message);
      sKeys.put("layout/activity_performance_details_0", com.calbeno.myday.R.layout.activity_performance_details);
      sKeys.put("layout/activity_pickup_swap_post_0", com.calbeno.myday.R.layout.activity_pickup_swap_post);
      sKeys.put("layout/activity_schedule_details_0", com.calbeno.myday.R.layout.activity_schedule_details);
      sKeys.put("layout/activity_shift_bid_0", com.calbeno.myday.R.layout.activity_shift_bid);
      sKeys.put("layout/activity_shift_swap_0", com.calbeno.myday.R.layout.activity_shift_swap);
      sKeys.put("layout/activity_swap_request_create_0", com.calbeno.myday.R.layout.activity_swap_request_create);
      sKeys.put("layout/activity_swap_request_details_0", com.calbeno.myday.R.layout.activity_swap_request_details);
      sKeys.put("layout/activity_terms_0", com.calbeno.myday.R.layout.activity_terms);
      sKeys.put("layout/activity_time_off_0", com.calbeno.myday.R.layout.activity_time_off);
      sKeys.put("layout/activity_update_swap_request_details_0", com.calbeno.myday.R.layout.activity_update_swap_request_details);
      sKeys.put("layout/activity_update_swap_request_respond_0", com.calbeno.myday.R.layout.activity_update_swap_request_respond);
      // The key and value both keep the "walkthough" spelling, matching the first helper's tag
      // check for internal id 22.
      sKeys.put("layout/activity_walkthough_0", com.calbeno.myday.R.layout.activity_walkthough);
      sKeys.put("layout/dialog_action_chooser_0", com.calbeno.myday.R.layout.dialog_action_chooser);
      sKeys.put("layout/dialog_action_chooser_list_item_0", com.calbeno.myday.R.layout.dialog_action_chooser_list_item);
      sKeys.put("layout/dialog_action_chooser_loader_item_0", com.calbeno.myday.R.layout.dialog_action_chooser_loader_item);
      sKeys.put("layout/dialog_banner_chooser_0", com.calbeno.myday.R.layout.dialog_banner_chooser);
      sKeys.put("layout/dialog_calendar_chooser_0", com.calbeno.myday.R.layout.dialog_calendar_chooser);
      sKeys.put("layout/dialog_my_request_generic_chooser_0", com.calbeno.myday.R.layout.dialog_my_request_generic_chooser);
      sKeys.put("layout/dialog_tooltip_0", com.calbeno.myday.R.layout.dialog_tooltip);
      sKeys.put("layout/fragment_auction_0", com.calbeno.myday.R.layout.fragment_auction);
      sKeys.put("layout/fragment_calendar_0", com.calbeno.myday.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_create_pickup_swap_request_0", com.calbeno.myday.R.layout.fragment_create_pickup_swap_request);
      sKeys.put("layout/fragment_custom_shift_create_0", com.calbeno.myday.R.layout.fragment_custom_shift_create);
      sKeys.put("layout/fragment_custom_shift_extension_0", com.calbeno.myday.R.layout.fragment_custom_shift_extension);
      sKeys.put("layout/fragment_custom_shift_gap_extension_0", com.calbeno.myday.R.layout.fragment_custom_shift_gap_extension);
      sKeys.put("layout/fragment_custom_shift_static_0", com.calbeno.myday.R.layout.fragment_custom_shift_static);
      sKeys.put("layout/fragment_day_schedule_0", com.calbeno.myday.R.layout.fragment_day_schedule);
      sKeys.put("layout/fragment_employee_0", com.calbeno.myday.R.layout.fragment_employee);
      sKeys.put("layout/fragment_employee_search_0", com.calbeno.myday.R.layout.fragment_employee_search);
      sKeys.put("layout/fragment_error_dialog_0", com.calbeno.myday.R.layout.fragment_error_dialog);
      sKeys.put("layout/fragment_full_period_shift_bid_0", com.calbeno.myday.R.layout.fragment_full_period_shift_bid);
      sKeys.put("layout/fragment_info_0", com.calbeno.myday.R.layout.fragment_info);
      sKeys.put("layout/fragment_message_page_0", com.calbeno.myday.R.layout.fragment_message_page);
      sKeys.put("layout/fragment_message_parent_0", com.calbeno.myday.R.layout.fragment_message_parent);
      sKeys.put("layout/fragment_messages_0", com.calbeno.myday.R.layout.fragment_messages);
      sKeys.put("layout/fragment_non_editable_shift_bid_0", com.calbeno.myday.R.layout.fragment_non_editable_shift_bid);
      sKeys.put("layout/fragment_non_full_period_shift_bid_0", com.calbeno.myday.R.layout.fragment_non_full_period_shift_bid);
      sKeys.put("layout/fragment_performance_0", com.calbeno.myday.R.layout.fragment_performance);
      sKeys.put("layout/fragment_performance_section_0", com.calbeno.myday.R.layout.fragment_performance_section);
      sKeys.put("layout/fragment_pickup_swap_post_0", com.calbeno.myday.R.layout.fragment_pickup_swap_post);
      sKeys.put("layout/fragment_progress_dialog_0", com.calbeno.myday.R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_request_alerts_0", com.calbeno.myday.R.layout.fragment_request_alerts);
      sKeys.put("layout/fragment_schedule_0", com.calbeno.myday.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_skill_comparison_0", com.calbeno.myday.R.layout.fragment_skill_comparison);
      sKeys.put("layout/fragment_skills_comparison_tab_0", com.calbeno.myday.R.layout.fragment_skills_comparison_tab);
      // getLayoutId("layout/fragment_swap_0") returns R.layout.fragment_swap. Passing that id and
      // a view with the same tag to getDataBinder builds FragmentSwapBindingImpl through the
      // second helper.
      sKeys.put("layout/fragment_swap_0", com.calbeno.myday.R.layout.fragment_swap);
      sKeys.put("layout/fragment_swap_card_0", com.calbeno.myday.R.layout.fragment_swap_card);
      sKeys.put("layout/fragment_swap_edit_0", com.calbeno.myday.R.layout.fragment_swap_edit);
      sKeys.put("layout/fragment_swap_post_create_0", com.calbeno.myday.R.layout.fragment_swap_post_create);
      sKeys.put("layout/fragment_swap_post_update_0", com.calbeno.myday.R.layout.fragment_swap_post_update);
      sKeys.put("layout/fragment_swap_request_preview_0", com.calbeno.myday.R.layout.fragment_swap_request_preview);
      sKeys.put("layout/fragment_swap_request_select_employee_0", com.calbeno.myday.R.layout.fragment_swap_request_select_employee);
      sKeys.put("layout/fragment_swap_request_select_employee_list_0", com.calbeno.myday.R.layout.fragment_swap_request_select_employee_list);
      sKeys.put("layout/fragment_swap_request_select_employee_one_way_0", com.calbeno.myday.R.layout.fragment_swap_request_select_employee_one_way);
      sKeys.put("layout/fragment_swap_request_select_pickup_0", com.calbeno.myday.R.layout.fragment_swap_request_select_pickup);
      sKeys.put("layout/fragment_swap_request_select_swap_0", com.calbeno.myday.R.layout.fragment_swap_request_select_swap);
      sKeys.put("layout/fragment_swap_submit_0", com.calbeno.myday.R.layout.fragment_swap_submit);
      sKeys.put("layout/fragment_text_0", com.calbeno.myday.R.layout.fragment_text);
      sKeys.put("layout/fragment_time_off_request_create_0", com.calbeno.myday.R.layout.fragment_time_off_request_create);
      sKeys.put("layout/fragment_time_off_request_non_editable_0", com.calbeno.myday.R.layout.fragment_time_off_request_non_editable);
      sKeys.put("layout/fragment_time_off_request_pending_0", com.calbeno.myday.R.layout.fragment_time_off_request_pending);
      sKeys.put("layout/fragment_updates_0", com.calbeno.myday.R.layout.fragment_updates);
      sKeys.put("layout/fragment_walkthrough_0", com.calbeno.myday.R.layout.fragment_walkthrough);
      sKeys.put("layout/full_shift_bid_horizontal_inner_list_item_0", com.calbeno.myday.R.layout.full_shift_bid_horizontal_inner_list_item);
      sKeys.put("layout/full_shift_bid_horizontal_week_days_list_item_0", com.calbeno.myday.R.layout.full_shift_bid_horizontal_week_days_list_item);
      sKeys.put("layout/full_shift_bid_vertical_list_item_0", com.calbeno.myday.R.layout.full_shift_bid_vertical_list_item);
      sKeys.put("layout/item_custom_shift_request_status_history_0", com.calbeno.myday.R.layout.item_custom_shift_request_status_history);
      sKeys.put("layout/item_request_status_history_0", com.calbeno.myday.R.layout.item_request_status_history);
      sKeys.put("layout/item_requests_header_0", com.calbeno.myday.R.layout.item_requests_header);
      sKeys.put("layout/layout_auction_section_details_0", com.calbeno.myday.R.layout.layout_auction_section_details);
      sKeys.put("layout/layout_comment_message_item_left_0", com.calbeno.myday.R.layout.layout_comment_message_item_left);
      sKeys.put("layout/layout_comment_message_item_right_0", com.calbeno.myday.R.layout.layout_comment_message_item_right);
      sKeys.put("layout/layout_custom_shift_editable_0", com.calbeno.myday.R.layout.layout_custom_shift_editable);
      sKeys.put("layout/layout_custom_shift_request_alerts_0", com.calbeno.myday.R.layout.layout_custom_shift_request_alerts);
      sKeys.put("layout/layout_custom_shift_request_history_0", com.calbeno.myday.R.layout.layout_custom_shift_request_history);
      sKeys.put("layout/layout_employees_empty_view_0", com.calbeno.myday.R.layout.layout_employees_empty_view);
      sKeys.put("layout/layout_existing_swap_request_header_layout_0", com.calbeno.myday.R.layout.layout_existing_swap_request_header_layout);
      sKeys.put("layout/layout_generic_action_buttons_0", com.calbeno.myday.R.layout.layout_generic_action_buttons);
      sKeys.put("layout/layout_help_header_0", com.calbeno.myday.R.layout.layout_help_header);
      sKeys.put("layout/layout_performance_grid_item_kpi_0", com.calbeno.myday.R.layout.layout_performance_grid_item_kpi);
      sKeys.put("layout/layout_performance_grid_item_objective_0", com.calbeno.myday.R.layout.layout_performance_grid_item_objective);
      sKeys.put("layout/layout_performance_item_edm_0", com.calbeno.myday.R.layout.layout_performance_item_edm);
      sKeys.put("layout/layout_performance_item_kpi_0", com.calbeno.myday.R.layout.layout_performance_item_kpi);
      sKeys.put("layout/layout_performance_kpi_0", com.calbeno.myday.R.layout.layout_performance_kpi);
      sKeys.put("layout/layout_progress_full_screen_0", com.calbeno.myday.R.layout.layout_progress_full_screen);
      sKeys.put("layout/layout_progress_kpi_full_screen_0", com.calbeno.myday.R.layout.layout_progress_kpi_full_screen);
      sKeys.put("layout/layout_shift_bid_buttons_0", com.calbeno.myday.R.layout.layout_shift_bid_buttons);
      sKeys.put("layout/layout_shift_item_0", com.calbeno.myday.R.layout.layout_shift_item);
      sKeys.put("layout/layout_sr_comments_header_0", com.calbeno.myday.R.layout.layout_sr_comments_header);
      sKeys.put("layout/layout_sr_notes_header_0", com.calbeno.myday.R.layout.layout_sr_notes_header);
      sKeys.put("layout/layout_sr_section_respond_by_0", com.calbeno.myday.R.layout.layout_sr_section_respond_by);
      sKeys.put("layout/layout_sr_swap_pickup_details_0", com.calbeno.myday.R.layout.layout_sr_swap_pickup_details);
      sKeys.put("layout/layout_sw_request_details_title_0", com.calbeno.myday.R.layout.layout_sw_request_details_title);
      sKeys.put("layout/layout_sw_request_last_comment_0", com.calbeno.myday.R.layout.layout_sw_request_last_comment);
      sKeys.put("layout/layout_swap_card_0", com.calbeno.myday.R.layout.layout_swap_card);
      sKeys.put("layout/layout_swap_date_picker_item_0", com.calbeno.myday.R.layout.layout_swap_date_picker_item);
      sKeys.put("layout/layout_swap_date_picker_loader_0", com.calbeno.myday.R.layout.layout_swap_date_picker_loader);
      sKeys.put("layout/layout_swap_date_time_0", com.calbeno.myday.R.layout.layout_swap_date_time);
      sKeys.put("layout/layout_swap_error_item_0", com.calbeno.myday.R.layout.layout_swap_error_item);
      sKeys.put("layout/layout_swap_item_0", com.calbeno.myday.R.layout.layout_swap_item);
      sKeys.put("layout/layout_swap_post_details_header_view_0", com.calbeno.myday.R.layout.layout_swap_post_details_header_view);
      sKeys.put("layout/layout_swap_post_note_list_item_0", com.calbeno.myday.R.layout.layout_swap_post_note_list_item);
      sKeys.put("layout/layout_swap_post_section_editable_0", com.calbeno.myday.R.layout.layout_swap_post_section_editable);
      sKeys.put("layout/layout_swap_post_section_header_0", com.calbeno.myday.R.layout.layout_swap_post_section_header);
      sKeys.put("layout/layout_swap_post_update_header_0", com.calbeno.myday.R.layout.layout_swap_post_update_header);
      sKeys.put("layout/layout_swap_request_alerts_0", com.calbeno.myday.R.layout.layout_swap_request_alerts);
      sKeys.put("layout/layout_swap_request_details_confirm_0", com.calbeno.myday.R.layout.layout_swap_request_details_confirm);
      // The longest key; HashMap compares it by hashCode and equals, so its length costs only the
      // string hashing on lookup.
      sKeys.put("layout/layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit_0", com.calbeno.myday.R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit);
      sKeys.put("layout/layout_swap_request_details_fragment_bottom_buttons_escalate_0", com.calbeno.myday.R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate);
      sKeys.put("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_0", com.calbeno.myday.R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw);
      sKeys.put("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_edit_0", com.calbeno.myday.R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit);
      sKeys.put("layout/layout_swap_request_details_fragment_bottom_buttons_withdraw_submit_0", com.calbeno.myday.R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit);
      sKeys.put("layout/layout_swap_request_details_respond_by_0", com.calbeno.myday.R.layout.layout_swap_request_details_respond_by);
      sKeys.put("layout/layout_swap_request_employee_list_item_0", com.calbeno.myday.R.layout.layout_swap_request_employee_list_item);
      sKeys.put("layout/layout_swap_request_status_history_0", com.calbeno.myday.R.layout.layout_swap_request_status_history);
      sKeys.put("layout/layout_swap_schedule_event_item_0", com.calbeno.myday.R.layout.layout_swap_schedule_event_item);
      sKeys.put("layout/layout_time_off_buttons_0", com.calbeno.myday.R.layout.layout_time_off_buttons);
      sKeys.put("layout/layout_time_off_section_editable_0", com.calbeno.myday.R.layout.layout_time_off_section_editable);
      sKeys.put("layout/layout_time_off_section_non_editable_0", com.calbeno.myday.R.layout.layout_time_off_section_non_editable);
      sKeys.put("layout/layout_view_divider_0", com.calbeno.myday.R.layout.layout_view_divider);
      sKeys.put("layout/messages_list_item_0", com.calbeno.myday.R.layout.messages_list_item);
      sKeys.put("layout/shift_bid_comboshift_list_item_0", com.calbeno.myday.R.layout.shift_bid_comboshift_list_item);
      sKeys.put("layout/shift_bid_header_item_0", com.calbeno.myday.R.layout.shift_bid_header_item);
      sKeys.put("layout/shift_bid_message_item_left_0", com.calbeno.myday.R.layout.shift_bid_message_item_left);
      sKeys.put("layout/shift_bid_message_item_right_0", com.calbeno.myday.R.layout.shift_bid_message_item_right);
      sKeys.put("layout/shift_bid_multishift_list_item_0", com.calbeno.myday.R.layout.shift_bid_multishift_list_item);
      sKeys.put("layout/shift_bid_non_editable_header_item_0", com.calbeno.myday.R.layout.shift_bid_non_editable_header_item);
      sKeys.put("layout/shift_bid_non_editable_list_item_0", com.calbeno.myday.R.layout.shift_bid_non_editable_list_item);
      sKeys.put("layout/shift_bid_non_editable_messages_item_0", com.calbeno.myday.R.layout.shift_bid_non_editable_messages_item);
      sKeys.put("layout/shift_bid_non_editable_use_points_item_0", com.calbeno.myday.R.layout.shift_bid_non_editable_use_points_item);
      sKeys.put("layout/shift_bid_request_list_item_0", com.calbeno.myday.R.layout.shift_bid_request_list_item);
      sKeys.put("layout/skill_comparison_item_0", com.calbeno.myday.R.layout.skill_comparison_item);
      sKeys.put("layout/swap_employee_item_0", com.calbeno.myday.R.layout.swap_employee_item);
      sKeys.put("layout/swap_request_details_fragment_0", com.calbeno.myday.R.layout.swap_request_details_fragment);
      sKeys.put("layout/swap_request_update_fragment_0", com.calbeno.myday.R.layout.swap_request_update_fragment);
      sKeys.put("layout/time_off_summary_loader_item_0", com.calbeno.myday.R.layout.time_off_summary_loader_item);
      sKeys.put("layout/today_layout_0", com.calbeno.myday.R.layout.today_layout);
      sKeys.put("layout/toolbar_auction_0", com.calbeno.myday.R.layout.toolbar_auction);
      sKeys.put("layout/toolbar_custom_shift_0", com.calbeno.myday.R.layout.toolbar_custom_shift);
      sKeys.put("layout/toolbar_messages_0", com.calbeno.myday.R.layout.toolbar_messages);
      sKeys.put("layout/toolbar_performance_details_0", com.calbeno.myday.R.layout.toolbar_performance_details);
      sKeys.put("layout/toolbar_performance_main_0", com.calbeno.myday.R.layout.toolbar_performance_main);
      sKeys.put("layout/toolbar_schedule_details_0", com.calbeno.myday.R.layout.toolbar_schedule_details);
      sKeys.put("layout/toolbar_schedule_layout_0", com.calbeno.myday.R.layout.toolbar_schedule_layout);
      sKeys.put("layout/toolbar_shift_bid_0", com.calbeno.myday.R.layout.toolbar_shift_bid);
      sKeys.put("layout/toolbar_swap_0", com.calbeno.myday.R.layout.toolbar_swap);
      sKeys.put("layout/toolbar_swap_general_0", com.calbeno.myday.R.layout.toolbar_swap_general);
      sKeys.put("layout/toolbar_swap_post_0", com.calbeno.myday.R.layout.toolbar_swap_post);
      sKeys.put("layout/toolbar_swap_request_0", com.calbeno.myday.R.layout.toolbar_swap_request);
      sKeys.put("layout/toolbar_swap_search_0", com.calbeno.myday.R.layout.toolbar_swap_search);
      sKeys.put("layout/toolbar_time_off_request_0", com.calbeno.myday.R.layout.toolbar_time_off_request);
      sKeys.put("layout/toolbar_time_off_request_back_0", com.calbeno.myday.R.layout.toolbar_time_off_request_back);
      // The 163rd put, leaving this table with the same number of entries as
      // INTERNAL_LAYOUT_ID_LOOKUP, one per internal id.
      sKeys.put("layout/updates_list_item_swap_request_layout_0", com.calbeno.myday.R.layout.updates_list_item_swap_request_layout);
    }
  }
}
