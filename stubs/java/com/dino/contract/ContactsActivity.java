package com.dino.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the dino contacts picker: lists the people of the logged-in user's branch from the
 * server (PERSON_LIST) to tick and returns the ticked ones as the ArrayList&lt;SortModel&gt; extra
 * "person" (RESULT_OK). Extras read: "ISSELECTALL" ticks everyone at the start; "chuserids" (comma
 * separated ids, given when picking observers) leaves those people out.
 */
public class ContactsActivity extends Activity {

    private ListView listView;
    private TextView stateView;
    private final List<SortModel> people = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        stateView = new TextView(this);
        stateView.setPadding(24, 24, 24, 24);
        stateView.setText("加载中...");
        root.addView(stateView);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SortModel> chosen = chosen();
                if (chosen.isEmpty()) {
                    Toast.makeText(ContactsActivity.this, "请选择人员", Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("person", chosen));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
        setTitle(getIntent().getIntExtra("type", 0) == 1 ? "选择列席人员" : "选择参会人员");
        load();
    }

    private void load() {
        UserBean user = TwoLearnApplication.getInstance() == null ? null : TwoLearnApplication.getInstance().getUserBean();
        if (user == null) {
            stateView.setText("请先登录");
            return;
        }
        final JSONObject body = new JSONObject();
        try {
            body.put("token", TwoLearnConstant.TOKEN);
            body.put("deptid", user.getDeptid());
            body.put("userid", user.getId());
        } catch (Exception e) {
            stateView.setText("人员获取失败");
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SortModel> result = null;
                try {
                    result = fetch(body);
                } catch (Exception e) {
                    result = null;
                }
                final List<SortModel> found = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        show(found);
                    }
                });
            }
        }, "contacts").start();
    }

    /** POSTs the JSON body to PERSON_LIST; the people of returnValue, or null on any failure. */
    private List<SortModel> fetch(JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TwoLearnConstant.PERSON_LIST).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
            if (reply.optInt("code", -1) != 200) {
                return null;
            }
            JSONArray array = reply.optJSONArray("returnValue");
            List<SortModel> list = new ArrayList<>();
            List<String> left = excluded();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject person = array.getJSONObject(i);
                String id = person.optString("ID");
                if (!left.contains(id)) {
                    list.add(new SortModel(id, person.optString("USERNAME")));
                }
            }
            return list;
        } finally {
            connection.disconnect();
        }
    }

    private List<String> excluded() {
        String ids = getIntent().getStringExtra("chuserids");
        return ids == null || ids.isEmpty() ? new ArrayList<String>() : Arrays.asList(ids.split(","));
    }

    private void show(List<SortModel> found) {
        if (found == null) {
            stateView.setText("人员获取失败");
            return;
        }
        people.clear();
        people.addAll(found);
        stateView.setText(people.isEmpty() ? "没有可选的人员" : "共" + people.size() + "人");
        List<String> names = new ArrayList<>();
        for (SortModel person : people) {
            names.add(person.name);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        boolean all = getIntent().getBooleanExtra("ISSELECTALL", false);
        for (int i = 0; i < people.size(); i++) {
            listView.setItemChecked(i, all);
        }
    }

    private ArrayList<SortModel> chosen() {
        ArrayList<SortModel> result = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < people.size(); i++) {
            if (positions != null && positions.get(i)) {
                result.add(people.get(i));
            }
        }
        return result;
    }
}
