/*
 * Dagger factory for ReadConfirmPresenter. Each get() builds a new presenter with the empty
 * constructor and runs the members injector on it, so the repository field is set before the
 * presenter is returned. The factory keeps no instance of its own.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReadConfirmPresenter_Factory implements Factory<ReadConfirmPresenter> {
  private final MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector;

  public ReadConfirmPresenter_Factory(
      MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector) {
    // The assert is checked only when assertions are enabled.
    assert readConfirmPresenterMembersInjector != null;
    this.readConfirmPresenterMembersInjector = readConfirmPresenterMembersInjector;
  }

  @Override
  public ReadConfirmPresenter get() {
    // injectMembers returns the same presenter after injecting it, so construction and field
    // injection happen in one expression.
    return MembersInjectors.injectMembers(
        readConfirmPresenterMembersInjector, new ReadConfirmPresenter());
  }

  public static Factory<ReadConfirmPresenter> create(
      MembersInjector<ReadConfirmPresenter> readConfirmPresenterMembersInjector) {
    return new ReadConfirmPresenter_Factory(readConfirmPresenterMembersInjector);
  }
}
