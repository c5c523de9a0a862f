/*
 * Shows a topic community screen with two swipeable pages, all posts and the user's own posts,
 * both built from the TopicUrlBean passed in the intent, which also supplies the title and every
 * endpoint used here. Tab clicks and page swipes keep the two tab labels and their underline views
 * in step with the pager. Comment widgets route clicks back here: tapping one's own comment asks
 * to delete it, while tapping someone else's opens the shared input bar as a reply. The reply
 * user, the target post and its comment layout are recorded in fields that the send button later
 * reads. Sending posts through the Volley queue and, on success, appends the comment to the post's
 * list and to its layout, while a full-screen photo pager overlays the page and is closed first by
 * back.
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

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.adapter.TopicCommunityAllAdapter;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.fragment.TopicCommunityAllFragment;
import com.eltelix.twolearnonedo.fragment.TopicCommunityMineFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.CommentWidget;
import com.eltelix.twolearnonedo.ui.DotIndicator;
import com.eltelix.twolearnonedo.ui.HackyViewPager;
import com.eltelix.twolearnonedo.util.DialogHelper;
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
 * Implements the list adapter's item callbacks (showPhoto, showInputBox and the list form of
 * addCommentWidget) and is set as hierarchy listener on comment layouts, though both hierarchy
 * callbacks are empty.
 */
public class TopicCommunityActivity extends BaseFragmentActivity implements View.OnClickListener,TopicCommunityAllAdapter.OnItemListener, ViewGroup.OnHierarchyChangeListener{
	 private LinearLayout comment_layout;
	 private TextView meet_content_tab,meet_content_tab_line;
	 private TextView meet_person_tab,meet_person_tab_line;
	 private ViewPager mViewPager;
	 private FragmentManager mFragmentManager;
	 private List<Fragment> mFragments;
	 private PercentLinearLayout interaction_ll;
	 private FloatingActionButton gold_idea;
	 private PhotoPagerManager mPhotoPagerManager;
	 
	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_stayvillageinteraction);
		 initView();
		 // An optional module type; when given, the unread notification counter stored for that
		 // module is cleared.
		 final String moduletype=this.getIntent().getStringExtra("moduletype");
		 if(!StringUtils.isEmpty(moduletype)){
			// The database work runs on a background thread; unique() expects at most one row per
			// module type, and nothing is written when no row matches.
			new Thread(new Runnable(){
				@Override
				public void run() {
					NotificationBeanDao spd = DaoManager.getInstance().getDaoSession(TopicCommunityActivity.this).getNotificationBeanDao();
					NotificationBean bean = spd.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq(moduletype)).unique();
					if(bean!=null){
						bean.setCount(0);
						spd.update(bean);
					}
				} 
				 
			 }).start();
		 }
	 }
	 
	 @Override
	 public void initView() {
		 super.initView();
		 // The caller must supply this extra, since its title is read on the next line and its
		 // URLs are used by every request in this class.
		 urlBean=getIntent().getParcelableExtra("TopicUrlBean");
		 setTitleBar(urlBean.getTitle(), true, R.drawable.send_interaction_selector);
		 userBean= TwoLearnApplication.getInstance().getUserBean();
		 dialogHelper=new DialogHelper(this);
		 gold_idea= (FloatingActionButton) findViewById(R.id.gold_idea);
		 // The gold-idea button starts hidden, though its click handler is still wired below.
		 gold_idea.setVisibility(View.GONE); 
		 interaction_ll = (PercentLinearLayout)findViewById(R.id.interaction_ll);
		 meet_content_tab = (TextView)findViewById(R.id.meet_content_tab);
		 meet_content_tab_line = (TextView)findViewById(R.id.meet_content_tab_line);
		 meet_person_tab = (TextView)findViewById(R.id.meet_person_tab);
		 meet_person_tab_line = (TextView)findViewById(R.id.meet_person_tab_line);
		 meet_content_tab.setOnClickListener(this); 
		 meet_person_tab.setOnClickListener(this);
		 gold_idea.setOnClickListener(this);
		 // Initial tab state matches page 0: content tab selected and only its underline shown.
		 meet_content_tab.setSelected(true);
		 meet_person_tab_line.setVisibility(View.GONE);
		 mFragments=new ArrayList<Fragment>();
		 mFragmentManager = getSupportFragmentManager();
		 mViewPager = (ViewPager)findViewById(R.id.meet_viewpager);
		 TopicCommunityAllFragment communityAll=new TopicCommunityAllFragment();
		 TopicCommunityMineFragment communityMine=new TopicCommunityMineFragment();
		 // One bundle is shared by both fragments, so both pages read the same TopicUrlBean.
		 Bundle bundle=new Bundle();
		 bundle.putParcelable("TopicUrlBean", urlBean);
		 communityAll.setArguments(bundle);
		 communityMine.setArguments(bundle);
		 mFragments.add(communityAll);
		 mFragments.add(communityMine);
         mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager,mFragments));
         mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
         // The photo pager overlays the page inside photo_container; that container's visibility
         // is what the back handlers check.
         mPhotoPagerManager = PhotoPagerManager.create(this,(HackyViewPager) findViewById(R.id.photo_pager),findViewById(R.id.photo_container),(DotIndicator) findViewById(R.id.dot_indicator));  
         mInputLayout = (LinearLayout) findViewById(R.id.ll_input);
         mInputBox = (EditText)findViewById(R.id.ed_input);
         mSend = (TextView)findViewById(R.id.btn_send);
         // A background view shown behind the input bar; tapping it closes the bar and drops any
         // pending reply target.
         show_input_bg=(TextView)findViewById(R.id.show_input_bg);
         show_input_bg.setOnClickListener(this);
         mSend.setOnClickListener(this); 
	 }
	 /**
	  * 进入发送页面
	  * @param v
	  */
	 public void rl_more_click(View v) {
		 // Opens the compose screen, handing it the URL for posting new topic content.
		 startActivity(new Intent(this,SendCommentActivity.class).putExtra("url", urlBean.getSendTopicCotent()));
	  }
	 /**
	  * 覆写返回键处理
	  */
	 @Override
	 public void rl_back_click(View v) {
		 // Title-bar back first closes an open photo viewer and only leaves the screen when none
		 // is shown.
		 if (findViewById(R.id.photo_container).getVisibility() == View.VISIBLE) {
			 // 需要隐藏大图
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
		 // Releases the photo pager before teardown; the gold-idea branch of onClick may already
		 // have destroyed it.
		 if (mPhotoPagerManager != null) {
			 mPhotoPagerManager.destroy();
		 }
		 super.onDestroy();
	 }
	 @Override
	 public void onClick(View v) {
		 // The switch handles fixed view ids; the CommentWidget check after it runs for every
		 // click regardless.
		 switch(v.getId()){
		 // Tab 0 is all posts: pager moves to page 0, its label is selected and only its underline
		 // is visible.
		 case R.id.meet_content_tab:
			 mViewPager.setCurrentItem(0);
			 meet_person_tab.setSelected(false);
			 meet_content_tab_line.setVisibility(View.VISIBLE);
			 meet_content_tab.setSelected(true);
			 meet_person_tab_line.setVisibility(View.GONE);
			 break;
		 // Tab 1 is the user's own posts, the mirror of the case above.
		 case R.id.meet_person_tab:
			 mViewPager.setCurrentItem(1);
			 meet_person_tab.setSelected(true);
			 meet_content_tab_line.setVisibility(View.GONE);
			 meet_content_tab.setSelected(false);
			 meet_person_tab_line.setVisibility(View.VISIBLE);
			 break;
		 case R.id.show_input_bg:
			 if(mInputLayout.getVisibility()==View.VISIBLE){
				 mInputLayout.setVisibility(View.GONE);
				 InputMethodUtils.hideInputMethod(mInputBox);
				 show_input_bg.setVisibility(View.GONE);
				 // Clearing the reply target means the next send is posted as a top-level comment.
				 commentTouserid = "";
			 }
			 break;
		 case R.id.gold_idea:
			 // Replaces this screen with a new instance of itself configured with the gold-idea
			 // endpoints; finish() keeps back from returning here.
			 mPhotoPagerManager.destroy();
				Intent intent=new Intent();
				intent.setClass(this, TopicCommunityActivity.class);
				intent.putExtra("TopicUrlBean", new TopicUrlBean("金点子",TwoLearnConstant.GET_JINDIAN_ALL,TwoLearnConstant.GET_JINDIAN_MINE,TwoLearnConstant.SEND_COMMENT_JINDIAN,TwoLearnConstant.SEND_PRAISE_JINDIAN,TwoLearnConstant.SEND_JINDIAN_CONTENT,TwoLearnConstant.JINDIAN_DELETE,TwoLearnConstant.JINDIAN_COMMENT_DELETE,null));
				startActivity(intent);
			 finish();
			 break;
		 case R.id.btn_send:
			 // Text is read before the box is cleared, and it is sent to the post recorded by the
			 // last showInputBox call.
			 String content = mInputBox.getText().toString().trim();
			 if(mInputLayout.getVisibility()==View.VISIBLE){
				 mInputBox.setText("");
				 mInputLayout.setVisibility(View.GONE);
				 InputMethodUtils.hideInputMethod(mInputBox);
				 show_input_bg.setVisibility(View.GONE);
			 }
			 addComment(info.dynamicInfo.dynamicId,content);
			 break;
		 }
		 if(v instanceof CommentWidget){
			 final CommentWidget commentWidget=(CommentWidget) v;
			 final CommentInfo commentInfo=commentWidget.getData();
			 final LinearLayout commentLayout = (LinearLayout) commentWidget.getParent();
			 //如果点击的评论是当前用户的评论，判断是否要删除。
			 commentTouserid=commentInfo.userA.getId();
			 // Own comment: the reply target is cleared so a later send is not a reply to oneself,
			 // and a delete confirmation is shown instead.
			 if(commentTouserid.equals(userBean.getId())){
				 commentTouserid="";
				 dialogHelper.showRemoveConfirm("确认删除？", "取消", "删除", new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 dialogHelper.dismissProgressDialog();
						 // The view and the post's list entry are removed at once, before the
						 // server answers; the response code is read but not acted on, and errors
						 // are ignored.
						 commentLayout.removeView(commentWidget);
						 if (commentLayout.getTag() instanceof MomentsInfo) {
							 ((MomentsInfo) commentLayout.getTag()).commentList.remove(commentInfo);
						 }
						 JSONObject jsonObject=new JSONObject();
						 try {
							 jsonObject.put("token", TwoLearnConstant.TOKEN);
							 jsonObject.put("userid", commentInfo.userA.getId());
							 jsonObject.put("commentid", commentInfo.commentId);
						 } catch (JSONException e) {
							 e.printStackTrace();
						 }
						 // Method 1 is POST in Volley's Request.Method constants.
						 JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(1,urlBean.getTopicCommentDelete(),jsonObject,new Response.Listener<JSONObject>() {
							 @Override
							 public void onResponse(JSONObject jsonObject) {
								 try {
									 JsonUtil.getIntValue(jsonObject, "code", "-1");
								 } catch (Exception e) {
									 e.printStackTrace();
								 }
							 }
						 }, new Response.ErrorListener() {
							 @Override
							 public void onErrorResponse(VolleyError error) {
							 }
						 });
						 // Caching is off so each request reaches the server.
						 jsonObjectRequest.setShouldCache(false);
						 EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
					 }
				 }, new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 dialogHelper.dismissProgressDialog();
					 }
				 });   
				 
				 
				 
			 }else{
				 // Someone else's comment: the post is taken from the layout's tag and the input
				 // bar opens with that author kept as reply target.
				 comment_layout=commentLayout;
				 info=(MomentsInfo) commentLayout.getTag();
				 showInputBox(0,null,info,comment_layout);
			 }
		 }
	 }
	 /**
	  * Posts a comment to the given topic and, on success, shows it under the post stored in info
	  * and comment_layout.
	  */
	 private void addComment(String topicid,final String content){
		 // Without a logged-in user id nothing is sent and the typed text is already gone from the
		 // box.
		 if(userBean==null||StringUtils.isEmpty(userBean.getId()))return;
		 JSONObject jsonObject=new JSONObject();
		 try {
			 jsonObject.put("token", TwoLearnConstant.TOKEN);
			 jsonObject.put("userid", userBean.getId());
			 jsonObject.put("topicid", topicid);
			 // Only the payload is URL-encoded as UTF-8 (for example a space becomes "+"); the
			 // local CommentInfo keeps the raw text.
			 jsonObject.put("content", URLEncoder.encode(content, "utf-8"));
			 if(!StringUtils.isEmpty(commentTouserid))
				 jsonObject.put("replytouserid", commentTouserid);
			 // The reply target is cleared before the request is queued, so text restored after a
			 // failure posts as a top-level comment unless a reply is chosen again.
			 commentTouserid = "";
		 } catch (JSONException e) {
			 e.printStackTrace();
		 } catch (UnsupportedEncodingException e) {
			 e.printStackTrace();
		 }
		 JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, urlBean.getSendComment(), jsonObject,
				 new Response.Listener<JSONObject>() {
			 @Override
			 public void onResponse(JSONObject jsonObject) {
				 try {
					 int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
					 // Only code 200 adds the comment locally; any other code leaves the screen
					 // unchanged without a message.
					 if(code==200){
						 JSONObject data=jsonObject.optJSONObject("returnValue");
						 CommentInfo commentInfo = new CommentInfo();
							 commentInfo.userA=userBean;
							 UserBean userB = new UserBean();
							 // userB is set only when the server names a replied-to user, which
							 // marks the comment as a reply.
							 String commentreplytouser=data.optString("commentreplytouser");
							 if(!StringUtils.isEmpty(commentreplytouser)){
								 userB.setUserName(data.optString("commentreplytouser"));
								 commentInfo.userB = userB;
							 }
										commentInfo.content=content;
										commentInfo.commentId=data.optLong("id");
										// Appends to the post that showInputBox recorded, keeping
										// the model in step with the widget added below.
										info.commentList.add(commentInfo);
										// Tagged with its post, as the adapter tags a post's layout once it has
										// comments, so deleting this comment finds the list it is in.
										comment_layout.setTag(info);
										addCommentWidget( comment_layout,commentInfo);
						 
						
					 }
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
			 }

			 },	new Response.ErrorListener() {
					 @Override
					 public void onErrorResponse(VolleyError error) {
						 // On a network error the text is put back in the input box so the user
						 // can resend it.
						 mInputBox.setText(content);
						 Toast.makeText(TopicCommunityActivity.this, "评论发送失败", Toast.LENGTH_SHORT).show();
					 }
				 });
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
}
	 /**
	  * Keeps the tabs in step when the user swipes, applying the same state as the tab clicks in
	  * onClick.
	  */
	 public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		 @Override
		 public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		 }

		@Override
		 public void onPageSelected(int position) {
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
		 @Override
		 public void onPageScrollStateChanged(int state) {
		 }
	 }
	 
	 
	 
		private DialogHelper dialogHelper;
		/**
		 * Id of the user the next comment replies to; empty means a top-level comment.
		 */
		private String commentTouserid;
		private TopicUrlBean urlBean;
		private UserBean userBean;
		
		
		private LinearLayout mInputLayout;
	    private EditText mInputBox;
	    private TextView mSend;
	    private TextView show_input_bg;
		/**
		 * Post that the input bar currently targets, read by btn_send and by addComment's success
		 * handler.
		 */
		private MomentsInfo info;
		 @Override
		 public void showPhoto(@NonNull ArrayList<String> photoAddress, @NonNull ArrayList<Rect> originViewBounds, int curSelectedPos) {
		 mPhotoPagerManager.showPhoto(photoAddress, originViewBounds, curSelectedPos);
		 }
		 @Override
		 public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, MomentsInfo info, LinearLayout comment_layout) {
		     this.comment_layout=comment_layout;
		     this.info=info;
		     mInputLayout.setVisibility(View.VISIBLE);
		     InputMethodUtils.showInputMethod(mInputBox);
		     show_input_bg.setVisibility(View.VISIBLE);
		}
		
		 /**
		  * Appends one comment widget to a post's layout, styled and clickable like those built by
		  * the list version.
		  */
		 public void addCommentWidget(LinearLayout commentLayout,
					CommentInfo commentInfo) {
			 commentLayout.setOnHierarchyChangeListener(this);
			 CommentWidget commentWidget = new CommentWidget(this);
			 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// One-pixel gaps separate stacked comments; the right padding is 8dp converted to
				// pixels.
				params.topMargin = 1;
				params.bottomMargin = 1;
				commentWidget.setLayoutParams(params);
				commentWidget.setPadding(0, 0, ScreenUtil.dip2px(this, 8), 0);
				commentWidget.setLineSpacing(4, 1);
				commentWidget.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_comment_widget));
				// Clicks come back to onClick, whose CommentWidget branch handles delete or reply.
				commentWidget.setOnClickListener(this);
				commentLayout.addView(commentWidget);
			 if (commentWidget != null) {
				    commentWidget.setCommentText(commentInfo);
				}
		 }

		
		 /**
		  * Makes a post's layout show exactly one widget per comment, reusing existing children
		  * rather than rebuilding them.
		  */
		 @Override
		 public void addCommentWidget(LinearLayout commentLayout,
				 List<CommentInfo> commentList) {
			 if (commentList == null || commentList.size() == 0) {
				 return;
			 }
			 final int childCount = commentLayout.getChildCount();
			 commentLayout.setOnHierarchyChangeListener(this);
			 // Example: 2 children and 5 comments create 3 new widgets; 6 children and 4 comments
			 // remove children 4 and 5 with removeViews(4, 2).
			 if (childCount < commentList.size()) {
				 int subCount = commentList.size() - childCount;
				 for (int i = 0; i < subCount; i++) {
					 CommentWidget commentWidget = new CommentWidget(this);
					 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						params.topMargin = 1;
						params.bottomMargin = 1;
						commentWidget.setLayoutParams(params);
						commentWidget.setPadding(0, 0, ScreenUtil.dip2px(this, 8), 0);
						commentWidget.setLineSpacing(4, 1);
						commentWidget.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_comment_widget));
						commentWidget.setOnClickListener(this);
						commentLayout.addView(commentWidget);
				 }
			 } else if (childCount > commentList.size()) {
				 int r = childCount - commentList.size();
				 commentLayout.removeViews(commentList.size(), r);
			 }
			 	// Binds comment j to child j; every child is cast to CommentWidget, so the layout
			 	// must hold only comment widgets.
			 	for (int j = 0; j < commentList.size(); ++j) {
				 CommentWidget commentWidget=(CommentWidget) commentLayout.getChildAt(j);
				 if (commentWidget != null) {
				    commentWidget.setCommentText(commentList.get(j));
				 }
			 }
		 }
		 /**
		  * Both hierarchy callbacks are empty, so registering this listener has no effect beyond
		  * replacing any earlier one.
		  */
		 @Override
		 public void onChildViewAdded(View parent, View child) {
		 }
		 @Override
		 public void onChildViewRemoved(View parent, View child) {
		 }
	 
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean ret = true;
	        // Hardware back closes an open photo viewer and consumes the key; any other key or
	        // state goes to the default handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById(R.id.photo_container).getVisibility() == View.VISIBLE) {
	            // 需要隐藏大图
	            mPhotoPagerManager.hidePhoto();
	        } else {
	            ret = super.onKeyDown(keyCode, event);
	        }
	        return ret;
	    }
	 /**
	  * Click handler bound to one comment at construction, applying the same delete-or-reply
	  * choice as onClick; on delete it removes only the view and sends the request.
	  */
	 class AddCommentLinser implements View.OnClickListener{
		 CommentInfo commentInfo;
		 LinearLayout commentLayout;		 
		 CommentWidget commentWidget;

		 public AddCommentLinser(CommentInfo commentInfo,LinearLayout commentLayout,CommentWidget commentWidget){
			 this.commentInfo=commentInfo;
			 this.commentLayout=commentLayout;
			 this.commentWidget=commentWidget;
		 }

		@Override
		 public void onClick(View v) {	
			 commentTouserid=commentInfo.userA.getId();
			 if(commentTouserid.equals(userBean.getId())){
				 commentTouserid="";
				 dialogHelper.showRemoveConfirm("确认删除？", "取消", "删除", new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 dialogHelper.dismissProgressDialog();
						 commentLayout.removeView(commentWidget);
						 JSONObject jsonObject=new JSONObject();
						 try {
							 jsonObject.put("token", TwoLearnConstant.TOKEN);
							 jsonObject.put("userid", commentInfo.userA.getId());
							 jsonObject.put("commentid", commentInfo.commentId);
						 } catch (JSONException e) {
							 e.printStackTrace();
						 }
						 JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(1,urlBean.getTopicCommentDelete(),jsonObject,new Response.Listener<JSONObject>() {
							 @Override
							 public void onResponse(JSONObject jsonObject) {
								 try {
									 JsonUtil.getIntValue(jsonObject, "code", "-1");
								 } catch (Exception e) {
									 e.printStackTrace();
								 }
							 }
						 }, new Response.ErrorListener() {
							 @Override
							 public void onErrorResponse(VolleyError error) {
							 }
						 });
						 jsonObjectRequest.setShouldCache(false);
						 EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
					 }
				 }, new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 dialogHelper.dismissProgressDialog();
					 }
				 });   
				 
				 
				 
			 }else{
				 comment_layout=commentLayout;
				 info=(MomentsInfo) commentLayout.getTag();
				showInputBox(0,null,info,comment_layout);
			 }
		 }
		}
	 /**
	  * Fixed-size stack of comment widgets, guarded by synchronized get and put.
	  */
	 static class CommentPool{
		 
		 private CommentWidget[] CommentPool;
		 private int size;
		 /**
		  * Index of the top filled slot; -1 means empty.
		  */
		 private int curPointer=-1;
		 public CommentPool(int size){
			 this.size=size;
			 CommentPool=new CommentWidget[size];
		 }
		 /**
		  * Pops the top widget and nulls its slot, or returns null when empty.
		  */
		 public synchronized CommentWidget get(){
			 if(curPointer==-1||curPointer>CommentPool.length)return null;
			 CommentWidget commentTextView= CommentPool[curPointer];
			 CommentPool[curPointer]=null;
			 curPointer--;
			 return commentTextView;
		 }
		 public synchronized boolean put(CommentWidget commentTextView){
			 // Pushes unless full: with size 3, puts move the pointer -1 to 0, 1 and 2, then a
			 // fourth put returns false.
			 if(curPointer!=-1&&curPointer>=CommentPool.length-1){
				 return false;
			 }else{
				 curPointer++;
				 CommentPool[curPointer]=commentTextView;
				 return true;
			 }
		 }
		 /**
		  * Drops every stored widget and marks the pool empty.
		  */
		 public void clearPool(){
			 for(int i=0;i<CommentPool.length;i++){
				 CommentPool[i]=null;
			 }
			 curPointer=-1;
		 }
	 }
	}
