/*
 * Presenter for the ding screen. It builds request beans, passes them to the injected
 * ServiceRepository and, for the read-state update, reports the outcome to the view. The paging
 * query returns the repository's Observable without subscribing, so the caller picks threads and
 * subscribes. The state update subscribes itself on the IO scheduler and delivers on the Android
 * main thread. It stores the subscription in the inherited disposables. Because the repository
 * field is filled after construction, neither method may run before injection completes.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DingRelRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.UpdateDStateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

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
    private final DingContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public DingPresenter(MvpView mView) {
        // The cast requires the injected MvpView to implement DingContract.View; any other view
        // throws ClassCastException here.
        this.mView = (DingContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfoByRelevanceId(int i, String relevanceId) {
        DingRelRequestBean bean=new DingRelRequestBean();
        bean.setRelevanceId(relevanceId);
        // Paging values are sent as strings. For example, i = 2 becomes "2" and the page size is
        // always "20".
        bean.setPageno(i+"");
        bean.setPagesize("20");
        KLog.e(new Gson().toJson(bean).toString());
        return repository.findDingInfoByRelevanceId(bean);
    }

    @Override
    public void updateDingInfoIsRead(String state, String dingRecipientId, String id) {
        // The dialog shown here is dismissed in both onNext and onError, so each way the request
        // ends hides it.
        mView.showProgressDialog("数据加载中...");
        UpdateDStateRequestBean bean=new UpdateDStateRequestBean() ;
        bean.setState(state);
        bean.setDingRecipientId(dingRecipientId);
        bean.setId(id);
        KLog.e(new Gson().toJson(bean).toString());
        Disposable subscribe = repository.updateDingInfoIsRead(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as success. Any other code, such as 500, shows the
                        // submit-failed toast instead of calling success().
                        switch (value.getCode()){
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
        disposables.add(subscribe);
    }


}
