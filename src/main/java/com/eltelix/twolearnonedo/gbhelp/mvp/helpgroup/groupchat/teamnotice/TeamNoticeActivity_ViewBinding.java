/*
 * Connects clicks on the right_tv view to TeamNoticeActivity.onViewClicked and removes that
 * connection on unbind. The one-argument constructor searches the activity window's decor view.
 * DebouncingOnClickListener ignores clicks that follow too quickly after one it has just handled.
 * Calling unbind twice throws IllegalStateException.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class TeamNoticeActivity_ViewBinding implements Unbinder {
  private TeamNoticeActivity target;

  private View view2131755746;

  @UiThread
  public TeamNoticeActivity_ViewBinding(TeamNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNoticeActivity_ViewBinding(final TeamNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if right_tv is missing from the layout; the text names the bound method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131755746 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755746.setOnClickListener(null);
    view2131755746 = null;
  }
}
