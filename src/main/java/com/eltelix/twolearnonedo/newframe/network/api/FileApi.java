/*
 * Declares multipart upload endpoints whose relative paths NetWork.getFileApi resolves against
 * FILE_UPLOAD_HOST.
 */
package com.eltelix.twolearnonedo.newframe.network.api;

import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Both methods send one file part and emit the parsed response; they differ only in path prefix.
 */
public interface FileApi {


    /**
     * 上传文件
     */
    @Multipart
    @POST("povertyApplication/service/common/uploadFile")
    Observable<UploadFileResponseBean> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("service/common/uploadFile")
    Observable<UploadFileResponseBean> uploadFile2(@Part MultipartBody.Part file);
}
