/*
 * Binds the add-task screen. Its image picker and four text views are found in a root view and
 * stored on the activity. Seven views, four of them shared with those fields, send their clicks to
 * the activity's onViewClicked(View). Every clickable view is also kept in a private field so
 * unbind can detach its listener before the activity's fields are nulled. Binding has to happen
 * first, and unbind may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class AddHelpTaskActivity_ViewBinding implements Unbinder {
  private AddHelpTaskActivity target;

  private View view2131624121;

  private View view2131624122;

  private View view2131624123;

  private View view2131624124;

  private View view2131624125;

  private View view2131624126;

  private View view2131624127;

  @UiThread
  public AddHelpTaskActivity_ViewBinding(AddHelpTaskActivity target) {
    // Searches the window's decor view, so this may only be called after the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpTaskActivity_ViewBinding(final AddHelpTaskActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and checks its type in one step. A missing id or a view that is not an
    // ImagePickFragment throws IllegalStateException naming imgGrid.
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    // taskType1 is both a field and a click source. The view is found once and then cast, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.task_type1, "field 'taskType1' and method 'onViewClicked'");
    target.taskType1 = Utils.castView(view, R.id.task_type1, "field 'taskType1'", TextView.class);
    view2131624122 = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must tell
    // the sources apart by that view. The debouncing listener also drops further clicks on bound
    // views until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_type2, "field 'taskType2' and method 'onViewClicked'");
    target.taskType2 = Utils.castView(view, R.id.task_type2, "field 'taskType2'", TextView.class);
    view2131624123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_type3, "field 'taskType3' and method 'onViewClicked'");
    target.taskType3 = Utils.castView(view, R.id.task_type3, "field 'taskType3'", TextView.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_respo_p, "field 'taskRespoP' and method 'onViewClicked'");
    target.taskRespoP = Utils.castView(view, R.id.task_respo_p, "field 'taskRespoP'", TextView.class);
    view2131624127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit and the two time rows only take clicks. They are stored for unbind but are never set
    // as activity fields.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131624121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_starttime_ll, "method 'onViewClicked'");
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_endtime_ll, "method 'onViewClicked'");
    view2131624126 = view;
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
    // target is copied to a local before the field is nulled, so the activity's view fields can
    // still be cleared below.
    AddHelpTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.taskType1 = null;
    target.taskType2 = null;
    target.taskType3 = null;
    target.taskRespoP = null;

    // Each anonymous listener holds target. Removing the listeners keeps views that outlive the
    // binding from keeping the activity reachable.
    view2131624121.setOnClickListener(null);
    view2131624121 = null;
    view2131624122.setOnClickListener(null);
    view2131624122 = null;
    view2131624123.setOnClickListener(null);
    view2131624123 = null;
    view2131624124.setOnClickListener(null);
    view2131624124 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;
    view2131624126.setOnClickListener(null);
    view2131624126 = null;
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
  }
}
