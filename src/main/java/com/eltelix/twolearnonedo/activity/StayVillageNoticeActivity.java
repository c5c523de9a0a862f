/*
 * Reads notifications already stored in the local database and lists them, with no network call. A
 * notice belongs to the area when its own module or its parent module is one of four codes. Rows
 * are newest first, and an empty result shows the empty view.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知公告 of the village-stay area (from the stay-record screen's menu): the notifications stored for
 * the area's modules (27 驻村工作 and its children 37 工作动态, 38 驻村辅导, 39 政策文件), newest first.
 */
public class StayVillageNoticeActivity extends BaseActivity {

    /**
     * Declared as Object[] so it can be passed straight to the greenDAO in() varargs. The codes
     * are strings, matching the stored module columns.
     */
    private static final Object[] MODULES = {"27", "37", "38", "39"};

    private ListView lvNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_village_notice);
        initView();
        loadNotices();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("通知公告", true, -1);
        lvNotice = (ListView) findViewById(R.id.lv_stay_village_notice);
        // The empty view is shown automatically whenever the adapter ends up with zero rows.
        lvNotice.setEmptyView(findViewById(R.id.tv_stay_village_notice_empty));
    }

    private void loadNotices() {
        // The query runs synchronously on the main thread during onCreate.
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(this).getNotificationBeanDao();
        // With whereOr, a notice with moduletype "27" matches, and so does any notice whose
        // parentmodule is "38" whatever its own type.
        List<NotificationBean> notices = dao.queryBuilder()
                .whereOr(NotificationBeanDao.Properties.Moduletype.in(MODULES),
                        NotificationBeanDao.Properties.Parentmodule.in(MODULES))
                .orderDesc(NotificationBeanDao.Properties.Sendtime).build().list();
        // Each row's keys must match the from-array given to SimpleAdapter below; a missing key
        // leaves that TextView blank.
        List<Map<String, String>> rows = new ArrayList<>();
        for (NotificationBean notice : notices) {
            Map<String, String> row = new HashMap<>();
            row.put("title", notice.getTitle());
            row.put("description", notice.getDescription());
            row.put("sendtime", notice.getSendtime());
            rows.add(row);
        }
        lvNotice.setAdapter(new SimpleAdapter(this, rows, R.layout.item_stay_village_notice,
                new String[]{"title", "description", "sendtime"},
                new int[]{R.id.tv_notice_title, R.id.tv_notice_description, R.id.tv_notice_time}));
    }
}
