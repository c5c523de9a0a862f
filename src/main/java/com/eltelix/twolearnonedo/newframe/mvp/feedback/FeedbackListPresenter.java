/*
 * Builds the paged feedback-list request for the logged-in user and returns the repository's
 * Observable for the caller to subscribe to. It keeps the view it was constructed with but never
 * calls it.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.FeedBackBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class FeedbackListPresenter  extends BasePresenter implements FeedbackListContract.Presenter {
    private final FeedbackListContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public FeedbackListPresenter(MvpView mView) {
        // The injected MvpView must also implement FeedbackListContract.View, otherwise this cast
        // throws ClassCastException.
        this.mView = (FeedbackListContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FeedBackBean>>> feedbacklist(int pageNo) {
        FeedbackListRequestBean requestBean=new FeedbackListRequestBean();
        // Reads the user from the application singleton, so a user bean must already be set there.
        requestBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        // Page number and size are sent as strings. For example, page 3 becomes "3", and every
        // page asks for 20 entries.
        requestBean.setPageno(pageNo+"");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.feedbacklist(requestBean);
    }
}
