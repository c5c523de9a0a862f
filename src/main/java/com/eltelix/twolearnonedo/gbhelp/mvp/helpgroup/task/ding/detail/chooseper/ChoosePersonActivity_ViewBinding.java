/*
 * Wires ChoosePersonActivity's right_tv view to its onViewClicked method, and removes that
 * listener again on unbind.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  private View rightTv;

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // Uses the window's decor view as the root when searching for right_tv.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming onViewClicked if the layout has no right_tv.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    rightTv = view;
    // The listener is debounced, so taps that arrive together call onViewClicked once.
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
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightTv.setOnClickListener(null);
    rightTv = null;
  }
}
