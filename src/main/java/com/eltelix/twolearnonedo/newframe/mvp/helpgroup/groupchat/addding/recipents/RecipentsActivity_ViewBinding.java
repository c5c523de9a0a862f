/*
 * Routes clicks from right_tv and all_tv to the activity's onViewClicked(View). Neither view is
 * stored on the activity; both are kept privately so unbind can detach their listeners. unbind
 * works once and throws on a second call.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class RecipentsActivity_ViewBinding implements Unbinder {
  private RecipentsActivity target;

  private View view2131624648;

  private View view2131624405;

  @UiThread
  public RecipentsActivity_ViewBinding(RecipentsActivity target) {
    // Uses the decor view as the search root, which only holds the layout after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipentsActivity_ViewBinding(final RecipentsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131624648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both sources use one handler, so the activity must distinguish right_tv from all_tv by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.all_tv, "method 'onViewClicked'");
    view2131624405 = view;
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
    // Nulling target first makes any later unbind throw instead of touching views twice.
    RecipentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131624648.setOnClickListener(null);
    view2131624648 = null;
    view2131624405.setOnClickListener(null);
    view2131624405 = null;
  }
}
