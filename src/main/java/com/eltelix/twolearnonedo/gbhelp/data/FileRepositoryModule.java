/*
 * Dagger module that creates the local and remote file data sources, each bound under its own
 * qualifier so that a type plus @Local or @Remote selects it.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Local;
import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Remote;
import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.FileRemoteDataSource;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * {@link FileLocalDataSource}与{@link FileRemoteDataSource}的依赖注入器，将它们实例化并共享注入
 */
@dagger.Module
public class FileRepositoryModule {

    @Singleton
    @Provides
    @Local
    FileLocalDataSource provideFileLocalDataSource() {
        return new FileLocalDataSource();
    }

    @Singleton
    @Provides
    @Remote
    FileRemoteDataSource provideFileRemoteDataSource() {
        return new FileRemoteDataSource();
    }

}
