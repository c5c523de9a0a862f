/*
 * Wires the activity's right toolbar text view to onViewClicked and removes that wiring again on
 * unbind.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  private View rightTvView;

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // Without an explicit root view, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the layout has no right_tv, so that view must exist
    // in the activity layout.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    rightTvView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still pending,
    // which limits double submits.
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
    ChoosePersonActivity target = this.target;
    // A second unbind fails with IllegalStateException, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
