/*
 * Pairs the detail screen's view and presenter. feedback(id) starts a load and returns nothing,
 * and the presenter reports back through the progress-dialog hooks and showdetail.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import com.eltelix.twolearnonedo.newframe.bean.FeedbackDetBean;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface FeedbackDetContract {
    interface View extends MvpView {

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void success();

        void showdetail(FeedbackDetBean feedbackdetail);
    }


    interface Presenter extends MvpPresenter {
        void feedback(String id);


    }
}
