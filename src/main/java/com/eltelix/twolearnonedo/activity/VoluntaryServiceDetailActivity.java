/*
 * Shows one voluntary service record fetched by the id in the launching intent, then downloads its
 * comma-separated photo list on background threads and shows the photos in an auto-turning banner.
 * onCreate runs initView before initData, because initView creates the image options and binds the
 * views that the response handler writes to. Downloaded bitmaps are gathered on the UI thread in
 * mBitmaps, and the banner is filled only when every listed photo has arrived. When the record is
 * editable, a change button opens the edit screen with the raw record, and a successful return
 * clears the bitmaps and reloads everything.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bm.library.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.NetworkImageHolderView;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoluntaryServiceDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = VoluntaryServiceDetailActivity.class.getSimpleName();
    private TextView workContent;
    private RelativeLayout pressBack;
    private ProgressBar pbLoadingImage;

    /**
     * Bitmaps are appended in the order downloads finish, not the order of the names in the
     * record. When the list size reaches pictures.length, all photos have loaded.
     */
    private List<Bitmap> mBitmaps = new ArrayList<>();
    /**
     * Counts successful downloads for the progress bar, whose maximum is max. It is only changed
     * inside runOnUiThread.
     */
    private int progress = 0;
    private ConvenientBanner convenientBanner;
    private int max;
    private DisplayImageOptions options;
    private String jsId;
    /**
     * Photo file names from the record; each is appended to MEET_FILE_DOWNLOAD_URL to build its
     * download address.
     */
    private String[] pictures;
    private TextView tv_work_content_type;
    private TextView tvUserInfo;
    private TextView villageWorkChangeTv;
    private TextView villageWorkTypeTv;
    /**
     * Raw record from the last successful response. The change button passes it on as a string,
     * and this code makes that button visible only after this field is assigned.
     */
    private JSONObject detail = null;

    private static final int RESPONSE_JS_DATA = 1;
    private static final int RESPONSE_JS_PICTURE = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voluntary_detail);
        initView();
        initData();

    }


    private void initData() {
        // The record id comes from the launching intent. A null or empty id is reported with a
        // toast instead of a request.
        jsId = getIntent().getStringExtra("jsId");
        convenientBanner = (ConvenientBanner)findViewById(R.id.convenientBanner);
       // Without an application user bean nothing is requested, and the progress bar stays
       // visible.
       if (application!=null&&application.getUserBean()!=null){

          if (!TextUtils.isEmpty(jsId)){
              JSONObject jsonObject = new JSONObject();
              try {
                  jsonObject.put("token", TwoLearnConstant.TOKEN);
                  jsonObject.put("jsid", jsId);
                  jsonObject.put("userid", application.getUserBean().getId());

              } catch (JSONException e) {
                  e.printStackTrace();
              }
              KLog.d(TAG,"initData: ---------------------------------jsonObject="+jsonObject.toString());
              JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                      Request.Method.POST, TwoLearnConstant.VOLUNTARY_SERVICE_DETAIL, jsonObject ,
                      new Response.Listener<JSONObject>() {
                          @Override
                          public void onResponse(JSONObject response) {
                              KLog.e(TAG,"------------------------------------------response="+response.toString());
                              // A code other than 200, or a null returnValue, leaves the screen as
                              // it was initialised and shows no message.
                              int returnCode = JsonUtil.getIntValue(response, "code", "-1");
                              if (returnCode==200&&!response.isNull("returnValue")){
                                  try {
                                      detail = response.getJSONObject("returnValue");
                                      // getBoolean throws when isedit is absent, so the catch
                                      // below then skips filling every field that follows.
                                      if (detail.getBoolean("isedit")){
                                          villageWorkChangeTv.setVisibility(View.VISIBLE);
                                      }
                                      // optString yields an empty string for a missing key, so
                                      // absent fields show blank instead of failing.
                                      villageWorkTypeTv.setText(detail.optString("title"));
                                      tv_work_content_type.setText(detail.optString("typename"));
                                      workContent.setText(detail.optString("content"));
                                      String workGroupImage = detail.optString("xczp");

                                      KLog.d(TAG,"handleMessage: -----------------------workGroupImage="+workGroupImage);
                                      if (!TextUtils.isEmpty(workGroupImage)) {
                                          // Example: "a.jpg,b.jpg,c.jpg" gives three names, so max
                                          // is 3 and three download threads start. A trailing
                                          // comma adds no name, because split drops trailing empty
                                          // strings.
                                          pictures = workGroupImage.split(",");
                                          max = pictures.length;
                                          pbLoadingImage.setMax(max);
                                          for (int i = 0; i < pictures.length; i++) {
                                              synchronized (VoluntaryServiceDetailActivity.this) {
                                                  final int finalI = i;
                                                  // loadImageSync blocks until the image arrives, so
                                                  // each photo gets its own thread off the UI thread.
                                                  new Thread(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          final Bitmap bitmap = ImageLoader.getInstance().loadImageSync(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL +
                                                                          pictures[finalI]
                                                                  , options);
                                                          // A failed download hides the progress bar. mBitmaps
                                                          // then never reaches pictures.length, so the banner
                                                          // is not filled for this load.
                                                          if (bitmap == null) {
                                                              runOnUiThread(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      Toast.makeText(VoluntaryServiceDetailActivity.this, R.string.response_picture_cleared, Toast.LENGTH_SHORT).show();
                                                                      pbLoadingImage.setVisibility(View.GONE);
                                                                  }
                                                              });

                                                          } else {
                                                              System.out.println(bitmap.toString());
                                                              runOnUiThread(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      progress++;
                                                                      pbLoadingImage.setProgress(progress);
                                                                      mBitmaps.add(bitmap);
                                                                      System.out.println("bitmaps size==" + mBitmaps.size() + ",pictures length==" + pictures.length);
                                                                      // Example with three names: the third successful
                                                                      // arrival makes the size 3, which fills the banner
                                                                      // and hides the progress bar.
                                                                      if (mBitmaps.size() == pictures.length) {
                                                                          System.out.println("接收来自服务器的bitmap,size==" + mBitmaps.size());
                                                                          setViewpagerData(mBitmaps);
                                                                          pbLoadingImage.setVisibility(View.GONE);
                                                                      }
                                                                  }
                                                              });

                                                          }
                                                      }

                                                  }).start();
                                              }
                                          }
                                      } else {
                                          // An empty photo field shows a toast, hides the progress
                                          // bar, and starts no downloads.
                                          Toast.makeText(VoluntaryServiceDetailActivity.this, "没有上传图片", Toast.LENGTH_SHORT).show();
                                          pbLoadingImage.setVisibility(View.GONE);
                                      }
                                  } catch (JSONException e) {
                                      e.printStackTrace();
                                  }
                              }

                          }
                      },
                      new Response.ErrorListener() {
                          @Override
                          public void onErrorResponse(VolleyError error) {
                              // A request error shows a toast and hides the progress bar; the text
                              // fields keep whatever they already held.
                              runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      Toast.makeText(VoluntaryServiceDetailActivity.this,
                                              getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT).show();
                                      pbLoadingImage.setVisibility(View.GONE);
                                  }
                              });

                          }
                      });
              EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

          }else {
              Toast.makeText(this,R.string.donot_have_this_record,Toast.LENGTH_SHORT).show();
              pbLoadingImage.setVisibility(View.GONE);
          }
       }
    }


    @Override
    public void initView() {
        workContent = (TextView)findViewById(R.id.tv_work_content);
        tv_work_content_type = (TextView)findViewById(R.id.tv_work_content_type);
        tvUserInfo = (TextView)findViewById(R.id.tv_user_info);
        pbLoadingImage = (ProgressBar)findViewById(R.id.pb_loading_img);
        pressBack = (RelativeLayout)findViewById(R.id.rl_press_back);
        pressBack.setOnClickListener(this);

        // Images are cached in memory and on disk, follow EXIF orientation, are downsampled by
        // powers of two and decoded as RGB_565 at two bytes per pixel to limit memory.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成

        // Only initData's response handler makes this button visible; here it only gets its click
        // listener.
        villageWorkChangeTv = (TextView)findViewById(R.id.village_work_change_tv);
        villageWorkChangeTv.setOnClickListener(this);
        villageWorkTypeTv = (TextView)findViewById(R.id.village_work_type_tv);

        // The labels come straight from intent extras. A missing extra appears as the text null,
        // because string concatenation renders null references that way.
        tvUserInfo.setText("姓名:"+getIntent().getStringExtra("USERNAME")+"    驻村职务:"+getIntent().getStringExtra("ZCZW")
                +"    派出单位职务:"+getIntent().getStringExtra("PCSZW"));

    }

    /**
     * Builds the banner from the finished bitmaps; an empty list leaves the banner untouched.
     */
    private void setViewpagerData(final List<Bitmap> bitmaps){
        System.out.println("bitmaps size == " +bitmaps.size());
        if (bitmaps.size()>0){
            // Each page is drawn by a NetworkImageHolderView from this factory, with the bitmap
            // list as the page data.
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, bitmaps)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Pages turn automatically every 5000 milliseconds.
            convenientBanner.startTurning(5000);
            convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    System.out.println("position被点击了");
                    // Tapping a page opens a dialog the size of the display that shows the same
                    // bitmap in a zoomable PhotoView, and tapping the image closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(VoluntaryServiceDetailActivity.this, R.style.dialog);
                    final AlertDialog mAlertDialog = builder.show();
                    // 获取对话框所在的窗体
                    Window dialogWindow = mAlertDialog.getWindow();
                    // 获取屏幕尺寸
                    WindowManager m = getWindowManager();
                    Display d = m.getDefaultDisplay();
                    //获取窗口属性
                    WindowManager.LayoutParams p = dialogWindow.getAttributes();
                    //设置窗口高度为屏幕高度
                    p.height = d.getHeight() * 1;
                    //设置窗口宽度为屏幕宽度
                    p.width = d.getWidth() *1;
                    // Width and height are set to the display size so the dialog covers the
                    // screen; multiplying by one leaves the values unchanged.
                    dialogWindow.setAttributes(p);

                    View view = LayoutInflater.from(VoluntaryServiceDetailActivity.this).inflate(R.layout.image_show, null);
                    // The inflated image layout replaces the dialog's default content after the
                    // dialog is shown.
                    mAlertDialog.setContentView(view);
                    PhotoView image = (PhotoView)view.findViewById(R.id.image_dialog);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                        }
                    });
                    // position indexes the same list given to setPages, so the bitmap shown
                    // matches the tapped page.
                    image.setImageBitmap(bitmaps.get(position));
                    image.enable();

                }
            });

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_press_back:
                finish();
                break;
            case R.id.village_work_change_tv:
                Bundle bundle = new Bundle();
                // detail is serialised so the edit screen receives the whole record, and 100 is
                // the request code that onActivityResult checks.
                bundle.putString("detail", detail.toString());
                nextActivityForCode(CreateVoluntaryServiceActivity.class, 100, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d(TAG,"onActivityResult: --------------------------------requestCode="+requestCode);
        KLog.d(TAG,"onActivityResult: --------------------------------resultCode="+resultCode);
        // Only a successful return from the edit screen started with code 100 triggers a reload.
        if (100==requestCode&&resultCode==RESULT_OK){
            // Clearing the list first lets the size check in the download callback count the new
            // photos from zero. The banner is told that its data changed before initData refills
            // it.
            mBitmaps.clear();
            convenientBanner.notifyDataSetChanged();
            initData();
        }
    }
}
