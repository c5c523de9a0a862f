/*
 * Loads one talk for the current user. gettalk builds a request with the user id and talk id,
 * shows a progress dialog and queries the repository on the IO scheduler. The answer is handled on
 * the main thread, where the dialog is closed. With code 200 the talk is passed to the view's
 * showTalk; any other code or an error only produces a toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.TalkDetBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TalkDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class TalkDetailPresenter extends BasePresenter implements TalkDetailContract.Presenter{

    private final TalkDetailContract.View mView;

    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public TalkDetailPresenter(MvpView mView) {
       // The injected MvpView must also be a TalkDetailContract.View, otherwise this cast throws
       // ClassCastException.
       this.mView = (TalkDetailContract.View) mView;
    }


    @Override
    public void gettalk(String id) {
        TalkDetRequestBean netmeetid = new TalkDetRequestBean();
        // The user id comes from the user currently stored in the application.
        netmeetid.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        netmeetid.setId(id);
        mView.showProgressDialog("提交中...");
        KLog.e(new Gson().toJson(netmeetid).toString());
        Disposable disposable = repository.gettalk(netmeetid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<TalkDetBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<TalkDetBean> value) {
                        // Both onNext and onError close the dialog opened in gettalk.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                //成功返回
                                mView.showToast("提交成功");
                                mView.showTalk(value.getReturnValue());

                                break;
                            default:
                                mView.showToast("提交失败");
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

        // Kept in the inherited disposables container along with the presenter's other
        // subscriptions.
        disposables.add(disposable);
    }
}
