/*
 * Defines both roles of the task detail screen. The presenter takes the task ID and group ID
 * lookups, and the view receives the loaded beans and shows or hides a progress dialog around each
 * request.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface SelfTaskDetailContract {

    interface View extends MvpView {

        //贫困户信息
        void showTaskPoorDetail(TaskPoorDetailBean taskdetail);

        void showTaskDetail(TaskDetailBean taskdetail);

        void  showProgressDialog(String message);

        void dismissProgressDialog();

    }

    interface Presenter extends MvpPresenter {

        void queryAssistTaskInfoById(String taskId);


        void findTaskPovertyDetailByGroupId(String groupId);
    }

}
