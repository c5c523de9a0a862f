/*
 * Gives the rest of the app one injectable object for every ServiceDataApi call: each method
 * forwards its request bean to the remote data source and returns that source's Observable
 * unchanged. Nothing here caches a result, changes threads, retries or maps errors, so the
 * emissions, errors and scheduling a caller sees are exactly those of ServiceRemoteDataSource. The
 * class keeps no mutable state, since both collaborators are final and set once by the injected
 * constructor. Any order the calls need, such as saving before reading back, is enforced by the
 * server and not here. Every result is wrapped in BaseResponseReturnValue, whose payload type
 * shows the call's shape: String for most save, update and delete calls, a List for pages and
 * lookups, and a single bean for details.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.DingDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.newframe.bean.DingRecordBean;
import com.eltelix.twolearnonedo.newframe.bean.FamilyBean;
import com.eltelix.twolearnonedo.newframe.bean.FeedBackBean;
import com.eltelix.twolearnonedo.newframe.bean.FeedbackDetBean;
import com.eltelix.twolearnonedo.newframe.bean.FriendBean;
import com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;
import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.MyTaskBean;
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.PersonBean;
import com.eltelix.twolearnonedo.newframe.bean.PoorImageBean;
import com.eltelix.twolearnonedo.newframe.bean.RefuseBean;
import com.eltelix.twolearnonedo.newframe.bean.RuleBean;
import com.eltelix.twolearnonedo.newframe.bean.TalkBean;
import com.eltelix.twolearnonedo.newframe.bean.TalkDetBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskCommentBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean;
import com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.UnReadCountBean;
import com.eltelix.twolearnonedo.newframe.bean.UnReanDingBean;
import com.eltelix.twolearnonedo.newframe.bean.UseTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddGroupMemRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddGroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddpoorImgRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.ComListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.CommunityRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DingRecipStateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DingRelRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditGroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditPerInfoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditRemarkRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EnumRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedBackDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.GroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdLimitRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MembyGroupRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MessageRefuseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MessageRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MyDingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MyTaskListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.NoticDbRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.PoorImageRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryMPRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryMemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryTaskInfoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QuitDingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingCoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveTalkRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveTaskRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SearchGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNCommListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNCommSubRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNPriaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNUpdateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNsubRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TalkDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TalkRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskCommListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskCommentRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskDetailRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskLikeRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskPoorDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskSituRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TeamGroupRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TurnDingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.UpdateDStateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.UseTypeRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;
import com.eltelix.twolearnonedo.newframe.bean.UserSendBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Local;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Remote;
import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;
import com.eltelix.twolearnonedo.newframe.network.api.ServiceDataApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

/**
 * Callers can depend on the ServiceDataApi interface and be given this repository instead of a raw
 * network client. Each override is a one-line delegation to the remote method of the same name. A
 * new endpoint has to be added to the interface, the remote source and this class; otherwise this
 * non-abstract class no longer compiles.
 */
public class ServiceRepository implements ServiceDataApi {

    private final ServiceLocalDataSource mLocalDataSource;

    private final ServiceRemoteDataSource mRemoteDataSource;

    /**
     * Only stores the two injected sources; no request is built or sent until one of the methods
     * below is called.
     */
    @Inject
    public ServiceRepository(@Local ServiceLocalDataSource mLocalDataSource, @Remote ServiceRemoteDataSource mRemoteDataSource) {
        this.mLocalDataSource = mLocalDataSource;
        this.mRemoteDataSource = mRemoteDataSource;
    }

    /**
     * The page returned is whatever the fields of TeamGroupRequestBean select; earlier pages are
     * not merged or kept here, so paging state lives with the caller.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(TeamGroupRequestBean bean) {
        return mRemoteDataSource.findMyAssistGroupPage(bean);
    }

    @Override
    public Observable<BaseResponseReturnValue<GroupingBean>> findGroupingInfo(@Body GroupingRequestBean groupPersonRelationId) {
        return mRemoteDataSource.findGroupingInfo(groupPersonRelationId);
    }

    /**
     * The member list is passed on as the remote source emits it; no default, null check or
     * sorting is added, so an empty grouping shows up exactly as the server reports it.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(@Body MembyGroupRequestBean membyGroupRequestBean) {
        return mRemoteDataSource.findGroupMemberByGroupIngId(membyGroupRequestBean);
    }

    /**
     * The String result is not inspected, so success or failure has to be read from the
     * BaseResponseReturnValue wrapper by the caller.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupingInfo(@Body AddGroupingRequestBean groupPersonRelationId) {
        return mRemoteDataSource.saveGroupingInfo(groupPersonRelationId);
    }

    /**
     * IdRequestBean is the single-id bean shared with deleteGroupingInfo, deleteGroupNotice,
     * saveTaskInfoRead, saveTaskSituaRead, findDingInfoById and updateTaskMessage; the endpoint,
     * not the bean, decides which record the id names.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> delGroupMember(@Body IdRequestBean groupMemberId) {
        return mRemoteDataSource.delGroupMember(groupMemberId);
    }

    /**
     * Calling this twice with the same bean sends two requests, because nothing in this class
     * removes duplicates.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> addGroupMember(@Body AddGroupMemRequestBean groupId) {
        return mRemoteDataSource.addGroupMember(groupId);
    }

    /**
     * Every field the server needs must already be in the bean, since no value is filled in or
     * defaulted here.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupingInfo(@Body EditGroupingRequestBean groupId) {
        return mRemoteDataSource.updateGroupingInfo(groupId);
    }

    /**
     * Takes the same GroupingRequestBean as findGroupingInfo but yields one GroupIdentifyBean
     * rather than a list.
     */
    @Override
    public Observable<BaseResponseReturnValue<GroupIdentifyBean>> findGroupMemberByPersonId(@Body GroupingRequestBean groupId) {
        return mRemoteDataSource.findGroupMemberByPersonId(groupId);
    }

    /**
     * Because this takes the same IdRequestBean as delGroupMember, passing the wrong kind of id
     * still compiles; only the server can reject it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupingInfo(@Body IdRequestBean groupId) {
        return mRemoteDataSource.deleteGroupingInfo(groupId);
    }

    /**
     * QueryGroupmemberRequestBean also drives findNoticePage and findDingInfoGroupMember, and each
     * of the three returns a different bean list.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(@Body QueryGroupmemberRequestBean groupId) {
        return mRemoteDataSource.queryGroupMemberByGroupId(groupId);
    }

    /**
     * The task list is forwarded without filtering or reordering, so any sort order comes from the
     * server.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(@Body QueryTaskInfoRequestBean groupId) {
        return mRemoteDataSource.queryAssistTaskInfoByGroupId(groupId);
    }

    /**
     * The bare BaseRequestBean is also the argument of findDing, noReadCount, hydrule and
     * messagerefuselist.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<AreaBean>>> findAreas(@Body BaseRequestBean baseRequestBean) {
        return mRemoteDataSource.findAreas(baseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> seavGroupMember(@Body SearchGMRequestBean searchName) {
        return mRemoteDataSource.seavGroupMember(searchName);
    }

    /**
     * The search text in the bean is sent as given, with no trimming or empty check in this class.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(@Body FindPerRequestBean name) {
        return mRemoteDataSource.findPersonByLike(name);
    }

    /**
     * Nothing is cached, so every call reaches the remote source again even when the bean is the
     * same.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<UseTypeBean>>> usertype(@Body UseTypeRequestBean communityName) {
        return mRemoteDataSource.usertype(communityName);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<CommunityBean>>> findCommunityByAreasId(@Body CommunityRequestBean AreasId) {
        return mRemoteDataSource.findCommunityByAreasId(AreasId);
    }

    /**
     * Returns one member detail; a member that does not exist is reported however the remote
     * source reports it, with no null substitution here.
     */
    @Override
    public Observable<BaseResponseReturnValue<MemberBean>> queryGroupMemberById(@Body QueryMemberRequestBean groupMemberId) {
        return mRemoteDataSource.queryGroupMemberById(groupMemberId);
    }

    @Override
    public Observable<BaseResponseReturnValue<MemberPoorBean>> queryPovertyDetailById(@Body QueryMPRequestBean queryMPRequestBean) {
        return mRemoteDataSource.queryPovertyDetailById(queryMPRequestBean);
    }

    /**
     * PoorImageRequestBean also feeds findPovertyMemberByPovertyNo, so one bean built by a caller
     * can be sent to both reads.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(@Body PoorImageRequestBean povertyNo) {
        return mRemoteDataSource.queryPovertyImageInfoByPovertyNo(povertyNo);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FamilyBean>>> findPovertyMemberByPovertyNo(@Body PoorImageRequestBean povertyNo) {
        return mRemoteDataSource.findPovertyMemberByPovertyNo(povertyNo);
    }

    /**
     * Takes a DelGMRequestBean, unlike delGroupMember, which takes an IdRequestBean; the two
     * forward to separate remote methods.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupMember(@Body DelGMRequestBean dg) {
        return mRemoteDataSource.deleteGroupMember(dg);
    }

    /**
     * The image data inside the bean is forwarded untouched; any size or format limit is applied
     * by the remote side.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePovertyImageInfo(@Body AddpoorImgRequestBean dg) {
        return mRemoteDataSource.savePovertyImageInfo(dg);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupMemberByRemark(@Body EditRemarkRequestBean dg) {
        return mRemoteDataSource.updateGroupMemberByRemark(dg);
    }

    /**
     * The returned String says nothing about the fresh detail, so a caller that needs it must call
     * queryPovertyDetailById again.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updatePovertyDetailById(@Body EditPerInfoRequestBean dg) {
        return mRemoteDataSource.updatePovertyDetailById(dg);
    }

    /**
     * Saving a task does not refresh any earlier task list; callers that show one must request
     * queryAssistTaskInfoByGroupId again.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupTaskInfo(@Body SaveGroupTaskRequestBean gi) {
        return mRemoteDataSource.saveGroupTaskInfo(gi);
    }

    /**
     * Returns a list of TaskTypeBean for the EnumRequestBean given; the list is not kept, so
     * repeated calls fetch it again.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskTypeBean>>> findEnum(@Body EnumRequestBean tn) {
        return mRemoteDataSource.findEnum(tn);
    }

    /**
     * Notices come back as NoticeBean pages, chosen by the same request type that
     * queryGroupMemberById's sibling query uses.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(@Body QueryGroupmemberRequestBean groupId) {
        return mRemoteDataSource.findNoticePage(groupId);
    }

    /**
     * Deleting a notice does not touch any notice list a caller already holds.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupNotice(@Body IdRequestBean groupId) {
        return mRemoteDataSource.deleteGroupNotice(groupId);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupNotice(@Body TNUpdateRequestBean updateRequestBean) {
        return mRemoteDataSource.updateGroupNotice(updateRequestBean);
    }

    /**
     * After a comment is saved, findNoticeCommentPage has to be called again to see it, because
     * this class keeps no comment list.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveNoticeComment(@Body TNCommSubRequestBean tnCommSubRequestBean) {
        return mRemoteDataSource.saveNoticeComment(tnCommSubRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findNoticeCommentPage(@Body TNCommListRequestBean tnCommListRequestBean) {
        return mRemoteDataSource.findNoticeCommentPage(tnCommListRequestBean);
    }

    /**
     * One endpoint serves both saving and deleting; this class holds no toggle state, so it knows
     * no more about the outcome than the returned String.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveOrDeleteNoticePriase(@Body TNPriaseRequestBean tnPriaseRequestBean) {
        return mRemoteDataSource.saveOrDeleteNoticePriase(tnPriaseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupNotice(@Body TNsubRequestBean tnsubRequestBean) {
        return mRemoteDataSource.saveGroupNotice(tnsubRequestBean);
    }

    /**
     * TaskDetailRequestBean also drives findTaskSituaNoReadCount, so the same bean can fetch a
     * task's detail and its unread count.
     */
    @Override
    public Observable<BaseResponseReturnValue<TaskDetailBean>> queryAssistTaskInfoById(@Body TaskDetailRequestBean taskId) {
        return mRemoteDataSource.queryAssistTaskInfoById(taskId);
    }

    /**
     * Each call sends a new request; repeated taps are not collapsed here.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaLike(@Body TaskLikeRequestBean taskLikeRequestBean) {
        return mRemoteDataSource.saveTaskSituaLike(taskLikeRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> addTaskSituaComment(@Body TaskCommentRequestBean commentRequestBean) {
        return mRemoteDataSource.addTaskSituaComment(commentRequestBean);
    }

    /**
     * Comments are paged by the fields of TaskCommListRequestBean, and pages are not accumulated
     * in this class.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(@Body TaskCommListRequestBean taskCommListRequestBean) {
        return mRemoteDataSource.findTaskSituaCommentPage(taskCommListRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(@Body TaskSituRequestBean taskSituRequestBean) {
        return mRemoteDataSource.queryTaskSituaByTaskId(taskSituRequestBean);
    }

    /**
     * Returns one TaskPoorDetailBean rather than a list, even though the lookup is by group.
     */
    @Override
    public Observable<BaseResponseReturnValue<TaskPoorDetailBean>> findTaskPovertyDetailByGroupId(@Body TaskPoorDetRequestBean taskPoorDetRequestBean) {
        return mRemoteDataSource.findTaskPovertyDetailByGroupId(taskPoorDetRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSitua(@Body SaveTaskRequestBean saveTask) {
        return mRemoteDataSource.saveTaskSitua(saveTask);
    }

    /**
     * The page of MyTaskBean items is passed on without a local copy, so leaving a screen and
     * coming back fetches it again.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(@Body MyTaskListRequestBean myTaskReq) {
        return mRemoteDataSource.findMyTaskInfoPage(myTaskReq);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskInfoRead(@Body IdRequestBean taskId) {
        return mRemoteDataSource.saveTaskInfoRead(taskId);
    }

    /**
     * The count arrives as a boxed Integer inside the wrapper and is not unboxed here, so a
     * missing value does not throw in this class.
     */
    @Override
    public Observable<BaseResponseReturnValue<Integer>> findTaskSituaNoReadCount(@Body TaskDetailRequestBean taskId) {
        return mRemoteDataSource.findTaskSituaNoReadCount(taskId);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaRead(@Body IdRequestBean taskId) {
        return mRemoteDataSource.saveTaskSituaRead(taskId);
    }

    /**
     * Forwards the SavePMRequestBean unchanged and returns the server's String reply.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonMoudle(@Body SavePMRequestBean pmr) {
        return mRemoteDataSource.savePersonMoudle(pmr);
    }

    /**
     * Yields DingItemBean lists, the same element type findDingInfo returns.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(@Body DingRelRequestBean groupId) {
        return mRemoteDataSource.findDingInfoByRelevanceId(groupId);
    }

    @Override
    public Observable<BaseResponseReturnValue<DingDetailBean>> findDingInfoById(@Body IdRequestBean dingId) {
        return mRemoteDataSource.findDingInfoById(dingId);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfo(@Body SaveDingRequestBean saveDingReq) {
        return mRemoteDataSource.saveDingInfo(saveDingReq);
    }

    /**
     * This and findDingRecipientByRead both take DingRecipStateRequestBean and return
     * DingRecipStateBean lists; only the remote method differs, so the same bean can be sent to
     * either.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(@Body DingRecipStateRequestBean groupId) {
        return mRemoteDataSource.findDingRecipientByState(groupId);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(@Body DingRecipStateRequestBean dingInfoId) {
        return mRemoteDataSource.findDingRecipientByRead(dingInfoId);
    }

    /**
     * The read flag changes only on the server; counts a caller already holds, such as those from
     * noReadCount or findDing, stay stale until fetched again.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateDingInfoIsRead(@Body UpdateDStateRequestBean updateDingReq) {
        return mRemoteDataSource.updateDingInfoIsRead(updateDingReq);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfoComment(@Body SaveDingCoRequestBean saveDingCoReq) {
        return mRemoteDataSource.saveDingInfoComment(saveDingCoReq);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(@Body MyDingRequestBean myDingRequestBean) {
        return mRemoteDataSource.findDingInfo(myDingRequestBean);
    }

    /**
     * Returns UnReanDingBean entries from a bare BaseRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<UnReanDingBean>>> findDing(@Body BaseRequestBean baseRequestBean) {
        return mRemoteDataSource.findDing(baseRequestBean);
    }

    /**
     * IdLimitRequestBean is also the argument of findDingInfoRecord.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(@Body IdLimitRequestBean groupMemBeanListRequestBean) {
        return mRemoteDataSource.findGroupMemberByIds(groupMemBeanListRequestBean);
    }

    /**
     * This and coordinateDoDingInfo share TurnDingRequestBean and the same return type, so
     * swapping the two calls compiles; only the endpoint reached differs.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> turnDoDingInfo(@Body TurnDingRequestBean turnDoDing) {
        return mRemoteDataSource.turnDoDingInfo(turnDoDing);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> coordinateDoDingInfo(@Body TurnDingRequestBean turnDoDing) {
        return mRemoteDataSource.coordinateDoDingInfo(turnDoDing);
    }

    /**
     * Takes its own QuitDingRequestBean and not the TurnDingRequestBean used by the two calls
     * above.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> quitDoDingInfo(@Body QuitDingRequestBean turnDoDing) {
        return mRemoteDataSource.quitDoDingInfo(turnDoDing);
    }

    /**
     * Record history is paged by the IdLimitRequestBean fields and forwarded without change.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingRecordBean>>> findDingInfoRecord(@Body IdLimitRequestBean dingInfoId) {
        return mRemoteDataSource.findDingInfoRecord(dingInfoId);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(@Body QueryGroupmemberRequestBean idLimitRequestBean) {
        return mRemoteDataSource.findDingInfoGroupMember(idLimitRequestBean);
    }

    /**
     * Adding, deleting, listing and key search of person relations each use a different request
     * bean type, so each shape is checked at compile time.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonRelation(@Body AddFriendRequestBean addFriendRequestBean) {
        return mRemoteDataSource.savePersonRelation(addFriendRequestBean);
    }


    @Override
    public Observable<BaseResponseReturnValue<String>> deletePersonRelation(@Body DelFriendRequestBean addFriendRequestBean) {
        return mRemoteDataSource.deletePersonRelation(addFriendRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(@Body ComListRequestBean addFriendRequestBean) {
        return mRemoteDataSource.findPersonRelation(addFriendRequestBean);
    }

    /**
     * Returns the lighter FriendMiniBean, unlike findPersonRelation, which returns FriendBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(@Body FindFriendRequestBean addFriendRequestBean) {
        return mRemoteDataSource.findPersonRelationBykey(addFriendRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(@Body MessageRequestBean messageRequestBean) {
        return mRemoteDataSource.findTaskMessageByPersonId(messageRequestBean);
    }

    /**
     * The only call here whose payload is typed Object, so a caller has to cast it or ignore it.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> updateTaskMessage(@Body IdRequestBean messageRequestBean) {
        return mRemoteDataSource.updateTaskMessage(messageRequestBean);
    }

    /**
     * Unread totals come back as one UnReadCountBean, not as separate calls.
     */
    @Override
    public Observable<BaseResponseReturnValue<UnReadCountBean>> noReadCount(@Body BaseRequestBean messageRequestBean) {
        return mRemoteDataSource.noReadCount(messageRequestBean);
    }

    /**
     * Kept under the name ServiceDataApi declares, and takes only the bare BaseRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<RuleBean>>> hydrule(@Body BaseRequestBean messageRequestBean) {
        return mRemoteDataSource.hydrule(messageRequestBean);
    }

    /**
     * Reuses GroupingRequestBean, the same type as findGroupingInfo, though this call writes and
     * returns a String.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveFlockDynamicInfo(@Body GroupingRequestBean groupId) {
        return mRemoteDataSource.saveFlockDynamicInfo(groupId);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<RefuseBean>>> messagerefuselist(@Body BaseRequestBean baseRequestBean) {
        return mRemoteDataSource.messagerefuselist(baseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> superviseDingInfo(@Body NoticDbRequestBean noticDbRequestBean) {
        return mRemoteDataSource.superviseDingInfo(noticDbRequestBean);
    }

    /**
     * Despite returning a String, the outcome must be read from the wrapper, since this class does
     * not interpret it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> isGroupTaskInfo(@Body MessageRefuseRequestBean MessageRefuseRequestBean) {
        return mRemoteDataSource.isGroupTaskInfo(MessageRefuseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(FeedbackListRequestBean flrb) {
        return mRemoteDataSource.feedbacklist(flrb);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> feedback(FeedbackRequestBean frb) {
        return mRemoteDataSource.feedback(frb);
    }

    /**
     * Returns one FeedbackDetBean for the FeedBackDetRequestBean given.
     */
    @Override
    public Observable<BaseResponseReturnValue<FeedbackDetBean>> feedbackdetail(FeedBackDetRequestBean fdrb) {
        return mRemoteDataSource.feedbackdetail(fdrb);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(TalkRequestBean trb) {
        return mRemoteDataSource.listtalk(trb);
    }

    /**
     * The new talk is not added to any list from listtalk; a caller must list again to see it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savetalk(SaveTalkRequestBean strb) {
        return mRemoteDataSource.savetalk(strb);
    }

    @Override
    public Observable<BaseResponseReturnValue<TalkDetBean>> gettalk(TalkDetRequestBean tdrb) {
        return mRemoteDataSource.gettalk(tdrb);
    }

    /**
     * Shares TalkDetRequestBean with gettalk, but returns a String result instead of a
     * TalkDetBean, so one bean can first load a talk and then join it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> jointalk(TalkDetRequestBean atdrb) {
        return mRemoteDataSource.jointalk(atdrb);
    }

    /**
     * Sends a UserSendBean, not a request bean from the request package, and returns a list of
     * PersonalResumeBean exactly as the remote source emits it.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(@Body UserSendBean userSendBean) {
        return mRemoteDataSource.grlzqdList(userSendBean);
    }
}
