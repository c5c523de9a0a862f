/*
 * Wires the team notice detail screen. It finds the header image and the list view and stores them
 * in the TeamNoticeDetailActivity. It also finds six tappable views: edit and remove are stored as
 * fields and also take taps, while comment, like, push and right_tv only take taps. Every tap
 * calls the same onViewClicked(View), so the handler must tell the views apart by the view it
 * receives. unbind nulls the four fields and detaches all six listeners, and it may be called only
 * once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class TeamNoticeDetailActivity_ViewBinding implements Unbinder {
  private TeamNoticeDetailActivity target;

  /**
   * Each of these six fields keeps one tappable view only so that unbind can remove its listener.
   */
  private View view2131624531;

  private View view2131624532;

  private View view2131624533;

  private View view2131624528;

  private View view2131624336;

  private View view2131624648;

  @UiThread
  public TeamNoticeDetailActivity_ViewBinding(TeamNoticeDetailActivity target) {
    // The decor view is used as the root, so every view below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNoticeDetailActivity_ViewBinding(final TeamNoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // edit needs the view both as a field and as a tap target, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of type shows up
    // here at bind time.
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view2131624528 = view;
    // The debouncing listener ignores a second tap that arrives before the first tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", TextView.class);
    view2131624336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // comment, like and push are tap targets only; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.comment, "method 'onViewClicked'");
    view2131624531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'onViewClicked'");
    view2131624532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push, "method 'onViewClicked'");
    view2131624533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // right_tv is looked up in the whole window like the other views, not under some smaller
    // container.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131624648 = view;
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
    TeamNoticeDetailActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views of a layout that is going
    // away.
    target.headImg = null;
    target.recyclerView = null;
    target.edit = null;
    target.remove = null;

    // Listeners are removed in a different order than they were added; each pair is independent,
    // so the order does not matter.
    view2131624531.setOnClickListener(null);
    view2131624531 = null;
    view2131624532.setOnClickListener(null);
    view2131624532 = null;
    view2131624533.setOnClickListener(null);
    view2131624533 = null;
    view2131624528.setOnClickListener(null);
    view2131624528 = null;
    view2131624336.setOnClickListener(null);
    view2131624336 = null;
    view2131624648.setOnClickListener(null);
    view2131624648 = null;
  }
}
