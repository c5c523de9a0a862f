/*
 * Creates SelfTaskPresenter through its no-argument constructor, then runs the members injector
 * over it so the repository field is filled before the presenter is returned. Each get call yields
 * a new presenter, and create is the static entry point that binds the injector.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelfTaskPresenter_Factory implements Factory<SelfTaskPresenter> {
  private final MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector;

  public SelfTaskPresenter_Factory(
      MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector) {
    assert selfTaskPresenterMembersInjector != null;
    this.selfTaskPresenterMembersInjector = selfTaskPresenterMembersInjector;
  }

  @Override
  public SelfTaskPresenter get() {
    return MembersInjectors.injectMembers(
        selfTaskPresenterMembersInjector, new SelfTaskPresenter());
  }

  public static Factory<SelfTaskPresenter> create(
      MembersInjector<SelfTaskPresenter> selfTaskPresenterMembersInjector) {
    return new SelfTaskPresenter_Factory(selfTaskPresenterMembersInjector);
  }
}
