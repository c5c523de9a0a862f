/*
 * Binds TalkDetailActivity's views by id. The constructor looks up each required view under the
 * given root, writes it into the activity's field, and hooks the title and back views to
 * onViewClicked through debouncing click listeners. unbind reverses this by clearing the fields
 * and listeners, and it can run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class TalkDetailActivity_ViewBinding implements Unbinder {
  private TalkDetailActivity target;

  private View metaTitleView;
  private View backView;
  @UiThread
  public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDetailActivity_ViewBinding(final TalkDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the id is not found under the root.
    view = Utils.findRequiredView(source, R.id.meet_title, "field 'meet_title' and method 'onViewClicked'");
    target.meet_title = Utils.castView(view, R.id.meet_title, "field 'meet_title'", TextView.class);
    // Kept so unbind can remove its click listener.
    metaTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.meet_title_top = Utils.findRequiredViewAsType(source, R.id.meet_title_top, "field 'meet_title_top'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.meetandclass_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meet_title = null;
    target.meet_title_top = null;
    target.starttime = null;
    target.endtime = null;
    target.content = null;

    metaTitleView.setOnClickListener(null);
    metaTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
