/*
 * Butter Knife binding for ReadConfirmActivity. It looks up the tab bar and pager by id in a view
 * tree, stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ReadConfirmActivity_ViewBinding implements Unbinder {
  private ReadConfirmActivity target;

  @UiThread
  public ReadConfirmActivity_ViewBinding(ReadConfirmActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadConfirmActivity_ViewBinding(ReadConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // edits must keep these ids and types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadConfirmActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
