/*
 * Hosts a two-page interaction feed ("all" and "mine" fragments) with tab headers, a full-screen
 * photo viewer and a shared comment input bar. The item callbacks of
 * InteractionAllAdapter.OnItemListener reach this activity. showInputBox records which post and
 * comment layout the next send targets, and btn_send appends a CommentInfo locally, adds a widget
 * and posts the comment to the server. Comment layouts are filled by reconciling their child count
 * with a comment list. Widgets come from a static CommentPool that onChildViewRemoved refills
 * whenever a CommentWidget leaves a layout registered with this listener. Tab clicks and page
 * swipes apply the same tab selected and underline state.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.InteractionAllAdapter;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.InteractionAllFragment;
import com.eltelix.twolearnonedo.fragment.InteractionMineFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.CommentWidget;
import com.eltelix.twolearnonedo.ui.DotIndicator;
import com.eltelix.twolearnonedo.ui.HackyViewPager;
import com.eltelix.twolearnonedo.util.InputMethodUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.PhotoPagerManager;
import com.eltelix.twolearnonedo.util.ScreenUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: StayVillageInteractionActivity
 * @Description: 驻村互动
 */

public class StayVillageInteractionActivity extends BaseFragmentActivity implements View.OnClickListener, InteractionAllAdapter.OnItemListener, ViewGroup.OnHierarchyChangeListener {

	/**
	 * Content tab maps to pager page 0 and person tab to page 1; each line view is the underline
	 * visible only under the selected tab.
	 */
	private TextView meet_content_tab; // 全部
	private TextView meet_content_tab_line;
	private TextView meet_person_tab; // 我的
	private TextView meet_person_tab_line;
	private ViewPager mViewPager; // 驻村互动
	private FragmentManager mFragmentManager;
	/**
	 * Order matters: index 0 is the all fragment and 1 the mine fragment, matching the
	 * setCurrentItem calls.
	 */
	private List<Fragment> mFragments;
	private PercentLinearLayout interaction_ll;
	/**
	 * Drives the full-screen photo pager; the photo_container visibility decides whether back
	 * closes the photo or the screen.
	 */
	private PhotoPagerManager mPhotoPagerManager;
	/**
	 * Input bar, hidden until showInputBox makes it visible together with the keyboard and the
	 * overlay.
	 */
	private LinearLayout mInputLayout;
	private EditText mInputBox;
	private TextView mSend;
	/**
	 * Fetched once in initView; it is the author of locally added comments and supplies the userid
	 * sent to the server.
	 */
	private UserBean userBean;
	/**
	 * Target post for the next send, stored by showInputBox; btn_send uses whatever was stored
	 * last.
	 */
	private MomentsInfo info;

	/**
	 * Comment layout of that post, where btn_send adds the new widget.
	 */
	private LinearLayout comment_layout;

	/**
	 * Static, so all instances of this activity share it; it holds at most 35 detached
	 * CommentWidgets and is emptied in onDestroy.
	 */
	private static final CommentPool COMMENT_TEXT_POOL = new CommentPool(35);
	/**
	 * Overlay shown with the input bar; tapping it closes the bar and the keyboard.
	 */
	private TextView show_input_bg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stayvillageinteraction);
		initView();
	}

	/**
	 * 初始化contentView
	 */
	@Override
	public void initView() {
		super.initView();
		setTitleBar("互动分享",true,R.drawable.send_interaction_selector);
		userBean = TwoLearnApplication.getInstance().getUserBean();

		interaction_ll = (PercentLinearLayout) findViewById(R.id.interaction_ll);
		meet_content_tab = (TextView) findViewById(R.id.meet_content_tab);
		meet_content_tab_line = (TextView) findViewById(R.id.meet_content_tab_line);
		meet_person_tab = (TextView) findViewById(R.id.meet_person_tab);
		meet_person_tab_line = (TextView) findViewById(R.id.meet_person_tab_line);
		meet_content_tab.setOnClickListener(this);
		meet_person_tab.setOnClickListener(this);

		// Initial tab state matches page 0, which the pager shows first.
		meet_content_tab.setSelected(true);
		meet_person_tab_line.setVisibility(View.GONE);

		mFragments = new ArrayList<>();
		mFragmentManager = getSupportFragmentManager();
		mViewPager = (ViewPager) findViewById(R.id.meet_viewpager);
		mFragments.add(new InteractionAllFragment());
		mFragments.add(new InteractionMineFragment());
		mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
		// Keeps the tab headers in step when the user swipes instead of tapping a tab.
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

		// The manager gets the pager, its container and the dot indicator, and all later show and
		// hide calls go through it.
		mPhotoPagerManager = PhotoPagerManager.create(this, (HackyViewPager) findViewById(R.id.photo_pager), findViewById(R.id.photo_container), (DotIndicator) findViewById(R.id.dot_indicator));
		mInputLayout = (LinearLayout) findViewById(R.id.ll_input);
		mInputBox = (EditText) findViewById(R.id.ed_input);

		mSend = (TextView) findViewById(R.id.btn_send);
		show_input_bg = (TextView) findViewById(R.id.show_input_bg);
		show_input_bg.setOnClickListener(this);
		mSend.setOnClickListener(this);
	}

	/**
	 * Opens SendCommentActivity and passes the post endpoint as the "url" extra.
	 */
	public void rl_more_click(View v) {
		startActivity(new Intent(this, SendCommentActivity.class).putExtra("url", TwoLearnConstant.SEND_INTERACTION_CONTENT));
	}

	@Override
	public void rl_back_click(View v) {
		// The title-bar back button closes an open photo viewer first, and only otherwise leaves
		// the screen.
		if (findViewById(R.id.photo_container).getVisibility() == View.VISIBLE) {
			mPhotoPagerManager.hidePhoto();
		} else {
			super.rl_back_click(v);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDestroy() {
		// The pool is static and its widgets were built with this activity as context, so it is
		// emptied before the activity goes.
		mPhotoPagerManager.destroy();
		COMMENT_TEXT_POOL.clearPool();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.meet_content_tab:
				// 全部
				mViewPager.setCurrentItem(0);
				meet_person_tab.setSelected(false);
				meet_content_tab_line.setVisibility(View.VISIBLE);
				meet_content_tab.setSelected(true);
				meet_person_tab_line.setVisibility(View.GONE);
				break;
			case R.id.meet_person_tab:
				// 我的
				mViewPager.setCurrentItem(1);
				meet_person_tab.setSelected(true);
				meet_content_tab_line.setVisibility(View.GONE);
				meet_content_tab.setSelected(false);
				meet_person_tab_line.setVisibility(View.VISIBLE);
				break;
			case R.id.show_input_bg:
				if (mInputLayout.getVisibility() == View.VISIBLE) {
					mInputLayout.setVisibility(View.GONE);
					InputMethodUtils.hideInputMethod(mInputBox);
					show_input_bg.setVisibility(View.GONE);
				}
				break;
			case R.id.btn_send:
				// 发送
				final String content = mInputBox.getText().toString().trim();

				CommentInfo commentInfo = new CommentInfo();
				commentInfo.userA = userBean;
				commentInfo.content = content;

				// The comment goes into the post's list and layout before the server answers, so
				// it shows at once; a failed request only raises a toast and the local comment
				// stays.
				info.commentList.add(commentInfo);
				addCommentWidget(comment_layout, commentInfo);

				// Clears the box and hides the bar, keyboard and overlay after a send.
				if (mInputLayout.getVisibility() == View.VISIBLE) {
					mInputBox.setText("");
					mInputLayout.setVisibility(View.GONE);
					InputMethodUtils.hideInputMethod(mInputBox);
					show_input_bg.setVisibility(View.GONE);
				}

				// The post is identified to the server by dynamicInfo.dynamicId of the stored
				// target.
				addComment(info.dynamicInfo.dynamicId, content);

				break;
			default:
				break;
		}
	}

	private void addComment(String topicid, String content) {

		// With no user id no request is sent, although the caller has already added the comment
		// locally.
		if (null == userBean || StringUtils.isEmpty(userBean.getId())) {
			return;
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("userid", userBean.getId());
			jsonObject.put("topicid", topicid);
			// The text is URL-encoded as UTF-8 inside the JSON; for example "a b" is sent as
			// "a+b".
			jsonObject.put("content", URLEncoder.encode(content, "utf-8"));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.SEND_COMMENT_INTERACTION, jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JsonUtil.getIntValue(response, "code", "-1");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Any Volley error shows a short failure toast.
				Toast.makeText(StayVillageInteractionActivity.this, "评论发送失败", Toast.LENGTH_SHORT).show();
			}
		});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * Mirrors the tab-click handling so the headers follow the visible page.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Positions 0 and 1 set the same selected and underline state as clicking the content
			// or person tab.
			switch (position) {
				case 0:
					mViewPager.setCurrentItem(0);
					meet_person_tab.setSelected(false);
					meet_content_tab_line.setVisibility(View.VISIBLE);
					meet_content_tab.setSelected(true);
					meet_person_tab_line.setVisibility(View.GONE);
					break;
				case 1:
					mViewPager.setCurrentItem(1);
					meet_person_tab.setSelected(true);
					meet_content_tab_line.setVisibility(View.GONE);
					meet_content_tab.setSelected(false);
					meet_person_tab_line.setVisibility(View.VISIBLE);
					break;
			}
		}

	}

	@Override
	public void showPhoto(@NonNull ArrayList<String> photoAddress, @NonNull ArrayList<Rect> originViewBounds, int curSelectedPos) {
		mPhotoPagerManager.showPhoto(photoAddress, originViewBounds, curSelectedPos);
	}

	@Override
	public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, MomentsInfo info, LinearLayout comment) {

		this.comment_layout = comment;
		this.info = info;

		mInputLayout.setVisibility(View.VISIBLE);
		InputMethodUtils.showInputMethod(mInputBox);
		show_input_bg.setVisibility(View.VISIBLE);
	}


	/**
	 * 往commentLayout中添加评论文本(单条)
	 *
	 * @param commentLayout
	 * @param commentInfo
	 */
	public void addCommentWidget(final LinearLayout commentLayout, CommentInfo commentInfo) {
		int childCount = commentLayout.getChildCount();
		// Registering this activity means widgets later removed from this layout return to the
		// pool.
		commentLayout.setOnHierarchyChangeListener(this);

		CommentWidget commentWidget;
		// A pooled widget already had its layout params, padding and line spacing set when it was
		// built below, so only new ones need them.
		commentWidget = COMMENT_TEXT_POOL.get(); // get from pool

		if (commentWidget == null) {
			commentWidget = new CommentWidget(this); // if there is no recycled TextView, we create new one

			LinearLayout.LayoutParams params =
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.topMargin = 1;
			params.bottomMargin = 1;
			commentWidget.setLayoutParams(params);
			commentWidget.setPadding(0, 0, ScreenUtil.dip2px(this, 8), 0);
			commentWidget.setLineSpacing(4, 1.0f);
		}

		// Background and click listener are set on every widget, pooled or new.
		commentWidget.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_comment_widget));
		commentWidget.setOnClickListener(this);
		commentLayout.addView(commentWidget);


		if (commentWidget != null) {
			// The text is bound after the widget is attached to the layout.
			commentWidget.setCommentText(commentInfo);
		}
	}

	/**
	 * 往commentLayout中添加评论文本(多条)
	 *
	 * @param commentLayout
	 * @param commentList
	 */
	@Override
	public void addCommentWidget(final LinearLayout commentLayout, List<CommentInfo> commentList) {
		// A null or empty list returns early, so any existing children keep their old text.
		if (commentList == null || commentList.size() == 0) {
			return;
		}
		int childCount = commentLayout.getChildCount();
		commentLayout.setOnHierarchyChangeListener(this);

		// Example: 2 children and 5 comments adds 3 widgets; 6 children and 4 comments removes the
		// 2 from index 4, and those go to the pool through onChildViewRemoved.
		if (childCount < commentList.size()) {
			for (int i = 0, length = commentList.size() - childCount; i < length; i++) {
				CommentWidget commentWidget;
				commentWidget = COMMENT_TEXT_POOL.get(); // get from pool

				if (commentWidget == null) {
					commentWidget = new CommentWidget(this); // if there is no recycled TextView, we create new one

					LinearLayout.LayoutParams params =
							new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.topMargin = 1;
					params.bottomMargin = 1;
					commentWidget.setLayoutParams(params);
					commentWidget.setPadding(0, 0, ScreenUtil.dip2px(this, 8), 0);
					commentWidget.setLineSpacing(4, 1.0f);
				}

				commentWidget.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_comment_widget));
				commentWidget.setOnClickListener(this);
				commentLayout.addView(commentWidget);
			}
		} else if (childCount > commentList.size()) {
			commentLayout.removeViews(commentList.size(), childCount - commentList.size());
		}

		// Every child is then rebound in order, so reused widgets show the current list entry; the
		// cast relies on the layout holding only CommentWidgets.
		for (int i = 0; i < commentList.size(); i++) {
			CommentWidget commentWidget = (CommentWidget) commentLayout.getChildAt(i);

			if (commentWidget != null) {
				commentWidget.setCommentText(commentList.get(i));
			}
		}
	}

	@Override
	public void onChildViewAdded(View parent, View child) {
		// nothing to do
	}

	@Override
	public void onChildViewRemoved(View parent, View child) {
		// Only CommentWidgets are pooled; when the pool is full put returns false and the widget
		// is not kept.
		if (child instanceof CommentWidget) {
			COMMENT_TEXT_POOL.put((CommentWidget) child); // put into pool
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;

		// The hardware back key closes an open photo viewer first, and is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && findViewById(R.id.photo_container).getVisibility() == View.VISIBLE) {
			mPhotoPagerManager.hidePhoto();
			isConsume = true;
		} else {
			isConsume = super.onKeyDown(keyCode, event);
		}

		return isConsume;
	}

	/**
	 * Fixed-size stack of detached widgets; curPointer is the index of the top entry and -1 means
	 * empty.
	 */
	static class CommentPool {
		private int size;
		private CommentWidget[] CommentPool;
		private int curPointer = -1;


		public CommentPool(int size) {
			this.size = size;
			CommentPool = new CommentWidget[size];
		}

		/**
		 * Pops the top widget and clears its slot; returns null when empty, which makes the caller
		 * build a new one.
		 */
		public synchronized CommentWidget get() { // get recycled View from pool
			CommentWidget CommentTextView = null;

			if (curPointer != -1 && curPointer <= CommentPool.length) {
				CommentTextView = CommentPool[curPointer];
				CommentPool[curPointer] = null;
				curPointer--;
			}

			return CommentTextView;
		}

		/**
		 * Pushes while there is room: with size 35 the 35th put moves curPointer to 34, and the
		 * 36th returns false.
		 */
		public synchronized boolean put(CommentWidget CommentTextView) { // return a View to the pool
			boolean isSucceed = false;

			if (curPointer == -1 || curPointer < CommentPool.length - 1) {
				curPointer++;
				CommentPool[curPointer] = CommentTextView;
				isSucceed = true;
			}

			return isSucceed;
		}

		/**
		 * Nulls every slot and resets the pointer to empty.
		 */
		public void clearPool() { // clear all the existed CommentTextViews.
			for (int i = 0; i < CommentPool.length; i++) {
				CommentPool[i] = null;
			}
			curPointer = -1;
		}
	}

}
