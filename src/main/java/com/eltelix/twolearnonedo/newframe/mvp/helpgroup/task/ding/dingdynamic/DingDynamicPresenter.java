/*
 * Validates a reply, builds a SaveDingCoRequestBean and sends it through the injected repository
 * on an io thread, then reports back to the view on the main thread. The view arrives as an
 * MvpView and is cast, so the bound view must implement DingDynamicContract.View. The subscription
 * joins the inherited disposables so it can be disposed along with the presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingCoRequestBean;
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

public class DingDynamicPresenter extends BasePresenter implements DingDynamicContract.Presenter {

    private final DingDynamicContract.View mView;

    @Inject
    ServiceRepository repository;

    @Inject
    public DingDynamicPresenter(MvpView mView) {
        // The cast throws ClassCastException if the injected view does not implement the contract
        // view.
        this.mView = (DingDynamicContract.View) mView;
    }

    @Override
    public void saveDingInfoComment(String content, String dingId, String personId, int imgCount, List<String> uploadResponseIds) {
        // TextUtils.isEmpty rejects both null and empty text, but content made only of whitespace
        // passes.
        if (TextUtils.isEmpty(content)) {
            mView.showToast("内容不能为空");
            return;
        }
        mView.showProgressDialog("提交中...");
        SaveDingCoRequestBean requestBean = new SaveDingCoRequestBean();
        requestBean.setContent(content);
        requestBean.setDingId(dingId);
        requestBean.setPersonId(personId);
        // Upload ids are required only when images were picked; with zero images the images field
        // stays unset.
        if (imgCount > 0) {
            if (uploadResponseIds == null || uploadResponseIds.size() <= 0) {
                mView.showToast("图片上传未完成");
                mView.dismissProgressDialog();
                return;
            }
            // Joins the ids with commas. For ids a, b and c the loop builds "a,b,c,", and the next
            // step deletes the trailing comma. The check above guarantees at least one id, so that
            // comma is always there.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < uploadResponseIds.size(); i++) {
                stringBuffer.append(uploadResponseIds.get(i)).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            requestBean.setImages(stringBuffer.toString());
        }
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.saveDingInfoComment(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {

                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as success; any other code shows a failure toast
                        // and keeps the screen open.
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
                        // Any error from the stream also dismisses the progress dialog, so the
                        // screen is not left blocked by it.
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
