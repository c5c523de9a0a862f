package com.eltelix.twolearnonedo.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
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

public class CreateWorkGroupDataActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener, HttpHelper {

	private static final String TAG = CreateWorkGroupDataActivity.class.getSimpleName();

	private ArrayList<HashMap<String, Object>> groupData;
	private UserBean userBean;
	private ListView lvCreatDocumentaryGroup;
	private CreatDocumentaryAdapter creatDocumentaryAdapterGroup;
	private RelativeLayout rlCreatDocumentary;
	private EditText etNumber;
	private EditText createDocumentaryTitleEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_work_group_data);
		initData();
		initView();
	}

	private void initData() {
		userBean = TwoLearnApplication.getInstance().getUserBean();
		groupData = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> Map = new HashMap<String, Object>();
		Map.put("content", getString(R.string.training_of_party_members_and_cadres));
		Map.put("number", "0");
		groupData.add(Map);
		
		HashMap<String, Object> Map1 = new HashMap<String, Object>();
		Map1.put("content", getString(R.string.research_seminar));
		Map1.put("number", "0");
		groupData.add(Map1);

		HashMap<String, Object> Map2 = new HashMap<String, Object>();
		Map2.put("content",getString(R.string.help_thinking_ideas));
		Map2.put("number", "0");
		groupData.add(Map2);

		HashMap<String, Object> Map3 = new HashMap<String, Object>();
		Map3.put("content", getString(R.string.coordinate_solve_funds));
		Map3.put("number", "0");
		groupData.add(Map3);

		HashMap<String, Object> Map4 = new HashMap<String, Object>();
		Map4.put("content", getString(R.string.solve_difficult_problem));
		Map4.put("number", "0");
		groupData.add(Map4);

		HashMap<String, Object> Map5 = new HashMap<String, Object>();
		Map5.put("content", getString(R.string.coordinate_project));
		Map5.put("number", "0");
		groupData.add(Map5);

		HashMap<String, Object> Map6 = new HashMap<String, Object>();
		Map6.put("content",getString(R.string.does_practical_work_of_good));
		Map6.put("number", "0");
		groupData.add(Map6);

		HashMap<String, Object> Map7 = new HashMap<String, Object>();
		Map7.put("content", getString(R.string.that_resolve_disputes));
		Map7.put("number", "0");
		groupData.add(Map7);

		HashMap<String, Object> Map8 = new HashMap<String, Object>();
		Map8.put("content", getString(R.string.visit_disadvantaged_group_poor));
		Map8.put("number", "0");
		groupData.add(Map8);

		HashMap<String, Object> Map9 = new HashMap<String, Object>();
		Map9.put("content",getString(R.string.visit_disadvantaged_group_low_income_residents));
		Map9.put("number", "0");
		groupData.add(Map9);

		HashMap<String, Object> Map10 = new HashMap<String, Object>();
		Map10.put("content", getString(R.string.visit_disadvantaged_group_left_behind_children));
		Map10.put("number", "0");
		groupData.add(Map10);

		HashMap<String, Object> Map11 = new HashMap<String, Object>();
		Map11.put("content", getString(R.string.visit_disadvantaged_group_empty_nesters));
		Map11.put("number", "0");
		groupData.add(Map11);

		HashMap<String, Object> Map12 = new HashMap<String, Object>();
		Map12.put("content", getString(R.string.visit_disadvantaged_group_disabled_persons));
		Map12.put("number", "0");
		groupData.add(Map12);

		HashMap<String, Object> Map13 = new HashMap<String, Object>();
		Map13.put("content", getString(R.string.visit_disadvantaged_group_some_who));
		Map13.put("number", "0");
		groupData.add(Map13);

		HashMap<String, Object> Map14 = new HashMap<String, Object>();
		Map14.put("content", getString(R.string.visit_key_crowd_petitioners));
		Map14.put("number", "0");
		groupData.add(Map14);

		HashMap<String, Object> Map15 = new HashMap<String, Object>();
		Map15.put("content",getString(R.string.visit_key_crowd_land_acquisition_for_relocated));
		Map15.put("number", "0");
		groupData.add(Map15);

		HashMap<String, Object> Map16 = new HashMap<String, Object>();
		Map16.put("content", getString(R.string.visit_key_crowd_person_released));
		Map16.put("number", "0");
		groupData.add(Map16);

		HashMap<String, Object> Map17 = new HashMap<String, Object>();
		Map17.put("content", getString(R.string.visit_key_crowd_other));
		Map17.put("number", "0");
		groupData.add(Map17);

		HashMap<String, Object> Map18 = new HashMap<String, Object>();
		Map18.put("content", getString(R.string.visit_rural_people_planting_large));
		Map18.put("number", "0");
		groupData.add(Map18);

		HashMap<String, Object> Map19 = new HashMap<String, Object>();
		Map19.put("content",getString(R.string.visit_rural_people_with_rich_people));
		Map19.put("number", "0");
		groupData.add(Map19);

		HashMap<String, Object> Map20 = new HashMap<String, Object>();
		Map20.put("content", getString(R.string.visit_rural_people_other));
		Map20.put("number", "0");
		groupData.add(Map20);
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar(R.string.work_group_data, true, -1);
		lvCreatDocumentaryGroup = (ListView) findViewById(R.id.create_documentary_group_list);
		lvCreatDocumentaryGroup.setDivider(new ColorDrawable(getResources().getColor(R.color.creat_documentary_gray)));
		lvCreatDocumentaryGroup.setDividerHeight(2);
		lvCreatDocumentaryGroup.setOnItemClickListener(this);
		creatDocumentaryAdapterGroup = new CreatDocumentaryAdapter(this,groupData);
		lvCreatDocumentaryGroup.setAdapter(creatDocumentaryAdapterGroup);

		rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
		rlCreatDocumentary.setOnClickListener(this);
		createDocumentaryTitleEt = (EditText) findViewById(R.id.create_documentary_title_et);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		switch (parent.getId()) {
		case R.id.create_documentary_group_list:
			etNumber = (EditText) view
					.findViewById(R.id.create_documentary_cet_number);
			etNumber.setFocusable(true);
			etNumber.setFocusableInTouchMode(true);
			creatDocumentaryAdapterGroup.notifyDataSetChanged();

			groupData.get(position).put("number",etNumber.getText().toString());
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.create_documentary_rl:
			String title = createDocumentaryTitleEt.getText().toString().trim();
			if (StringUtils.isEmpty(title)) {
				ToastUtil.showToast(this, getString(R.string.title_null));
				break;
			}
			for(int i=0;i<groupData.size();i++){
				if(groupData.get(i).get("number")==null||groupData.get(i).get("number").equals("")){
					ToastUtil.showToast(this, "工作组数据第"+(i+1)+"行不能为空");
					return;
				}
			}

			JSONObject paramObject = new JSONObject();
			JSONObject team = new JSONObject();
				try {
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

					paramObject.put("userid", TwoLearnApplication.getInstance()
							.getUserBean().getId());
					paramObject.put("zctitle", title);
					paramObject.put("timetype", getIntent().getStringExtra("timetype"));
					paramObject.put("zcregion", userBean.getZcarea());
					paramObject.put("team", team);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				KLog.d(TAG,"onClick: --------------------------------paramObject="+paramObject.toString());
			sendPostRequest(TwoLearnConstant.ZCGZ_SAVETEAM, this, paramObject);
			break;

		default:
			break;
		}
	}

	@Override
	public Response.Listener<JSONObject> reqSuccessListener() {

		return new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				KLog.d(TAG,"--------------------------response="+response.toString());
			BaseResponse baseResponse=new BaseResponse(response);
				if (baseResponse.isSuccess()){
					EventBus.getDefault().post(true);
					ToastUtil.showToast(CreateWorkGroupDataActivity.this, R.string.submit_success);
					finish();
				}
			}
		};
	}

	@Override
	public Response.ErrorListener reqErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				cancelProgressToast();
				if (error != null) {
					error.printStackTrace();
				}
			}

		};
	}

}
