/*
 * Fetches a tab's whole question list in one POST with no paging. It keeps the returned
 * JSONObjects in questions, and the inner adapter shows them by reading the uppercase server keys.
 * Subclasses supply only the endpoint and the two flags, which decide the screen a tap opens, the
 * isMyAnswer extra it carries and the event that reloads the list. The empty view doubles as the
 * status line, showing the empty message after a good reply and the error message after a failed
 * one.
 */
package com.eltelix.twolearnonedo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.QuestionDetailsActivity;
import com.eltelix.twolearnonedo.activity.QuestionTutorAnswerActivity;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of coaching questions (驻村辅导) for one tab: asker, time, question and whether it is answered.
 * A tutor's tabs open the answer screen, the others the question details ("askid"). The list reloads
 * on the coaching event of its side (UPDATE_TUTOR for tutors, UPDATE_ANSWER for the others).
 */
public abstract class QuestionListFragment extends BaseFragment {

    private ListView listView;
    private TextView emptyView;
    /**
     * Read by the adapter and the click listener and written only by the response handler, which
     * replaces its whole content on each accepted reply.
     */
    private final List<JSONObject> questions = new ArrayList<>();
    private QuestionAdapter adapter;

    /** The endpoint listing this tab's questions; it is sent {token, userid}. */
    protected abstract String listUrl();

    /** Whether the list belongs to a tutor, whose taps open the answer screen. */
    protected boolean forTutor() {
        return false;
    }

    /** Whether these are my own questions (opened without counting a hit, with rating). */
    protected boolean isMyAnswer() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_list, container, false);
        listView = (ListView) view.findViewById(R.id.lv_question_list);
        emptyView = (TextView) view.findViewById(R.id.tv_question_list_empty);
        // The TextView appears only while questions is empty, and getData switches its text
        // between the empty and error messages.
        listView.setEmptyView(emptyView);
        adapter = new QuestionAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes questions directly because the list has no header rows.
                JSONObject question = questions.get(position);
                Intent intent = new Intent(getActivity(),
                        forTutor() ? QuestionTutorAnswerActivity.class : QuestionDetailsActivity.class);
                // Only ASKID and the isMyAnswer flag travel to the next screen.
                intent.putExtra("askid", question.optString("ASKID"));
                intent.putExtra("isMyAnswer", isMyAnswer());
                startActivity(intent);
            }
        });
        // First load. Later loads come only from the coaching event.
        getData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(TwoLearnConstant.STAYVILLAGECOACH event) {
        // Compares two booleans. For example, on UPDATE_TUTOR a tutor tab gives true == true and
        // reloads, while AnswerNewFragment gives true == false and ignores it. The listView check
        // skips events that arrive before onCreateView has built the views.
        if ((event == TwoLearnConstant.STAYVILLAGECOACH.UPDATE_TUTOR) == forTutor() && listView != null) {
            getData();
        }
    }

    private void getData() {
        UserBean me = TwoLearnApplication.getInstance().getUserBean();
        // With no logged-in user it returns silently, and the empty view keeps its earlier text.
        if (me == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("token", TwoLearnConstant.TOKEN);
            body.put("userid", me.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, listUrl(), body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A bad code or a null returnValue keeps the old rows and only switches
                        // the status text to the error message. That text is visible only when
                        // there are no rows.
                        if (JsonUtil.getIntValue(response, "code", "-1") != 200 || response.isNull("returnValue")) {
                            emptyView.setText(R.string.village_question_list_error);
                            return;
                        }
                        // Cleared only after the reply is accepted, so a failed reload keeps the
                        // last list.
                        questions.clear();
                        JSONArray array = response.optJSONArray("returnValue");
                        // optJSONArray returns null when returnValue is not an array, and the null
                        // check then leaves the list empty.
                        for (int i = 0; array != null && i < array.length(); i++) {
                            questions.add(array.optJSONObject(i));
                        }
                        // Resets the status to the empty message before refreshing, so error text
                        // from an earlier reply does not stay over an empty result.
                        emptyView.setText(R.string.village_question_list_empty);
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error changes only the status text. The rows already loaded stay.
                emptyView.setText(R.string.village_question_list_error);
            }
        });
        // Caching is off, so each event-driven reload fetches the current answered state from the
        // server.
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    private class QuestionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            return questions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id because the rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the ListView supplies one, and all three texts are set
            // on every call so no old values remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_question, parent, false);
            }
            // The status reads 已回复 only when ISFINISH is the string "1" and 待回复 otherwise,
            // followed by the hit count, which defaults to "0". For example, ISFINISH "1" with
            // HITNUM "7" shows 已回复  浏览 7.
            JSONObject question = questions.get(position);
            ((TextView) convertView.findViewById(R.id.tv_question_item_content)).setText(question.optString("ASKCONTENT"));
            ((TextView) convertView.findViewById(R.id.tv_question_item_user)).setText(
                    question.optString("ASKUSER") + "  " + question.optString("ASKTIME"));
            ((TextView) convertView.findViewById(R.id.tv_question_item_state)).setText(
                    ("1".equals(question.optString("ISFINISH")) ? "已回复" : "待回复") + "  浏览 " + question.optString("HITNUM", "0"));
            return convertView;
        }
    }
}
