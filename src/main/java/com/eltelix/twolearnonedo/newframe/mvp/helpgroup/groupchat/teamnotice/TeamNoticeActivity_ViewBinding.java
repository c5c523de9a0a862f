/*
 * Hooks the activity's right_tv view to onViewClicked through a debouncing click listener and
 * removes that hook in unbind. The one-argument constructor looks the view up from the window's
 * decor view, so the content view must already be set.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class TeamNoticeActivity_ViewBinding implements Unbinder {
  private TeamNoticeActivity target;

  private View view2131755767;

  @UiThread
  public TeamNoticeActivity_ViewBinding(TeamNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNoticeActivity_ViewBinding(final TeamNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if right_tv is missing from the layout; the string describes the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131755767 = view;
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
    // unbind works only once; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the view's reference back to the activity.
    view2131755767.setOnClickListener(null);
    view2131755767 = null;
  }
}
