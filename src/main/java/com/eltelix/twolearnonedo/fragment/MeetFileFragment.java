/*
 * Lists a meeting's files together with their download state and keeps each row's progress
 * current. initData reads meetingid from the arguments and POSTs it with the token to the file
 * list endpoint. getData pairs each returned FILEID with a stored DownloadBean, or builds a
 * placeholder, and hands the list to the adapter. Download progress arrives as DownloadBean events
 * on a background thread, which onEventAsync passes to the handler. The handler either reloads the
 * whole list or updates the visible row and the matching list entry.
 */
package com.eltelix.twolearnonedo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MeetFileAdapter;
import com.eltelix.twolearnonedo.constants.DownloadConstant;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.DownloadBean;
import com.eltelix.twolearnonedo.dao.DownloadBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetFileFragment extends BaseFragment implements View.OnClickListener {
    private UltimateRecyclerView recyclerView;
    private List<DownloadBean> listItems;
    private MeetFileAdapter meetFileAdapter;
    private String meetingid;
    private EventBus eventBus;
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so view updates from
     * onEventAsync run there rather than on the EventBus background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            DownloadBean downloadBean = (DownloadBean) data.getSerializable("downloadBean");
            KLog.i("DownloadBean", downloadBean.toString());
            //刷新界面
            Long id = downloadBean.getId();
            int progress = downloadBean.getProgress();
            int status = downloadBean.getStatus();
            String downloadPerSize = downloadBean.getDownloadPerSize();
            // Rows are found by a tag equal to the bean id. A row that is scrolled off or has no
            // such tag returns null, and then neither the row nor listItems is updated.
            View view = getViewHolder(id);
            // Status 6 skips the per-row update and reloads the list with the same token and
            // meetingid, so every row re-reads its stored bean.
            if (status == 6) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", TwoLearnConstant.TOKEN);
                    jsonObject.put("meetingid", meetingid);
                    getData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (view != null) {
                    ProgressBar download_process = (ProgressBar) view.findViewById(R.id.download_process);
                    TextView tvDownloadPerSize = (TextView) view.findViewById(R.id.tvDownloadPerSize);
                    download_process.setProgress(progress);
                    tvDownloadPerSize.setText(downloadPerSize);
                    //更新整个界面
                    for (int i = 0; i < listItems.size(); i++) {
                        if (listItems.get(i).getResId().equals(downloadBean.getResId())) listItems.set(i, downloadBean);
                    }
                    meetFileAdapter.setData(listItems);
                }
            }
        }
    };
    private DownloadBeanDao downloadBeanDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }


    /**
     * EventBus calls onEventAsync off the main thread, so the bean is put in a Bundle as a
     * Serializable and posted to the handler instead of touching views here.
     */
    public void onEventAsync(DownloadBean downloadBean) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putSerializable("downloadBean", downloadBean);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meet_file, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onClick(View v) {

    }


    private void initView(View view) {
        // The DAO has to be set before initData, because getData's response queries it for every
        // file.
        downloadBeanDao = DaoManager.getInstance().getDaoSession(getActivity().getApplicationContext()).getDownloadBeanDao();
        meetFileAdapter = new MeetFileAdapter(getActivity());
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.meet_person);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(meetFileAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);

    }

    private void initData() {
        listItems = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        // The "meetingid" argument is kept in a field so the status-6 reload can send the same
        // request again.
        meetingid = getArguments().getString("meetingid");

        //放到数据库里面看看是否下载过，如果下载过，更新下载进度等
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetingid);
            getData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getData(JSONObject jsonObject) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TwoLearnConstant.MEET_FILE_LIST, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply counts only with code 200 and a non-null returnValue array; anything
                    // else, or a network error, just shows the failure toast.
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !(response.isNull("returnValue"))) {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        // each reply makes a list of its own, so overlapping reloads don't add up
                        listItems = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String fileId = jsonObject.getString("FILEID");
                            String fileName = jsonObject.getString("FILENAME");
                            //判断是否下载过，显示进度
                            DownloadBean downloadBean = downloadBeanDao.queryBuilder().where(DownloadBeanDao.Properties.ResId.eq(fileId)).build().unique();
                            // A file with no stored bean gets a placeholder: progress 0, a waiting
                            // label, URL made from the download base plus FILEID, and the download
                            // directory as its path. It is not saved to the database here.
                            if (downloadBean == null) {
                                downloadBean = new DownloadBean();
                                downloadBean.setResId(fileId);
                                downloadBean.setFilename(fileName);
                                downloadBean.setProgress(0);
                                downloadBean.setDownloadPerSize("等待下载");
                                downloadBean.setUrl(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + fileId);
                                downloadBean.setLocalPath(DownloadConstant.DIR);
                            }
                            listItems.add(downloadBean);
                        }
                        meetFileAdapter.setData(listItems);
                    } else {
                        //没数据
                        fail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    fail();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail();
            }
        });

        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * The response can arrive after the fragment has left its activity, so a null activity skips
     * the toast.
     */
    private void fail() {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "会议材料获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the result of findViewWithTag unchanged: the tagged row, or null.
     */
    private View getViewHolder(Long id) {
        View view = recyclerView.findViewWithTag(id);
        if (view != null) {

        } else {
            view = null;
        }
        return view;
    }

}
