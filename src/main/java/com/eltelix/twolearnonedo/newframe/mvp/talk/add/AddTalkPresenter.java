/*
 * Validates and submits the add-talk form. savetalk checks the theme, start time and end time in
 * that order and stops at the first empty one with a toast. Otherwise it builds a request with the
 * current user's id, shows a progress dialog, and subscribes to the repository call on the io
 * scheduler with results on the main thread. Every outcome (code 200, any other code, or an error)
 * dismisses the dialog and shows a toast. Only code 200 also calls the view's success.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveTalkRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class AddTalkPresenter extends BasePresenter implements AddTalkContract.Presenter {

    /**
     * The injected MvpView, cast to this contract's View so the presenter can call the progress
     * and success methods.
     */
    private final AddTalkContract.View mView;
    @Inject
    ServiceRepository repository;

    @Inject
    public AddTalkPresenter(MvpView view) {
        // Throws ClassCastException at construction if the given view does not implement
        // AddTalkContract.View.
        mView = (AddTalkContract.View) view;
    }

    @Override
    public void savetalk(String theme, String starttime, String endtime) {
        // TextUtils.isEmpty treats null and "" as empty. A text of only spaces passes.
        if (TextUtils.isEmpty(theme)) {
            mView.showToast("主题不能为空");
        } else if (TextUtils.isEmpty(starttime)) {
            mView.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(endtime)) {
            mView.showToast("结束时间不能为空");
        } else {
            SaveTalkRequestBean requestBean = new SaveTalkRequestBean();
            requestBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
            requestBean.setTheme(theme);
            requestBean.setBegintime(starttime);
            requestBean.setEndtime(endtime);
            // Shown before subscribing, which is why both onNext and onError dismiss it.
            mView.showProgressDialog("提交中...");
            KLog.e(new Gson().toJson(requestBean).toString());
            Disposable disposable = repository.savetalk(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> returnValuesBaseResponse) {
                            // Dismissed before the code is checked, so it closes on every branch.
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(returnValuesBaseResponse).toString());
                            switch (returnValuesBaseResponse.getCode()) {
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
            // Tracked in the inherited disposables together with this presenter's other
            // subscriptions.
            disposables.add(disposable);
        }
    }

}
