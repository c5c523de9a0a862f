/*
 * Validates the add-help-task request and makes the screen's server calls. Each request shows a
 * progress dialog and makes one repository call on the io scheduler. The result is delivered on
 * the Android main thread, where the dialog is dismissed and a code-200 payload goes to the view;
 * other codes and errors produce a toast. Each subscription is added to the inherited disposables
 * collection. saveGroupTaskInfo first checks the bean and joins the uploaded image ids into it.
 * findEnum and queryGroupMemberByGroupId only fetch lists for the view's pickers.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EnumRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean;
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

public class AddHelpTaskPresenter extends BasePresenter implements AddHelpTaskContract.Presenter {
    private final AddHelpTaskContract.View mView;
    /**
     * Filled by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public AddHelpTaskPresenter(MvpView mView) {
        // The injected MvpView is cast to this contract's View; a view that does not implement it
        // fails here with ClassCastException.
        this.mView = (AddHelpTaskContract.View) mView;
    }

    @Override
    public void saveGroupTaskInfo(SaveGroupTaskRequestBean requestBean, int selectImgCount, List<String> imagePaths) {

        // Checks run in order and only the first missing field is reported. The third task type is
        // not required.
        if (TextUtils.isEmpty(requestBean.getTaskName())) {
            mView.showToast("任务标题不能为空");
            return;
        } else if (TextUtils.isEmpty(requestBean.getFirstTaskTypeId()) ||
                TextUtils.isEmpty(requestBean.getSecontTaskTypeId())
                ) {
            mView.showToast("任务类型不能为空");
            return;
        } else if (TextUtils.isEmpty(requestBean.getTaskStartTime())) {
            mView.showToast("开始日期不能为空");
            return;
        } else if (TextUtils.isEmpty(requestBean.getTaskEndTime())) {
            mView.showToast("结束日期不能为空");
            return;
        } else if (TextUtils.isEmpty(requestBean.getChargeId())) {
            mView.showToast("责任人不能为空");
            return;
        } else if (TextUtils.isEmpty(requestBean.getWorkPlace())) {
            mView.showToast("责任单位不能为空");
            return;
        } else {
            // The progress dialog appears only after validation passes, so every later exit must
            // dismiss it.
            mView.showProgressDialog("提交中...");
        }

        // When images are selected, ids of finished uploads are required. Example: ids ["a","b"]
        // build "a,b,", and removing the trailing comma gives "a,b". With no images selected, the
        // bean's image field is left unchanged.
        if (selectImgCount > 0) {
            if (imagePaths != null && imagePaths.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < imagePaths.size(); i++) {
                    stringBuffer.append(imagePaths.get(i)).append(",");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                requestBean.setTaskImgUrls(stringBuffer.toString());
            } else {
                mView.showToast("图片上传未完成");
                mView.dismissProgressDialog();
                return;
            }
        }

        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.
                saveGroupTaskInfo(requestBean).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as saved, and the view then closes. Any other code
                        // keeps the screen open with the entered data.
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
                        // A failed call also dismisses the dialog, so it never stays up after a
                        // response or an error.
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
    public void findEnum(String upperId,int type) {
        mView.showProgressDialog("提交中...");
        EnumRequestBean requestBean = new EnumRequestBean();
        // Always asks for the "taskType" enumeration; upperId limits it to children of that
        // parent, and it is empty for the top level.
        requestBean.setEnumTypeCode("taskType");
        requestBean.setUpperId(upperId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.
                findEnum(requestBean).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<TaskTypeBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<TaskTypeBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // type is passed through unchanged so the view fills the level it
                                // asked for; the list may be empty.
                                mView.showTaskType(value.getReturnValue(),type);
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
    public void queryGroupMemberByGroupId(String groupId) {
        mView.showProgressDialog("提交中...");
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        requestBean.setGroupId(groupId);
        // Requests one page of up to 1000 members, so a group with more members offers only its
        // first 1000 in the picker.
        requestBean.setPageno("1");
        requestBean.setPagesize("1000");
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.
                queryGroupMemberByGroupId(requestBean).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<GroupMemberBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<GroupMemberBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // The list goes to the view as returned, including when it is
                                // empty.
                                mView.showMember(value.getReturnValue());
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
}
