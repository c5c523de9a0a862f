/*
 * Loads one feedback entry for the logged-in user and pushes the result to the view. feedback
 * shows a progress dialog, sends the request on the io scheduler and handles the reply on the main
 * thread. Code 200 goes to showdetail, while any other code or a failed request ends in a toast,
 * and the dialog is dismissed in every case. The subscription is added to the disposables
 * inherited from BasePresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.FeedbackDetBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedBackDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class FeedbackDetPresenter extends BasePresenter implements FeedbackDetContract.Presenter {
    private final FeedbackDetContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public FeedbackDetPresenter(MvpView mView) {
        // The injected MvpView must also implement FeedbackDetContract.View, otherwise this cast
        // throws ClassCastException.
        this.mView = (FeedbackDetContract.View) mView;
    }

    @Override
    public void feedback(String id) {
        mView.showProgressDialog("获取数据中");
        FeedBackDetRequestBean requestBean=new FeedBackDetRequestBean();
        // id is the "ID" extra read by FeedbackDetActivity. getStringExtra gives null when that
        // extra is absent, and the value is passed on unchecked.
        requestBean.setFeedbakcid(id);
        requestBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        KLog.e(new Gson().toJson(requestBean).toString());
        // Handling the reply on the main thread keeps every view call below on the UI thread.
        Disposable disposable = repository.feedbackdetail(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<FeedbackDetBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<FeedbackDetBean> value) {
                        // Dismissed before the code is checked, so a reply with a code other than
                        // 200 also closes the dialog.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showdetail(value.getReturnValue());
                                break;
                            default:
                                // showToast comes from MvpView, because FeedbackDetContract.View
                                // does not declare it.
                                mView.showToast("获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }
}
