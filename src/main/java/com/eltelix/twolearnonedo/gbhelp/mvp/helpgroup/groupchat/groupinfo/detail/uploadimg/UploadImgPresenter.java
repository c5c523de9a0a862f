/*
 * Checks and sends an image-record submission. addTaskSitua validates content and date and copies
 * them with povertyNo into an AddpoorImgRequestBean. When images were picked, it also joins the
 * upload ids into that bean. It then calls the repository on the io scheduler and reports the
 * result on the main thread. Each failed check shows a toast and returns before the progress
 * dialog appears. The repository is field-injected, so it is null until the members injector has
 * run.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.request.AddpoorImgRequestBean;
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

public class UploadImgPresenter extends BasePresenter implements UploadImgContract.Presenter {

    @Inject
    GbHelpRepository repository;
    private final UploadImgContract.View mView;

    @Inject
    public UploadImgPresenter(MvpView mView) {
        // The cast throws ClassCastException if the injected view does not implement
        // UploadImgContract.View.
        this.mView = (UploadImgContract.View) mView;
    }


    @Override
    public void addTaskSitua(final String content, String date, String povertyNo, int selectImgCount,List<String> imgRespIds) {
        if(TextUtils.isEmpty(content)){
            mView.showToast("内容不能为空");
            return;
        }
        if(TextUtils.isEmpty(date)){
            mView.showToast("日期不能为空");
            return;
        }

        AddpoorImgRequestBean requestBean = new AddpoorImgRequestBean();
        requestBean.setPhotoDate(date);
        requestBean.setRemark(content);
        requestBean.setPovertyNo(povertyNo);

        // With no images picked, povertyImgs is left unset and imgRespIds is ignored, even when
        // null.
        if(selectImgCount>0){
            if (imgRespIds ==null){
                mView.showToast("图片上传未完成");
                return;
            }
            // An empty list is treated the same as null: uploads have not finished.
            if(imgRespIds.size()<=0){
                mView.showToast("图片上传未完成");
                return;
            }
            // Join the uploaded image ids into a comma-separated list
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imgRespIds.size(); i++) {
                stringBuffer.append(imgRespIds.get(i)).append(",");
            }
            // Drops the trailing comma; the list is non-empty here, so the buffer holds at least
            // one comma. For ids a and b the buffer reads a,b, and becomes a,b.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            requestBean.setPovertyImgs(stringBuffer.toString());
        }

        // Shown only after every check passes; onNext and onError both dismiss it.
        mView.showProgressDialog("提交中...");

        KLog.e(new Gson().toJson(requestBean).toString());

        // The request runs on the io scheduler and results are observed on the main thread, so the
        // view calls below run on the UI thread.
        Disposable disposable = repository.savePovertyImageInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only code 200 counts as success and closes the screen through success();
                        // any other code shows a failure toast and leaves the form as it is for
                        // another try.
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
        // Registered in the inherited disposables collection rather than discarded.
        disposables.add(disposable);

    }


}
