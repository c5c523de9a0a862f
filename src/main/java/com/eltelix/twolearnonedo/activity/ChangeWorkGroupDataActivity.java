/*
 * Edits the work group figures of one record handed in by the previous screen and sends the
 * changed values to the server. initData copies 21 values from the intent's
 * StayVillageGroupDetailBean into groupData, one map per row with a "content" label and a "number"
 * value. initView shows those rows in a ListView and prefills the title. Tapping a row copies the
 * text of its number field back into that row's map. onClick checks the title and every row, maps
 * the rows to JSON keys by position and posts them, and the success listener posts true on
 * EventBus and closes the screen.
 */
package com.eltelix.twolearnonedo.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.bean.StayVillageGroupDetailBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.response.BaseResponse;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeWorkGroupDataActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, HttpHelper {
    /**
     * Tag for the KLog debug output of the bean, the request body and the response.
     */
    private static final String TAG = ChangeWorkGroupDataActivity.class.getSimpleName();
    private ListView lvCreatDocumentaryGroup;
    private CreatDocumentaryAdapter creatDocumentaryAdapterGroup;
    private RelativeLayout rlCreatDocumentary;
    private EditText etNumber;
    private EditText createDocumentaryTitleEt;
    private TextView createDocumentaryTv;
    /**
     * Deserialized from the intent in initData; it supplies the starting values, the title and the
     * id sent as jsid.
     */
    private StayVillageGroupDetailBean stayVillageDetailBean;
    /**
     * Holds 21 rows in a fixed order. onClick reads them back by index, so the order here and the
     * index-to-key table there must match.
     */
    private ArrayList<HashMap<String, Object>> groupData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_work_group_data);
        // initData must run first, because initView builds the adapter from groupData and reads
        // the title from stayVillageDetailBean.
        initData();
        initView();
    }

    private void initData() {
        // The caller must put this extra; if it is missing, the bean is null and the toString call
        // on the next line throws.
        this.stayVillageDetailBean = ((StayVillageGroupDetailBean) getIntent().getSerializableExtra("stayVillageDetailBean"));
        KLog.d(TAG, "initData: ---------------------------------------stayVillageDetailBean=" + stayVillageDetailBean.toString());
        this.groupData = new ArrayList<>();
        // Each row pairs a string resource label with the bean's current value. The value keeps
        // whatever type the bean getter returns until a tap replaces it with a String.
        HashMap<String, Object> Map = new HashMap<>();
        Map.put("content", getString(R.string.training_of_party_members_and_cadres));
        Map.put("number", stayVillageDetailBean.getPxgb());
        this.groupData.add(Map);

        HashMap<String, Object> Map1 = new HashMap<>();
        Map1.put("content", getString(R.string.research_seminar));
        Map1.put("number", stayVillageDetailBean.getZth());
        this.groupData.add(Map1);

        HashMap<String, Object> Map2 = new HashMap<>();
        Map2.put("content", getString(R.string.help_thinking_ideas));
        Map2.put("number", stayVillageDetailBean.getMdz());
        this.groupData.add(Map2);

        HashMap<String, Object> Map3 = new HashMap<>();
        Map3.put("content", getString(R.string.coordinate_solve_funds));
        Map3.put("number", stayVillageDetailBean.getXtzj());
        this.groupData.add(Map3);

        HashMap<String, Object> Map4 = new HashMap<>();
        Map4.put("content", getString(R.string.solve_difficult_problem));
        Map4.put("number", stayVillageDetailBean.getJjkn());
        this.groupData.add(Map4);

        HashMap<String, Object> Map5 = new HashMap<>();
        Map5.put("content", getString(R.string.coordinate_project));
        Map5.put("number", stayVillageDetailBean.getXtxm());
        this.groupData.add(Map5);

        HashMap<String, Object> Map6 = new HashMap<>();
        Map6.put("content", getString(R.string.does_practical_work_of_good));
        Map6.put("number", stayVillageDetailBean.getBhs());
        this.groupData.add(Map6);

        HashMap<String, Object> Map7 = new HashMap<>();
        Map7.put("content", getString(R.string.that_resolve_disputes));
        Map7.put("number", stayVillageDetailBean.getMdjj());
        this.groupData.add(Map7);

        // Row index 8, the ninth row, holds getZfrs_pkh, which onClick sends back as "zfrs_pkh";
        // each later row keeps this one-to-one pairing up to index 20.
        HashMap<String, Object> Map8 = new HashMap<>();
        Map8.put("content", getString(R.string.visit_disadvantaged_group_poor));
        Map8.put("number", stayVillageDetailBean.getZfrs_pkh());
        this.groupData.add(Map8);

        HashMap<String, Object> Map9 = new HashMap<>();
        Map9.put("content", getString(R.string.visit_disadvantaged_group_low_income_residents));
        Map9.put("number", stayVillageDetailBean.getZfrs_dbh());
        this.groupData.add(Map9);

        HashMap<String, Object> Map10 = new HashMap<>();
        Map10.put("content", getString(R.string.visit_disadvantaged_group_left_behind_children));
        Map10.put("number", stayVillageDetailBean.getZfrs_lset());
        this.groupData.add(Map10);

        HashMap<String, Object> Map11 = new HashMap<>();
        Map11.put("content", getString(R.string.visit_disadvantaged_group_empty_nesters));
        Map11.put("number", stayVillageDetailBean.getZfrs_kclr());
        this.groupData.add(Map11);

        HashMap<String, Object> Map12 = new HashMap<>();
        Map12.put("content", getString(R.string.visit_disadvantaged_group_disabled_persons));
        Map12.put("number", stayVillageDetailBean.getZfrs_dcry());
        this.groupData.add(Map12);

        HashMap<String, Object> Map13 = new HashMap<>();
        Map13.put("content", getString(R.string.visit_disadvantaged_group_some_who));
        Map13.put("number", stayVillageDetailBean.getZfrs_jls());
        this.groupData.add(Map13);

        HashMap<String, Object> Map14 = new HashMap<>();
        Map14.put("content", getString(R.string.visit_key_crowd_petitioners));
        Map14.put("number", stayVillageDetailBean.getZfzd_sfh());
        this.groupData.add(Map14);

        HashMap<String, Object> Map15 = new HashMap<>();
        Map15.put("content", getString(R.string.visit_key_crowd_land_acquisition_for_relocated));
        Map15.put("number", stayVillageDetailBean.getZfzd_cqh());
        this.groupData.add(Map15);

        HashMap<String, Object> Map16 = new HashMap<>();
        Map16.put("content", getString(R.string.visit_key_crowd_person_released));
        Map16.put("number", stayVillageDetailBean.getZfzd_xmsf());
        this.groupData.add(Map16);

        HashMap<String, Object> Map17 = new HashMap<>();
        Map17.put("content", getString(R.string.visit_key_crowd_other));
        Map17.put("number", stayVillageDetailBean.getZfzd_qt());
        this.groupData.add(Map17);

        HashMap<String, Object> Map18 = new HashMap<>();
        Map18.put("content", getString(R.string.visit_rural_people_planting_large));
        Map18.put("number", stayVillageDetailBean.getZfnc_yzdh());
        this.groupData.add(Map18);

        HashMap<String, Object> Map19 = new HashMap<>();
        Map19.put("content", getString(R.string.visit_rural_people_with_rich_people));
        Map19.put("number", stayVillageDetailBean.getZfnc_cydf());
        this.groupData.add(Map19);

        HashMap<String, Object> Map20 = new HashMap<>();
        Map20.put("content", getString(R.string.visit_rural_people_other));
        Map20.put("number", stayVillageDetailBean.getZfnc_qt());
        this.groupData.add(Map20);

    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(R.string.change_work_group_data, true, -1);
        lvCreatDocumentaryGroup = (ListView) findViewById(R.id.create_documentary_group_list);
        // The ListView divider height is in pixels, so the next line gives a 2-pixel divider in
        // this gray.
        lvCreatDocumentaryGroup.setDivider(new ColorDrawable(getResources().getColor(R.color.creat_documentary_gray))); //设置颜色
        lvCreatDocumentaryGroup.setDividerHeight(2);  //设置高度
        lvCreatDocumentaryGroup.setOnItemClickListener(this);
        /**
         * 创建适配器
         */

        creatDocumentaryAdapterGroup = new CreatDocumentaryAdapter(this, groupData);
        lvCreatDocumentaryGroup.setAdapter(creatDocumentaryAdapterGroup);

        rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
        rlCreatDocumentary.setOnClickListener(this);
        createDocumentaryTitleEt = (EditText) findViewById(R.id.create_documentary_title_et);
        // Prefills the title with the record's current title; onClick trims this field and sends
        // its text under zctitle.
        createDocumentaryTitleEt.setText(stayVillageDetailBean.getTitle());
        createDocumentaryTv = ((TextView) findViewById(R.id.create_documentary_tv));
        createDocumentaryTv.setText(getString(R.string.change_work_group_data));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only the group list is handled; taps from any other list fall through the switch.
        switch (parent.getId()) {
            case R.id.create_documentary_group_list:
                // The EditText is looked up inside the tapped row's view, so the value read
                // belongs to the row at position.
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                // Lets the row's field take focus in touch mode, so it can be edited after the
                // tap.
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterGroup.notifyDataSetChanged();
                // The text is read after the adapter is notified and stored as a String in the map
                // at position, replacing the starting value from the bean.
                groupData.get(position).put("number", etNumber.getText().toString());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_documentary_rl:
                // Leading and trailing spaces are dropped, so a title made only of spaces counts
                // as empty and stops the submit with a toast.
                String title = createDocumentaryTitleEt.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.showToast(this, getString(R.string.title_null));
                    return;
                }
                // Stops at the first empty row and reports it counting from 1: an empty value at
                // index 3 gives the message for row 4. The check catches null and the empty
                // string; a value that is not a String passes as it is.
                for (int i = 0; i < groupData.size(); i++) {
                    if (groupData.get(i).get("number") == null || groupData.get(i).get("number").equals("")) {
                        ToastUtil.showToast(this,"工作组数据第" + (i + 1) + "行不能为空");
                        return;
                    }
                }
                JSONObject paramObject = new JSONObject();
                JSONObject team = new JSONObject();
                try {
                    // Indices 0 to 20 map to the team keys in the same order in which initData
                    // built the rows from the bean getters.
                    team.put("pxgb", groupData.get(0).get("number"));
                    team.put("zth", groupData.get(1).get("number"));
                    team.put("mdz", groupData.get(2).get("number"));
                    team.put("xtzj", groupData.get(3).get("number"));
                    team.put("jjkn", groupData.get(4).get("number"));
                    team.put("xtxm", groupData.get(5).get("number"));
                    team.put("bhs", groupData.get(6).get("number"));
                    team.put("mdjj", groupData.get(7).get("number"));
                    team.put("zfrs_pkh", groupData.get(8).get("number"));
                    team.put("zfrs_dbh", groupData.get(9).get("number"));
                    team.put("zfrs_lset", groupData.get(10).get("number"));
                    team.put("zfrs_kclr", groupData.get(11).get("number"));
                    team.put("zfrs_dcry", groupData.get(12).get("number"));
                    team.put("zfrs_jls", groupData.get(13).get("number"));
                    team.put("zfzd_sfh", groupData.get(14).get("number"));
                    team.put("zfzd_cqh", groupData.get(15).get("number"));
                    team.put("zfzd_xmsf", groupData.get(16).get("number"));
                    team.put("zfzd_qt", groupData.get(17).get("number"));
                    team.put("zfnc_yzdh", groupData.get(18).get("number"));
                    team.put("zfnc_cydf", groupData.get(19).get("number"));
                    team.put("zfnc_qt", groupData.get(20).get("number"));
                    // A user bean must be set on the application at this point, since its id is
                    // read without a null check.
                    paramObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
                    paramObject.put("jsid", stayVillageDetailBean.getId());
                    paramObject.put("zctitle", title);
                    // The body nests the 21 figures under team, beside the user id, the record id
                    // as jsid and the title as zctitle.
                    paramObject.put("team", team);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                KLog.d(TAG, "onClick: --------------------------------paramObject=" + paramObject.toString());

                // this is passed as the HttpHelper, the interface whose reqSuccessListener and
                // reqErrorListener this class implements below.
                sendPostRequest(TwoLearnConstant.ZCGZ_EDITTEAM, this, paramObject);
                break;
        }
    }

    /**
     * Supplies the success callback for the post started in onClick.
     */
    @Override
    public Response.Listener<JSONObject> reqSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, "--------------------------response=" + response.toString());
                BaseResponse baseResponse = new BaseResponse(response);
                // Only a BaseResponse that reports success shows the toast and closes the screen;
                // otherwise nothing is shown and the entered values stay in place.
                if (baseResponse.isSuccess()) {
                    ToastUtil.showToast(ChangeWorkGroupDataActivity.this, R.string.submit_success);
                    EventBus.getDefault().post(true);
                    ChangeWorkGroupDataActivity.this.finish();
                }
            }
        };
    }

    @Override
    public Response.ErrorListener reqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Calls cancelProgressToast from the base class and prints the error. The screen
                // stays open with the entered values, so the submit can be repeated.
                ChangeWorkGroupDataActivity.this.cancelProgressToast();
                if (error != null) {
                    error.printStackTrace();
                }
            }
        };
    }
}
