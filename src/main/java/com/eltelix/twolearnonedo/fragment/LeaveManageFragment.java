/*
 * Collects a leave request on one screen: a start and an end day picked with wheel date pickers, a
 * leave kind picked from a popup list, a free-text reason, and any number of attached photos
 * picked from the gallery or camera. When both days are known it posts them to the leave-days
 * service with Volley, and the reply is routed through a Handler that turns the returned LEAVETYPE
 * code into a duration label. The dates are kept both as Date objects for ordering checks and as
 * yyyy-MM-dd strings for the request and the final data. Photo paths and their thumbnails are kept
 * in two parallel lists so that a grid position maps to a path. The host reads everything at once
 * through getLeaveManageData, where any choice not yet made is null.
 */
package com.eltelix.twolearnonedo.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.LeaveManageListPicAdapter;
import com.eltelix.twolearnonedo.adapter.LeaveTypeAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.WheelPicker.picker.DatePicker;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请假的界面
 */
public class LeaveManageFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Root view kept so the popup can be anchored to a view found in it after creation.
     */
    private View mView;
    private RelativeLayout selectStartTime, selectEndTime;
    private TextView selectedStartTimeText, selectedEndTimeText, tvLeaveType, tvSelectedType;
    private RelativeLayout rlSelectType;
    private EditText etLeaveReason;

    /**
     * Day strings in yyyy-MM-dd form; endtime stays null until an end day is accepted and is reset
     * to null when the leave-days request fails, which also turns off the start picker's ordering
     * check.
     */
    private String starttime, endtime, leavetype;
    private Date startDate, endDate;
    /**
     * Today's date and clock as read in initViews, with month zero-based as Calendar gives it; the
     * pickers use these as their upper year bound and their preselected day.
     */
    private int year = 0, month = 0, day = 0, hour = 0, minute = 0;
    private SimpleDateFormat sdf;
    private DialogHelper dialogHelper;
    /**
     * Request code handed to the gallery library and checked again in its success callback.
     */
    public static final int REQUEST_IMAGE = 0x03;
    private Bitmap mBitmap;
    private ImageView selectPicture;
    private RelativeLayout selectedPicLayout;
    private GridView listSelectedPictureGridView;
    private LeaveManageListPicAdapter listPictureAdapter;
    /**
     * Absolute paths of every picked photo, added to on each pick and never cleared here, so
     * repeated picks add to the earlier ones.
     */
    private List<String> defaultDataArray = new ArrayList<>();
    /**
     * Thumbnails in the same order as defaultDataArray; rebuilt in full after each pick so index i
     * in both lists is the same photo.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private HorizontalScrollView mHScrollView;
    private DisplayMetrics dm;
    /**
     * A quarter of the screen width in pixels, used as the space each thumbnail gets in the
     * horizontal strip.
     */
    private int LIEWIDTH;
    /**
     * Code of the chosen leave kind, null until an item in the popup is tapped.
     */
    private String type;
    private String userIdentity;
    /**
     * Message.what used to tell the leave-days reply apart in the handler.
     */
    private static final int RESPONSE_LEAVE_TYPE = 0x01;
    private TextView tvGroup, tvCaptain, tvLeader;
    private String remarks;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_manage, container, false);
        mView = view;
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        userIdentity = TwoLearnApplication.getInstance().getUserBean().getZcrole();
        rlSelectType = (RelativeLayout) view.findViewById(R.id.rl_select_type);
        rlSelectType.setOnClickListener(this);
        tvSelectedType = (TextView) view.findViewById(R.id.tv_selected_type);
        selectStartTime = (RelativeLayout) view.findViewById(R.id.rl_start_time);
        selectStartTime.setOnClickListener(this);
        selectedStartTimeText = (TextView) view.findViewById(R.id.tv_selected_start_time);
        selectEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        selectEndTime.setOnClickListener(this);
        selectedEndTimeText = (TextView) view.findViewById(R.id.tv_selected_end_time);
        tvLeaveType = (TextView) view.findViewById(R.id.tv_leave_type);
        etLeaveReason = (EditText) view.findViewById(R.id.et_leave_reason);
        dialogHelper = new DialogHelper(getActivity());
        tvGroup = (TextView) view.findViewById(R.id.tv_leave_fragment_group);
        tvCaptain = (TextView) view.findViewById(R.id.tv_leave_fragment_captain);
        tvLeader = (TextView) view.findViewById(R.id.tv_leave_fragment_leader);
        //初始化开始时间，结束时间的内容
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The pattern gives zero-padded day strings, so comparing two of them as text orders them
        // the same way as the days they stand for, for example month 09 sorts before month 10.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        selectedStartTimeText.setText(sdf.format(calendar.getTime()));
        startDate = calendar.getTime();
        // With this pattern the formatted text holds no space, so the split returns the whole date
        // string.
        starttime = sdf.format(startDate).split(" ")[0];
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        selectPicture = (ImageView) view.findViewById(R.id.iv_select_pic);
        selectPicture.setOnClickListener(this);
        listSelectedPictureGridView = (GridView) view.findViewById(R.id.gv_list_selected_picture);
        listSelectedPictureGridView.setOnItemClickListener(this);
        selectedPicLayout = (RelativeLayout) view.findViewById(R.id.rl_select_picture);
        mHScrollView = (HorizontalScrollView) view.findViewById(R.id.hsv_list_picture);
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a screen 1080 pixels wide this gives 270 pixels per thumbnail.
        LIEWIDTH = dm.widthPixels / 4;
        mHScrollView.setHorizontalScrollBarEnabled(false);

        tvGroup.setText(R.string.lfm_group);
        tvCaptain.setText(R.string.lfm_smaller_captain);
        tvLeader.setText(R.string.lfm_small_captain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time: {
                DatePicker picker = new DatePicker(getActivity(), 0);
                // Years from 1990 up to the current year are offered; the second argument to the
                // constructor is passed through as given.
                picker.setRange(1990, year);
                // The picker takes a one-based month, so the zero-based Calendar month is raised
                // by one.
                picker.setSelectedItem(year, month + 1, day);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        Calendar calendar = Calendar.getInstance();
                        // Inside this callback year, month and day are the picked strings, not the
                        // fields; the month is turned back to zero-based, and setting only these
                        // three fields keeps the current clock time in the Date.
                        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        // A start after the accepted end date is refused like an end before the
                        // start, and the previous start stays.
                        if (endtime != null && sdf.format(calendar.getTime()).compareTo(endtime) > 0) {
                            Toast.makeText(getActivity(), R.string.toast_start_bigger_than_end, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reached only when no end day is set yet or the new start is not after
                        // it.
                        startDate = calendar.getTime();
                        selectedStartTimeText.setText(sdf.format(startDate));
                        //获取开始的考勤时间发送给后台
                        starttime = sdf.format(startDate).split(" ")[0];
                        // The leave days depend on both dates, so they are asked for again.
                        if (endtime != null) {
                            // The label shows a calculating text until the handler or the error
                            // listener replaces it.
                            tvLeaveType.setText(R.string.on_calculating_time);
                            requestLeaveType(starttime, endtime);
                        }
                    }
                });
                picker.show();
            }
            break;

            case R.id.rl_end_time: {

                DatePicker endpicker = new DatePicker(getActivity(), 0);
                endpicker.setRange(1990, year);
                endpicker.setSelectedItem(year, month + 1, day);
                endpicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        Calendar calendar = Calendar.getInstance();
                        // Same conversion as the start picker, picked month back to zero-based.
                        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        endDate = calendar.getTime();
                        // Ordering uses full timestamps here, so the clock time kept by
                        // Calendar.set takes part; on failure endDate already holds the refused
                        // day while endtime and the shown text keep their old values.
                        if (startDate.getTime() > endDate.getTime()) {
                            Toast.makeText(getActivity(), R.string.toast_start_bigger_than_end, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //开始在请求接口
                        tvLeaveType.setText(R.string.on_calculating_time);
                        // The end is only shown and stored once it has passed the ordering check.
                        selectedEndTimeText.setText(sdf.format(endDate));
                        //获取结束的考勤时间
                        endtime = sdf.format(endDate).split(" ")[0];
                        //发送开始结束的考勤时间获取请假天数的接口请求
                        requestLeaveType(sdf.format(startDate), sdf.format(endDate));

                    }
                });
                endpicker.show();
            }
            break;

            case R.id.rl_select_type:
                showTypePopupWindow(v);
                break;

            case R.id.iv_select_pic:
                // The gallery is opened only when both storage read and camera access are already
                // granted.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goImageSelect();
                } else {
                    // Otherwise both are requested under code 1 and this click does not open the
                    // gallery.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出请假种类的下拉菜单
     *
     * @param v 被点击的视图
     */
    private void showTypePopupWindow(View v) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_type, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_popup);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The popup is 30 percent of the display width; for 1080 pixels that is 324.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.3);
        // The last argument makes the popup focusable, which together with the background set
        // below lets a back press or an outside tap close it.
        PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        List<String> popupList = new ArrayList<>();
        popupList.add(getActivity().getString(R.string.lmf_do_stuff));
        popupList.add(getActivity().getString(R.string.lmf_sick));
        popupList.add(getActivity().getString(R.string.lfm_offholiday));
        LeaveTypeAdapter adapter = new LeaveTypeAdapter(getActivity(), popupList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedTypeString = null;
                // List positions map to the three entries added above in order; each sets the type
                // code that getLeaveManageData later returns.
                switch (position) {
                    case 0:
                        // The codes are 1, 2 and 6 for positions 0, 1 and 2; they are not the
                        // positions plus one.
                        type = "1";
                        selectedTypeString = getActivity().getString(R.string.lmf_do_stuff);
                        break;
                    case 1:
                        type = "2";
                        selectedTypeString = getActivity().getString(R.string.lmf_sick);
                        break;
                    case 2:
                        type = "6";
                        selectedTypeString = getActivity().getString(R.string.lfm_offholiday);
                        break;
                }
                tvSelectedType.setText(selectedTypeString);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.i("popupwin", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框

        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // Placed against the window of the item view with right gravity, moved 8 dp along x and 90
        // dp up, both turned into pixels for the current density.
        popupWindow.showAtLocation((View) mView.findViewById(R.id.rl_select_type_item),
                Gravity.RIGHT, ScreenUtil.dip2px(getActivity(), 8), ScreenUtil.dip2px(getActivity(), -90));
    }

    /**
     * 在主线程处理请假天数接口返回的JSONObject
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen has gone is dropped.
            if (getActivity() == null) {
                // Without this the getString calls below would run on a null activity.
                return;
            }
            switch (msg.what) {
                case RESPONSE_LEAVE_TYPE:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    System.out.println(jsonObject.toString());
                    try {
                        // The reply must hold a returnValue object with a LEAVETYPE string; a
                        // missing key throws JSONException, which is printed and leaves the label
                        // on its calculating text.
                        JSONObject result = jsonObject.getJSONObject("returnValue");
                        leavetype = result.getString("LEAVETYPE");
                        String leaveTotalTime = null;
                        // The code string is parsed as a base-ten integer before it is matched.
                        int returnLeaveType = Integer.parseInt(leavetype);
                        // Codes 1, 2 and 3 select the up-to-three-days, four-to-seven-days and
                        // over-seven-days labels.
                        switch (returnLeaveType) {
                            case 1:
                                leaveTotalTime = getActivity().getString(R.string.within_three_days);
                                break;
                            case 2:
                                leaveTotalTime = getActivity().getString(R.string.four_to_seven_days);
                                break;
                            case 3:
                                leaveTotalTime = getActivity().getString(R.string.above_seven_days);
                                break;
                            // Any other code leaves leaveTotalTime null, so the label is cleared,
                            // while leavetype still keeps the raw code.
                            default:
                                break;
                        }
                        tvLeaveType.setText(leaveTotalTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * 根据开始的时间和结束的时间获取请假天数的请求
     *
     * @param startTime
     * @param endTime
     */
    private void requestLeaveType(String startTime, String endTime) {
        // Both callers pass yyyy-MM-dd strings with no space, so these splits keep the whole
        // string.
        String startDateString = startTime.split(" ")[0];
        String endDateString = endTime.split(" ")[0];
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the shared token and the two day strings under the keys the service
            // reads.
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("starttime", startDateString);
            jsonObject.put("endtime", endDateString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted to the leave-days address; success and failure are handled by the two listeners
        // below.
        JsonObjectRequest leveTypeRequest =
                new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_LEAVE_DAYS, jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The reply object is wrapped in a message and passed to the
                                // handler, which parses it and updates the label.
                                Message msg = new Message();
                                msg.what = RESPONSE_LEAVE_TYPE;
                                msg.obj = response;
                                handler.sendMessage(msg);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure after the screen is gone changes nothing.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.toast_please_check_network, Toast.LENGTH_SHORT).show();
                        tvLeaveType.setText(R.string.failed_to_get_leavetype);
                        // The end day is cleared on screen and in endtime so a new end must be
                        // picked; startDate and starttime stay as they were.
                        selectedEndTimeText.setText("");
                        endtime = null;
                    }
                });

        // Caching is turned off so each pair of days is asked for afresh.
        leveTypeRequest.setShouldCache(false);
        // The request goes into the queue shared through the EduVolleyManager singleton.
        EduVolleyManager.getInstance().addToRequestQueue(leveTypeRequest);
    }

    private void goImageSelect() {
        // Each pick allows up to nine photos and offers the camera, but because paths build up
        // across picks the total can be larger than nine.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .setEnableCamera(true)
                .build();
        // Opens the library's multi-pick screen; its results arrive in the callback below.
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Results with another request code are ignored.
                if (reqeustCode == REQUEST_IMAGE) {
                    if (resultList != null) {
                        // New paths are added after the ones already held.
                        for (int i = 0; i < resultList.size(); i++) {
                            String filePath = resultList.get(i).getPhotoPath();
                            defaultDataArray.add(filePath);
                        }

                        // The image loader reads local files through a file URI, so this prefix
                        // goes before each path.
                        String headFile = "file://";
                        dialogHelper.showProgressDialog(getActivity().getString(R.string.on_loading_image));
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        // 重新加载全部已选图片，保持与路径列表一一对应
                        bitmapList.clear();
                        // Every held path is decoded again in order, which keeps bitmapList
                        // aligned with defaultDataArray; the loads are synchronous and the
                        // progress dialog covers them.
                        for (String resultPath : defaultDataArray) {
                            String imageUri = headFile + resultPath;
                            // The 80 by 80 target size lets the loader decode at a reduced size
                            // for thumbnails.
                            ImageSize imageSize = new ImageSize(80, 80);
                            Bitmap bmp = imageLoader.loadImageSync(imageUri, imageSize);
                            mBitmap = bmp;
                            bitmapList.add(mBitmap);
                        }
                        // A new adapter is built each time over the full bitmap list, replacing
                        // the earlier one.
                        listPictureAdapter = new LeaveManageListPicAdapter(getActivity().getApplicationContext(), bitmapList);
                        listSelectedPictureGridView.setAdapter(listPictureAdapter);
                        dialogHelper.dismissProgressDialog();

                        // The grid is made exactly wide enough for one row; with 3 photos and 270
                        // pixels each it is 810 pixels, and the scroll view around it scrolls
                        // whatever is wider than the screen.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                listPictureAdapter.getCount() * (LIEWIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);

                        listSelectedPictureGridView.setLayoutParams(params);
                        // Columns are as wide as the picture area is tall, less 5 pixels, and
                        // NO_STRETCH keeps them from widening to fill the grid.
                        listSelectedPictureGridView.setColumnWidth(selectedPicLayout.getHeight() - 5);
                        listSelectedPictureGridView.setStretchMode(GridView.NO_STRETCH);
                        int count = listPictureAdapter.getCount();
                        // One column per photo keeps all thumbnails in a single row.
                        listSelectedPictureGridView.setNumColumns(count);
                    }
                }
            }

            // A failed or cancelled pick changes no state.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only taps on the thumbnail grid are handled; any other list falls through.
        switch (parent.getId()) {
            case R.id.gv_list_selected_picture:
                if (defaultDataArray != null) {
                    // The tapped position indexes the path list, which matches the grid order, and
                    // the path is shown full size through the dialog helper.
                    String mPath = "file://" + defaultDataArray.get(position);
                    dialogHelper.imgaeShow(mPath);
                }
                break;
            default:
                break;
        }
    }

    public Map<String, Object> getLeaveManageData() {
        // The reason is read from the field at call time; the other values were stored as the user
        // made each choice.
        remarks = etLeaveReason.getText().toString();

        // Values not yet chosen go in as null: the end day before it is picked or after a failed
        // request, leavetype before a reply, and type before a kind is picked.
        Map<String, Object> map = new HashMap<>();
        map.put("remarks", remarks);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("leavetype", leavetype);
        map.put("type", type);
        // The map holds the fragment's own path list object rather than a copy, so later picks
        // also show up through a map that was returned before.
        map.put("defaultDataArray", defaultDataArray);
        return map;
    }
}
