/*
 * Singleton-scoped Dagger component built from three modules that exposes the GbHelp and File
 * repositories; DaggerRepositoryComponent implements it and ViewComponent depends on it.
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import com.eltelix.twolearnonedo.gbhelp.data.FileRepository;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppConfigModule.class, GbHelpRepositoryModule.class, FileRepositoryModule.class})
public interface RepositoryComponent {

    GbHelpRepository getGbHelpRepository();

    FileRepository getFileRepository();

}
