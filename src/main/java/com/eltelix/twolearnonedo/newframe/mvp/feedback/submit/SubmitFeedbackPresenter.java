/*
 * Validates a feedback request, attaches uploaded image ids and the current user's id, and posts
 * it through ServiceRepository. Each failed check shows a toast and stops before any network work.
 * Otherwise a progress dialog opens and the request runs on the io scheduler, with its result
 * delivered on the main thread. Only response code 200 leads to the view's success(), and the
 * subscription is added to the base class's disposables.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackRequestBean;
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

public class SubmitFeedbackPresenter extends BasePresenter implements SubmitFeedbackContract.Presenter {

    @Inject
    ServiceRepository repository;
    private final SubmitFeedbackContract.View mView;

    @Inject
    public SubmitFeedbackPresenter(MvpView mView) {
        // The cast throws ClassCastException if the injected view is not a
        // SubmitFeedbackContract.View; repository is still null here and is filled afterwards by
        // the members injector.
        this.mView = (SubmitFeedbackContract.View) mView;
    }

    @Override
    public void feedback(FeedbackRequestBean bean, int imageNumber, List<String> uploadResponseIds) {
        // Checks run in the order title, content, contact info; the first null or empty field
        // stops the call before any dialog is shown.
        if (TextUtils.isEmpty(bean.getTitle())) {
            mView.showToast("简要说明不能为空");
            return;
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            mView.showToast("详细内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(bean.getContactinfo())) {
            mView.showToast("联系方式不能为空");
            return;
        }
        mView.showProgressDialog("提交中...");
        // Ids are only required and attached when the grid reports at least one image; with zero
        // images, pics keeps its current value.
        if (imageNumber > 0) {
            if (uploadResponseIds == null || uploadResponseIds.size() <= 0) {
                mView.showToast("图片上传未完成");
                mView.dismissProgressDialog();
                return;
            }
            // Joins ids with commas, then drops the trailing one: ["a","b"] gives "a,b," and then
            // "a,b". The list is non-empty here, so deleteCharAt always has a character to remove.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < uploadResponseIds.size(); i++) {
                stringBuffer.append(uploadResponseIds.get(i)).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            bean.setPics(stringBuffer.toString());
        }
        bean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        KLog.e(new Gson().toJson(bean).toString());
        Disposable disposable = repository.feedback(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> returnValue) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(returnValue).toString());
                        // Any code other than 200 counts as a failure; the dialog is closed before
                        // either branch.
                        switch (returnValue.getCode()) {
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
