/*
 * Singleton-scoped Dagger component that exposes a ServiceRepository and a FileRepository built
 * from the listed modules; ViewComponent depends on it for exactly these two types.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {AppConfigModule.class, ServiceRepositoryModule.class, FileRepositoryModule.class})
public interface RepositoryComponent {

    ServiceRepository getGbHelpRepository();

    FileRepository getFileRepository();
}
