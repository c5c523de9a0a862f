/*
 * Binds TeamNoticeUploadActivity's image grid and two text fields to their views in the layout and
 * routes clicks on the submit button to onViewClicked. unbind clears those fields and the listener
 * again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class TeamNoticeUploadActivity_ViewBinding implements Unbinder {
  private TeamNoticeUploadActivity target;

  private View view2131755508;

  @UiThread
  public TeamNoticeUploadActivity_ViewBinding(TeamNoticeUploadActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNoticeUploadActivity_ViewBinding(final TeamNoticeUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", ImagePickFragment.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener later.
    view2131755508 = view;
    // The debouncing listener drops clicks that follow each other too quickly, so one tap does not
    // submit twice.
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
    TeamNoticeUploadActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.title = null;
    target.content = null;

    view2131755508.setOnClickListener(null);
    view2131755508 = null;
  }
}
