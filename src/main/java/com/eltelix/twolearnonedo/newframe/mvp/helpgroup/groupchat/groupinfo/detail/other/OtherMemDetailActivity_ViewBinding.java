/*
 * Binds the other-member detail screen. addFriend, remove, chat and editPersonInfo are stored on
 * the activity as ImageViews and also take clicks. edit_remark only takes clicks. All five send
 * the clicked view to onViewClicked(View). unbind nulls the four fields, detaches every listener,
 * and throws on a second call.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class OtherMemDetailActivity_ViewBinding implements Unbinder {
  private OtherMemDetailActivity target;

  private View view2131624323;

  private View view2131624327;

  private View view2131624326;

  private View view2131624324;

  private View view2131624325;

  @UiThread
  public OtherMemDetailActivity_ViewBinding(OtherMemDetailActivity target) {
    // Searches the decor view, so it requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMemDetailActivity_ViewBinding(final OtherMemDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each field-and-click view is found once and cast. A missing id or a view that is not an
    // ImageView throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onViewClicked'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", ImageView.class);
    view2131624326 = view;
    // One handler serves all five sources, and the debouncing listener drops further clicks on
    // bound views until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", ImageView.class);
    view2131624327 = view;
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
    // Unlike the poor-member screen, editPersonInfo here also receives a click listener.
    view = Utils.findRequiredView(source, R.id.edit_person_info, "field 'editPersonInfo' and method 'onViewClicked'");
    target.editPersonInfo = Utils.castView(view, R.id.edit_person_info, "field 'editPersonInfo'", ImageView.class);
    view2131624324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edit_remark is stored privately only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.edit_remark, "method 'onViewClicked'");
    view2131624323 = view;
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
    // A null target means bindings were already cleared, and the call throws.
    OtherMemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFriend = null;
    target.remove = null;
    target.chat = null;
    target.editPersonInfo = null;

    // Clearing listeners releases the anonymous listeners that hold target.
    view2131624323.setOnClickListener(null);
    view2131624323 = null;
    view2131624327.setOnClickListener(null);
    view2131624327 = null;
    view2131624326.setOnClickListener(null);
    view2131624326 = null;
    view2131624324.setOnClickListener(null);
    view2131624324 = null;
    view2131624325.setOnClickListener(null);
    view2131624325 = null;
  }
}
