/*
 * Pairs the view and presenter for the notice comment screen. The presenter loads one page of
 * comments as an Observable and submits new comments. The view exposes progress-dialog and refresh
 * hooks that the presenter calls back after a submission.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TeamNoticeCommentContract {

    interface View extends MvpView {
        void showProgressDialog(String message);

        void dismissProgressDialog();

        void refresh();
    }

    interface Presenter extends MvpPresenter {

        /**
         * Returns an Observable that has not been subscribed yet; the caller subscribes to it and
         * sets its schedulers.
         */
        Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findTaskSituaCommentPage(int pageno, String groupNoticeId);

        void saveNoticeComment(String groupNoticeId, String content);
    }
}
