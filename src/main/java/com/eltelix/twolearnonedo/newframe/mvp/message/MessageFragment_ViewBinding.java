/*
 * Stores the tab strip and the page view found under a given root view in two fields of the
 * MessageFragment, and nulls both on unbind. It listens to no taps, so no view references are kept
 * beyond the fragment's fields.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * Binds the annotated views of MessageFragment, and clears them on unbind.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Unlike the activity bindings, there is no form without a root view; the caller must pass the
   * fragment's own inflated view.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, with the quoted field name in
    // the error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
