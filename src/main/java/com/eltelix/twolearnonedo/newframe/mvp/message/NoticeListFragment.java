/*
 * Lists notice messages page by page and serves as the MessageContract.View for MessagePresenter.
 * onListGetData supplies each page's Observable, always with state "1", and onListSuccess fills
 * the adapter only on code 200. Tapping a row sends updateTaskMessage for an unread message and
 * opens NoticeDetailActivity with that message. Tapping the state label of a row whose state is 0
 * opens an input dialog whose text goes to superviseDingInfo. presenter is injected in init(),
 * after super.init().
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.RefuseBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class NoticeListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<MessageBean>>> implements MessageContract.View {

    @Inject
    MessagePresenter presenter;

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
        // Injection runs after super.init(), so presenter is null until this chain has completed;
        // the module is given this fragment.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean task = (MessageBean) adapter.getData().get(position);
                // Only unread rows (isRead 0) send the update; the detail screen opens in every
                // case, without waiting for the update's result.
                if (task.getIsRead() == 0) {
                    presenter.updateTaskMessage(task.getId());
                }
                Bundle params = new Bundle();
                params.putParcelable("MESSAGE", task);
                nextActivity(NoticeDetailActivity.class, params);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks arrive only for views registered with addOnClickListener in
                // convert, here R.id.state.
                MessageBean entry = (MessageBean)adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.state:
                        // Only state 0 opens the dialog; a tap on a row in any other state does
                        // nothing.
                        if(entry.getState() == 0){
                            new MaterialDialog.Builder(getActivity())
                                    .title("填写督办情况")
                                    .content("提醒"+entry.getRealName()+"盯事件受理用户:")
                                    .inputType(InputType.TYPE_CLASS_TEXT)
                                    .input("请输入...", "", new MaterialDialog.InputCallback() {
                                        @Override
                                        public void onInput(MaterialDialog dialog, CharSequence input) {
                                            // String concatenation turns relevanceId into text for
                                            // the request; the typed input is sent as is.
                                            presenter.superviseDingInfo(entry.getRelevanceId()+"" , input.toString());
                                        }
                                    }).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<MessageBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Any code other than 200 shows a fixed toast and leaves the adapter's rows as they were.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Each row is bound by ComRecyclerAdapter.convert first; the override then sets the state
        // label.
        BaseRecyclerAdapter adapter = new ComRecyclerAdapter<MessageBean>(recyclerView, R.layout.item__help_notice, null) {
            @Override
            protected void convert(BindingViewHolder helper, MessageBean item) {
                super.convert(helper, item);
                TextView textView = (TextView) helper.getView(R.id.state);
                // Rows with struts 4 get a label and colour here; other rows get an empty label.
                // States other than 0 or 1 leave the view's current text.
                if(item.getStruts() == 4){
                    //督办(type--4)  0-督办 1-已督办
                    if(item.getState() == 0){
                        textView.setText("督办");
                        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }else if(item.getState() == 1){
                        textView.setText("已督办");
                        textView.setTextColor(getResources().getColor(R.color.stand_grey));
                    }
                }else{
                    textView.setText("");
                }
                // The listener is attached on every row, including rows whose label is empty; the
                // state check in onItemChildClick decides whether a tap does anything.
                helper.addOnClickListener(R.id.state);
            }
        };

        return adapter;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> onListGetData(int pageNo) {
        return presenter.findTaskMessageByPersonId(pageNo , "1");
    }

    /**
     * The view callbacks from here down have empty bodies, so success(), showRefuseList() and the
     * progress dialog requests from MessagePresenter have no visible effect in this fragment.
     */
    @Override
    public void showRefuseList(List<RefuseBean> been, String id) {

    }

    @Override
    public void success() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dismissProgressDialog() {

    }
}
