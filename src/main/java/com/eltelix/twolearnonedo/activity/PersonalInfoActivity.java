/*
 * Shows the current user's basic profile (sex, ethnicity, birth date, party joining date, work
 * unit and mobile number) as a list and opens EditPasswordActivity when the password row is
 * tapped. onCreate sets the layout and calls initView, which binds the views, attaches a
 * PersonalInfoEditAdapter, moves focus to the container, reads the user from the
 * TwoLearnApplication singleton and then calls initData to fill the adapter. rl_more_click takes
 * focus back to the container and hides the soft keyboard.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.PersonalInfoEditAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人基本信息编辑界面ACT
 *
 */
public class PersonalInfoActivity extends BaseActivity {

	private PersonalInfoEditAdapter personalInfoAdapter;
	private ListView me_personal_info_list;
	private LinearLayout me_baseinfo_ll;//基本信息
	private RelativeLayout edit_password;
	private UserBean userBean;// 当前用户
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because initView looks up every view with
		// findViewById and would get null otherwise.
		setContentView(R.layout.activity_personal_info);
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("个人信息",true,"保存");
		
		edit_password = (RelativeLayout) findViewById(R.id.edit_password);
		
		me_baseinfo_ll = (LinearLayout) findViewById(R.id.me_baseinfo_ll);
		me_personal_info_list = (ListView) findViewById(R.id.me_personal_info_list);
		personalInfoAdapter = new PersonalInfoEditAdapter(this);
		me_personal_info_list.setAdapter(personalInfoAdapter);
		
		// Making the container focusable and requesting focus means the container, not a list row,
		// holds focus when the screen opens.
		me_baseinfo_ll.setFocusable(true);
        me_baseinfo_ll.setFocusableInTouchMode(true);
        me_baseinfo_ll.requestFocus();
        
        edit_password.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PersonalInfoActivity.this,EditPasswordActivity.class));		
			}
		});
        
        
		// The user is read only after the adapter exists, because initData hands its rows straight
		// to personalInfoAdapter; with no user, initData sets no data.
		userBean = TwoLearnApplication.getInstance().getUserBean();
		initData();
	}
	
	public void rl_more_click(View v) {
		// 隐藏软键盘
		me_baseinfo_ll.setFocusable(true);
		me_baseinfo_ll.setFocusableInTouchMode(true);
		me_baseinfo_ll.requestFocus();
		
		 InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);  
		 // Any view attached to this window can supply the token; the container is used because it
		 // is always present.
		 imm.hideSoftInputFromWindow(me_baseinfo_ll.getWindowToken(), 0); //隐藏键盘
	}

	/**
	 * 初始化list数据
	 */
	private void initData() {
		if (userBean != null) {

			// Each row is a map that always has "title" and has "content" only when the user's
			// value is non-empty, so the adapter must cope with a missing "content" key; for
			// example, an empty sex yields just {title=性别}.
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			Map<String, Object> item = new HashMap<String, Object>();
			
			item.put("title", "性别");
			if (!StringUtils.isEmpty(userBean.getSex())) {
				item.put("content", userBean.getSex());
			}
			list.add(item);

			item = new HashMap<String, Object>();
			item.put("title", "民族");
			if (!StringUtils.isEmpty(userBean.getNational())) {
				item.put("content", userBean.getNational());
			}
			list.add(item);
			
			
			item = new HashMap<String, Object>();
			item.put("title", "出生日期");
			if (!StringUtils.isEmpty(userBean.getBirthday())) {
				item.put("content", userBean.getBirthday());
			}
			list.add(item);
			
			item = new HashMap<String, Object>();
			item.put("title", "入党时间");
			if (!StringUtils.isEmpty(userBean.getPartydate())) {
				item.put("content", userBean.getPartydate());
			}
			list.add(item);
			
			item = new HashMap<String, Object>();
			item.put("title", "工作单位");
			if (!StringUtils.isEmpty(userBean.getWorkUnit())) {
				item.put("content", userBean.getWorkUnit());
			}
			list.add(item);
			
			item = new HashMap<String, Object>();
			item.put("title", "手机号");
			if (!StringUtils.isEmpty(userBean.getMobile())) {
				item.put("content", userBean.getMobile());
			}
			list.add(item);

			// List order is display order, giving six fixed rows.
			personalInfoAdapter.setData(list);
		}
	}

}
