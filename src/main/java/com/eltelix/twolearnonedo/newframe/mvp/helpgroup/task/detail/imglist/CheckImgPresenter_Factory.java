/*
 * Supplies CheckImgPresenter instances: each get() builds a new presenter with the no-argument
 * constructor and then runs the members injector on it, so the repository field is set before the
 * presenter is returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckImgPresenter_Factory implements Factory<CheckImgPresenter> {
  private final MembersInjector<CheckImgPresenter> checkImgPresenterMembersInjector;

  public CheckImgPresenter_Factory(
      MembersInjector<CheckImgPresenter> checkImgPresenterMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert checkImgPresenterMembersInjector != null;
    this.checkImgPresenterMembersInjector = checkImgPresenterMembersInjector;
  }

  @Override
  public CheckImgPresenter get() {
    return MembersInjectors.injectMembers(
        checkImgPresenterMembersInjector, new CheckImgPresenter());
  }

  public static Factory<CheckImgPresenter> create(
      MembersInjector<CheckImgPresenter> checkImgPresenterMembersInjector) {
    return new CheckImgPresenter_Factory(checkImgPresenterMembersInjector);
  }
}
