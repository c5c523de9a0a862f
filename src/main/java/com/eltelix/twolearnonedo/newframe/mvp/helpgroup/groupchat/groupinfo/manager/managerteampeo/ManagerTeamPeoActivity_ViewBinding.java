/*
 * Wires the activity's views and its click handler. The constructor looks up the tab layout, pager
 * and right-hand text in the given view tree and assigns them to the activity's fields. It also
 * routes clicks on the text to onViewClicked. unbind clears all of this again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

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

public class ManagerTeamPeoActivity_ViewBinding implements Unbinder
{
  private ManagerTeamPeoActivity target;

  private View rightTvView;

  @UiThread
  public ManagerTeamPeoActivity_ViewBinding(ManagerTeamPeoActivity target)
  {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerTeamPeoActivity_ViewBinding(final ManagerTeamPeoActivity target,
                                            View source)
  {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A required lookup throws if the id is missing from the layout, instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ManagerTeamPeoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rightTv = null;

    // The listener is removed so the view no longer calls back into the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
