/*
 * Abstract view binding for the activity_self_task_detail layout: it exposes the layout's views
 * that carry ids as final public fields and holds two bound model objects, a TaskPoorDetailBean
 * and a TaskDetailBean, whose setters are left to a subclass that pushes their values into the
 * views. Callers obtain an instance only through the static inflate or bind methods. Each of these
 * routes to DataBindingUtil with either a supplied DataBindingComponent or the default one, then
 * casts the result to this type. getTaskdetail and getTd return whatever the last setter call
 * stored.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean;

public abstract class ActivitySelfTaskDetailBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView checkDetailIv;
  
  @NonNull
  public final LinearLayout checkDetailLl;

  
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  
  @NonNull
  public final FloatingActionButton fab1;

  
  @NonNull
  public final FloatingActionButton fab2;

  
  @NonNull
  public final FloatingActionButton fab3;

  
  @NonNull
  public final LinearLayout imageLl;

  /**
   * Last TaskPoorDetailBean passed to setTaskdetail; null until a value is set, and read by the
   * subclass when it refreshes the views.
   */
  protected TaskPoorDetailBean mTaskdetail;

  /**
   * Last TaskDetailBean passed to setTd; null until a value is set.
   */
  protected TaskDetailBean mTd;
  
  @NonNull
  public final FloatingActionMenu menuFab;
  
  @NonNull
  public final RecyclerView recycler;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final AppBarLayout test;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final ImageView toolbarBack;
  
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views the subclass has already located in the inflated layout; because the fields are
   * final, these references stay fixed for the binding's lifetime. localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivitySelfTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount,
      ImageView checkDetailIv, LinearLayout checkDetailLl, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fab1, FloatingActionButton fab2, FloatingActionButton fab3, LinearLayout imageLl,
      FloatingActionMenu menuFab, RecyclerView recycler, TabLayout tabLayout, AppBarLayout test,
      TextView title, Toolbar toolbar, ImageView toolbarBack, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.checkDetailIv = checkDetailIv;
    this.checkDetailLl = checkDetailLl;
    this.collapsingToolbar = collapsingToolbar;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.imageLl = imageLl;
    this.menuFab = menuFab;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.test = test;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Nullable
  public TaskPoorDetailBean getTaskdetail() {
    return mTaskdetail;
  }

  /**
   * Implementations store the bean in mTaskdetail and schedule the views to refresh from it; null
   * is accepted, as the annotation states.
   */
  public abstract void setTaskdetail(@Nullable TaskPoorDetailBean taskdetail);

  @Nullable
  public TaskDetailBean getTd() {
    return mTd;
  }

  /**
   * Same contract as setTaskdetail, but for the TaskDetailBean held in mTd.
   */
  public abstract void setTd(@Nullable TaskDetailBean td);
  /**
   * Delegates to the four-argument inflate, using the component from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivitySelfTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySelfTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from activity_self_task_detail instead of inflating a new one.
   */
  @NonNull
  public static ActivitySelfTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil creates an ActivitySelfTaskDetailBinding for this layout
    // id.
    return (ActivitySelfTaskDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_self_task_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelfTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout params from one.
    return (ActivitySelfTaskDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_self_task_detail, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySelfTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id to ViewDataBinding's protected bind, so the binding for that layout is
    // built around the given view.
    return (ActivitySelfTaskDetailBinding)bind(bindingComponent, view, R.layout.activity_self_task_detail);
  }
}
