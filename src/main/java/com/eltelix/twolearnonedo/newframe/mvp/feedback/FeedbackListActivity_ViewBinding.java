/*
 * Finds the ll_group_answer_commit view in the activity and routes its clicks to onViewClicked.
 * unbind detaches the listener and drops both references.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
  private FeedbackListActivity target;

  private View answerCommitView;

  @UiThread
  public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ll_group_answer_commit, "method 'onViewClicked'");
    answerCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // opens the submit screen once.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    answerCommitView.setOnClickListener(null);
    answerCommitView = null;
  }
}
