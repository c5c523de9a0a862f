/*
 * Turns list, praise and delete actions from the notice screen into repository requests.
 * findNoticePage only builds the request and returns the repository's Observable. The other two
 * methods subscribe on the io scheduler and deliver results on the main thread. They show a
 * progress dialog first and dismiss it on any reply or error, then call success() or show a toast.
 * Subscriptions are kept in the base presenter's disposables.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.NoticeBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.TNPriaseRequestBean;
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

public class TeamNoticePresenter extends BasePresenter implements TeamNoticeContract.Presenter {
    /**
     * Field-injected by TeamNoticePresenter_MembersInjector after the constructor returns, so it
     * is still null inside the constructor.
     */
    @Inject
    GbHelpRepository repository;
    private final TeamNoticeContract.View mView;

    @Inject
    public TeamNoticePresenter(MvpView mView) {
        // The MvpView is cast to the contract view; a view that does not implement
        // TeamNoticeContract.View fails here with ClassCastException.
        this.mView = (TeamNoticeContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(int pageNo, String id) {

        // Builds a request with the group id, the page number as text and a fixed page size of 20,
        // e.g. page 2 asks for items 21 to 40.
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        requestBean.setGroupId(id);
        requestBean.setPageno("" + pageNo);
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());

        // No schedulers are applied here; the subscriber chooses the threads.
        return repository.findNoticePage(requestBean);

    }


    @Override
    public void saveOrDeleteNoticePriase(int priaseFlag, String s) {
        // The dialog opens before the request and is closed in onNext or onError.
        mView.showProgressDialog("数据加载中...");
        final TNPriaseRequestBean requestBean = new TNPriaseRequestBean();
        // Inverts the current flag: 0 sends isPriase "1" and 1 sends "0"; any other value leaves
        // isPriase unset.
        switch (priaseFlag) {
            case 0:
                requestBean.setIsPriase("1");
                break;
            case 1:
                requestBean.setIsPriase("0");
                break;
            default:
                break;
        }
        requestBean.setGroupNoticeId(s);
        KLog.e(new Gson().toJson(requestBean).toString());
        // Work runs on the io scheduler and callbacks on the main thread, so the view methods are
        // called on the UI thread.
        Disposable disposable = repository.saveOrDeleteNoticePriase(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as success; in TeamNoticeActivity success() reloads
                        // the list.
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
        // Kept in the base presenter's disposables so it can be disposed together with the other
        // subscriptions.
        disposables.add(disposable);

    }

    @Override
    public void deleteGroupNotice(String s) {
        mView.showProgressDialog("数据加载中...");
        final IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(s);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupNotice(requestBean)
                .subscribeOn(Schedulers.io())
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
        disposables.add(disposable);
    }
}
