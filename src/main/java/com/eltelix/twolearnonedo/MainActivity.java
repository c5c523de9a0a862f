/*
 * Hosts the app's main screen: a ViewPager of fragments with a four-button RadioGroup as tabs, and
 * a title bar that changes per page. onCreate reads the logged-in user, starts push work,
 * registers with EventBus and starts an UpgradeTask check before building the views through
 * initView and assignViews. Without a user, only the first page exists. UpgradeTask answers
 * through mHandler, which opens the upgrade prompt and then the download dialog. EventBus commands
 * re-send the push channel id or toggle the unread-message marker, and the RadioGroup and
 * page-change listeners keep tab and page in step.
 */
package com.eltelix.twolearnonedo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.fragment.BranchFragment;
import com.eltelix.twolearnonedo.fragment.HongyunFragment;
import com.eltelix.twolearnonedo.fragment.MeFragment;
import com.eltelix.twolearnonedo.fragment.MessageFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UpgradeTask;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity {

	private ViewPager mViewPager;	//碎片容器
	private RadioGroup mTabMenu;
	private RadioButton mRbChat;
	private RadioButton mRbAddress;
	private RadioButton mRbFind;
	private RadioButton mRbMe;
	/**
	 * Pages in tab order: index 0 is always present, and indices 1 to 3 exist only when userBean
	 * was non-null at assignViews.
	 */
	private List<Fragment> mFragments;
	private FragmentManager mFragmentManager;
	/**
	 * Read once in onCreate; null means no logged-in user, and the tab listener then refuses pages
	 * 1 to 3.
	 */
	private UserBean userBean;
	private DialogHelper dialogHelper;
	/**
	 * Time of the last back press that showed the exit hint; it starts at 0, so the first press
	 * always only warns.
	 */
	private long mExitTime;
	private EventBus eventBus;
	private ProgressBar progressBar;
	private ImageView message_tip_iv;
	private ImageView message_tip;
	private TextView progressPercent;
	private ProgressDialog downloadDialog;
	int i;
	int j;
	
	/**
	 * Messages come from UpgradeTask. Code 1 starts the upgrade prompt, and codes 2 to 4 and 7 drive
	 * the download dialog. progressBar, progressPercent and downloadDialog are only assigned in
	 * showDownloadDialog, so these codes must not arrive before that dialog exists.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			switch (what) {
			case 1: // 需要下载
				String newFeature = (String) msg.obj;
				showUpgradeDiaolog(newFeature);
				break;
			case 2: // 得到总长度
				int length = msg.arg1;
				progressBar.setMax(length);
				break;
			case 3: // 设置更新进度
				int progress = msg.arg1;
				progressPercent.setText(progress + "%");
				progressBar.setProgress(progress);
				break;
			case 4: // 进度设置完成，下载完成
				int len = msg.arg1;
				progressBar.setProgress(len);
				downloadDialog.dismiss();
				break;
			case 7: // 下载失败
				Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
				downloadDialog.dismiss();
				break;

			case 5: // 更新消息提示标志
				message_tip.setVisibility(View.VISIBLE);
				break;
			case 6: // 更新消息提示标志
				message_tip.setVisibility(View.GONE);
				break;
			}
		}
	};

	/**
	 * 绑定控件
	 */
	private void assignViews() {
		mFragments = new ArrayList<Fragment>();
		mFragmentManager = getSupportFragmentManager();//每个Activity都有自己的FragmentManager，西欧西那个support.v4包中的FragmentAcitvity是getSupportFragment...
		mViewPager = (ViewPager) findViewById(R.id.main_content);
		mTabMenu = (RadioGroup) findViewById(R.id.tab_menu);
		mRbChat = (RadioButton) findViewById(R.id.rbChat);
		mRbAddress = (RadioButton) findViewById(R.id.rbAddress);
		mRbFind = (RadioButton) findViewById(R.id.rbFind);
		mRbMe = (RadioButton) findViewById(R.id.rbMe);
		message_tip_iv = (ImageView) findViewById(R.id.message_tip_iv);
		
		mFragments.add(new HongyunFragment());    //往list中加碎片
		String message = getIntent().getStringExtra("message");
		// Without a logged-in user the adapter gets a single page, so the other tabs have nothing
		// to show.
		if (userBean != null ) {
			mFragments.add(new MessageFragment());
			mFragments.add(new BranchFragment());
			mFragments.add(new MeFragment());
		}

		mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());//OnPageChangedListener是ViewPager类中的一个接口
		mTabMenu.setOnCheckedChangeListener(RadioGroupListener);//用来设置NavigationBar上的四个按钮的响应
		// A limit of 4 keeps every page's fragment alive while swiping, so switching tabs does not
		// rebuild them.
		mViewPager.setOffscreenPageLimit(4);
		
		hideTitleBar();

		// A non-empty message extra jumps straight to the messages page and clears its unread
		// marker.
		if(!StringUtils.isEmpty(message)){//推送消息跳转
			mViewPager.setCurrentItem(1);
			setTitleBar("消息", false, -1);
			showTitleBar();
			message_tip_iv.setVisibility(View.GONE);
		}
	}

	/**
	 * Posts the token, user id and push channel id as JSON to the channel-id update endpoint; the
	 * success branch takes no action, and errors are only logged.
	 */
	private void updateChannelId(String channelId,String userId) {
		JSONObject jsonObject =new JSONObject();
		try {
			jsonObject.put("token",TwoLearnConstant.TOKEN);
			jsonObject.put("userid",userId);
			jsonObject.put("channelId",channelId);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Log.e("---updateChannelId", "userid:" + userId + " channelId:" + channelId);
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST,
				TwoLearnConstant.LOGIN_UPDATE_CHANNELID,
				jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.e("---updateChannelId", response.toString());							
						int userFlag = JsonUtil.getIntValue(response, "code", "-1");
						if (userFlag == 200) {
							if (!response.isNull("returnValue")) {
									
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("aaa",error.toString());	
					}
				});
		// Caching is off so each call goes to the server.
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}
	
	/**
	 * EventBus calls this on the main thread for each posted COMMANDS value because of its
	 * onEventMainThread name, so views can be touched directly here.
	 */
	public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
		switch (commands) {
			case UPDATE_CHANNELID:{
				TwoLearnApplication app = TwoLearnApplication.getInstance();
				UserBean user = app.getUserBean();
				// Without a logged-in user there is no id to bind the channel to, so nothing is
				// sent.
				if (user != null) {
					updateChannelId(app.getChannelId(),user.getId());
				}
			}
				break;
			case UPDATE_MESSAGE:
				// The marker shows only while another page is on screen; on the messages page a
				// new message is already in view.
				if(mViewPager.getCurrentItem() != 1){
					message_tip_iv.setVisibility(View.VISIBLE);
				}else{
					message_tip_iv.setVisibility(View.GONE);
				}
				break;
		}
	}
	
	//进行界面初始化

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// 用户初始化
		userBean = TwoLearnApplication.getInstance().getUserBean();//全局应用程序类
		if (userBean != null) {
			DaoManager.getInstance().init(getApplicationContext());
		}	
		PushManager.startWork(getApplicationContext(),
				PushConstants.LOGIN_TYPE_API_KEY,
				TwoLearnConstant.BAIDU_API_KEY);
		
		dialogHelper = new DialogHelper(this);
        eventBus = EventBus.getDefault();//EventBus可以方便地在Activity、Fragment、线程之间传递消息，它是一个基于观察者模式的事件发布订阅框架，睡客观察者和订阅者解耦，优化代码结构。
        // This registration is undone in onDestroy; commands posted before it are not delivered to
        // this activity.
        eventBus.register(this);
        
        //进行版本更新

		ThreadPoolManager.getInstance().addAsyncTask(
				new UpgradeTask(getApplicationContext(), mHandler, UpgradeTask.UPGRADETYPE.check));
		initView();
	}

	// 新版本程序
	public void showUpgradeDiaolog(String content) {

		// show() comes before setting the window's content view so the custom layout replaces the
		// default dialog body; the builder adds no title or buttons.
		final AlertDialog noticeDialog = new AlertDialog.Builder(MainActivity.this).create();
		noticeDialog.show();

		Window window = noticeDialog.getWindow();
		window.setContentView(R.layout.common_alert_dialog_custom);

		TextView tv = (TextView) window.findViewById(R.id.iknow_alert_dialog_content_message);
		// Empty or null content falls back to a fixed default prompt.
		if (StringUtils.isEmptyAddNull(content)) {
			tv.setText("有最新的软件包哦，亲快下载吧~");
		} else {
			tv.setText(content);
		}

		Button ok = (Button) window.findViewById(R.id.iknow_alert_dialog_button2);
		// Confirming closes this prompt and opens the download dialog, which also starts the
		// download task.
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				noticeDialog.dismiss();
				showDownloadDialog();
			}
		});

		// 取消更新
		Button cancel = (Button) window.findViewById(R.id.iknow_alert_dialog_button1);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noticeDialog.cancel();
			}
		});
	}

	//显示更新进度的对话框 
	public void showDownloadDialog() {
		
		downloadDialog = new ProgressDialog(this);
		downloadDialog.show();
		
		downloadDialog.setContentView(R.layout.downloadprogress);
		
		TextView title = (TextView) downloadDialog.findViewById(R.id.iknow_alert_dialog_title_text);
		TextView message = (TextView) downloadDialog.findViewById(R.id.iknow_alert_dialog_content_message);
		Button button = (Button) downloadDialog.findViewById(R.id.iknow_alert_dialog_button);
		// The progress views are assigned here, before the download task starts, so the handler's
		// progress codes find them.
		progressBar = (ProgressBar) downloadDialog.findViewById(R.id.download_process);
		progressPercent = (TextView) downloadDialog.findViewById(R.id.download_process_percent);
		
		title.setText("版本更新");
		message.setText("亲~，正在下载更新包，请稍候");
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This only sets the static cancel flag shared with UpgradeTask and closes the
				// dialog; nothing here stops the running task directly.
				UpgradeTask.isCancel = true;
				downloadDialog.dismiss();
			}
		});
		ThreadPoolManager.getInstance().addAsyncTask(
				new UpgradeTask(getApplicationContext(),mHandler, UpgradeTask.UPGRADETYPE.download));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register in onCreate so the bus stops holding this activity.
		eventBus.unregister(this);
	}
	
	
	@Override
	public void initView() {
		super.initView();
		// Sets the default title before assignViews, which may replace it when a message extra
		// opens the messages page.
		this.setTitleBar(R.string.main_name, false, -1);
		assignViews();
	}

	// 菜单栏监听
	public RadioGroup.OnCheckedChangeListener RadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Maps each tab to pages 0 to 3 and their title bars; tabs 1 to 3 need a logged-in
			// user and otherwise show DialogHelper's no-network dialog instead of switching.
			switch (checkedId) {
			case R.id.rbChat:
				mViewPager.setCurrentItem(0);
				hideTitleBar();
				break;
			case R.id.rbAddress:
				if(userBean != null){
					mViewPager.setCurrentItem(1);
					setTitleBar("消息", false, -1);
					showTitleBar();		
					message_tip_iv.setVisibility(View.GONE);
				}else{
					DialogHelper.showNoNetWorkDlg(MainActivity.this);
				}				
				break;
			case R.id.rbFind:
				if(userBean != null){
					mViewPager.setCurrentItem(2);
					setTitleBar("支部", false, R.mipmap.branch_refresh);
					showTitleBar();	
				}else{
					DialogHelper.showNoNetWorkDlg(MainActivity.this);
				}		
			
				break;
			case R.id.rbMe:
				if(userBean != null){
					mViewPager.setCurrentItem(3);
					setTitleBar("个人中心", false, -1);
					showTitleBar();	
				}else{
					DialogHelper.showNoNetWorkDlg(MainActivity.this);
				}		
				break;
			}

		}
	};

	// 是否检测到按下返回按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Two back presses within 2000 ms exit. For example, a first press at t=10000 stores
			// mExitTime; a second at 11500 gives 1500, which is not over 2000, so the activity
			// finishes and the process ends; a second at 12500 only warns again.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
				super.onBackPressed();
			}
		} else {
			// Other keys keep the default handling and its result.
			isConsume = super.onKeyDown(keyCode, event);
		}
		return isConsume;
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			
			((RadioButton) mTabMenu.getChildAt(position)).setChecked(true);
			switch (position) {
			case 0:
				hideTitleBar();			
				break;
			case 1:
				setTitleBar("消息",false, -1);		
				showTitleBar();
				message_tip_iv.setVisibility(View.GONE);
				break;
			case 2:
				setTitleBar("支部",false, R.mipmap.branch_refresh);		
				showTitleBar();
				// Each time page 2 is selected, a new click listener replaces the more button's
				// handler; it refreshes the fragment at index 2 when that is a BranchFragment.
				mMore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Fragment branchFragment = mFragments.get(2);
						if (branchFragment instanceof BranchFragment) {
							BranchFragment randomFragment = (BranchFragment) branchFragment;
							randomFragment.Refresh();
						}
					}
				});
				break;
			case 3:
				setTitleBar("个人中心",false, -1);		
				showTitleBar();
				break;
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
