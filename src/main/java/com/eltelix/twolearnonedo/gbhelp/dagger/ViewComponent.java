/*
 * Activity-scoped Dagger component that performs field injection into the app's activities and
 * fragments. It takes repositories from a RepositoryComponent dependency and the MvpView from
 * PresenterModule. Building it therefore needs a RepositoryComponent instance and a
 * PresenterModule wrapping the target view, because that module has no no-argument constructor.
 * Each inject method covers one concrete class. The @ActivityScoped annotation must match the
 * scope on PresenterModule's provider, since Dagger rejects scoped bindings that the component
 * does not declare.
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import com.eltelix.twolearnonedo.gbhelp.dagger.scope.ActivityScoped;
import com.eltelix.twolearnonedo.gbhelp.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.HelpGroupFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.addding.ChooseTaskActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.addding.recipents.RecipentsActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.ManagerTeamActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.SelfTaskFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask.AddTaskSituaActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.comment.TaskCommentActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.detail.SelfTaskDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.DingFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm.ReadConfirmFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.share.ShareActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.tasksitua.TaskSituaFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.message.MessageListFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.message.NoticeListFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.myding.MyDingListFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.myfriend.MyFriendListFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.myfriend.SearchFriendListFragment;
import com.eltelix.twolearnonedo.gbhelp.mvp.mytask.MyTaskListFragment;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickFragment;

import dagger.Component;

@ActivityScoped
@Component(dependencies = RepositoryComponent.class, modules = PresenterModule.class)
public interface ViewComponent {

    void inject(GbHelpActivity inputActivity);

    /**
     * Fragments use the same component type as activities, and the injected MvpView is whatever
     * the PresenterModule was built with, so a component made around an activity's view hands that
     * activity's view to the fragment.
     */
    void inject(HelpGroupFragment groupFragment);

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

    /**
     * The parameter name differs from its type; only the type TaskSituaFragment decides which
     * members get injected.
     */
    void inject(TaskSituaFragment singleTaskSituaFragment);

    void inject(MessageListFragment messageListFragment);

    void inject(NoticeListFragment noticeListFragment);

    void inject(MyDingListFragment myDingListFragment);

    void inject(MyFriendListFragment myFriendListFragment);

    void inject(SearchFriendListFragment searchFriendListFragment);

    void inject(MyTaskListFragment myTaskListFragment);

    /**
     * A widget fragment is injected too, not only mvp screens, and it gets the same view and
     * repository bindings as the others.
     */
    void inject(ImagePickFragment imagePickFragment);
}
