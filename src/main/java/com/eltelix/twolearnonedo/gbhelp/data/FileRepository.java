/*
 * Implements FileApi as one entry point over the injected local and remote file data sources, so
 * callers depend on the repository rather than on either source. Both sources are kept for the
 * object's lifetime, and an upload request is answered by passing it straight to the remote
 * source.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Local;
import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Remote;
import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.gbhelp.network.api.FileApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * 整合{@link FileLocalDataSource}和{@link FileRemoteDataSource}
 */
public class FileRepository implements FileApi {
    private final FileLocalDataSource mLocalDataSource;
    private final FileRemoteDataSource mRemoteDataSource;

    @Inject
    public FileRepository(@Local FileLocalDataSource localDataSource, @Remote FileRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Returns the remote source's Observable unchanged, so threading, results and errors are
     * whatever that source produces.
     */
    @Override
    public Observable<UploadFileResponseBean> uploadFile(@Part MultipartBody.Part mMultipartBody) {
        return mRemoteDataSource.uploadFile(mMultipartBody);
    }
}
