/*
 * Defines the view and presenter calls for submitting a task progress entry, so the activity and
 * the presenter depend only on each other's interfaces.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddTaskSituaContract {

    interface View extends MvpView {
        void success();

        void showProgressDialog(String message);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {


        void addTaskSitua(String content, String id, int size, List<String> uploadResponseIds);
    }

}
