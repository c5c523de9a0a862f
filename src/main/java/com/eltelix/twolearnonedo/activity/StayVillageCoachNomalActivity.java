/*
 * Hosts the question-and-answer screen for ordinary users, shown as tabs that stay in step with a
 * swipeable ViewPager. initData reads the user's zcrole and picks the pages: roles "1" to "4" get
 * three fragments and any other role gets the first two. For those other roles, onCreate then
 * hides the button icon and relabels the button. initView must follow initData because it walks
 * mFragment, mClass and mTabs together to build both the tabs and the pager. The bottom button
 * opens QuestionHomeActivity, and a moduletype extra starts a background reset of that module's
 * stored notification count.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.fragment.AnswerHotFragment;
import com.eltelix.twolearnonedo.fragment.AnswerMyFragment;
import com.eltelix.twolearnonedo.fragment.AnswerNewFragment;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StayVillageCoachNomalActivity extends BaseFragmentActivity implements View.OnClickListener {
	private FragmentTabHost mTabHost;
	private ViewPager mViewPager;
	private String[] mTabs;
	/**
	 * Instances shown by the pager; mClass lists the same types in the same order for the tab
	 * host, which builds its own fragments from the classes.
	 */
	private Fragment[] mFragment;
	private Class[] mClass;
	/**
	 * Filled in initView from mFragment in tab order; the pager adapter reads it by position.
	 */
	private List<Fragment> mFragmentList;
	private ImageView img_answer_submit;
	private TextView tv_answer_submit;
	private LinearLayout ll_answer_commit; // 提问
	private RelativeLayout rl_group_answer_commit; // 提问
	private String userIdentity;
	private String TAG = StayVillageCoachNomalActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stay_village_coach_nomal);
		// initData must run first, because initView sizes its tab loop from mFragment and reads
		// mTabs.
		initData();
		initView();
		initEvent();
		// roles other than 1-4 only browse the project library
		if (!"1".equals(userIdentity) && !"2".equals(userIdentity)
				&& !"3".equals(userIdentity) && !"4".equals(userIdentity)) {
			img_answer_submit.setVisibility(View.GONE);
			tv_answer_submit.setText("查看项目库");
		}
		String moduletype = getIntent().getStringExtra("moduletype");
		if (!StringUtils.isEmpty(moduletype)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					NotificationBeanDao dao = DaoManager
							.getInstance()
							.getDaoSession(StayVillageCoachNomalActivity.this)
							.getNotificationBeanDao();
					// unique() gives null when no row matches, which the check below covers; only
					// an existing row is changed.
					NotificationBean bean = dao
							.queryBuilder()
							.where(NotificationBeanDao.Properties.Moduletype
									.eq(moduletype)).unique();
					if (bean != null) {
						bean.setCount(0);
						dao.update(bean);
					}
				}
			}).start();
		}
	}

	
	private void initData() {
		userIdentity = TwoLearnApplication.getInstance().getUserBean().getZcrole();
		// The array must hold at least as many titles as the fragments chosen below, since
		// mTabs[i] is read for each one; with three titles, a user with role "5" uses only the
		// first two.
		mTabs = getResources().getStringArray(R.array.stay_village_nomal_tabs_arrays);
		mFragmentList = new ArrayList<Fragment>();
		if ("1".equals(userIdentity) || "2".equals(userIdentity)
				|| "3".equals(userIdentity) || "4".equals(userIdentity)) { // roles 1-4 also get the "my" tab
			mFragment = new Fragment[] { new AnswerNewFragment(),
					new AnswerHotFragment(), new AnswerMyFragment() };
			mClass = new Class[] { AnswerNewFragment.class,
							AnswerHotFragment.class, AnswerMyFragment.class };
		}else{
			mFragment = new Fragment[] { new AnswerNewFragment(),
					new AnswerHotFragment() };
			mClass = new Class[] { AnswerNewFragment.class,
							AnswerHotFragment.class };
		}
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("驻村辅导", true, -1);
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		ll_answer_commit = (LinearLayout) findViewById(R.id.ll_group_answer_commit);
		rl_group_answer_commit = (RelativeLayout)findViewById(R.id.rl_group_answer_commit);
		tv_answer_submit = (TextView)findViewById(R.id.tv_answer_submit);
		img_answer_submit = (ImageView)findViewById(R.id.img_answer_submit);
		ll_answer_commit.setOnClickListener(this);
		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
		mTabHost.getTabWidget().setDividerDrawable(null);
		// Index i ties together the tab title, the tab's fragment class and pager page i.
		for (int i = 0; i < mFragment.length; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTabs[i]).setIndicator(getTabView(i));
			mTabHost.addTab(tabSpec, mClass[i], null);
			mFragmentList.add(mFragment[i]);
		}
		// A limit of 3 is at least the page count (2 or 3), so no page is torn down while swiping.
		mViewPager.setOffscreenPageLimit(3);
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

	private View getTabView(int index) {
		View view = LayoutInflater.from(this).inflate(R.layout.tab_answer_item, null);
		TextView view_line = (TextView) view.findViewById(R.id.answer_tab_line);
		TextView title = (TextView) view.findViewById(R.id.answer_tab);
		title.setText(mTabs[index]);
		// Only index 2 hides its line, which is the last of three tabs; with two tabs, both keep
		// their line.
		if (index == 2) {
			view_line.setVisibility(View.GONE);
		}
		return view;
	}

	private void initEvent() {
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// Tab selection and page selection each push their index to the other, so tab i
				// and page i stay in step whichever one the user touches.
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_group_answer_commit: // 提问
			// Every role reaches the same screen here; for roles outside 1-4, only the icon and
			// label were changed in onCreate.
			Intent intent = new Intent(this, QuestionHomeActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
