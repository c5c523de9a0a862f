/*
 * Creates MyTaskListPresenter for Dagger. Each get builds a new presenter with its no-argument
 * constructor and then passes it through the members injector, so repository is set before the
 * instance is returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTaskListPresenter_Factory implements Factory<MyTaskListPresenter> {
  private final MembersInjector<MyTaskListPresenter> myTaskListPresenterMembersInjector;

  public MyTaskListPresenter_Factory(
      MembersInjector<MyTaskListPresenter> myTaskListPresenterMembersInjector) {
    assert myTaskListPresenterMembersInjector != null;
    this.myTaskListPresenterMembersInjector = myTaskListPresenterMembersInjector;
  }

  @Override
  public MyTaskListPresenter get() {
    // The constructor leaves repository unset, so the injector must run before the presenter is
    // used.
    return MembersInjectors.injectMembers(
        myTaskListPresenterMembersInjector, new MyTaskListPresenter());
  }

  public static Factory<MyTaskListPresenter> create(
      MembersInjector<MyTaskListPresenter> myTaskListPresenterMembersInjector) {
    return new MyTaskListPresenter_Factory(myTaskListPresenterMembersInjector);
  }
}
