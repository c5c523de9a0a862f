/*
 * Builds an AddTalkPresenter by taking a view from the MvpView provider, passing it to the
 * constructor, and then running the members injector to set the repository field. Each get
 * therefore yields a new presenter tied to whatever view the provider returns at that moment.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class AddTalkPresenter_Factory implements Factory<AddTalkPresenter> {
  private final MembersInjector<AddTalkPresenter> addTalkPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public AddTalkPresenter_Factory(MembersInjector<AddTalkPresenter> addTalkPresenterMembersInjector, Provider<MvpView> mViewProvider) {  
    assert addTalkPresenterMembersInjector != null;
    this.addTalkPresenterMembersInjector = addTalkPresenterMembersInjector;
    // Both dependencies are checked only when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddTalkPresenter get() {  
    // The view is needed at construction because mView is final. The repository is added
    // afterwards by the injector.
    return MembersInjectors.injectMembers(addTalkPresenterMembersInjector, new AddTalkPresenter(mViewProvider.get()));
  }

  public static Factory<AddTalkPresenter> create(MembersInjector<AddTalkPresenter> addTalkPresenterMembersInjector, Provider<MvpView> mViewProvider) {  
      return new AddTalkPresenter_Factory(addTalkPresenterMembersInjector, mViewProvider);  
  }
}
