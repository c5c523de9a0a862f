/*
 * Loads the day's study questions for the signed-in user from a server, shows them in a list
 * through StudyQuestionsAdapter, and sends the chosen answers back. onCreate wires the views and
 * then calls initData, which shows the stored answer rate and calls getData to fetch the
 * questions. It then calls getDescribeContent to fetch a pop-up text and a header text, and starts
 * a background thread that resets stored notification counts. On a submit click, onClick reads the
 * adapter's answers into answerIds and checks that every question is answered; only then does
 * submitAnswer post them with the studyid that getData saved. Each request goes through Volley
 * with caching off, and a response counts as success only when its code is 200 and returnValue is
 * not null.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.Response.Listener;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.StudyQuestionsAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习问答
 */
public class StudyQuestionsActivity extends Activity  implements View.OnClickListener {
	private UltimateRecyclerView recyclerView;
	private List<Map<String, Object>> listItems;
	private StudyQuestionsAdapter studyQuestionsAdapter;
	private TextView answer_rate, answer_submit;
	private RelativeLayout study_questions_back;
	private View rl_more;
	private UserBean userBean;

	private DialogHelper dialogHelper;
	/**
	 * Rebuilt on each submit click and read by submitAnswer; holds one {questid, answerid} object
	 * per chosen option, so a multi-choice question adds one entry for each option picked.
	 */
	private JSONArray answerIds;
	private PercentRelativeLayout study_questions_titlebar;
	private TextView poputv;

	private PopupWindow popupWindow;
	private Handler handler = new Handler();
	/**
	 * Null until a getData response succeeds, then sent with the answers so the server can tie
	 * them to that day's question set.
	 */
	private String studyid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_studyquestions);
		answer_rate = (TextView) findViewById(R.id.answer_rate);
		answer_submit = (TextView) findViewById(R.id.answer_submit);
		study_questions_back = (RelativeLayout) findViewById(R.id.study_questions_back);
		rl_more = findViewById(R.id.rl_more);
		study_questions_titlebar=(PercentRelativeLayout)findViewById(R.id.study_questions_titlebar);
		poputv = (TextView) findViewById(R.id.studyanddo_tv);

		
		answer_submit.setOnClickListener(this);
		study_questions_back.setOnClickListener(this);
		rl_more.setOnClickListener(this);
		listItems = new ArrayList<>();
		recyclerView = (UltimateRecyclerView) findViewById(R.id.study_questions_list);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
		userBean = TwoLearnApplication.getInstance().getUserBean();
		initData();
		dialogHelper = new DialogHelper(this);
		
		getDescribeContent();


		

	
		// 查询推送提示,清空学习问答提示
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Module type values whose notification counts are cleared; they form the IN list
				// of the query below.
				Object[] studyQuestionsTypeSO = {2,3,4,41,5};
				// The thread keeps this database query and the updates off the UI thread.
				NotificationBeanDao daoSession = DaoManager.getInstance().getDaoSession(StudyQuestionsActivity.this).getNotificationBeanDao();
				List<NotificationBean> beanList = daoSession.queryBuilder()
						.where(NotificationBeanDao.Properties.Moduletype.in(studyQuestionsTypeSO)).build().list();
				for (NotificationBean bean : beanList) {
					// A null entry ends the loop, so any beans after it keep their counts.
					if (bean != null) {
						bean.setCount(0);
					}else{
						break;
					}
					daoSession.update(bean);
				}
			}
		}).start();
		
		

	}

	private void initData() {
		// Without a user nothing loads, and the rate label keeps its layout text.
		if (userBean != null) {
			String rate = userBean.getAnswerrate();
			// An empty or missing rate is shown as "0%".
			if (!StringUtils.isEmpty(rate)) {
				answer_rate.setText(rate);
			} else {
				answer_rate.setText("0%");
			}
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("token", TwoLearnConstant.TOKEN);
				jsonObject.put("userid", userBean.getId());
				getData(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void getData(final JSONObject jsonObject) {
		// Cleared when the request is queued, so a reload after submit refills the list instead of
		// adding duplicate rows.
		listItems.clear();
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.POST, TwoLearnConstant.GET_TOPIC, jsonObject,
				new Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						try {
							// Unless the code is 200 and returnValue is present, the server's
							// error text is shown instead.
							if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
								JSONObject jsonRes = response.getJSONObject("returnValue");
								studyid = jsonRes.getString("studyid");
								JSONArray studyList = jsonRes.getJSONArray("studyList");
								for (int i = 0; i < studyList.length(); i++) {
									// Each row map gets the keys id, question, questionType,
									// studyContent and ansList; each answer map stores isRight and
									// isChoose as ints.
									JSONObject jsonObject = studyList.getJSONObject(i);
									String id = jsonObject.getString("id");
									String question = jsonObject.getString("question");
									int questionType = jsonObject.getInt("questionType");
									String studyContent = jsonObject.getString("studyContent");
									JSONArray ansjsonarray = jsonObject.getJSONArray("ansList");
									List<Map<String, Object>> ansList = new ArrayList<>();
									for (int j = 0; j < ansjsonarray.length(); j++) {
										Map<String, Object> map = new HashMap<>();
										map.put("id", ansjsonarray.getJSONObject(j).getString("id"));
										map.put("answer", ansjsonarray.getJSONObject(j).getString("answer"));
										map.put("isRight", ansjsonarray.getJSONObject(j).getInt("isRight"));
										map.put("isChoose", ansjsonarray.getJSONObject(j).getInt("isChoose"));
										// An option already marked as chosen means today's answers
										// were sent, so the submit button is locked and labelled
										// as submitted.
										if (ansjsonarray.getJSONObject(j).getInt("isChoose") == 1) {
											answer_submit.setText("已提交");
											answer_submit.setEnabled(false);
											answer_submit.setSelected(true);
										} 
										ansList.add(map);
									}
									Map<String, Object> map = new HashMap<>();
									map.put("id", id);
									map.put("question", question);
									map.put("questionType", questionType);
									map.put("studyContent", studyContent);
									map.put("ansList", ansList);
									listItems.add(map);
								}
								// A new adapter is built on every successful load and replaces the
								// previous one.
								studyQuestionsAdapter = new StudyQuestionsAdapter(StudyQuestionsActivity.this, listItems);
								recyclerView.setAdapter(studyQuestionsAdapter);
							} else {
								toast(response.optString("error"));
							}

						} catch (JSONException e) {
							e.printStackTrace();
							// A missing or mistyped field shows the same message as a network
							// failure.
							toast("今日无学习问答");
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						toast("今日无学习问答");
					}
				});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * Posts to the UI thread, so it can be called from callbacks on any thread.
	 */
	private void toast(final String str) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				Toast.makeText(StudyQuestionsActivity.this, str, Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Set to true at the start of each complete answer walk in onClick; any unanswered question
	 * sets it back to false.
	 */
	private boolean isCanSubmit = false;

	/**
	 * 提交答案
	 */
	private void submitAnswer() {
		JSONObject jsonObject = new JSONObject();

		if (userBean != null && answerIds != null && answerIds.length() > 0) {
			KLog.e("answerIds", answerIds.toString());
			try {
				jsonObject.put("token", TwoLearnConstant.TOKEN);
				jsonObject.put("userid", userBean.getId());
				jsonObject.put("anwerids", answerIds);
				jsonObject.put("studyid", studyid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.POST,
				TwoLearnConstant.SUBMIT_TOPIC_ANSWER, jsonObject, new Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
							try {
								JSONObject jsonObject = response.getJSONObject("returnValue");
								// The new rate is shown on screen and also written to userBean.
								String rate = jsonObject.getString("EXTEND_DTL");
								answer_rate.setText(rate);
								userBean.setAnswerrate(rate);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							// The adapter is told about the submit before getData queues a reload
							// that will later replace it.
							studyQuestionsAdapter.isSubmit(true);

							// 重新更新列表
							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject.put("token", TwoLearnConstant.TOKEN);
								jsonObject.put("userid", userBean.getId());
								getData(jsonObject);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							answer_submit.setText("提交成功");
							answer_submit.setEnabled(false);
							answer_submit.setSelected(true);
							dialogHelper.dismissProgressDialog();
						} else {
							// The progress dialog that onClick opened is dismissed on each result
							// path, success, failure or network error.
							dialogHelper.dismissProgressDialog();
							toast("答案提交失败");
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						dialogHelper.dismissProgressDialog();
						toast("答案提交失败");
					}
				});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * 获取描述内容接口
	 */
	private void getDescribeContent() {
		if (userBean != null) {
			dialogHelper.showProgressDialog("获取数据中");
			JSONObject jsonObject = new JSONObject();

			try {
				jsonObject.put("token", TwoLearnConstant.TOKEN);
				jsonObject.put("specialposition", userBean.getSpeciaPosition());
				jsonObject.put("deptid", userBean.getDeptid());
				jsonObject.put("userid", userBean.getId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.POST,
					TwoLearnConstant.GET_DESCRIBE_CONTENTHTML, jsonObject, new Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							dialogHelper.dismissProgressDialog();
							KLog.e(response.toString());
							if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
								try {
									JSONObject jsonRes = response.getJSONObject("returnValue");
									String popcontent = jsonRes.getString("popcontent");
									String topcontent = jsonRes.getString("topcontent");
									// popcontent is shown through the dialog helper; topcontent is
									// HTML and is rendered into the header TextView.
									dialogHelper.showStudyAward(popcontent);
									poputv.setText(Html.fromHtml(topcontent));
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								toast("数据获取失败");
							}

						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError arg0) {
							dialogHelper.dismissProgressDialog();
							toast("数据获取失败");
						}
					});
			jsonObjectRequest.setShouldCache(false);
			EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
		}

	}






	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_more:
			if (userBean == null) {
				break;
			}
			Intent intent = new Intent();
			intent.setClass(this, MainWebActivity.class);
			// For example, user id 42 gives DTRL_URL + "?userId=42".
			intent.putExtra("url", TwoLearnConstant.DTRL_URL + "?userId=" + userBean.getId());
			intent.putExtra("title", "答题日历");
			startActivity(intent);
			break;
		case R.id.study_questions_back:
			StudyQuestionsActivity.this.finish();
			break;
		case R.id.answer_submit:
			// Nothing happens until a question list has loaded and created the adapter.
			if (studyQuestionsAdapter != null) {
				dialogHelper.showProgressDialog("提交中");
				
				// Each map is keyed by question id; the value is a String answer id for single
				// choice or a List of ids for multiple choice.
				List<Map<String, Object>> answerList = studyQuestionsAdapter.getAnswerList();
				answerIds = new JSONArray();
				try {
					// The number of answers must match the number of questions; for example, 3
					// questions with 2 answer maps shows the fill-in prompt and sends nothing.
					if (answerList.size() != 0 && answerList.size() == listItems.size()) {

						isCanSubmit = true;
						for (int i = 0; i < answerList.size(); i++) {
							Map<String, Object> map = answerList.get(i);
							// 使用 iterator 迭代元素
							for (Iterator<Entry<String, Object>> iter = 
							         map.entrySet().iterator();
							         iter.hasNext();) {
							        Entry<String, Object> entry = iter.next();
							        Object key = entry.getKey();
		                            Object val = entry.getValue();

		                            // 判断是单选还是多选
		                            if(val instanceof String){

		                                KLog.e("answerList","questionid:"+key+",myanswer:"+val);
		                                // "-1" 表示未作答
		                                if (val.equals("-1")) {
		                                	dialogHelper.dismissProgressDialog();
		                                	toast("请填完答案再提交");
		                                	isCanSubmit = false;
		                                }else{
		                                	JSONObject aq = new JSONObject();
											aq.put("questid", key);
											aq.put("answerid", val);
											answerIds.put(aq);
		                                }

		                            }
		                            else if(val instanceof List)
		                            {
		                                List list = (List) val;
		                                // An empty selection counts as unanswered, and the loop
		                                // below adds nothing for it.
		                                if (list.size() == 0) {
		                                	dialogHelper.dismissProgressDialog();
		                                	toast("请填完答案再提交");
		                                	isCanSubmit = false;
		                                }
		                                for (int j = 0; j < list.size(); j++) {
		                                    KLog.e("answerList","questionid:"+key+",多选answer"+j+","+list.get(j));

		                                    // Each selected option becomes its own entry; for
		                                    // example, question q7 with options a and b adds
		                                    // {q7,a} and {q7,b}.
		                                    JSONObject aq = new JSONObject();
											aq.put("questid", key);
											aq.put("answerid", list.get(j));
											answerIds.put(aq);
		                                   
		                                }
		                            }
							      
							         
							}
						}
						KLog.e("answerList", answerList.toString());
						// submitAnswer runs only when no question in the walk above was left unanswered.
						if (isCanSubmit) {
							submitAnswer();
						}
					} else {
						dialogHelper.dismissProgressDialog();
						toast("请填完答案再提交");
					}
				} catch (JSONException e) {
					// A JSON build failure closes the dialog without showing a message.
					dialogHelper.dismissProgressDialog();
					
				}

			}
			break;
		default:
			break;
		}
	}


}
