/*
 * Finds the edit_name text box and the right_tv view under a root view. The text box is stored in
 * the AddTeamActivity, and a tap on right_tv is forwarded to the activity's onViewClicked with the
 * tapped view. unbind later undoes both, and it may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class AddTeamActivity_ViewBinding implements Unbinder {
  private AddTeamActivity target;

  private View view2131624616;

  @UiThread
  public AddTeamActivity_ViewBinding(AddTeamActivity target) {
    // The one-argument form searches the whole activity window from its decor view, so the content
    // view must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeamActivity_ViewBinding(final AddTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not an EditText; the quoted text
    // names the field in that error.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131624616 = view;
    // The debouncing listener drops a repeat tap that comes in before the first one has been
    // handled.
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
    AddTeamActivity target = this.target;
    // target is set to null on the first call, so a second unbind is caught here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;

    // Removing the listener lets the view drop the anonymous listener, which captures target.
    view2131624616.setOnClickListener(null);
    view2131624616 = null;
  }
}
