/*
 * Dagger module that supplies the service data sources, one local and one remote, each a singleton
 * within its component and told apart by the @Local and @Remote qualifiers.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.dagger.scope.Local;
import com.eltelix.twolearnonedo.newframe.dagger.scope.Remote;
import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * ServiceRepositoryModule是一个提供ServiceRemoteDataSource、ServiceLocalDataSource对象的模块类，
 * 并且ServiceRemoteDataSource和ServiceLocalDataSource是属于单例的，将ServiceRemoteDataSource和
 * ServiceLocalDataSource分别打上@Remote和@Local的自定义标签以便区分。
 */
@dagger.Module
public class ServiceRepositoryModule {

    @Singleton
    @Provides
    @Local
    ServiceLocalDataSource provideServiceLocalDataSource() {
        return new ServiceLocalDataSource();
    }

    @Singleton
    @Provides
    @Remote
    ServiceRemoteDataSource provideServiceRemoteDataSource() {
        return new ServiceRemoteDataSource();
    }
}
