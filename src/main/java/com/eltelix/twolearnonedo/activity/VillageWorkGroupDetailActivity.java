/*
 * Loads one group stay record by jsId with a JSON POST and shows its title and 21 figures. Each
 * figure is paired with its label by index. Heading fields come straight from the intent, and the
 * record body comes from the server. The screen subscribes to EventBus from onCreate to onDestroy,
 * so any Boolean true posted while it lives runs initData again and redraws the list.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.StayVillageGroupDetailBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group stay record (工作组数据, DATATYPE "2"), the counterpart of VillageWorkExampleActivity: the
 * record's title, date, the recorder and the team's 21 figures. When the record may still be edited
 * (zcedit "1") the edit entry opens ChangeWorkGroupDataActivity, whose successful save (EventBus true)
 * reloads this screen.
 */
public class VillageWorkGroupDetailActivity extends BaseActivity implements View.OnClickListener {

    /** The figures' labels, in the order the team data is entered. */
    private static final int[] LABELS = {R.string.training_of_party_members_and_cadres, R.string.research_seminar,
            R.string.help_thinking_ideas, R.string.coordinate_solve_funds, R.string.solve_difficult_problem,
            R.string.coordinate_project, R.string.does_practical_work_of_good, R.string.that_resolve_disputes,
            R.string.visit_disadvantaged_group_poor, R.string.visit_disadvantaged_group_low_income_residents,
            R.string.visit_disadvantaged_group_left_behind_children, R.string.visit_disadvantaged_group_empty_nesters,
            R.string.visit_disadvantaged_group_disabled_persons, R.string.visit_disadvantaged_group_some_who,
            R.string.visit_key_crowd_petitioners, R.string.visit_key_crowd_land_acquisition_for_relocated,
            R.string.visit_key_crowd_person_released, R.string.visit_key_crowd_other,
            R.string.visit_rural_people_planting_large, R.string.visit_rural_people_with_rich_people,
            R.string.visit_rural_people_other};

    /**
     * Read from the intent in initView; initData sends it as "jsid", so initView must run first.
     */
    private String jsId;
    private TextView tvTitle;
    private TextView tvChange;
    private ListView lvData;
    /**
     * Null until the first successful response, so the edit click does nothing before then. After
     * a failed reload the previous record stays on screen.
     */
    private StayVillageGroupDetailBean groupDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_work_group_detail);
        initView();
        // Registration comes before the first request. It is paired with the unregister in
        // onDestroy so events stop once the screen is gone.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(R.string.work_group_data, true, -1);
        jsId = getIntent().getStringExtra("jsId");
        tvTitle = (TextView) findViewById(R.id.tv_group_detail_title);
        ((TextView) findViewById(R.id.tv_group_detail_date)).setText("记实日期:" + getIntent().getStringExtra("ZCJSDATE"));
        ((TextView) findViewById(R.id.tv_group_detail_user)).setText("姓名:" + getIntent().getStringExtra("USERNAME")
                + "    驻村职务:" + getIntent().getStringExtra("ZCZW") + "    派出单位职务:" + getIntent().getStringExtra("PCSZW"));
        tvChange = (TextView) findViewById(R.id.tv_group_detail_change);
        tvChange.setOnClickListener(this);
        lvData = (ListView) findViewById(R.id.lv_group_detail_data);
    }

    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("jsid", jsId);
            // Requires a logged-in user, because getUserBean() is dereferenced directly.
            jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_SITUATION_BY_USER_ID,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A code other than 200, or a null returnValue, only shows the no-record toast.
                // The list and edit control are left as they were.
                if (JsonUtil.getIntValue(response, "code", "-1") != 200 || response.isNull("returnValue")) {
                    Toast.makeText(VillageWorkGroupDetailActivity.this, R.string.donot_have_this_record, Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject record = response.optJSONObject("returnValue");
                // Gson fills the bean from the same JSON, while zcedit is read from the raw
                // object, so editability depends only on the string "1".
                groupDetailBean = new Gson().fromJson(record.toString(), StayVillageGroupDetailBean.class);
                showRecord("1".equals(record.optString("zcedit")));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(VillageWorkGroupDetailActivity.this, getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT).show();
            }
        });
        // Caching is turned off so a reload after an edit fetches the saved figures, not a cached
        // response.
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    private void showRecord(boolean editable) {
        tvTitle.setText(groupDetailBean.getTitle());
        tvChange.setVisibility(editable ? View.VISIBLE : View.GONE);
        // This order must match LABELS one for one, with 21 entries in each; a mismatch attaches a
        // figure to the wrong label, and a shorter array throws in the loop.
        String[] numbers = {groupDetailBean.getPxgb(), groupDetailBean.getZth(), groupDetailBean.getMdz(),
                groupDetailBean.getXtzj(), groupDetailBean.getJjkn(), groupDetailBean.getXtxm(), groupDetailBean.getBhs(),
                groupDetailBean.getMdjj(), groupDetailBean.getZfrs_pkh(), groupDetailBean.getZfrs_dbh(),
                groupDetailBean.getZfrs_lset(), groupDetailBean.getZfrs_kclr(), groupDetailBean.getZfrs_dcry(),
                groupDetailBean.getZfrs_jls(), groupDetailBean.getZfzd_sfh(), groupDetailBean.getZfzd_cqh(),
                groupDetailBean.getZfzd_xmsf(), groupDetailBean.getZfzd_qt(), groupDetailBean.getZfnc_yzdh(),
                groupDetailBean.getZfnc_cydf(), groupDetailBean.getZfnc_qt()};
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("content", getString(LABELS[i]));
            // A figure the server left out becomes null in the bean and is shown as "0".
            row.put("number", numbers[i] == null ? "0" : numbers[i]);
            rows.add(row);
        }
        lvData.setAdapter(new SimpleAdapter(this, rows, R.layout.item_group_detail_data,
                new String[]{"content", "number"}, new int[]{R.id.tv_group_detail_content, R.id.tv_group_detail_number}));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_group_detail_change && groupDetailBean != null) {
            Intent intent = new Intent(this, ChangeWorkGroupDataActivity.class);
            // The whole bean is handed to the edit screen, which reports back through the EventBus
            // Boolean below.
            intent.putExtra("stayVillageDetailBean", groupDetailBean);
            startActivity(intent);
        }
    }

    /** ChangeWorkGroupDataActivity posts true after a successful save. */
    public void onEventMainThread(Boolean changed) {
        if (Boolean.TRUE.equals(changed)) {
            initData();
        }
    }
}
