package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public class ReadConfirmActivity_ViewBinding implements Unbinder {
  private ReadConfirmActivity target;

  @UiThread
  public ReadConfirmActivity_ViewBinding(ReadConfirmActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadConfirmActivity_ViewBinding(ReadConfirmActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadConfirmActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields stay package-visible so this class can write them; nulling them drops the view
    // references.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
