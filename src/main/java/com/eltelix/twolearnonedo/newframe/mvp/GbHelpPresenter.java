package com.eltelix.twolearnonedo.newframe.mvp;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.UnReadCountBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class GbHelpPresenter extends BasePresenter implements GbHelpContract.Presenter {
    private final GbHelpContract.View mView;
    @Inject
    ServiceRepository repository;

    @Inject
    public GbHelpPresenter(MvpView mView) {
        this.mView = (GbHelpContract.View) mView;
    }

    /**
     * Asks the server how many messages, tasks and dings of the signed-in person are unread; the
     * person is the one the request's authToken belongs to.
     */
    @Override
    public void noReadCount() {
        Disposable disposable = repository.noReadCount(new BaseRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<UnReadCountBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<UnReadCountBean> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                if (value.getReturnValue() != null) {
                                    mView.showUnReadCount(value.getReturnValue());
                                }
                                break;
                            default:
                                mView.showToast("获取未读数量失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }
}
