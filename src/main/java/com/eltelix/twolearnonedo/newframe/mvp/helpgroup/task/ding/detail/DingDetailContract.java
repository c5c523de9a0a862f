/*
 * Defines the view and presenter sides of the detail screen. The activity calls
 * queryPovertyDetailById and findDingInfoRecord together on resume and again in editRemarkSucess.
 * It renders the results through showResult and showRecord, and it wraps work in
 * showProgressDialog and dismissProgressDialog.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import com.eltelix.twolearnonedo.newframe.bean.DingDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.DingRecordBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface DingDetailContract {

    interface View extends MvpView {

        /**
         * 显示查询结果
         */
        void showResult(DingDetailBean dingDetailBean);

        /**
         * 显示记录
         */
        void showRecord(List<DingRecordBean> been);


        /**
         * 显示进度框
         * @param message
         */
        void showProgressDialog(String message);

        /**
         * 关闭进度框
         */
        void dismissProgressDialog();

        /**
         * 提交成功
         */
        void editRemarkSucess();
    }

    /**
     * In the activity, updateDingInfoIsRead receives type "2" or "3", the relevance id copied from
     * the user's recipient entry, and the item id. quitDoDingInfo receives the item id and the
     * text typed into the return dialog.
     */
    interface Presenter extends MvpPresenter {

        /**
         * 根据id查看详情
         */
        void queryPovertyDetailById(String id);

        /**
         * 查看记录
         * @param id
         */
        void findDingInfoRecord(String id);

        /**
         * 更新人员状态
         * type 状态类型
         * relevanceId 人员关联id
         * @param id
         */
        void updateDingInfoIsRead(String type,String relevanceId,String id);

        /**
         * 发表评论
         * @param dingId
         * @param content
         * @param imgUrl
         */
        void saveDingInfoComment(String dingId,String content,String imgUrl,String type);

        /**
         * 退办
         * @param dingId
         * @param content
         */
        void  quitDoDingInfo(String dingId,String content);
    }
}
