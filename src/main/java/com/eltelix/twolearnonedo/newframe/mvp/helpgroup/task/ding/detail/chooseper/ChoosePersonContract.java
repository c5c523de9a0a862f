/*
 * Declares the view and presenter halves of the member-picking screen. The presenter loads pages
 * of members and submits the checked ones; the view shows progress and is told when a submit
 * succeeds.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import com.eltelix.twolearnonedo.newframe.bean.GroupMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ChoosePersonContract {

    interface View extends MvpView {

        void showProgressDialog(String message);

        void dismissProgressDialog();

        /**
         * In the shown presenter this is called only after a submit returns code 200.
         */
        void success();

    }

    interface Presenter extends MvpPresenter {

        /**
         * Returns the request without subscribing to it, leaving the subscription to the caller.
         */
        Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(int PageNo, String workItemId);

        void turnDoDingInfo(String id, List<GroupMemBean> mem);
        void coordinateDoDingInfo(String id, List<GroupMemBean> mem);
    }
}
