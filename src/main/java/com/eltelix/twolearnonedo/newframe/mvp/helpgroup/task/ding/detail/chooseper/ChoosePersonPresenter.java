/*
 * Loads pages of group members for a work item and submits the checked members of a list through
 * one of two repository calls. Both submit methods follow the same path: show progress, join the
 * ids of the checked members, stop with a toast if there are none, build a request, run it on the
 * io scheduler and report back on the main thread. The repository is set by field injection after
 * construction, so the constructor must not use it. Each submit subscription is added to the
 * inherited disposables collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdLimitRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TurnDingRequestBean;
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

public class ChoosePersonPresenter extends BasePresenter implements ChoosePersonContract.Presenter {

    @Inject
    ServiceRepository repository;
    private final ChoosePersonContract.View mView;

    @Inject
    public ChoosePersonPresenter(MvpView mView) {
        // The MvpView from the PresenterModule is cast here. A view that does not implement
        // ChoosePersonContract.View fails with ClassCastException at construction.
        this.mView = (ChoosePersonContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(int PageNo, String workItemId) {
        IdLimitRequestBean requestBean = new IdLimitRequestBean();
        requestBean.setId(workItemId);
        // Page number and page size are sent as strings, and every page asks for 20 members.
        requestBean.setPageno(PageNo + "");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        // The Observable is returned unsubscribed, so threading and subscription are left to the
        // caller.
        return repository.findGroupMemberByIds(requestBean);
    }

    @Override
    public void turnDoDingInfo(String id, List<GroupMemBean> mem) {

        // The dialog is shown before validation, so the empty-selection branch below has to
        // dismiss it again.
        mView.showProgressDialog("数据加载中...");

        // Each checked id is appended with a comma. For example, checked ids 7 and 9 give 7,9, and
        // the trailing comma is removed below to give 7,9.
        StringBuffer sb = new StringBuffer();
        for (GroupMemBean gmb : mem) {
            if (gmb.isCheck()) {
                sb.append(gmb.getPersonId()).append(",");
            }
        }
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);//去掉最后一个多余的","
        } else {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
            return;
        }

        TurnDingRequestBean requestBean = new TurnDingRequestBean();
        requestBean.setId(id);
        // All the joined ids go into one recipient field. In single-choice mode the activity
        // unchecks the other items on each tap, so this is usually one id.
        requestBean.setRecipientId(sb.toString());
        KLog.e(new Gson().toJson(requestBean).toString());
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // so onNext and onError can update the view.
        Disposable disposable = repository.turnDoDingInfo(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        // Progress is dismissed before the code is checked, so every reply closes
                        // the dialog.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // Only code 200 closes the screen through success. Any other code
                                // leaves the selection in place so the user can try again.
                                mView.success();
                                break;
                            default:
                                mView.showToast("提交失败");
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, not only a network failure, shows the same toast.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Kept in the inherited disposables collection together with the other subscriptions.
        disposables.add(disposable);
    }

    @Override
    public void coordinateDoDingInfo(String id, List<GroupMemBean> mem) {
        // Follows the same steps as turnDoDingInfo and differs only in the repository call, so a
        // change to one usually belongs in both.
        mView.showProgressDialog("数据加载中...");

        StringBuffer sb = new StringBuffer();
        for (GroupMemBean gmb : mem) {
            if (gmb.isCheck()) {
                sb.append(gmb.getPersonId()).append(",");
            }
        }
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);//去掉最后一个多余的","
        } else {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
            return;
        }

        TurnDingRequestBean requestBean = new TurnDingRequestBean();
        requestBean.setId(id);
        requestBean.setRecipientId(sb.toString());
        KLog.e(new Gson().toJson(requestBean).toString());
        // Sends the same TurnDingRequestBean shape to the repository's coordinate call. Several
        // ids may be joined here, because the activity does not limit the selection when type is
        // 1.
        Disposable disposable = repository.coordinateDoDingInfo(requestBean).subscribeOn(Schedulers.io())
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
