/*
 * Declares the two sides of the talk detail screen: the presenter loads a talk by id and the view
 * shows it, with a progress dialog around the load.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import com.eltelix.twolearnonedo.newframe.bean.TalkDetBean;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TalkDetailContract {

    interface View extends MvpView {


        /**
         * Receives the talk once the server answers with code 200.
         */
        void showTalk(TalkDetBean talkDetBean);




        void showProgressDialog(String message);

        void dismissProgressDialog();

    }

    interface Presenter extends MvpPresenter {


        void gettalk(String id);


    }

}
