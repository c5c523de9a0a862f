/*
 * Checks and sends a new task status entry. addTaskSitua shows a progress dialog, checks that the
 * text is non-empty and that any chosen images have upload ids, joins those ids into one
 * comma-separated field of a SaveTaskRequestBean and submits it through the repository on an IO
 * thread. Results come back on the main thread, where every path closes the dialog and shows a
 * toast; only code 200 calls success on the view. The subscription goes into the base class's
 * disposables.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.request.SaveTaskRequestBean;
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

public class AddTaskSituaPresenter extends BasePresenter implements AddTaskSituaContract.Presenter {

    private final AddTaskSituaContract.View mView;
    @Inject
    GbHelpRepository repository;

    @Inject
    public AddTaskSituaPresenter(MvpView mView) {
        // Throws ClassCastException if the injected view does not implement the contract's View.
        this.mView = (AddTaskSituaContract.View) mView;
    }

    @Override
    public void addTaskSitua(String content, String taskId, int selectImgCount, List<String> uploadResponseIds) {

        // Shown before the checks, so each early exit below must dismiss it itself.
        mView.showProgressDialog("提交中...");

        if (TextUtils.isEmpty(content)){
            mView.dismissProgressDialog();
            mView.showToast("内容不能为空");
        }else {
            SaveTaskRequestBean requestBean = new SaveTaskRequestBean();
            requestBean.setContent(content);
            requestBean.setTaskId(taskId);
            // With no images chosen, any ids passed in are ignored and no image field is set.
            if (selectImgCount > 0) {
                // Images chosen but no ids yet means the upload has not finished, so the method
                // returns without sending a request.
                if (uploadResponseIds == null || uploadResponseIds.size() <= 0) {
                    mView.dismissProgressDialog();
                    mView.showToast("图片上传未完成");
                    return;
                }
                // Join the uploaded image ids with commas
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < uploadResponseIds.size(); i++) {
                    stringBuffer.append(uploadResponseIds.get(i)).append(",");
                }
                // Example: ids ["a","b"] build "a,b," and this removes the last comma to give
                // "a,b". The size check above means the buffer is never empty here.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                requestBean.setImageFileUrl(stringBuffer.toString());

            }
            KLog.e(new Gson().toJson(requestBean).toString());

            // The request runs on an IO thread and its result is delivered on the main thread, so
            // the view calls are made on the UI thread.
            Disposable disposable = repository.saveTaskSitua(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(value).toString());
                            // Any code other than 200 counts as failure, and the screen stays open
                            // so the user can retry.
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
                            // Network and other stream errors also close the dialog, so it never
                            // stays stuck on screen.
                            mView.dismissProgressDialog();
                            mView.showToast("网络错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Kept so the base presenter can dispose of it and stop updates to a view that is
            // gone.
            disposables.add(disposable);
        }
    }
}
