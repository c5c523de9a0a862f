/*
 * Wires the activity's view fields and submit click handler from a root view, which defaults to
 * the window's decor view, and undoes that in unbind. The submit view is kept in its own field so
 * unbind can clear its listener.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class DingDynamicActivity_ViewBinding implements Unbinder {
  private DingDynamicActivity target;

  private View view2131755508;

  @UiThread
  public DingDynamicActivity_ViewBinding(DingDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDynamicActivity_ViewBinding(final DingDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131755508 = view;
    // The debouncing listener drops rapid repeated taps before onViewClicked runs.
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.content = null;

    view2131755508.setOnClickListener(null);
    view2131755508 = null;
  }
}
