/*
 * Connects the fragment's create_group view to the fragment's no-argument onViewClicked, then
 * disconnects it on unbind. The caller must pass the fragment's inflated root as source. The view
 * is kept in a private field only so unbind can remove its listener.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class HelpGroupFragment_ViewBinding implements Unbinder {
  private HelpGroupFragment target;

  private View view2131624563;

  @UiThread
  public HelpGroupFragment_ViewBinding(final HelpGroupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_group, "method 'onViewClicked'");
    view2131624563 = view;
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
    HelpGroupFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131624563.setOnClickListener(null);
    view2131624563 = null;
  }
}
