/*
 * Binds ImagePickFragment's recyclerView field to the view with id recyclerView, and clears the
 * field again on unbind. A binding can be cleared only once.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class ImagePickFragment_ViewBinding implements Unbinder {
  private ImagePickFragment target;

  @UiThread
  public ImagePickFragment_ViewBinding(ImagePickFragment target) {
    // The fragment is itself a View, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public ImagePickFragment_ViewBinding(ImagePickFragment target, View source) {
    this.target = target;

    // Fails if no view with that id exists under source or if that view is not a RecyclerView. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind throw instead of running
    // again.
    this.target = null;

    target.recyclerView = null;
  }
}
