/*
 * Fills the activity's `presenter` field from a held `Provider`, which is fetched anew on every
 * injection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivity_MembersInjector implements MembersInjector<GroupInfoActivity> {
  private final Provider<GroupInfoPresenter> presenterProvider;

  public GroupInfoActivity_MembersInjector(Provider<GroupInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupInfoActivity> create(
      Provider<GroupInfoPresenter> presenterProvider) {
    return new GroupInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupInfoActivity instance) {
    // Rejects a null target with a `NullPointerException`, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant does not check for null; a null instance fails on the field write instead.
   */
  public static void injectPresenter(
      GroupInfoActivity instance, Provider<GroupInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
