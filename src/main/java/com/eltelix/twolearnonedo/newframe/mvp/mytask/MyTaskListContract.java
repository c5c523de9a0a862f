/*
 * Declares the two sides of the task-list screen: a view that adds nothing to MvpView, and a
 * presenter with a paged task query returning an Observable plus a mark-as-read call.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import com.eltelix.twolearnonedo.newframe.bean.MyTaskBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface MyTaskListContract {

    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter {
        /**
         * 查询任务列表
         * @param taskTimeStatus 任务状态
         */
        Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(int pageNo, String  taskTimeStatus);

        /**
         * Returns nothing, so callers get no signal about whether marking the task as read
         * succeeded.
         */
        void saveTaskInfoRead(String  id);
    }

}
