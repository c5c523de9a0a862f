/*
 * Finds the floating action menu by its id, assigns it to the activity's menuFab field, and clears
 * that field again on unbind.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.eltelix.twolearnonedo.R;

public class CheckImgActivity_ViewBinding implements Unbinder {
  private CheckImgActivity target;

  @UiThread
  public CheckImgActivity_ViewBinding(CheckImgActivity target) {
    // With only the activity given, the window's decor view is the root of the search, so the
    // whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImgActivity_ViewBinding(CheckImgActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is not found or the view is not a
    // FloatingActionMenu.
    target.menuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menuFab'", FloatingActionMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckImgActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuFab = null;
  }
}
