/*
 * Activity-scoped Dagger component that fills the @Inject members of the listed activities and
 * fragments. Its dependency on RepositoryComponent means that component's two getters are the only
 * route by which ServiceRepository and FileRepository reach injected classes, while
 * PresenterModule adds the MvpView. A ViewComponent needs a RepositoryComponent instance plus a
 * PresenterModule holding the view before inject can be called on a target. Because the MvpView
 * provider carries the same ActivityScoped scope, one ViewComponent hands every consumer the same
 * view object.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.dagger.scope.ActivityScoped;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.ChooseTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.ManagerTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.ShareActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaFragment;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.message.NoticeListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.SearchFriendListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailActivity;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

import dagger.Component;

/**
 * The scope must differ from RepositoryComponent's Singleton, because Dagger rejects a dependent
 * component that shares its dependency's scope. It must also match PresenterModule's
 * ActivityScoped provider, or the graph is rejected at build time.
 */
@ActivityScoped
@Component(dependencies = RepositoryComponent.class, modules = {PresenterModule.class})
public interface ViewComponent {

    // Members injection picks the overload from the argument's static type. A subclass passed as
    // one of these types gets only that type's @Inject fields set, and a class missing from this
    // list cannot be injected through this component.
    void inject(GbHelpActivity gbHelpActivity);

    void inject(FeedbackListActivity feedbackListActivity);

    void inject(FeedbackDetActivity feedbackDetActivity);

    void inject(SubmitFeedbackActivity submitFeedbackActivity);

    // Fragments are injected the same way as activities, and nothing here ties injection to a
    // lifecycle call, so the caller decides when it happens. A fragment that needs a different
    // MvpView than its host needs its own ViewComponent built with its own PresenterModule.
    void inject(HelpGroupFragment helpGroupFragment);

    void inject(AddHelpTaskActivity addHelpTaskActivity);

    void inject(AddDingActivity addDingActivity);

    void inject(ChooseTaskActivity chooseTaskActivity);

    void inject(RecipentsActivity recipentsActivity);

    void inject(GroupInfoActivity groupInfoActivity);

    void inject(OtherMemDetailActivity otherMemDetailActivity);

    void inject(PoorMemDetailActivity poorMemDetailActivity);

    void inject(UploadImgActivity uploadImgActivity);

    void inject(InviteActivity inviteActivity);

    void inject(ManagerTeamActivity managerTeamActivity);

    void inject(AddTeamActivity addTeamActivity);

    void inject(ManagerTeamPeoFragment managerTeamPeoFragment);

    void inject(TeamNoticeActivity teamNoticeActivity);

    void inject(TeamNoticeCommentActivity teamNoticeCommentActivity);

    void inject(TeamNoticeDetailActivity teamNoticeDetailActivity);

    void inject(TeamNoticeUploadActivity teamNoticeUploadActivity);

    void inject(SelfTaskFragment selfTaskFragment);

    void inject(AddTaskSituaActivity addTaskSituaActivity);

    void inject(TaskCommentActivity taskCommentActivity);

    void inject(SelfTaskDetailActivity selfTaskDetailActivity);

    void inject(CheckImgActivity checkImgActivity);

    void inject(DingFragment dingFragment);

    void inject(DingDetailActivity dingDetailActivity);

    void inject(ChoosePersonActivity choosePersonActivity);

    void inject(DingDynamicActivity dingDynamicActivity);

    void inject(ReadConfirmFragment readConfirmFragment);

    void inject(ShareActivity shareActivity);

    // From here on the parameters have generic names. The name has no effect: only the declared
    // type selects which inject method applies.
    void inject(TaskSituaFragment fragment);

    void inject(MainWebActivity activity);

    void inject(MessageListFragment fragment);

    void inject(NoticeListFragment fragment);

    void inject(MyDingListFragment fragment);

    void inject(MyFriendListFragment fragment);

    void inject(SearchFriendListFragment fragment);

    void inject(MyTaskListFragment fragment);

    void inject(TalkActivity activity);

    void inject(AddTalkActivity activity);

    void inject(TalkDetailActivity activity);

    // ImagePickFragment sits outside the mvp package but follows the same rules, so it receives
    // the same scoped MvpView as every other target injected by this component instance.
    void inject(ImagePickFragment imagePickFragment);
}
