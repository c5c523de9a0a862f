/*
 * Lists six fixed study-resource entries and opens a detail screen for the one tapped. Each entry
 * is a map holding position, title, content text and an image resource. Taps reach the activity
 * through the adapter's item-click listener, which passes the entry's position as an intent extra.
 * initData runs after the adapter is attached, so the entries show once setData is called.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.adapter.StudyResStoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyResStoreActivity extends Activity {
	private UltimateRecyclerView recyclerView;
	private StudyResStoreAdapter studyResStoreAdapter;
	private List<Map<String, Object>> listItems;
	private RelativeLayout about_back;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_studyresstore);
		listItems = new ArrayList<Map<String, Object>>();
		recyclerView = (UltimateRecyclerView) findViewById(R.id.meetandclass_content);
		studyResStoreAdapter = new StudyResStoreAdapter(this,
				listItems);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(studyResStoreAdapter);
		recyclerView.setEmptyView(R.layout.empty,
				UltimateRecyclerView.EMPTY_CLEAR_ALL);
		studyResStoreAdapter
				.setOnItemClickListener(new StudyResStoreAdapter.OnRecyclerViewItemClickListener() {
					@Override
					public void onItemClick(View view, Object data) {
						// Only map items are acted on. The position key is unboxed straight from
						// Integer, so every entry must carry it.
						if (data instanceof Map) {
							@SuppressWarnings("unchecked")
							Map<String, Object> map = (Map<String, Object>) data;
							Intent intent = new Intent();
							int position = (Integer) map.get("position");
							// The detail screen gets only the index (0–5), not the title or
							// content, so it must map that index to its own content.
							intent.putExtra("position", position);
							intent.setClass(StudyResStoreActivity.this,
									StudyResStoreDetailActivity.class);
							startActivity(intent);
						}

					}
				});

		// The back area just finishes this activity.
		about_back = (RelativeLayout) findViewById(R.id.about_back);
		about_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		initData();
	}

	/**
	 * Entries are added in position order, so each position value also equals its index in
	 * listItems. Keeping the two aligned matters if entries are added or reordered, since the
	 * detail screen receives only the position.
	 */
	private void initData() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("position", 0);
		map.put("title", "党章");
		map.put("content", "认真学习党章 严格遵守党章");
		map.put("image", R.mipmap.dz_ihead);
		listItems.add(map);
		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("position", 1);
		map1.put("title", "廉洁自律准则");
		map1.put("content", "永葆党的先进性和纯洁性");
		map1.put("image", R.mipmap.ljzl_ihead);
		listItems.add(map1);
		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("position", 2);
		map2.put("title", "纪律处分条例");
		map2.put("content", "学习贯彻《中国共产党纪律处分条例》");
		map2.put("image", R.mipmap.jlcftl_ihead);
		listItems.add(map2);
		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("position", 3);
		map3.put("title", "党内法规库");
		map3.put("content", "党章中对党员标准的规定");
		map3.put("image", R.mipmap.dnfgk_ihead);
		listItems.add(map3);
		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("position", 4);
		map4.put("title", "思想理论库");
		map4.put("content", "学习贯彻习近平总书记系列重要讲话精神");
		map4.put("image", R.mipmap.sxllk_ihead);
		listItems.add(map4);
		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("position", 5);
		map5.put("title", "先进典型库");
		map5.put("content", "表彰的全国优秀共产党员");
		map5.put("image", R.mipmap.xjdxk_ihead);
		listItems.add(map5);
		// The adapter was created on this same list, so setData here hands back the instance it
		// already holds, now filled.
		studyResStoreAdapter.setData(listItems);
	}
}
