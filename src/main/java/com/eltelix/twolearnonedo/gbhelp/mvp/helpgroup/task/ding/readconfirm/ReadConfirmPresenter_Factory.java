package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public final class ReadConfirmPresenter_Factory implements Factory<ReadConfirmPresenter> {
  private final MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector;

  public ReadConfirmPresenter_Factory(
      MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector) {
    // Only checked when Java assertions are enabled.
    assert readConfirmPresenterMembersInjector != null;
    this.readConfirmPresenterMembersInjector = readConfirmPresenterMembersInjector;
  }

  @Override
  public ReadConfirmPresenter get() {
    // Every get() builds a new presenter and runs member injection on it, so repository is set
    // before the presenter is returned.
    return MembersInjectors.injectMembers(
        readConfirmPresenterMembersInjector, new ReadConfirmPresenter());
  }

  public static Factory<ReadConfirmPresenter> create(
      MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector) {
    return new ReadConfirmPresenter_Factory(readConfirmPresenterMembersInjector);
  }
}
