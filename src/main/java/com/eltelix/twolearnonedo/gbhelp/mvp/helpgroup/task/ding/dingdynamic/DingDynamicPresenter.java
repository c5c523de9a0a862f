/*
 * Checks and sends a ding reply. It validates the text, joins uploaded image ids into one
 * comma-separated string when images were picked, logs the request as JSON and posts it through
 * the repository. The request runs on the IO scheduler and results come back on the main thread.
 * There the progress dialog is closed, then a toast is shown, and on code 200 the view's success
 * runs. The constructor casts the view from MvpView, so the injected view must implement the
 * contract's View.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.request.SaveDingCoRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class DingDynamicPresenter extends BasePresenter
        implements DingDynamicContract.Presenter {

    /**
     * Set by member injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    GbHelpRepository repository;


    private final DingDynamicContract.View mView;

    @Inject
    public DingDynamicPresenter(MvpView mView) {
        this.mView= (DingDynamicContract.View) mView;
    }

    @Override
    public void saveDingInfoComment(String content, String dingId, String personId, int selectImgCount, List<String> imagePaths) {
        // Empty or null text only shows a toast: no dialog is opened and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            mView.showToast("内容不能为空");
        }else{
            mView.showProgressDialog("提交中...");
            SaveDingCoRequestBean requestBean = new SaveDingCoRequestBean();
            requestBean.setContent(content);
            requestBean.setDingId(dingId);
            requestBean.setPersonId(personId);
            // With no images picked, any ids passed in are ignored and the request gets no images.
            if (selectImgCount > 0) {
                if (imagePaths != null && imagePaths.size() > 0) {
                    // join the uploaded image ids with commas
                    StringBuffer sbud = new StringBuffer();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        sbud.append(imagePaths.get(i))
                                .append(",");
                    }
                    // Removes the trailing comma. For example, ids [a, b] first give "a,b," and
                    // then "a,b".
                    sbud.deleteCharAt(sbud.length() - 1);
                    requestBean.setImages(sbud.toString());
                } else {
                    mView.showToast("图片上传未完成");
                    mView.dismissProgressDialog();
                    return;
                }
            }
            KLog.e(new Gson().toJson(requestBean).toString());

            Disposable disposable=repository.saveDingInfoComment(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> o) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(o).toString());
                            // Only code 200 counts as success. Any other code shows the failure
                            // toast and keeps the screen open.
                            switch (o.getCode()){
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
            // Kept in the inherited disposables container together with the presenter's other
            // subscriptions.
            disposables.add(disposable);
        }

    }
}
