/*
 * Stand-in for appbaselibrary's BaseRecyclerAdapter: a one-layout BaseQuickAdapter whose rows carry
 * their data binding; showList puts a page in (page 1 replaces the list, later pages are appended,
 * an empty page ends loading more).
 */
package net.liang.appbaselibrary.base.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;

public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {

    protected RecyclerView recyclerView;

    public BaseRecyclerAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.recyclerView = recyclerView;
    }

    /** The whole list at once (one page, nothing more to load). */
    public void showList(List<T> list) {
        showList(list, 1);
        loadMoreEnd();
    }

    public void showList(List<T> list, int pageNo) {
        if (pageNo <= 1) {
            setNewData(list);
            if ((list == null || list.isEmpty()) && recyclerView != null) {
                TextView empty = new TextView(recyclerView.getContext());
                empty.setText("暂无数据");
                empty.setGravity(Gravity.CENTER);
                empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                setEmptyView(empty);
            }
        } else if (list != null) {
            addData(list);
        }
        if (list == null || list.isEmpty()) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }
}
