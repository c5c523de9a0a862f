/*
 * Validates an image record submission and sends it to the server through ServiceRepository.
 * addTaskSitua shows a progress dialog first, so every early return dismisses it before showing a
 * toast, and the network call dismisses it in both onNext and onError. A server code of 200 calls
 * the view's success(), while any other code only shows a failure toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.request.AddpoorImgRequestBean;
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

public class UploadImgPresenter extends BasePresenter implements UploadImgContract.Presenter {

    @Inject
    ServiceRepository repository;

    /**
     * Set once from the injected MvpView; the cast fails at construction if that view does not
     * implement UploadImgContract.View.
     */
    private final UploadImgContract.View mView;

    @Inject
    public UploadImgPresenter(MvpView view) {
        this.mView = (UploadImgContract.View) view;
    }


    @Override
    public void addTaskSitua(String remark, String date, String povertyNo, int selectImgCount, List<String> uploadResponseIds) {
        mView.showProgressDialog("提交中...");
        if (TextUtils.isEmpty(remark)) {
            mView.dismissProgressDialog();
            mView.showToast("内容不能为空");
            return;
        }

        if (TextUtils.isEmpty(date)) {
            mView.dismissProgressDialog();
            mView.showToast("日期不能为空");
            return;
        }


        AddpoorImgRequestBean requestBean = new AddpoorImgRequestBean();
        requestBean.setPhotoDate(date);
        requestBean.setRemark(remark);
        requestBean.setPovertyNo(povertyNo);

        // Image IDs are only checked and sent when images were selected; with a count of zero the
        // request goes out without povertyImgs, even if IDs are present.
        if (selectImgCount > 0) {
            if (uploadResponseIds != null && uploadResponseIds.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < uploadResponseIds.size(); i++) {
                    stringBuffer.append(uploadResponseIds.get(i)).append(",");
                }
                // Drops the trailing comma: IDs "a" and "b" build "a,b," and end as "a,b". The
                // list is known non-empty here, so there is always a character to remove.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                requestBean.setPovertyImgs(stringBuffer.toString());
            } else {
                mView.dismissProgressDialog();
                mView.showToast("图片上传未完成");
                return;
            }
        }

        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository.savePovertyImageInfo(requestBean).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only the response code decides the outcome; the returned string value is
                        // logged but not otherwise used.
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
        // Added to the disposables collection inherited from BasePresenter, so the subscription
        // can be disposed with the presenter rather than left running.
        disposables.add(disposable);
    }
}
