/*
 * Binds the poor-member detail screen. remove, addFriend, chat and editPersonInfo are stored on
 * the activity as ImageViews. The first three, plus check_family, check_respon_per and
 * check_image, send clicks to onViewClicked(View). unbind nulls the four fields and removes all
 * six listeners, once only.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class PoorMemDetailActivity_ViewBinding implements Unbinder {
  private PoorMemDetailActivity target;

  private View view2131624364;

  private View view2131624363;

  private View view2131624365;

  private View view2131624327;

  private View view2131624326;

  private View view2131624325;

  @UiThread
  public PoorMemDetailActivity_ViewBinding(PoorMemDetailActivity target) {
    // The decor view is searched, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoorMemDetailActivity_ViewBinding(final PoorMemDetailActivity target, View source) {
    this.target = target;

    View view;
    // remove is found once, cast to ImageView for the field, and reused as a click source. A
    // missing or mistyped view throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", ImageView.class);
    view2131624327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onViewClicked'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", ImageView.class);
    view2131624326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chat' and method 'onViewClicked'");
    target.chat = Utils.castView(view, R.id.chat, "field 'chat'", ImageView.class);
    view2131624325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editPersonInfo is only stored, with no listener. Clicks on it never reach onViewClicked, and
    // unbind only nulls it.
    target.editPersonInfo = Utils.findRequiredViewAsType(source, R.id.edit_person_info, "field 'editPersonInfo'", ImageView.class);
    // The three check views only take clicks and are kept privately so their listeners can be
    // detached.
    view = Utils.findRequiredView(source, R.id.check_family, "method 'onViewClicked'");
    view2131624364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_respon_per, "method 'onViewClicked'");
    view2131624363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_image, "method 'onViewClicked'");
    view2131624365 = view;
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
    // target is read into a local before being nulled, so the fields can still be cleared and a
    // repeat call throws.
    PoorMemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remove = null;
    target.addFriend = null;
    target.chat = null;
    target.editPersonInfo = null;

    // Removing the listeners drops the references to target that each anonymous listener holds.
    view2131624364.setOnClickListener(null);
    view2131624364 = null;
    view2131624363.setOnClickListener(null);
    view2131624363 = null;
    view2131624365.setOnClickListener(null);
    view2131624365 = null;
    view2131624327.setOnClickListener(null);
    view2131624327 = null;
    view2131624326.setOnClickListener(null);
    view2131624326 = null;
    view2131624325.setOnClickListener(null);
    view2131624325 = null;
  }
}
