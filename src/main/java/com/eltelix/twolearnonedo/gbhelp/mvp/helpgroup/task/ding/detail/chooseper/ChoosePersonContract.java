/*
 * Pairs the recipient chooser's view and presenter: the view shows and hides a progress dialog and
 * is told of a successful submit, and the presenter loads one page of members and submits the
 * checked ones through turnDoDingInfo or coordinateDoDingInfo.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import com.eltelix.twolearnonedo.gbhelp.bean.GroupMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ChoosePersonContract {
    interface View extends MvpView {
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void success();
    }

    interface Presenter extends MvpPresenter {
        /**
         * Returns the request unsubscribed, leaving threading and subscription to the caller.
         */
        Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(int pageno, String id);

        void turnDoDingInfo(String id, List<GroupMemBean> data);

        void coordinateDoDingInfo(String id, List<GroupMemBean> data);
    }
}
