/*
 * Declares the contract between the self-task list screen and its presenter. The view adds nothing
 * to MvpView, while the presenter returns a paged task query for a group as an Observable and
 * marks a single task as read by its id.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface SelfTaskContract {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter {
        Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(int pageNo, String groupId);
        void saveTaskInfoRead(String id);
    }
}
