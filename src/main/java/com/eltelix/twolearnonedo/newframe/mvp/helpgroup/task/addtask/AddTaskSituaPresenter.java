/*
 * Validates and posts a task progress entry. It checks the text, joins the uploaded image ids into
 * one comma-separated string, builds a request bean and sends it through the repository on an IO
 * thread. Results are reported back to the view on the main thread. Each early return, each
 * response and each error dismisses the progress dialog that is opened at the start.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveTaskRequestBean;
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

public class AddTaskSituaPresenter extends BasePresenter implements AddTaskSituaContract.Presenter {

    private final AddTaskSituaContract.View mView;

    @Inject
    ServiceRepository repository;


    @Inject
    public AddTaskSituaPresenter(MvpView view) {
        // The cast throws ClassCastException if the injected view does not implement the
        // contract's View.
        this.mView = (AddTaskSituaContract.View) view;
    }


    @Override
    public void addTaskSitua(String content, String id, int size, List<String> uploadResponseIds) {
        // The dialog is shown before validation, so each rejection below has to dismiss it itself.
        mView.showProgressDialog("提交中...");
        if (TextUtils.isEmpty(content)) {
            mView.dismissProgressDialog();
            mView.showToast("内容不能为空");
            return;
        }
        SaveTaskRequestBean saveTaskRequestBean = new SaveTaskRequestBean();
        saveTaskRequestBean.setContent(content);
        saveTaskRequestBean.setTaskId(id);
        // With no picked images the id list is ignored and no image field is set on the bean.
        if (size > 0) {
            // Picked images but no ids means the uploads have not reported back yet, so the submit
            // is refused.
            if (uploadResponseIds == null || uploadResponseIds.size() <= 0) {
                mView.dismissProgressDialog();
                mView.showToast("图片上传未完成");
                return;
            } else {

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < uploadResponseIds.size(); i++) {
                    stringBuffer.append(uploadResponseIds.get(i)).append(",");
                }
                // Drops the trailing comma; the list is non-empty here, so there is always one to
                // drop. For example, ids a and b build "a,b," and end as "a,b".
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                saveTaskRequestBean.setImageFileUrl(stringBuffer.toString());

            }
        }

        KLog.e(new Gson().toJson(saveTaskRequestBean).toString());

        // The network call runs on the IO scheduler, and the callbacks run on the main thread so
        // they can touch the view.
        Disposable disposable = repository.saveTaskSitua(saveTaskRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> baseResponse) {
                        mView.dismissProgressDialog();

                        KLog.e(new Gson().toJson(baseResponse).toString());
                        // Only code 200 counts as success and closes the screen; any other code
                        // shows a failure toast and leaves the entered text in place.
                        switch (baseResponse.getCode()) {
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
                        // A transport or parsing failure ends up here; the screen stays open so
                        // the user can retry.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Kept in the inherited disposables collection so this subscription can be disposed
        // together with the others the presenter holds.
        disposables.add(disposable);

    }
}
