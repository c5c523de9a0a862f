/*
 * Builds AddDingPresenter instances. get() takes the view from mViewProvider, constructs the
 * presenter with it, then runs the members injector so the repository field is filled before the
 * presenter is returned. Both collaborators are fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class AddDingPresenter_Factory implements Factory<AddDingPresenter> {
  private final MembersInjector<AddDingPresenter> addDingPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public AddDingPresenter_Factory(
      MembersInjector<AddDingPresenter> addDingPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert addDingPresenterMembersInjector != null;
    this.addDingPresenterMembersInjector = addDingPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddDingPresenter get() {
    // Order matters: the constructor needs the view, and field injection can only run on the
    // constructed object.
    return MembersInjectors.injectMembers(
        addDingPresenterMembersInjector, new AddDingPresenter(mViewProvider.get()));
  }

  public static Factory<AddDingPresenter> create(
      MembersInjector<AddDingPresenter> addDingPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new AddDingPresenter_Factory(addDingPresenterMembersInjector, mViewProvider);
  }
}
