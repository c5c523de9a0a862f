/*
 * Connects PersonalResumeActivity to its layout. It assigns the recycler view and the add button
 * to the activity's fields, and routes clicks on the back row and the title to onViewClicked
 * through debouncing listeners. unbind() reverses all of this.
 */
package com.eltelix.twolearnonedo.personalresume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class PersonalResumeActivity_ViewBinding implements Unbinder {
  private PersonalResumeActivity target;

  private View rlBackView;

  private View titleView;

  @UiThread
  public PersonalResumeActivity_ViewBinding(PersonalResumeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalResumeActivity_ViewBinding(final PersonalResumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup fail with an error naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvResumeAdd = Utils.findRequiredViewAsType(source, R.id.tv_resume_add, "field 'tvResumeAdd'", TextView.class);
    // The back row and the title have no activity field and are kept here only so that unbind()
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvResumeAdd = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
