package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * Binds the annotated views of SubmitFeedbackActivity and its click handler, and clears them on unbind.
 */
public class SubmitFeedbackActivity_ViewBinding implements Unbinder {
  private SubmitFeedbackActivity target;

  private View submitView;

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(SubmitFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(final SubmitFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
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
    SubmitFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
