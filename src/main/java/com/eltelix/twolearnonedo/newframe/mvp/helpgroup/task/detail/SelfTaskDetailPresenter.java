/*
 * Loads the task detail and the group's poverty-household detail through the repository and hands
 * the results to the view. Each request shows a progress dialog, logs the request as JSON, runs on
 * the io scheduler and delivers on the main thread. It then dismisses the dialog and either
 * forwards the payload when the code is 200 or shows a toast. Every subscription is added to the
 * inherited disposables collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskDetailRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskPoorDetRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class SelfTaskDetailPresenter extends BasePresenter implements SelfTaskDetailContract.Presenter {

    /**
     * The constructor casts the injected MvpView to this type, so a view that does not implement
     * the contract fails with ClassCastException at construction.
     */
    private final SelfTaskDetailContract.View mView;
    @Inject
    ServiceRepository repository;

    @Inject
    public SelfTaskDetailPresenter(MvpView mView) {
        this.mView = (SelfTaskDetailContract.View) mView;
    }

    @Override
    public void findTaskPovertyDetailByGroupId(String groupId) {
        // The dialog is dismissed in both onNext and onError, so it closes whether the call
        // succeeds or fails.
        mView.showProgressDialog("数据加载中...");
        TaskPoorDetRequestBean requestBean = new TaskPoorDetRequestBean();
        requestBean.setGroupId(groupId);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.findTaskPovertyDetailByGroupId(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<TaskPoorDetailBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<TaskPoorDetailBean> value) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(value).toString());

                        // Any code other than 200 counts as failure and the payload is not passed
                        // on. A 200 response may still carry a null bean, which showTaskPoorDetail
                        // ignores.
                        switch (value.getCode()) {
                            case 200:
                                mView.showTaskPoorDetail(value.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        // Transport or parsing failures end here: the view gets a generic message
                        // and no data.
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void queryAssistTaskInfoById(String taskId) {

        mView.showProgressDialog("获取中...");
        TaskDetailRequestBean requestBean = new TaskDetailRequestBean();
        requestBean.setTaskId(taskId);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.queryAssistTaskInfoById(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<TaskDetailBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<TaskDetailBean> value) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(value).toString());

                        // Only code 200 forwards the bean to showTaskDetail; every other code only
                        // shows a toast.
                        switch (value.getCode()) {
                            case 200:
                                mView.showTaskDetail(value.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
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
