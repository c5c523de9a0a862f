/*
 * Defines the roles for the task situation list. The presenter returns a paged list Observable for
 * the fragment to subscribe to and posts likes. The view shows and hides a progress dialog and
 * reacts when a like succeeds.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TaskSituaContract {

    interface Presenter extends MvpPresenter {
        void saveTaskSituaLike(String id);

        /**
         * The caller subscribes to the returned Observable; the page number is passed by the
         * caller for each load.
         */
        Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(int page, String taskId);
    }

    interface View extends MvpView {
        void showProgressDialog(String s);

        void dismissProgressDialog();

        void likeSuccess();
    }
}
