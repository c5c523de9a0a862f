/*
 * Stand-in for appbaselibrary's BaseRecyclerViewActivity: a screen around one list. init() finds the
 * views named recyclerView and swiperefresh in the layout and sets the adapter from
 * addListAdapter(); the first page is fetched when the screen first resumes, onRefresh() fetches
 * page 1 again and reaching the last row fetches the next page. Each page comes from
 * onListGetData(page) (run on an io thread) and is handed to onListSuccess(data, page) on the main
 * thread.
 */
package net.liang.appbaselibrary.base.RecyclerView;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.ScreenSupport;

public abstract class BaseRecyclerViewActivity<T> extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    protected BaseRecyclerAdapter adapter;
    private int pageNo = 1;
    private boolean loaded;
    private Disposable loading;

    public abstract BaseRecyclerAdapter addListAdapter();

    public abstract Observable<T> onListGetData(int pageNo);

    public abstract void onListSuccess(T data, int pageNo);

    @Override
    public void init() {
        super.init();
        recyclerView = (RecyclerView) ScreenSupport.find(getWindow().getDecorView(), "recyclerView");
        swipeRefresh = (SwipeRefreshLayout) ScreenSupport.find(getWindow().getDecorView(), "swiperefresh");
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = addListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(pageNo + 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    private void load(final int page) {
        Observable<T> data = onListGetData(page);
        if (data == null) {
            return;
        }
        if (loading != null) {
            loading.dispose();
        }
        if (page == 1 && swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        loading = data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T value) {
                        pageNo = page;
                        stopRefreshing();
                        onListSuccess(value, page);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        stopRefreshing();
                        adapter.loadMoreFail();
                        showToast("网络错误");
                    }
                });
    }

    private void stopRefreshing() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
