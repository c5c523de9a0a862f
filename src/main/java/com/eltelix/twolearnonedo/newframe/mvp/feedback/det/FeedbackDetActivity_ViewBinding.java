/*
 * Finds the recyclerView and content views in the activity's window and writes them into the
 * activity's fields. unbind sets those fields back to null.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class FeedbackDetActivity_ViewBinding implements Unbinder {
  private FeedbackDetActivity target;

  @UiThread
  public FeedbackDetActivity_ViewBinding(FeedbackDetActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDetActivity_ViewBinding(FeedbackDetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled. A second unbind
    // throws.
    FeedbackDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.content = null;
  }
}
