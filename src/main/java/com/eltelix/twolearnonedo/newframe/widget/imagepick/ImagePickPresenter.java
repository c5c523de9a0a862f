/*
 * Uploads a picked image through the injected repository as a multipart part and reports each
 * outcome to the view under the image's photo id. The request body is wrapped so upload progress
 * is logged as bytes are written. The call runs on an IO thread and its result comes back on the
 * Android main thread, where the view gets either submitResponse or fail. The repository field is
 * set by member injection after the constructor runs, so upLoadFile needs an instance built by the
 * factory.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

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

public class ImagePickPresenter extends BasePresenter implements ImagePickContract.Presenter {

    @Inject
    FileRepository repository;
    private final ImagePickContract.View mView;

    @Inject
    public ImagePickPresenter(MvpView mView) {
        // The injected MvpView must also implement ImagePickContract.View, or this cast throws
        // ClassCastException during construction.
        this.mView = (ImagePickContract.View) mView;
    }

    @Override
    public Map<Integer, Disposable> upLoadFile(ImageInfo imageInfo) {
        File file = new File(imageInfo.getPhotoPath()) ;
        // The whole file becomes the request body, typed multipart/form-data.
        RequestBody fileBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file);

        CountingRequestBody fileRequestBody = new CountingRequestBody(fileBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                //this is not in the main ui thread;
                double progress = (double)bytesWritten/contentLength *100;
                // Percent of the body sent so far, e.g. 512 of 2048 bytes gives 25.0. A
                // contentLength of 0 yields NaN or Infinity from the double division rather than
                // an exception.
                KLog.e(progress);
            }
        });

        // Sent under the form field name "file", with the file's own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);


        // subscribeOn moves the network call off the caller's thread, and observeOn delivers
        // onNext and onError on the main thread so the view callbacks can touch the UI.
        repository.uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UploadFileResponseBean>() {
                    @Override
                    public void onNext(UploadFileResponseBean value) {
                        KLog.e(new Gson().toJson(value).toString());
                        // The photo id is passed along so the view can tell which picked image
                        // this response belongs to.
                        mView.submitResponse(value,imageInfo.getPhotoId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e("onError");
                        // A failure reports only the photo id and gives the view no error details.
                        mView.fail(imageInfo.getPhotoId());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return null;
    }


    @Override
    public void removeDisposable(Disposable disposable) {
        // Drops the disposable from the collection kept by BasePresenter.
        disposables.remove(disposable);
    }
}
