package com.eltelix.twolearnonedo.newframe.mvp;

import com.eltelix.twolearnonedo.newframe.bean.UnReadCountBean;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * The help-group workspace: its tabs show how many messages, tasks and dings are still unread.
 */
public interface GbHelpContract {
    interface View extends MvpView {
        void showUnReadCount(UnReadCountBean bean);
    }

    interface Presenter extends MvpPresenter {
        void noReadCount();
    }
}
