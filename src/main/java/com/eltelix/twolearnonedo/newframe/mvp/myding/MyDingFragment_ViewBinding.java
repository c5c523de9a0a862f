/*
 * Binds and clears the two views of MyDingFragment. The constructor finds the tab layout and the
 * pager by id in the given root view and stores them on the fragment, and unbind drops those
 * references. Binding must happen before the fragment uses the views, and unbind may run only
 * once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class MyDingFragment_ViewBinding implements Unbinder {
  private MyDingFragment target;

  @UiThread
  public MyDingFragment_ViewBinding(MyDingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout without these ids breaks at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDingFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
