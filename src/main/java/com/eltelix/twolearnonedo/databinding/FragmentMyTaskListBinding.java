/*
 * Gives typed access to the fragment_my_task_list layout, which binds no variables and exposes no
 * views of its own. The inflate overloads build a fresh view tree from the layout, and bind
 * attaches to a view that was already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component and then call the full forms.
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

public abstract class FragmentMyTaskListBinding extends ViewDataBinding {

    /**
     * The local field count goes to ViewDataBinding unchanged, and that base class keeps it for
     * observing fields.
     */
    protected FragmentMyTaskListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every other inflate overload ends here. With attachToRoot true, the inflated tree is added
     * to root. With it false, root only supplies layout parameters.
     */
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyTaskListBinding)DataBindingUtil.<FragmentMyTaskListBinding>inflate(inflater, R.layout.fragment_my_task_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyTaskListBinding)DataBindingUtil.<FragmentMyTaskListBinding>inflate(inflater, R.layout.fragment_my_task_list, null, false, bindingComponent);
    }
    /**
     * The layout id tells the library which binding class to build for view. The cast assumes view
     * came from this layout.
     */
    public static FragmentMyTaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyTaskListBinding)bind(bindingComponent, view, R.layout.fragment_my_task_list);
    }
}
