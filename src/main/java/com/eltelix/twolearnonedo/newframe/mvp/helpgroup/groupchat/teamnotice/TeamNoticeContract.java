/*
 * Defines the link between the notice list screen and its presenter. The view shows and hides
 * progress and is told when an action succeeds. The presenter returns a page as an unsubscribed
 * Observable and runs the like and delete requests itself.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TeamNoticeContract {
    interface View extends MvpView {
        void showProgressDialog(String message);

        void dismissProgressDialog();

        /**
         * The presenter calls this only when a like or delete response has code 200.
         */
        void success();


    }

    interface Presenter extends MvpPresenter {
        Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(int pageNo, String groupId);

        void saveOrDeleteNoticePriase(int priaseFlag, String s);

        void deleteGroupNotice(String s);
    }
}
