/*
 * Gives typed access to the views of the gridview_item_img layout: a main image, a progress icon,
 * a remove icon, a progress container and a progress label. There are no bound variables, so
 * callers set these views directly once they have the binding. Every static factory ends in the
 * four-argument inflate or the two-argument bind, and both hand this layout's id to
 * DataBindingUtil.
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

import com.eltelix.twolearnonedo.R;

public abstract class GridviewItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * The views arrive already resolved by the subclass, so this constructor only stores them. None
   * of the five fields is reassigned afterwards.
   */
  protected GridviewItemImgBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivImg, ImageView ivProgress, ImageView ivRemove,
      LinearLayout llProgress, TextView tvProgress) {
    super(bindingComponent, root, localFieldCount);
    this.ivImg = ivImg;
    this.ivProgress = ivProgress;
    this.ivRemove = ivRemove;
    this.llProgress = llProgress;
    this.tvProgress = tvProgress;
  }

  /**
   * With attachToRoot false and a non-null root, root supplies layout parameters but the item is
   * not added to it.
   */
  @NonNull
  public static GridviewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridviewItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's layout parameters are not measured against any
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridviewItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full inflate form the shorter overloads reach. The cast relies on DataBindingUtil mapping
   * gridview_item_img to this binding type.
   */
  @NonNull
  public static GridviewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (GridviewItemImgBinding)DataBindingUtil.<GridviewItemImgBinding>inflate(inflater, R.layout.gridview_item_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GridviewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (GridviewItemImgBinding)DataBindingUtil.<GridviewItemImgBinding>inflate(inflater, R.layout.gridview_item_img, null, false, bindingComponent);
  }

  /**
   * The layout id selects the binding class for view. A view inflated from some other layout does
   * not yield this type.
   */
  @NonNull
  public static GridviewItemImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GridviewItemImgBinding)bind(bindingComponent, view, R.layout.gridview_item_img);
  }
}
