/*
 * Uploads one local file as a multipart form part and reports back to the view. A counting wrapper
 * around the request body turns bytes written into percent progress. The RxJava chain runs the
 * request on the io scheduler and delivers the result on the main thread. A response whose success
 * is 1 passes the server file path and the caller's type to success, while any other response, or
 * an error, ends in a toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.newframe.data.FileRepository;
import com.eltelix.twolearnonedo.newframe.util.CountingRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainWebPresenter extends BasePresenter implements MainWebContract.Presenter {

    @Inject
    FileRepository repository;
    private final MainWebContract.View mView;

    @Inject
    public MainWebPresenter(MvpView mView) {
        // The cast turns the injected MvpView into a MainWebContract.View, and a view of any other
        // type fails here with a ClassCastException.
        this.mView = (MainWebContract.View) mView;
    }

    @Override
    public Map<Integer, Disposable> upLoadFile(final String path, final int type) {
        final File file = new File(path);
        RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        CountingRequestBody countingRequestBody = new CountingRequestBody(filebody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                // Progress is a percentage: 512 of 2048 bytes gives 25.0, shown as 25. The int
                // cast truncates, so 99.9 shows as 99.
                double progress = (double) bytesWritten / contentLength * 100.0;
                KLog.e(progress);
                mView.showProgress((int) progress);
            }
        });

        // The part name "file" and the local file's own name are what the server receives as the
        // form field and the filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), countingRequestBody);
        Disposable disposable = repository.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UploadFileResponseBean>() {
                    @Override
                    public void onNext(UploadFileResponseBean value) {
                        KLog.e(new Gson().toJson(value).toString());
                        if (value.getSuccess() == 1) {
                            // type is passed back unchanged so the view can tell which upload
                            // finished.
                            mView.success(value.getObject().getFilePath(), type);
                        } else {
                            mView.showToast(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e("onError:" + e.getMessage());
                        mView.showToast("网络错误，上传失败");
                    }

                    // Success and failure are both handled in onNext and onError, so completion
                    // needs no action.
                    @Override
                    public void onComplete() {

                    }
                });
        // Kept in disposables from BasePresenter, so the upload is released with the screen
        // (unsubscribe); always returns null.
        disposables.add(disposable);
        return null;
    }
}
