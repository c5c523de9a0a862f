/*
 * Creates a TalkPresenter with its no-argument constructor and then runs the given members
 * injector on it. Each get therefore returns a new presenter whose repository field is already
 * set.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalkPresenter_Factory implements Factory<TalkPresenter> {
  private final MembersInjector<TalkPresenter> talkPresenterMembersInjector;

  public TalkPresenter_Factory(MembersInjector<TalkPresenter> talkPresenterMembersInjector) {  
    // Checked only when assertions are enabled.
    assert talkPresenterMembersInjector != null;
    this.talkPresenterMembersInjector = talkPresenterMembersInjector;
  }

  @Override
  public TalkPresenter get() {  
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(talkPresenterMembersInjector, new TalkPresenter());
  }

  public static Factory<TalkPresenter> create(MembersInjector<TalkPresenter> talkPresenterMembersInjector) {  
      return new TalkPresenter_Factory(talkPresenterMembersInjector);  
  }
}
