/*
 * Maps the app's data-binding layouts to binding objects and back, working from three kinds of
 * keys: layout resource ids, view tag strings and numeric variable ids. getLayoutId turns a root
 * view's tag string into a layout resource id. getDataBinder takes that id plus the tagged view
 * and constructs a new binding instance. convertBrIdToString turns a numeric id into a name from a
 * fixed table. Most layouts have two binding classes, one for the default "layout" folder and one
 * for "layout-w1080dp"; both folder tags resolve to the same id, so getDataBinder reads the tag
 * again to choose the class. There is no per-instance state; the only shared data is the static
 * name array in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.eltelix.twolearnonedo.databinding.ActivityAddDingBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddDingBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddHelpTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddHelpTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddTeamBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddTeamBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityAddtalkBinding;
import com.eltelix.twolearnonedo.databinding.ActivityChatBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChatBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityCheckImgBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityCheckImgBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChooseTaskBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityChooseTaskBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityDingDetailBindingImpl;
import com.eltelix.twolearnonedo.databinding.ActivityDingDetailBindingW1080dpImpl;
import com.eltelix.twolearnonedo.databinding.ActivityFeedbackDetBinding;
import com.eltelix.twolearnonedo.databinding.ActivityFeedbackListBinding;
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
import com.eltelix.twolearnonedo.databinding.ActivityPersonalResumeBinding;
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
import com.eltelix.twolearnonedo.databinding.ActivitySubmitFeedbackBinding;
import com.eltelix.twolearnonedo.databinding.ActivityTalkBinding;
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
import com.eltelix.twolearnonedo.databinding.ItemFeedbackBinding;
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
import com.eltelix.twolearnonedo.databinding.ItemMainBinding;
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
import com.eltelix.twolearnonedo.databinding.ItemTalkBinding;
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

/**
 * Package-private mapper built from fixed switches and one fixed array. Adding a layout means
 * adding matching entries in both getDataBinder and getLayoutId, with tag strings that agree
 * character for character. An entry present only in getLayoutId leads getDataBinder to return null
 * for that id. An entry present only in getDataBinder is never reached from a tag, because
 * getLayoutId returns 0 for it.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    /**
     * Takes no arguments and sets nothing, because every lookup below works only from its
     * parameters and static data, so a single instance can answer any number of calls.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for one inflated root view. layoutId picks the case. For layouts with two
     * folder variants, the view's tag then picks the class: a null tag throws RuntimeException, a
     * tag equal to one of the two expected strings constructs that class, and any other tag throws
     * IllegalArgumentException naming the layout and the tag. Single-variant layouts are handed to
     * their binding's static bind with no tag check here. An id with no case returns null, so
     * callers must check the result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // No case uses break. Each one ends in a return or a throw, and the closing throw is what
        // stops control from falling into the next layout's case. Without it, a bad tag would run
        // the following case's checks and end in that layout's error message, or, where the next
        // case has one variant, in its bind call on the wrong view.
        switch(layoutId) {
        // Trace for activity_add_ding: the tag "layout/activity_add_ding_0" matches the first test
        // and yields the default-folder class. "layout-w1080dp/activity_add_ding_0" fails that
        // test, matches the second and yields the wide class. "layout/activity_add_team_0" matches
        // neither and reaches the throw.
        case com.eltelix.twolearnonedo.R.layout.activity_add_ding:
            // The null test must come first. The equals calls below would simply return false for
            // null, so without it the code would end in the IllegalArgumentException and hide that
            // the tag was missing rather than wrong.
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The literal is the receiver of equals, so a tag of any type can be compared; a
            // non-String tag such as an Integer simply compares false instead of throwing.
            if ("layout/activity_add_ding_0".equals(view.getTag())) {
                return new ActivityAddDingBindingImpl(bindingComponent, view);
            }
            // The resource system uses the layout-w1080dp folder when the available width is at
            // least 1080dp; this test recognises a view whose tag names that folder.
            if ("layout-w1080dp/activity_add_ding_0".equals(view.getTag())) {
                return new ActivityAddDingBindingW1080dpImpl(bindingComponent, view);
            }
            // Reached only when the tag is non-null and equals neither literal. The message
            // concatenates the tag's string form, so an Integer tag of 5 is reported as "Received:
            // 5".
            throw new IllegalArgumentException("The tag for activity_add_ding is invalid. Received: " + view.getTag());
        // Here the wide test runs before the default one. The two literals differ, so at most one
        // can equal the tag, and swapping the order changes nothing:
        // "layout/activity_add_help_task_0" still fails the first test and builds the default
        // class at the second.
        case com.eltelix.twolearnonedo.R.layout.activity_add_help_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_add_help_task_0".equals(view.getTag())) {
                return new ActivityAddHelpTaskBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_add_help_task_0".equals(view.getTag())) {
                return new ActivityAddHelpTaskBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_help_task is invalid. Received: " + view.getTag());
        // activity_add_team: a tag that differs only in letter case, such as
        // "Layout/activity_add_team_0", fails both tests, because String.equals compares exactly.
        // It ends in the IllegalArgumentException.
        case com.eltelix.twolearnonedo.R.layout.activity_add_team:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_add_team_0".equals(view.getTag())) {
                return new ActivityAddTeamBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_add_team_0".equals(view.getTag())) {
                return new ActivityAddTeamBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_team is invalid. Received: " + view.getTag());
        // activity_addtalk has one binding class and goes to its static bind with the view first
        // and the component second, the reverse of the constructor order in two-variant cases. No
        // tag test runs in this method, so even a null tag reaches bind.
        case com.eltelix.twolearnonedo.R.layout.activity_addtalk:
            return ActivityAddtalkBinding.bind(view, bindingComponent);
        // activity_chat: layoutId alone cannot say which folder was used, because getLayoutId maps
        // both "layout/activity_chat_0" and "layout-w1080dp/activity_chat_0" to this one id. The
        // tag is read again here to recover the folder.
        case com.eltelix.twolearnonedo.R.layout.activity_chat:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_chat_0".equals(view.getTag())) {
                return new ActivityChatBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_chat_0".equals(view.getTag())) {
                return new ActivityChatBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + view.getTag());
        // activity_check_img: bindingComponent is not examined in this method and is forwarded as
        // given to whichever constructor matches. A null view, by contrast, fails at the first
        // getTag call with NullPointerException before any class is built.
        case com.eltelix.twolearnonedo.R.layout.activity_check_img:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_check_img_0".equals(view.getTag())) {
                return new ActivityCheckImgBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_check_img_0".equals(view.getTag())) {
                return new ActivityCheckImgBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_check_img is invalid. Received: " + view.getTag());
        // activity_choose_task: getTag is called afresh for every test instead of being stored
        // once, so these branches rely on the tag staying the same for the length of one call.
        case com.eltelix.twolearnonedo.R.layout.activity_choose_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_choose_task_0".equals(view.getTag())) {
                return new ActivityChooseTaskBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_choose_task_0".equals(view.getTag())) {
                return new ActivityChooseTaskBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_choose_task is invalid. Received: " + view.getTag());
        // activity_ding_detail checks the wide tag first. A view tagged
        // "layout-w1080dp/activity_ding_detail_0" returns at the first test, and the
        // default-folder literal is never compared.
        case com.eltelix.twolearnonedo.R.layout.activity_ding_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_ding_detail_0".equals(view.getTag())) {
                return new ActivityDingDetailBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_ding_detail_0".equals(view.getTag())) {
                return new ActivityDingDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ding_detail is invalid. Received: " + view.getTag());
        // activity_feedback_det has a single binding class. getLayoutId lists only its "layout/"
        // tag, so a "layout-w1080dp/" tag for it gets 0 there and never reaches this case with
        // this id.
        case com.eltelix.twolearnonedo.R.layout.activity_feedback_det:
            return ActivityFeedbackDetBinding.bind(view, bindingComponent);
        // activity_feedback_list: single binding class, so the result is whatever its bind
        // returns. This method raises no tag exceptions of its own for this id.
        case com.eltelix.twolearnonedo.R.layout.activity_feedback_list:
            return ActivityFeedbackListBinding.bind(view, bindingComponent);
        // Single-class layout bound through ActivityPersonalResumeBinding.bind with no tag
        // inspection in this method.
        case com.eltelix.twolearnonedo.R.layout.activity_personal_resume:
            return ActivityPersonalResumeBinding.bind(view, bindingComponent);
        // activity_gb_help: the two results are different classes, but both leave through the
        // ViewDataBinding return type, so a caller sees the same declared type whichever folder
        // matched.
        case com.eltelix.twolearnonedo.R.layout.activity_gb_help:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_gb_help_0".equals(view.getTag())) {
                return new ActivityGbHelpBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_gb_help_0".equals(view.getTag())) {
                return new ActivityGbHelpBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gb_help is invalid. Received: " + view.getTag());
        // activity_group_chat tests the wide tag first. A tag of
        // "layout-w1080dp/activity_group_chat_0" with a trailing space matches neither literal and
        // throws, because equals does no trimming.
        case com.eltelix.twolearnonedo.R.layout.activity_group_chat:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_group_chat_0".equals(view.getTag())) {
                return new ActivityGroupChatBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_group_chat_0".equals(view.getTag())) {
                return new ActivityGroupChatBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + view.getTag());
        // activity_group_info: renaming this layout means updating the case label, both literals,
        // the message text and the two getLayoutId entries together. Missing any one of them sends
        // lookups to 0, to null or to the exception.
        case com.eltelix.twolearnonedo.R.layout.activity_group_info:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_group_info_0".equals(view.getTag())) {
                return new ActivityGroupInfoBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_group_info_0".equals(view.getTag())) {
                return new ActivityGroupInfoBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + view.getTag());
        // activity_invite: a null tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException, which is a subclass of it. A handler that catches only
        // IllegalArgumentException will therefore not see the missing-tag case.
        case com.eltelix.twolearnonedo.R.layout.activity_invite:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_invite_0".equals(view.getTag())) {
                return new ActivityInviteBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_invite_0".equals(view.getTag())) {
                return new ActivityInviteBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + view.getTag());
        // activity_manager_team: take this layout's id paired with the tag
        // "layout/activity_managerteam_peo_0". Both literals here fail, so the exception reports
        // that tag under activity_manager_team's name.
        case com.eltelix.twolearnonedo.R.layout.activity_manager_team:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_manager_team_0".equals(view.getTag())) {
                return new ActivityManagerTeamBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_manager_team_0".equals(view.getTag())) {
                return new ActivityManagerTeamBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_manager_team is invalid. Received: " + view.getTag());
        // The literals here carry the name activity_managerteam_peo exactly. A tag built on
        // fragment_manager_team_peo or item_manager_team_peo belongs to another case and fails
        // both tests here.
        case com.eltelix.twolearnonedo.R.layout.activity_managerteam_peo:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_managerteam_peo_0".equals(view.getTag())) {
                return new ActivityManagerteamPeoBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_managerteam_peo_0".equals(view.getTag())) {
                return new ActivityManagerteamPeoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_managerteam_peo is invalid. Received: " + view.getTag());
        // activity_notice_detail: the default test runs first. For
        // "layout/activity_notice_detail_0" it returns at once, and the wide literal is never
        // compared.
        case com.eltelix.twolearnonedo.R.layout.activity_notice_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_notice_detail_0".equals(view.getTag())) {
                return new ActivityNoticeDetailBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_notice_detail_0".equals(view.getTag())) {
                return new ActivityNoticeDetailBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + view.getTag());
        // activity_other_mem_detail checks the wide tag first. Each branch constructs a new object
        // on every call and nothing is cached, so two calls for the same view produce two separate
        // instances.
        case com.eltelix.twolearnonedo.R.layout.activity_other_mem_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_other_mem_detail_0".equals(view.getTag())) {
                return new ActivityOtherMemDetailBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_other_mem_detail_0".equals(view.getTag())) {
                return new ActivityOtherMemDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_mem_detail is invalid. Received: " + view.getTag());
        // activity_poor_mem_detail: an empty-string tag is non-null, so it passes the null test.
        // It then equals neither literal and ends in the IllegalArgumentException, with nothing
        // after "Received: ".
        case com.eltelix.twolearnonedo.R.layout.activity_poor_mem_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_poor_mem_detail_0".equals(view.getTag())) {
                return new ActivityPoorMemDetailBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_poor_mem_detail_0".equals(view.getTag())) {
                return new ActivityPoorMemDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_poor_mem_detail is invalid. Received: " + view.getTag());
        // activity_read_confirm: both literals end in "_0". A tag with any other ending, for
        // example "_1", matches neither and throws, since only these exact strings are accepted.
        case com.eltelix.twolearnonedo.R.layout.activity_read_confirm:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_read_confirm_0".equals(view.getTag())) {
                return new ActivityReadConfirmBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_read_confirm_0".equals(view.getTag())) {
                return new ActivityReadConfirmBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_read_confirm is invalid. Received: " + view.getTag());
        // activity_recipents keeps this spelling in its id, literals and class names. A tag
        // written "layout/activity_recipients_0" matches neither literal here and throws.
        case com.eltelix.twolearnonedo.R.layout.activity_recipents:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_recipents_0".equals(view.getTag())) {
                return new ActivityRecipentsBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_recipents_0".equals(view.getTag())) {
                return new ActivityRecipentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_recipents is invalid. Received: " + view.getTag());
        // activity_self_task_detail checks the wide tag first. The layoutId passed in must be this
        // layout's id, which getLayoutId returns for either of the two literals below.
        case com.eltelix.twolearnonedo.R.layout.activity_self_task_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_self_task_detail_0".equals(view.getTag())) {
                return new ActivitySelfTaskDetailBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_self_task_detail_0".equals(view.getTag())) {
                return new ActivitySelfTaskDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_task_detail is invalid. Received: " + view.getTag());
        // activity_share: a tag with another folder qualifier, such as
        // "layout-land/activity_share_0", equals neither literal and throws. Supporting another
        // folder would take a new branch here and a new entry in getLayoutId.
        case com.eltelix.twolearnonedo.R.layout.activity_share:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_share_0".equals(view.getTag())) {
                return new ActivityShareBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_share_0".equals(view.getTag())) {
                return new ActivityShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + view.getTag());
        // activity_submit_feedback: single-variant layout passed straight to bind. getLayoutId has
        // only its default-folder tag.
        case com.eltelix.twolearnonedo.R.layout.activity_submit_feedback:
            return ActivitySubmitFeedbackBinding.bind(view, bindingComponent);
        // activity_talk: single-variant layout. As with the other bind calls, the view goes first
        // and the component second.
        case com.eltelix.twolearnonedo.R.layout.activity_talk:
            return ActivityTalkBinding.bind(view, bindingComponent);
        // activity_task: with the tag "layout/activity_task_0", the first test returns the default
        // class. The similar "layout/activity_task_comment_0" fails here, because equals compares
        // whole strings, not prefixes.
        case com.eltelix.twolearnonedo.R.layout.activity_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_task_0".equals(view.getTag())) {
                return new ActivityTaskBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_task_0".equals(view.getTag())) {
                return new ActivityTaskBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + view.getTag());
        // activity_task_comment: which of the two bindings is built depends only on the tag, never
        // on the device's current width. The tag and layoutId from the same view therefore have to
        // be passed together.
        case com.eltelix.twolearnonedo.R.layout.activity_task_comment:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_task_comment_0".equals(view.getTag())) {
                return new ActivityTaskCommentBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/activity_task_comment_0".equals(view.getTag())) {
                return new ActivityTaskCommentBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_task_comment is invalid. Received: " + view.getTag());
        // activity_team_notice checks the wide tag first. "layout/activity_team_notice_detail_0"
        // is a different, longer string and fails both tests here.
        case com.eltelix.twolearnonedo.R.layout.activity_team_notice:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_team_notice_0".equals(view.getTag())) {
                return new ActivityTeamNoticeBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_team_notice_0".equals(view.getTag())) {
                return new ActivityTeamNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_team_notice is invalid. Received: " + view.getTag());
        // activity_team_notice_detail checks the wide tag first. Trace for
        // "layout/activity_team_notice_detail_0": the first test is false, the second is true, and
        // the default-folder class is returned.
        case com.eltelix.twolearnonedo.R.layout.activity_team_notice_detail:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/activity_team_notice_detail_0".equals(view.getTag())) {
                return new ActivityTeamNoticeDetailBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/activity_team_notice_detail_0".equals(view.getTag())) {
                return new ActivityTeamNoticeDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_team_notice_detail is invalid. Received: " + view.getTag());
        // fragment_blank: fragment layouts follow the same two-folder rule as activities. The tag
        // "layout-w1080dp/fragment_blank_0" fails the first test and yields the wide class at the
        // second.
        case com.eltelix.twolearnonedo.R.layout.fragment_blank:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blank_0".equals(view.getTag())) {
                return new FragmentBlankBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/fragment_blank_0".equals(view.getTag())) {
                return new FragmentBlankBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + view.getTag());
        // fragment_help_group: default test first. The constructors take the component and then
        // the view, the same argument order used in every other two-variant case.
        case com.eltelix.twolearnonedo.R.layout.fragment_help_group:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_help_group_0".equals(view.getTag())) {
                return new FragmentHelpGroupBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/fragment_help_group_0".equals(view.getTag())) {
                return new FragmentHelpGroupBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help_group is invalid. Received: " + view.getTag());
        // fragment_imagepick: a tag naming item_img or gridview_item_img, even from the right
        // folder, matches neither literal here. It throws with that tag in the message.
        case com.eltelix.twolearnonedo.R.layout.fragment_imagepick:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_imagepick_0".equals(view.getTag())) {
                return new FragmentImagepickBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/fragment_imagepick_0".equals(view.getTag())) {
                return new FragmentImagepickBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_imagepick is invalid. Received: " + view.getTag());
        // fragment_manager_team_peo checks the wide tag first. The item_ and activity_ cases use a
        // similar name with other prefixes, and only the full literal with the fragment_ prefix
        // passes here.
        case com.eltelix.twolearnonedo.R.layout.fragment_manager_team_peo:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_manager_team_peo_0".equals(view.getTag())) {
                return new FragmentManagerTeamPeoBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_manager_team_peo_0".equals(view.getTag())) {
                return new FragmentManagerTeamPeoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manager_team_peo is invalid. Received: " + view.getTag());
        // fragment_my_task checks the wide tag first. A null tag still throws before either equals
        // test runs.
        case com.eltelix.twolearnonedo.R.layout.fragment_my_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_my_task_0".equals(view.getTag())) {
                return new FragmentMyTaskBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_my_task_0".equals(view.getTag())) {
                return new FragmentMyTaskBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + view.getTag());
        // fragment_my_task_list: its literals share the start "layout/fragment_my_task" with
        // fragment_my_task's. Whole-string equals still makes "layout/fragment_my_task_0" fail
        // both tests here.
        case com.eltelix.twolearnonedo.R.layout.fragment_my_task_list:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_my_task_list_0".equals(view.getTag())) {
                return new FragmentMyTaskListBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_my_task_list_0".equals(view.getTag())) {
                return new FragmentMyTaskListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_task_list is invalid. Received: " + view.getTag());
        // fragment_search_friend checks the wide tag first. A tag for item_search_friend passed
        // with this id fails both tests and throws under fragment_search_friend's name.
        case com.eltelix.twolearnonedo.R.layout.fragment_search_friend:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_search_friend_0".equals(view.getTag())) {
                return new FragmentSearchFriendBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_search_friend_0".equals(view.getTag())) {
                return new FragmentSearchFriendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + view.getTag());
        // fragment_self_task: a view tagged "layout-w1080dp/fragment_self_task_0" gets the wide
        // class even on a narrow screen. The choice rests on the tag alone, not on the current
        // configuration.
        case com.eltelix.twolearnonedo.R.layout.fragment_self_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_self_task_0".equals(view.getTag())) {
                return new FragmentSelfTaskBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_self_task_0".equals(view.getTag())) {
                return new FragmentSelfTaskBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_self_task is invalid. Received: " + view.getTag());
        // fragment_task_situa checks the wide tag first. Trace for the default tag: the first
        // equals is false, the second is true, and the default class is returned.
        case com.eltelix.twolearnonedo.R.layout.fragment_task_situa:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/fragment_task_situa_0".equals(view.getTag())) {
                return new FragmentTaskSituaBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/fragment_task_situa_0".equals(view.getTag())) {
                return new FragmentTaskSituaBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_task_situa is invalid. Received: " + view.getTag());
        // gridview_item_img checks the wide tag first. A null tag throws RuntimeException, and any
        // unknown tag throws IllegalArgumentException naming gridview_item_img.
        case com.eltelix.twolearnonedo.R.layout.gridview_item_img:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/gridview_item_img_0".equals(view.getTag())) {
                return new GridviewItemImgBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/gridview_item_img_0".equals(view.getTag())) {
                return new GridviewItemImgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gridview_item_img is invalid. Received: " + view.getTag());
        // item__help_message has two underscores after item, and the literals keep them.
        // "layout/item__help_message_0" matches, while "layout/item_help_message_0" with one
        // underscore throws. The class names contain no underscores.
        case com.eltelix.twolearnonedo.R.layout.item__help_message:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item__help_message_0".equals(view.getTag())) {
                return new ItemHelpMessageBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item__help_message_0".equals(view.getTag())) {
                return new ItemHelpMessageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__help_message is invalid. Received: " + view.getTag());
        // item__help_notice: as with item__help_message, the double underscore must appear in the
        // tag. The wide test runs first.
        case com.eltelix.twolearnonedo.R.layout.item__help_notice:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item__help_notice_0".equals(view.getTag())) {
                return new ItemHelpNoticeBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item__help_notice_0".equals(view.getTag())) {
                return new ItemHelpNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__help_notice is invalid. Received: " + view.getTag());
        // item_add_team is separate from activity_add_team. Passing this id with
        // "layout/activity_add_team_0" ends in the IllegalArgumentException for item_add_team.
        case com.eltelix.twolearnonedo.R.layout.item_add_team:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_add_team_0".equals(view.getTag())) {
                return new ItemAddTeamBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_add_team_0".equals(view.getTag())) {
                return new ItemAddTeamBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_add_team is invalid. Received: " + view.getTag());
        // item_check_img checks the wide tag first. Its literals differ from activity_check_img's
        // only in the prefix, which is enough for equals to tell them apart.
        case com.eltelix.twolearnonedo.R.layout.item_check_img:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_check_img_0".equals(view.getTag())) {
                return new ItemCheckImgBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_check_img_0".equals(view.getTag())) {
                return new ItemCheckImgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_check_img is invalid. Received: " + view.getTag());
        // item_checkbox: default test first. getLayoutId maps both "layout/item_checkbox_0" and
        // "layout-w1080dp/item_checkbox_0" to this same id, which is how both branches here become
        // reachable.
        case com.eltelix.twolearnonedo.R.layout.item_checkbox:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_checkbox_0".equals(view.getTag())) {
                return new ItemCheckboxBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_checkbox_0".equals(view.getTag())) {
                return new ItemCheckboxBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + view.getTag());
        // item_choose_task: the comparison uses String.equals, which is false for any object that
        // is not a String. A StringBuilder holding the same characters therefore still fails and
        // throws.
        case com.eltelix.twolearnonedo.R.layout.item_choose_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_choose_task_0".equals(view.getTag())) {
                return new ItemChooseTaskBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_choose_task_0".equals(view.getTag())) {
                return new ItemChooseTaskBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_task is invalid. Received: " + view.getTag());
        // item_ding_det_com: default test first. Each call constructs a fresh object, so binding
        // the same view twice yields two distinct instances.
        case com.eltelix.twolearnonedo.R.layout.item_ding_det_com:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_ding_det_com_0".equals(view.getTag())) {
                return new ItemDingDetComBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_ding_det_com_0".equals(view.getTag())) {
                return new ItemDingDetComBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_ding_det_com is invalid. Received: " + view.getTag());
        // item_ding_record: with the wide tag, the first test fails and the second returns the
        // wide class. With the default tag, the first test returns straight away.
        case com.eltelix.twolearnonedo.R.layout.item_ding_record:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_ding_record_0".equals(view.getTag())) {
                return new ItemDingRecordBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_ding_record_0".equals(view.getTag())) {
                return new ItemDingRecordBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_ding_record is invalid. Received: " + view.getTag());
        // item_family checks the wide tag first. An exception thrown here leaves getDataBinder
        // unchanged, because nothing in this method catches it.
        case com.eltelix.twolearnonedo.R.layout.item_family:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_family_0".equals(view.getTag())) {
                return new ItemFamilyBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_family_0".equals(view.getTag())) {
                return new ItemFamilyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + view.getTag());
        // item_feedback: single-variant layout with no tag inspection here. Its getLayoutId entry
        // is the default-folder tag alone.
        case com.eltelix.twolearnonedo.R.layout.item_feedback:
            return ItemFeedbackBinding.bind(view, bindingComponent);
        // item_friend: the thrown message names item_friend even when the tag belongs to
        // item_search_friend, because each case's message text is fixed.
        case com.eltelix.twolearnonedo.R.layout.item_friend:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_friend_0".equals(view.getTag())) {
                return new ItemFriendBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_friend_0".equals(view.getTag())) {
                return new ItemFriendBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + view.getTag());
        // item_group_member checks the wide tag first. The component argument is forwarded as
        // given, even when null; this method places no condition on it.
        case com.eltelix.twolearnonedo.R.layout.item_group_member:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_group_member_0".equals(view.getTag())) {
                return new ItemGroupMemberBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_group_member_0".equals(view.getTag())) {
                return new ItemGroupMemberBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + view.getTag());
        // item_grouping_man_title and item_grouping_title are separate layouts with separate
        // cases. A tag for one passed with the other's id fails both tests and throws.
        case com.eltelix.twolearnonedo.R.layout.item_grouping_man_title:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_grouping_man_title_0".equals(view.getTag())) {
                return new ItemGroupingManTitleBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_grouping_man_title_0".equals(view.getTag())) {
                return new ItemGroupingManTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_grouping_man_title is invalid. Received: " + view.getTag());
        // item_grouping_title: default test first. Trace for
        // "layout-w1080dp/item_grouping_title_0": the first test is false, and the second is true
        // and returns the wide class.
        case com.eltelix.twolearnonedo.R.layout.item_grouping_title:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_grouping_title_0".equals(view.getTag())) {
                return new ItemGroupingTitleBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_grouping_title_0".equals(view.getTag())) {
                return new ItemGroupingTitleBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_grouping_title is invalid. Received: " + view.getTag());
        // item_help_group has a single underscore, unlike item__help_message. The tag
        // "layout/item_help_group_0" is accepted here, while "layout/item__help_group_0" is not.
        case com.eltelix.twolearnonedo.R.layout.item_help_group:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_help_group_0".equals(view.getTag())) {
                return new ItemHelpGroupBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_help_group_0".equals(view.getTag())) {
                return new ItemHelpGroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_help_group is invalid. Received: " + view.getTag());
        // item_img checks the wide tag first. The tag "layout/item_img_0" fails that test and
        // returns the default class at the second.
        case com.eltelix.twolearnonedo.R.layout.item_img:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_img_0".equals(view.getTag())) {
                return new ItemImgBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_img_0".equals(view.getTag())) {
                return new ItemImgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + view.getTag());
        // item_main: single-variant layout. The view and component are passed to bind with no tag
        // check made here beforehand.
        case com.eltelix.twolearnonedo.R.layout.item_main:
            return ItemMainBinding.bind(view, bindingComponent);
        // item_manager_team_peo checks the wide tag first. It shares its name ending with
        // fragment_manager_team_peo but has a different prefix, so the two layouts' tags cannot be
        // swapped.
        case com.eltelix.twolearnonedo.R.layout.item_manager_team_peo:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_manager_team_peo_0".equals(view.getTag())) {
                return new ItemManagerTeamPeoBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_manager_team_peo_0".equals(view.getTag())) {
                return new ItemManagerTeamPeoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_manager_team_peo is invalid. Received: " + view.getTag());
        // item_map_search checks the wide tag first. When this case fails, the exception message
        // is the only place the received tag is reported.
        case com.eltelix.twolearnonedo.R.layout.item_map_search:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_map_search_0".equals(view.getTag())) {
                return new ItemMapSearchBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_map_search_0".equals(view.getTag())) {
                return new ItemMapSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + view.getTag());
        // item_my_ding checks the wide tag first. A null view throws NullPointerException at the
        // first getTag, before the missing-tag RuntimeException can be raised.
        case com.eltelix.twolearnonedo.R.layout.item_my_ding:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_my_ding_0".equals(view.getTag())) {
                return new ItemMyDingBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_my_ding_0".equals(view.getTag())) {
                return new ItemMyDingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_ding is invalid. Received: " + view.getTag());
        // item_my_task: default test first. Layout ids are int constants and the compiler rejects
        // duplicate case labels, so each id has exactly one case in this switch.
        case com.eltelix.twolearnonedo.R.layout.item_my_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_my_task_0".equals(view.getTag())) {
                return new ItemMyTaskBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_my_task_0".equals(view.getTag())) {
                return new ItemMyTaskBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + view.getTag());
        // item_notice checks the wide tag first. Tags for activity_notice_detail or
        // item__help_notice fail both tests here.
        case com.eltelix.twolearnonedo.R.layout.item_notice:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_notice_0".equals(view.getTag())) {
                return new ItemNoticeBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_notice_0".equals(view.getTag())) {
                return new ItemNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + view.getTag());
        // item_post checks the wide tag first. Trace for "layout/item_post_0": the first test is
        // false and the second is true, giving the default class.
        case com.eltelix.twolearnonedo.R.layout.item_post:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_post_0".equals(view.getTag())) {
                return new ItemPostBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_post_0".equals(view.getTag())) {
                return new ItemPostBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + view.getTag());
        // item_read_confirm has the same structure as activity_read_confirm but with the item_
        // prefix and its own pair of classes. The wide test runs first.
        case com.eltelix.twolearnonedo.R.layout.item_read_confirm:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_read_confirm_0".equals(view.getTag())) {
                return new ItemReadConfirmBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_read_confirm_0".equals(view.getTag())) {
                return new ItemReadConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_read_confirm is invalid. Received: " + view.getTag());
        // item_recipients: default test first. Its spelling differs from activity_recipents, and
        // each case accepts only its own tags.
        case com.eltelix.twolearnonedo.R.layout.item_recipients:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_recipients_0".equals(view.getTag())) {
                return new ItemRecipientsBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_recipients_0".equals(view.getTag())) {
                return new ItemRecipientsBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_recipients is invalid. Received: " + view.getTag());
        // item_rule: default test first. With the tag "layout-w1080dp/item_rule_0", the second
        // test returns the wide class.
        case com.eltelix.twolearnonedo.R.layout.item_rule:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_rule_0".equals(view.getTag())) {
                return new ItemRuleBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_rule_0".equals(view.getTag())) {
                return new ItemRuleBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + view.getTag());
        // item_search_friend checks the wide tag first. A fragment_search_friend tag given with
        // this id fails both tests.
        case com.eltelix.twolearnonedo.R.layout.item_search_friend:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_search_friend_0".equals(view.getTag())) {
                return new ItemSearchFriendBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_search_friend_0".equals(view.getTag())) {
                return new ItemSearchFriendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + view.getTag());
        // item_search_invite checks the wide tag first. When the IllegalArgumentException is
        // thrown, no constructor has run, so no partial binding exists.
        case com.eltelix.twolearnonedo.R.layout.item_search_invite:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_search_invite_0".equals(view.getTag())) {
                return new ItemSearchInviteBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_search_invite_0".equals(view.getTag())) {
                return new ItemSearchInviteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_invite is invalid. Received: " + view.getTag());
        // item_self_task: default test first. A tag from fragment_self_task fails here, because
        // only this layout's full literals match.
        case com.eltelix.twolearnonedo.R.layout.item_self_task:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_self_task_0".equals(view.getTag())) {
                return new ItemSelfTaskBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_self_task_0".equals(view.getTag())) {
                return new ItemSelfTaskBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_self_task is invalid. Received: " + view.getTag());
        // item_string checks the wide tag first. A tag object that is not a String ends in the
        // IllegalArgumentException, and its toString output appears in the message.
        case com.eltelix.twolearnonedo.R.layout.item_string:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_string_0".equals(view.getTag())) {
                return new ItemStringBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_string_0".equals(view.getTag())) {
                return new ItemStringBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + view.getTag());
        // item_talk: single-variant layout. The bind call's result is returned unchanged.
        case com.eltelix.twolearnonedo.R.layout.item_talk:
            return ItemTalkBinding.bind(view, bindingComponent);
        // item_task_comment: default test first. It has the same structure as
        // activity_task_comment but its own pair of classes and literals.
        case com.eltelix.twolearnonedo.R.layout.item_task_comment:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_task_comment_0".equals(view.getTag())) {
                return new ItemTaskCommentBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_task_comment_0".equals(view.getTag())) {
                return new ItemTaskCommentBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_task_comment is invalid. Received: " + view.getTag());
        // item_task_ding checks the wide tag first. Apart from the two literal tests, nothing here
        // checks that the tag's layout name agrees with the id that selected this case.
        case com.eltelix.twolearnonedo.R.layout.item_task_ding:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-w1080dp/item_task_ding_0".equals(view.getTag())) {
                return new ItemTaskDingBindingW1080dpImpl(bindingComponent, view);
            }
            if ("layout/item_task_ding_0".equals(view.getTag())) {
                return new ItemTaskDingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_task_ding is invalid. Received: " + view.getTag());
        // item_task_situa: default test first. "layout/item_task_situa_img_0" is a longer,
        // different string and fails both tests here.
        case com.eltelix.twolearnonedo.R.layout.item_task_situa:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_task_situa_0".equals(view.getTag())) {
                return new ItemTaskSituaBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_task_situa_0".equals(view.getTag())) {
                return new ItemTaskSituaBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_task_situa is invalid. Received: " + view.getTag());
        // item_task_situa_img: default test first. Its literals begin with item_task_situa's name,
        // but whole-string equals keeps the two layouts apart.
        case com.eltelix.twolearnonedo.R.layout.item_task_situa_img:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_task_situa_img_0".equals(view.getTag())) {
                return new ItemTaskSituaImgBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_task_situa_img_0".equals(view.getTag())) {
                return new ItemTaskSituaImgBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_task_situa_img is invalid. Received: " + view.getTag());
        // item_team_notice_comment is the last case. After it the switch ends, and any id not
        // listed reaches the null return below.
        case com.eltelix.twolearnonedo.R.layout.item_team_notice_comment:
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_team_notice_comment_0".equals(view.getTag())) {
                return new ItemTeamNoticeCommentBindingImpl(bindingComponent, view);
            }
            if ("layout-w1080dp/item_team_notice_comment_0".equals(view.getTag())) {
                return new ItemTeamNoticeCommentBindingW1080dpImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_team_notice_comment is invalid. Received: " + view.getTag());
        }
        // Reached only for a layoutId that no case lists, such as the 0 that getLayoutId returns
        // for unknown tags. Android resource ids are never 0, so 0 cannot match a case. Callers
        // must treat null as "no binding available".
        return null;
    }

    /**
     * Overload taking an array of views instead of one. It returns null for every layoutId and
     * every array, whether or not the array is null, so callers of this form never receive a
     * binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view's tag string to its layout resource id. The tag's hashCode selects a case,
     * then equals confirms the full string, because different strings can share a hash. Both
     * folder variants of a layout map to the same id. A null tag, an unknown tag and a hash match
     * whose string differs all return 0.
     */
    int getLayoutId(String tag) {
        // A null tag cannot be hashed, so it is answered before hashCode is called. It gets 0, the
        // same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // String.hashCode depends only on the characters, so the case constants below stay valid
        // from run to run. Changing a tag literal also requires changing its case constant to the
        // new string's hash, or the literal becomes unreachable.
        final int code = tag.hashCode();
        // The case labels need no particular order, because an int switch matches by value. Each
        // case's break jumps to the return 0 after the switch.
        switch(code) {
            // The equals check guards against a different string that happens to share this hash.
            // Such a string fails the test, breaks out of the switch, and gets 0.
            case -2069765838: {
                if(tag.equals("layout/item__help_message_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item__help_message;
                }
                // break leaves the switch instead of falling into the next hash's case, whose
                // equals would fail anyway but should not run.
                break;
            }
            case -2028828193: {
                if(tag.equals("layout-w1080dp/item_group_member_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_group_member;
                }
                break;
            }
            case -2003948708: {
                if(tag.equals("layout-w1080dp/item_read_confirm_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_read_confirm;
                }
                break;
            }
            case -1997270871: {
                if(tag.equals("layout-w1080dp/fragment_help_group_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_help_group;
                }
                break;
            }
            // activity_addtalk has only this default-folder entry. A wide-folder tag for it has no
            // case and returns 0, which matches its single-variant case in getDataBinder.
            case -1994888429: {
                if(tag.equals("layout/activity_addtalk_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_addtalk;
                }
                break;
            }
            case -1958420862: {
                if(tag.equals("layout/item_manager_team_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_manager_team_peo;
                }
                break;
            }
            case -1940048426: {
                if(tag.equals("layout/item_check_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_check_img;
                }
                break;
            }
            // Default tag for item_my_task. The wide tag under a different hash returns this same
            // id, so the folder is lost here and getDataBinder recovers it from the tag.
            case -1925910206: {
                if(tag.equals("layout/item_my_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_my_task;
                }
                break;
            }
            case -1868202818: {
                if(tag.equals("layout/activity_poor_mem_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_poor_mem_detail;
                }
                break;
            }
            case -1852927914: {
                if(tag.equals("layout/item_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_friend;
                }
                break;
            }
            case -1822000011: {
                if(tag.equals("layout-w1080dp/item_self_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_self_task;
                }
                break;
            }
            case -1797175136: {
                if(tag.equals("layout/fragment_my_task_list_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_my_task_list;
                }
                break;
            }
            // Wide tag for item_my_task, returning the same id as the default-folder entry above.
            // getDataBinder's item_my_task case then tells the two apart.
            case -1788908267: {
                if(tag.equals("layout-w1080dp/item_my_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_my_task;
                }
                break;
            }
            case -1721320212: {
                if(tag.equals("layout/item_task_situa_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_situa_img;
                }
                break;
            }
            case -1675992516: {
                if(tag.equals("layout-w1080dp/item_grouping_man_title_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_grouping_man_title;
                }
                break;
            }
            case -1672108175: {
                if(tag.equals("layout-w1080dp/activity_notice_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_notice_detail;
                }
                break;
            }
            case -1634696193: {
                if(tag.equals("layout-w1080dp/item_recipients_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_recipients;
                }
                break;
            }
            case -1628082574: {
                if(tag.equals("layout/activity_team_notice_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_team_notice_detail;
                }
                break;
            }
            case -1578760621: {
                if(tag.equals("layout/activity_read_confirm_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_read_confirm;
                }
                break;
            }
            case -1571211061: {
                if(tag.equals("layout/fragment_task_situa_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_task_situa;
                }
                break;
            }
            case -1505126562: {
                if(tag.equals("layout/activity_notice_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_notice_detail;
                }
                break;
            }
            case -1497200031: {
                if(tag.equals("layout-w1080dp/activity_self_task_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_self_task_detail;
                }
                break;
            }
            // item_main has only this default-folder entry, consistent with its single bind call
            // in getDataBinder.
            case -1488722319: {
                if(tag.equals("layout/item_main_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_main;
                }
                break;
            }
            case -1441767870: {
                if(tag.equals("layout/item_task_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_ding;
                }
                break;
            }
            case -1389601896: {
                if(tag.equals("layout/item_post_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_post;
                }
                break;
            }
            // fragment_blank's default tag. Its wide counterpart sits under another hash constant
            // and yields the same id.
            case -1362816677: {
                if(tag.equals("layout/fragment_blank_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_blank;
                }
                break;
            }
            case -1357446652: {
                if(tag.equals("layout-w1080dp/gridview_item_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.gridview_item_img;
                }
                break;
            }
            case -1354455800: {
                if(tag.equals("layout-w1080dp/item_checkbox_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_checkbox;
                }
                break;
            }
            case -1340277548: {
                if(tag.equals("layout/activity_group_chat_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_group_chat;
                }
                break;
            }
            case -1327025420: {
                if(tag.equals("layout/item_rule_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_rule;
                }
                break;
            }
            case -1311516056: {
                if(tag.equals("layout/item_task_situa_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_situa;
                }
                break;
            }
            case -1306548613: {
                if(tag.equals("layout/item_checkbox_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_checkbox;
                }
                break;
            }
            case -1295743950: {
                if(tag.equals("layout-w1080dp/fragment_self_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_self_task;
                }
                break;
            }
            // item_talk: default-folder entry only, matching its single-variant case in
            // getDataBinder.
            case -1288231772: {
                if(tag.equals("layout/item_talk_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_talk;
                }
                break;
            }
            case -1271070705: {
                if(tag.equals("layout-w1080dp/item_manager_team_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_manager_team_peo;
                }
                break;
            }
            case -1213361884: {
                if(tag.equals("layout/item_team_notice_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_team_notice_comment;
                }
                break;
            }
            case -1193698862: {
                if(tag.equals("layout/item_group_member_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_group_member;
                }
                break;
            }
            case -1176538465: {
                if(tag.equals("layout/fragment_self_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_self_task;
                }
                break;
            }
            case -1168819377: {
                if(tag.equals("layout/item_read_confirm_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_read_confirm;
                }
                break;
            }
            case -1162817366: {
                if(tag.equals("layout/activity_group_info_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_group_info;
                }
                break;
            }
            // activity_submit_feedback: default-folder entry only. A "layout-w1080dp/" tag for it
            // would return 0.
            case -1140062894: {
                if(tag.equals("layout/activity_submit_feedback_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_submit_feedback;
                }
                break;
            }
            case -1131339578: {
                if(tag.equals("layout-w1080dp/item_help_group_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_help_group;
                }
                break;
            }
            case -1121722951: {
                if(tag.equals("layout-w1080dp/item_task_situa_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_situa_img;
                }
                break;
            }
            case -1109824979: {
                if(tag.equals("layout-w1080dp/fragment_my_task_list_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_my_task_list;
                }
                break;
            }
            case -1050186605: {
                if(tag.equals("layout-w1080dp/activity_other_mem_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_other_mem_detail;
                }
                break;
            }
            case -1044187111: {
                if(tag.equals("layout-w1080dp/item_ding_det_com_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_ding_det_com;
                }
                break;
            }
            case -1005784938: {
                if(tag.equals("layout-w1080dp/fragment_imagepick_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_imagepick;
                }
                break;
            }
            case -971613800: {
                if(tag.equals("layout-w1080dp/fragment_task_situa_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_task_situa;
                }
                break;
            }
            case -901634370: {
                if(tag.equals("layout-w1080dp/activity_gb_help_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_gb_help;
                }
                break;
            }
            case -891410464: {
                if(tag.equals("layout-w1080dp/activity_read_confirm_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_read_confirm;
                }
                break;
            }
            case -886579453: {
                if(tag.equals("layout/fragment_imagepick_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_imagepick;
                }
                break;
            }
            case -878854980: {
                if(tag.equals("layout/item_ding_record_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_ding_record;
                }
                break;
            }
            case -860929666: {
                if(tag.equals("layout-w1080dp/activity_managerteam_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_managerteam_peo;
                }
                break;
            }
            case -794529809: {
                if(tag.equals("layout/item_grouping_man_title_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_grouping_man_title;
                }
                break;
            }
            case -740680287: {
                if(tag.equals("layout-w1080dp/activity_group_chat_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_group_chat;
                }
                break;
            }
            case -686028573: {
                if(tag.equals("layout/item_map_search_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_map_search;
                }
                break;
            }
            case -654035107: {
                if(tag.equals("layout-w1080dp/item_search_invite_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_search_invite;
                }
                break;
            }
            case -563220105: {
                if(tag.equals("layout-w1080dp/activity_group_info_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_group_info;
                }
                break;
            }
            case -534829622: {
                if(tag.equals("layout/item_search_invite_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_search_invite;
                }
                break;
            }
            case -522317321: {
                if(tag.equals("layout/gridview_item_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.gridview_item_img;
                }
                break;
            }
            case -520095916: {
                if(tag.equals("layout/activity_self_task_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_self_task_detail;
                }
                break;
            }
            case -411976876: {
                if(tag.equals("layout/item_grouping_title_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_grouping_title;
                }
                break;
            }
            case -336877214: {
                if(tag.equals("layout/item_self_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_self_task;
                }
                break;
            }
            case -294825910: {
                if(tag.equals("layout-w1080dp/item_choose_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_choose_task;
                }
                break;
            }
            case -209057780: {
                if(tag.equals("layout/item_ding_det_com_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_ding_det_com;
                }
                break;
            }
            case -155606011: {
                if(tag.equals("layout/activity_invite_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_invite;
                }
                break;
            }
            // item_feedback: default-folder entry only, matching its bind call in getDataBinder.
            case -140145219: {
                if(tag.equals("layout/item_feedback_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_feedback;
                }
                break;
            }
            case -105682507: {
                if(tag.equals("layout-w1080dp/item_task_situa_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_situa;
                }
                break;
            }
            case -73082490: {
                if(tag.equals("layout/activity_other_mem_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_other_mem_detail;
                }
                break;
            }
            case -53672599: {
                if(tag.equals("layout-w1080dp/item_family_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_family;
                }
                break;
            }
            case -27299265: {
                if(tag.equals("layout-w1080dp/activity_team_notice_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_team_notice_detail;
                }
                break;
            }
            case -17945288: {
                if(tag.equals("layout/activity_ding_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_ding_detail;
                }
                break;
            }
            case -10482184: {
                if(tag.equals("layout-w1080dp/activity_share_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_share;
                }
                break;
            }
            case -4015501: {
                if(tag.equals("layout/activity_choose_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_choose_task;
                }
                break;
            }
            // Wide tag for activity_chat. Together with the default entry below, it gives one id
            // for both folders, so getDataBinder must read the tag again to choose the class.
            case 95786465: {
                if(tag.equals("layout-w1080dp/activity_chat_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_chat;
                }
                break;
            }
            case 97371242: {
                if(tag.equals("layout-w1080dp/item_task_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_comment;
                }
                break;
            }
            // Default tag for activity_chat, the other half of the pair mapped to a single id.
            case 143693652: {
                if(tag.equals("layout/activity_chat_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_chat;
                }
                break;
            }
            case 144128434: {
                if(tag.equals("layout-w1080dp/fragment_manager_team_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_manager_team_peo;
                }
                break;
            }
            case 187056146: {
                if(tag.equals("layout-w1080dp/fragment_my_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_my_task;
                }
                break;
            }
            case 187620385: {
                if(tag.equals("layout-w1080dp/item_grouping_title_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_grouping_title;
                }
                break;
            }
            case 198326240: {
                if(tag.equals("layout-w1080dp/item_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_img;
                }
                break;
            }
            case 200893167: {
                if(tag.equals("layout-w1080dp/fragment_search_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_search_friend;
                }
                break;
            }
            case 313232256: {
                if(tag.equals("layout/activity_team_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_team_notice;
                }
                break;
            }
            case 357549980: {
                if(tag.equals("layout/item_family_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_family;
                }
                break;
            }
            case 367874780: {
                if(tag.equals("layout/fragment_search_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_search_friend;
                }
                break;
            }
            case 372231275: {
                if(tag.equals("layout/activity_gb_help_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_gb_help;
                }
                break;
            }
            // Wide tag for activity_add_ding. It returns the same id as the default-folder tag
            // listed later under its own hash.
            case 373346149: {
                if(tag.equals("layout-w1080dp/activity_add_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_ding;
                }
                break;
            }
            case 519804976: {
                if(tag.equals("layout-w1080dp/item_map_search_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_map_search;
                }
                break;
            }
            case 522559329: {
                if(tag.equals("layout/activity_task_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_task_comment;
                }
                break;
            }
            case 576544974: {
                if(tag.equals("layout-w1080dp/activity_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_task;
                }
                break;
            }
            case 591278620: {
                if(tag.equals("layout-w1080dp/item__help_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item__help_notice;
                }
                break;
            }
            case 612007659: {
                if(tag.equals("layout/activity_manager_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_manager_team;
                }
                break;
            }
            // activity_talk: default-folder entry only, matching its single-variant case in
            // getDataBinder.
            case 624243624: {
                if(tag.equals("layout/activity_talk_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_talk;
                }
                break;
            }
            case 624452161: {
                if(tag.equals("layout/activity_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_task;
                }
                break;
            }
            case 694610475: {
                if(tag.equals("layout/activity_managerteam_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_managerteam_peo;
                }
                break;
            }
            case 744174557: {
                if(tag.equals("layout-w1080dp/item_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_notice;
                }
                break;
            }
            case 827336964: {
                if(tag.equals("layout-w1080dp/activity_add_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_team;
                }
                break;
            }
            case 866589246: {
                if(tag.equals("layout-w1080dp/activity_add_help_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_help_task;
                }
                break;
            }
            case 869796073: {
                if(tag.equals("layout-w1080dp/item_check_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_check_img;
                }
                break;
            }
            case 871224337: {
                if(tag.equals("layout-w1080dp/activity_poor_mem_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_poor_mem_detail;
                }
                break;
            }
            case 932500573: {
                if(tag.equals("layout/item_task_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_comment;
                }
                break;
            }
            case 953914070: {
                if(tag.equals("layout-w1080dp/item_string_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_string;
                }
                break;
            }
            case 979039735: {
                if(tag.equals("layout/item_choose_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_choose_task;
                }
                break;
            }
            case 1033570859: {
                if(tag.equals("layout/activity_add_help_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_help_task;
                }
                break;
            }
            case 1050227538: {
                if(tag.equals("layout-w1080dp/activity_invite_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_invite;
                }
                break;
            }
            case 1099496165: {
                if(tag.equals("layout-w1080dp/activity_check_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_check_img;
                }
                break;
            }
            case 1121232549: {
                if(tag.equals("layout/fragment_manager_team_peo_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_manager_team_peo;
                }
                break;
            }
            case 1155397136: {
                if(tag.equals("layout/item_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_notice;
                }
                break;
            }
            case 1195563661: {
                if(tag.equals("layout/item_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_img;
                }
                break;
            }
            // Default tag for activity_add_ding. Together with the wide entry earlier, both
            // folders land on this layout's one id.
            case 1208475480: {
                if(tag.equals("layout/activity_add_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_ding;
                }
                break;
            }
            case 1209909486: {
                if(tag.equals("layout-w1080dp/activity_task_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_task_comment;
                }
                break;
            }
            case 1218701650: {
                if(tag.equals("layout/activity_check_img_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_check_img;
                }
                break;
            }
            case 1235569280: {
                if(tag.equals("layout-w1080dp/item_add_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_add_team;
                }
                break;
            }
            case 1283476467: {
                if(tag.equals("layout/item_add_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_add_team;
                }
                break;
            }
            case 1299357816: {
                if(tag.equals("layout-w1080dp/activity_manager_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_manager_team;
                }
                break;
            }
            case 1365136649: {
                if(tag.equals("layout/item_string_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_string;
                }
                break;
            }
            case 1368076629: {
                if(tag.equals("layout-w1080dp/item_task_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_task_ding;
                }
                break;
            }
            case 1389700619: {
                if(tag.equals("layout-w1080dp/activity_ding_detail_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_ding_detail;
                }
                break;
            }
            case 1403630406: {
                if(tag.equals("layout-w1080dp/activity_choose_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_choose_task;
                }
                break;
            }
            case 1426407951: {
                if(tag.equals("layout/item__help_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item__help_notice;
                }
                break;
            }
            // This label sits among larger constants, but an int switch matches by value, so its
            // position has no effect on the result.
            case 102749330: {
                // activity_personal_resume appears only with its default-folder tag.
                if(tag.equals("layout/activity_personal_resume_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_personal_resume;
                }
                break;
            }
            // activity_feedback_det: default-folder entry only, matching its bind call in
            // getDataBinder.
            case 1427874069: {
                if(tag.equals("layout/activity_feedback_det_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_feedback_det;
                }
                break;
            }
            case 1447027822: {
                if(tag.equals("layout-w1080dp/fragment_blank_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_blank;
                }
                break;
            }
            case 1454437554: {
                if(tag.equals("layout/item_recipients_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_recipients;
                }
                break;
            }
            case 1460921791: {
                if(tag.equals("layout/fragment_my_task_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_my_task;
                }
                break;
            }
            case 1474640613: {
                if(tag.equals("layout/activity_share_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_share;
                }
                break;
            }
            case 1526065271: {
                if(tag.equals("layout-w1080dp/item_team_notice_comment_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_team_notice_comment;
                }
                break;
            }
            // activity_feedback_list: default-folder entry only, matching its bind call in
            // getDataBinder.
            case 1547142366: {
                if(tag.equals("layout/activity_feedback_list_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_feedback_list;
                }
                break;
            }
            case 1586463154: {
                if(tag.equals("layout-w1080dp/item_search_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_search_friend;
                }
                break;
            }
            case 1662466295: {
                if(tag.equals("layout/activity_add_team_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_add_team;
                }
                break;
            }
            case 1698099164: {
                if(tag.equals("layout/fragment_help_group_0")) {
                    return com.eltelix.twolearnonedo.R.layout.fragment_help_group;
                }
                break;
            }
            case 1705668639: {
                if(tag.equals("layout/item_search_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_search_friend;
                }
                break;
            }
            case 1720878163: {
                if(tag.equals("layout-w1080dp/activity_team_notice_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_team_notice;
                }
                break;
            }
            case 1918226043: {
                if(tag.equals("layout/item_my_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_my_ding;
                }
                break;
            }
            case 1957794169: {
                if(tag.equals("layout/item_help_group_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_help_group;
                }
                break;
            }
            case 2010602808: {
                if(tag.equals("layout-w1080dp/activity_recipents_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_recipents;
                }
                break;
            }
            case 2030816803: {
                if(tag.equals("layout-w1080dp/item_friend_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_friend;
                }
                break;
            }
            case 2055227982: {
                if(tag.equals("layout-w1080dp/item_my_ding_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_my_ding;
                }
                break;
            }
            case 2055776421: {
                if(tag.equals("layout-w1080dp/item_post_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_post;
                }
                break;
            }
            // Wide tag for item__help_message. The double underscore is part of the string whose
            // hash this constant must match.
            case 2105995973: {
                if(tag.equals("layout-w1080dp/item__help_message_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item__help_message;
                }
                break;
            }
            case 2118352897: {
                if(tag.equals("layout-w1080dp/item_rule_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_rule;
                }
                break;
            }
            case 2129808293: {
                if(tag.equals("layout/activity_recipents_0")) {
                    return com.eltelix.twolearnonedo.R.layout.activity_recipents;
                }
                break;
            }
            // Last case. A tag reaching here with this hash but a different string breaks out and
            // gets 0.
            case 2142246671: {
                if(tag.equals("layout-w1080dp/item_ding_record_0")) {
                    return com.eltelix.twolearnonedo.R.layout.item_ding_record;
                }
                break;
            }
        }
        // Every tag without a case, and every hash match that fails equals, ends here. Passing
        // this 0 to getDataBinder finds no case and returns null.
        return 0;
    }

    /**
     * Returns the name stored at position localId in the table, or null for any index outside 0 to
     * length minus 1. With the 40 entries shown, 0 gives "_all", 1 gives "address" and 39 gives
     * "workPlace", while both -1 and 40 give null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are needed. Without the lower one, a negative id would raise
        // ArrayIndexOutOfBoundsException. Without the upper one, any id at or past the length
        // would raise the same.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // null signals an id outside the table, and callers must handle it rather than expect a
        // name.
        return null;
    }

    /**
     * Holds the table in a nested class so the array is created on first access to sKeys rather
     * than when DataBinderMapper loads. The JVM initializes a nested class on first use of its
     * static field.
     */
    private static class InnerBrLookup {
        /**
         * The index passed to convertBrIdToString picks an entry by position, so inserting,
         * removing or reordering a name changes what every later index returns. The names are
         * returned exactly as written, including their spellings, and after "_all" they run in
         * character-code order.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"address"
            ,"areasId"
            ,"baiduMapData"
            ,"bean"
            ,"bind"
            ,"chargeName"
            ,"communityId"
            ,"contactinfo"
            ,"content"
            ,"count"
            ,"endDate"
            ,"firstTaskTypeId"
            ,"item"
            ,"key"
            ,"mem"
            ,"moudleDateBegin"
            ,"moudleDateEnd"
            ,"moudleWeekDaySlot"
            ,"positionRemark"
            ,"positionRequire"
            ,"potisionName"
            ,"recruitCount"
            ,"recruitDateBegin"
            ,"recruitDateEnd"
            ,"remark"
            ,"secontTaskTypeId"
            ,"task"
            ,"taskEndTime"
            ,"taskId"
            ,"taskImgUrls"
            ,"taskName"
            ,"taskStartTime"
            ,"taskdetail"
            ,"td"
            ,"thirdTaskTypeId"
            ,"timePeriod"
            ,"title"
            ,"user"
            ,"workPlace"};
    }
}
