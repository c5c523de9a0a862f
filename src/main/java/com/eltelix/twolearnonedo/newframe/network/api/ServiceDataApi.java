/*
 * Declares the app's HTTP endpoints as a Retrofit service, so callers never build requests by
 * hand: Retrofit.create turns this interface into a working client. Each method sends its single
 * @Body argument, serialized by the Retrofit instance's converter, as a POST to a path that is
 * resolved against that instance's base URL. Each method returns an RxJava Observable of
 * BaseResponseReturnValue that wraps the payload type the server sends back. That return type only
 * works if an RxJava 2 call adapter is registered on the Retrofit instance. The endpoints fall
 * into task, group, ding, user, feedback, group-talk and duty-list paths, and several of them
 * reuse the same request bean, such as IdRequestBean and QueryGroupmemberRequestBean. Writes
 * answer with a String payload, while queries answer with a List, a single bean or an Integer.
 */
package com.eltelix.twolearnonedo.newframe.network.api;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 网络请求接口
 */
public interface ServiceDataApi {

    @POST("rest/fp/findTaskMessageByPersonId")
    Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(@Body MessageRequestBean messageRequestBean);

    /**
     * The payload is typed as Object, so the converter builds whatever generic structure it makes
     * from the server's data field, and callers get no typed result. Code that reads it should
     * test its actual type before casting. IdRequestBean is also the body for saveTaskSituaRead,
     * deleteGroupingInfo, delGroupMember, findDingInfoById, deleteGroupNotice and
     * saveTaskInfoRead. Changing its fields therefore changes every one of those requests.
     */
    @POST("rest/fp/updateTaskMessage")
    Observable<BaseResponseReturnValue<Object>> updateTaskMessage(@Body IdRequestBean idRequestBean);
    //查找需求列表
    @POST("rest/fp/group/findMyAssistGroupPage")
    Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(@Body TeamGroupRequestBean messageRequestBean);

    //查找需求详情
    @POST("rest/fp/task/queryAssistTaskInfoById")
    Observable<BaseResponseReturnValue<TaskDetailBean>> queryAssistTaskInfoById(@Body TaskDetailRequestBean messageRequestBean);

    //查找需求列表
    @POST("rest/fp/task/findMyTaskInfoPage")
    Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(@Body MyTaskListRequestBean messageRequestBean);

    //查找工作情况
    @POST("rest/fp/task/queryTaskSituaByTaskId")
    Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(@Body TaskSituRequestBean messageRequestBean);

    //查找领导留言
    @POST("rest/fp/task/findTaskSituaCommentPage")
    Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(@Body TaskCommListRequestBean messageRequestBean);

    //上传工作情况
    @POST("rest/fp/task/saveTaskSitua")
    Observable<BaseResponseReturnValue<String>> saveTaskSitua(@Body SaveTaskRequestBean messageRequestBean);

    //添加工作情况留言
    @POST("rest/fp/task/addTaskSituaComment")
    Observable<BaseResponseReturnValue<String>> addTaskSituaComment(@Body TaskCommentRequestBean messageRequestBean);

    /**
     * Posts a MessageRefuseRequestBean, which this endpoint alone uses as its body, and emits a
     * String payload inside the wrapper. Under the RxJava 2 adapter, a non-2xx HTTP status reaches
     * onError as an HttpException and a transport failure reaches it as an IOException. Retrofit
     * does not read BaseResponseReturnValue's own fields, so an error reported inside a 2xx body
     * still arrives through onNext and must be checked by the subscriber.
     */
    @POST("rest/fp/task/isGroupTaskInfo")
    Observable<BaseResponseReturnValue<String>> isGroupTaskInfo(@Body MessageRefuseRequestBean messageRequestBean);

    //点赞
    @POST("rest/fp/task/saveTaskSituaLike")
    Observable<BaseResponseReturnValue<String>> saveTaskSituaLike(@Body TaskLikeRequestBean messageRequestBean);

    //阅读
    @POST("rest/fp/task/saveTaskSituaRead")
    Observable<BaseResponseReturnValue<String>> saveTaskSituaRead(@Body IdRequestBean messageRequestBean);

    // 查询群成员
    @POST("rest/fp/group/findGroupMemberByGroupIngId")
    Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(@Body MembyGroupRequestBean messageRequestBean);

    // 群成员 根据群分级Id 与 成员Id
    @POST("rest/fp/ding/findGroupMemberByIds")
    Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(@Body IdLimitRequestBean messageRequestBean);

    //添加群成员
    @POST("rest/fp/group/addGroupMember")
    Observable<BaseResponseReturnValue<String>> addGroupMember(@Body AddGroupMemRequestBean messageRequestBean);

    //删除群成员
    @POST("rest/fp/group/deleteGroupMember")
    Observable<BaseResponseReturnValue<String>> deleteGroupMember(@Body DelGMRequestBean messageRequestBean);

    // 保存群分级
    @POST("rest/fp/group/saveGroupingInfo")
    Observable<BaseResponseReturnValue<String>> saveGroupingInfo(@Body AddGroupingRequestBean messageRequestBean);

    // 编辑
    @POST("rest/fp/group/updateGroupingInfo")
    Observable<BaseResponseReturnValue<String>> updateGroupingInfo(@Body EditGroupingRequestBean messageRequestBean);

    //删除分级
    @POST("rest/fp/group/deleteGroupingInfo")
    Observable<BaseResponseReturnValue<String>> deleteGroupingInfo(@Body IdRequestBean messageRequestBean);

    //查询分级
    @POST("rest/fp/group/findGroupingInfo")
    Observable<BaseResponseReturnValue<GroupingBean>> findGroupingInfo(@Body GroupingRequestBean messageRequestBean);



    //查询贫困户信息
    @POST("rest/fp/group/queryPovertyDetailById")
    Observable<BaseResponseReturnValue<MemberPoorBean>> queryPovertyDetailById(@Body QueryMPRequestBean messageRequestBean);

    //查询群情况
    @POST("rest/fp/group/queryGroupMemberByGroupId")
    Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(@Body QueryGroupmemberRequestBean messageRequestBean);

    //查询需要任务
    @POST("rest/fp/group/queryAssistTaskInfoByGroupId")
    Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(@Body QueryTaskInfoRequestBean messageRequestBean);

    //查询联系人
    @POST("rest/fp/group/queryGroupMemberById")
    Observable<BaseResponseReturnValue<MemberBean>> queryGroupMemberById(@Body QueryMemberRequestBean messageRequestBean);
    // 搜索群成员
    @POST("rest/fp/group/seavGroupMember")
    Observable<BaseResponseReturnValue<String>> seavGroupMember(@Body SearchGMRequestBean messageRequestBean);

    //修改备注
    @POST("rest/fp/group/updateGroupMemberByRemark")
    Observable<BaseResponseReturnValue<String>> updateGroupMemberByRemark(@Body EditRemarkRequestBean messageRequestBean);

    //删除群成员
    @POST("rest/fp/group/delGroupMember")
    Observable<BaseResponseReturnValue<String>> delGroupMember(@Body IdRequestBean messageRequestBean);

    //查询帮扶详情
    @POST("rest/fp/task/findTaskPovertyDetailByGroupId")
    Observable<BaseResponseReturnValue<TaskPoorDetailBean>> findTaskPovertyDetailByGroupId(@Body TaskPoorDetRequestBean messageRequestBean);

    //获取轮播图
    @POST("rest/fp/group/queryPovertyImageInfoByPovertyNo")
    Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(@Body PoorImageRequestBean messageRequestBean);

    //编辑联系人
    @POST("rest/fp/user/updatePovertyDetailById")
    Observable<BaseResponseReturnValue<String>> updatePovertyDetailById(@Body EditPerInfoRequestBean messageRequestBean);

    //添加轮播图
    @POST("rest/fp/group/savePovertyImageInfo")
    Observable<BaseResponseReturnValue<String>> savePovertyImageInfo(@Body AddpoorImgRequestBean messageRequestBean);

    //人员信息
    @POST("rest/fp/group/findPersonByLike")
    Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(@Body FindPerRequestBean messageRequestBean);

    //保存动态
    @POST("rest/fp/task/savePersonMoudle")
    Observable<BaseResponseReturnValue<String>> savePersonMoudle(@Body SavePMRequestBean messageRequestBean);

    //获取任务列表
    @POST("rest/fp/ding/findDing")
    Observable<BaseResponseReturnValue<List<UnReanDingBean>>> findDing(@Body BaseRequestBean baseRequestBean);

    //未读数量
    @POST("rest/fp/user/noReadCount")
    Observable<BaseResponseReturnValue<UnReadCountBean>> noReadCount(@Body BaseRequestBean baseRequestBean);

    //查询任务
    @POST("rest/fp/ding/findDingInfo")
    Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(@Body MyDingRequestBean baseRequestBean);

    //任务驳回或者汇报
    @POST("rest/fp/ding/saveDingInfo")
    Observable<BaseResponseReturnValue<String>> saveDingInfo(@Body SaveDingRequestBean baseRequestBean);

    //深度协作或退出
    @POST("rest/fp/ding/quitDoDingInfo")
    Observable<BaseResponseReturnValue<String>> quitDoDingInfo(@Body QuitDingRequestBean baseRequestBean);

    //任务提交或转发
    @POST("rest/fp/ding/turnDoDingInfo")
    Observable<BaseResponseReturnValue<String>> turnDoDingInfo(@Body TurnDingRequestBean baseRequestBean);

    //任务协作
    @POST("rest/fp/ding/coordinateDoDingInfo")
    Observable<BaseResponseReturnValue<String>> coordinateDoDingInfo(@Body TurnDingRequestBean baseRequestBean);

    //查询任务详情
    @POST("rest/fp/ding/findDingInfoById")
    Observable<BaseResponseReturnValue<DingDetailBean>> findDingInfoById(@Body IdRequestBean baseRequestBean);

    //查看反馈记录
    @POST("rest/fp/ding/findDingInfoRecord")
    Observable<BaseResponseReturnValue<List<DingRecordBean>>> findDingInfoRecord(@Body IdLimitRequestBean baseRequestBean);

    //根据Id获取接受人员
    @POST("rest/fp/ding/findDingRecipientByState")
    Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(@Body DingRecipStateRequestBean baseRequestBean);

    //根据Id获取人员
    @POST("rest/fp/ding/findDingInfoGroupMember")
    Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(@Body QueryGroupmemberRequestBean baseRequestBean);

    //阅读
    @POST("rest/fp/ding/updateDingInfoIsRead")
    Observable<BaseResponseReturnValue<String>> updateDingInfoIsRead(@Body UpdateDStateRequestBean baseRequestBean);

    //根据任务Id获取任务
    @POST("rest/fp/ding/findDingInfoByRelevanceId")
    Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(@Body DingRelRequestBean baseRequestBean);

    //保存留言
    @POST("rest/fp/ding/saveDingInfoComment")
    Observable<BaseResponseReturnValue<String>> saveDingInfoComment(@Body SaveDingCoRequestBean baseRequestBean);

    //督办
    @POST("rest/fp/ding/superviseDingInfo")
    Observable<BaseResponseReturnValue<String>> superviseDingInfo(@Body NoticDbRequestBean baseRequestBean);

    //根据ID获取待办回复
    @POST("rest/fp/ding/findDingRecipientByRead")
    Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(@Body DingRecipStateRequestBean baseRequestBean);

    //获取通知列表
    @POST("rest/fp/group/findNoticePage")
    Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(@Body QueryGroupmemberRequestBean baseRequestBean);

    //保存群动态
    @POST("rest/fp/group/saveFlockDynamicInfo")
    Observable<BaseResponseReturnValue<String>> saveFlockDynamicInfo(@Body GroupingRequestBean baseRequestBean);

    //发布通知
    @POST("rest/fp/group/saveGroupNotice")
    Observable<BaseResponseReturnValue<String>> saveGroupNotice(@Body TNsubRequestBean baseRequestBean);

    //评论列表
    @POST("rest/fp/group/findNoticeCommentPage")
    Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findNoticeCommentPage(@Body TNCommListRequestBean baseRequestBean);

    //评论
    @POST("rest/fp/group/saveNoticeComment")
    Observable<BaseResponseReturnValue<String>> saveNoticeComment(@Body TNCommSubRequestBean baseRequestBean);

    //修改
    @POST("rest/fp/group/updateGroupNotice")
    Observable<BaseResponseReturnValue<String>> updateGroupNotice(@Body TNUpdateRequestBean baseRequestBean);

    //点赞或取消点赞
    @POST("rest/fp/group/saveOrDeleteNoticePriase")
    Observable<BaseResponseReturnValue<String>> saveOrDeleteNoticePriase(@Body TNPriaseRequestBean baseRequestBean);

    //删除
    @POST("rest/fp/group/deleteGroupNotice")
    Observable<BaseResponseReturnValue<String>> deleteGroupNotice(@Body IdRequestBean baseRequestBean);

    //查询个人成员身份
    @POST("rest/fp/group/findGroupMemberByPersonId")
    Observable<BaseResponseReturnValue<GroupIdentifyBean>> findGroupMemberByPersonId(@Body GroupingRequestBean baseRequestBean);

    //获取区域
    @POST("rest/fp/findAreas")
    Observable<BaseResponseReturnValue<List<AreaBean>>> findAreas(@Body BaseRequestBean baseRequestBean);

    //获取社区
    @POST("rest/fp/findCommunityByAreasId")
    Observable<BaseResponseReturnValue<List<CommunityBean>>> findCommunityByAreasId(@Body CommunityRequestBean baseRequestBean);

    //获取用户类别
    @POST("rest/fp/user/usertype")
    Observable<BaseResponseReturnValue<List<UseTypeBean>>> usertype(@Body UseTypeRequestBean baseRequestBean);

    //获取好友列表
    @POST("rest/fp/user/findPersonRelation")
    Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(@Body ComListRequestBean baseRequestBean);

    //根据关键字查找人员
    @POST("rest/fp/user/findPersonRelationBykey")
    Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(@Body FindFriendRequestBean baseRequestBean);

    //查找类别
    @POST("rest/fp/findEnum")
    Observable<BaseResponseReturnValue<List<TaskTypeBean>>> findEnum(@Body EnumRequestBean baseRequestBean);

    //需求类别
    @POST("rest/fp/hydrule")
    Observable<BaseResponseReturnValue<List<RuleBean>>> hydrule(@Body BaseRequestBean baseRequestBean);

    //添加好友
    @POST("rest/fp/user/savePersonRelation")
    Observable<BaseResponseReturnValue<String>> savePersonRelation(@Body AddFriendRequestBean baseRequestBean);
    //删除好友
    @POST("rest/fp/user/deletePersonRelation")
    Observable<BaseResponseReturnValue<String>> deletePersonRelation(@Body DelFriendRequestBean baseRequestBean);

    //帮扶列表
    @POST("rest/fp/group/findPovertyMemberByPovertyNo")
    Observable<BaseResponseReturnValue<List<FamilyBean>>> findPovertyMemberByPovertyNo(@Body PoorImageRequestBean baseRequestBean);

    //修改消息查看
    @POST("rest/fp/task/saveTaskInfoRead")
    Observable<BaseResponseReturnValue<String>> saveTaskInfoRead(@Body IdRequestBean baseRequestBean);

    //意见反馈
    @POST("rest/temp/feedback")
    Observable<BaseResponseReturnValue<String>> feedback(@Body FeedbackRequestBean baseRequestBean);

    //意见反馈列表
    @POST("rest/temp/feedbacklist")
    Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(@Body FeedbackListRequestBean baseRequestBean);

    //意见反馈详情
    @POST("rest/temp/feedbackdetail")
    Observable<BaseResponseReturnValue<FeedbackDetBean>> feedbackdetail(@Body FeedBackDetRequestBean baseRequestBean);

    //拒绝原因
    @POST("rest/fp/messagerefuselist")
    Observable<BaseResponseReturnValue<List<RefuseBean>>> messagerefuselist(@Body BaseRequestBean baseRequestBean);

    //保存聊天基本信息
    @POST("rest/grouptalk/savetalk")
    Observable<BaseResponseReturnValue<String>> savetalk(@Body SaveTalkRequestBean baseRequestBean);

    //获取聊天信息
    @POST("rest/grouptalk/gettalk")
    Observable<BaseResponseReturnValue<TalkDetBean>> gettalk(@Body TalkDetRequestBean baseRequestBean);

    //聊天列表
    @POST("rest/grouptalk/listtalk")
    Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(@Body TalkRequestBean baseRequestBean);

    //保存群任务
    @POST("rest/fp/group/saveGroupTaskInfo")
    Observable<BaseResponseReturnValue<String>> saveGroupTaskInfo(@Body SaveGroupTaskRequestBean baseRequestBean);

    //加群
    @POST("rest/grouptalk/jointalk")
    Observable<BaseResponseReturnValue<String>> jointalk(@Body TalkDetRequestBean baseRequestBean);

    //工作情况未读数量
    @POST("rest/fp/task/findTaskSituaNoReadCount")
    Observable<BaseResponseReturnValue<Integer>> findTaskSituaNoReadCount(@Body TaskDetailRequestBean baseRequestBean);

    //个人履职清单列表
    @POST("rest/grlzqd/list")
    Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(@Body UserSendBean userSendBean);
}
