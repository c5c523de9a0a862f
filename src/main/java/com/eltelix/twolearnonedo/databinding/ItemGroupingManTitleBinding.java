/*
 * Declares the abstract binding for the grouping title row. It exposes six views as public final
 * fields, keeps the current GroupingBean.Group in mItem and leaves setItem to a subclass. Every
 * static inflate and bind overload funnels into DataBindingUtil with
 * R.layout.item_grouping_man_title. Overloads without a component pass DataBindingUtil's default
 * component. The result is cast to this type, so that layout must produce a subclass of it.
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
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;

public abstract class ItemGroupingManTitleBinding extends ViewDataBinding {
  @NonNull
  public final View approvalTop;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView icAddF;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final TextView itemHomeTv;

  /**
   * Assigned by the subclass's setItem and returned by getItem. It stays null until an item is
   * set.
   */
  protected GroupingBean.Group mItem;

  protected ItemGroupingManTitleBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root,
      int _localFieldCount, View approvalTop, ImageView arrow, TextView edit, ImageView icAddF, ImageView icRemove,
      TextView itemHomeTv) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalTop = approvalTop;
    this.arrow = arrow;
    this.edit = edit;
    this.icAddF = icAddF;
    this.icRemove = icRemove;
    this.itemHomeTv = itemHomeTv;
  }

  /**
   * Implementations must store the item in mItem, since getItem reads only that field.
   */
  public abstract void setItem(@Nullable GroupingBean.Group item);

  @Nullable
  public GroupingBean.Group getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupingManTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupingManTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupingManTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupingManTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if this layout yields a binding of some other type.
    return (ItemGroupingManTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_grouping_man_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupingManTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return (ItemGroupingManTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_grouping_man_title, null, false, component);
  }

  @NonNull
  public static ItemGroupingManTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated, using the same layout id as the inflate
    // overloads.
    return (ItemGroupingManTitleBinding)bind(component, view, R.layout.item_grouping_man_title);
  }
}
