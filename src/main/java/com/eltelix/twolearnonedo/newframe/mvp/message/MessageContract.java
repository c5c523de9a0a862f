package com.eltelix.twolearnonedo.newframe.mvp.message;

import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.RefuseBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * Contract between the task message list and its presenter.
 */
public interface MessageContract {
    interface View extends MvpView {

        void showProgressDialog(String message);

        void dismissProgressDialog();

        /**
         * Called after an accept or refuse action succeeds; the list fragment reloads on it.
         */
        void success();

        /**
         * id is the task id that the refusal will be submitted for.
         */
        void showRefuseList(List<RefuseBean> been, String id);
    }

    /**
     * The list calls isGroupTaskInfo with state "1" to accept and "2" to submit a refusal. reason
     * is empty on accept and comma-joined on refusal.
     */
    interface Presenter extends MvpPresenter {


        void updateTaskMessage(String id);

        /**
         * The message list passes "0" as messageType.
         */
        Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(int pageNo, String messageType);

        /**
         * 接收任务
         *
         * @param id
         */
        void isGroupTaskInfo(String id, String state, String reason);


        /**
         * 消息督促弹框
         *
         * @param id
         */
        void superviseDingInfo(String id, String message);

        /**
         * 查拒绝意见
         *
         * @param id
         */
        void messagerefuselist(String id);

    }
}
