/*
 * Declares the calls between the notice list screen and its presenter. The page fetch returns an
 * Observable that the caller subscribes to. The praise toggle and delete return nothing and report
 * back through the View's progress dialog, toast and success callbacks.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import com.eltelix.twolearnonedo.gbhelp.bean.NoticeBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TeamNoticeContract {
    interface Presenter extends MvpPresenter {

        /**
         * pageNo is the page to fetch and id the group whose notices are listed.
         */
        Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(int pageNo, String id);

        /**
         * priaseFlag is the notice's current praise state and s the notice id.
         */
        void saveOrDeleteNoticePriase(int priaseFlag, String s);

        void deleteGroupNotice(String s);
    }

    interface View extends MvpView {

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        /**
         * Called after the server confirms a change, so the screen can reload.
         */
        void success();
    }

}
