/*
 * Links the activity's annotated fields to views found under a root view and sends clicks on the
 * right-hand text to onViewClicked. All lookups happen once, in the constructor. unbind clears the
 * fields and detaches the listener again.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ManagerTeamPeoActivity_ViewBinding implements Unbinder {
  private ManagerTeamPeoActivity target;

  private View view2131755746;

  @UiThread
  public ManagerTeamPeoActivity_ViewBinding(ManagerTeamPeoActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerTeamPeoActivity_ViewBinding(final ManagerTeamPeoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view has another type, so a layout change
    // fails here instead of at first use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener.
    view2131755746 = view;
    // The debouncing listener ignores a second click that comes right after the first, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerTeamPeoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rightTv = null;

    // Removing the listener drops its hidden reference to the activity.
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
  }
}
