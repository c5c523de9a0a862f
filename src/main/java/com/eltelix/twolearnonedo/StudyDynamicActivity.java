/*
 * Shows a fixed list of four study news entries in a vertical recycler list and opens a detail
 * screen for the tapped entry. Each entry is a map with "position", "title", "content" and "image"
 * keys. onCreate wires the adapter, the item click listener and the back area before initData
 * fills the list. A tap passes the entry's "position" value to StudyDynamicDetailActivity, and the
 * back area finishes the activity.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.adapter.StudyDynamicAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyDynamicActivity extends Activity {
    private UltimateRecyclerView recyclerView;
    private StudyDynamicAdapter studyDynamicAdapter;
    /**
     * One list instance backs the adapter: it is passed to the adapter's constructor and again to
     * setData after initData fills it.
     */
    private List<Map<String, Object>> listItems;
    private RelativeLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_dynamic);
        listItems = new ArrayList<Map<String, Object>>();
        recyclerView = (UltimateRecyclerView) findViewById(R.id.meetandclass_content);
        studyDynamicAdapter = new StudyDynamicAdapter(this, listItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(studyDynamicAdapter);
        // The empty layout is shown while the list has no entries.
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        studyDynamicAdapter.setOnItemClickListener(new StudyDynamicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                if (data instanceof Map<?, ?>) {
                    Map<String, Object> map = (Map<String, Object>) data;
                    Intent intent = new Intent();
                    // The Object is cast to Integer and unboxed, so an entry without a "position"
                    // key would throw a NullPointerException here.
                    int position = (int) map.get("position");
                    intent.putExtra("position", position);
                    intent.setClass(StudyDynamicActivity.this, StudyDynamicDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        back = (RelativeLayout) findViewById(R.id.rl_press_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last, so entries are added only after the adapter and click listener are attached.
        initData();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Positions 0 to 3 equal each entry's index in listItems and are the only value the detail
        // screen receives.
        map.put("position", 0);
        map.put("title", "市委召开常委（扩大）会议");
        map.put("content", "传达学习中央省委相关会议批示精神");
        map.put("image", R.mipmap.xxdongtai);
        listItems.add(map);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("position", 1);
        map1.put("title", "推动真学真做");
        map1.put("content", "贵阳开发“两学一做”学习教育云平台");
        map1.put("image", R.mipmap.xxdongtai);
        listItems.add(map1);
        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("position", 2);
        map2.put("title", "市十三届人大常委会举行党组会议");
        map2.put("content", "研究部署市人大常委会“两学一做”学习教育工作");
        map2.put("image", R.mipmap.xxdongtai);
        listItems.add(map2);
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("position", 3);
        map3.put("title", "市政协召开党组（扩大）会议");
        map3.put("content", "研究部署市政协“两学一做”学习教育工作");
        map3.put("image", R.mipmap.xxdongtai);
        listItems.add(map3);
        // The list handed over here is the same one the adapter was built with.
        studyDynamicAdapter.setData(listItems);
    }
}
