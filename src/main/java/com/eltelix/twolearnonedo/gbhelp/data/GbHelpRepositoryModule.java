/*
 * Dagger module that creates the local and remote GbHelp data sources and binds each under its own
 * qualifier. This lets an injection point ask for the same type family with @Local or @Remote.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Local;
import com.eltelix.twolearnonedo.gbhelp.dagger.scope.Remote;
import com.eltelix.twolearnonedo.gbhelp.data.local.GbHelpLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.GbHelpRemoteDataSource;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * {@link GbHelpLocalDataSource}与{@link GbHelpRemoteDataSource}的依赖注入器，将它们实例化并共享注入
 */
@dagger.Module
public class GbHelpRepositoryModule {

    @Singleton
    @Provides
    @Local
    GbHelpLocalDataSource provideGbHelpLocalDataSource() {
        return new GbHelpLocalDataSource();
    }

    @Singleton
    @Provides
    @Remote
    GbHelpRemoteDataSource provideGbHelpRemoteDataSource() {
        return new GbHelpRemoteDataSource();
    }

}
