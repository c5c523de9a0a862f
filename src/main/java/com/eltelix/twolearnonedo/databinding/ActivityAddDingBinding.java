/*
 * Abstract binding for the activity_add_ding layout. It holds final references to the layout's
 * identified views and two bound variables, a TaskInfoBean and a SaveDingRequestBean. The static
 * inflate and bind methods pass the layout id to DataBindingUtil, and the shorter overloads fill
 * in the default DataBindingComponent. Callers get back whatever concrete subclass DataBindingUtil
 * creates for this layout. Subclasses implement setTask and setBean, which store the variable and
 * refresh the views that depend on it, while the getters simply return the stored values.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public abstract class ActivityAddDingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and never
   * reassigned, which is why they are final and non-null.
   */
  @NonNull
  public final LinearLayout addDingBind;

  @NonNull
  public final TextView addDingBindTv;

  @NonNull
  public final TextView addDingChoseBind;

  @NonNull
  public final LinearLayout addDingEndtime;

  @NonNull
  public final LinearLayout addDingRe;

  @NonNull
  public final TextView addDingReTv;

  @NonNull
  public final LinearLayout addDingSendtype;

  @NonNull
  public final TextView addDingSendtypeTv;

  /**
   * imgGrid is typed as ImagePickFragment although it is filled from the layout's view slots like
   * the other fields.
   */
  @NonNull
  public final ImagePickFragment imgGrid;

  @NonNull
  public final ImageView removeTask;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout taskLl;

  /**
   * mTask and mBean are written only by the subclass setters, so getTask and getBean return null
   * until setTask or setBean has been called.
   */
  protected TaskInfoBean mTask;

  protected SaveDingRequestBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass will watch for
   * property changes.
   */
  protected ActivityAddDingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addDingBind, TextView addDingBindTv,
      TextView addDingChoseBind, LinearLayout addDingEndtime, LinearLayout addDingRe,
      TextView addDingReTv, LinearLayout addDingSendtype, TextView addDingSendtypeTv,
      ImagePickFragment imgGrid, ImageView removeTask, TextView submit, LinearLayout taskLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDingBind = addDingBind;
    this.addDingBindTv = addDingBindTv;
    this.addDingChoseBind = addDingChoseBind;
    this.addDingEndtime = addDingEndtime;
    this.addDingRe = addDingRe;
    this.addDingReTv = addDingReTv;
    this.addDingSendtype = addDingSendtype;
    this.addDingSendtypeTv = addDingSendtypeTv;
    this.imgGrid = imgGrid;
    this.removeTask = removeTask;
    this.submit = submit;
    this.taskLl = taskLl;
  }

  public abstract void setTask(@Nullable TaskInfoBean task);

  @Nullable
  public TaskInfoBean getTask() {
    return mTask;
  }

  public abstract void setBean(@Nullable SaveDingRequestBean bean);

  @Nullable
  public SaveDingRequestBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root as a
   * child.
   */
  @NonNull
  public static ActivityAddDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from activity_add_ding instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityAddDingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityAddDingBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_add_ding, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityAddDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityAddDingBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_add_ding, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddDingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets the base bind look up the binding class that belongs to
    // activity_add_ding.
    return (ActivityAddDingBinding)bind(bindingComponent, view, com.eltelix.twolearnonedo.R.layout.activity_add_ding);
  }
}
