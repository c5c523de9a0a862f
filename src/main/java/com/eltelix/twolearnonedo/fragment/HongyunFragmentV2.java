package com.eltelix.twolearnonedo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.MeetAndClassActivity;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.BannerNewsActivity;
import com.eltelix.twolearnonedo.activity.BranchPartyActivity;
import com.eltelix.twolearnonedo.activity.CreatingOrganizationActivity;
import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.activity.StayVillageWorkActivity;
import com.eltelix.twolearnonedo.activity.StudyQuestionsActivity;
import com.eltelix.twolearnonedo.activity.TopicCommunityActivity;
import com.eltelix.twolearnonedo.adapter.LocalImageHolderView;
import com.eltelix.twolearnonedo.bean.MainBean;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HongyunFragmentV2 extends BaseFragment {

    private EventBus eventBus;
    //通知消息的模块类型
    private String[] typeS = {"20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    private String[] studyQuestionsTypeS = {"2",//[学习资料]：2；
            "3",//[精选问题]：3；
            "4",//[问题回复]：4,
            "41",//[问题追问]：41
            "5"};//[问答专家]：5
    private Object[] studyQuestionsTypeSO = {2,3,4,41,5};
    private DialogHelper dialogHelper;
    private String userIdentity;
    private UserBean userBean;
    private ConvenientBanner convenientBanner;//顶部广告栏控件
    private ComRecyclerAdapter adapter;
    private NotificationBeanDao dao;
    private String PARAMS;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hongyunv2, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        userBean = TwoLearnApplication.getInstance().getUserBean();

        if (userBean != null) {
            userIdentity = userBean.getZcrole();
            PARAMS = userBean.getPARAMS();
        }
        dialogHelper = new DialogHelper(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        convenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        dao = DaoManager.getInstance().getDaoSession(getActivity()).getNotificationBeanDao();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<MainBean> list = new ArrayList<>();

        if (userBean != null) {//如果为登陆人员
            list.add(new MainBean(1, "党的十九大", R.mipmap.lzqh_icon, 0, new String[]{typeS[1]}));
            list.add(new MainBean(2, "创新型组织", R.mipmap.icon_creating_organization, 0, new String[]{typeS[4]}));
            list.add(new MainBean(3, "学习问答", R.mipmap.xxwd_icon, 0, studyQuestionsTypeS));
            list.add(new MainBean(4, "身边好党员", R.mipmap.sshdy_icon, 0, new String[]{typeS[5]}));
            list.add(new MainBean(5, "学习动态", R.mipmap.xxdt_icon, 0, new String[]{typeS[3]}));//23是学习动态。
            list.add(new MainBean(6, "三会一课", R.mipmap.shyk_icon, 0, new String[]{typeS[6]}));//26是三会一课。
            list.add(new MainBean(7, "驻村工作", R.mipmap.stayvillage_work_icon, 0, new String[]{typeS[7]}));//27是驻村工作
            list.add(new MainBean(8, "党员志愿者", R.mipmap.volunteer_service, 0, new String[]{typeS[9]}));
            list.add(new MainBean(9, "红色贵阳", R.mipmap.ic_red_gy, 0, null));
            list.add(new MainBean(10, "精准帮扶", R.mipmap.icon_jzfp, 0, new String[]{typeS[0]}));//20是精准帮扶。
            list.add(new MainBean(11, "远程教育", R.mipmap.yuanjiaoyun_icon, 0, new String[]{typeS[10]}));//远教云的类型为30
            list.add(new MainBean(12, "学习资料库", R.mipmap.xxzlk_icon, 0, new String[]{typeS[11]}));//学习资料库的类型为31
            list.add(new MainBean(13, "话题社区", R.mipmap.topic_community_icon, 0, new String[]{typeS[8]}));//28是话题社区类型。
            list.add(new MainBean(14, "筑民生", R.mipmap.ic_zms, 0, null));
        } else {//如果没有登陆，只显示党的十九大、党员志愿者和学习动态

            list.add(new MainBean(1, "党的十九大", R.mipmap.lzqh_icon, 0, new String[]{typeS[1]}));
            list.add(new MainBean(8, "党员志愿者", R.mipmap.volunteer_service, 0, new String[]{typeS[9]}));
            list.add(new MainBean(5, "学习动态", R.mipmap.xxdt_icon, 0, new String[]{typeS[3]}));//23是学习动态。
        }

        recyclerView.setAdapter(adapter = new ComRecyclerAdapter<>(recyclerView, R.layout.item_main, list));

        recyclerView.addOnItemTouchListener(new MainClickLinstener());
        getData();//获取顶部广告栏的数据
        isValid();//检测是否显示白云区党建和部门党建
    }

    private void initCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NotificationBean> beanList = dao.queryBuilder().where(NotificationBeanDao.Properties.Count.gt(0)).build().list();
                for (final NotificationBean bean : beanList) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addCount(bean, bean.getCount());
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("onResume");
        for (MainBean bean : (List<MainBean>) adapter.getData()) {
            bean.setCount(0);
        }
        initCount();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("type", 1);
            jsonObject.put("userid", userBean != null ? userBean.getId() : "");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.MAIN_BANNER_URL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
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

                            convenientBanner.setPages(
                                    new CBViewHolderCreator<LocalImageHolderView>() {
                                        @Override
                                        public LocalImageHolderView createHolder() {
                                            return new LocalImageHolderView();
                                        }
                                    }, localImages)
                                    //设置两个点图片作为翻页指示器
                                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                                    //设置指示器的方向
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                            convenientBanner.startTurning(5000);
                            convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    String link = "" + localImages.get(position).get("piclink");
                                    if (!StringUtils.isEmpty(link)) {
                                        Intent intent = new Intent(getActivity(), BannerNewsActivity.class);
                                        intent.putExtra("piclink", link);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    private void setRead(final Object type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (type instanceof String) {
                    NotificationBean bean = dao.queryBuilder()
                            .where(NotificationBeanDao.Properties.Moduletype.eq(type)).unique();
                    if (bean != null) {
                        bean.setCount(0);
                        dao.update(bean);
                    }
                } else if (type instanceof Object[]) {
                    List<NotificationBean> beanList = dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.in((Object[])type)).build().list();
                    for (NotificationBean bean : beanList){
                        if (bean!=null){
                            bean.setCount(0);
                            dao.update(bean);
                        }else {
                            return;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * @param bean 如果有未读消息，哪个模块有数目。 子线程回调主线程：每个事件是一条新通知
     */
    public void onEventMainThread(NotificationBean bean) {
        addCount(bean, 1);
    }

    private void addCount(NotificationBean bean, int count) {

        String type = bean.getModuletype();
        String parentType = bean.getParentmodule();

        for (MainBean mainBean : (List<MainBean>) adapter.getData()) {


            if (mainBean.getType() != null) {
                for (String s : mainBean.getType()) {

                    if (s.equals(type) || s.equals(parentType)) {
                        mainBean.setCount(count + mainBean.getCount());
                    }
                }
            }
        }
    }

    private void gbHelpLogin(final MainBean mainBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("personCode", userBean != null ? userBean.getAccount() : "");
            jsonObject.put("personPassword", "000000");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GB_HELP_LOGIN, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.e(response.toString());
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
                            JSONObject res = response.getJSONObject("returnValue");
                            TwoLearnConstant.AUTHTOKEN = res.optString("authToken");
                            TwoLearnConstant.LIVENESS = res.optString("liveness");
                            TwoLearnApplication.getInstance().getUserBean().setPersonId(res.optInt("personId"));

                            mainBean.setCount(0);
                            setRead(typeS[0]);
                            dialogHelper.dismissProgressDialog();
                            startActivity(new Intent(getActivity(), GbHelpActivity.class));

                        } else {
                            dialogHelper.dismissProgressDialog();
                            dialogHelper.toast("登录失败", Toast.LENGTH_SHORT);
                        }
                    } else {
                        dialogHelper.dismissProgressDialog();
                        dialogHelper.toast("登录失败", Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialogHelper.dismissProgressDialog();
                    dialogHelper.toast("网络错误", Toast.LENGTH_SHORT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.dismissProgressDialog();
                dialogHelper.toast("网络错误", Toast.LENGTH_SHORT);
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * 验证白云区党建和部门党建是否显示
     */
    private void isValid() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("deptid", userBean != null ? userBean.getDeptid() : "");
            jsonObject.put("userid", userBean != null ? userBean.getId() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.MDULE_ISVALID, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.e(new Gson().toJson(response).toString());
                dialogHelper.dismissProgressDialog();
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
                            JSONObject res = response.getJSONObject("returnValue");
                            boolean bmdjPower = res.optBoolean("bmdjPower");
                            boolean bydjhyPower = res.optBoolean("bydjhyPower");

                            if (bydjhyPower) {
                                adapter.addData(new MainBean(15, "白云区党建", R.mipmap.ic_baiyun, 0, null));
                            }
                            if (bmdjPower) {
                                adapter.addData(new MainBean(16, "部门党建", R.mipmap.icon_branch_party, 0, null));
                            }
                        }
                    }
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

    private class MainClickLinstener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, int position) {
            final Intent intent=new Intent();
            String account = "";
            MainBean mainBean = (MainBean)adapter.getData().get(position);
            int id = mainBean.getId();
            if (id != 1 && id != 5 && id != 8 && id != 14 && userBean == null) {
                dialogHelper.showRemoveConfirm("登陆后才能使用该功能", "知道了", "去登陆", "技术支持：12345678900",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                                intent.setClass(getActivity(), LoginActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        }
                );
            } else {
                switch (id) {
                    //党的十九大
                    case 1:
                        setRead(typeS[1]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MainWebActivity.class);
                        if (userBean != null) {
                            intent.putExtra("url", TwoLearnConstant.MAIN_LZQH_URL + "?userId=" + userBean.getId());
                        } else {
                            intent.putExtra("url", TwoLearnConstant.MAIN_LZQH_URL + "?userId=");
                        }
                        intent.putExtra("title", "党的十九大");
                        startActivity(intent);
                        break;
                    //创新型组织
                    case 2:
                        intent.setClass(getActivity(), CreatingOrganizationActivity.class);
                        startActivity(intent);
                        break;
                    //学习问答
                    case 3:
                        setRead(studyQuestionsTypeSO);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), StudyQuestionsActivity.class);
                        startActivity(intent);
                        break;
                    //身边好党员
                    case 4:
                        setRead(typeS[5]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MainWebActivity.class);
                        if (userBean != null) {
                            intent.putExtra("url", TwoLearnConstant.MAIN_SBHDY_URL + "?userId=" + userBean.getId());
                        } else {
                            intent.putExtra("url", TwoLearnConstant.MAIN_SBHDY_URL + "?userId=");
                        }
                        intent.putExtra("title", "身边好党员");
                        startActivity(intent);
                        break;
                    //学习动态
                    case 5:
                        setRead(typeS[3]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MainWebActivity.class);
                        if (userBean != null) {
                            intent.putExtra("url", TwoLearnConstant.MAIN_XXDT_URL + "?userId=" + userBean.getId());
                        } else {
                            intent.putExtra("url", TwoLearnConstant.MAIN_XXDT_URL + "?userId=");
                        }
                        intent.putExtra("title", "学习动态");
                        startActivity(intent);
                        break;
                    //三会一课
                    case 6:
                        setRead(typeS[6]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MeetAndClassActivity.class);
                        intent.putExtra("title", "三会一课");
                        intent.putExtra("party_filter", new String[]{"全部", "支部党员大会", "支部委员会", "党小组会", "党课"});
                        intent.putExtra("party_filter_create", new String[]{"支部党员大会", "支部委员会", "党小组会", "党课"});
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(getActivity(), StayVillageWorkActivity.class);
                        startActivity(intent);
                        break;
                    case 8:
                        String ucode = "";
                        if (userBean != null) {
                            setRead(typeS[9]);
                            mainBean.setCount(0);
                            intent.setClass(getActivity(), MainWebActivity.class);
                            try {
                                ucode = AESUtils.getInstance().encrypt(userBean.getAccount()) + TwoLearnConstant.ENCRYPT;
                                ucode = URLEncoder.encode(ucode, "UTF-8");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("url", TwoLearnConstant.VOLUNTEER_WEB_URL + "?ucode=" + ucode + "&op=YOUR_OP_ID");
                        } else {
                            setRead(typeS[9]);
                            mainBean.setCount(0);
                            intent.setClass(getActivity(), MainWebActivity.class);
                            intent.putExtra("url", "http://volunteer.example/");
                        }
                        intent.putExtra("title", "党员志愿者");
                        intent.putExtra("isShowTitle", false);
                        startActivity(intent);
                        break;
                    case 9://红色贵阳
                        intent.setClass(getActivity(), MainWebActivity.class);
                        String ucodeRedgy = "";
                        try {
                            ucodeRedgy = AESUtils.getInstance().encrypt(userBean.getAccount()) + TwoLearnConstant.ENCRYPT;
                            ucodeRedgy = URLEncoder.encode(ucodeRedgy, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("url", TwoLearnConstant.RED_GY_URL + "?ucode=" + ucodeRedgy + "&op=YOUR_OP_ID&status=0");
                        intent.putExtra("title", "红色贵阳");
                        intent.putExtra("isShowTitle", false);
                        startActivity(intent);
                        break;
                    case 10://精准帮扶
                        dialogHelper.showProgressDialog("精准帮扶登录中...");
                        gbHelpLogin(mainBean);
                        break;
                    case 11://远程教育
                        setRead(typeS[10]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MainWebActivity.class);
                        try {
                            account = URLEncoder.encode(AESUtils.getInstance().encrypt(userBean.getAccount()) + TwoLearnConstant.ENCRYPT, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("url", TwoLearnConstant.MAIN_YUANJIAOYUN_URL + "?MyUserName=" + account + "&MyPassword=" + userBean.getPassword());
                        intent.putExtra("title", "远程教育");
                        intent.putExtra("isShowTitle", false);
                        startActivity(intent);
                        break;
                    case 12://学习资料库
                        setRead(typeS[11]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), MainWebActivity.class);
                        if (userBean != null) {
                            intent.putExtra("url", TwoLearnConstant.MAIN_XXZLK_URL + "?userId=" + userBean.getId());
                        } else {
                            intent.putExtra("url", TwoLearnConstant.MAIN_XXZLK_URL + "?userId=");
                        }
                        intent.putExtra("title", "学习资料库");
                        startActivity(intent);
                        break;
                    case 13://话题社区
                        setRead(typeS[8]);
                        mainBean.setCount(0);
                        intent.setClass(getActivity(), TopicCommunityActivity.class);
                        intent.putExtra("TopicUrlBean", new TopicUrlBean(
                                getResources().getString(R.string.topiccommunity),//标题
                                TwoLearnConstant.GET_TOPIC_ALL,//获取所有话题
                                TwoLearnConstant.GET_TOPIC_MINE,//获取我的话题
                                TwoLearnConstant.SEND_COMMENT_TOPIC,//发表评论（评论话题内容）
                                TwoLearnConstant.SEND_PRAISE_TOPIC,//点赞
                                TwoLearnConstant.SEND_TOPIC_CONTENT,//发布话题内容
                                TwoLearnConstant.TOPIC_DELETE,//删除话题
                                TwoLearnConstant.TOPIC_COMMENT_DELETE,//删除评论
                                TwoLearnConstant.TOPIC_HOT_LIST));//热门列表
                        startActivity(intent);
                        break;
                    case 14://筑民生
                        Intent intent2 = getActivity().getPackageManager().getLaunchIntentForPackage("com.digitalchina.guiyang");
                        if (intent2 != null) {
                            startActivity(intent2);
                        } else {
                            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.digitalchina.guiyang");
                            Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                            startActivity(viewIntent);
                        }
                        break;
                    case 15://白云区党建
                        Intent intent3 = getActivity().getPackageManager().getLaunchIntentForPackage("com.bjvito.bydj");
                        if (intent3 != null) {
                            //用intent启动拓展程序
                            intent3.putExtra("params", userBean.getPARAMS());
                            startActivity(intent3);
                        } else {
                            Uri uri = Uri.parse("http://vitoyun.cn/download/index.html");
                            Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                            startActivity(viewIntent);
                        }
                        break;
                    case 16://部门党建
                        startActivity(new Intent(getActivity(), BranchPartyActivity.class));
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
