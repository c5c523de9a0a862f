/*
 * Gives typed access to the item_task_ding layout by holding sixteen of its child views as public
 * final fields. The static inflate and bind methods return an instance of whichever concrete
 * binding DataBindingUtil picks for that layout. The shorter overloads supply DataBindingUtil's
 * default DataBindingComponent and delegate to the overloads that take one, and those pass
 * R.layout.item_task_ding to DataBindingUtil. The layout declares no binding variables, so callers
 * fill these views themselves through the fields.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

public abstract class ItemTaskDingBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionFinish;
    @NonNull
    public final LinearLayout actionLl;
    @NonNull
    public final TextView actionUpDt;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView headDate;
    @NonNull
    public final TextView headIdeName;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout headLl;
    @NonNull
    public final TextView headName;
    @NonNull
    public final TextView isendTv;
    @NonNull
    public final TextView isreadTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sureRec;
    @NonNull
    public final TextView sureTv;
    @NonNull
    public final LinearLayout upFinLl;
    /**
     * Subclasses pass views they have already found in the inflated tree, in this parameter order.
     * localFieldCount is the number of observable local fields the subclass tracks and goes
     * straight to ViewDataBinding.
     */
    protected ItemTaskDingBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , TextView actionFinish, LinearLayout actionLl, TextView actionUpDt, TextView content, TextView endDate
        , TextView headDate, TextView headIdeName, ImageView headImg, LinearLayout headLl, TextView headName
        , TextView isendTv, TextView isreadTv, RecyclerView recyclerView, TextView sureRec, TextView sureTv
        , LinearLayout upFinLl) {
        super(bindingComponent, root, localFieldCount);
        this.actionFinish = actionFinish;
        this.actionLl = actionLl;
        this.actionUpDt = actionUpDt;
        this.content = content;
        this.endDate = endDate;
        this.headDate = headDate;
        this.headIdeName = headIdeName;
        this.headImg = headImg;
        this.headLl = headLl;
        this.headName = headName;
        this.isendTv = isendTv;
        this.isreadTv = isreadTv;
        this.recyclerView = recyclerView;
        this.sureRec = sureRec;
        this.sureTv = sureTv;
        this.upFinLl = upFinLl;
    }
    @NonNull
    public static ItemTaskDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Acts like LayoutInflater.inflate: when attachToRoot is true the new view is added to
        // root, and when it is false root only supplies layout parameters. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaskDingBinding)DataBindingUtil.<ItemTaskDingBinding>inflate(inflater, R.layout.item_task_ding, root, attachToRoot
            , bindingComponent);
    }
    @NonNull
    public static ItemTaskDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied and
        // the returned root view is not attached anywhere, so the caller must add
        // binding.getRoot() to a parent itself.
        return (ItemTaskDingBinding)DataBindingUtil.<ItemTaskDingBinding>inflate(inflater, R.layout.item_task_ding, null, /* attachToRoot= */ false
            , bindingComponent);
    }
    @NonNull
    public static ItemTaskDingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated. The layout id tells DataBindingUtil which
        // binding class to build, so the view must come from item_task_ding in one of its resource
        // variants.
        return (ItemTaskDingBinding)bind(bindingComponent, view, R.layout.item_task_ding);
    }
}
