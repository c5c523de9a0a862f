/*
 * Builds TaskSituaPresenter instances for the injection graph. get() first constructs one with the
 * view taken from mViewProvider, then passes it to the members injector so its injected fields are
 * filled before it is returned. Each call to get() makes a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TaskSituaPresenter_Factory implements Factory<TaskSituaPresenter> {
    private final MembersInjector<TaskSituaPresenter> taskSituaPresenterMembersInjector;
    private final Provider<MvpView> mViewProvider;

    public TaskSituaPresenter_Factory(
            MembersInjector<TaskSituaPresenter> taskSituaPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null dependency
        // goes unnoticed until get() dereferences it.
        assert taskSituaPresenterMembersInjector != null;
        this.taskSituaPresenterMembersInjector = taskSituaPresenterMembersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public TaskSituaPresenter get() {
        // Constructor injection happens first and field injection second, and the view provider is
        // asked again on every call.
        return MembersInjectors.injectMembers(
                taskSituaPresenterMembersInjector, new TaskSituaPresenter(mViewProvider.get()));
    }

    public static Factory<TaskSituaPresenter> create(
            MembersInjector<TaskSituaPresenter> taskSituaPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        return new TaskSituaPresenter_Factory(taskSituaPresenterMembersInjector, mViewProvider);
    }
}
