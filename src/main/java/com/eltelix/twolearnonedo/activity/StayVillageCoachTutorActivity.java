/*
 * Shows a tutor's own coaching screen: the user's name, the response and satisfaction rates from
 * the server, and two tabs of question lists backed by a ViewPager. onCreate registers with
 * EventBus and builds the pages through initData and then initView. It then links the tabs and the
 * pager in initEvent and fetches the rates. An UPDATE_TUTOR event makes onEventMainThread fetch
 * the rates again. A moduletype extra resets that module's stored notification count on a
 * background thread.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.fragment.TutorIsAnswerFragment;
import com.eltelix.twolearnonedo.fragment.TutorNoAnswerFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StayVillageCoachTutorActivity extends BaseFragmentActivity {
	private FragmentTabHost mTabHost;
	private ViewPager mViewPager;
	private String[] mTabs;
	private Fragment[] mFragment;
	private Class[] mClass;
	private List<Fragment> mFragmentList;
	private TextView tv_tutor_name = null, tv_response_rate = null,
			tv_satisfaction_rate = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy; without that, the bus would keep holding and
		// calling a destroyed activity.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_stay_village_coach_tutor);
		initData();
		initView();
		initEvent();
		// Initial fetch of the rates; later fetches happen only through UPDATE_TUTOR events.
		updataView();
		String moduletype = getIntent().getStringExtra("moduletype");
		if (!StringUtils.isEmpty(moduletype)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					NotificationBeanDao dao = DaoManager.getInstance()
							.getDaoSession(StayVillageCoachTutorActivity.this)
							.getNotificationBeanDao();
					// unique() gives null when no row matches the module, so nothing is written in
					// that case.
					NotificationBean bean = dao
							.queryBuilder()
							.where(NotificationBeanDao.Properties.Moduletype.eq(moduletype))
							.unique();
					if (bean != null) {
						bean.setCount(0);
						dao.update(bean);
					}
				}
			}).start();
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void initData() {
		mTabs = getResources().getStringArray(R.array.stay_village_tutor_tabs_arrays);
		mFragmentList = new ArrayList<Fragment>();
		// Order is fixed: page 0 and tab 0 use TutorNoAnswerFragment, and page 1 and tab 1 use
		// TutorIsAnswerFragment, matching the title order in the string array.
		mFragment = new Fragment[] { new TutorNoAnswerFragment(),
				new TutorIsAnswerFragment() };
		mClass = new Class[] { TutorNoAnswerFragment.class, TutorIsAnswerFragment.class };
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("驻村辅导", true, -1);
		tv_tutor_name = (TextView) findViewById(R.id.tv_tutor_name);
		tv_response_rate = (TextView) findViewById(R.id.tv_response_rate);
		tv_satisfaction_rate = (TextView) findViewById(R.id.tv_satisfaction_rate);

		// The name comes from the locally held user record, not from the server, and is set only
		// once.
		tv_tutor_name.setText(TwoLearnApplication.getInstance().getUserBean().getUserName());

		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
		mTabHost.getTabWidget().setDividerDrawable(null);
		// Index i links title i, class i for the tab host, and instance i for the pager.
		for (int i = 0; i < mFragment.length; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTabs[i]).setIndicator(getTabView(i));
			mTabHost.addTab(tabSpec, mClass[i], null);
			mFragmentList.add(mFragment[i]);
		}
		// A limit of 2 covers both pages, so neither is torn down while swiping.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
					@Override
					public Fragment getItem(int position) {
						return mFragmentList.get(position);
					}

					@Override
					public int getCount() {
						return mFragmentList.size();
					}
				});
	}

	/**
	 * EventBus calls methods named onEventMainThread on the main thread, so updataView can touch
	 * views here; any other enum value is ignored.
	 */
	public void onEventMainThread(TwoLearnConstant.STAYVILLAGECOACH event) {
		switch (event) {
		case UPDATE_TUTOR:
			updataView();
			break;
		default:
			break;
		}
	}

	private View getTabView(int index) {
		View view = LayoutInflater.from(this).inflate(R.layout.tab_answer_tutor_item, null);
		TextView view_line = (TextView) view.findViewById(R.id.answer_tab_line);
		TextView title = (TextView) view.findViewById(R.id.answer_tab);
		title.setText(mTabs[index]);
		// Index 1 is the last of the two tabs, so only it hides its line.
		if (index == 1) {
			view_line.setVisibility(View.GONE);
		}
		return view;
	}

	private void initEvent() {
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
					@Override
					public void onTabChanged(String tabId) {
						// Keeps the pager on the same index as the tab just chosen; onPageSelected
						// below does the reverse.
						mViewPager.setCurrentItem(mTabHost.getCurrentTab());
					}
				});
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int state) {
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageSelected(int index) {
						mTabHost.setCurrentTab(index);
					}
				});
	}

	/**
	 * Skips the request entirely when either NetworkHelper check fails, so the rates keep their
	 * previous text and no message is shown.
	 */
	private void updataView() {
		if (!NetworkHelper.isNetworkAvailable(this)) {
			return;
		}
		if (!NetworkHelper.checkNetState(this)) {
			return;
		}
		JSONObject jsonGetDepartment = new JSONObject();
		try {
			jsonGetDepartment.put("token", TwoLearnConstant.TOKEN);
			jsonGetDepartment.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST,
				TwoLearnConstant.GET_TUTOR_COUNT, jsonGetDepartment,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Only code 200 with a non-null returnValue updates the rates, each with a
						// percent sign added, e.g. "90" shows as "90%". If HFL is present but MYL
						// is missing, the response rate updates and the exception is logged.
						if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
							if(!response.isNull("returnValue")){
							try {
								JSONObject jsonObject = response.getJSONObject("returnValue");
								tv_response_rate.setText(jsonObject.getString("HFL") + "%");
								tv_satisfaction_rate.setText(jsonObject.getString("MYL") + "%");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							}
						}
					}
				}, new Response.ErrorListener() {
					// Errors are ignored, so the previous rates stay on screen.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
	}
}
