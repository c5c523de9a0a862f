/*
 * Turns an inflated view of one of the app's data-bound layouts into the matching binding object,
 * and answers the reverse lookups the data binding runtime asks of a mapper. getDataBinder first
 * converts a resource layout ID into a dense internal ID from 1 to 76 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then sends that ID to one of two switch methods by its block of
 * fifty. Each switch compares the root view's tag string with the default and layout-w1080dp tags
 * of that layout, builds the binding class for whichever matched, and throws if neither did.
 * getLayoutId runs the other way, from tag string to resource ID, and convertBrIdToString turns a
 * bindable property ID into its name. All lookup tables are static, are filled once during class
 * initialization, and are only read afterwards.
 */
package com.eltelix.twolearnonedo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.databinding.ActivityAddDingBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddDingBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddHelpTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddHelpTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddTeamBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddTeamBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddtalkBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChatBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChatBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityCheckImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityCheckImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChooseTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChooseTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityDingDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityDingDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityFeedbackDetBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityFeedbackListBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGbHelpBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGbHelpBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGroupChatBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGroupChatBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGroupInfoBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityGroupInfoBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityInviteBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityInviteBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityManagerTeamBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityManagerTeamBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityManagerteamPeoBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityManagerteamPeoBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityNoticeDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityNoticeDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityOtherMemDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityOtherMemDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityPersonalResumeBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityPoorMemDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityPoorMemDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityReadConfirmBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityReadConfirmBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityRecipentsBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityRecipentsBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivitySelfTaskDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivitySelfTaskDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityShareBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityShareBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivitySubmitFeedbackBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTalkBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTaskCommentBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTaskCommentBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTeamNoticeBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTeamNoticeBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTeamNoticeDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityTeamNoticeDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentBlankBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentBlankBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentHelpGroupBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentHelpGroupBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentImagepickBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentImagepickBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentManagerTeamPeoBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentManagerTeamPeoBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentMyTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentMyTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentMyTaskListBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentMyTaskListBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentSearchFriendBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentSearchFriendBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentSelfTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentSelfTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.FragmentTaskSituaBindingImpl;
import com.eltelix.twolearnonedo.databinding.FragmentTaskSituaBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.GridviewItemImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.GridviewItemImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemAddTeamBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemAddTeamBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemCheckImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemCheckImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemCheckboxBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemCheckboxBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemChooseTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemChooseTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemDingDetComBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemDingDetComBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemDingRecordBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemDingRecordBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemFamilyBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemFamilyBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemFeedbackBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemFriendBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemFriendBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupMemberBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupMemberBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupingManTitleBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupingManTitleBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupingTitleBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemGroupingTitleBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpGroupBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpGroupBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpMessageBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpMessageBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpNoticeBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemHelpNoticeBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemMainBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemManagerTeamPeoBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemManagerTeamPeoBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemMapSearchBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemMapSearchBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemMyDingBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemMyDingBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemMyTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemMyTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemNoticeBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemNoticeBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemPostBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemPostBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemReadConfirmBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemReadConfirmBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemRecipientsBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemRecipientsBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemRuleBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemRuleBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemSearchFriendBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemSearchFriendBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemSearchInviteBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemSearchInviteBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemSelfTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemSelfTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemStringBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemStringBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemTalkBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskCommentBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskCommentBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskDingBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskDingBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskSituaBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskSituaBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskSituaImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTaskSituaImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ItemTeamNoticeCommentBindingImpl;
import com.eltelix.twolearnonedo.databinding.ItemTeamNoticeCommentBindingW1080dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding runtime's DataBinderMapper, holding no instance state, so every
 * instance answers identically from the static tables below. The runtime calls getDataBinder when
 * it wraps an inflated view, getLayoutId when it has only a tag string, and convertBrIdToString
 * when it needs a property name for a numeric ID. Any change to the set of layouts has to touch
 * four places in step: the constant, the lookup entry, the switch case, and the tag entries in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder uses that 0 to recognise a layout that has no binding here. Giving any layout
   * the value 0 would make it indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYADDDING = 1;

  private static final int LAYOUT_ACTIVITYADDHELPTASK = 2;

  private static final int LAYOUT_ACTIVITYADDTEAM = 3;

  private static final int LAYOUT_ACTIVITYADDTALK = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHECKIMG = 6;

  private static final int LAYOUT_ACTIVITYCHOOSETASK = 7;

  private static final int LAYOUT_ACTIVITYDINGDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKDET = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 10;

  private static final int LAYOUT_ACTIVITYGBHELP = 11;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 12;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 13;

  private static final int LAYOUT_ACTIVITYINVITE = 14;

  private static final int LAYOUT_ACTIVITYMANAGERTEAM = 15;

  private static final int LAYOUT_ACTIVITYMANAGERTEAMPEO = 16;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYOTHERMEMDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPERSONALRESUME = 19;

  private static final int LAYOUT_ACTIVITYPOORMEMDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREADCONFIRM = 21;

  private static final int LAYOUT_ACTIVITYRECIPENTS = 22;

  private static final int LAYOUT_ACTIVITYSELFTASKDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSHARE = 24;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYTALK = 26;

  private static final int LAYOUT_ACTIVITYTASK = 27;

  private static final int LAYOUT_ACTIVITYTASKCOMMENT = 28;

  private static final int LAYOUT_ACTIVITYTEAMNOTICE = 29;

  private static final int LAYOUT_ACTIVITYTEAMNOTICEDETAIL = 30;

  /**
   * Fragment layouts continue the same numbering with no gap (31 to 39). Each value must stay
   * unique, because the switch statements rely on it and Java rejects duplicate case labels.
   */
  private static final int LAYOUT_FRAGMENTBLANK = 31;

  private static final int LAYOUT_FRAGMENTHELPGROUP = 32;

  private static final int LAYOUT_FRAGMENTIMAGEPICK = 33;

  private static final int LAYOUT_FRAGMENTMANAGERTEAMPEO = 34;

  private static final int LAYOUT_FRAGMENTMYTASK = 35;

  private static final int LAYOUT_FRAGMENTMYTASKLIST = 36;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 37;

  private static final int LAYOUT_FRAGMENTSELFTASK = 38;

  private static final int LAYOUT_FRAGMENTTASKSITUA = 39;

  /**
   * The grid item layout takes 40, between the fragment layouts and the list item layouts. Its
   * position only matters for which block of fifty it falls into, here the first.
   */
  private static final int LAYOUT_GRIDVIEWITEMIMG = 40;

  /**
   * The two layouts whose resource names contain a double underscore (item__help_message,
   * item__help_notice) take 41 and 42, ahead of item_add_team. This matches the order of the
   * lookup puts below, so the numbering follows resource name order rather than the shape of the
   * constant names.
   */
  private static final int LAYOUT_ITEMHELPMESSAGE = 41;

  private static final int LAYOUT_ITEMHELPNOTICE = 42;

  private static final int LAYOUT_ITEMADDTEAM = 43;

  private static final int LAYOUT_ITEMCHECKIMG = 44;

  private static final int LAYOUT_ITEMCHECKBOX = 45;

  private static final int LAYOUT_ITEMCHOOSETASK = 46;

  private static final int LAYOUT_ITEMDINGDETCOM = 47;

  private static final int LAYOUT_ITEMDINGRECORD = 48;

  private static final int LAYOUT_ITEMFAMILY = 49;

  /**
   * 50 is the last ID served by internalGetViewDataBinding0. getDataBinder computes (50 - 1) / 50
   * = 0 for it. Renumbering this constant past 50 without moving its case into the other switch
   * would make lookups for it return null.
   */
  private static final int LAYOUT_ITEMFEEDBACK = 50;

  /**
   * 51 is the first ID in the second block. getDataBinder computes (51 - 1) / 50 = 1 and routes it
   * to internalGetViewDataBinding1, which is why its case appears there and not in the first
   * switch.
   */
  private static final int LAYOUT_ITEMFRIEND = 51;

  private static final int LAYOUT_ITEMGROUPMEMBER = 52;

  private static final int LAYOUT_ITEMGROUPINGMANTITLE = 53;

  private static final int LAYOUT_ITEMGROUPINGTITLE = 54;

  private static final int LAYOUT_ITEMHELPGROUP = 55;

  private static final int LAYOUT_ITEMIMG = 56;

  private static final int LAYOUT_ITEMMAIN = 57;

  private static final int LAYOUT_ITEMMANAGERTEAMPEO = 58;

  private static final int LAYOUT_ITEMMAPSEARCH = 59;

  private static final int LAYOUT_ITEMMYDING = 60;

  private static final int LAYOUT_ITEMMYTASK = 61;

  private static final int LAYOUT_ITEMNOTICE = 62;

  private static final int LAYOUT_ITEMPOST = 63;

  private static final int LAYOUT_ITEMREADCONFIRM = 64;

  private static final int LAYOUT_ITEMRECIPIENTS = 65;

  private static final int LAYOUT_ITEMRULE = 66;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 67;

  private static final int LAYOUT_ITEMSEARCHINVITE = 68;

  private static final int LAYOUT_ITEMSELFTASK = 69;

  private static final int LAYOUT_ITEMSTRING = 70;

  private static final int LAYOUT_ITEMTALK = 71;

  private static final int LAYOUT_ITEMTASKCOMMENT = 72;

  private static final int LAYOUT_ITEMTASKDING = 73;

  private static final int LAYOUT_ITEMTASKSITUA = 74;

  private static final int LAYOUT_ITEMTASKSITUAIMG = 75;

  /**
   * 76 is the highest internal ID and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder only dispatches quotients 0 and 1, which covers IDs
   * up to 100. A layout numbered 101 or higher would get null unless a third switch method and a
   * case 2 were added.
   */
  private static final int LAYOUT_ITEMTEAMNOTICECOMMENT = 76;

  /**
   * Maps the resource ID of each bound layout to its dense internal constant. Resource IDs are
   * large, scattered integers, so they cannot be used directly as compact switch labels.
   * SparseIntArray stores int keys without boxing and returns 0 for any resource ID not put here.
   * The capacity of 76 equals the number of puts in the static block, so filling it needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs one resource layout ID with one internal constant. The block runs during
    // class initialization, before any static or instance method of this class can run, so
    // getDataBinder never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ding, LAYOUT_ACTIVITYADDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_help_task, LAYOUT_ACTIVITYADDHELPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team, LAYOUT_ACTIVITYADDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addtalk, LAYOUT_ACTIVITYADDTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_img, LAYOUT_ACTIVITYCHECKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_task, LAYOUT_ACTIVITYCHOOSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ding_detail, LAYOUT_ACTIVITYDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_det, LAYOUT_ACTIVITYFEEDBACKDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gb_help, LAYOUT_ACTIVITYGBHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_team, LAYOUT_ACTIVITYMANAGERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_managerteam_peo, LAYOUT_ACTIVITYMANAGERTEAMPEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_mem_detail, LAYOUT_ACTIVITYOTHERMEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_resume, LAYOUT_ACTIVITYPERSONALRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poor_mem_detail, LAYOUT_ACTIVITYPOORMEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_confirm, LAYOUT_ACTIVITYREADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipents, LAYOUT_ACTIVITYRECIPENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_task_detail, LAYOUT_ACTIVITYSELFTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk, LAYOUT_ACTIVITYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_comment, LAYOUT_ACTIVITYTASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_notice, LAYOUT_ACTIVITYTEAMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_notice_detail, LAYOUT_ACTIVITYTEAMNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_group, LAYOUT_FRAGMENTHELPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imagepick, LAYOUT_FRAGMENTIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_team_peo, LAYOUT_FRAGMENTMANAGERTEAMPEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task_list, LAYOUT_FRAGMENTMYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_task, LAYOUT_FRAGMENTSELFTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_situa, LAYOUT_FRAGMENTTASKSITUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_item_img, LAYOUT_GRIDVIEWITEMIMG);
    // The resource names here carry a double underscore, while the constants drop it
    // (LAYOUT_ITEMHELPMESSAGE). The tag strings checked in the switch also keep the double
    // underscore, and they must match the resource name exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__help_message, LAYOUT_ITEMHELPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__help_notice, LAYOUT_ITEMHELPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_team, LAYOUT_ITEMADDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_img, LAYOUT_ITEMCHECKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_task, LAYOUT_ITEMCHOOSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ding_det_com, LAYOUT_ITEMDINGDETCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ding_record, LAYOUT_ITEMDINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouping_man_title, LAYOUT_ITEMGROUPINGMANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouping_title, LAYOUT_ITEMGROUPINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_group, LAYOUT_ITEMHELPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_team_peo, LAYOUT_ITEMMANAGERTEAMPEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ding, LAYOUT_ITEMMYDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task, LAYOUT_ITEMMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_confirm, LAYOUT_ITEMREADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipients, LAYOUT_ITEMRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_invite, LAYOUT_ITEMSEARCHINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_task, LAYOUT_ITEMSELFTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk, LAYOUT_ITEMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_comment, LAYOUT_ITEMTASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_ding, LAYOUT_ITEMTASKDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_situa, LAYOUT_ITEMTASKSITUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_situa_img, LAYOUT_ITEMTASKSITUAIMG);
    // Last entry. If a layout's put line is removed while its constant and case remain,
    // getDataBinder treats that layout as unknown and returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_notice_comment, LAYOUT_ITEMTEAMNOTICECOMMENT);
  }

  /**
   * Builds the binding for internal IDs 1 through 50. getDataBinder passes the view's tag, already
   * checked to be non-null, as a plain Object. Each case compares it by String equality against
   * the tags its layout can carry and constructs the matching implementation class with the
   * caller's component and view. A known layout with an unrecognised tag throws
   * IllegalArgumentException rather than returning null, so the caller can tell a mismatched view
   * from a layout this mapper does not handle.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every value from 1 to 50 has a case in this switch, and every case either returns or throws.
    // Falling out of the switch therefore happens only for an ID outside that range.
    switch(internalId) {
      // This layout has two variants. The tag for the layout-w1080dp folder copy selects the
      // W1080dp class, and the plain layout tag selects the default class. Android picks the
      // w1080dp copy when the available screen width is at least 1080dp, and the inflated root
      // view carries that copy's tag.
      case  LAYOUT_ACTIVITYADDDING: {
        // The literal is the receiver of equals, so a non-String tag (an Integer, for instance)
        // just compares false instead of failing here. It then reaches the throw below with its
        // toString in the message.
        if ("layout-w1080dp/activity_add_ding_0".equals(tag)) {
          return new ActivityAddDingBindingW1080dpImpl(component, view);
        }
        // Because the two tag strings differ, at most one test can match. Checking the default or
        // the wide variant first gives the same result, which is why the order varies from case to
        // case in this switch.
        if ("layout/activity_add_ding_0".equals(tag)) {
          return new ActivityAddDingBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout ID but its tag matches neither variant. For
        // example, a tag of "layout/activity_chat_0" passed with the activity_add_ding ID ends
        // here. The message includes the received tag to show which mismatch occurred.
        throw new IllegalArgumentException("The tag for activity_add_ding is invalid. Received: " + tag);
      }
      // Same two-variant pattern, with the default tag tested first. Only one string can match, so
      // the ordering carries no meaning.
      case  LAYOUT_ACTIVITYADDHELPTASK: {
        if ("layout/activity_add_help_task_0".equals(tag)) {
          return new ActivityAddHelpTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_add_help_task_0".equals(tag)) {
          return new ActivityAddHelpTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_help_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTEAM: {
        if ("layout/activity_add_team_0".equals(tag)) {
          return new ActivityAddTeamBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_add_team_0".equals(tag)) {
          return new ActivityAddTeamBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team is invalid. Received: " + tag);
      }
      // Only a default tag is accepted for this layout. A view tagged as if from a layout-w1080dp
      // copy of it throws below rather than falling back to the default binding.
      case  LAYOUT_ACTIVITYADDTALK: {
        if ("layout/activity_addtalk_0".equals(tag)) {
          return new ActivityAddtalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addtalk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout-w1080dp/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKIMG: {
        if ("layout/activity_check_img_0".equals(tag)) {
          return new ActivityCheckImgBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_check_img_0".equals(tag)) {
          return new ActivityCheckImgBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETASK: {
        if ("layout/activity_choose_task_0".equals(tag)) {
          return new ActivityChooseTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_choose_task_0".equals(tag)) {
          return new ActivityChooseTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDINGDETAIL: {
        if ("layout/activity_ding_detail_0".equals(tag)) {
          return new ActivityDingDetailBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_ding_detail_0".equals(tag)) {
          return new ActivityDingDetailBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ding_detail is invalid. Received: " + tag);
      }
      // Single-variant layout, like the other feedback, resume, submit-feedback and talk screens
      // in this switch. Only the "layout/" tag is accepted, and anything else throws.
      case  LAYOUT_ACTIVITYFEEDBACKDET: {
        if ("layout/activity_feedback_det_0".equals(tag)) {
          return new ActivityFeedbackDetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_det is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGBHELP: {
        if ("layout-w1080dp/activity_gb_help_0".equals(tag)) {
          return new ActivityGbHelpBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_gb_help_0".equals(tag)) {
          return new ActivityGbHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gb_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHAT: {
        if ("layout-w1080dp/activity_group_chat_0".equals(tag)) {
          return new ActivityGroupChatBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new ActivityGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINFO: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout-w1080dp/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERTEAM: {
        if ("layout-w1080dp/activity_manager_team_0".equals(tag)) {
          return new ActivityManagerTeamBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_manager_team_0".equals(tag)) {
          return new ActivityManagerTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERTEAMPEO: {
        if ("layout/activity_managerteam_peo_0".equals(tag)) {
          return new ActivityManagerteamPeoBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_managerteam_peo_0".equals(tag)) {
          return new ActivityManagerteamPeoBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_managerteam_peo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERMEMDETAIL: {
        if ("layout/activity_other_mem_detail_0".equals(tag)) {
          return new ActivityOtherMemDetailBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_other_mem_detail_0".equals(tag)) {
          return new ActivityOtherMemDetailBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_mem_detail is invalid. Received: " + tag);
      }
      // Single-variant layout. Adding a wide-screen copy later would need a second equals test and
      // a new W1080dp class here, plus a tag entry in InnerLayoutIdLookup. Without the new test,
      // views inflated from that copy throw.
      case  LAYOUT_ACTIVITYPERSONALRESUME: {
        if ("layout/activity_personal_resume_0".equals(tag)) {
          return new ActivityPersonalResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOORMEMDETAIL: {
        if ("layout/activity_poor_mem_detail_0".equals(tag)) {
          return new ActivityPoorMemDetailBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_poor_mem_detail_0".equals(tag)) {
          return new ActivityPoorMemDetailBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poor_mem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADCONFIRM: {
        if ("layout-w1080dp/activity_read_confirm_0".equals(tag)) {
          return new ActivityReadConfirmBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_read_confirm_0".equals(tag)) {
          return new ActivityReadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPENTS: {
        if ("layout/activity_recipents_0".equals(tag)) {
          return new ActivityRecipentsBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_recipents_0".equals(tag)) {
          return new ActivityRecipentsBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFTASKDETAIL: {
        if ("layout-w1080dp/activity_self_task_detail_0".equals(tag)) {
          return new ActivitySelfTaskDetailBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_self_task_detail_0".equals(tag)) {
          return new ActivitySelfTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout-w1080dp/activity_share_0".equals(tag)) {
          return new ActivityShareBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Single-variant layout. Its only accepted tag is the plain layout one.
      case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
        if ("layout/activity_submit_feedback_0".equals(tag)) {
          return new ActivitySubmitFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
      }
      // Single-variant layout. The tag is compared exactly, so a typo in the layout file's name
      // would surface here as the exception below.
      case  LAYOUT_ACTIVITYTALK: {
        if ("layout/activity_talk_0".equals(tag)) {
          return new ActivityTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCOMMENT: {
        if ("layout-w1080dp/activity_task_comment_0".equals(tag)) {
          return new ActivityTaskCommentBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_task_comment_0".equals(tag)) {
          return new ActivityTaskCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMNOTICE: {
        if ("layout-w1080dp/activity_team_notice_0".equals(tag)) {
          return new ActivityTeamNoticeBindingW1080dpImpl(component, view);
        }
        if ("layout/activity_team_notice_0".equals(tag)) {
          return new ActivityTeamNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMNOTICEDETAIL: {
        if ("layout/activity_team_notice_detail_0".equals(tag)) {
          return new ActivityTeamNoticeDetailBindingImpl(component, view);
        }
        if ("layout-w1080dp/activity_team_notice_detail_0".equals(tag)) {
          return new ActivityTeamNoticeDetailBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_notice_detail is invalid. Received: " + tag);
      }
      // First fragment layout (internal ID 31). It follows the same rule as the activities: the
      // wide variant and the default variant each get their own implementation class, both built
      // from the same component and view.
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout-w1080dp/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingW1080dpImpl(component, view);
        }
        if ("layout/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPGROUP: {
        if ("layout/fragment_help_group_0".equals(tag)) {
          return new FragmentHelpGroupBindingImpl(component, view);
        }
        if ("layout-w1080dp/fragment_help_group_0".equals(tag)) {
          return new FragmentHelpGroupBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPICK: {
        if ("layout/fragment_imagepick_0".equals(tag)) {
          return new FragmentImagepickBindingImpl(component, view);
        }
        if ("layout-w1080dp/fragment_imagepick_0".equals(tag)) {
          return new FragmentImagepickBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagepick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGERTEAMPEO: {
        if ("layout-w1080dp/fragment_manager_team_peo_0".equals(tag)) {
          return new FragmentManagerTeamPeoBindingW1080dpImpl(component, view);
        }
        if ("layout/fragment_manager_team_peo_0".equals(tag)) {
          return new FragmentManagerTeamPeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_team_peo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASK: {
        if ("layout/fragment_my_task_0".equals(tag)) {
          return new FragmentMyTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/fragment_my_task_0".equals(tag)) {
          return new FragmentMyTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASKLIST: {
        if ("layout-w1080dp/fragment_my_task_list_0".equals(tag)) {
          return new FragmentMyTaskListBindingW1080dpImpl(component, view);
        }
        if ("layout/fragment_my_task_list_0".equals(tag)) {
          return new FragmentMyTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFRIEND: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        if ("layout-w1080dp/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFTASK: {
        if ("layout/fragment_self_task_0".equals(tag)) {
          return new FragmentSelfTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/fragment_self_task_0".equals(tag)) {
          return new FragmentSelfTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSITUA: {
        if ("layout-w1080dp/fragment_task_situa_0".equals(tag)) {
          return new FragmentTaskSituaBindingW1080dpImpl(component, view);
        }
        if ("layout/fragment_task_situa_0".equals(tag)) {
          return new FragmentTaskSituaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_situa is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDVIEWITEMIMG: {
        if ("layout-w1080dp/gridview_item_img_0".equals(tag)) {
          return new GridviewItemImgBindingW1080dpImpl(component, view);
        }
        if ("layout/gridview_item_img_0".equals(tag)) {
          return new GridviewItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_item_img is invalid. Received: " + tag);
      }
      // The tag keeps the double underscore of the resource name, while the binding class name
      // drops it. Matching must use the tag as written.
      case  LAYOUT_ITEMHELPMESSAGE: {
        if ("layout-w1080dp/item__help_message_0".equals(tag)) {
          return new ItemHelpMessageBindingW1080dpImpl(component, view);
        }
        if ("layout/item__help_message_0".equals(tag)) {
          return new ItemHelpMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item__help_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPNOTICE: {
        if ("layout/item__help_notice_0".equals(tag)) {
          return new ItemHelpNoticeBindingImpl(component, view);
        }
        if ("layout-w1080dp/item__help_notice_0".equals(tag)) {
          return new ItemHelpNoticeBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item__help_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTEAM: {
        if ("layout/item_add_team_0".equals(tag)) {
          return new ItemAddTeamBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_add_team_0".equals(tag)) {
          return new ItemAddTeamBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKIMG: {
        if ("layout-w1080dp/item_check_img_0".equals(tag)) {
          return new ItemCheckImgBindingW1080dpImpl(component, view);
        }
        if ("layout/item_check_img_0".equals(tag)) {
          return new ItemCheckImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETASK: {
        if ("layout/item_choose_task_0".equals(tag)) {
          return new ItemChooseTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_choose_task_0".equals(tag)) {
          return new ItemChooseTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDINGDETCOM: {
        if ("layout-w1080dp/item_ding_det_com_0".equals(tag)) {
          return new ItemDingDetComBindingW1080dpImpl(component, view);
        }
        if ("layout/item_ding_det_com_0".equals(tag)) {
          return new ItemDingDetComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ding_det_com is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDINGRECORD: {
        if ("layout-w1080dp/item_ding_record_0".equals(tag)) {
          return new ItemDingRecordBindingW1080dpImpl(component, view);
        }
        if ("layout/item_ding_record_0".equals(tag)) {
          return new ItemDingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ding_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILY: {
        if ("layout-w1080dp/item_family_0".equals(tag)) {
          return new ItemFamilyBindingW1080dpImpl(component, view);
        }
        if ("layout/item_family_0".equals(tag)) {
          return new ItemFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      // Last case of this block (ID 50). This layout has only a default variant, so any other tag
      // throws.
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only IDs 1 to 50 here, and every one of those
    // has a case that returns or throws. Any other ID falls through the switch and yields null.
    return null;
  }

  /**
   * Builds the binding for internal IDs 51 through 76, with the same tag-matching rules as
   * internalGetViewDataBinding0. The IDs are split across two methods at the boundary of 50 set by
   * getDataBinder's quotient.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 51 to 76 with no gap, and each case returns or throws. An ID below 51 lands
    // on no case here.
    switch(internalId) {
      // ID 51, the first in this block. With two variants, the W1080dp class is chosen for the
      // wide tag and the default class for the plain tag.
      case  LAYOUT_ITEMFRIEND: {
        if ("layout-w1080dp/item_friend_0".equals(tag)) {
          return new ItemFriendBindingW1080dpImpl(component, view);
        }
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout-w1080dp/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingW1080dpImpl(component, view);
        }
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPINGMANTITLE: {
        if ("layout-w1080dp/item_grouping_man_title_0".equals(tag)) {
          return new ItemGroupingManTitleBindingW1080dpImpl(component, view);
        }
        if ("layout/item_grouping_man_title_0".equals(tag)) {
          return new ItemGroupingManTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouping_man_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPINGTITLE: {
        if ("layout/item_grouping_title_0".equals(tag)) {
          return new ItemGroupingTitleBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_grouping_title_0".equals(tag)) {
          return new ItemGroupingTitleBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouping_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPGROUP: {
        if ("layout/item_help_group_0".equals(tag)) {
          return new ItemHelpGroupBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_help_group_0".equals(tag)) {
          return new ItemHelpGroupBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout-w1080dp/item_img_0".equals(tag)) {
          return new ItemImgBindingW1080dpImpl(component, view);
        }
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      // Single-variant item layout. Only the plain tag is accepted.
      case  LAYOUT_ITEMMAIN: {
        if ("layout/item_main_0".equals(tag)) {
          return new ItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERTEAMPEO: {
        if ("layout/item_manager_team_peo_0".equals(tag)) {
          return new ItemManagerTeamPeoBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_manager_team_peo_0".equals(tag)) {
          return new ItemManagerTeamPeoBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_team_peo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSEARCH: {
        if ("layout/item_map_search_0".equals(tag)) {
          return new ItemMapSearchBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_map_search_0".equals(tag)) {
          return new ItemMapSearchBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDING: {
        if ("layout-w1080dp/item_my_ding_0".equals(tag)) {
          return new ItemMyDingBindingW1080dpImpl(component, view);
        }
        if ("layout/item_my_ding_0".equals(tag)) {
          return new ItemMyDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTASK: {
        if ("layout/item_my_task_0".equals(tag)) {
          return new ItemMyTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_my_task_0".equals(tag)) {
          return new ItemMyTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout-w1080dp/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingW1080dpImpl(component, view);
        }
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOST: {
        if ("layout-w1080dp/item_post_0".equals(tag)) {
          return new ItemPostBindingW1080dpImpl(component, view);
        }
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADCONFIRM: {
        if ("layout-w1080dp/item_read_confirm_0".equals(tag)) {
          return new ItemReadConfirmBindingW1080dpImpl(component, view);
        }
        if ("layout/item_read_confirm_0".equals(tag)) {
          return new ItemReadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPIENTS: {
        if ("layout/item_recipients_0".equals(tag)) {
          return new ItemRecipientsBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_recipients_0".equals(tag)) {
          return new ItemRecipientsBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipients is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULE: {
        if ("layout-w1080dp/item_rule_0".equals(tag)) {
          return new ItemRuleBindingW1080dpImpl(component, view);
        }
        if ("layout/item_rule_0".equals(tag)) {
          return new ItemRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFRIEND: {
        if ("layout-w1080dp/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingW1080dpImpl(component, view);
        }
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHINVITE: {
        if ("layout-w1080dp/item_search_invite_0".equals(tag)) {
          return new ItemSearchInviteBindingW1080dpImpl(component, view);
        }
        if ("layout/item_search_invite_0".equals(tag)) {
          return new ItemSearchInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFTASK: {
        if ("layout/item_self_task_0".equals(tag)) {
          return new ItemSelfTaskBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_self_task_0".equals(tag)) {
          return new ItemSelfTaskBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRING: {
        if ("layout/item_string_0".equals(tag)) {
          return new ItemStringBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_string_0".equals(tag)) {
          return new ItemStringBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
      }
      // Single-variant item layout, the last of the three item layouts in the mapper that have no
      // wide copy. Any other tag throws.
      case  LAYOUT_ITEMTALK: {
        if ("layout/item_talk_0".equals(tag)) {
          return new ItemTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCOMMENT: {
        if ("layout/item_task_comment_0".equals(tag)) {
          return new ItemTaskCommentBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_task_comment_0".equals(tag)) {
          return new ItemTaskCommentBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDING: {
        if ("layout-w1080dp/item_task_ding_0".equals(tag)) {
          return new ItemTaskDingBindingW1080dpImpl(component, view);
        }
        if ("layout/item_task_ding_0".equals(tag)) {
          return new ItemTaskDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSITUA: {
        if ("layout/item_task_situa_0".equals(tag)) {
          return new ItemTaskSituaBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_task_situa_0".equals(tag)) {
          return new ItemTaskSituaBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_situa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSITUAIMG: {
        if ("layout/item_task_situa_img_0".equals(tag)) {
          return new ItemTaskSituaImgBindingImpl(component, view);
        }
        if ("layout-w1080dp/item_task_situa_img_0".equals(tag)) {
          return new ItemTaskSituaImgBindingW1080dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_situa_img is invalid. Received: " + tag);
      }
      // ID 76, the highest internal ID. It has two variants. A new layout added after it would
      // need the next constant, a case here (up to ID 100), and matching table entries.
      case  LAYOUT_ITEMTEAMNOTICECOMMENT: {
        if ("layout-w1080dp/item_team_notice_comment_0".equals(tag)) {
          return new ItemTeamNoticeCommentBindingW1080dpImpl(component, view);
        }
        if ("layout/item_team_notice_comment_0".equals(tag)) {
          return new ItemTeamNoticeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_notice_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID with no case in this switch. getDataBinder never sends such an ID,
    // since it routes only 51 to 100 here and 51 to 76 are all covered.
    return null;
  }

  /**
   * Entry point for single-root views. It returns null when the layout ID is not one of this
   * mapper's layouts, so the runtime can look elsewhere. It throws when the layout is known but
   * the view has no tag, and it otherwise returns a new binding or lets the switch methods'
   * IllegalArgumentException propagate. The view must be non-null, because its tag is read without
   * a null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0 from SparseIntArray.get, which is why the internal IDs
    // start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout listed in the lookup goes on to the tag check. Any other layout ID skips
    // straight to the null return, without touching the view's tag.
    if(internalId > 0) {
      // The tag read from the root view is what tells the default and wide-screen variants of the
      // same layout ID apart.
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this throws a
      // RuntimeException rather than building a binding from a guess.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts IDs 1 to 50 in block 0 and 51 to 100 in block 1. For example, ID 50
      // gives 49 / 50 = 0, and ID 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50 in the first
      // block instead of pushing it into the second.
      int quotient = (internalId - 1) / 50;
      // Only quotients 0 and 1 have a branch. Any higher quotient falls through to the null
      // return.
      switch(quotient) {
        // Block 0 goes to the method holding the cases for IDs 1 to 50.
        case 0: return internalGetViewDataBinding0(component, view, internalId, tag);
        // Block 1 goes to the method holding the cases for IDs 51 to 76.
        case 1: return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Reached for layout IDs not in the lookup, and for any quotient without a branch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout, an untagged first view throws. Whether or not that
   * check passes, the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, because views[0] is read below and an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload, where 0 means the layout is
    // not listed here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
          // Only the first view's tag is examined. The other views in the array are not read.
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
    }
    // Returned for unknown layouts and, with the code as it stands, for known layouts with a
    // tagged first view too.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the resource layout ID. Both variant tags of a
   * layout map to the same resource ID, so "layout/item_rule_0" and "layout-w1080dp/item_rule_0"
   * give the same result. The first call triggers initialization of InnerLayoutIdLookup, so the
   * map is built only if this method is ever used.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so a null tag gives 0 instead of relying on how
    // HashMap.get treats a null key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a tag not in it comes back as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 signals "no layout for this tag", matching the 0-means-unknown convention of the lookup
    // above. Unboxing happens only after the null check, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property ID into its name through InnerBrLookup. An ID with no entry returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, filling its table before the read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It lists the data binding library's base adapters mapper as
   * a dependency, so the runtime consults that mapper alongside this one. This is how lookups for
   * layouts or properties this mapper does not know can still be answered.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library mapper each call. It is a different class that shares this
    // simple name, hence the fully qualified name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the ID-to-name table for bindable properties. As a nested static class, it is
   * initialized only when convertBrIdToString first reads its field, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 39 with no gaps, and each maps to the property name used in the layouts'
     * binding expressions. SparseArray keeps int keys unboxed, and lookups of absent keys return
     * null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
          // ID 0 is "_all", the name the data binding library uses to mean that every property
          // changed, rather than a field of any bean.
          sKeys.put(0, "_all");
          // From here on, each entry gives the exact identifier spelling used in the binding
          // expressions, including unusual spellings such as "moudleDateBegin" and "potisionName".
          // Correcting the spelling here alone would break the match with those names.
          sKeys.put(1, "positionRemark");
          sKeys.put(2, "areasId");
          sKeys.put(3, "endDate");
          sKeys.put(4, "recruitDateEnd");
          sKeys.put(5, "taskImgUrls");
          sKeys.put(6, "remark");
          sKeys.put(7, "title");
          sKeys.put(8, "content");
          sKeys.put(9, "bind");
          sKeys.put(10, "mem");
          sKeys.put(11, "recruitCount");
          sKeys.put(12, "taskdetail");
          sKeys.put(13, "recruitDateBegin");
          sKeys.put(14, "chargeName");
          sKeys.put(15, "communityId");
          sKeys.put(16, "bean");
          sKeys.put(17, "workPlace");
          sKeys.put(18, "moudleDateBegin");
          sKeys.put(19, "key");
          sKeys.put(20, "item");
          sKeys.put(21, "firstTaskTypeId");
          sKeys.put(22, "address");
          sKeys.put(23, "count");
          sKeys.put(24, "positionRequire");
          sKeys.put(25, "taskStartTime");
          sKeys.put(26, "td");
          sKeys.put(27, "task");
          sKeys.put(28, "thirdTaskTypeId");
          sKeys.put(29, "moudleWeekDaySlot");
          sKeys.put(30, "baiduMapData");
          sKeys.put(31, "contactinfo");
          sKeys.put(32, "moudleDateEnd");
          sKeys.put(33, "timePeriod");
          sKeys.put(34, "potisionName");
          sKeys.put(35, "taskName");
          sKeys.put(36, "user");
          sKeys.put(37, "secontTaskTypeId");
          sKeys.put(38, "taskId");
          // Last property, ID 39. A new bindable property needs the next free ID here, so that
          // convertBrIdToString can name it.
          sKeys.put(39, "taskEndTime");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. It is a nested static class, so the map is
   * built on the first getLayoutId call that gets past the null check, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per accepted tag: two for each layout with a wide-screen copy and one for each
     * single-variant layout. The table holds 143 entries, which is also the capacity given here.
     * The keys must use exactly the same strings as the equals tests in the switch methods, so a
     * tag accepted there also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
          // Both tags of activity_add_ding map to the same resource ID. The variant only decides
          // which binding class is built in getDataBinder, not which layout ID is reported.
          sKeys.put("layout-w1080dp/activity_add_ding_0", com.eltelix.twolearnonedo.R.layout.activity_add_ding);
          sKeys.put("layout/activity_add_ding_0", com.eltelix.twolearnonedo.R.layout.activity_add_ding);
          sKeys.put("layout/activity_add_help_task_0", com.eltelix.twolearnonedo.R.layout.activity_add_help_task);
          sKeys.put("layout-w1080dp/activity_add_help_task_0", com.eltelix.twolearnonedo.R.layout.activity_add_help_task);
          sKeys.put("layout/activity_add_team_0", com.eltelix.twolearnonedo.R.layout.activity_add_team);
          sKeys.put("layout-w1080dp/activity_add_team_0", com.eltelix.twolearnonedo.R.layout.activity_add_team);
          // A single-variant layout gets one entry, so getLayoutId returns 0 for a layout-w1080dp
          // tag of this layout.
          sKeys.put("layout/activity_addtalk_0", com.eltelix.twolearnonedo.R.layout.activity_addtalk);
          sKeys.put("layout-w1080dp/activity_chat_0", com.eltelix.twolearnonedo.R.layout.activity_chat);
          sKeys.put("layout/activity_chat_0", com.eltelix.twolearnonedo.R.layout.activity_chat);
          sKeys.put("layout/activity_check_img_0", com.eltelix.twolearnonedo.R.layout.activity_check_img);
          sKeys.put("layout-w1080dp/activity_check_img_0", com.eltelix.twolearnonedo.R.layout.activity_check_img);
          sKeys.put("layout/activity_choose_task_0", com.eltelix.twolearnonedo.R.layout.activity_choose_task);
          sKeys.put("layout-w1080dp/activity_choose_task_0", com.eltelix.twolearnonedo.R.layout.activity_choose_task);
          sKeys.put("layout/activity_ding_detail_0", com.eltelix.twolearnonedo.R.layout.activity_ding_detail);
          sKeys.put("layout-w1080dp/activity_ding_detail_0", com.eltelix.twolearnonedo.R.layout.activity_ding_detail);
          sKeys.put("layout/activity_feedback_det_0", com.eltelix.twolearnonedo.R.layout.activity_feedback_det);
          sKeys.put("layout/activity_feedback_list_0", com.eltelix.twolearnonedo.R.layout.activity_feedback_list);
          sKeys.put("layout-w1080dp/activity_gb_help_0", com.eltelix.twolearnonedo.R.layout.activity_gb_help);
          sKeys.put("layout/activity_gb_help_0", com.eltelix.twolearnonedo.R.layout.activity_gb_help);
          sKeys.put("layout-w1080dp/activity_group_chat_0", com.eltelix.twolearnonedo.R.layout.activity_group_chat);
          sKeys.put("layout/activity_group_chat_0", com.eltelix.twolearnonedo.R.layout.activity_group_chat);
          sKeys.put("layout/activity_group_info_0", com.eltelix.twolearnonedo.R.layout.activity_group_info);
          sKeys.put("layout-w1080dp/activity_group_info_0", com.eltelix.twolearnonedo.R.layout.activity_group_info);
          sKeys.put("layout-w1080dp/activity_invite_0", com.eltelix.twolearnonedo.R.layout.activity_invite);
          sKeys.put("layout/activity_invite_0", com.eltelix.twolearnonedo.R.layout.activity_invite);
          sKeys.put("layout-w1080dp/activity_manager_team_0", com.eltelix.twolearnonedo.R.layout.activity_manager_team);
          sKeys.put("layout/activity_manager_team_0", com.eltelix.twolearnonedo.R.layout.activity_manager_team);
          sKeys.put("layout/activity_managerteam_peo_0", com.eltelix.twolearnonedo.R.layout.activity_managerteam_peo);
          sKeys.put("layout-w1080dp/activity_managerteam_peo_0", com.eltelix.twolearnonedo.R.layout.activity_managerteam_peo);
          sKeys.put("layout/activity_notice_detail_0", com.eltelix.twolearnonedo.R.layout.activity_notice_detail);
          sKeys.put("layout-w1080dp/activity_notice_detail_0", com.eltelix.twolearnonedo.R.layout.activity_notice_detail);
          sKeys.put("layout/activity_other_mem_detail_0", com.eltelix.twolearnonedo.R.layout.activity_other_mem_detail);
          sKeys.put("layout-w1080dp/activity_other_mem_detail_0", com.eltelix.twolearnonedo.R.layout.activity_other_mem_detail);
          sKeys.put("layout/activity_personal_resume_0", com.eltelix.twolearnonedo.R.layout.activity_personal_resume);
          sKeys.put("layout/activity_poor_mem_detail_0", com.eltelix.twolearnonedo.R.layout.activity_poor_mem_detail);
          sKeys.put("layout-w1080dp/activity_poor_mem_detail_0", com.eltelix.twolearnonedo.R.layout.activity_poor_mem_detail);
          sKeys.put("layout-w1080dp/activity_read_confirm_0", com.eltelix.twolearnonedo.R.layout.activity_read_confirm);
          sKeys.put("layout/activity_read_confirm_0", com.eltelix.twolearnonedo.R.layout.activity_read_confirm);
          sKeys.put("layout/activity_recipents_0", com.eltelix.twolearnonedo.R.layout.activity_recipents);
          sKeys.put("layout-w1080dp/activity_recipents_0", com.eltelix.twolearnonedo.R.layout.activity_recipents);
          sKeys.put("layout-w1080dp/activity_self_task_detail_0", com.eltelix.twolearnonedo.R.layout.activity_self_task_detail);
          sKeys.put("layout/activity_self_task_detail_0", com.eltelix.twolearnonedo.R.layout.activity_self_task_detail);
          sKeys.put("layout-w1080dp/activity_share_0", com.eltelix.twolearnonedo.R.layout.activity_share);
          sKeys.put("layout/activity_share_0", com.eltelix.twolearnonedo.R.layout.activity_share);
          sKeys.put("layout/activity_submit_feedback_0", com.eltelix.twolearnonedo.R.layout.activity_submit_feedback);
          sKeys.put("layout/activity_talk_0", com.eltelix.twolearnonedo.R.layout.activity_talk);
          sKeys.put("layout/activity_task_0", com.eltelix.twolearnonedo.R.layout.activity_task);
          sKeys.put("layout-w1080dp/activity_task_0", com.eltelix.twolearnonedo.R.layout.activity_task);
          sKeys.put("layout-w1080dp/activity_task_comment_0", com.eltelix.twolearnonedo.R.layout.activity_task_comment);
          sKeys.put("layout/activity_task_comment_0", com.eltelix.twolearnonedo.R.layout.activity_task_comment);
          sKeys.put("layout-w1080dp/activity_team_notice_0", com.eltelix.twolearnonedo.R.layout.activity_team_notice);
          sKeys.put("layout/activity_team_notice_0", com.eltelix.twolearnonedo.R.layout.activity_team_notice);
          sKeys.put("layout/activity_team_notice_detail_0", com.eltelix.twolearnonedo.R.layout.activity_team_notice_detail);
          sKeys.put("layout-w1080dp/activity_team_notice_detail_0", com.eltelix.twolearnonedo.R.layout.activity_team_notice_detail);
          sKeys.put("layout-w1080dp/fragment_blank_0", com.eltelix.twolearnonedo.R.layout.fragment_blank);
          sKeys.put("layout/fragment_blank_0", com.eltelix.twolearnonedo.R.layout.fragment_blank);
          sKeys.put("layout/fragment_help_group_0", com.eltelix.twolearnonedo.R.layout.fragment_help_group);
          sKeys.put("layout-w1080dp/fragment_help_group_0", com.eltelix.twolearnonedo.R.layout.fragment_help_group);
          sKeys.put("layout/fragment_imagepick_0", com.eltelix.twolearnonedo.R.layout.fragment_imagepick);
          sKeys.put("layout-w1080dp/fragment_imagepick_0", com.eltelix.twolearnonedo.R.layout.fragment_imagepick);
          sKeys.put("layout-w1080dp/fragment_manager_team_peo_0", com.eltelix.twolearnonedo.R.layout.fragment_manager_team_peo);
          sKeys.put("layout/fragment_manager_team_peo_0", com.eltelix.twolearnonedo.R.layout.fragment_manager_team_peo);
          sKeys.put("layout/fragment_my_task_0", com.eltelix.twolearnonedo.R.layout.fragment_my_task);
          sKeys.put("layout-w1080dp/fragment_my_task_0", com.eltelix.twolearnonedo.R.layout.fragment_my_task);
          sKeys.put("layout-w1080dp/fragment_my_task_list_0", com.eltelix.twolearnonedo.R.layout.fragment_my_task_list);
          sKeys.put("layout/fragment_my_task_list_0", com.eltelix.twolearnonedo.R.layout.fragment_my_task_list);
          sKeys.put("layout/fragment_search_friend_0", com.eltelix.twolearnonedo.R.layout.fragment_search_friend);
          sKeys.put("layout-w1080dp/fragment_search_friend_0", com.eltelix.twolearnonedo.R.layout.fragment_search_friend);
          sKeys.put("layout/fragment_self_task_0", com.eltelix.twolearnonedo.R.layout.fragment_self_task);
          sKeys.put("layout-w1080dp/fragment_self_task_0", com.eltelix.twolearnonedo.R.layout.fragment_self_task);
          sKeys.put("layout-w1080dp/fragment_task_situa_0", com.eltelix.twolearnonedo.R.layout.fragment_task_situa);
          sKeys.put("layout/fragment_task_situa_0", com.eltelix.twolearnonedo.R.layout.fragment_task_situa);
          sKeys.put("layout-w1080dp/gridview_item_img_0", com.eltelix.twolearnonedo.R.layout.gridview_item_img);
          sKeys.put("layout/gridview_item_img_0", com.eltelix.twolearnonedo.R.layout.gridview_item_img);
          sKeys.put("layout-w1080dp/item__help_message_0", com.eltelix.twolearnonedo.R.layout.item__help_message);
          sKeys.put("layout/item__help_message_0", com.eltelix.twolearnonedo.R.layout.item__help_message);
          sKeys.put("layout/item__help_notice_0", com.eltelix.twolearnonedo.R.layout.item__help_notice);
          sKeys.put("layout-w1080dp/item__help_notice_0", com.eltelix.twolearnonedo.R.layout.item__help_notice);
          sKeys.put("layout/item_add_team_0", com.eltelix.twolearnonedo.R.layout.item_add_team);
          sKeys.put("layout-w1080dp/item_add_team_0", com.eltelix.twolearnonedo.R.layout.item_add_team);
          sKeys.put("layout-w1080dp/item_check_img_0", com.eltelix.twolearnonedo.R.layout.item_check_img);
          sKeys.put("layout/item_check_img_0", com.eltelix.twolearnonedo.R.layout.item_check_img);
          sKeys.put("layout/item_checkbox_0", com.eltelix.twolearnonedo.R.layout.item_checkbox);
          sKeys.put("layout-w1080dp/item_checkbox_0", com.eltelix.twolearnonedo.R.layout.item_checkbox);
          sKeys.put("layout/item_choose_task_0", com.eltelix.twolearnonedo.R.layout.item_choose_task);
          sKeys.put("layout-w1080dp/item_choose_task_0", com.eltelix.twolearnonedo.R.layout.item_choose_task);
          sKeys.put("layout-w1080dp/item_ding_det_com_0", com.eltelix.twolearnonedo.R.layout.item_ding_det_com);
          sKeys.put("layout/item_ding_det_com_0", com.eltelix.twolearnonedo.R.layout.item_ding_det_com);
          sKeys.put("layout-w1080dp/item_ding_record_0", com.eltelix.twolearnonedo.R.layout.item_ding_record);
          sKeys.put("layout/item_ding_record_0", com.eltelix.twolearnonedo.R.layout.item_ding_record);
          sKeys.put("layout-w1080dp/item_family_0", com.eltelix.twolearnonedo.R.layout.item_family);
          sKeys.put("layout/item_family_0", com.eltelix.twolearnonedo.R.layout.item_family);
          sKeys.put("layout/item_feedback_0", com.eltelix.twolearnonedo.R.layout.item_feedback);
          sKeys.put("layout-w1080dp/item_friend_0", com.eltelix.twolearnonedo.R.layout.item_friend);
          sKeys.put("layout/item_friend_0", com.eltelix.twolearnonedo.R.layout.item_friend);
          sKeys.put("layout-w1080dp/item_group_member_0", com.eltelix.twolearnonedo.R.layout.item_group_member);
          sKeys.put("layout/item_group_member_0", com.eltelix.twolearnonedo.R.layout.item_group_member);
          sKeys.put("layout-w1080dp/item_grouping_man_title_0", com.eltelix.twolearnonedo.R.layout.item_grouping_man_title);
          sKeys.put("layout/item_grouping_man_title_0", com.eltelix.twolearnonedo.R.layout.item_grouping_man_title);
          sKeys.put("layout/item_grouping_title_0", com.eltelix.twolearnonedo.R.layout.item_grouping_title);
          sKeys.put("layout-w1080dp/item_grouping_title_0", com.eltelix.twolearnonedo.R.layout.item_grouping_title);
          sKeys.put("layout/item_help_group_0", com.eltelix.twolearnonedo.R.layout.item_help_group);
          sKeys.put("layout-w1080dp/item_help_group_0", com.eltelix.twolearnonedo.R.layout.item_help_group);
          sKeys.put("layout-w1080dp/item_img_0", com.eltelix.twolearnonedo.R.layout.item_img);
          sKeys.put("layout/item_img_0", com.eltelix.twolearnonedo.R.layout.item_img);
          sKeys.put("layout/item_main_0", com.eltelix.twolearnonedo.R.layout.item_main);
          sKeys.put("layout/item_manager_team_peo_0", com.eltelix.twolearnonedo.R.layout.item_manager_team_peo);
          sKeys.put("layout-w1080dp/item_manager_team_peo_0", com.eltelix.twolearnonedo.R.layout.item_manager_team_peo);
          sKeys.put("layout/item_map_search_0", com.eltelix.twolearnonedo.R.layout.item_map_search);
          sKeys.put("layout-w1080dp/item_map_search_0", com.eltelix.twolearnonedo.R.layout.item_map_search);
          sKeys.put("layout-w1080dp/item_my_ding_0", com.eltelix.twolearnonedo.R.layout.item_my_ding);
          sKeys.put("layout/item_my_ding_0", com.eltelix.twolearnonedo.R.layout.item_my_ding);
          sKeys.put("layout/item_my_task_0", com.eltelix.twolearnonedo.R.layout.item_my_task);
          sKeys.put("layout-w1080dp/item_my_task_0", com.eltelix.twolearnonedo.R.layout.item_my_task);
          sKeys.put("layout-w1080dp/item_notice_0", com.eltelix.twolearnonedo.R.layout.item_notice);
          sKeys.put("layout/item_notice_0", com.eltelix.twolearnonedo.R.layout.item_notice);
          sKeys.put("layout-w1080dp/item_post_0", com.eltelix.twolearnonedo.R.layout.item_post);
          sKeys.put("layout/item_post_0", com.eltelix.twolearnonedo.R.layout.item_post);
          sKeys.put("layout-w1080dp/item_read_confirm_0", com.eltelix.twolearnonedo.R.layout.item_read_confirm);
          sKeys.put("layout/item_read_confirm_0", com.eltelix.twolearnonedo.R.layout.item_read_confirm);
          sKeys.put("layout/item_recipients_0", com.eltelix.twolearnonedo.R.layout.item_recipients);
          sKeys.put("layout-w1080dp/item_recipients_0", com.eltelix.twolearnonedo.R.layout.item_recipients);
          sKeys.put("layout-w1080dp/item_rule_0", com.eltelix.twolearnonedo.R.layout.item_rule);
          sKeys.put("layout/item_rule_0", com.eltelix.twolearnonedo.R.layout.item_rule);
          sKeys.put("layout-w1080dp/item_search_friend_0", com.eltelix.twolearnonedo.R.layout.item_search_friend);
          sKeys.put("layout/item_search_friend_0", com.eltelix.twolearnonedo.R.layout.item_search_friend);
          sKeys.put("layout-w1080dp/item_search_invite_0", com.eltelix.twolearnonedo.R.layout.item_search_invite);
          sKeys.put("layout/item_search_invite_0", com.eltelix.twolearnonedo.R.layout.item_search_invite);
          sKeys.put("layout/item_self_task_0", com.eltelix.twolearnonedo.R.layout.item_self_task);
          sKeys.put("layout-w1080dp/item_self_task_0", com.eltelix.twolearnonedo.R.layout.item_self_task);
          sKeys.put("layout/item_string_0", com.eltelix.twolearnonedo.R.layout.item_string);
          sKeys.put("layout-w1080dp/item_string_0", com.eltelix.twolearnonedo.R.layout.item_string);
          sKeys.put("layout/item_talk_0", com.eltelix.twolearnonedo.R.layout.item_talk);
          sKeys.put("layout/item_task_comment_0", com.eltelix.twolearnonedo.R.layout.item_task_comment);
          sKeys.put("layout-w1080dp/item_task_comment_0", com.eltelix.twolearnonedo.R.layout.item_task_comment);
          sKeys.put("layout-w1080dp/item_task_ding_0", com.eltelix.twolearnonedo.R.layout.item_task_ding);
          sKeys.put("layout/item_task_ding_0", com.eltelix.twolearnonedo.R.layout.item_task_ding);
          sKeys.put("layout/item_task_situa_0", com.eltelix.twolearnonedo.R.layout.item_task_situa);
          sKeys.put("layout-w1080dp/item_task_situa_0", com.eltelix.twolearnonedo.R.layout.item_task_situa);
          sKeys.put("layout/item_task_situa_img_0", com.eltelix.twolearnonedo.R.layout.item_task_situa_img);
          sKeys.put("layout-w1080dp/item_task_situa_img_0", com.eltelix.twolearnonedo.R.layout.item_task_situa_img);
          sKeys.put("layout-w1080dp/item_team_notice_comment_0", com.eltelix.twolearnonedo.R.layout.item_team_notice_comment);
          // Last tag entry. Any tag added to a switch case needs a matching line here, or
          // getLayoutId will report 0 for a view that getDataBinder can bind.
          sKeys.put("layout/item_team_notice_comment_0", com.eltelix.twolearnonedo.R.layout.item_team_notice_comment);
    }
  }
}
