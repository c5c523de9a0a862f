/*
 * Validates the ding request built by the add-ding screen and sends it, and separately fetches
 * task-type enums and group members for the view. Each call shows a progress dialog, runs the
 * repository request on the io scheduler and delivers the result on the main thread. There the
 * dialog is dismissed, a response code of 200 is mapped to a view callback, and any other code or
 * error becomes a toast. Every subscription is added to the inherited disposables. The view comes
 * in through the constructor and the repository through field injection after construction.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EnumRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean;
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

public class AddDingPresenter extends BasePresenter implements AddDingContract.Presenter {
    /**
     * The constructor casts the injected MvpView, so a view that does not implement
     * AddDingContract.View fails with ClassCastException.
     */
    private final AddDingContract.View mView;
    /**
     * Filled by field injection after the constructor returns, so the constructor must not use it.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public AddDingPresenter(MvpView mView) {
        this.mView = (AddDingContract.View) mView;
    }

    @Override
    public void saveDingInfo(SaveDingRequestBean requestBean, String groupId, int selectImgCount, List<String> imgList) {
        // Checks run in a fixed order and stop at the first failure: content, recipients, end
        // date, then the bound-task id, each with its own toast and no request sent.
        if (TextUtils.isEmpty(requestBean.getContent())) {
            mView.showToast("通知内容不能为空");
        } else if (TextUtils.isEmpty(requestBean.getRecipients())) {
            mView.showToast("接收人不能为空");
        } else if (TextUtils.isEmpty(requestBean.getEndDate())) {
            mView.showToast("结束时间不能为空");
        } else {
            // Matches the screen's "bound" label. A bound ding gets flag 0 and needs a relevance
            // id; an unbound one gets flag 1 and the group id as relevance id, replacing any
            // earlier value.
            if ("是".equals(requestBean.getBind())) {
                requestBean.setFlag("0");
                if (TextUtils.isEmpty(requestBean.getRelevanceId())) {
                    mView.showToast("关联任务ID不能为空");
                    return;
                }
            } else {
                requestBean.setFlag("1");
                requestBean.setRelevanceId(groupId);
            }
            // The dialog is shown before the image check, so the early return below has to dismiss
            // it again.
            mView.showProgressDialog("提交中...");
            // Only checks that at least one upload id exists when images are selected; the count
            // is not compared with the list size.
            if (selectImgCount > 0) {
                if (imgList == null || imgList.size() <= 0) {
                    mView.showToast("图片上传未完成");
                    mView.dismissProgressDialog();
                    return;
                } else {
                    // Ids are joined with commas and the trailing comma removed, e.g. ["a1","b2"]
                    // becomes "a1,b2". The list is non-empty here, so deleteCharAt always has a
                    // character to remove.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < imgList.size(); i++) {
                        stringBuffer.append(imgList.get(i)).append(",");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    requestBean.setDingUrl(stringBuffer.toString());
                }
            }
            KLog.e(new Gson().toJson(requestBean).toString());
            Disposable disposable = repository.saveDingInfo(requestBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(value).toString());
                            // Only code 200 counts as success; the view then closes through
                            // success().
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

    @Override
    public void findEnum(String upperId,final int type) {
        mView.showProgressDialog("提交中...");
        EnumRequestBean requestBean = new EnumRequestBean();
        // The enum type is fixed to task types. upperId is sent as given, and type is passed back
        // unchanged to showTaskType so the view can tell which request answered.
        requestBean.setEnumTypeCode("taskType");
        requestBean.setUpperId(upperId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.findEnum(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<TaskTypeBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<TaskTypeBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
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
    public void findDingInfoGroupMember(String groupId) {
        mView.showProgressDialog("提交中...");
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        requestBean.setGroupId(groupId);
        // Only the first page is requested, with a page size of 1000.
        requestBean.setPageno("1");
        requestBean.setPagesize("1000");
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.findDingInfoGroupMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<DingMemBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<DingMemBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // The returned list is passed as is; the activity keeps its
                                // previous members when it is null.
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
