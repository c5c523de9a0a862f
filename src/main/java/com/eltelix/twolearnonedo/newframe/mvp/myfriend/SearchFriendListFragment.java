/*
 * Searches the user's friends by the text typed into a search view and shows the matches in a
 * paged list, where each row has a chat icon and an add icon. init injects the presenter through a
 * Dagger component, then registers a listener for clicks on those two icons. The base recycler
 * fragment asks onListGetData for each page's Observable and passes the response to onListSuccess.
 * Both the search button and the presenter's success callback call onRefresh, so a new search and
 * a finished add both request the list again with the current query.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class SearchFriendListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<FriendMiniBean>>> implements MyFriendListContract.View {


    @BindView(R.id.search_input_tv)
    SearchView searchInputTv;
    @Inject
    MyFriendListPresenter presenter;
    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_friend;
    }

    @Override
    public void init() {
        super.init();
        // Until this runs, presenter is null, and onListGetData and the click handlers both use
        // it, so injection has to come right after super.init().
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        dialogHelper = new DialogHelper(getActivity());

        // Row taps are ignored; only the child ids registered in addListAdapter (ic_add_f and
        // ic_chat) reach onItemChildClick.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data, so the cast yields the
                // FriendMiniBean shown in the clicked row.
                FriendMiniBean bean = (FriendMiniBean) adapter.getData().get(position);


                switch (view.getId()){
                    case R.id.ic_chat:
                        Bundle bundle = new Bundle();
                        // The chat screen gets the friend's person code under "contactId" and the
                        // real name under "NAME".
                        bundle.putString("contactId", bean.getPersonCode());

                        bundle.putString("NAME",bean.getRealName());

                        nextActivity(ChatActivity.class, bundle);

                        break;
                    case R.id.ic_add_f:
                        // Both values are turned into strings by concatenating them with "", so an
                        // id of 42 is sent as "42"; the result comes back later through success().
                        presenter.savePersonRelation(""+bean.getId(),""+bean.getPersonCode());
                        break;
                }


            }
        });
    }



    @Override
    public void onListSuccess(BaseResponseReturnValue<List<FriendMiniBean>> value, int pageNo) {

        KLog.e(new Gson().toJson(value).toString());

        // Only code 200 fills the list; any other code shows a failure toast and leaves the
        // current rows as they are.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }

    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The int array names the child views that become clickable and are routed to
        // onItemChildClick; no initial data list is supplied.
        return new ComRecyclerAdapter<FriendMiniBean>(recyclerView, R.layout.item_search_friend,null,new int[]{R.id.ic_add_f, R.id.ic_chat});
    }

    @Override
    public Observable<BaseResponseReturnValue<List<FriendMiniBean>>> onListGetData(int pageNo) {


        Observable<BaseResponseReturnValue<List<FriendMiniBean>>> observable;
        // With an empty query no request is made. Observable.empty() completes without emitting,
        // so onListSuccess never runs, and the refresh spinner has to be stopped here by hand.
        if (TextUtils.isEmpty(searchInputTv.getQuery().toString())){
            swipeRefresh.setRefreshing(false);
            observable = Observable.empty();
        }else {
            // The query is read again for each page, so later pages use whatever text is in the
            // box at that moment.
            observable = presenter.findPersonRelationBykey(pageNo,searchInputTv.getQuery().toString());
        }

        return observable;
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * Called by the presenter through MyFriendListContract.View; it reloads the list with the
     * current query so the change just made is reflected.
     */
    @Override
    public void success() {
        onRefresh();
    }

    /**
     * Runs a search with the query currently in searchInputTv.
     */
    @OnClick(R.id.search_btn)
    public void onViewClicked() {
        onRefresh();
    }
}
