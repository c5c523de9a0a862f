/*
 * Turns the fragment's page and state requests into repository calls. findDingInfoByRelevanceId
 * only builds a request and returns the repository's Observable for the caller to subscribe to.
 * updateDingInfoIsRead subscribes itself, brackets the call with the view's progress dialog, and
 * reports the result back through success or showToast. The view is cast once in the constructor,
 * and the repository is set by field injection after construction.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.DingItemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.DingRelRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.UpdateDStateRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class DingPresenter extends BasePresenter implements DingContract.Presenter {
    @Inject
    GbHelpRepository repository;
    private final DingContract.View mView;

    @Inject
    public DingPresenter(MvpView mView) {
        // Throws ClassCastException unless the injected view implements DingContract.View.
        this.mView = (DingContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(int pageNo, String relevanceId) {
        DingRelRequestBean requestBean = new DingRelRequestBean();
        requestBean.setRelevanceId(relevanceId);
        requestBean.setPageno(pageNo + "");
        // Page size is fixed at 20; for example, pageNo 3 gives pageno "3" and pagesize "20".
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findDingInfoByRelevanceId(requestBean);
    }

    @Override
    public void updateDingInfoIsRead(String state, String dingRecipientId, String id) {
        // Shown before the request; both onNext and onError dismiss it.
        mView.showProgressDialog("数据加载中...");
        UpdateDStateRequestBean requestBean = new UpdateDStateRequestBean();
        requestBean.setState(state);
        requestBean.setDingRecipientId(dingRecipientId);
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        // Network work runs on the io scheduler and results come back on the main thread, so the
        // view calls below touch the UI from there.
        Disposable disposable = repository.updateDingInfoIsRead(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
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
        // Collected in the inherited disposables rather than dropped.
        disposables.add(disposable);
    }
}
