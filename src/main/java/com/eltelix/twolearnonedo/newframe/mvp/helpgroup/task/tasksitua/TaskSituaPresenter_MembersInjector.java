/*
 * Fills the repository field of an existing TaskSituaPresenter from a provider. The factory uses
 * injectMembers right after construction, and injectRepository sets the same field for a caller
 * that holds its own provider.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSituaPresenter_MembersInjector
        implements MembersInjector<TaskSituaPresenter> {
    private final Provider<ServiceRepository> repositoryProvider;

    public TaskSituaPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<TaskSituaPresenter> create(
            Provider<ServiceRepository> repositoryProvider) {
        return new TaskSituaPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(TaskSituaPresenter instance) {
        // A null target fails at once with a NullPointerException, before the provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance throws from the field
     * assignment instead.
     */
    public static void injectRepository(
            TaskSituaPresenter instance, Provider<ServiceRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
