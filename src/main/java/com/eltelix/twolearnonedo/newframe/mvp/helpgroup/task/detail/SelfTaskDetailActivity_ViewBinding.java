/*
 * Wires the self task detail screen. It stores five views in the SelfTaskDetailActivity: the
 * floating menu, the tab strip, the page view, the list and the check detail image. It then sends
 * taps from five more views (image_ll, check_detail_ll and the three fab items) to one
 * onViewClicked(View), which tells them apart by the view passed in. The five listener views are
 * kept in fields only so that unbind can detach them. unbind clears all ten references and works
 * just once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.github.clans.fab.FloatingActionMenu;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * Binds the annotated views of SelfTaskDetailActivity and its click handler, and clears them on unbind.
 */
public class SelfTaskDetailActivity_ViewBinding implements Unbinder {
  private SelfTaskDetailActivity target;

  /**
   * One field per tappable view; the activity itself gets no field for these.
   */
  private View imageLlView;

  private View checkDetailLlView;

  private View fab1View;

  private View fab2View;

  private View fab3View;

  @UiThread
  public SelfTaskDetailActivity_ViewBinding(SelfTaskDetailActivity target) {
    // Searching from the decor view requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfTaskDetailActivity_ViewBinding(final SelfTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if its id is missing or the view has another type. So a
    // layout that lacks, for example, menu_fab fails here instead of at first use.
    target.menuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menuFab'", FloatingActionMenu.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.checkDetailIv = Utils.findRequiredViewAsType(source, R.id.check_detail_iv, "field 'checkDetailIv'", ImageView.class);
    // image_ll and check_detail_ll are containers that only take taps; the activity reads
    // check_detail_iv, not check_detail_ll.
    view = Utils.findRequiredView(source, R.id.image_ll, "method 'onViewClicked'");
    imageLlView = view;
    // The debouncing listener drops a second tap that arrives before the first tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_detail_ll, "method 'onViewClicked'");
    checkDetailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three fab items are separate views found in the same window as menu_fab; each one
    // forwards its own view to the shared handler.
    view = Utils.findRequiredView(source, R.id.fab1, "method 'onViewClicked'");
    fab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab2, "method 'onViewClicked'");
    fab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab3, "method 'onViewClicked'");
    fab3View = view;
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
    SelfTaskDetailActivity target = this.target;
    // A repeated unbind is caught here because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields after target has been detached keeps the activity from holding on to views of
    // a finished layout.
    target.menuFab = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.recycler = null;
    target.checkDetailIv = null;

    // Each listener is removed before its field is cleared, because removal needs the view
    // reference.
    imageLlView.setOnClickListener(null);
    imageLlView = null;
    checkDetailLlView.setOnClickListener(null);
    checkDetailLlView = null;
    fab1View.setOnClickListener(null);
    fab1View = null;
    fab2View.setOnClickListener(null);
    fab2View = null;
    fab3View.setOnClickListener(null);
    fab3View = null;
  }
}
