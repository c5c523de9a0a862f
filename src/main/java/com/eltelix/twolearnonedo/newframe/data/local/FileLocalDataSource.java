/*
 * Implements FileApi with both upload methods ignoring the multipart part and returning null, so
 * callers must null-check before subscribing or hit NullPointerException.
 */
package com.eltelix.twolearnonedo.newframe.data.local;

import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.newframe.network.api.FileApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class FileLocalDataSource implements FileApi {
    @Override
    public Observable<UploadFileResponseBean> uploadFile(@Part MultipartBody.Part file) {
        return null;
    }

    @Override
    public Observable<UploadFileResponseBean> uploadFile2(MultipartBody.Part file) {
        return null;
    }
}
