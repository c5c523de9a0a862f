/*
 * Shows the details of one village work record. The header comes from intent extras, and a Volley
 * POST then fetches the record by its id. The shared handler writes the person's work figures, the
 * optional team figures and the work text into the views, then sends one image request for each
 * comma-separated file name. Every image callback posts back to the same handler, which counts
 * finished requests and fills the auto-turning ConvenientBanner once all have answered. initView
 * must run before initData, because initData writes into the views that initView looks up.
 */
package com.eltelix.twolearnonedo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ToxicBakery.viewpager.transforms.BackgroundToForegroundTransformer;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.ImageRequest;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.eltelix.twolearnonedo.adapter.NetworkImageHolderView;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VillageWorkExampleActivity extends BaseActivity implements View.OnClickListener {

    private ConvenientBanner convenientBanner;
    private RelativeLayout pressBack;
    /**
     * Message codes the handler switches on: the first carries the record's returnValue object,
     * the second carries one downloaded Bitmap, or no object when that image failed.
     */
    private static final int RESPONSE_JS_DATA = 1;//加载纪实数据
    private static final int RESPONSE_JS_PICTURE = 2;//加载纪实图片

    private TextView tvUserInfo, tvJsDate, workContent, workData, tvTeamWorkData;
    private LinearLayout teamworkDataLayout;
    private ProgressBar pbLoadingImage;
    /**
     * File names split from ZCXCZP; the array length is both the number of image requests sent and
     * the target that arrived must reach before the banner is built.
     */
    private String[] pictures;
    private int max;
    private String zcgzjs;
    private String zcxczp;
    /**
     * These ten counters first hold the PERSON figures; when a TEAM object is present they are
     * overwritten with the team figures.
     */
    private int jjknwt;
    private int sjdwzj;
    private int zfqz;
    private int hjmd;
    private int xtxm;
    private int zqzj;
    private int type;
    private int bzmsl;
    private int pxdygb;
    private int blsjhs;
    private String userIdentity;
    /**
     * progress counts only successful bitmaps and drives the bar, while arrived counts every
     * finished image request, success or failure. Neither is ever reset, so the counting holds for
     * one load per activity instance.
     */
    private int progress = 0;
    private int arrived = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_work_example);
        initView();
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        // Keeps only the text before the first space, so a value such as "day time" shows as
        // "day".
        tvJsDate.setText(getIntent().getStringExtra("ZCJSDATE").split(" ")[0]);
        tvUserInfo.setText("姓名:" + getIntent().getStringExtra("USERNAME") + "    驻村职务:" + getIntent().getStringExtra("ZCZW") + "    派出单位职务:" + getIntent().getStringExtra("PCSZW"));

        //加载纪实数据
        String jsId = getIntent().getStringExtra("jsId");
        // Without a record id no request is sent and only a toast appears; the banner, counters
        // and progress bar are left as laid out.
        if (!TextUtils.isEmpty(jsId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("jsid", jsId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 1 = POST
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1,
                    TwoLearnConstant.GET_SITUATION_BY_USER_ID, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("---eee", response.toString());
                            try {
                                // Only the returnValue object goes on to the handler; if that key
                                // is missing the exception is printed and the screen keeps just
                                // its header text.
                                JSONObject resultObject = response.getJSONObject("returnValue");
                                Message msg = new Message();
                                msg.what = RESPONSE_JS_DATA;
                                msg.obj = resultObject;
                                handler.sendMessage(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The failure only shows a toast; the request is not retried, and the progress
                    // bar stays visible.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VillageWorkExampleActivity.this, "网络错误，请检查网络!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            );
            //将请求加入到volley请求队列中
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        } else {
            Toast.makeText(VillageWorkExampleActivity.this, "暂无此条纪实详情!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void initView() {
        // userIdentity stays null when the application holds no user bean.
        if (application.getUserBean() != null) {
            userIdentity = application.getUserBean().getZcrole();
        }
        workContent = (TextView) findViewById(R.id.tv_work_content);
        workData = (TextView) findViewById(R.id.tv_work_data);
        tvTeamWorkData = (TextView) findViewById(R.id.tv_team_work_data);
        tvUserInfo = (TextView) findViewById(R.id.tv_user_info);
        tvJsDate = (TextView) findViewById(R.id.tv_js_date);
        teamworkDataLayout = (LinearLayout) findViewById(R.id.ll_team_work_data);
        pbLoadingImage = (ProgressBar) findViewById(R.id.pb_loading_img);
        pressBack = (RelativeLayout) findViewById(R.id.rl_press_back);
        pressBack.setOnClickListener(this);
        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
    }

    /**
     * 纪实的工作内容、工作数据、图片
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESPONSE_JS_DATA:
                    JSONObject resultObject = (JSONObject) msg.obj;
                    try {
                        // PERSON is required: getJSONObject throws when it is absent, jumping to
                        // the catch, which hides the bar and skips the team figures, the work text
                        // and all image requests.
                        JSONObject personObject = resultObject.getJSONObject("PERSON");
                        System.out.println("person :" + personObject.toString());

                        jjknwt = personObject.getInt("JJKNWT");
                        sjdwzj = personObject.getInt("SJDWZJ");
                        zfqz = personObject.getInt("ZFQZ");
                        hjmd = personObject.getInt("HJMD");
                        xtxm = personObject.getInt("XTXM");
                        zqzj = personObject.getInt("ZQZJ");
                        type = personObject.getInt("TYPE");
                        bzmsl = personObject.getInt("BZMSL");
                        pxdygb = personObject.getInt("PXDYGB");
                        blsjhs = personObject.getInt("BLSJHS");

                        // The sentence inserts the counters in a fixed order, which differs from
                        // the order in which they were read.
                        workData.setText("      今天本人共走访群众" + zfqz + "人次，培训党员干部" + pxdygb + "人次，帮助谋思路出点子" + bzmsl + "人次，协调项目" + xtxm + "个，争取资金" + zqzj + "万元（实际到位资金" + sjdwzj + "万元），解决困难问题" + jjknwt + "个，办理实事好事" + blsjhs + "件，化解矛盾纠纷" + hjmd + "件。");

                        // isNull is true both for a missing TEAM key and for a JSON null, and in
                        // either case the team layout keeps its default visibility.
                        if (!resultObject.isNull("TEAM")) {
                            JSONObject teamObject = resultObject.getJSONObject("TEAM");
                            System.out.println("team work:" + teamObject.toString());
                            teamworkDataLayout.setVisibility(View.VISIBLE);

                            // From here on the shared fields hold the team values, so the person
                            // values survive only in the text already set on workData.
                            jjknwt = teamObject.getInt("JJKNWT");
                            sjdwzj = teamObject.getInt("SJDWZJ");
                            zfqz = teamObject.getInt("ZFQZ");
                            hjmd = teamObject.getInt("HJMD");
                            xtxm = teamObject.getInt("XTXM");
                            zqzj = teamObject.getInt("ZQZJ");
                            type = teamObject.getInt("TYPE");
                            bzmsl = teamObject.getInt("BZMSL");
                            pxdygb = teamObject.getInt("PXDYGB");
                            blsjhs = teamObject.getInt("BLSJHS");

                            tvTeamWorkData.setText("      今天本人共走访群众" + zfqz + "人次，培训党员干部" + pxdygb + "人次，帮助谋思路出点子" + bzmsl + "人次，协调项目" + xtxm + "个，争取资金" + zqzj + "万元（实际到位资金" + sjdwzj + "万元），解决困难问题" + jjknwt + "个，办理实事好事" + blsjhs + "件，化解矛盾纠纷" + hjmd + "件。");
                        }

                        zcgzjs = resultObject.getString("ZCGZJS");
                        workContent.setText("      " + zcgzjs);
                        zcxczp = resultObject.getString("ZCXCZP");
                        // String.split drops trailing empty strings, so "a,b," gives two names; an
                        // empty ZCXCZP still gives one empty name, and so one request.
                        pictures = zcxczp.split(",");
                        max = pictures.length;
                        if (max > 0) {
                            // The bar's ceiling is the request count; since progress rises only on
                            // success, the bar fills completely only when every image loads.
                            pbLoadingImage.setMax(max);

                            for (int i = 0; i < pictures.length; i++) {
                                //通过Volley加载网络图片
                                synchronized (VillageWorkExampleActivity.this) {
                                    // The address is the download base plus the file name; max
                                    // width and height of 0 ask Volley for the full-size image,
                                    // and RGB_565 decodes it at two bytes per pixel.
                                    ImageRequest imageRequest = new ImageRequest(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + pictures[i], null, null, new Response.Listener<Bitmap>() {
                                        @Override
                                        public void onResponse(Bitmap response) {
                                            // A null bitmap still posts an empty message, so
                                            // arrived counts this request and the banner can still
                                            // be built.
                                            if (response == null) {
                                                ToastUtil.showToast(VillageWorkExampleActivity.this, "访问的图片已不存在!");
                                                // The bar is hidden at the first missing image, even
                                                // while other requests are still loading.
                                                pbLoadingImage.setVisibility(View.GONE);
                                                handler.sendEmptyMessage(RESPONSE_JS_PICTURE);
                                            } else {
                                                progress++;
                                                pbLoadingImage.setProgress(progress);
                                                System.out.println("" + response.toString());
                                                Message msg = new Message();
                                                msg.what = RESPONSE_JS_PICTURE;
                                                msg.obj = response;
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(VillageWorkExampleActivity.this, "图片已不存在!", Toast.LENGTH_SHORT).show();
                                            pbLoadingImage.setVisibility(View.GONE);
                                            // A failed request also posts an empty message, for
                                            // the same reason: arrived must reach pictures.length
                                            // for the banner to appear.
                                            handler.sendEmptyMessage(RESPONSE_JS_PICTURE);
                                        }
                                    });
                                    EduVolleyManager.getInstance().addToRequestQueue(imageRequest);
                                }
                            }
                        } else {
                            Toast.makeText(VillageWorkExampleActivity.this, "该条纪实没上传图片!", Toast.LENGTH_SHORT).show();
                            pbLoadingImage.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pbLoadingImage.setVisibility(View.GONE);
                    }
                    break;
                case RESPONSE_JS_PICTURE:// 处理单个图片成功
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // Failure messages carry no object, so only real bitmaps enter the list.
                    if (bitmap != null) {
                        mBitmaps.add(bitmap);
                    }
                    arrived++;
                    System.out.println("bitmaps size==" + mBitmaps.size() + ",pictures length==" + pictures.length);
                    // The banner is built once every picture request has finished. Failed images
                    // are skipped and the banner shows the ones that loaded. Bitmaps are
                    // kept in arrival order, which may differ from the order of the file names.
                    if (arrived == pictures.length) {
                        System.out.println("接收来自服务器的bitmap,size==" + mBitmaps.size());
                        // Example: with three names of which one fails, arrived reaches 3 at the
                        // third callback and the banner receives two bitmaps.
                        setViewpagerData(mBitmaps);
                        pbLoadingImage.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Filled only from handleMessage, which runs on the thread that owns the handler, and handed
     * to the banner as its data list.
     */
    private List<Bitmap> mBitmaps = new ArrayList<Bitmap>();

    /**
     * 添加ViewPager数据源
     */
    private void setViewpagerData(List<Bitmap> bitmaps) {
        System.out.println("bitmaps size == " + bitmaps.size());
        // When every image failed the list is empty, so no pages are set and nothing turns.
        if (bitmaps.size() > 0) {
            try {
                convenientBanner.setPages(
                        new CBViewHolderCreator<NetworkImageHolderView>() {
                            @Override
                            public NetworkImageHolderView createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, bitmaps)
                        //设置两个点图片作为翻页指示器
                        .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                        //设置指示器的方向
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        //设置翻页动画
                                .setPageTransformer((ViewPager.PageTransformer) BackgroundToForegroundTransformer.class.newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Pages turn automatically every 5000 ms; this sits outside the try, so turning starts
            // even when the transformer could not be created.
            convenientBanner.startTurning(5000);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back area registers this listener, so it is the only view id handled here.
        switch (v.getId()) {
            case R.id.rl_press_back:
                finish();
                break;
        }
    }
}
