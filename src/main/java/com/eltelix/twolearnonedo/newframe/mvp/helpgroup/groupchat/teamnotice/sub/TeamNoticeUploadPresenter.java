/*
 * Validates the upload form and sends a create or update request for a group notice through
 * ServiceRepository. Both methods take the same path. They check title and content, show a
 * progress dialog, build the request bean and join the uploaded image ids into one comma-separated
 * string. They then call the repository on an IO thread and report back on the main thread. A 200
 * code ends in the view's success(), which closes the form; any other code or an error only shows
 * a toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.request.TNUpdateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNsubRequestBean;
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

public class TeamNoticeUploadPresenter extends BasePresenter
        implements TeamNoticeUploadContract.Presenter {

    @Inject
    ServiceRepository repository;

    /**
     * Cast from the injected MvpView, so the view supplied for injection must implement
     * TeamNoticeUploadContract.View or construction throws ClassCastException.
     */
    private final TeamNoticeUploadContract.View mView;


    @Inject
    public TeamNoticeUploadPresenter(MvpView mView) {
        this.mView = (TeamNoticeUploadContract.View) mView;
    }


    @Override
    public void saveGroupNotice(String Content, String title, String groupId, int selectImgCount, List<String> imagePaths) {

        // Title is checked before content, so with both empty only the title message appears;
        // nothing is sent and no dialog opens.
        if(TextUtils.isEmpty(title))
        {
            mView.showToast("标题不能为空");
            return;
        }

        if (TextUtils.isEmpty(Content)) {
            mView.showToast("内容不能为空");
            return;
        }

        mView.showProgressDialog("提交中...");

        TNsubRequestBean requestBean = new TNsubRequestBean();
        requestBean.setContent(Content);
        requestBean.setGroupId(groupId);
        requestBean.setTitle(title);
        // With images picked, at least one uploaded id is required. Only emptiness is checked, so
        // 3 picked and 1 id still sends that one id. The progress dialog is already open here, so
        // this branch dismisses it.
        if (selectImgCount > 0) {
            if (imagePaths == null || imagePaths.size() <= 0) {
                mView.showToast("图片上传未完成");
                mView.dismissProgressDialog();
                return;
            }
            // Appends each id plus a comma, then drops the last character: ["a","b"] builds "a,b,"
            // and ends as "a,b". With no images picked, imgUrls is left unset.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imagePaths.size(); i++) {
                stringBuffer.append(imagePaths.get(i)).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            requestBean.setImgUrls(stringBuffer.toString());
        }

        KLog.e(new Gson().toJson(requestBean).toString());

        // The request runs on Schedulers.io(); the observer runs on the main thread so it can
        // touch the view.
        Disposable disposable = repository.saveGroupNotice(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        // The dialog is dismissed on every response, before the code is checked.
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as success; any other code keeps the form open with
                        // a failure toast.
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("提交成功");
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

        // Kept in the inherited disposables container so it can be disposed along with the
        // presenter's other subscriptions.
        disposables.add(disposable);
    }


    @Override
    public void updateGroupNotice(String Content, String title, String id, int selectImgCount, List<String> imagePaths) {

        if(TextUtils.isEmpty(title))
        {
            mView.showToast("标题不能为空");
            return;
        }

        if (TextUtils.isEmpty(Content)) {
            mView.showToast("内容不能为空");
            return;
        }

        mView.showProgressDialog("提交中...");

        TNUpdateRequestBean requestBean = new TNUpdateRequestBean();
        requestBean.setContent(Content);
        requestBean.setId(id);
        requestBean.setTitle(title);
        if (selectImgCount > 0) {
            if (imagePaths == null || imagePaths.size() <= 0) {
                mView.showToast("图片上传未完成");
                mView.dismissProgressDialog();
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imagePaths.size(); i++) {
                stringBuffer.append(imagePaths.get(i)).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            requestBean.setImgUrls(stringBuffer.toString());
        }

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.updateGroupNotice(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("提交成功");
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
