/*
 * Contract between the add-talk form and its presenter. The view shows and hides a progress dialog
 * and reacts to success, and the presenter takes the theme and the two time texts to save.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddTalkContract {

    interface View extends MvpView {
        void showProgressDialog(String message);

        void dismissProgressDialog();

        /**
         * AddTalkPresenter calls this only after a 200 response. The activity then closes itself.
         */
        void success();
    }

    interface Presenter extends MvpPresenter {
        void savetalk(String theme, String starttime, String endtime);
    }

}
