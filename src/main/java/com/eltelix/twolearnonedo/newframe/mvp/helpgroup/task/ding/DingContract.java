/*
 * Declares the list screen's contract. The view offers a progress dialog and a success callback.
 * The presenter returns a page Observable for a related id, and updateDingInfoIsRead is called by
 * DingFragment with a state code, a relevance id and an item id.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface DingContract {
    interface View extends MvpView {
        void dismissProgressDialog();

        void showProgressDialog(String msg);

        /**
         * DingFragment responds to this by refreshing its list.
         */
        void success();
    }

    interface Presenter extends MvpPresenter {

        Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(int pageNo, String relatedId);

        /**
         * DingFragment passes "2" or "3" as s, the relevance id as isRead, and the item id as id.
         */
        void updateDingInfoIsRead(String s, String isRead, String id);
    }
}
