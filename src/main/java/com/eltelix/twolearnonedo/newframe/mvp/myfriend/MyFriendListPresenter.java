/*
 * Turns friend requests into repository calls. The two reads build a request bean with the page
 * number and a fixed page size of 20, then return the repository observable without subscribing,
 * so the caller chooses threads. The two writes show a progress dialog and run the request on the
 * io scheduler, with results delivered on the main thread. They close the dialog on both result
 * and error, show a toast and call the view's success on code 200. Each write subscription is
 * stored in the inherited disposables.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.FriendBean;
import com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.ComListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindFriendRequestBean;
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

/**
 *
 * 好友列表
 */
public class MyFriendListPresenter extends BasePresenter implements MyFriendListContract.Presenter {

    /**
     * Injected after the constructor runs, so it cannot be used inside the constructor.
     */
    @Inject
    ServiceRepository repository;
    private final MyFriendListContract.View mView;

    @Inject
    public MyFriendListPresenter(MvpView mView) {
        // The injected MvpView must implement the contract's View, or this cast throws
        // ClassCastException.
        this.mView = (MyFriendListContract.View) mView;
    }

    /*
    查询好友列表
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(int pageNo) {

        ComListRequestBean requestBean = new ComListRequestBean();
        // Page values travel as strings; for example, pageNo 3 sends pageno "3" and pagesize "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");

        KLog.e(new Gson().toJson(requestBean).toString());
        // Returned unsubscribed and without schedulers; the caller sets threading and error
        // handling.
        return repository.findPersonRelation(requestBean);
    }

    /*
    按关键字查询好友
     */
    @Override
    public Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(int pageNo, String key) {

        FindFriendRequestBean requestBean = new FindFriendRequestBean();
        requestBean.setKey(key);
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");

        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findPersonRelationBykey(requestBean);
    }

    /*
    添加好友
     */
    @Override
    public void savePersonRelation(String personId, String personCode) {
        mView.showProgressDialog("添加中...");
        AddFriendRequestBean requestBean = new AddFriendRequestBean();
        requestBean.setFriendPersonId(personId);
        requestBean.setFriendPersonCode(personCode);
        KLog.e(new Gson().toJson(requestBean).toString());
        // The request runs on an io thread, and results come back on the main thread, where the
        // view's dialog and toast calls take place.
        Disposable disposable = repository.savePersonRelation(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        // The dialog is closed before the code is checked, so it closes on success
                        // and on failure alike.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only 200 is treated as success; any other code shows the failure toast
                        // and the list is not refreshed.
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("添加成功");
                                mView.success();
                                break;
                            default:
                                mView.showToast("添加失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any error the dialog is closed and a generic network toast is shown,
                        // with no retry.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Stored with the presenter's other subscriptions so they can be disposed together.
        disposables.add(disposable);
    }

    /*
    删除好友
     */
    @Override
    public void deletePersonRelation(String id) {
        mView.showProgressDialog("删除中...");
        DelFriendRequestBean requestBean = new DelFriendRequestBean();
        // The record id that the fragment passes in goes into the request's personId field.
        requestBean.setPersonId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deletePersonRelation(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("删除成功");
                                mView.success();
                                break;
                            default:
                                mView.showToast("删除失败");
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
