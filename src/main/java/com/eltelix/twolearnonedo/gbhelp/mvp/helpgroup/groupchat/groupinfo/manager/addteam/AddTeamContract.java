/*
 * Pairs the view and presenter interfaces for the add-team screen: the presenter supplies the
 * member list as an Observable and saves the selection, then reports back through the view's
 * progress, toast and success callbacks.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddTeamContract {
    interface View extends MvpView {
        void refresh();

        void showProgressDialog(String title);

        void dismissProgressDialog();

        void success();
    }

    interface Presenter extends MvpPresenter {

        /**
         * Returns the request without subscribing; the caller decides when and on which thread it
         * runs.
         */
        Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String id);

        /**
         * s is the team name; only the entries of data whose check flag is set are saved.
         */
        void saveGroupingInfo(String id, String s, List<GroupingMemBean> data);
    }
}
