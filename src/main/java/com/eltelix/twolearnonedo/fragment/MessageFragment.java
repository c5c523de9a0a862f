/*
 * Shows stored notifications whose Moduletype is one of the values in type. It reads them from the
 * greenDAO notification table in windows of pageSize rows, ordered by descending Id. The first
 * window comes from the end of that ordering, and each pull-to-refresh puts the window before it
 * at the front of the list. Because of this, every load reads and then advances the shared curPage
 * and offset. A long press deletes one row from the table and the list, removeAll empties both,
 * and an UPDATE_MESSAGE event from EventBus recounts the rows and reloads from the first window.
 */
package com.eltelix.twolearnonedo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MessageAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MessageFragment extends BaseFragment {

    private UltimateRecyclerView recyclerView;
    private TextView no_data;
    private MessageAdapter messageAdapter;
    private NotificationBeanDao dao;

    /**
     * Holds the rows shown: getData and the update event replace it, pull-to-refresh prepends to
     * it, deletes remove from it, and each change is handed to the adapter.
     */
    private List<NotificationBean> messageBeanList;

    private int pageSize = 50;
    /**
     * Number of the next window to load; it is 1 before the first query and goes up by one after
     * each load, so it is 2 once the first window is shown.
     */
    private int curPage = 1;
    private int totalCount = 0;//通知总条数
    private int offset = 0;//偏移量

    private DialogHelper dialogHelper;
    private EventBus eventBus;

    /**
     * Moduletype values that every count and query here filters on; rows of other types are never
     * counted or shown.
     */
    private Object[] type = new Object[]{0,2,3,4,41,5,6,7,8,9,10};

    public MessageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        dialogHelper = new DialogHelper(getActivity());
        // The DAO has to be set before the count below and before getData, since both query
        // through it.
        dao = DaoManager.getInstance().getDaoSession(getActivity().getApplicationContext()).getNotificationBeanDao();
        // The count is taken when the view is created and taken again on every update-message
        // event. Later offsets are derived from this value.
        totalCount = (int) dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.in(type)).count();
        // With 120 matching rows this gives 70, so the first window is ranks 71 to 120 of the
        // descending-Id order, the 50 rows with the lowest Id.
        offset = totalCount - (curPage * pageSize);

        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyler_message);
        no_data = (TextView) view.findViewById(R.id.no_data);
        // The adapter is built and attached before getData runs, because getData passes its result
        // to it through setData.
        messageAdapter = new MessageAdapter(getActivity(), messageBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.STARTWITH_ONLINE_ITEMS);

        messageAdapter.setOnItemClickListener(new MessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, Object obj) {

            }

            @Override
            public void onItemLongClick(View v, final Object data) {
                // Both buttons close the dialog through dismissProgressDialog before doing
                // anything else.
                dialogHelper.showRemoveConfirm("确认删除？", "取消", "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismissProgressDialog();
                        if (data instanceof NotificationBean) {
                            NotificationBean bean = (NotificationBean) data;
                            dao.delete(bean);
                            // The row leaves the table first, then the same object leaves the
                            // shared list through the adapter; indexOf finds it because it came
                            // from messageBeanList.
                            messageAdapter.removeInternal(messageBeanList, messageBeanList.indexOf(bean));
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismissProgressDialog();
                    }
                });
            }
        });

        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Worked example with 120 rows: curPage 2 gives offset 20, so ranks 21 to 70 are
                // loaded. The next pull gives -30, so ranks 1 to 20 are loaded.
                offset = totalCount - (curPage * pageSize);
                // Loads only while part of a window is left: with 30 rows the first refresh gives
                // 30 - 100 = -70, which fails this test, so nothing is queried.
                if (offset > -pageSize) {
                    // A negative offset is clamped to 0 and shortens the limit by the same amount,
                    // so rows already shown are not read again.
                    List<NotificationBean> beanList = dao.queryBuilder().offset(Math.max(offset, 0)).limit(pageSize + Math.min(offset, 0)).where(NotificationBeanDao.Properties.Moduletype.in(type)).orderDesc(NotificationBeanDao.Properties.Id).build().list();
                    curPage++;
                    messageBeanList.addAll(0, beanList);
                    messageAdapter.setData(messageBeanList);
                    // Position pageSize is the row that was first before the prepend whenever a
                    // full window was added.
                    recyclerView.scrollVerticallyToPosition(pageSize);
                }
                // The spinner is stopped whether or not a window was loaded.
                recyclerView.setRefreshing(false);
            }
        });
        getData();
        return view;
    }

    /**
     * Loads the window at the current offset, advances curPage and shows the no_data text only
     * when the query returned no rows.
     */
    private void getData() {
        messageBeanList = dao.queryBuilder().offset(offset).limit(pageSize).where(NotificationBeanDao.Properties.Moduletype.in(type)).orderDesc(NotificationBeanDao.Properties.Id).build().list();
        curPage++;
        messageAdapter.setData(messageBeanList);
        // Scrolls to the last row of the loaded window.
        recyclerView.scrollVerticallyToPosition(messageBeanList.size());
        if (messageBeanList.size() <= 0) {
            no_data.setVisibility(View.VISIBLE);
        } else {
            no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Public and callable before onCreateView, so the dialog helper is created here if it is
     * missing.
     */
    public void removeAll() {
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(getActivity());
        }
        dialogHelper.showRemoveConfirm("确认删除全部？", "取消", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogHelper.dismissProgressDialog();
                // deleteAll removes every notification row, including those whose Moduletype is
                // not in type; the shown list is then cleared through the adapter.
                dao.deleteAll();
                messageAdapter.removeAllInternal(messageBeanList);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogHelper.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, not only while its view exists.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted COMMANDS value; only UPDATE_MESSAGE
     * does anything.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands){
        switch (commands) {
            case UPDATE_MESSAGE:
                // Resets paging to the first window and replaces the list instead of appending to
                // it. totalCount is recounted first.
                totalCount = (int) dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.in(type)).count();
                curPage = 1;
                offset = totalCount - (curPage * pageSize);
                // The same window query as getData, run with the reset offset.
                messageBeanList = dao.queryBuilder().offset(offset).limit(pageSize).where(NotificationBeanDao.Properties.Moduletype.in(type)).orderDesc(NotificationBeanDao.Properties.Id).build().list();
                curPage++;
                messageAdapter.setData(messageBeanList);
                recyclerView.scrollVerticallyToPosition(messageBeanList.size());
                if (messageBeanList.size() <= 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
