/*
 * Pairs the list screen's view and presenter. The view adds progress-dialog hooks to MvpView, and
 * the presenter offers a paged fetch that returns an Observable instead of pushing results to the
 * view.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import com.eltelix.twolearnonedo.newframe.bean.FeedBackBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface FeedbackListContract {
    interface View extends MvpView {
        void showProgressDialog(String msg);

        void dismissProgressDialog();
    }


    interface Presenter extends MvpPresenter {
       Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(int pageNo);


    }
}
