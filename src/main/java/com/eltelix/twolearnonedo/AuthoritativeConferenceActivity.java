/*
 * Shows a fixed list of eight articles, each with a title, a summary and an image, in a vertical
 * recycler view. Tapping an entry opens the detail screen with that entry's position. Each entry
 * is a map with the keys position, title, content and image, built in code by initData once the
 * adapter and click listener are set up. The same list object is handed to the adapter at
 * construction and again through setData after it is filled.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.adapter.AuthoritativeConferenceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthoritativeConferenceActivity extends Activity {

    private UltimateRecyclerView recyclerView;
    private AuthoritativeConferenceAdapter authoritativeConferenceAdapter;
    private List<Map<String, Object>> listItems;
    private RelativeLayout back;

    /**
     * The adapter is attached while listItems is still empty. initData runs last, filling the list
     * and passing it to the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authoritative_conference);

        listItems = new ArrayList<>();
        recyclerView = (UltimateRecyclerView) findViewById(R.id.meetandclass_content);

        // 创建adapter
        authoritativeConferenceAdapter = new AuthoritativeConferenceAdapter(this, listItems);
        //布局方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(authoritativeConferenceAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);

        // 条目点击监听器
        authoritativeConferenceAdapter.setOnItemClickListener(new AuthoritativeConferenceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Click data that is not a map is ignored, so nothing is started for it.
                if (data instanceof Map<?, ?>) {
                    Map<String, Object> mapData = (Map<String, Object>) data;
                    Intent intent = new Intent();
                    // Unboxing needs a non-null position. Every map built in initData sets one, so
                    // for example tapping the third entry sends position 2.
                    int position = (Integer) mapData.get("position");
                    intent.putExtra("position", position);
                    intent.setClass(AuthoritativeConferenceActivity.this, AuthoritativeConferenceDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        // 返回
        back = (RelativeLayout) findViewById(R.id.rl_press_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthoritativeConferenceActivity.this.finish();
            }
        });

        initData();

    }

    /**
     * Adds eight entries whose position equals their index in listItems, 0 through 7. Each image
     * value is a mipmap resource id, and that position is what the detail screen receives when an
     * entry is tapped.
     */
    private void initData() {
        // 第一条数据
        Map<String, Object> map0 = new HashMap<>();
        map0.put("position", 0);
        map0.put("title", "把全面从严治党落实到每一个支部");
        map0.put("content", "习近平对开展“两学一做”学习教育作出重要指示");
        map0.put("image", R.mipmap.qw1);
        listItems.add(map0);
        // 第二条数据
        Map<String, Object> map1 = new HashMap<>();
        map1.put("position", 1);
        map1.put("title", "刘云山出席并讲话 ");
        map1.put("content", "“两学一做”学习教育工作座谈会在京召开");
        map1.put("image", R.mipmap.qw2);
        listItems.add(map1);
        // 第三条数据
        Map<String, Object> map2 = new HashMap<>();
        map2.put("position", 2);
        map2.put("title", "学习教育方案");
        map2.put("content", "关于在全体党员中开展“学党章党规、学系列讲话，做合格党员”");
        map2.put("image", R.mipmap.qw3);
        listItems.add(map2);
        // 第四条数据
        Map<String, Object> map3 = new HashMap<>();
        map3.put("position", 3);
        map3.put("title", "刘云山在四川、云南调研时强调");
        map3.put("content", "发挥党的政治优势和组织优势 为打赢脱贫攻坚战提供有力保证");
        map3.put("image", R.mipmap.qw4);
        listItems.add(map3);
        // 第五条数据
        Map<String, Object> map4 = new HashMap<>();
        map4.put("position", 4);
        map4.put("title", "赵乐际在河南调研时强调");
        map4.put("content", "充分发挥基层党组织在决胜全面小康中的战斗堡垒作用");
        map4.put("image", R.mipmap.qw5);
        listItems.add(map4);
        // 第六条数据
        Map<String, Object> map5 = new HashMap<>();
        map5.put("position", 5);
        map5.put("title", "中央宣传部 中央组织部联合发出通知");
        map5.put("content", "要求认真组织学习《习近平总书记系列重要讲话读本（2016年版）》");
        map5.put("image", R.mipmap.qw6);
        listItems.add(map5);
        // 第七条数据
        Map<String, Object> map6 = new HashMap<>();
        map6.put("position", 6);
        map6.put("title", "陈敏尔在全省“两学一做”学习教育工作部署会上强调");
        map6.put("content", "入贯彻习近平总书记重要指示精神扎实有效开展“两学一做”学习教育");
        map6.put("image", R.mipmap.qw7);
        listItems.add(map6);
        // 第八条数据
        Map<String, Object> map7 = new HashMap<>();
        map7.put("position", 7);
        map7.put("title", "中共贵州省委办公厅印发");
        map7.put("content", "《关于在全省党员中开展“学党章党规、学系列讲话，做合格党员”学习教育实施方案》的通知");
        map7.put("image", R.mipmap.qw8);
        listItems.add(map7);
        // listItems is the same list given to the adapter's constructor. It is passed again here
        // once all eight entries have been added.
        authoritativeConferenceAdapter.setData(listItems);
    }

}
