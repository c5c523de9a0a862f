/*
 * Typed binding for item_task_situa_img that declares no variables. It only exposes the ImageView
 * as the public img field, and callers set the picture themselves. The static inflate and bind
 * overloads resolve the layout through DataBindingUtil, using its default component when none is
 * given.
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

import com.eltelix.twolearnonedo.R;

/**
 * Binding for R.layout.item_task_situa_img. One picture of a report; filled by hand.
 */
public abstract class ItemTaskSituaImgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView img;


    protected ItemTaskSituaImgBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.ImageView img) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ItemTaskSituaImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<ItemTaskSituaImgBinding>inflate(inflater, R.layout.item_task_situa_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskSituaImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false leave the returned root detached.
        return DataBindingUtil.<ItemTaskSituaImgBinding>inflate(inflater, R.layout.item_task_situa_img, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTaskSituaImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_task_situa_img.
        return (ItemTaskSituaImgBinding)bind(bindingComponent, view, R.layout.item_task_situa_img);
    }
}
