/*
 * Defines both sides of the comment screen: the View adds progress-dialog and refresh hooks to
 * MvpView, and the Presenter loads one page of comments or posts a new one.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import com.eltelix.twolearnonedo.newframe.bean.TaskCommentBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TaskCommentContract {

    interface View extends MvpView {

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void refresh();
    }

    interface Presenter extends MvpPresenter {
        /**
         * Returns an Observable for one page; subscribing to it and choosing its threads is left
         * to the caller.
         */
        Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(int pageNo, String taskId);

        void addTaskSituaComment(String taskSituaId,String content);
    }
}
