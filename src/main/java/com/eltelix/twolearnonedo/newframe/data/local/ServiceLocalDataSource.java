/*
 * Implements ServiceDataApi without doing any work: each method ignores its request bean and
 * returns null rather than an Observable, so no network call, storage access or state change
 * happens here. The methods fall into the blocks marked by the section comments, and each keeps
 * the interface signature, whose BaseResponseReturnValue type argument names the payload the
 * interface promises. With no fields, instances share no state, and their calls may come in any
 * order or from any thread. Code holding this source must test each result for null before
 * subscribing, because calling an operator on it throws NullPointerException.
 */
package com.eltelix.twolearnonedo.newframe.data.local;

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
import com.eltelix.twolearnonedo.newframe.network.api.ServiceDataApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * Has no fields and no declared constructor, so it is built through the implicit no-argument
 * constructor and every instance behaves identically.
 */
public class ServiceLocalDataSource implements ServiceDataApi {

    //////////////////////分组

    @Override
    public Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(
            TeamGroupRequestBean teamGroupRequestBean) {
        // A List of TeamGroupBean is the declared payload; null means no list at all, not an empty
        // one, so code that pages through results must not iterate what comes back.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<GroupingBean>> findGroupingInfo(@Body GroupingRequestBean groupingRequestBean) {
        // GroupingRequestBean is also accepted by findGroupMemberByPersonId and
        // saveFlockDynamicInfo; all three return null for any value of it, including null itself.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(@Body MembyGroupRequestBean membyGroupRequestBean) {
        // The MembyGroupRequestBean argument is never dereferenced, so passing null raises no
        // exception and gives the same null as any populated bean.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupingInfo(@Body AddGroupingRequestBean addGroupingRequestBean) {
        // String-payload methods such as this one return null just like the list queries; no
        // BaseResponseReturnValue wrapper is created, so there is no status or message to inspect.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> delGroupMember(@Body IdRequestBean idRequestBean) {
        // IdRequestBean is shared with deleteGroupingInfo, deleteGroupNotice, saveTaskInfoRead,
        // saveTaskSituaRead, findDingInfoById and updateTaskMessage; none of them reads it, so
        // every id gives null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> addGroupMember(@Body AddGroupMemRequestBean addGroupMemRequestBean) {
        // Nothing is stored, so repeated calls, for example adding the same member twice, have no
        // cumulative effect and each returns the same null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupingInfo(@Body EditGroupingRequestBean editGroupingRequestBean) {
        // The EditGroupingRequestBean is neither validated nor kept, so a caller may change it
        // after the call without affecting anything in this class.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<GroupIdentifyBean>> findGroupMemberByPersonId(@Body GroupingRequestBean groupingRequestBean) {
        // Shares its request type with findGroupingInfo but declares a single GroupIdentifyBean
        // payload rather than a GroupingBean; either way the result is null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupingInfo(@Body IdRequestBean idRequestBean) {
        // Nothing is deleted, so a later findGroupingInfo call still returns null exactly as
        // before; no call in this class depends on an earlier one.
        return null;
    }

    /////////////////////成员

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(@Body QueryGroupmemberRequestBean queryGroupmemberRequestBean) {
        // QueryGroupmemberRequestBean is also the input of findNoticePage and
        // findDingInfoGroupMember, each declaring a different list payload; all three ignore it
        // and return null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(@Body QueryTaskInfoRequestBean queryTaskInfoRequestBean) {
        // No paging or filtering from the request bean is applied, because the bean is never read;
        // the List of TaskInfoBean is never built.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<AreaBean>>> findAreas(@Body BaseRequestBean baseRequestBean) {
        // A bare BaseRequestBean is the input here and for findDing, noReadCount, hydrule and
        // messagerefuselist; each returns null whatever fields the bean holds.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> seavGroupMember(@Body SearchGMRequestBean searchGMRequestBean) {
        // The method name must stay exactly as ServiceDataApi declares it; renaming it here alone
        // breaks the @Override check and compilation.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(@Body FindPerRequestBean findPerRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<UseTypeBean>>> usertype(@Body UseTypeRequestBean findPerRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<CommunityBean>>> findCommunityByAreasId(@Body CommunityRequestBean communityRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<MemberBean>> queryGroupMemberById(@Body QueryMemberRequestBean queryMemberRequestBean) {
        // A single MemberBean is the declared payload, not a list; with the Observable itself
        // null, no member fields can be reached.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<MemberPoorBean>> queryPovertyDetailById(@Body QueryMPRequestBean queryMPRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(@Body PoorImageRequestBean poorImageRequestBean) {
        // Shares PoorImageRequestBean with findPovertyMemberByPovertyNo; the two differ only in
        // payload, List of PoorImageBean versus List of FamilyBean, and both give null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FamilyBean>>> findPovertyMemberByPovertyNo(@Body PoorImageRequestBean poorImageRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupMember(@Body DelGMRequestBean delGMRequestBean) {
        // Takes DelGMRequestBean while delGroupMember takes IdRequestBean; despite the different
        // inputs, both return null and remove nothing.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> savePovertyImageInfo(@Body AddpoorImgRequestBean addpoorImgRequestBean) {
        // No image data is saved and the AddpoorImgRequestBean passes through untouched, so a
        // following queryPovertyImageInfoByPovertyNo still returns null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupMemberByRemark(@Body EditRemarkRequestBean editRemarkRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updatePovertyDetailById(@Body EditPerInfoRequestBean editPerInfoRequestBean) {
        // Nothing is updated, so a following queryPovertyDetailById still returns null rather than
        // reflecting the edit.
        return null;
    }

    //////////通知

    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupTaskInfo(@Body SaveGroupTaskRequestBean saveGroupTaskRequestBean) {
        // Like the rest of its block, this builds no Observable, so nothing in the
        // SaveGroupTaskRequestBean reaches any output.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskTypeBean>>> findEnum(@Body EnumRequestBean findPerRequestBean) {
        // Declares a List of TaskTypeBean payload; the EnumRequestBean argument is never read.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(@Body QueryGroupmemberRequestBean noticeRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> deleteGroupNotice(@Body IdRequestBean findPerRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateGroupNotice(@Body TNUpdateRequestBean findPerRequestBean) {
        // The update, comment and praise calls in this block all return null; since none records
        // anything, their order relative to saveGroupNotice does not matter.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveNoticeComment(@Body TNCommSubRequestBean findPerRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findNoticeCommentPage(@Body TNCommListRequestBean tnCommListRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveOrDeleteNoticePriase(@Body TNPriaseRequestBean tnPriaseRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveGroupNotice(@Body TNsubRequestBean tNsubRequestBean) {
        return null;
    }

    ////////////动态

    @Override
    public Observable<BaseResponseReturnValue<TaskDetailBean>> queryAssistTaskInfoById(@Body TaskDetailRequestBean taskDetailRequestBean) {
        // Declares a single TaskDetailBean payload; TaskDetailRequestBean is also the input of
        // findTaskSituaNoReadCount, which declares an Integer payload instead.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaLike(@Body TaskLikeRequestBean taskLikeRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> addTaskSituaComment(@Body TaskCommentRequestBean taskCommentRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(@Body TaskCommListRequestBean taskCommListRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(@Body TaskSituRequestBean taskSituRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<TaskPoorDetailBean>> findTaskPovertyDetailByGroupId(@Body TaskPoorDetRequestBean taskPoorDetRequestBean) {
        // The declared TaskPoorDetailBean payload is a single object; this null cannot be told
        // apart from any other lookup here, since every method returns null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSitua(@Body SaveTaskRequestBean saveTaskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(@Body MyTaskListRequestBean taskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskInfoRead(@Body IdRequestBean taskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Integer>> findTaskSituaNoReadCount(@Body TaskDetailRequestBean taskDetailRequestBean) {
        // No Integer count is ever produced to unbox; the null is the Observable itself, so a
        // caller fails before reaching any count rather than seeing zero.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveTaskSituaRead(@Body IdRequestBean taskRequestBean) {
        return null;
    }

    ////////////////钉钉

    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonMoudle(@Body SavePMRequestBean savePMRequestBean) {
        // SavePMRequestBean is taken and dropped; a String payload is declared, but no string is
        // ever produced.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(@Body DingRelRequestBean savePMRequestBean) {
        // Maps a DingRelRequestBean to a List of DingItemBean; findDingInfo declares the same
        // payload from a MyDingRequestBean, and both return null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<DingDetailBean>> findDingInfoById(@Body IdRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfo(@Body SaveDingRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(@Body DingRecipStateRequestBean savePMRequestBean) {
        // findDingRecipientByState and findDingRecipientByRead share DingRecipStateRequestBean and
        // the List of DingRecipStateBean payload, so their signatures differ only by name; both
        // return null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(@Body DingRecipStateRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> updateDingInfoIsRead(@Body UpdateDStateRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveDingInfoComment(@Body SaveDingCoRequestBean saveDingCoRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(@Body MyDingRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<UnReanDingBean>>> findDing(@Body BaseRequestBean queryMemberRequestBean) {
        // Declares a List of UnReanDingBean from a bare BaseRequestBean; any field set on the bean
        // leaves the null result unchanged.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(@Body IdLimitRequestBean savePMRequestBean) {
        // IdLimitRequestBean is also the input of findDingInfoRecord; both methods ignore every
        // field of it.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> turnDoDingInfo(@Body TurnDingRequestBean savePMRequestBean) {
        // turnDoDingInfo and coordinateDoDingInfo have identical parameter and return types,
        // TurnDingRequestBean to String; only their names tell them apart, and both return null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> coordinateDoDingInfo(@Body TurnDingRequestBean savePMRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> quitDoDingInfo(@Body QuitDingRequestBean quitDingRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecordBean>>> findDingInfoRecord(@Body IdLimitRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(@Body QueryGroupmemberRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> savePersonRelation(@Body AddFriendRequestBean idLimitRequestBean) {
        // savePersonRelation, deletePersonRelation, findPersonRelation and findPersonRelationBykey
        // each take a distinct request type; none records or reads anything, so a save is never
        // visible to a later find.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> deletePersonRelation(@Body DelFriendRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(@Body ComListRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(@Body FindFriendRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(@Body MessageRequestBean idLimitRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> updateTaskMessage(@Body IdRequestBean idRequestBean) {
        // Its payload type is Object, unlike the String payload of most other methods taking
        // IdRequestBean; with a null return there is no payload to cast.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<UnReadCountBean>> noReadCount(@Body BaseRequestBean baseRequestBean) {
        // Declares an UnReadCountBean payload; as with findTaskSituaNoReadCount, a null Observable
        // is not a zero count.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<RuleBean>>> hydrule(@Body BaseRequestBean baseRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveFlockDynamicInfo(@Body GroupingRequestBean baseRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<RefuseBean>>> messagerefuselist(@Body BaseRequestBean baseRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> superviseDingInfo(@Body NoticDbRequestBean baseRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> isGroupTaskInfo(@Body MessageRefuseRequestBean baseRequestBean) {
        return null;
    }

    ////////意见反馈

    @Override
    public Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(FeedbackListRequestBean taskRequestBean) {
        // The feedback methods put no @Body on their parameters; because no body here reads the
        // argument, the annotation's presence or absence changes nothing in this class.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> feedback(FeedbackRequestBean taskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<FeedbackDetBean>> feedbackdetail(FeedBackDetRequestBean taskRequestBean) {
        return null;
    }

    //////////对话

    @Override
    public Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(TalkRequestBean taskRequestBean) {
        // The talk methods also lack @Body; listtalk declares a List of TalkBean payload and
        // returns null for every TalkRequestBean.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> savetalk(SaveTalkRequestBean taskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<TalkDetBean>> gettalk(TalkDetRequestBean taskRequestBean) {
        // gettalk and jointalk share TalkDetRequestBean but differ in payload, TalkDetBean versus
        // String; both return null.
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> jointalk(TalkDetRequestBean taskRequestBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(@Body UserSendBean userSendBean) {
        // The only method taking a UserSendBean; it declares a List of PersonalResumeBean payload
        // and, like every method above, returns null.
        return null;
    }
}
