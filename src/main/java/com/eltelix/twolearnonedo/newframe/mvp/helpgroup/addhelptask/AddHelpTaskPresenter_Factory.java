/*
 * Creates AddHelpTaskPresenter instances for Dagger. Each get() builds a new presenter from the
 * current view provider and then runs the members injector on it. As a result, the repository
 * field is filled only after the constructor has returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class AddHelpTaskPresenter_Factory implements Factory<AddHelpTaskPresenter> {
  private final MembersInjector<AddHelpTaskPresenter> addHelpTaskPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public AddHelpTaskPresenter_Factory(
      MembersInjector<AddHelpTaskPresenter> addHelpTaskPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These asserts fire only when Java assertions are enabled.
    assert addHelpTaskPresenterMembersInjector != null;
    this.addHelpTaskPresenterMembersInjector = addHelpTaskPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddHelpTaskPresenter get() {
    // MembersInjectors.injectMembers injects the fields and returns the same instance, so
    // construction and field injection happen in one call.
    return MembersInjectors.injectMembers(
        addHelpTaskPresenterMembersInjector, new AddHelpTaskPresenter(mViewProvider.get()));
  }

  public static Factory<AddHelpTaskPresenter> create(
      MembersInjector<AddHelpTaskPresenter> addHelpTaskPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new AddHelpTaskPresenter_Factory(addHelpTaskPresenterMembersInjector, mViewProvider);
  }
}
