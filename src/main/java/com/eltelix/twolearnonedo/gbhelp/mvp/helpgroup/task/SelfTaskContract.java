/*
 * Declares the view and presenter roles for the group task list screen: the presenter hands back
 * one page of tasks as an Observable for the caller to subscribe to, and takes a task id to mark
 * as read without returning a result.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import com.eltelix.twolearnonedo.gbhelp.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface SelfTaskContract {

    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter {

        Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(int pageNo,String groupId);
        void saveTaskInfoRead(String id);
    }

}
