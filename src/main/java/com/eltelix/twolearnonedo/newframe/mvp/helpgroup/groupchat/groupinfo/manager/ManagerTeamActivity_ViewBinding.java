/*
 * Binds the team-management screen. recyclerView and swiperefresh are stored on the activity, and
 * add_ll sends clicks to onViewClicked(View). unbind nulls both fields, detaches the listener, and
 * may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ManagerTeamActivity_ViewBinding implements Unbinder {
  private ManagerTeamActivity target;

  private View view2131624295;

  @UiThread
  public ManagerTeamActivity_ViewBinding(ManagerTeamActivity target) {
    // Must be called after the content view is set, since lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerTeamActivity_ViewBinding(final ManagerTeamActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // add_ll only takes clicks and is kept privately so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.add_ll, "method 'onViewClicked'");
    view2131624295 = view;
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
    // target is captured before being nulled, so the fields can be cleared and a repeated call
    // throws.
    ManagerTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiperefresh = null;

    view2131624295.setOnClickListener(null);
    view2131624295 = null;
  }
}
