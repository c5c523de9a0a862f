/*
 * Assigns a TaskSituaPresenter from its provider to the fragment's package-visible presenter
 * field; the fragment triggers this with inject(this) in init. injectMembers throws
 * NullPointerException for a null fragment. The static injectPresenter assigns the field without
 * that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSituaFragment_MembersInjector
        implements MembersInjector<TaskSituaFragment> {
    private final Provider<TaskSituaPresenter> presenterProvider;

    public TaskSituaFragment_MembersInjector(Provider<TaskSituaPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskSituaFragment> create(
            Provider<TaskSituaPresenter> presenterProvider) {
        return new TaskSituaFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskSituaFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called on each injection; whether it returns a new presenter depends on
        // that provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            TaskSituaFragment instance, Provider<TaskSituaPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
