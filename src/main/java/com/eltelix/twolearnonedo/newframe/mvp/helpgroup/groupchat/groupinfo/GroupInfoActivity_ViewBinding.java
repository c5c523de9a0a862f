/*
 * Binds the group-info screen. recyclerView, swiperefresh and manager_team are stored on the
 * activity. manager_team and menu_fab send clicks to onViewClicked(View). unbind nulls the three
 * fields and removes both listeners, and may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  private View view2131624177;

  private View view2131624246;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // Must run after the content view is set, since the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // The list and its refresh container are looked up with a type check; a mismatch throws
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // manager_team is found once, cast to TextView for the field, and reused as a click source, so
    // both roles share one instance.
    view = Utils.findRequiredView(source, R.id.manager_team, "field 'manager_team' and method 'onViewClicked'");
    target.manager_team = Utils.castView(view, R.id.manager_team, "field 'manager_team'", TextView.class);
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menu_fab only takes clicks and is not exposed to the activity.
    view = Utils.findRequiredView(source, R.id.menu_fab, "method 'onViewClicked'");
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing target locally lets the fields be cleared after this.target is nulled.
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiperefresh = null;
    target.manager_team = null;

    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
  }
}
