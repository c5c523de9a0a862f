/*
 * Shows a paged list of talk entries and opens related screens from it. The base recycler activity
 * asks for each page through onListGetData, which hands off to the injected presenter's listtalk.
 * It passes the response to onListSuccess, which fills the adapter only when the code is 200.
 * Tapping an item first calls the presenter's jointalk with that item's id and then opens the
 * detail screen with the id and group value. A separate button opens the add screen. The injection
 * in init has to run before any of these callbacks use presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.TalkBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailActivity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TalkActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<TalkBean>>> {

    /**
     * Set by the injection in init and null until that has run.
     */
    @Inject
    TalkPresenter presenter;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "读书会");
        // Runs after super.init(). PresenterModule receives this activity as the view, and the
        // repository component comes from the application instance.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is built for TalkBean rows.
                TalkBean bean = (TalkBean) adapter.getData().get(position);
                // The join request is only started here, and the detail screen opens without
                // waiting for its response.
                presenter.jointalk(bean.getId());
                Bundle bundle = new Bundle();
                bundle.putString("ID", bean.getId());
                // Appending "" turns the value into its string form, so a null reference would
                // become "null".
                bundle.putString("TEAMTIP", bean.getImgroup() + "");
                nextActivity(TalkDetailActivity.class, bundle);
            }
        });
        findViewById(R.id.create_meet_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(AddTalkActivity.class);
            }
        });
    }


    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with null data. Rows arrive only through onListSuccess.
        return new ComRecyclerAdapter<TalkBean>(recyclerView, R.layout.item_talk, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TalkBean>>> onListGetData(int pageNo) {
        // The page number goes straight into the request, so pageNo 2 becomes pageno "2" with a
        // fixed pagesize of "20".
        return presenter.listtalk(pageNo);
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TalkBean>> returnValuesBaseResponse, int pageNo) {
        KLog.e(new Gson().toJson(returnValuesBaseResponse).toString());
        // Only code 200 passes rows to the adapter. Any other code leaves the list as it was and
        // shows a toast.
        switch (returnValuesBaseResponse.getCode()) {
            case 200:
                adapter.showList(returnValuesBaseResponse.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }

    }

}
