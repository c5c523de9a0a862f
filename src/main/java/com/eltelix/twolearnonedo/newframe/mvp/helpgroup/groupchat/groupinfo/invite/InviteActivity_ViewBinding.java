/*
 * Binds the invite screen. Four search TextViews are stored on the activity and also take clicks.
 * right_tv only takes clicks. All five send the clicked view to onViewClicked(View). Each
 * clickable view is kept privately for unbind, which nulls the four fields, removes the listeners,
 * and throws if repeated.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View view2131624248;

  private View view2131624249;

  private View view2131624250;

  private View view2131624251;

  private View view2131624616;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches the decor view, so it only works once the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // Each search view is found once and then cast to TextView, so the field and the listener
    // share one instance. A missing id throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.search_per_fir, "field 'searchPerFir' and method 'onViewClicked'");
    target.searchPerFir = Utils.castView(view, R.id.search_per_fir, "field 'searchPerFir'", TextView.class);
    view2131624248 = view;
    // Every listener forwards the clicked view, so onViewClicked must branch on it to tell the
    // four search views and right_tv apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_per_sec, "field 'searchPerSec' and method 'onViewClicked'");
    target.searchPerSec = Utils.castView(view, R.id.search_per_sec, "field 'searchPerSec'", TextView.class);
    view2131624249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_area, "field 'searchArea' and method 'onViewClicked'");
    target.searchArea = Utils.castView(view, R.id.search_area, "field 'searchArea'", TextView.class);
    view2131624250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_comm, "field 'searchComm' and method 'onViewClicked'");
    target.searchComm = Utils.castView(view, R.id.search_comm, "field 'searchComm'", TextView.class);
    view2131624251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // right_tv only takes clicks and gets no activity field.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131624616 = view;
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
    // Nulling target before the cleanup makes a second unbind throw.
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchPerFir = null;
    target.searchPerSec = null;
    target.searchArea = null;
    target.searchComm = null;

    // Removing each listener releases the anonymous listeners that hold target.
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624249.setOnClickListener(null);
    view2131624249 = null;
    view2131624250.setOnClickListener(null);
    view2131624250 = null;
    view2131624251.setOnClickListener(null);
    view2131624251 = null;
    view2131624616.setOnClickListener(null);
    view2131624616 = null;
  }
}
