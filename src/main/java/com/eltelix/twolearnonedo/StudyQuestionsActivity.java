/*
 * Shows the daily study question set for the logged-in user, lets them pick answers and posts the
 * picks to the server. On create it lays out the list with an adapter bound to listItems, fills
 * the greeting and the answer-rate label from the user bean, fetches the questions, and shows an
 * award notice dialog. getData fills listItems with one map per question and hands it to the
 * adapter. The submit click reads the picks back from the adapter, checks that every question is
 * answered, and calls submitAnswer. A successful submit shows the new rate and locks the button.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.adapter.StudyQuestionsAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its own onClick handles both the back area and the submit button, told apart by view id.
 */
public class StudyQuestionsActivity extends Activity implements
		View.OnClickListener {
	private UltimateRecyclerView recyclerView;
	private StudyQuestionsAdapter studyQuestionsAdapter;
	private List<Map<String, Object>> listItems;
	private TextView answer_submit;
	private TextView answer_rate;
	private RelativeLayout study_questions_back;
	private PercentRelativeLayout study_questions_titlebar;
	private TextView poputv;
	private PopupWindow popupWindow;
	private DialogHelper dialogHelper;
	private UserBean userBean;
	private Handler handler = new Handler();
	/**
	 * Rebuilt on each submit click as an array of {questid, answerid} objects, one per chosen
	 * answer; submitAnswer reads it.
	 */
	private JSONArray answerIds;
	/**
	 * Set from the fetch response and sent back with the answers, so submitting needs a completed
	 * fetch first.
	 */
	private String studyid;
	/**
	 * Cleared by any unanswered question during the submit click; only a true value lets the
	 * request go out.
	 */
	private boolean isCanSubmit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_studyquestions);
		answer_rate = (TextView) findViewById(R.id.answer_rate);
		answer_submit = (TextView) findViewById(R.id.answer_submit);
		study_questions_back = (RelativeLayout) findViewById(R.id.study_questions_back);
		study_questions_titlebar = (PercentRelativeLayout) findViewById(R.id.study_questions_titlebar);
		poputv = (TextView) findViewById(R.id.studyanddo_tv);
		answer_submit.setOnClickListener(this);
		study_questions_back.setOnClickListener(this);
		listItems = new ArrayList<Map<String, Object>>();
		recyclerView = (UltimateRecyclerView) findViewById(R.id.study_questions_list);

		// The adapter is built on the same listItems instance that getData later fills and passes
		// back through setData.
		studyQuestionsAdapter = new StudyQuestionsAdapter(this, listItems);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(studyQuestionsAdapter);
		recyclerView.setEmptyView(R.layout.empty,
				UltimateRecyclerView.EMPTY_CLEAR_ALL);
		userBean = TwoLearnApplication.getInstance().getUserBean();
		// initData needs userBean, and the views looked up above, to be set first; it does nothing
		// when no user is stored.
		initData();
		dialogHelper = new DialogHelper(this);
		dialogHelper
				.showStudyAward("     党员同志:“两学一做”学习问答是帮助全体党员深入学习领会党章党规和习近平总书记系列讲话的平台，我们将在每个工作日定时向大家推送学习、问答内容，系统将自动计算反馈每个党员的答题率。每周系统会在答题全部正确的党员干部中随机抽取10名，在“贵阳党建红云”微信公众号上公布，给予精神和图书等实物奖励。");
	}

	/**
	 * The popup field must already be assigned when the timer finishes, because onFinish dismisses
	 * it. showPopupWindow assigns it before calling here, so a call of 6000 hides the popup six
	 * seconds after it opens. The one-second ticks do no work.
	 */
	private void countDown(long counttime) {
		CountDownTimer mCountDownTimer = new CountDownTimer(counttime, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				popupWindow.dismiss();
			}
		};
		mCountDownTimer.start();
	}

	private void showPopupWindow(View view) {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.studyanddo_show, null);
		TextView tv = (TextView) contentView.findViewById(R.id.studyanddo_tv);
		if (userBean != null) {
			String str1 = "大家好！今天是贵阳市开展“两学一做”学习问答的第";
			String str2 = "天，欢迎您进入学习答题环节。学思践悟，让我们从学习开始，一点一滴，持之以恒，不断进步。";
			String answerday = userBean.getAnswerday();
			// Puts the user's day count in red between two fixed text parts; an empty count is
			// shown as a red 0.
			if (!StringUtils.isEmpty(answerday)) {
				tv.setText(Html.fromHtml("<font>" + str1
						+ "</font><font color=\"red\">" + answerday
						+ "</font><font>" + str2 + "</font>"));
			} else {
				tv.setText(Html
						.fromHtml("<font>" + str1
								+ "</font><font color=\"red\">0</font><font>"
								+ str2 + "</font>"));
			}
		}
		// Matches the parent's width, wraps its height, and is created focusable.
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		// The popup takes no touches, and the interceptor passes every event on by returning
		// false.
		popupWindow.setTouchable(false);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("PopupTouch", "onTouch : ");
				return false;
			}
		});
		// Sets a transparent background drawable.
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.transparent)));
		// Anchors the popup just below the given view, then starts its six-second auto-dismiss.
		popupWindow.showAsDropDown(view);
		countDown(6000);
	}

	private Runnable showPopupRunnable = new Runnable() {
		@Override
		public void run() {
			showPopupWindow(study_questions_titlebar);
		}
	};

	private void initData() {

		if (userBean != null) {
			String str1 = "大家好！今天是贵阳市开展“两学一做”学习问答的第";
			String str2 = "天，欢迎您进入学习答题环节。学思践悟，让我们从学习开始，一点一滴，持之以恒，不断进步。";
			String answerday = userBean.getAnswerday();
			// Builds the same red day-count text as the popup, but writes it into the view already
			// in the layout.
			if (!StringUtils.isEmpty(answerday)) {
				poputv.setText(Html.fromHtml("<font>" + str1
						+ "</font><font color=\"red\">" + answerday
						+ "</font><font>" + str2 + "</font>"));
			} else {
				poputv.setText(Html
						.fromHtml("<font>" + str1
								+ "</font><font color=\"red\">0</font><font>"
								+ str2 + "</font>"));
			}
			String rate = userBean.getAnswerrate();
			// Shows the stored answer rate, or "0%" when the bean has none.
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

	private void getData(JSONObject jsonObject) {
		// The list is emptied when the request is queued, not when the reply arrives. The adapter
		// keeps its reference to the same list in the meantime.
		listItems.clear();
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, TwoLearnConstant.GET_TOPIC, jsonObject,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						Log.e("---bbb", response.toString());
						try {
							// Questions are parsed only when the code is 200 and returnValue is
							// present; any other reply gives a failure toast.
							if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
								if (!response.isNull("returnValue")) {
									JSONObject jsonRes = response
											.getJSONObject("returnValue");
									studyid = jsonRes.getString("studyid");
									JSONArray studyList = jsonRes
											.getJSONArray("studyList");
									// Each question becomes a map holding id, question,
									// questionType, studyContent and ansList. ansList is a list of
									// answer maps holding id, answer, isRight and isChoose. A
									// missing key throws and ends the whole parse in the catch
									// below.
									for (int i = 0; i < studyList.length(); i++) {
										JSONObject jsonObject = studyList
												.getJSONObject(i);
										String id = jsonObject.getString("id");
										String question = jsonObject
												.getString("question");
										int questionType = jsonObject
												.getInt("questionType");
										String studyContent = jsonObject
												.getString("studyContent");
										JSONArray ansjsonarray = jsonObject
												.getJSONArray("ansList");
										List<Map<String, Object>> ansList = new ArrayList<Map<String, Object>>();

										for (int j = 0; j < ansjsonarray
												.length(); j++) {
											Map<String, Object> map = new HashMap<String, Object>();
											map.put("id", ansjsonarray
													.getJSONObject(j).getString(
															"id"));
											map.put("answer",
													ansjsonarray
															.getJSONObject(j)
															.getString("answer"));
											map.put("isRight",
													ansjsonarray
															.getJSONObject(j)
															.getInt("isRight"));
											map.put("isChoose",
													ansjsonarray
															.getJSONObject(j)
															.getInt("isChoose"));
											// An already chosen answer means this set was submitted before
											if (ansjsonarray.getJSONObject(j)
													.getInt("isChoose") == 1) {
												answer_submit.setText("已提交");
												answer_submit
														.setEnabled(false);
												answer_submit
														.setSelected(true);
											}
											ansList.add(map);
										}
										Map<String, Object> map = new HashMap<String, Object>();
										map.put("id", id);
										map.put("question", question);
										map.put("questionType", questionType);
										map.put("studyContent", studyContent);
										map.put("ansList", ansList);
										listItems.add(map);
									}
									// Only reached when every question parsed, so the adapter
									// never gets a half-built set.
									studyQuestionsAdapter.setData(listItems);

								} else {
									toast("题目获取失败");
								}
							} else {
								toast("题目获取失败");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							toast("会议获取失败");
						}

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("aaa", error.toString());
						toast("题目获取失败");
					}
				});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance()
				.addToRequestQueue(jsonObjectRequest);

	}

	/**
	 * Goes through runOnUiThread, so it can be called from any thread.
	 */
	private void toast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(StudyQuestionsActivity.this, message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void submitAnswer() {
		JSONObject jsonObject = new JSONObject();
		// The fields are filled only with a user and at least one answer id; the request below is
		// queued in either case.
		if (userBean != null && answerIds != null && answerIds.length() > 0) {
			Log.e("answerIds", answerIds.toString());
			try {
				jsonObject.put("token", TwoLearnConstant.TOKEN);
				jsonObject.put("userid", userBean.getId());
				jsonObject.put("anwerids", answerIds);
				jsonObject.put("studyid", studyid);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, TwoLearnConstant.SUBMIT_TOPIC_ANSWER, jsonObject,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						Log.e("---bbb", response.toString());
						// On code 200 with a returnValue, EXTEND_DTL is taken as the new rate and
						// stored in the label and the shared user bean. The adapter flag and the
						// button lock sit outside the inner try, so a reply without EXTEND_DTL
						// still counts as submitted.
						if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
							if (!response.isNull("returnValue")) {
								try {
									JSONObject resReturn = response
											.getJSONObject("returnValue");
									String rate = resReturn
											.getString("EXTEND_DTL");
									answer_rate.setText(rate);
									userBean.setAnswerrate(rate);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								studyQuestionsAdapter.isSubmit(true);
								answer_submit.setText("提交成功");
								answer_submit.setEnabled(false);
								answer_submit.setSelected(true);
							} else {
								toast("答案提交失败");
							}
						} else {
							toast("答案提交失败");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("aaa", error.toString());
						toast("答案提交失败");
					}

				});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance()
				.addToRequestQueue(jsonObjectRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.study_questions_back:
			finish();
			break;
		case R.id.answer_submit:
			// Each map holds question id -> chosen answer id ("-1" if none) or list of ids
			List<Map<String, Object>> answerList = studyQuestionsAdapter
					.getAnswerList();
			// Rebuilt from scratch on every click so picks from an earlier attempt are not sent
			// twice.
			answerIds = new JSONArray();
			try {
				// The adapter must report one map per loaded question. An empty set, or a count
				// that differs from listItems, is refused at once.
				if (answerList.size() != 0
						&& answerList.size() == listItems.size()) {
					// Any unanswered question below turns this off for the whole set.
					isCanSubmit = true;
					for (int i = 0; i < answerList.size(); i++) {
						Map<String, Object> map = answerList.get(i);
						Iterator<Map.Entry<String, Object>> iter = map.entrySet()
								.iterator();
						while (iter.hasNext()) {
							Map.Entry<String, Object> entry = iter.next();
							Object key = entry.getKey();
							Object val = entry.getValue();
							// A String value is a single pick, and "-1" means unanswered. A List
							// value holds multiple picks, and an empty list means unanswered. For
							// example, q1 -> "a3" and q2 -> ["b1","b4"] give three entries. A
							// toast is raised for each unanswered question, so several can show.
							if (val instanceof String) {
								Log.e("answerList", "questionid:" + key
										+ ",myanswer:" + val);
								if (!val.equals("-1")) {
									JSONObject aq = new JSONObject();
									aq.put("questid", key);
									aq.put("answerid", val);
									answerIds.put(aq);
								} else {
									toast("请填完答案再提交");
									isCanSubmit = false;
								}

							} else if (val instanceof List) {
								List<Object> list = (List<Object>) val;
								if (list.size() == 0) {
									toast("请填完答案再提交");
									isCanSubmit = false;
								}
								for (int j = 0; j < list.size(); j++) {
									Log.e("answerList", "questionid:" + key
											+ ",多选answer" + j + "," + list.get(j));
									JSONObject aq = new JSONObject();
									aq.put("questid", key);
									aq.put("answerid", list.get(j));
									answerIds.put(aq);
								}
							}
						}
					}
					Log.e("answerList", answerList.toString());
					// Entries for answered questions are collected even when another is blank, but
					// nothing is sent unless the flag stayed true.
					if (isCanSubmit) {
						submitAnswer();
					}
				} else {
					toast("请填完答案再提交");
				}
			} catch (JSONException e) {

			}

			break;
		default:
			break;
		}
	}
}
