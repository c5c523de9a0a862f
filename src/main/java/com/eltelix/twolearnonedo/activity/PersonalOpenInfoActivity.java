/*
 * Shows four public-commitment fields of the current user, read through getSgdz, getCnjn, getDysfg
 * and getDyzrq, as a read-only list. onCreate sets the layout and calls initView, which binds the
 * views, attaches a PersonalInfoAdapter, gives the container focus, reads the user from the
 * TwoLearnApplication singleton and calls initData to fill the adapter. rl_more_click moves focus
 * to the container and hides the soft keyboard.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.PersonalInfoAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人公开信息显示界面
 *
 */
public class PersonalOpenInfoActivity extends BaseActivity {

	private UserBean userBean;// 当前用户
	private PersonalInfoAdapter personalInfoAdapter;
	private ListView me_personal_info_list;
	private LinearLayout me_baseinfo_ll;//基本信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView depends on this layout being set, since it finds its views by id.
		setContentView(R.layout.activity_personal_open_info);
		initView();
	}

	public void rl_more_click(View v) {
		// 隐藏软键盘
		me_baseinfo_ll.setFocusable(true);
		me_baseinfo_ll.setFocusableInTouchMode(true);
		me_baseinfo_ll.requestFocus();
		
		 InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);  
		 // The container's window token is used because the container always exists in this
		 // layout.
		 imm.hideSoftInputFromWindow(me_baseinfo_ll.getWindowToken(), 0); //隐藏键盘
	}
	
	@Override
	public void initView() {
		super.initView();
		setTitleBar("个人公开信息",true,"保存");
		me_baseinfo_ll = (LinearLayout) findViewById(R.id.me_baseinfo_ll);
		me_personal_info_list = (ListView) findViewById(R.id.me_personal_info_list);
		personalInfoAdapter = new PersonalInfoAdapter(this);
		me_personal_info_list.setAdapter(personalInfoAdapter);
		// Focus is requested on the container so that it holds focus when the screen opens.
		me_baseinfo_ll.setFocusable(true);
        me_baseinfo_ll.setFocusableInTouchMode(true);
        me_baseinfo_ll.requestFocus();

		// initData runs after the adapter is created; a null user leaves the adapter without data.
		userBean = TwoLearnApplication.getInstance().getUserBean();
		initData();
	}

	/**
	 * 初始化list数据
	 */
	private void initData() {
		if (userBean != null) {

			// Each row always has "title"; "content" is added only for non-empty values, so an
			// empty getCnjn gives a row with a title alone.
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("title", "设岗定责");
			if (!StringUtils.isEmpty(userBean.getSgdz())) {
				item.put("content", userBean.getSgdz());
			}
			list.add(item);

			item = new HashMap<String, Object>();
			item.put("title", "承诺践诺");
			if (!StringUtils.isEmpty(userBean.getCnjn())) {
				item.put("content", userBean.getCnjn());
			}
			list.add(item);
			
			
			item = new HashMap<String, Object>();
			item.put("title", "党员示范岗");
			if (!StringUtils.isEmpty(userBean.getDysfg())) {
				item.put("content", userBean.getDysfg());
			}
			list.add(item);
			
			item = new HashMap<String, Object>();
			item.put("title", "党员责任区");
			if (!StringUtils.isEmpty(userBean.getDyzrq())) {
				item.put("content", userBean.getDyzrq());
			}
			list.add(item);

			// The four rows appear in the order they were added.
			personalInfoAdapter.setData(list);
		}
	}

}
