/*
 * Supplies SelfTaskPresenter instances: get() calls the no-argument constructor and then applies
 * the members injector, so the repository field is set before the presenter is handed out.
 * create() is a static shortcut for the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelfTaskPresenter_Factory implements Factory<SelfTaskPresenter> {
  private final MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector;

  public SelfTaskPresenter_Factory(MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector) {
    assert selfTaskPresenterMembersInjector != null;
    this.selfTaskPresenterMembersInjector = selfTaskPresenterMembersInjector;
  }

  @Override
  public SelfTaskPresenter get() {
    // Each call builds and injects a new presenter.
    return MembersInjectors.injectMembers(selfTaskPresenterMembersInjector, new SelfTaskPresenter());
  }

  public static Factory<SelfTaskPresenter> create(
      MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector) {
    return new SelfTaskPresenter_Factory(selfTaskPresenterMembersInjector);
  }
}
