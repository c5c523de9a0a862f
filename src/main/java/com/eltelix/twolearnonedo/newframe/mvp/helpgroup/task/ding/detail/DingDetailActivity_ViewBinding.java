/*
 * Connects DingDetailActivity's view fields to views found by id, and sends clicks on six of them
 * to onViewClicked. The constructor looks up every id in the source view; a missing view or a view
 * of the wrong type stops binding with an exception. It also keeps the six clickable views. unbind
 * nulls every activity field and removes those listeners. It may run once per binding, and a
 * second call throws.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class DingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null to detect a repeated call.
   */
  private DingDetailActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners it installed.
   */
  private View imageClickView;
  private View sureRecClickView;
  private View sureTvClickView;
  private View actionFinishClickView;
  private View isendTvClickView;
  private View submitClickView;

  @UiThread
  public DingDetailActivity_ViewBinding(DingDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDetailActivity_ViewBinding(final DingDetailActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the untyped lookup comes first, because the same view needs both the
    // cast into the field and the click listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views need only a typed lookup into the field.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.headDate = Utils.findRequiredViewAsType(source, R.id.head_date, "field 'headDate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_rec, "field 'sureRec' and method 'onViewClicked'");
    target.sureRec = Utils.castView(view, R.id.sure_rec, "field 'sureRec'", TextView.class);
    sureRecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.isreadTv = Utils.findRequiredViewAsType(source, R.id.isread_tv, "field 'isreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionUpDt = Utils.findRequiredViewAsType(source, R.id.action_up_dt, "field 'actionUpDt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'actionFinish' and method 'onViewClicked'");
    target.actionFinish = Utils.castView(view, R.id.action_finish, "field 'actionFinish'", TextView.class);
    actionFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isend_tv, "field 'isendTv' and method 'onViewClicked'");
    target.isendTv = Utils.castView(view, R.id.isend_tv, "field 'isendTv'", TextView.class);
    isendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionLl = Utils.findRequiredViewAsType(source, R.id.action_ll, "field 'actionLl'", LinearLayout.class);
    target.upFinLl = Utils.findRequiredViewAsType(source, R.id.up_fin_ll, "field 'upFinLl'", LinearLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.reciRecyclerView = Utils.findRequiredViewAsType(source, R.id.reci_recyclerView, "field 'reciRecyclerView'", RecyclerView.class);
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.commRecyclerView = Utils.findRequiredViewAsType(source, R.id.comm_recyclerView, "field 'commRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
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
    DingDetailActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the failure check above holds even if a later step
    // throws.
    this.target = null;

    // Each field is nulled so the activity no longer holds views after unbind; code that touches
    // these fields afterwards gets null.
    target.image = null;
    target.headImg = null;
    target.headName = null;
    target.headDate = null;
    target.content = null;
    target.recyclerView = null;
    target.sureRec = null;
    target.endDate = null;
    target.isreadTv = null;
    target.sureTv = null;
    target.actionUpDt = null;
    target.actionFinish = null;
    target.isendTv = null;
    target.actionLl = null;
    target.upFinLl = null;
    target.countTv = null;
    target.reciRecyclerView = null;
    target.recordRecyclerView = null;
    target.commRecyclerView = null;
    target.submit = null;

    // The anonymous listeners reference the activity, so removing them stops the views from
    // holding the activity.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    sureRecClickView.setOnClickListener(null);
    sureRecClickView = null;
    sureTvClickView.setOnClickListener(null);
    sureTvClickView = null;
    actionFinishClickView.setOnClickListener(null);
    actionFinishClickView = null;
    isendTvClickView.setOnClickListener(null);
    isendTvClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
