package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.LocalImageHolderView;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创新型党组织
 */
public class CreatingOrganizationActivity extends BaseActivity implements View.OnClickListener {

    private View ll_item12, ll_item13, ll_item6;
    private View ll_item4, ll_item9, ll_item5;
    private TextView item12_tip_iv, item13_tip_iv, item6_tip_iv, item9_tip_iv, item4_tip_iv;

    private DialogHelper dialogHelper;
    private UserBean userBean;
    private ConvenientBanner convenientBanner;
    private EventBus eventBus;
    private NotificationBeanDao dao;
    private String[] typeS={"32","33","34","35","36"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creating_org);
        eventBus=EventBus.getDefault();
        eventBus.register(this);
        initView();
        dao= DaoManager.getInstance().getDaoSession(this).getNotificationBeanDao();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<NotificationBean> beanList = dao.queryBuilder().where(NotificationBeanDao.Properties.Count.gt(0)
                            , NotificationBeanDao.Properties.Moduletype.in(typeS[0],
                            typeS[1], typeS[2], typeS[3], typeS[4])).build().list();
                    for (final NotificationBean bean : beanList) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onEventMainThread(bean);
                            }
                        });
                    }
                }
            }).start();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        setTitleBar("创 新 型 党 组 织", true, -1);
        dialogHelper = new DialogHelper(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();

        ll_item12 = findViewById(R.id.ll_item12);
        ll_item4 = findViewById(R.id.ll_item4);
        ll_item9 = findViewById(R.id.ll_item9);
        ll_item5 = findViewById(R.id.ll_item5);
        ll_item13 = findViewById(R.id.ll_item13);
        ll_item6 = findViewById(R.id.ll_item6);

        item12_tip_iv = (TextView) findViewById(R.id.item12_tip_iv);
        item13_tip_iv = (TextView) findViewById(R.id.item13_tip_iv);
        item4_tip_iv = (TextView) findViewById(R.id.item4_tip_iv);
        item6_tip_iv = (TextView) findViewById(R.id.item6_tip_iv);
        item9_tip_iv = (TextView) findViewById(R.id.item9_tip_iv);


        ll_item12.setOnClickListener(this);
        ll_item4.setOnClickListener(this);
        ll_item9.setOnClickListener(this);
        ll_item5.setOnClickListener(this);
        ll_item13.setOnClickListener(this);
        ll_item6.setOnClickListener(this);

        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);

        getData();

    }

    /**
     * 获取Banner的数据
     */

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.MAIN_BANNER_URL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response, "code",
                            "-1") == 200 && !response.isNull("returnValue")) {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        final List<Map<String, Object>> localImages = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            int order = jsonArray.getJSONObject(i).getInt("ORDER");
                            String pic = jsonArray.getJSONObject(i).getString("PIC");
                            String piclink = jsonArray.getJSONObject(i).getString("PICLINK");
                            Map<String, Object> map = new HashMap<>();
                            map.put("order", order);
                            map.put("pic", pic);
                            map.put("piclink", piclink);

                            if (order > localImages.size() + 1) {
                                localImages.add(map);
                            } else {
                                localImages.add(order - 1, map);

                            }

                        }
                        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, localImages)

                                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

                        //开始自动翻页
                        convenientBanner.startTurning(5000);
                        //设置点击监听事件
                        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                String link = "" + localImages.get(position).get("piclink");
                                if (!StringUtils.isEmpty(link)) {
                                    Intent intent = new Intent(CreatingOrganizationActivity.this, BannerNewsActivity.class);
                                    intent.putExtra("piclink", link);
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

            }

        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        switch (id) {
            case  R.id.ll_item13:
                item13_tip_iv.setVisibility(View.GONE);
                setRead(typeS[1]);
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.CREATING_LIST+"?userId="+ userBean.getId());
                intent.putExtra("title","创新清单");
                startActivity(intent);
                break;
            case  R.id.ll_item12:
                item12_tip_iv.setVisibility(View.GONE);
                setRead(typeS[0]);
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.CREATING_DYNAMIC+"?userId="+ userBean.getId());
                intent.putExtra("title","创新动态");
                startActivity(intent);
                break;
            case  R.id.ll_item4:
                item4_tip_iv.setVisibility(View.GONE);
                setRead(typeS[2]);
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.CREATING_COMMUNITATION+"?userId="+ userBean.getId());
                intent.putExtra("title","创新大家谈");
                startActivity(intent);
                break;
            case  R.id.ll_item5:
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.CREATING_RESULT+"?userId="+ userBean.getId());
                intent.putExtra("title","创新成果");
                startActivity(intent);
                break;
            case  R.id.ll_item9:
                item9_tip_iv.setVisibility(View.GONE);
                setRead(typeS[4]);
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.MEDIA_ATTENTION+"?userId="+ userBean.getId());
                intent.putExtra("title","媒体关注");
                startActivity(intent);
                break;
            case  R.id.ll_item6:
                item6_tip_iv.setVisibility(View.GONE);
                setRead(typeS[3]);
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.DEMO_ZONE +"?userId="+ userBean.getId()+"&deptId="+userBean.getDeptid());
                intent.putExtra("title","联系点专区");
                startActivity(intent);
                break;
        }
    }
    private void setRead(final String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                NotificationBean bean = dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq(type)).unique();
                if (bean != null) {
                    bean.setCount(0);
                    dao.update(bean);
                }
            }
        }).start();
    }
    public void onEventMainThread(NotificationBean bean) {
        String type = bean.getModuletype();
        if (typeS[0].equals(type)) {
            item12_tip_iv.setVisibility(View.VISIBLE);
            item12_tip_iv.setText(""+bean.getCount());
        } else if (typeS[1].equals(type)) {
            item13_tip_iv.setVisibility(View.VISIBLE);
            item13_tip_iv.setText(""+bean.getCount());
        } else if (typeS[2].equals(type)) {
            item4_tip_iv.setVisibility(View.VISIBLE);
            item4_tip_iv.setText(""+bean.getCount());
        } else if (typeS[3].equals(type)) {
            item6_tip_iv.setVisibility(View.VISIBLE);
            item6_tip_iv.setText(""+bean.getCount());
        } else if (typeS[4].equals(type)) {
            item9_tip_iv.setVisibility(View.VISIBLE);
            item9_tip_iv.setText(""+bean.getCount());
        }
    }

}
