/*
 * Builds request beans and calls ServiceRepository to load the notice list, toggle likes and
 * delete notices. findNoticePage returns the repository's Observable without subscribing, leaving
 * threading to the caller. The two actions subscribe on the io scheduler and observe on the main
 * thread, show progress first, close it on both outcomes, and call mView.success only for code
 * 200. Their subscriptions are added to the inherited disposables.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNPriaseRequestBean;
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

public class TeamNoticePresenter extends BasePresenter implements TeamNoticeContract.Presenter {


    /**
     * Cast from MvpView in the constructor; a view that does not implement TeamNoticeContract.View
     * fails there with ClassCastException.
     */
    private final TeamNoticeContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public TeamNoticePresenter(MvpView mView) {
        this.mView = (TeamNoticeContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> findNoticePage(int pageNo, String groupId) {
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        requestBean.setGroupId(groupId);
        // The page number is sent as a string, with the page size fixed at "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");

        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findNoticePage(requestBean);
    }

    @Override
    public void saveOrDeleteNoticePriase(int priaseFlag, String s) {
        mView.showProgressDialog("数据加载中...");
        TNPriaseRequestBean requestBean = new TNPriaseRequestBean();
        // Inverts the current state: flag 0 sends isPriase "1", flag 1 sends "0", and any other
        // flag leaves isPriase unset.
        switch (priaseFlag) {
            case 0:
                requestBean.setIsPriase("1");
                break;
            case 1:
                requestBean.setIsPriase("0");
                break;
        }
        requestBean.setGroupNoticeId(s);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.saveOrDeleteNoticePriase(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        // Closes the dialog before checking the code, so it closes on success and
                        // on failure alike.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            default:
                                // A non-200 code shows a failure toast and does not call success,
                                // so the list is not refreshed.
                                mView.showToast("提交失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors also close the progress dialog, then show a toast.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Adding the subscription to disposables ties its lifetime to the presenter's container.
        disposables.add(disposable);
    }

    @Override
    public void deleteGroupNotice(String s) {
        mView.showProgressDialog("数据加载中...");
        IdRequestBean requestBean = new IdRequestBean();
        // The id is the notice id, which the activity turns into a string.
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
                                // As with likes, a non-200 delete leaves the list unrefreshed.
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
