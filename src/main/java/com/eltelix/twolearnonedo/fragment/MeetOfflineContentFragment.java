/*
 * Lists a meeting's offline images and opens each one full-size. The "OFFLINEIMAGE" argument is
 * split on commas into file ids for the adapter, and tapping an item with a non-empty String id
 * shows the image from the download base URL plus that id in a dialog.
 */
package com.eltelix.twolearnonedo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MeetOfflineContentAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.StringUtils;

public class MeetOfflineContentFragment extends BaseFragment implements View.OnClickListener{
    private UltimateRecyclerView recyclerView;
    private MeetOfflineContentAdapter meetOfflineContentAdapter;
    /**
     * Entries from splitting the argument on commas, e.g. "a,b" gives two, in argument order.
     */
    private String[] date;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View  view=inflater.inflate(R.layout.fragment_meet_offline_content, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
         // The arguments must hold "OFFLINEIMAGE"; this runs during onCreateView, before anything
         // is shown.
         date= getArguments().getString("OFFLINEIMAGE").split(",");
        //给控件赋值
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.meet_offline_content);
        meetOfflineContentAdapter = new MeetOfflineContentAdapter(getActivity(),date);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(meetOfflineContentAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        meetOfflineContentAdapter.setOnItemClickListener(new MeetOfflineContentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Only non-empty String items open the viewer; any other item type is ignored.
                if( data instanceof String){
                     if (!StringUtils.isEmpty((String)data)) {
                         new DialogHelper(getActivity()).imgaeShow(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + data);
                     }

                }

            }
        });
    }

    /**
     * No view here registers this listener, so the switch has no cases.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
