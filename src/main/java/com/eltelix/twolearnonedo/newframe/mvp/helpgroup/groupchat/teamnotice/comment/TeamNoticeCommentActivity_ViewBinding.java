/*
 * Finds the ed_input text box and the btn_submit view under a root view. The text box goes into
 * the TeamNoticeCommentActivity's edInput field. Taps on btn_submit call the activity's
 * no-argument onViewClicked, so the handler does not learn which view was tapped. unbind clears
 * the field and the listener once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class TeamNoticeCommentActivity_ViewBinding implements Unbinder {
  private TeamNoticeCommentActivity target;

  private View view2131624524;

  @UiThread
  public TeamNoticeCommentActivity_ViewBinding(TeamNoticeCommentActivity target) {
    // Uses the window's decor view as the search root, so this may only run after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNoticeCommentActivity_ViewBinding(final TeamNoticeCommentActivity target, View source) {
    this.target = target;

    View view;
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
    // The lookup throws if btn_submit is absent; the quoted text appears in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131624524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNoticeCommentActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edInput = null;

    // Without this, the button would keep a listener that points at the finished activity.
    view2131624524.setOnClickListener(null);
    view2131624524 = null;
  }
}
