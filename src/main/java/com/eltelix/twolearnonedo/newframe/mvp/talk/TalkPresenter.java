/*
 * Builds request beans for the talk list and join calls from the signed-in user held by the
 * application, and sends them through the injected repository. listtalk returns the repository's
 * Observable without subscribing or choosing threads. jointalk subscribes itself on the io
 * scheduler, receives on the main thread, and adds the Disposable to the inherited disposables.
 * Both read getUserBean on every call, so a user must be set before either runs.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.TalkBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TalkDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TalkRequestBean;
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

public class TalkPresenter extends BasePresenter implements TalkContract.Presenter {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public TalkPresenter() {
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(int pageNo) {
        // Page fields are strings: pageNo 3 becomes pageno "3", and every page asks for 20 rows.
        TalkRequestBean requestBean = new TalkRequestBean();
        requestBean.setDeptid(TwoLearnApplication.getInstance().getUserBean().getDeptid());
        requestBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        // Logs the request as JSON before it is sent.
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.listtalk(requestBean);
    }

    @Override
    public void jointalk(String talkid) {
        TalkDetRequestBean requestBean=new TalkDetRequestBean();
        requestBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        requestBean.setId(talkid);
        KLog.e(new Gson().toJson(requestBean).toString());
        // The network call runs on the io scheduler, and the callbacks run on the main thread.
        Disposable disposable = repository.jointalk(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> returnValuesBaseResponse) {
                        KLog.e(new Gson().toJson(returnValuesBaseResponse).toString());
                        switch (returnValuesBaseResponse.getCode()) {
                            case 200:
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Tracked in the inherited disposables together with this presenter's other subscriptions.
        disposables.add(disposable);
    }
}
