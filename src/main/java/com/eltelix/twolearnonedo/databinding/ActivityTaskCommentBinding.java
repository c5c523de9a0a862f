/*
 * Gives callers the comment screen's submit TextView, input EditText and comment ImageView as
 * btnSubmit, edInput and ivComment. The static inflate and bind factories are how a concrete
 * binding is obtained. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_task_comment, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Reading the input and reacting to the submit button are
 * left to the code that holds the binding.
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
 * Binding for R.layout.activity_task_comment. Comments of a progress report, with the input row.
 */
public abstract class ActivityTaskCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.EditText edInput;
    @NonNull
    public final android.widget.ImageView ivComment;


    /**
     * The parameters arrive in name order (btnSubmit, edInput, ivComment), not in slot order.
     * Callers must match them by position, as ActivityTaskCommentBindingImpl does.
     */
    protected ActivityTaskCommentBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView btnSubmit
        , android.widget.EditText edInput
        , android.widget.ImageView ivComment) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edInput = edInput;
        this.ivComment = ivComment;
    }

    @NonNull
    public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaskCommentBinding>inflate(inflater, R.layout.activity_task_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached and without parent LayoutParams. The caller decides where
        // it goes.
        return DataBindingUtil.<ActivityTaskCommentBinding>inflate(inflater, R.layout.activity_task_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTaskCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on bind resolving R.layout.activity_task_comment to a subclass of this
        // type.
        return (ActivityTaskCommentBinding)bind(bindingComponent, view, R.layout.activity_task_comment);
    }
}
