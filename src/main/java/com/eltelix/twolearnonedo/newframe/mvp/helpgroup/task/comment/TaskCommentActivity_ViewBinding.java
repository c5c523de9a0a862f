/*
 * Finds the ed_input text box in a root view and stores it in the TaskCommentActivity. It also
 * sends taps on iv_comment to the activity's no-argument onViewClicked. unbind nulls the text box
 * field and detaches that listener.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * Binds the annotated views of TaskCommentActivity and its click handler, and clears them on unbind.
 */
public class TaskCommentActivity_ViewBinding implements Unbinder {
  private TaskCommentActivity target;

  /**
   * Holds the tapped view only so that unbind can remove its listener later.
   */
  private View ivCommentView;

  @UiThread
  public TaskCommentActivity_ViewBinding(TaskCommentActivity target) {
    // Binding by activity means the search covers the whole window below its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCommentActivity_ViewBinding(final TaskCommentActivity target, View source) {
    this.target = target;

    View view;
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
    // iv_comment is not stored in the activity; only its tap is used.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, because this is the only tap target in the screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCommentActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edInput = null;

    // Detaching the listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
  }
}
