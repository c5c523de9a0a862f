/*
 * Shows the paged list of friends. The base class asks onListGetData for each page and passes the
 * response to onListSuccess, which sends the page size to the parent fragment and then hands the
 * items to the adapter. Taps on a row's chat icon or avatar open a chat screen. The remove icon
 * asks for confirmation and then calls the presenter's delete; a successful delete comes back
 * through success, which refreshes the list.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.FriendBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MyFriendListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<FriendBean>>>
        implements MyFriendListContract.View {

    /**
     * Set by the injection in init, so it is null before that call.
     */
    @Inject
    MyFriendListPresenter presenter;

    private DialogHelper dialogHelper;
    private MyfriendCallBack callBack;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task_list;
    }

    @Override
    public void init() {
        super.init();

        // PresenterModule gets this fragment, and the presenter receives it as its MvpView.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        dialogHelper = new DialogHelper(getActivity());

        // The parent must implement MyfriendCallBack, as MyFriendFragment does, or this cast
        // throws ClassCastException.
        callBack = (MyfriendCallBack)getParentFragment();

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//点击事件
                // The friend is read by position from the adapter's data before the switch checks
                // which child was clicked.
                FriendBean bean = (FriendBean) adapter.getData().get(position);
                switch (view.getId()){
                    // The chat icon and the avatar fall through to one branch, which passes the
                    // friend's person code as contactId and the real name as NAME.
                    case R.id.ic_chat:
                    case R.id.head_img:
                        //打开聊天窗口
                        Bundle bundle = new Bundle();
                        bundle.putString("contactId", bean.getFriendPersonCode());
                        bundle.putString("NAME",bean.getRealName());
                        nextActivity(ChatActivity.class,bundle);
                        break;
                    case R.id.ic_remove:
                        new MaterialDialog.Builder(getActivity())
                                .title("提示")
                                .content("确认删除？")
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Runs only on the positive button; the numeric id becomes
                                        // a string by concatenation, and the presenter shows its
                                        // own progress dialog.
                                        presenter.deletePersonRelation(""+bean.getId());
                                    }
                                }).show();

                        break;
                }
            }
        });


    }

    /*
    好友数量回调
     */
    interface MyfriendCallBack {
        /**
         * count is the size of one page, and pageNo lets the receiver decide whether to reset or
         * add.
         */
        void setCount(int count,int pageNo);
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<FriendBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 counts as success. Any other code shows a toast and leaves the list and
        // the count unchanged.
        switch (value.getCode()){
            case 200:
                // The count is reported before the adapter shows the page, so the tab label
                // updates even if showList throws.
                callBack.setCount(value.getReturnValue().size(),pageNo);
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The child ids listed here are the ones whose clicks reach onItemChildClick in init.
        return new ComRecyclerAdapter<FriendBean>(recyclerView, R.layout.item_friend, null,
                new int[]{R.id.ic_remove, R.id.ic_chat, R.id.head_img});
    }



    @Override
    public Observable<BaseResponseReturnValue<List<FriendBean>>> onListGetData(int pageNo) {
        return presenter.findPersonRelation(pageNo);
    }

    @Override
    public void showProgressDialog(String string) {
        dialogHelper.showProgressDialog(string);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Called after a successful add or delete so the list reloads and shows the change.
        onRefresh();
    }
}
