/*
 * Sends the member-detail screen's requests to ServiceRepository and reports each outcome to the
 * view. Every method follows one pattern: show a progress dialog, fill a request bean, log it as
 * JSON, run the call on the io scheduler, deliver results on the Android main thread, then dismiss
 * the dialog and branch on the response code. Only code 200 counts as success. A successful load
 * hands the MemberBean to showResult, while a successful write shows a toast and calls success,
 * which in the activity triggers a fresh load. Each subscription is added to the inherited
 * disposables collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.MemberBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditPerInfoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditRemarkRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryMemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class OtherMemDetailPresenter extends BasePresenter implements OtherMemDetailContract.Presenter {

    /**
     * Held as the contract View; the constructor casts the injected MvpView, so a view that does
     * not implement OtherMemDetailContract.View fails with a ClassCastException at construction.
     */
    private final OtherMemDetailContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public OtherMemDetailPresenter(MvpView mView) {
        this.mView = (OtherMemDetailContract.View) mView;
    }

    @Override
    public void queryGroupMemberById(String id) {
        // The dialog opens before the request is built and is dismissed in both onNext and
        // onError; onComplete does nothing.
        mView.showProgressDialog("数据加载中...");
        QueryMemberRequestBean requestBean = new QueryMemberRequestBean();
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.queryGroupMemberById(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<MemberBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<MemberBean> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Any code other than 200, for example 500, shows a failure toast and
                        // leaves the screen as it was, because showResult is not called.
                        switch (value.getCode()) {
                            case 200:
                                mView.showResult(value.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        // Errors raised by the request stream land here, apart from server replies
                        // that carry a non-200 code.
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Kept in the inherited collection so the subscription can be disposed through it.
        disposables.add(disposable);
    }

    @Override
    public void updateGroupMemberByRemark(String id, String remark) {
        mView.showProgressDialog("修改中...");
        EditRemarkRequestBean requestBean = new EditRemarkRequestBean();
        requestBean.setId(id);
        requestBean.setRemark(remark);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.updateGroupMemberByRemark(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("修改成功");
                                // success makes the activity reload the member, so a successful
                                // edit opens a second progress dialog for that load.
                                mView.success();
                                break;
                            default:
                                mView.showToast("修改失败");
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

    @Override
    public void updatePovertyDetailById(String work, String position, String mobile) {
        mView.showProgressDialog("修改中...");
        // Only the three typed values are set; the request names no member.
        EditPerInfoRequestBean requestBean = new EditPerInfoRequestBean();
        requestBean.setMobile(mobile);
        requestBean.setPosition(position);
        requestBean.setWorkPlace(work);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.updatePovertyDetailById(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("修改成功");
                                mView.success();
                                break;
                            default:
                                mView.showToast("修改失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this method prints the stack trace before showing the network
                        // toast.
                        e.printStackTrace();
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void deleteGroupMember(String groupId, String personId) {
        mView.showProgressDialog("删除中...");
        DelGMRequestBean requestBean = new DelGMRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupMember(requestBean)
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
                                // After a successful removal the activity still reloads the same
                                // member id.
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

    @Override
    public void savePersonRelation(String friendPersonCode, String friendPersonId) {
        mView.showProgressDialog("添加好友中...");
        AddFriendRequestBean requestBean = new AddFriendRequestBean();
        requestBean.setFriendPersonCode(friendPersonCode);
        // Both the person code and the person id come from the activity's GroupingMemBean.
        requestBean.setFriendPersonId(friendPersonId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.savePersonRelation(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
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
