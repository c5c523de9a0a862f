/*
 * Binds the image-upload form. imgGrid, dateTv and the content EditText are stored on the
 * activity. submit and task_starttime_ll send clicks to onViewClicked(View). unbind nulls the
 * three fields, detaches both listeners, and may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class UploadImgActivity_ViewBinding implements Unbinder {
  private UploadImgActivity target;

  private View view2131624121;

  private View view2131624125;

  @UiThread
  public UploadImgActivity_ViewBinding(UploadImgActivity target) {
    // Requires the content view to be set, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImgActivity_ViewBinding(final UploadImgActivity target, View source) {
    this.target = target;

    View view;
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    // dateTv is read from the view with id date, so the field name and the id differ.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    // content must be an EditText; any other type throws IllegalStateException.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // submit and task_starttime_ll share one handler, so the activity distinguishes them by the
    // clicked view.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Captured locally so the fields can be cleared after the null check marks the binding as
    // cleared.
    UploadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.dateTv = null;
    target.content = null;

    view2131624121.setOnClickListener(null);
    view2131624121 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;
  }
}
