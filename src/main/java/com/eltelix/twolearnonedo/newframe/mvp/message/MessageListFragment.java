/*
 * Shows a paged list of messages fetched with message type "0" and lets the user open, accept or
 * refuse the linked task. init injects the presenter through the Dagger component, then sets a tap
 * to open SelfTaskDetailActivity, marking an unread message first. Accept and refuse sit in a
 * swipe menu that is enabled only for items with state 0. Refusing first asks the presenter for
 * reasons, which come back through showRefuseList as a checkbox dialog. success reloads the list
 * through onRefresh.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.RefuseBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MessageListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<MessageBean>>> implements MessageContract.View {
    @Inject
    MessagePresenter presenter;
    /**
     * Created in init. showProgressDialog and dismissProgressDialog dereference it, so they must
     * not run before init.
     */
    private DialogHelper dialogHelper;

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
        // Injection must happen before onListGetData or any click handler uses presenter.
        // PresenterModule receives this fragment as the view.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        dialogHelper = new DialogHelper(getActivity());
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean messageBean = (MessageBean) adapter.getData().get(position);
                // Only messages with isRead 0 trigger updateTaskMessage, and the detail screen
                // opens either way.
                if (messageBean.getIsRead() == 0) {
                    presenter.updateTaskMessage(messageBean.getId());
                }
                Bundle bundle = new Bundle();
                // Concatenating with "" turns each id into a string, so 42 becomes "42".
                bundle.putString("ID", messageBean.getRelevanceId() + "");
                bundle.putString("GroupId", messageBean.getGroupId() + "");
                nextActivity(SelfTaskDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<MessageBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Any code other than 200 shows a toast, and the adapter is not touched.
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
        // The adapter starts with null data, and rows arrive later through onListSuccess.
        return new ComRecyclerAdapter<MessageBean>(recyclerView, R.layout.item__help_message, null) {
            @Override
            protected void convert(BindingViewHolder helper, final MessageBean item) {
                super.convert(helper, item);
                final EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.swipe);
                // Swiping in either direction is enabled only when state is 0, so other rows
                // cannot reveal accept or refuse. It is set on every bind because a recycled row
                // would otherwise keep the previous item's setting.
                if (item.getState() == 0) {
                    easySwipeMenuLayout.setCanRightSwipe(true);
                    easySwipeMenuLayout.setCanLeftSwipe(true);
                } else {
                    easySwipeMenuLayout.setCanRightSwipe(false);
                    easySwipeMenuLayout.setCanLeftSwipe(false);
                }
                helper.getView(R.id.accept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu before the dialog opens, so the row does not stay
                        // open behind it.
                        easySwipeMenuLayout.resetStatus();
                        new MaterialDialog.Builder(MessageListFragment.this.getActivity())
                                .title("提示")
                                .content("确认接受？")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // This runs only on the positive button, so dismissing the
                                        // dialog sends nothing.
                                        presenter.isGroupTaskInfo(item.getRelevanceId() + "", "1", "");
                                    }
                                }).show();
                    }
                });
                helper.getView(R.id.refuse).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        easySwipeMenuLayout.resetStatus();
                        // Refusing does not send a state here. It fetches the reasons and carries
                        // on in showRefuseList with the same id.
                        presenter.messagerefuselist(item.getRelevanceId() + "");
                    }
                });
            }
        };
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MessageBean>>> onListGetData(int pageNo) {
        // Every page is requested with message type "0".
        return presenter.findTaskMessageByPersonId(pageNo, "0");
    }

    @Override
    public void showProgressDialog(String message) {
        dialogHelper.showProgressDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Refreshing makes items that were acted on show their new state and swipe setting.
        onRefresh();
    }

    @Override
    public void showRefuseList(final List<RefuseBean> been, final String id) {
        View v = View.inflate(getActivity(), R.layout.message_refuse_dialog, null);
        RecyclerView recyclerView = v.findViewById(R.id.reason_sel);
        // Lays out three reason checkboxes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new ComRecyclerAdapter<RefuseBean>(recyclerView, R.layout.item_checkbox, been) {
            @Override
            protected void convert(BindingViewHolder helper, final RefuseBean item) {
                super.convert(helper, item);
                final CheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check state is stored on the RefuseBean itself, so the submit
                        // callback reads the choices from been rather than from views that may
                        // have been recycled.
                        item.setCheck(checkBox.isChecked());
                    }
                });
            }
        });
        new MaterialDialog.Builder(getActivity())
                .title("拒绝原因")
                .customView(v, true)
                .positiveText("提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Reason string example: checking A and C and typing "late" builds "A,C,"
                        // from the loop, then "A,C" after the trim, then "A,C,late". Typed text
                        // with nothing checked gives ",late".
                        EditText reason_et = dialog.getCustomView().findViewById(R.id.reason_et);
                        StringBuffer sb = new StringBuffer();
                        for (RefuseBean bean : been) {
                            if (bean.isCheck()) {
                                sb.append(bean.getRefuseval() + ",");
                            }
                        }
                        // Drops the trailing comma the loop leaves behind. The check skips this
                        // when nothing was checked, because deleting from an empty buffer would
                        // throw.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        if (!TextUtils.isEmpty(reason_et.getText())) {
                            sb.append("," + reason_et.getText());
                        }
                        // State "2" refuses, even when nothing is checked or typed and the reason is
                        // empty.
                        presenter.isGroupTaskInfo(id, "2", sb.toString());
                    }
                }).show();
    }
}
