/*
 * Turns the list screen's requests into repository calls. findDingInfo builds a request from the
 * state, the page number and a fixed page size of 20, and returns the repository's Observable
 * without subscribing, so the caller decides threads and subscription. updateDingInfoIsRead shows
 * a progress dialog and sends the state change on the io scheduler. Back on the main thread it
 * dismisses the dialog and then either calls the view's success or shows a toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MyDingRequestBean;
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

public class MyDingListPresenter extends BasePresenter implements MyDingListContract.Presenter {
    private final MyDingListContract.View mView;
    @Inject
    ServiceRepository repository;

    @Inject
    public MyDingListPresenter(MvpView view) {
        // The injected view is cast to the contract view. An MvpView that does not implement
        // MyDingListContract.View makes construction throw ClassCastException.
        mView = (MyDingListContract.View) view;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(int pageNo,String state) {
        MyDingRequestBean requestBean = new MyDingRequestBean();
        requestBean.setState(state);
        // Page number and page size are sent as strings, so page 2 goes out as "2" with size "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findDingInfo(requestBean);
    }

    @Override
    public void updateDingInfoIsRead(String state, String dingRecipientId, String id) {
        // The dialog opens before the request is built and is closed in onNext or in onError.
        mView.showProgressDialog("数据加载中...");
        UpdateDStateRequestBean requestBean = new UpdateDStateRequestBean();
        requestBean.setState(state);
        requestBean.setDingRecipientId(dingRecipientId);
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it, where the view may be touched.
        Disposable disposable = repository.updateDingInfoIsRead(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Code 200 leads to success, which makes the fragment refresh. Any other
                        // code only shows a submit-failed toast.
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            default:
                                mView.showToast("提交失败");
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
        // Stored in the inherited disposables so it can be disposed together with the presenter's
        // other subscriptions.
        disposables.add(disposable);
    }

}
