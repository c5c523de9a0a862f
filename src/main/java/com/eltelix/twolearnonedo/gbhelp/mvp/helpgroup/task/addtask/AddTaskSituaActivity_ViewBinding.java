/*
 * Butter Knife binding that links the activity's layout to its fields and submit button. The
 * one-argument constructor binds against the window's decor view. It finds the grid and text field
 * by id with a type check and attaches a debounced click listener that calls onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickFragment;

public class AddTaskSituaActivity_ViewBinding implements Unbinder {
  private AddTaskSituaActivity target;

  private View submitView;

  @UiThread
  public AddTaskSituaActivity_ViewBinding(AddTaskSituaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskSituaActivity_ViewBinding(final AddTaskSituaActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so one press does not send the same
    // submission twice.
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
    AddTaskSituaActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.content = null;

    // Removing the listener drops its hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
