/*
 * MVP contract for adding a task status. The presenter takes the text, task id, chosen image count
 * and uploaded ids, and the view shows or hides progress and is told of success.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddTaskSituaContract {

    interface Presenter extends MvpPresenter {
        void addTaskSitua(String content, String taskId, int selectImgCount, List<String> uploadResponseIds);
    }

    interface View extends MvpView {
        void success();

        void showProgressDialog(String message);

        void dismissProgressDialog();
    }
}
