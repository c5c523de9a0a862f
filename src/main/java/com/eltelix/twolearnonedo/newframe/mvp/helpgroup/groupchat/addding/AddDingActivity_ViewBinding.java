/*
 * Binds the add-ding form. addDingSendtypeTv, imgGrid, taskLl and addDingReTv are stored on the
 * activity. Seven other views send their clicks to its onViewClicked(View). None of the clickable
 * views is set as an activity field; each is held privately only so unbind can remove its
 * listener. unbind may run once, after binding, and then nulls the four activity fields.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class AddDingActivity_ViewBinding implements Unbinder {
  private AddDingActivity target;

  private View view2131624110;

  private View view2131624114;

  private View view2131624116;

  private View view2131624112;

  private View view2131624117;

  private View view2131624119;

  private View view2131624121;

  @UiThread
  public AddDingActivity_ViewBinding(AddDingActivity target) {
    // Must be called after the activity sets its content view, because all lookups search the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDingActivity_ViewBinding(final AddDingActivity target, View source) {
    this.target = target;

    View view;
    // The field lookups run before any listener is attached. A missing or mistyped view throws
    // here and leaves earlier fields already assigned.
    target.addDingSendtypeTv = Utils.findRequiredViewAsType(source, R.id.add_ding_sendtype_tv, "field 'addDingSendtypeTv'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.taskLl = Utils.findRequiredViewAsType(source, R.id.task_ll, "field 'taskLl'", LinearLayout.class);
    target.addDingReTv = Utils.findRequiredViewAsType(source, R.id.add_ding_re_tv, "field 'addDingReTv'", TextView.class);
    // add_ding_re has a different id from add_ding_re_tv. A click therefore reaches onViewClicked
    // with the add_ding_re view, not with the stored text view.
    view = Utils.findRequiredView(source, R.id.add_ding_re, "method 'onViewClicked'");
    view2131624110 = view;
    // All seven sources share one handler, so any new click source here also needs handling in
    // onViewClicked based on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ding_bind, "method 'onViewClicked'");
    view2131624114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ding_endtime, "method 'onViewClicked'");
    view2131624116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ding_sendtype, "method 'onViewClicked'");
    view2131624112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ding_chose_bind, "method 'onViewClicked'");
    view2131624117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // remove_task and the sources around it are looked up only inside source. The same id
    // elsewhere in the app does not matter as long as it is unique within this layout.
    view = Utils.findRequiredView(source, R.id.remove_task, "method 'onViewClicked'");
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131624121 = view;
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
    // target is captured locally before being nulled, so the four activity fields can still be
    // cleared.
    AddDingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDingSendtypeTv = null;
    target.imgGrid = null;
    target.taskLl = null;
    target.addDingReTv = null;

    // Listeners are removed in field order, not binding order. Each view is independent, so the
    // order has no effect.
    view2131624110.setOnClickListener(null);
    view2131624110 = null;
    view2131624114.setOnClickListener(null);
    view2131624114 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    view2131624112.setOnClickListener(null);
    view2131624112 = null;
    view2131624117.setOnClickListener(null);
    view2131624117 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624121.setOnClickListener(null);
    view2131624121 = null;
  }
}
