/*
 * Pairs the form screen with its presenter: the screen asks for lists and saves, and the presenter
 * answers through progress, list and success callbacks on the screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * 招募 of a task: where, when and which posts volunteers are recruited for.
 */
public interface ShareContract {
    interface View extends MvpView {
        /**
         * The presenter brackets its work with this call and dismissProgressDialog.
         */
        void showProgressDialog(String message);

        void dismissProgressDialog();

        void success();

        /**
         * The screen lets the user pick one county from this list and reads its id by position.
         */
        void showAreas(List<AreaBean> list);

        void showCommunity(List<CommunityBean> list);
    }

    interface Presenter extends MvpPresenter {
        /**
         * Sends the filled-in request bean for saving; the screen expects success to be called
         * afterwards.
         */
        void savePersonMoudle(SavePMRequestBean requestBean);

        void findAreas();

        /**
         * The county id is passed as a string, in the same form the screen stores it in the bean.
         */
        void findCommunityByAreasId(String areasId);
    }
}
