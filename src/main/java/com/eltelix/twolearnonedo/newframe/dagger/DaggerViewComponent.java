/*
 * Wires presenters for many screens to their data sources and to one shared view object,
 * implementing ViewComponent with Dagger providers and members injectors. A Builder must be given
 * a PresenterModule and a RepositoryComponent before build runs. Construction then calls
 * initialize and initialize2, which build a chain in dependency order: two repository providers
 * that call into the RepositoryComponent, one cached MvpView provider, a members injector and
 * factory for each presenter, and a members injector for each view type. Each inject overload then
 * hands its view object to the matching injector, which sets the view's members from that
 * presenter factory.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.ChooseTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.ChooseTaskActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InvitePresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InvitePresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InvitePresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.ManagerTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.ManagerTeamActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticePresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticePresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticePresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.ShareActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.ShareActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.SharePresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.SharePresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.SharePresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessagePresenter;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessagePresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessagePresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.message.NoticeListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.message.NoticeListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingListPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendListPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.SearchFriendListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.SearchFriendListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailActivity_MembersInjector;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailPresenter_MembersInjector;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment_MembersInjector;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickPresenter;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickPresenter_Factory;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * Holds only providers and injectors. Every field is private and assigned only in initialize or
 * initialize2, so a component carries no per-screen state besides the MvpView cached in
 * provideTasksContractViewProvider. Presenters share that view object only within one component
 * instance, because each build creates a new instance with its own cache.
 */
public final class DaggerViewComponent implements ViewComponent {
  /**
   * Assigned in initialize as an anonymous Factory. It caches nothing: each get() asks the
   * RepositoryComponent again, and whether the same ServiceRepository object comes back depends on
   * that component.
   */
  private Provider<ServiceRepository> getGbHelpRepositoryProvider;

  /**
   * GbHelpPresenter_Factory takes this injector, so it has to be assigned before
   * gbHelpPresenterProvider. If that order were swapped, the factory would be handed the field's
   * default null.
   */
  private MembersInjector<GbHelpPresenter> gbHelpPresenterMembersInjector;

  /**
   * The single source of the MvpView passed to presenter factories. DoubleCheck makes it ask the
   * PresenterModule only on the first get() and return that same object afterwards, so all
   * presenters built by one component instance receive one view object.
   */
  private Provider<MvpView> provideTasksContractViewProvider;

  /**
   * Not wrapped in DoubleCheck, unlike provideTasksContractViewProvider, so each request goes back
   * to GbHelpPresenter_Factory instead of a cached result.
   */
  private Provider<GbHelpPresenter> gbHelpPresenterProvider;

  /**
   * Its only caller is inject(GbHelpActivity). It is built from gbHelpPresenterProvider, which
   * completes the chain from view to presenter to ServiceRepository and MvpView.
   */
  private MembersInjector<GbHelpActivity> gbHelpActivityMembersInjector;

  private MembersInjector<HelpGroupPresenter> helpGroupPresenterMembersInjector;

  private Provider<HelpGroupPresenter> helpGroupPresenterProvider;

  private MembersInjector<HelpGroupFragment> helpGroupFragmentMembersInjector;

  private MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector;

  /**
   * Feeds two injectors: groupInfoActivityMembersInjector and managerTeamActivityMembersInjector.
   * ManagerTeamActivity therefore receives a GroupInfoPresenter instead of a presenter type of its
   * own.
   */
  private Provider<GroupInfoPresenter> groupInfoPresenterProvider;

  private MembersInjector<GroupInfoActivity> groupInfoActivityMembersInjector;

  private MembersInjector<OtherMemDetailPresenter> otherMemDetailPresenterMembersInjector;

  private Provider<OtherMemDetailPresenter> otherMemDetailPresenterProvider;

  private MembersInjector<OtherMemDetailActivity> otherMemDetailActivityMembersInjector;

  private MembersInjector<PoorMemDetailPresenter> poorMemDetailPresenterMembersInjector;

  private Provider<PoorMemDetailPresenter> poorMemDetailPresenterProvider;

  private MembersInjector<PoorMemDetailActivity> poorMemDetailActivityMembersInjector;

  private MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector;

  /**
   * Shared by two view types: SelfTaskFragment and ChooseTaskActivity both draw from it. Its
   * factory is created from the members injector alone, without the MvpView provider that most
   * presenter factories here take.
   */
  private Provider<SelfTaskPresenter> selfTaskPresenterProvider;

  private MembersInjector<SelfTaskFragment> selfTaskFragmentMembersInjector;

  private MembersInjector<SelfTaskDetailPresenter> selfTaskDetailPresenterMembersInjector;

  private Provider<SelfTaskDetailPresenter> selfTaskDetailPresenterProvider;

  private MembersInjector<SelfTaskDetailActivity> selfTaskDetailActivityMembersInjector;

  private MembersInjector<TaskSituaPresenter> taskSituaPresenterMembersInjector;

  private Provider<TaskSituaPresenter> taskSituaPresenterProvider;

  private MembersInjector<TaskSituaFragment> taskSituaFragmentMembersInjector;

  private MembersInjector<TaskCommentPresenter> taskCommentPresenterMembersInjector;

  private Provider<TaskCommentPresenter> taskCommentPresenterProvider;

  private MembersInjector<TaskCommentActivity> taskCommentActivityMembersInjector;

  private MembersInjector<DingPresenter> dingPresenterMembersInjector;

  private Provider<DingPresenter> dingPresenterProvider;

  private MembersInjector<DingFragment> dingFragmentMembersInjector;

  private MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector;

  /**
   * Created without the MvpView provider, like selfTaskPresenterProvider. ReadConfirmPresenter
   * receives only what its members injector supplies.
   */
  private Provider<ReadConfirmPresenter> readConfirmPresenterProvider;

  private MembersInjector<ReadConfirmFragment> readConfirmFragmentMembersInjector;

  private MembersInjector<DingDetailPresenter> dingDetailPresenterMembersInjector;

  private Provider<DingDetailPresenter> dingDetailPresenterProvider;

  private MembersInjector<DingDetailActivity> dingDetailActivityMembersInjector;

  private MembersInjector<CheckImgPresenter> checkImgPresenterMembersInjector;

  /**
   * Also created without the MvpView provider. Its factory receives only
   * checkImgPresenterMembersInjector.
   */
  private Provider<CheckImgPresenter> checkImgPresenterProvider;

  private MembersInjector<CheckImgActivity> checkImgActivityMembersInjector;

  /**
   * The second repository source. Only the ImagePickPresenter and MainWebPresenter injectors take
   * it. Each get() calls getFileRepository() on the RepositoryComponent and rejects a null result.
   */
  private Provider<FileRepository> getFileRepositoryProvider;

  private MembersInjector<ImagePickPresenter> imagePickPresenterMembersInjector;

  private Provider<ImagePickPresenter> imagePickPresenterProvider;

  private MembersInjector<ImagePickFragment> imagePickFragmentMembersInjector;

  private MembersInjector<AddTaskSituaPresenter> addTaskSituaPresenterMembersInjector;

  private Provider<AddTaskSituaPresenter> addTaskSituaPresenterProvider;

  private MembersInjector<AddTaskSituaActivity> addTaskSituaActivityMembersInjector;

  private MembersInjector<AddHelpTaskPresenter> addHelpTaskPresenterMembersInjector;

  private Provider<AddHelpTaskPresenter> addHelpTaskPresenterProvider;

  private MembersInjector<AddHelpTaskActivity> addHelpTaskActivityMembersInjector;

  private MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector;

  private Provider<DingDynamicPresenter> dingDynamicPresenterProvider;

  private MembersInjector<DingDynamicActivity> dingDynamicActivityMembersInjector;

  private MembersInjector<InvitePresenter> invitePresenterMembersInjector;

  private Provider<InvitePresenter> invitePresenterProvider;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  private MembersInjector<AddDingPresenter> addDingPresenterMembersInjector;

  private Provider<AddDingPresenter> addDingPresenterProvider;

  private MembersInjector<AddDingActivity> addDingActivityMembersInjector;

  /**
   * There is no ChooseTask presenter in this component. This injector is built from
   * selfTaskPresenterProvider, so the activity gets a SelfTaskPresenter.
   */
  private MembersInjector<ChooseTaskActivity> chooseTaskActivityMembersInjector;

  private MembersInjector<MyTaskListPresenter> myTaskListPresenterMembersInjector;

  /**
   * Built from its members injector only, with no MvpView provider.
   */
  private Provider<MyTaskListPresenter> myTaskListPresenterProvider;

  private MembersInjector<MyTaskListFragment> myTaskListFragmentMembersInjector;

  private MembersInjector<MyDingListPresenter> myDingListPresenterMembersInjector;

  private Provider<MyDingListPresenter> myDingListPresenterProvider;

  private MembersInjector<MyDingListFragment> myDingListFragmentMembersInjector;

  private MembersInjector<MyFriendListPresenter> myFriendListPresenterMembersInjector;

  /**
   * Read by both myFriendListFragmentMembersInjector and searchFriendListFragmentMembersInjector,
   * so both friend-list fragments draw presenters from the same factory.
   */
  private Provider<MyFriendListPresenter> myFriendListPresenterProvider;

  private MembersInjector<MyFriendListFragment> myFriendListFragmentMembersInjector;

  /**
   * Has no presenter pair of its own. It is created from myFriendListPresenterProvider.
   */
  private MembersInjector<SearchFriendListFragment> searchFriendListFragmentMembersInjector;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  /**
   * Read by both the message-list injector and the notice-list injector.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

  /**
   * Created from messagePresenterProvider, so NoticeListFragment receives a MessagePresenter.
   */
  private MembersInjector<NoticeListFragment> noticeListFragmentMembersInjector;

  private MembersInjector<UploadImgPresenter> uploadImgPresenterMembersInjector;

  private Provider<UploadImgPresenter> uploadImgPresenterProvider;

  private MembersInjector<UploadImgActivity> uploadImgActivityMembersInjector;

  private MembersInjector<SharePresenter> sharePresenterMembersInjector;

  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  private MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector;

  /**
   * Also read in initialize2 by teamNoticeDetailActivityMembersInjector. That is one reason
   * initialize has to finish before initialize2 starts.
   */
  private Provider<TeamNoticePresenter> teamNoticePresenterProvider;

  private MembersInjector<TeamNoticeActivity> teamNoticeActivityMembersInjector;

  private MembersInjector<TeamNoticeCommentPresenter> teamNoticeCommentPresenterMembersInjector;

  private Provider<TeamNoticeCommentPresenter> teamNoticeCommentPresenterProvider;

  private MembersInjector<TeamNoticeCommentActivity> teamNoticeCommentActivityMembersInjector;

  private MembersInjector<TeamNoticeUploadPresenter> teamNoticeUploadPresenterMembersInjector;

  private Provider<TeamNoticeUploadPresenter> teamNoticeUploadPresenterProvider;

  private MembersInjector<TeamNoticeUploadActivity> teamNoticeUploadActivityMembersInjector;

  private MembersInjector<ChoosePersonPresenter> choosePersonPresenterMembersInjector;

  private Provider<ChoosePersonPresenter> choosePersonPresenterProvider;

  private MembersInjector<ChoosePersonActivity> choosePersonActivityMembersInjector;

  /**
   * Built from groupInfoPresenterProvider instead of a dedicated presenter provider.
   */
  private MembersInjector<ManagerTeamActivity> managerTeamActivityMembersInjector;

  private MembersInjector<AddTeamPresenter> addTeamPresenterMembersInjector;

  private Provider<AddTeamPresenter> addTeamPresenterProvider;

  private MembersInjector<AddTeamActivity> addTeamActivityMembersInjector;

  private MembersInjector<ManagerTeamPeoPresenter> managerTeamPeoPresenterMembersInjector;

  private Provider<ManagerTeamPeoPresenter> managerTeamPeoPresenterProvider;

  private MembersInjector<ManagerTeamPeoFragment> managerTeamPeoFragmentMembersInjector;

  /**
   * Assigned in initialize2 from teamNoticePresenterProvider. It has no presenter field of its own
   * here.
   */
  private MembersInjector<TeamNoticeDetailActivity> teamNoticeDetailActivityMembersInjector;

  private MembersInjector<RecipentsPresenter> recipentsPresenterMembersInjector;

  private Provider<RecipentsPresenter> recipentsPresenterProvider;

  private MembersInjector<RecipentsActivity> recipentsActivityMembersInjector;

  private MembersInjector<MainWebPresenter> mainWebPresenterMembersInjector;

  /**
   * Takes the FileRepository side: its members injector is created from getFileRepositoryProvider,
   * not the ServiceRepository provider.
   */
  private Provider<MainWebPresenter> mainWebPresenterProvider;

  private MembersInjector<MainWebActivity> mainWebActivityMembersInjector;

  private MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector;

  private Provider<FeedbackListPresenter> feedbackListPresenterProvider;

  private MembersInjector<FeedbackListActivity> feedbackListActivityMembersInjector;

  private MembersInjector<SubmitFeedbackPresenter> submitFeedbackPresenterMembersInjector;

  private Provider<SubmitFeedbackPresenter> submitFeedbackPresenterProvider;

  private MembersInjector<SubmitFeedbackActivity> submitFeedbackActivityMembersInjector;

  private MembersInjector<FeedbackDetPresenter> feedbackDetPresenterMembersInjector;

  private Provider<FeedbackDetPresenter> feedbackDetPresenterProvider;

  private MembersInjector<FeedbackDetActivity> feedbackDetActivityMembersInjector;

  private MembersInjector<TalkPresenter> talkPresenterMembersInjector;

  /**
   * Like selfTaskPresenterProvider, its factory receives no MvpView provider.
   */
  private Provider<TalkPresenter> talkPresenterProvider;

  private MembersInjector<TalkActivity> talkActivityMembersInjector;

  private MembersInjector<AddTalkPresenter> addTalkPresenterMembersInjector;

  private Provider<AddTalkPresenter> addTalkPresenterProvider;

  private MembersInjector<AddTalkActivity> addTalkActivityMembersInjector;

  private MembersInjector<TalkDetailPresenter> talkDetailPresenterMembersInjector;

  private Provider<TalkDetailPresenter> talkDetailPresenterProvider;

  /**
   * The last injector assigned in initialize2. Its only caller is inject(TalkDetailActivity).
   */
  private MembersInjector<TalkDetailActivity> talkDetailActivityMembersInjector;

  /**
   * Private, so only Builder.build creates a component, and it does so after checking that both
   * dependencies are set. The assert has effect only when the JVM runs with assertions enabled.
   */
  private DaggerViewComponent(Builder builder) {
    assert builder != null;
    // Has to run before initialize2. The second half reads fields that this call assigns: both
    // repository providers, the MvpView provider and teamNoticePresenterProvider. Swapping the two
    // calls would hand nulls to those factories and injectors.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder with nothing set. Both presenterModule and repositoryComponent have to
   * be supplied before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run top to bottom, and every field is assigned before a later line reads it. For
   * example, getGbHelpRepositoryProvider comes before the first presenter injector, and
   * getFileRepositoryProvider comes just before imagePickPresenterMembersInjector. Moving a line
   * above the provider it uses would pass null into a create call.
   */
  private void initialize(final Builder builder) {
    this.getGbHelpRepositoryProvider =
        new Factory<ServiceRepository>() {
          // Copies the RepositoryComponent out of the Builder when this factory is created.
          // Setting a different one on the Builder afterwards does not change this component.
          private final RepositoryComponent repositoryComponent = builder.repositoryComponent;

          @Override
          public ServiceRepository get() {
            // Delegates on every call. If the RepositoryComponent returns null, it throws
            // NullPointerException with this message, so a null ServiceRepository never leaves
            // this provider.
            return Preconditions.checkNotNull(
                repositoryComponent.getGbHelpRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Receives the provider, not a repository object. Nothing in this method calls get(), so no
    // repository is requested while the wiring is built.
    this.gbHelpPresenterMembersInjector =
        GbHelpPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // Assigned before the first presenter factory because those factories take it as an argument.
    // The module factory gets the presenterModule value held by the Builder at this moment.
    this.provideTasksContractViewProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideTasksContractViewFactory.create(builder.presenterModule));
    // Combines the two pieces: the members injector supplies the repository side and the view
    // provider supplies the MvpView. Most presenter factories below follow this two-argument
    // shape.
    this.gbHelpPresenterProvider =
        GbHelpPresenter_Factory.create(
            gbHelpPresenterMembersInjector, provideTasksContractViewProvider);
    // The view-side injector takes the presenter provider, not a presenter instance, so a
    // presenter is requested from the factory through this provider.
    this.gbHelpActivityMembersInjector =
        GbHelpActivity_MembersInjector.create(gbHelpPresenterProvider);
    // The same three-step pattern repeats for each screen: presenter members injector from a
    // repository provider, then presenter factory, then view injector from that factory.
    this.helpGroupPresenterMembersInjector =
        HelpGroupPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.helpGroupPresenterProvider =
        HelpGroupPresenter_Factory.create(
            helpGroupPresenterMembersInjector, provideTasksContractViewProvider);
    this.helpGroupFragmentMembersInjector =
        HelpGroupFragment_MembersInjector.create(helpGroupPresenterProvider);
    this.groupInfoPresenterMembersInjector =
        GroupInfoPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.groupInfoPresenterProvider =
        GroupInfoPresenter_Factory.create(
            groupInfoPresenterMembersInjector, provideTasksContractViewProvider);
    this.groupInfoActivityMembersInjector =
        GroupInfoActivity_MembersInjector.create(groupInfoPresenterProvider);
    this.otherMemDetailPresenterMembersInjector =
        OtherMemDetailPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.otherMemDetailPresenterProvider =
        OtherMemDetailPresenter_Factory.create(
            otherMemDetailPresenterMembersInjector, provideTasksContractViewProvider);
    this.otherMemDetailActivityMembersInjector =
        OtherMemDetailActivity_MembersInjector.create(otherMemDetailPresenterProvider);
    this.poorMemDetailPresenterMembersInjector =
        PoorMemDetailPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.poorMemDetailPresenterProvider =
        PoorMemDetailPresenter_Factory.create(
            poorMemDetailPresenterMembersInjector, provideTasksContractViewProvider);
    this.poorMemDetailActivityMembersInjector =
        PoorMemDetailActivity_MembersInjector.create(poorMemDetailPresenterProvider);
    this.selfTaskPresenterMembersInjector =
        SelfTaskPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // SelfTaskPresenter_Factory gets only its members injector. No MvpView provider is passed to
    // this presenter through its factory.
    this.selfTaskPresenterProvider =
        SelfTaskPresenter_Factory.create(selfTaskPresenterMembersInjector);
    // Assigned before chooseTaskActivityMembersInjector further down because
    // selfTaskPresenterProvider, which both use, is set on the line above.
    this.selfTaskFragmentMembersInjector =
        SelfTaskFragment_MembersInjector.create(selfTaskPresenterProvider);
    this.selfTaskDetailPresenterMembersInjector =
        SelfTaskDetailPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.selfTaskDetailPresenterProvider =
        SelfTaskDetailPresenter_Factory.create(
            selfTaskDetailPresenterMembersInjector, provideTasksContractViewProvider);
    this.selfTaskDetailActivityMembersInjector =
        SelfTaskDetailActivity_MembersInjector.create(selfTaskDetailPresenterProvider);
    this.taskSituaPresenterMembersInjector =
        TaskSituaPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.taskSituaPresenterProvider =
        TaskSituaPresenter_Factory.create(
            taskSituaPresenterMembersInjector, provideTasksContractViewProvider);
    this.taskSituaFragmentMembersInjector =
        TaskSituaFragment_MembersInjector.create(taskSituaPresenterProvider);
    this.taskCommentPresenterMembersInjector =
        TaskCommentPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.taskCommentPresenterProvider =
        TaskCommentPresenter_Factory.create(
            taskCommentPresenterMembersInjector, provideTasksContractViewProvider);
    this.taskCommentActivityMembersInjector =
        TaskCommentActivity_MembersInjector.create(taskCommentPresenterProvider);
    // From here the same wiring continues in a condensed one-line-per-field form. The dependency
    // order is unchanged.
    this.dingPresenterMembersInjector = DingPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.dingPresenterProvider =
        DingPresenter_Factory.create(
            dingPresenterMembersInjector, provideTasksContractViewProvider);
    this.dingFragmentMembersInjector = DingFragment_MembersInjector.create(dingPresenterProvider);
    this.readConfirmPresenterMembersInjector = ReadConfirmPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // ReadConfirmPresenter is wired without provideTasksContractViewProvider, like
    // SelfTaskPresenter.
    this.readConfirmPresenterProvider = ReadConfirmPresenter_Factory.create(readConfirmPresenterMembersInjector);
    this.readConfirmFragmentMembersInjector = ReadConfirmFragment_MembersInjector.create(readConfirmPresenterProvider);
    this.dingDetailPresenterMembersInjector = DingDetailPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.dingDetailPresenterProvider = DingDetailPresenter_Factory.create(dingDetailPresenterMembersInjector, provideTasksContractViewProvider);
    this.dingDetailActivityMembersInjector = DingDetailActivity_MembersInjector.create(dingDetailPresenterProvider);
    this.checkImgPresenterMembersInjector = CheckImgPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // CheckImgPresenter is also wired without the MvpView provider.
    this.checkImgPresenterProvider = CheckImgPresenter_Factory.create(checkImgPresenterMembersInjector);
    this.checkImgActivityMembersInjector = CheckImgActivity_MembersInjector.create(checkImgPresenterProvider);
    // Built the same way as getGbHelpRepositoryProvider but calls getFileRepository(). It is
    // assigned here, immediately before its first reader on the next statement.
    this.getFileRepositoryProvider =
        new Factory<FileRepository>() {
          // Captures the RepositoryComponent from the Builder at this point, separately from the
          // copy held by the ServiceRepository factory.
          private final RepositoryComponent repositoryComponent = builder.repositoryComponent;

          @Override
          public FileRepository get() {
            // Throws NullPointerException with this message if the RepositoryComponent returns
            // null.
            return Preconditions.checkNotNull(
                repositoryComponent.getFileRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ImagePickPresenter receives the FileRepository provider rather than the ServiceRepository
    // one. MainWebPresenter in initialize2 is the other presenter wired this way.
    this.imagePickPresenterMembersInjector =
        ImagePickPresenter_MembersInjector.create(getFileRepositoryProvider);
    this.imagePickPresenterProvider =
        ImagePickPresenter_Factory.create(
            imagePickPresenterMembersInjector, provideTasksContractViewProvider);
    this.imagePickFragmentMembersInjector =
        ImagePickFragment_MembersInjector.create(imagePickPresenterProvider);
    this.addTaskSituaPresenterMembersInjector = AddTaskSituaPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.addTaskSituaPresenterProvider = AddTaskSituaPresenter_Factory.create(addTaskSituaPresenterMembersInjector, provideTasksContractViewProvider);
    this.addTaskSituaActivityMembersInjector = AddTaskSituaActivity_MembersInjector.create(addTaskSituaPresenterProvider);
    this.addHelpTaskPresenterMembersInjector = AddHelpTaskPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.addHelpTaskPresenterProvider = AddHelpTaskPresenter_Factory.create(addHelpTaskPresenterMembersInjector, provideTasksContractViewProvider);
    this.addHelpTaskActivityMembersInjector = AddHelpTaskActivity_MembersInjector.create(addHelpTaskPresenterProvider);
    this.dingDynamicPresenterMembersInjector = DingDynamicPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.dingDynamicPresenterProvider = DingDynamicPresenter_Factory.create(dingDynamicPresenterMembersInjector, provideTasksContractViewProvider);
    this.dingDynamicActivityMembersInjector = DingDynamicActivity_MembersInjector.create(dingDynamicPresenterProvider);
    this.invitePresenterMembersInjector = InvitePresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.invitePresenterProvider = InvitePresenter_Factory.create(invitePresenterMembersInjector, provideTasksContractViewProvider);
    this.inviteActivityMembersInjector = InviteActivity_MembersInjector.create(invitePresenterProvider);
    this.addDingPresenterMembersInjector = AddDingPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.addDingPresenterProvider = AddDingPresenter_Factory.create(addDingPresenterMembersInjector, provideTasksContractViewProvider);
    this.addDingActivityMembersInjector = AddDingActivity_MembersInjector.create(addDingPresenterProvider);
    // ChooseTaskActivity reuses selfTaskPresenterProvider, so it is injected with a
    // SelfTaskPresenter. This line depends on that provider having been assigned earlier in this
    // method.
    this.chooseTaskActivityMembersInjector = ChooseTaskActivity_MembersInjector.create(selfTaskPresenterProvider);
    this.myTaskListPresenterMembersInjector = MyTaskListPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // MyTaskListPresenter_Factory takes no MvpView provider.
    this.myTaskListPresenterProvider = MyTaskListPresenter_Factory.create(myTaskListPresenterMembersInjector);
    this.myTaskListFragmentMembersInjector = MyTaskListFragment_MembersInjector.create(myTaskListPresenterProvider);
    this.myDingListPresenterMembersInjector = MyDingListPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.myDingListPresenterProvider = MyDingListPresenter_Factory.create(myDingListPresenterMembersInjector, provideTasksContractViewProvider);
    this.myDingListFragmentMembersInjector = MyDingListFragment_MembersInjector.create(myDingListPresenterProvider);
    this.myFriendListPresenterMembersInjector = MyFriendListPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.myFriendListPresenterProvider = MyFriendListPresenter_Factory.create(myFriendListPresenterMembersInjector, provideTasksContractViewProvider);
    this.myFriendListFragmentMembersInjector = MyFriendListFragment_MembersInjector.create(myFriendListPresenterProvider);
    // SearchFriendListFragment reuses myFriendListPresenterProvider instead of a provider of its
    // own.
    this.searchFriendListFragmentMembersInjector = SearchFriendListFragment_MembersInjector.create(myFriendListPresenterProvider);
    this.messagePresenterMembersInjector = MessagePresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.messagePresenterProvider = MessagePresenter_Factory.create(messagePresenterMembersInjector, provideTasksContractViewProvider);
    this.messageListFragmentMembersInjector = MessageListFragment_MembersInjector.create(messagePresenterProvider);
    // NoticeListFragment reuses messagePresenterProvider, set two lines above.
    this.noticeListFragmentMembersInjector = NoticeListFragment_MembersInjector.create(messagePresenterProvider);
    this.uploadImgPresenterMembersInjector = UploadImgPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.uploadImgPresenterProvider = UploadImgPresenter_Factory.create(uploadImgPresenterMembersInjector, provideTasksContractViewProvider);
    this.uploadImgActivityMembersInjector = UploadImgActivity_MembersInjector.create(uploadImgPresenterProvider);
    this.sharePresenterMembersInjector = SharePresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.sharePresenterProvider = SharePresenter_Factory.create(sharePresenterMembersInjector, provideTasksContractViewProvider);
    this.shareActivityMembersInjector = ShareActivity_MembersInjector.create(sharePresenterProvider);
    // teamNoticePresenterProvider, assigned on the next line, is also read by initialize2 for
    // TeamNoticeDetailActivity.
    this.teamNoticePresenterMembersInjector = TeamNoticePresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.teamNoticePresenterProvider = TeamNoticePresenter_Factory.create(teamNoticePresenterMembersInjector, provideTasksContractViewProvider);
    this.teamNoticeActivityMembersInjector = TeamNoticeActivity_MembersInjector.create(teamNoticePresenterProvider);
    this.teamNoticeCommentPresenterMembersInjector = TeamNoticeCommentPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.teamNoticeCommentPresenterProvider = TeamNoticeCommentPresenter_Factory.create(teamNoticeCommentPresenterMembersInjector, provideTasksContractViewProvider);
    this.teamNoticeCommentActivityMembersInjector = TeamNoticeCommentActivity_MembersInjector.create(teamNoticeCommentPresenterProvider);
    this.teamNoticeUploadPresenterMembersInjector = TeamNoticeUploadPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.teamNoticeUploadPresenterProvider = TeamNoticeUploadPresenter_Factory.create(teamNoticeUploadPresenterMembersInjector, provideTasksContractViewProvider);
    this.teamNoticeUploadActivityMembersInjector = TeamNoticeUploadActivity_MembersInjector.create(teamNoticeUploadPresenterProvider);
    this.choosePersonPresenterMembersInjector = ChoosePersonPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.choosePersonPresenterProvider = ChoosePersonPresenter_Factory.create(choosePersonPresenterMembersInjector, provideTasksContractViewProvider);
    this.choosePersonActivityMembersInjector = ChoosePersonActivity_MembersInjector.create(choosePersonPresenterProvider);
    // ManagerTeamActivity reuses groupInfoPresenterProvider, assigned near the top of this method.
    this.managerTeamActivityMembersInjector = ManagerTeamActivity_MembersInjector.create(groupInfoPresenterProvider);
    this.addTeamPresenterMembersInjector = AddTeamPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.addTeamPresenterProvider = AddTeamPresenter_Factory.create(addTeamPresenterMembersInjector, provideTasksContractViewProvider);
    this.addTeamActivityMembersInjector = AddTeamActivity_MembersInjector.create(addTeamPresenterProvider);
    this.managerTeamPeoPresenterMembersInjector = ManagerTeamPeoPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.managerTeamPeoPresenterProvider = ManagerTeamPeoPresenter_Factory.create(managerTeamPeoPresenterMembersInjector, provideTasksContractViewProvider);
    // The last assignment of the first half. Fields for team notice detail, recipients, main web,
    // feedback and talk screens are set in initialize2.
    this.managerTeamPeoFragmentMembersInjector = ManagerTeamPeoFragment_MembersInjector.create(managerTeamPeoPresenterProvider);
  }

  /**
   * Assumes initialize has already run: it reads getGbHelpRepositoryProvider,
   * getFileRepositoryProvider, provideTasksContractViewProvider and teamNoticePresenterProvider
   * without setting them.
   */
  private void initialize2(final Builder builder) {
    // TeamNoticeDetailActivity has no presenter of its own here and is injected from
    // teamNoticePresenterProvider, created in initialize.
    this.teamNoticeDetailActivityMembersInjector = TeamNoticeDetailActivity_MembersInjector.create(teamNoticePresenterProvider);
    this.recipentsPresenterMembersInjector = RecipentsPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.recipentsPresenterProvider = RecipentsPresenter_Factory.create(recipentsPresenterMembersInjector, provideTasksContractViewProvider);
    this.recipentsActivityMembersInjector = RecipentsActivity_MembersInjector.create(recipentsPresenterProvider);
    // MainWebPresenter takes the FileRepository provider, the only presenter in this method that
    // does.
    this.mainWebPresenterMembersInjector = MainWebPresenter_MembersInjector.create(getFileRepositoryProvider);
    // Still receives the shared MvpView provider, so MainWebPresenter sees the same cached view
    // object as the other presenters of this component.
    this.mainWebPresenterProvider = MainWebPresenter_Factory.create(mainWebPresenterMembersInjector, provideTasksContractViewProvider);
    this.mainWebActivityMembersInjector = MainWebActivity_MembersInjector.create(mainWebPresenterProvider);
    this.feedbackListPresenterMembersInjector = FeedbackListPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.feedbackListPresenterProvider = FeedbackListPresenter_Factory.create(feedbackListPresenterMembersInjector, provideTasksContractViewProvider);
    this.feedbackListActivityMembersInjector = FeedbackListActivity_MembersInjector.create(feedbackListPresenterProvider);
    this.submitFeedbackPresenterMembersInjector = SubmitFeedbackPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.submitFeedbackPresenterProvider = SubmitFeedbackPresenter_Factory.create(submitFeedbackPresenterMembersInjector, provideTasksContractViewProvider);
    this.submitFeedbackActivityMembersInjector = SubmitFeedbackActivity_MembersInjector.create(submitFeedbackPresenterProvider);
    this.feedbackDetPresenterMembersInjector = FeedbackDetPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.feedbackDetPresenterProvider = FeedbackDetPresenter_Factory.create(feedbackDetPresenterMembersInjector, provideTasksContractViewProvider);
    this.feedbackDetActivityMembersInjector = FeedbackDetActivity_MembersInjector.create(feedbackDetPresenterProvider);
    this.talkPresenterMembersInjector = TalkPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    // TalkPresenter_Factory is created without the MvpView provider, unlike
    // addTalkPresenterProvider and talkDetailPresenterProvider below.
    this.talkPresenterProvider = TalkPresenter_Factory.create(talkPresenterMembersInjector);
    this.talkActivityMembersInjector = TalkActivity_MembersInjector.create(talkPresenterProvider);
    this.addTalkPresenterMembersInjector = AddTalkPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.addTalkPresenterProvider = AddTalkPresenter_Factory.create(addTalkPresenterMembersInjector, provideTasksContractViewProvider);
    this.addTalkActivityMembersInjector = AddTalkActivity_MembersInjector.create(addTalkPresenterProvider);
    this.talkDetailPresenterMembersInjector = TalkDetailPresenter_MembersInjector.create(getGbHelpRepositoryProvider);
    this.talkDetailPresenterProvider = TalkDetailPresenter_Factory.create(talkDetailPresenterMembersInjector, provideTasksContractViewProvider);
    this.talkDetailActivityMembersInjector = TalkDetailActivity_MembersInjector.create(talkDetailPresenterProvider);
  }

  /**
   * Each inject overload passes the view to the injector built for its type. A screen has to call
   * its overload before using any injected member, because nothing else in this class sets them.
   */
  @Override
  public void inject(GbHelpActivity view) {
    gbHelpActivityMembersInjector.injectMembers(view);
  }

  /**
   * HelpGroupFragment is served by helpGroupPresenterProvider, which uses the ServiceRepository
   * provider and the shared MvpView.
   */
  @Override
  public void inject(HelpGroupFragment view) {
    helpGroupFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Uses groupInfoActivityMembersInjector, whose presenter factory is shared with
   * ManagerTeamActivity.
   */
  @Override
  public void inject(GroupInfoActivity view) {
    groupInfoActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(OtherMemDetailActivity view) {
    otherMemDetailActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(PoorMemDetailActivity view) {
    poorMemDetailActivityMembersInjector.injectMembers(view);
  }

  /**
   * SelfTaskFragment and ChooseTaskActivity draw from the same selfTaskPresenterProvider, so a
   * change to SelfTaskPresenter's wiring affects both.
   */
  @Override
  public void inject(SelfTaskFragment view) {
    selfTaskFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SelfTaskDetailActivity view) {
    selfTaskDetailActivityMembersInjector.injectMembers(view);
  }

  /**
   * TaskSituaFragment's presenter is built with the repository provider and the cached MvpView.
   */
  @Override
  public void inject(TaskSituaFragment view) {
    taskSituaFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TaskCommentActivity view) {
    taskCommentActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DingFragment view) {
    dingFragmentMembersInjector.injectMembers(view);
  }

  /**
   * ReadConfirmFragment's presenter comes from a factory that takes no MvpView provider.
   */
  @Override
  public void inject(ReadConfirmFragment view) {
    readConfirmFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DingDetailActivity view) {
    dingDetailActivityMembersInjector.injectMembers(view);
  }

  /**
   * CheckImgActivity's presenter factory likewise takes no MvpView provider.
   */
  @Override
  public void inject(CheckImgActivity view) {
    checkImgActivityMembersInjector.injectMembers(view);
  }

  /**
   * ImagePickFragment is one of two view types whose presenter is backed by the FileRepository
   * provider rather than the ServiceRepository one.
   */
  @Override
  public void inject(ImagePickFragment view) {
    imagePickFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AddTaskSituaActivity view) {
    addTaskSituaActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AddHelpTaskActivity view) {
    addHelpTaskActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DingDynamicActivity view) {
    dingDynamicActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(InviteActivity view) {
    inviteActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AddDingActivity view) {
    addDingActivityMembersInjector.injectMembers(view);
  }

  /**
   * ChooseTaskActivity is injected through selfTaskPresenterProvider, so it receives a
   * SelfTaskPresenter.
   */
  @Override
  public void inject(ChooseTaskActivity view) {
    chooseTaskActivityMembersInjector.injectMembers(view);
  }

  /**
   * MyTaskListFragment's presenter factory takes only its members injector, without the MvpView
   * provider.
   */
  @Override
  public void inject(MyTaskListFragment view) {
    myTaskListFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MyDingListFragment view) {
    myDingListFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MyFriendListFragment view) {
    myFriendListFragmentMembersInjector.injectMembers(view);
  }

  /**
   * SearchFriendListFragment is injected from myFriendListPresenterProvider, the same factory
   * MyFriendListFragment uses.
   */
  @Override
  public void inject(SearchFriendListFragment view) {
    searchFriendListFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MessageListFragment view) {
    messageListFragmentMembersInjector.injectMembers(view);
  }

  /**
   * NoticeListFragment is injected from messagePresenterProvider, so it receives a
   * MessagePresenter.
   */
  @Override
  public void inject(NoticeListFragment view) {
    noticeListFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(UploadImgActivity view) {
    uploadImgActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ShareActivity view) {
    shareActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TeamNoticeActivity view) {
    teamNoticeActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TeamNoticeCommentActivity view) {
    teamNoticeCommentActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TeamNoticeUploadActivity view) {
    teamNoticeUploadActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ChoosePersonActivity view) {
    choosePersonActivityMembersInjector.injectMembers(view);
  }

  /**
   * ManagerTeamActivity is injected from groupInfoPresenterProvider and receives a
   * GroupInfoPresenter.
   */
  @Override
  public void inject(ManagerTeamActivity view) {
    managerTeamActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AddTeamActivity view) {
    addTeamActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ManagerTeamPeoFragment view) {
    managerTeamPeoFragmentMembersInjector.injectMembers(view);
  }

  /**
   * TeamNoticeDetailActivity is injected from teamNoticePresenterProvider, shared with
   * TeamNoticeActivity.
   */
  @Override
  public void inject(TeamNoticeDetailActivity view) {
    teamNoticeDetailActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(RecipentsActivity view) {
    recipentsActivityMembersInjector.injectMembers(view);
  }

  /**
   * MainWebActivity's presenter is backed by getFileRepositoryProvider and the shared MvpView
   * provider.
   */
  @Override
  public void inject(MainWebActivity view) {
    mainWebActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FeedbackListActivity view) {
    feedbackListActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SubmitFeedbackActivity view) {
    submitFeedbackActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FeedbackDetActivity view) {
    feedbackDetActivityMembersInjector.injectMembers(view);
  }

  /**
   * TalkActivity's presenter factory has no MvpView provider, unlike those of AddTalkActivity and
   * TalkDetailActivity.
   */
  @Override
  public void inject(TalkActivity view) {
    talkActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AddTalkActivity view) {
    addTalkActivityMembersInjector.injectMembers(view);
  }

  /**
   * The last overload. Its injector is assigned at the end of initialize2.
   */
  @Override
  public void inject(TalkDetailActivity view) {
    talkDetailActivityMembersInjector.injectMembers(view);
  }

  /**
   * Collects the two required dependencies. Setters may be called in any order and more than once;
   * the last value set is the one build passes on.
   */
  public static final class Builder {
    /**
     * Read by initialize through the module factory for the shared MvpView provider.
     */
    private PresenterModule presenterModule;

    /**
     * Read by the two anonymous repository factories, each of which copies it into its own field.
     */
    private RepositoryComponent repositoryComponent;

    /**
     * Private, so instances come only from DaggerViewComponent.builder().
     */
    private Builder() {}

    /**
     * Checks presenterModule first, so when both are missing the exception names only
     * PresenterModule. Each successful call constructs a new component with its own cached
     * MvpView, so building twice from one Builder gives two independent caches.
     */
    public ViewComponent build() {
      if (presenterModule == null) {
        // The message uses the module's canonical class name, so the exception points at the
        // missing setter.
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryComponent == null) {
        throw new IllegalStateException(
            RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the Builder itself to the constructor, which reads both fields while the wiring is
      // built.
      return new DaggerViewComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException from checkNotNull. Build's
     * IllegalStateException therefore fires only when this setter was never called.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Rejects null the same way, so build's check catches only a RepositoryComponent that was
     * never set.
     */
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }
  }
}
