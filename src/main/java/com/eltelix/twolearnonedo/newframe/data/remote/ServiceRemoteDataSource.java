/*
 * Forwards every ServiceDataApi call, one to one, to the object returned by
 * NetWork.getGbHelpDataApi(), passing the request bean through unchanged and returning that
 * object's Observable as it is. The class has no fields, so instances share nothing beyond
 * whatever NetWork holds, and no method depends on an earlier one having been called. Each method
 * looks up its delegate again on every invocation, so whatever object NetWork returns at that
 * moment receives the call. No mapping, retry, caching, validation or thread switching is added on
 * the way. Each value or error reaches the subscriber exactly as the delegate emits it, typed as a
 * BaseResponseReturnValue around the payload.
 */
package com.eltelix.twolearnonedo.newframe.data.remote;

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
import com.eltelix.twolearnonedo.newframe.network.NetWork;
import com.eltelix.twolearnonedo.newframe.network.api.ServiceDataApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * A stateless adapter: with no fields and no constructor logic, any number of instances behave
 * identically. Changing where calls go therefore means changing what NetWork.getGbHelpDataApi()
 * returns, not this class.
 */
public class ServiceRemoteDataSource implements ServiceDataApi {

    /**
     * Any limits or filters must already be set on the TeamGroupRequestBean, because the bean is
     * passed on with no defaults filled in and no fields checked here.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(TeamGroupRequestBean teamGroupRequestBean) {
        // The delegate is fetched at call time rather than kept in a field, so a different object
        // returned later by NetWork is picked up on the next call without rebuilding this class.
        return NetWork.getGbHelpDataApi().findMyAssistGroupPage(teamGroupRequestBean);
    }

    /**
     * GroupingRequestBean is also the input of findGroupMemberByPersonId and saveFlockDynamicInfo.
     * Nothing here narrows its contents, so which fields matter is decided only by the delegate
     * method that receives it.
     */
    @Override
    public Observable<BaseResponseReturnValue<GroupingBean>> findGroupingInfo(@Body GroupingRequestBean groupingRequestBean) {
        return NetWork.getGbHelpDataApi().findGroupingInfo(groupingRequestBean);
    }

    /**
     * Returns the delegate's list of GroupingMemBean unchanged. No sorting, de-duplication or
     * filtering is applied before the caller sees it.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(@Body MembyGroupRequestBean membyGroupRequestBean){
        return NetWork.getGbHelpDataApi().findGroupMemberByGroupIngId(membyGroupRequestBean);
    }


    /**
     * Write calls like this one yield a String payload. The String is not parsed or compared here,
     * so deciding whether the save succeeded is left to the subscriber.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupingInfo(@Body AddGroupingRequestBean addGroupingRequestBean) {
        return NetWork.getGbHelpDataApi().saveGroupingInfo(addGroupingRequestBean);
    }

    /**
     * IdRequestBean is shared with deleteGroupingInfo, deleteGroupNotice, saveTaskInfoRead,
     * saveTaskSituaRead, findDingInfoById and updateTaskMessage. The same id bean therefore means
     * something different depending on which of these methods carries it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> delGroupMember(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().delGroupMember(idRequestBean);
    }

    /**
     * Members are added through AddGroupMemRequestBean, while the two removal paths take different
     * beans: IdRequestBean in delGroupMember and DelGMRequestBean in deleteGroupMember.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> addGroupMember(@Body AddGroupMemRequestBean addGroupMemRequestBean) {
        return NetWork.getGbHelpDataApi().addGroupMember(addGroupMemRequestBean);
    }

    /**
     * Edits go through EditGroupingRequestBean, while creation uses AddGroupingRequestBean in
     * saveGroupingInfo. Both return only a String payload, not the resulting GroupingBean, so a
     * caller wanting fresh data must call findGroupingInfo afterwards.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupingInfo(@Body EditGroupingRequestBean editGroupingRequestBean) {
        return NetWork.getGbHelpDataApi().updateGroupingInfo(editGroupingRequestBean);
    }

    /**
     * Same input type as findGroupingInfo, but the result is a single GroupIdentifyBean instead of
     * a GroupingBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<GroupIdentifyBean>> findGroupMemberByPersonId(@Body GroupingRequestBean groupingRequestBean) {
        return NetWork.getGbHelpDataApi().findGroupMemberByPersonId(groupingRequestBean);
    }

    /**
     * Takes the same IdRequestBean shape as delGroupMember. Only the method chosen separates
     * deleting a grouping from deleting a member.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupingInfo(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().deleteGroupingInfo(idRequestBean);
    }

    /**
     * QueryGroupmemberRequestBean also drives findNoticePage and findDingInfoGroupMember. Each of
     * the three returns a different element type (GroupMemberBean, NoticeBean, DingMemBean) for
     * the same request shape.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(@Body QueryGroupmemberRequestBean queryGroupmemberRequestBean) {
        return NetWork.getGbHelpDataApi().queryGroupMemberByGroupId(queryGroupmemberRequestBean);
    }

    /**
     * Lists TaskInfoBean items. The single-record counterpart is queryAssistTaskInfoById, which
     * takes a TaskDetailRequestBean and returns one TaskDetailBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(@Body QueryTaskInfoRequestBean queryTaskInfoRequestBean) {
        return NetWork.getGbHelpDataApi().queryAssistTaskInfoByGroupId(queryTaskInfoRequestBean);
    }

    /**
     * The declared input is the bare BaseRequestBean. findDing, noReadCount, hydrule and
     * messagerefuselist are called the same way, so one base bean instance can be reused across
     * all five.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<AreaBean>>> findAreas(@Body BaseRequestBean baseRequestBean) {
        return NetWork.getGbHelpDataApi().findAreas(baseRequestBean);
    }

    /**
     * Takes a SearchGMRequestBean but yields a String payload rather than a list of records, so
     * the response needs no list handling on the caller's side.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> seavGroupMember(@Body SearchGMRequestBean searchGMRequestBean) {
        return NetWork.getGbHelpDataApi().seavGroupMember(searchGMRequestBean);
    }


    /**
     * Returns zero or more PersonBean records for the FindPerRequestBean. How matching works is up
     * to the delegate; nothing is trimmed or lower-cased here.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(@Body FindPerRequestBean findPerRequestBean) {
        return NetWork.getGbHelpDataApi().findPersonByLike(findPerRequestBean);
    }

    /**
     * Returns a list of UseTypeBean for the given UseTypeRequestBean, passed through without
     * change.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<UseTypeBean>>> usertype(@Body UseTypeRequestBean useTypeRequestBean) {
        return NetWork.getGbHelpDataApi().usertype(useTypeRequestBean);
    }

    /**
     * No link to the results of findAreas is enforced here. The caller fills the
     * CommunityRequestBean itself, and an invalid area value reaches the delegate untouched.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<CommunityBean>>> findCommunityByAreasId(@Body CommunityRequestBean communityRequestBean) {
        return NetWork.getGbHelpDataApi().findCommunityByAreasId(communityRequestBean);
    }

    /**
     * Single-record lookup: the payload is one MemberBean, not a list, for the
     * QueryMemberRequestBean given.
     */
    @Override
    public Observable<BaseResponseReturnValue<MemberBean>> queryGroupMemberById(@Body QueryMemberRequestBean queryMemberRequestBean) {
        return NetWork.getGbHelpDataApi().queryGroupMemberById(queryMemberRequestBean);
    }

    /**
     * Returns one MemberPoorBean. Changes to the same record go through updatePovertyDetailById
     * with an EditPerInfoRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<MemberPoorBean>> queryPovertyDetailById(@Body QueryMPRequestBean queryMPRequestBean) {
        return NetWork.getGbHelpDataApi().queryPovertyDetailById(queryMPRequestBean);
    }

    /**
     * This method and findPovertyMemberByPovertyNo both accept PoorImageRequestBean, so one bean
     * instance can serve both lookups. They differ only in element type: PoorImageBean here,
     * FamilyBean there.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(@Body PoorImageRequestBean poorImageRequestBean) {
        return NetWork.getGbHelpDataApi().queryPovertyImageInfoByPovertyNo(poorImageRequestBean);
    }

    /**
     * Reuses PoorImageRequestBean as its input and returns the delegate's list of FamilyBean
     * unchanged.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FamilyBean>>> findPovertyMemberByPovertyNo(@Body PoorImageRequestBean poorImageRequestBean) {
        return NetWork.getGbHelpDataApi().findPovertyMemberByPovertyNo(poorImageRequestBean);
    }

    /**
     * Uses DelGMRequestBean, unlike delGroupMember, which takes a plain IdRequestBean. Callers
     * must pick the method that matches the bean they have built.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupMember(@Body DelGMRequestBean delGMRequestBean) {
        return NetWork.getGbHelpDataApi().deleteGroupMember(delGMRequestBean);
    }

    /**
     * No image encoding, resizing or upload handling happens here. The AddpoorImgRequestBean
     * travels exactly as the caller filled it.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePovertyImageInfo(@Body AddpoorImgRequestBean addpoorImgRequestBean) {
        return NetWork.getGbHelpDataApi().savePovertyImageInfo(addpoorImgRequestBean);
    }

    /**
     * EditRemarkRequestBean is forwarded as given; the String payload is the only result.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupMemberByRemark(@Body EditRemarkRequestBean editRemarkRequestBean) {
        return NetWork.getGbHelpDataApi().updateGroupMemberByRemark(editRemarkRequestBean);
    }

    /**
     * Updates go through EditPerInfoRequestBean and return a String payload, so the caller must
     * re-query queryPovertyDetailById to see the stored values.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updatePovertyDetailById(@Body EditPerInfoRequestBean editPerInfoRequestBean) {
        return NetWork.getGbHelpDataApi().updatePovertyDetailById(editPerInfoRequestBean);
    }

    /**
     * Forwards SaveGroupTaskRequestBean unchanged and returns the delegate's String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupTaskInfo(@Body SaveGroupTaskRequestBean saveGroupTaskRequestBean) {
        return NetWork.getGbHelpDataApi().saveGroupTaskInfo(saveGroupTaskRequestBean);
    }

    /**
     * Returns a list of TaskTypeBean for the EnumRequestBean given.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskTypeBean>>> findEnum(@Body EnumRequestBean enumRequestBean) {
        return NetWork.getGbHelpDataApi().findEnum(enumRequestBean);
    }

    /**
     * Shares QueryGroupmemberRequestBean with queryGroupMemberById's list sibling and
     * findDingInfoGroupMember, but yields NoticeBean items.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(@Body QueryGroupmemberRequestBean queryGroupmemberRequestBean) {
        return NetWork.getGbHelpDataApi().findNoticePage(queryGroupmemberRequestBean);
    }

    /**
     * Another IdRequestBean consumer; the id is interpreted by the delegate's deleteGroupNotice,
     * not checked here.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupNotice(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().deleteGroupNotice(idRequestBean);
    }

    /**
     * The notice write methods that follow each take their own TN-prefixed request bean
     * (TNUpdateRequestBean, TNCommSubRequestBean, TNPriaseRequestBean, TNsubRequestBean), and all
     * of them return a String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupNotice(@Body TNUpdateRequestBean tnUpdateRequestBean) {
        return NetWork.getGbHelpDataApi().updateGroupNotice(tnUpdateRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveNoticeComment(@Body TNCommSubRequestBean tnCommSubRequestBean) {
        return NetWork.getGbHelpDataApi().saveNoticeComment(tnCommSubRequestBean);
    }

    /**
     * The one notice method here that returns records: a list of TeamNoticeBean for the
     * TNCommListRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findNoticeCommentPage(@Body TNCommListRequestBean tnCommListRequestBean) {
        return NetWork.getGbHelpDataApi().findNoticeCommentPage(tnCommListRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveOrDeleteNoticePriase(@Body TNPriaseRequestBean tnPriaseRequestBean) {
        return NetWork.getGbHelpDataApi().saveOrDeleteNoticePriase(tnPriaseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupNotice(@Body TNsubRequestBean tNsubRequestBean) {
        return NetWork.getGbHelpDataApi().saveGroupNotice(tNsubRequestBean);
    }

    /**
     * Returns one TaskDetailBean. TaskDetailRequestBean is also the input of
     * findTaskSituaNoReadCount, so the same bean can fetch a task and its unread count.
     */
    @Override
    public Observable<BaseResponseReturnValue<TaskDetailBean>> queryAssistTaskInfoById(@Body TaskDetailRequestBean taskDetailRequestBean) {
        return NetWork.getGbHelpDataApi().queryAssistTaskInfoById(taskDetailRequestBean);
    }

    /**
     * TaskLikeRequestBean is forwarded as given; only a String payload comes back.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaLike(@Body TaskLikeRequestBean taskLikeRequestBean){
        return NetWork.getGbHelpDataApi().saveTaskSituaLike(taskLikeRequestBean);
    }

    /**
     * Comments are added with TaskCommentRequestBean and read back through
     * findTaskSituaCommentPage with a different bean, TaskCommListRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> addTaskSituaComment(@Body TaskCommentRequestBean taskCommentRequestBean) {
        return NetWork.getGbHelpDataApi().addTaskSituaComment(taskCommentRequestBean);
    }

    /**
     * Returns TaskCommentBean items exactly as the delegate emits them, in the delegate's order.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(@Body TaskCommListRequestBean taskCommListRequestBean) {
        return NetWork.getGbHelpDataApi().findTaskSituaCommentPage(taskCommListRequestBean);
    }

    /**
     * Returns a list of TaskSituaBean. New entries are written separately through saveTaskSitua
     * with a SaveTaskRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(@Body TaskSituRequestBean taskSituRequestBean) {
        return NetWork.getGbHelpDataApi().queryTaskSituaByTaskId(taskSituRequestBean);
    }

    /**
     * Single-record result: one TaskPoorDetailBean for the TaskPoorDetRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<TaskPoorDetailBean>> findTaskPovertyDetailByGroupId(@Body TaskPoorDetRequestBean taskPoorDetRequestBean) {
        return NetWork.getGbHelpDataApi().findTaskPovertyDetailByGroupId(taskPoorDetRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSitua(@Body SaveTaskRequestBean saveTaskRequestBean) {
        return NetWork.getGbHelpDataApi().saveTaskSitua(saveTaskRequestBean);
    }

    /**
     * Any limits or filters come from the MyTaskListRequestBean itself; this method sets none.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(@Body MyTaskListRequestBean myTaskListRequestBean) {
        return NetWork.getGbHelpDataApi().findMyTaskInfoPage(myTaskListRequestBean);
    }

    /**
     * Uses IdRequestBean like the other read markers. saveTaskSituaRead has the same signature, so
     * mixing up the two sends the id to the wrong endpoint without any compile error.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskInfoRead(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().saveTaskInfoRead(idRequestBean);
    }

    /**
     * The only method here whose payload is an Integer. The count is neither unwrapped nor
     * defaulted, so whatever value the delegate emits, including none, reaches the caller
     * unchanged.
     */
    @Override
    public Observable<BaseResponseReturnValue<Integer>> findTaskSituaNoReadCount(@Body TaskDetailRequestBean taskSituaRequestBean) {
        return NetWork.getGbHelpDataApi().findTaskSituaNoReadCount(taskSituaRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaRead(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().saveTaskSituaRead(idRequestBean);
    }


    /**
     * Forwards SavePMRequestBean and returns its String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonMoudle(@Body SavePMRequestBean savePMRequestBean) {
        return NetWork.getGbHelpDataApi().savePersonMoudle(savePMRequestBean);
    }

    /**
     * This method and findDingInfo both return lists of DingItemBean but take different beans
     * (DingRelRequestBean here, MyDingRequestBean there), so results from both can share one list
     * type on the caller's side.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(@Body DingRelRequestBean dingRelRequestBean) {
        return NetWork.getGbHelpDataApi().findDingInfoByRelevanceId(dingRelRequestBean);
    }

    /**
     * IdRequestBean again, here yielding one DingDetailBean rather than a String.
     */
    @Override
    public Observable<BaseResponseReturnValue<DingDetailBean>> findDingInfoById(@Body IdRequestBean dingRequestBean) {
        return NetWork.getGbHelpDataApi().findDingInfoById(dingRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfo(@Body SaveDingRequestBean saveDingRequestBean) {
        return NetWork.getGbHelpDataApi().saveDingInfo(saveDingRequestBean);
    }

    /**
     * findDingRecipientByState and findDingRecipientByRead share both the
     * DingRecipStateRequestBean input and the DingRecipStateBean result. Only the method chosen
     * decides which delegate call answers.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(@Body DingRecipStateRequestBean dingRecipStateRequestBean) {
        return NetWork.getGbHelpDataApi().findDingRecipientByState(dingRecipStateRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(@Body DingRecipStateRequestBean dingRecipStateRequestBean) {
        return NetWork.getGbHelpDataApi().findDingRecipientByRead(dingRecipStateRequestBean);
    }

    /**
     * UpdateDStateRequestBean goes through unchanged; the result is a String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> updateDingInfoIsRead(@Body UpdateDStateRequestBean updateDStateRequestBean) {
        return NetWork.getGbHelpDataApi().updateDingInfoIsRead(updateDStateRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfoComment(@Body SaveDingCoRequestBean saveDingCoRequestBean) {
        return NetWork.getGbHelpDataApi().saveDingInfoComment(saveDingCoRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(@Body MyDingRequestBean myDingRequestBean) {
        return NetWork.getGbHelpDataApi().findDingInfo(myDingRequestBean);
    }

    /**
     * Returns UnReanDingBean items for a bare BaseRequestBean, with no filter beyond what that
     * base bean holds.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<UnReanDingBean>>> findDing(@Body BaseRequestBean baseRequestBean) {
        return NetWork.getGbHelpDataApi().findDing(baseRequestBean);
    }

    /**
     * IdLimitRequestBean is also the input of findDingInfoRecord, so one bean can feed both
     * lookups, each returning its own element type.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(@Body IdLimitRequestBean idLimitRequestBean) {
        return NetWork.getGbHelpDataApi().findGroupMemberByIds(idLimitRequestBean);
    }

    /**
     * turnDoDingInfo and coordinateDoDingInfo take the same TurnDingRequestBean and both return
     * String. They are interchangeable at compile time, so the method name alone selects the
     * delegate operation.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> turnDoDingInfo(@Body TurnDingRequestBean turnDingRequestBean) {
        return NetWork.getGbHelpDataApi().turnDoDingInfo(turnDingRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> coordinateDoDingInfo(@Body TurnDingRequestBean turnDingRequestBean) {
        return NetWork.getGbHelpDataApi().coordinateDoDingInfo(turnDingRequestBean);
    }

    /**
     * Uses its own QuitDingRequestBean rather than the TurnDingRequestBean of the two preceding
     * calls.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> quitDoDingInfo(@Body QuitDingRequestBean quitDingRequestBean) {
        return NetWork.getGbHelpDataApi().quitDoDingInfo(quitDingRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecordBean>>> findDingInfoRecord(@Body IdLimitRequestBean idLimitRequestBean) {
        return NetWork.getGbHelpDataApi().findDingInfoRecord(idLimitRequestBean);
    }

    /**
     * Same request type as findNoticePage and queryGroupMemberByGroupId, but the result element is
     * DingMemBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(@Body QueryGroupmemberRequestBean queryGroupmemberRequestBean) {
        return NetWork.getGbHelpDataApi().findDingInfoGroupMember(queryGroupmemberRequestBean);
    }

    /**
     * Adding goes through AddFriendRequestBean and removal through DelFriendRequestBean; both
     * return only a String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonRelation(@Body AddFriendRequestBean addFriendRequestBean) {
        return NetWork.getGbHelpDataApi().savePersonRelation(addFriendRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> deletePersonRelation(@Body DelFriendRequestBean delFriendRequestBean) {
        return NetWork.getGbHelpDataApi().deletePersonRelation(delFriendRequestBean);
    }

    /**
     * Returns a list of FriendBean for ComListRequestBean. The keyed lookup below returns the
     * smaller-typed FriendMiniBean instead.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(@Body ComListRequestBean comListRequestBean) {
        return NetWork.getGbHelpDataApi().findPersonRelation(comListRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(@Body FindFriendRequestBean findFriendRequestBean) {
        return NetWork.getGbHelpDataApi().findPersonRelationBykey(findFriendRequestBean);
    }

    /**
     * Returns MessageBean items for MessageRequestBean, passed through without filtering.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(@Body MessageRequestBean messageRequestBean) {
        return NetWork.getGbHelpDataApi().findTaskMessageByPersonId(messageRequestBean);
    }

    /**
     * The only method whose payload type is Object, so a subscriber gets no typed result and must
     * cast it or ignore it.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> updateTaskMessage(@Body IdRequestBean idRequestBean) {
        return NetWork.getGbHelpDataApi().updateTaskMessage(idRequestBean);
    }

    /**
     * Returns one UnReadCountBean rather than the bare Integer that findTaskSituaNoReadCount
     * yields.
     */
    @Override
    public Observable<BaseResponseReturnValue<UnReadCountBean>> noReadCount(@Body BaseRequestBean baseRequestBean) {
        return NetWork.getGbHelpDataApi().noReadCount(baseRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<RuleBean>>> hydrule(@Body BaseRequestBean baseRequestBean) {
        return NetWork.getGbHelpDataApi().hydrule(baseRequestBean);
    }

    /**
     * Takes the same GroupingRequestBean as findGroupingInfo but returns only a String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> saveFlockDynamicInfo(@Body GroupingRequestBean groupingRequestBean) {
        return NetWork.getGbHelpDataApi().saveFlockDynamicInfo(groupingRequestBean);
    }

    /**
     * Lists RefuseBean items from a bare BaseRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<RefuseBean>>> messagerefuselist(@Body BaseRequestBean baseRequestBean) {
        return NetWork.getGbHelpDataApi().messagerefuselist(baseRequestBean);
    }

    /**
     * Forwards NoticDbRequestBean as given and returns a String payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> superviseDingInfo(@Body NoticDbRequestBean noticDbRequestBean) {
        return NetWork.getGbHelpDataApi().superviseDingInfo(noticDbRequestBean);
    }

    /**
     * Takes MessageRefuseRequestBean and returns String; the return statement is the method's only
     * work.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> isGroupTaskInfo(@Body MessageRefuseRequestBean messageRefuseRequestBean) {
        return NetWork.getGbHelpDataApi().isGroupTaskInfo(messageRefuseRequestBean);

    }

    /**
     * The three feedback calls each use a distinct bean: FeedbackListRequestBean for the list,
     * FeedbackRequestBean for submission and FeedBackDetRequestBean for one FeedbackDetBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(FeedbackListRequestBean feedBackBean) {
        return NetWork.getGbHelpDataApi().feedbacklist(feedBackBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> feedback(FeedbackRequestBean feedBackBean) {
        return NetWork.getGbHelpDataApi().feedback(feedBackBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<FeedbackDetBean>> feedbackdetail(FeedBackDetRequestBean feedBackBean) {
        return NetWork.getGbHelpDataApi().feedbackdetail(feedBackBean);
    }

    /**
     * Returns TalkBean items for TalkRequestBean. New entries go through savetalk with
     * SaveTalkRequestBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(TalkRequestBean talkRequestBean) {
        return NetWork.getGbHelpDataApi().listtalk(talkRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> savetalk(SaveTalkRequestBean saveTalkRequestBean) {
        return NetWork.getGbHelpDataApi().savetalk(saveTalkRequestBean);
    }

    /**
     * gettalk and jointalk both take TalkDetRequestBean. gettalk yields one TalkDetBean, while
     * jointalk yields only a String.
     */
    @Override
    public Observable<BaseResponseReturnValue<TalkDetBean>> gettalk(TalkDetRequestBean talkDetRequestBean) {
        return NetWork.getGbHelpDataApi().gettalk(talkDetRequestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> jointalk(TalkDetRequestBean talkDetRequestBean) {
        return NetWork.getGbHelpDataApi().jointalk(talkDetRequestBean);
    }

    /**
     * Takes a UserSendBean and returns a list of PersonalResumeBean exactly as the delegate emits
     * it.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(@Body UserSendBean userSendBean) {
        return NetWork.getGbHelpDataApi().grlzqdList(userSendBean);
    }
}
