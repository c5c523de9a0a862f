/*
 * Runs the network calls behind the member detail screen. Each public method shows a progress
 * dialog, builds a request bean, logs its JSON, runs the repository call on the IO scheduler and
 * handles the reply on the main thread. Only code 200 counts as success: it either forwards data
 * to the view or shows a toast and calls view.success. Other codes show a failure toast, and
 * errors show a network-error toast. Every subscription is added to the inherited disposables
 * collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.FamilyBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditPerInfoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.PoorImageRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryMPRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class PoorMemDetailPresenter extends BasePresenter
        implements PoorMemDetailContract.Presenter {


    /**
     * This field is set after the constructor returns, so it is still null inside the constructor
     * and must only be used from the request methods.
     */
    @Inject
    ServiceRepository repository;

    private final PoorMemDetailContract.View mView;

    /**
     * The cast throws a ClassCastException if the injected view does not implement
     * PoorMemDetailContract.View.
     */
    @Inject
    public PoorMemDetailPresenter(MvpView view) {
        this.mView = (PoorMemDetailContract.View) view;
    }

    @Override
    public void queryPovertyDetailById(String groupId, String personId) {

        // onNext and onError both dismiss this dialog. onComplete leaves it alone, because one of
        // the other two has already run.
        mView.showProgressDialog("数据加载中...");

        QueryMPRequestBean requestBean = new QueryMPRequestBean();

        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);

        // Logs the request body as JSON at KLog's error level.
        KLog.e(new Gson().toJson(requestBean).toString());

        // subscribeOn moves the request off the main thread. observeOn brings the callbacks back
        // to the main thread, so the view methods touch the UI on that thread.
        Disposable disposable = repository.queryPovertyDetailById(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<MemberPoorBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<MemberPoorBean> memberPoorBeanBaseResponseReturnValue) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(memberPoorBeanBaseResponseReturnValue).toString());

                        // Any code other than 200, such as 500, only shows a failure toast and
                        // leaves the view's stored povertyNo and id unchanged.
                        switch (memberPoorBeanBaseResponseReturnValue.getCode()){
                            case 200:


                                mView.showResult(memberPoorBeanBaseResponseReturnValue.getReturnValue());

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

                    // Nothing to do here, because the dialog is already dismissed in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });

        // Keeping the subscription in the inherited disposables collection lets it be disposed
        // together with the presenter's other requests.
        disposables.add(disposable);

    }

    @Override
    public void findPovertyMemberByPovertyNo(String povertyNo) {

        mView.showProgressDialog("获取中...");

        PoorImageRequestBean requestBean = new PoorImageRequestBean();

        // Whatever the view passes is sent as-is, including null if the detail has not loaded yet.
        requestBean.setPovertyNo(povertyNo);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.findPovertyMemberByPovertyNo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<FamilyBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<FamilyBean>> listBaseResponseReturnValue) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(listBaseResponseReturnValue).toString());

                        switch (listBaseResponseReturnValue.getCode()){
                            case 200:

                                // The returned list goes straight to the view without being
                                // checked for null or emptiness.
                                mView.showFaimly(listBaseResponseReturnValue.getReturnValue());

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

    @Override
    public void updatePovertyDetailById(String work, String position, String mobile) {

        mView.showProgressDialog("修改中...");

        EditPerInfoRequestBean requestBean = new EditPerInfoRequestBean();

        // The three values are copied into the request unchanged, with no validation of the mobile
        // number or empty strings.
        requestBean.setMobile(mobile);
        requestBean.setPosition(position);
        requestBean.setWorkPlace(work);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.updatePovertyDetailById(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> stringBaseResponseReturnValue) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(stringBaseResponseReturnValue).toString());

                        switch (stringBaseResponseReturnValue.getCode()){
                            case 200:

                                mView.showToast("修改成功");

                                // The toast comes first, then success, which makes the view
                                // re-query the member's detail.
                                mView.success();

                                break;
                            default:

                                mView.showToast("修改失败");

                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // This is the only error handler here that prints the stack trace as well
                        // as showing the toast.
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

        // groupId and personId are the string forms the activity builds by concatenating with an
        // empty string.
        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.deleteGroupMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> stringBaseResponseReturnValue) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(stringBaseResponseReturnValue).toString());

                        switch (stringBaseResponseReturnValue.getCode()){
                            case 200:

                                mView.showToast("删除成功");

                                // After removal, the view reloads the same member's detail through
                                // success.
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

        // Both identifiers of the friend are sent, the code and the id as a string.
        requestBean.setFriendPersonCode(friendPersonCode);
        requestBean.setFriendPersonId(friendPersonId);

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.savePersonRelation(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> stringBaseResponseReturnValue) {

                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(stringBaseResponseReturnValue).toString());

                        switch (stringBaseResponseReturnValue.getCode()){
                            case 200:

                                mView.showToast("添加成功");

                                // As with the other changes, success triggers a reload of the
                                // member's detail.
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
