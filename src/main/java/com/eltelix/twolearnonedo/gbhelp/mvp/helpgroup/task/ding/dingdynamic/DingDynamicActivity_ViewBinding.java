/*
 * Connects the activity's imgGrid and content fields and its submit button to views found under a
 * source view, and undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as the source, so the layout must already be set when binding runs.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickFragment;

public class DingDynamicActivity_ViewBinding implements Unbinder {
  private DingDynamicActivity target;

  private View submitView;

  @UiThread
  public DingDynamicActivity_ViewBinding(DingDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDynamicActivity_ViewBinding(final DingDynamicActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked only once.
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
    DingDynamicActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.content = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
