/*
 * Provides a binding for the activity_choose_task layout with no view fields and no variables. Its
 * use lies in the static factories that inflate or bind that layout through DataBindingUtil. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default one, and the constructor
 * only forwards its arguments to ViewDataBinding.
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

public abstract class ActivityChooseTaskBinding extends ViewDataBinding {

    /**
     * localFieldCount sets how many observed-field slots ViewDataBinding reserves.
     */
    protected ActivityChooseTaskBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityChooseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes activity_choose_task resolves to this binding type; otherwise a
        // ClassCastException is thrown.
        return (ActivityChooseTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: with a null parent and attachToRoot false, no parent layout params
        // are applied.
        return (ActivityChooseTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_task, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChooseTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps an already inflated activity_choose_task view instead of inflating a new one.
        return (ActivityChooseTaskBinding)bind(bindingComponent, view, R.layout.activity_choose_task);
    }
}
