/*
 * Declares both sides of the feedback submission screen: the view shows and hides progress and
 * reacts to success, while the presenter validates and sends a feedback request.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackRequestBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface SubmitFeedbackContract {

    interface View extends MvpView {

        void success();

        void showProgressDialog(String msg);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {

        void feedback(FeedbackRequestBean bean, int imageNumber, List<String> uploadResponseIds);

    }
}
