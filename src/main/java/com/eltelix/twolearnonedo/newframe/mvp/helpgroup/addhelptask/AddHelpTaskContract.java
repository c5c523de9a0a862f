/*
 * Defines both sides of the add-help-task screen. The View receives results: task-type lists
 * tagged with their level, member lists, success, and progress state. The Presenter accepts the
 * save request, the task-type lookup and the member lookup.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddHelpTaskContract {
    interface View extends MvpView {
        void success();

        /**
         * type echoes the index given to findEnum, so the view knows which of its three selectors
         * the list fills.
         */
        void showTaskType(List<TaskTypeBean> beanList,int type);

        void showMember(List<GroupMemberBean> beanList);

        void showProgressDialog(String message);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {
        void saveGroupTaskInfo(SaveGroupTaskRequestBean requestBean, int i, List<String> uploadResponseIds);

        void findEnum(String upper,int index);

        void queryGroupMemberByGroupId(String groupId);
    }
}
