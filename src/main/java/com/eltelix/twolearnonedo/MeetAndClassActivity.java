/*
 * Shows a paged list of meetings fetched from the server by POST, filtered by meeting type and by
 * online/offline. Each filter is a TextView whose label text is turned into a code when a request
 * body is built, so the visible label is the filter state. Pull-to-refresh, a filter choice and
 * the UPDATE_MEET_LIST event all reset to page 1 and clear the rows before fetching, while
 * load-more bumps the page and appends. Tapping a row opens an online or offline meeting screen
 * based on its TYPE. The create button first asks the server whether the user still has an
 * unfinished meeting.
 */
package com.eltelix.twolearnonedo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.activity.BaseFragmentActivity;
import com.eltelix.twolearnonedo.activity.CreateMeetActivity;
import com.eltelix.twolearnonedo.activity.MeetOfflineActivity;
import com.eltelix.twolearnonedo.activity.MeetOnlineActivity;
import com.eltelix.twolearnonedo.adapter.MeetPartyGroupAdapter;
import com.eltelix.twolearnonedo.adapter.MeetPartyGroupAdapter.OnRecyclerViewItemClickListener;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议页面
 */
public class MeetAndClassActivity extends BaseFragmentActivity implements OnClickListener {

    /**
     * Index 0 is the initial value of line_filter_default; the popup maps its offline button to
     * index 1 and its online button to index 2.
     */
    private String[] line_filter = { "全部", "线下", "线上" }; // 线上线下

    /**
     * Replaced in initView by the launching intent's array; party_filter_default is taken from
     * this literal at field initialisation, before that replacement.
     */
    private String[] party_filter = { "全部", "支部党员大会", "支部委员会", "党小组会", "党课" };
    /**
     * Forwarded unchanged to CreateMeetActivity when creation is allowed.
     */
    private String[] party_filter_create;//创建会议的会议类型string[]
    private RelativeLayout meetandclass_back; // 返回

    private Handler handler;

    private RelativeLayout meetandclass_more;// 更多
    /**
     * Kept in a field only for the meeting-type popup, so the row listeners built in
     * createFilterTv can dismiss it; the other popups use locals.
     */
    private PopupWindow popupWindow;
    private TextView meet_party_group, class_party,create_meet;
    private UserBean userBean;

    /**
     * Remember the currently chosen option of each popup so that option is shown selected and
     * disabled when the popup reopens.
     */
    private String line_filter_default = line_filter[0];
    private String party_filter_default = party_filter[0];

    private UltimateRecyclerView recyclerView;
    private MeetPartyGroupAdapter meetPartyGroupAdapter;
    /**
     * Pages are 1-based and every request asks for 10 rows.
     */
    private int pageno = 1, pagesize = 10;
    private DialogHelper dialogHelper; // 添加dialogHelper
    private RelativeLayout create_meet_rl;
	private EventBus eventBus;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meetandclass);
		
		initView();
		initData();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initView so the bus drops this activity once it is
		// destroyed.
		eventBus.unregister(this);
	}
	/**
	 * EventBus calls this on the main thread. It resets to the first page, clears the rows, and
	 * builds the same body as initData with the current filters.
	 */
	public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
        // Only UPDATE_MEET_LIST is handled; any other command falls through and does nothing.
        switch (command) {
            case UPDATE_MEET_LIST:// 刷新会议
            	// Without a logged-in user no request is sent and the current rows stay.
            	if (userBean != null) {
                    pageno = 1;
                    meetPartyGroupAdapter.clearData();
                    // 请求列表数据
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token", TwoLearnConstant.TOKEN);
                        jsonObject.put("userid", userBean.getId());
                        jsonObject.put("meetingtype", getMeetType(meet_party_group.getText().toString()));
                        jsonObject.put("type", getType(class_party.getText().toString()));
                        jsonObject.put("deptid", userBean.getDeptid());
                        jsonObject.put("pageno", pageno);
                        jsonObject.put("pagesize", pagesize);
                        getData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
    	
                break;
        }
    }
	
	@Override
	@SuppressWarnings({ "unchecked"})
	public void initView() {
		super.initView();
		// The same title extra is read again in isHaveMeet to decide whether creation starts with
		// everything selected.
		setTitleBar(getIntent().getStringExtra("title"),true,-1);
		eventBus = EventBus.getDefault();
        eventBus.register(this);
		// The launching intent must supply a non-empty array here, because its first entry becomes
		// the initial meeting-type label below.
		party_filter=getIntent().getStringArrayExtra("party_filter");//会议类型
		party_filter_create=getIntent().getStringArrayExtra("party_filter_create");
		dialogHelper = new DialogHelper(this);
		userBean = TwoLearnApplication.getInstance().getUserBean();
		meet_party_group = (TextView) findViewById(R.id.meet_party_group);
		class_party = (TextView) findViewById(R.id.class_party);
		create_meet = (TextView) findViewById(R.id.create_meet);
		meet_party_group.setOnClickListener(this);
		class_party.setOnClickListener(this);
		create_meet.setOnClickListener(this);
		// getMeetType turns this label into the request code; a label outside the four known names
		// maps to "", the same as 全部.
		meet_party_group.setText(party_filter[0]);
		
		recyclerView = (UltimateRecyclerView) findViewById(R.id.meetandclass_content);
        handler = new Handler();

        meetPartyGroupAdapter = new MeetPartyGroupAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(meetPartyGroupAdapter);

        // EMPTY_CLEAR_ALL is passed with the empty layout, which the list shows when the adapter
        // has no rows.
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);//// 设置空view

        recyclerView.enableDefaultSwipeRefresh(true); // 可以下拉刷新
        recyclerView.setDefaultOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {

                refreshData();
            }
        });

        // 加载更多
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        // Load-more is switched on here; each trigger runs the listener below.
        recyclerView.reenableLoadmore();
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                KLog.e("=====loadMore", "loadMore=======");
                // Load-more requests the next page and appends it. refreshData and the
                // UPDATE_MEET_LIST event reset pageno to 1 and clear the rows.
                pageno++;
                initData();
            }
        });
        
        meetPartyGroupAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, Object data) {
            	// Rows are the maps built in getData, so any other payload is ignored.
            	if (data instanceof Map) {
                    @SuppressWarnings("unchecked")
					Map<String, Object> map = (Map<String, Object>) data;
                   
                    Intent intent = new Intent();
                    // String concatenation turns a missing key into the text "null" instead of
                    // passing null.
                    intent.putExtra("meetingid", "" + map.get("ID"));
                    intent.putExtra("THEME", "" + map.get("THEME"));
                    intent.putExtra("ADDRESS", "" + map.get("ADDRESS"));
                    intent.putExtra("TIME", "" + map.get("TIME"));
                    intent.putExtra("MEETINGTYPE", "" + map.get("MEETINGTYPE"));
                    intent.putExtra("TEAMTIP","" + map.get("TEAMTIP"));
                    
                    // 根据线上/线下进入对应的会议页面
                    if (map.get("TYPE").equals("1")  ) {
                        intent.setClass(MeetAndClassActivity.this, MeetOnlineActivity.class);
                        startActivity(intent);
                    }
                    else if (map.get("TYPE").equals("2")) {
                        intent.setClass(MeetAndClassActivity.this, MeetOfflineActivity.class);
                        // Only the offline screen receives OFFLINEIMAGE.
                        intent.putExtra("OFFLINEIMAGE","" + map.get("OFFLINEIMAGE"));// 线下的时候要传数据
                        startActivity(intent);
                    }

                }
            }
        });
        
        create_meet_rl = (RelativeLayout) findViewById(R.id.create_meet_rl);//创建会议按钮所在的容器
        //判断当前用户是否拥有创建会议的权限
        String duty=userBean.getDuty();
        if(duty==null||duty.trim().length()==0||duty.trim().equals("无")){
        	create_meet_rl.setVisibility(View.GONE);//当前用户没有职务==没有权限
        }else{
        	 create_meet_rl.setVisibility(View.VISIBLE);//创建会议按钮
        }
	}

	  /**
	   * Maps a meeting-type label to its request code, e.g. 党课 gives "4"; 全部 and unknown labels
	   * both give "".
	   */
	  private String getMeetType(String name) {
	        String meetType = "";
	        if (name.equals("支部党员大会")) {
	            meetType = "1";
	        }
	        else if (name.equals("支部委员会")) {
	            meetType = "2";
	        }
	        else if (name.equals("党小组会")) {
	            meetType = "3";
	        }
	        else if (name.equals("党课")) {
	            meetType = "4";
	        }
	        else if (name.equals("全部")) {
	            meetType = "";
	        }
	        return meetType;
	    }
	  /**
	   * Inverse of getMeetType for display, e.g. "2" gives 支部委员会; an unknown code gives "".
	   */
	  private String getMeetTypeText(String meetType) {
	        String name = "";
	        if (meetType.equals("1")) {
	        	name = "支部党员大会";
	        }
	        else if (meetType.equals("2")) {
	        	name = "支部委员会";
	        }
	        else if (meetType.equals("3")) {
	        	name = "党小组会";
	        }
	        else if (meetType.equals("4")) {
	        	name = "党课";
	        }
	        else if (meetType.equals("")) {
	        	name = "全部";
	        }
	        return name;
	    }
	    /**
	     * Maps the online/offline label to its request code: 线上 gives "1", 线下 gives "2", anything
	     * else "".
	     */
	    private String getType(String name) {
	        String type = "";
	        if (name.equals("线上")) {
	            type = "1";
	        }
	        else if (name.equals("线下")) {
	            type = "2";
	        }
	        else if (name.equals("全部")) {
	            type = "";
	        }
	        return type;
	    }
	    /**
	     * Inverse of getType for display; an unknown code gives "".
	     */
	    private String getTypeText(String type) {
	        String name = "";
	        if (type.equals("1")) {
	        	name = "线上";
	        }
	        else if (type.equals("2")) {
	        	name = "线下";
	        }
	        else if (type.equals("")) {
	        	name = "全部";
	        }
	        return name;
	    }
    /**
     * Builds the list request from the current label texts and pageno, so callers set pageno (and
     * clear rows if needed) before calling.
     */
    private void initData()
    {
    	 if (userBean != null) {
             // 请求列表数据
             JSONObject jsonObject = new JSONObject();
             try {
                 jsonObject.put("token", TwoLearnConstant.TOKEN);
                 jsonObject.put("userid", userBean.getId());
                 // Reads the visible label rather than party_filter_default; both are set together
                 // by the popup rows.
                 jsonObject.put("meetingtype", getMeetType(meet_party_group.getText().toString()));
                 jsonObject.put("type", getType(class_party.getText().toString()));
                 jsonObject.put("deptid", userBean.getDeptid());
                 jsonObject.put("pageno", pageno);
                 jsonObject.put("pagesize", pagesize);
                 getData(jsonObject);
             } catch (JSONException e) {
                 e.printStackTrace();
             }

         }
    }
	

    @SuppressWarnings("unchecked")
    private void getData(JSONObject jsonObject) {

        // Posts the body to GET_MEET and appends each returned meeting to the adapter; any
        // non-success reply or network error goes to fail().
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
            com.android.volley.Request.Method.POST, TwoLearnConstant.GET_MEET, jsonObject, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject responseObj) {
                    try {
                        // JsonUtil reads code with "-1" as fallback; success needs code 200 and a
                        // non-null returnValue array.
                        if (JsonUtil.getIntValue(responseObj, "code", "-1") == 200 &&!responseObj.isNull("returnValue")) {
                            JSONArray jsonArray = responseObj.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                //会议地址
                                String address = object.getString("ADDRESS");
                                //会议开始时间
                                String begintime = object.getString("BEGINTIME");
                                //会议结束时间
                                String endtime = object.getString("ENDTIME");
                                String id = object.getString("ID");
                                //会议类型(会议类型 1支部党员大会，2支部委员会，3党小组会议，4党课)
                                String meettype = object.getString("MEETINGTYPE");
                                //会议主题
                                String meettitle = object.getString("THEME");
                                //类型(类型，1线上，2线下)
                                String type = object.getString("TYPE");
                                String offlineImage = object.getString("OFFLINEIMAGE"); // 线下会议要传的data
                                // optString lets TEAMTIP be absent, giving "" instead of throwing.
                                String teamTip = object.optString("TEAMTIP");
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("THEME", meettitle);
                                map.put("ID", id);
                                // The display fields carry Chinese prefixes, e.g. MEETINGTYPE "1"
                                // with TYPE "2" becomes 会议类型：支部党员大会-线下.
                                map.put("ADDRESS", "会议地址：" + address);
                                map.put("TIME", "会议时间：" + begintime + "-" + endtime);
                                map.put("MEETINGTYPE", "会议类型：" + getMeetTypeText(meettype)+"-"+ getTypeText(type));
                                // TYPE is stored raw so the row click can route on "1" or "2".
                                map.put("TYPE", type);
                                map.put("OFFLINEIMAGE", offlineImage); // 线下会议要传的data
                                map.put("TEAMTIP",teamTip);
                                // Rows are appended, never replaced; clearing is done by the
                                // callers that reset pageno.
                                meetPartyGroupAdapter.addData(map);

                            }

                            // Stops the pull-to-refresh spinner once the page is added.
                            recyclerView.setRefreshing(false);
                        }
                        else {
                        	fail();
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        fail();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {

                	fail();

                }
            });
        // Caching is off so every refresh and page hits the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Posts to the UI thread so it can be called from any listener; it stops the spinner and shows
     * a failure toast.
     */
    private void fail() {
    	// 提示会议获取失败
        runOnUiThread(new Runnable() {

            
            @Override
            public void run() {
                recyclerView.setRefreshing(false);
                Toast.makeText(MeetAndClassActivity.this, "会议获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.meetandclass_back:
			finish();
			break;
		case R.id.meet_party_group:
		    // With a single meeting type there is nothing to choose, so no popup opens.
		    if (party_filter.length!=1) {
                showPopupWindow_Party(v);
            }
			break;
		case R.id.class_party:
			showPopupWindow(v);
			break;
        case R.id.create_meet:
            isHaveMeet();
            break;
		}
	}
	
	/**
	 * Asks ISHAVE_MEETING whether the user still has an unfinished meeting; a false result opens
	 * the creation screen, true shows a toast.
	 */
	private void isHaveMeet() {
	    if(userBean!=null) {
            // Every reply path below, including errors and exceptions, cancels this progress
            // toast.
            showProgressToast(R.string.data_loading,R.color.main_tab_selected_color);
            JSONObject obj = new JSONObject();
            try {
                obj.put("token", TwoLearnConstant.TOKEN);
                obj.put("userid", userBean.getId());
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest req = new JsonObjectRequest(com.android.volley.Request.Method.POST, TwoLearnConstant.ISHAVE_MEETING, obj, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject responseObj) {

                    try {
                        if (JsonUtil.getIntValue(responseObj, "code", "-1") == 200 &&!responseObj.isNull("returnValue")) {
                            JSONObject resultObj = responseObj.getJSONObject("returnValue");
                            cancelProgressToast();
                            // The result flag is read with "" as the default argument; only a
                            // false result allows creation.
                            if(!JsonUtil.getBooleanValue(resultObj, "result", "")) {
                                Intent intent = new Intent(MeetAndClassActivity.this, CreateMeetActivity.class);
                                intent.putExtra("party_filter_create", party_filter_create);
                                // 会议或学习时设置全选
                                if("会议".equals(getIntent().getStringExtra("title"))||"学习".equals(getIntent().getStringExtra("title"))) {
                                    intent.putExtra("ISSELECTALL", true);
                                }
                                startActivity(intent);
                            } else {
                                dialogHelper.toast("还有未结束的会议",Toast.LENGTH_SHORT);
                            }
                        } else {
                            cancelProgressToast();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancelProgressToast();
                    }
                }
            },new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                  cancelProgressToast();
                }
            });

            req.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(req);
        }
    }
    
    /**
     * Shared reset: back to page 1, drop all rows, then fetch with the current filters.
     */
    private void refreshData() {


        pageno = 1;
        meetPartyGroupAdapter.clearData();
        initData();

    }
    /**
     * Online/offline filter popup anchored under the tapped label; the parent must be a TextView
     * because its text is overwritten with the choice.
     */
    private void showPopupWindow(View parent) {
    	// 一个自定义的布局，作为显示的内容
	    final TextView tv=(TextView)parent;
		View contentView = LayoutInflater
				.from(this).inflate(
						R.layout.popup_meetandclass_filter, null);

		TextView filter_all = (TextView)contentView
				.findViewById(R.id.filter_all);
		TextView filter_online = (TextView)contentView
				.findViewById(R.id.filter_online);
		TextView filter_offline = (TextView)contentView
				.findViewById(R.id.filter_offline);
		
		// Width follows class_party's measured width; the final true makes the popup focusable.
		final PopupWindow popupWindow = new PopupWindow(
				contentView,class_party.getMeasuredWidth(),
				LayoutParams.WRAP_CONTENT, true);
		
		OnClickListener filterLinster = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				
				case R.id.filter_all: // 不限
					// Each option updates the label and the remembered default, closes the popup,
					// then refetches from page 1.
					tv.setText(line_filter[0]);
					line_filter_default = line_filter[0];
					popupWindow.dismiss();
                    refreshData();
					break;
				case R.id.filter_offline:
					tv.setText(line_filter[1]);
					line_filter_default = line_filter[1];
					popupWindow.dismiss();
                    refreshData();
					break;
				case R.id.filter_online:
					tv.setText(line_filter[2]);
					line_filter_default = line_filter[2];
					popupWindow.dismiss();
                    refreshData();
					
					break;
				default:
					break;
				}
			}
		};
		
		filter_all.setOnClickListener(filterLinster);
		filter_online.setOnClickListener(filterLinster);
		filter_offline.setOnClickListener(filterLinster);

		/**
		 * 根据默认的filter来改变不同的状态
		 */
		if (filter_all.getText().equals(line_filter_default)) {
			filter_all.setSelected(true);
			filter_all.setEnabled(false);
		} else if (filter_online.getText().equals(line_filter_default)) {
			filter_online.setSelected(true);
			filter_online.setEnabled(false);
		} else if (filter_offline.getText().equals(line_filter_default)) {
			filter_offline.setSelected(true);
			filter_offline.setEnabled(false);
		}

		popupWindow.setTouchable(true);
		
		// Returning false lets every touch continue to the popup's normal handling; the
		// interceptor only logs.
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KLog.i("mengdd", "onTouch : ");
				return false;

			}
		});

		// 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.transparent)));
		// 在控件下方显示
		popupWindow.showAsDropDown(parent);
    	
    }
    /**
     * 创建popupwindow中的每个textview的布局
     * @param text
     */
	private TextView createFilterTv(String text) {
		final TextView textView = new TextView(this);
		
		textView.setText(text);
		textView.setBackgroundResource(R.drawable.filter_bg_selector);
		// 10dp padding converted to pixels for the current screen.
		int padding = ScreenUtil.dip2px(this, 10);
		textView.setPadding(padding, padding, padding, padding);
		textView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TextView tv=(TextView) v;
				
				meet_party_group.setText(party_filter_default=tv.getText().toString());
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
                refreshData();
			}
		});
		// The current choice is shown selected and disabled so it cannot be picked again.
		if(text.equals(party_filter_default)){
			textView.setSelected(true);
			textView.setEnabled(false);
		}
		
		return textView;
	}
    /**
     * Fills the popup with one row per entry of party_filter, in array order.
     */
    private void showPopupWindow_Party(View parent) {
    	// 一个自定义的布局，作为显示的内容
		View contentView = LayoutInflater.from(
						MeetAndClassActivity.this).inflate(
						R.layout.popup_meetandclass_party_filter, null);

		LinearLayout filter_type_ll=(LinearLayout)contentView.findViewById(R.id.filter_type_ll);//过滤器类型ll
		
		for (int i = 0; i < party_filter.length; i++) {
			filter_type_ll.addView(createFilterTv(party_filter[i]));
		}
		
		
		
		// Stored in the field so the rows created above can dismiss it; each opening replaces the
		// previous reference.
		popupWindow = new PopupWindow(
				contentView,class_party.getMeasuredWidth(),
				LayoutParams.WRAP_CONTENT, true);
		

		popupWindow.setTouchable(true);
		
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KLog.i("mengdd", "onTouch : ");
				return false;

			}
		});

		// 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.transparent)));
		// 在控件下方显示
		popupWindow.showAsDropDown(parent);
    	
    }

    /**
     * Builds a popup from popup_more with statistics and manager rows and shows it below the given
     * view.
     */
    private void showPopupWindow_more(View parent) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(MeetAndClassActivity.this)
                .inflate(R.layout.popup_more, null);

        LinearLayout statistics_ll = (LinearLayout) contentView
                .findViewById(R.id.statistics_ll);
        LinearLayout manager_ll = (LinearLayout) contentView
                .findViewById(R.id.manager_ll);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                class_party.getMeasuredWidth(), LayoutParams.WRAP_CONTENT, true);
        OnClickListener filterLinster = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    default:
                        break;
                }
            }
        };
        statistics_ll.setOnClickListener(filterLinster);
        manager_ll.setOnClickListener(filterLinster);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.i("mengdd", "onTouch : ");
                return false;

            }
        });

        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.transparent)));
        // 在控件下方显示
        popupWindow.showAsDropDown(parent);

    }
}
