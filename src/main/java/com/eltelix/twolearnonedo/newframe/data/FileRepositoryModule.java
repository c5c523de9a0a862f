/*
 * Dagger module that supplies the file data sources, each created once per singleton-scoped
 * component and tagged @Local or @Remote so that injection sites such as FileRepository's
 * constructor can tell them apart.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.dagger.scope.Local;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Remote;
import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * FileRepositoryModule是一个提供FileRemoteDataSource、FileLocalDataSource对象的模块类，
 * 并且FileRemoteDataSource和FileLocalDataSource是属于单例的，将FileRemoteDataSource和
 * FileLocalDataSource分别打上@Remote和@Local的自定义标签以便区分。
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
