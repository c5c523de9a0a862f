package com.eltelix.twolearnonedo.newframe.data.remote;

import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.newframe.network.NetWork;
import com.eltelix.twolearnonedo.newframe.network.api.FileApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * Remote side of FileApi: each upload goes to the file upload host through NetWork.
 */
public class FileRemoteDataSource implements FileApi {
    @Override
    public Observable<UploadFileResponseBean> uploadFile(@Part MultipartBody.Part file) {
        return NetWork.getFileApi().uploadFile(file);
    }

    @Override
    public Observable<UploadFileResponseBean> uploadFile2(@Part MultipartBody.Part file) {
        return NetWork.getFileApi().uploadFile2(file);
    }
}
