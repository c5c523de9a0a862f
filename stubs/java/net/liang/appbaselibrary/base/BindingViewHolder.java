/* Stand-in for appbaselibrary's BindingViewHolder: a row holder that also carries the row's data binding (null for a plain layout). */
package net.liang.appbaselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding binding;

    public BindingViewHolder(View view) {
        super(view);
        ViewDataBinding found = DataBindingUtil.getBinding(view);
        if (found == null && view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout")) {
            found = DataBindingUtil.bind(view);
        }
        this.binding = found;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
