/*
 * Implements FileApi by passing both upload calls straight to the remote data source and returning
 * its Observable as is, with no caching or transformation. Dagger builds it through the @Inject
 * constructor and picks the local and remote sources by their @Local and @Remote qualifiers.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Local;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Remote;
import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.newframe.network.api.FileApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * FileRepository
 */
public class FileRepository implements FileApi {

    private final FileLocalDataSource mLocalDataSource;
    private final FileRemoteDataSource mRemoteDataSource;

    /**
     * These qualifiers must match the ones on FileRepositoryModule's provider methods, or Dagger
     * cannot resolve the two sources.
     */
    @Inject
    public FileRepository(@Local FileLocalDataSource localDataSource,
                   @Remote FileRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<UploadFileResponseBean> uploadFile(@Part MultipartBody.Part file) {
        return mRemoteDataSource.uploadFile(file);
    }

    @Override
    public Observable<UploadFileResponseBean> uploadFile2(MultipartBody.Part filepath) {

        return mRemoteDataSource.uploadFile2(filepath);
    }
}
