/*
 * Binds the fragment's floating action menu field to the menu_fab view found under the given root
 * view, and clears that field again on unbind.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.eltelix.twolearnonedo.R;

public class SelfTaskFragment_ViewBinding implements Unbinder {
  private SelfTaskFragment target;

  @UiThread
  public SelfTaskFragment_ViewBinding(SelfTaskFragment target, View source) {
    this.target = target;

    // The required lookup throws if menu_fab is missing from the layout or is not a
    // FloatingActionMenu.
    target.menuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menuFab'", FloatingActionMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfTaskFragment target = this.target;
    // The target is nulled below, so a second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuFab = null;
  }
}
