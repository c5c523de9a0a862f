/*
 * Sends message requests through the injected ServiceRepository and reports results to the view.
 * isGroupTaskInfo, messagerefuselist and superviseDingInfo share one flow. Each shows a progress
 * dialog, builds a request bean, runs the call on the io scheduler and observes on the Android
 * main thread. It then dismisses the dialog and branches on the response code: 200 is success, and
 * any other code shows the server's error text as a toast. updateTaskMessage uses the same
 * threading but shows no dialog and makes no view callback. findTaskMessageByPersonId only builds
 * the paged query and returns the Observable unsubscribed, leaving subscription to its caller.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.RefuseBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MessageRefuseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MessageRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.NoticDbRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {

    /**
     * Set by field injection after construction, so it is still null inside the constructor; each
     * request method below reads it and would throw NullPointerException if called before
     * injection.
     */
    @Inject
    ServiceRepository repository;

    private final MessageContract.View mView;

    @Inject
    public MessagePresenter(MvpView mView) {
        // The cast requires the injected MvpView to also implement MessageContract.View; any other
        // view makes construction throw ClassCastException.
        this.mView = (MessageContract.View) mView;
    }

    @Override
    public void isGroupTaskInfo(String id, String status, String reason) {
        // The dialog opens before the request, and both onNext and onError dismiss it, so it
        // closes whether the server rejects the call or the transport fails.
        mView.showProgressDialog("提交中");
        MessageRefuseRequestBean body = new MessageRefuseRequestBean();
        body.setId(id);
        body.setReceiveStatus(status);
        body.setRefuseReason(reason);
        // Logs the serialized request at KLog's error level.
        KLog.e(new Gson().toJson(body).toString());
        // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread) moves
        // the callbacks back so they may touch the view.
        repository.isGroupTaskInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        // Only code 200 counts as success: a response with, say, code 500
                        // dismisses the dialog, shows value.getError() as a toast and never calls
                        // success().
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            default:
                                mView.showToast(value.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport or parsing failures rather than non-200 codes; the
                        // toast text is fixed, not taken from the exception.
                        mView.showToast("网络错误");
                        mView.dismissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> findTaskMessageByPersonId(int pageNo, String state) {
        MessageRequestBean body = new MessageRequestBean();
        body.setState(state);
        body.setPageno(pageNo + "");
        body.setPagesize("20");
        KLog.e(new Gson().toJson(body).toString());

        return repository.findTaskMessageByPersonId(body);
    }

    @Override
    public void messagerefuselist(String id) {
        mView.showProgressDialog("提交中");
        // The request body has no fields set; id is used only locally and is handed back with the
        // returned list to showRefuseList, so the view knows which message the list belongs to.
        BaseRequestBean requestBody = new BaseRequestBean();
        repository.messagerefuselist(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<RefuseBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<RefuseBean>> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        switch (value.getCode()) {
                            case 200:
                                mView.showRefuseList(value.getReturnValue(),id);
                                break;
                            default:
                                mView.showToast(value.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("网络错误");
                        mView.dismissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void superviseDingInfo(String id, String reason) {
        mView.showProgressDialog("提交中");
        NoticDbRequestBean body = new NoticDbRequestBean();
        // The id argument becomes recipientId; the notice list passes a message's relevanceId
        // here.
        body.setRecipientId(id);
        body.setReason(reason);
        repository.superviseDingInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            default:
                                mView.showToast(value.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("网络错误");
                        mView.dismissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateTaskMessage(String id) {
        // Sends the id with no progress dialog and no call back to the view; the list fragment
        // calls this for unread messages just before opening the detail screen.
        IdRequestBean body = new IdRequestBean();
        body.setId(id);
        KLog.e(new Gson().toJson(body).toString());

        repository.updateTaskMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<Object>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<Object> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:

                                break;
                            default:

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, so the user sees nothing if the update does
                        // not reach the server.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
