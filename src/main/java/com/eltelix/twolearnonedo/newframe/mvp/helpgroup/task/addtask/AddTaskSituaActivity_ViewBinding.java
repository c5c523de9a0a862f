/*
 * Connects the activity's image grid, text field and submit click to views found under a source
 * view, and undoes that in unbind. Construction must run after the activity's layout is set,
 * because a missing required view makes the lookup throw.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class AddTaskSituaActivity_ViewBinding implements Unbinder {
  private AddTaskSituaActivity target;

  private View view2131755508;

  @UiThread
  public AddTaskSituaActivity_ViewBinding(AddTaskSituaActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskSituaActivity_ViewBinding(final AddTaskSituaActivity target, View source) {
    this.target = target;

    View view;
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131755508 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onViewClicked once.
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
    // A second unbind throws, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgGrid = null;
    target.content = null;

    // Removes the listener so the submit view no longer keeps a reference to the activity.
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
  }
}
