/*
 * Collects a business-trip request: a start and end date, a reason text and any number of chosen
 * photos, returned to the caller as a map by getOnBusinessData. The start date defaults to the
 * current moment. Each accepted date pair is posted to the server, which answers with a duration
 * class shown as text. That reply goes through a Handler on the UI thread before the view is
 * touched. Photo paths chosen in the gallery build up in one list, which feeds both the thumbnail
 * row and the full-size preview on tap.
 */
package com.eltelix.twolearnonedo.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.WheelPicker.picker.DatePicker;
import com.eltelix.twolearnonedo.util.DialogHelper;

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
 * Listens for clicks on the two date rows and the picture button, and for item clicks in the
 * thumbnail grid.
 */
public class OnBusinessManageFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The what code under which a server reply is forwarded to the handler.
     */
    private static final int RESPONSE_LEAVE_TYPE = 0x01;
    /**
     * Width given to each thumbnail column, a quarter of the screen width, set in initViews.
     */
    private int LIEWIDTH;

    public static final int REQUEST_IMAGE = 3;
    private RelativeLayout selectStartTime;
    private TextView selectedStartTimeText;
    private RelativeLayout selectEndTime;
    private TextView selectedEndTimeText;
    private TextView tvLeaveDays;
    private EditText etLeaveReasons;
    private DialogHelper dialogHelper;
    private String remarks;
    /**
     * Today's date and time, captured once in initViews and never updated, so both pickers always
     * open on today and allow years only up to the current one.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int hour = 0;
    private int minute = 0;
    /**
     * Its pattern puts the date before a single space, so split(" ")[0] on any formatted value
     * yields the yyyy-MM-dd part used as starttime and endtime.
     */
    private SimpleDateFormat sdf;
    private Date startDate;
    private Date endDate;
    /**
     * Raw LEAVETYPE string from the last successful reply; null until one arrives.
     */
    private String leavetype;
    private String starttime;
    /**
     * Null until an end date is accepted, and reset to null when the duration request fails.
     */
    private String endtime;
    /**
     * Fixed request type sent unchanged in every map returned by getOnBusinessData.
     */
    private String type = "4";
    private ImageView selectPicture;
    private GridView listSelectedPictureGridView;
    private RelativeLayout selectedPicLayout;

    /**
     * Local paths of every picked photo, in selection order; positions here match the thumbnail
     * grid positions.
     */
    private List<String> defaultDataArray = new ArrayList<>();
    private String userIdentity;
    private Bitmap mBitmap;
    private List<Bitmap> bitmapList = new ArrayList<>();
    private LeaveManageListPicAdapter listPictureAdapter;
    private HorizontalScrollView mHScrollView;
    private DisplayMetrics dm;
    private TextView tvGroup;
    private TextView tvCaptain;
    private TextView tvLeader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_business_manage, container, false);
        initViews(view);
        return view;
    }

    /**
     * Binds the views and seeds the start date with now; it must run before any click, since the
     * pickers rely on sdf, startDate and the captured date fields.
     */
    private void initViews(View view) {
        userIdentity = TwoLearnApplication.getInstance().getUserBean().getZcrole();
        selectStartTime = (RelativeLayout) view.findViewById(R.id.rl_start_time);
        selectStartTime.setOnClickListener(this);
        selectedStartTimeText = (TextView) view.findViewById(R.id.tv_selected_start_time);
        selectEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        selectEndTime.setOnClickListener(this);
        selectedEndTimeText = (TextView) view.findViewById(R.id.tv_selected_end_time);
        tvLeaveDays = (TextView) view.findViewById(R.id.tv_leave_days);

        etLeaveReasons = (EditText) view.findViewById(R.id.et_leave_reason);
        dialogHelper = new DialogHelper(getActivity());
        tvGroup = (TextView) view.findViewById(R.id.tv_on_business_group);
        tvCaptain = (TextView) view.findViewById(R.id.tv_on_business_captain);
        tvLeader = (TextView) view.findViewById(R.id.tv_on_business_leader);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        startDate = calendar.getTime();
        // The start defaults to today, so a caller gets a starttime even if the start row is never
        // touched.
        starttime = sdf.format(startDate).split(" ")[0];
        selectedStartTimeText.setText(sdf.format(calendar.getTime()));

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);// 0-based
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
        // For example, a 1080-pixel-wide screen gives 270 pixels per thumbnail column.
        LIEWIDTH = dm.widthPixels / 4;
        mHScrollView.setHorizontalScrollBarEnabled(false);
        tvGroup.setText(R.string.lfm_group);
        tvCaptain.setText(R.string.lfm_smaller_captain);
        tvLeader.setText(R.string.lfm_small_captain);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_pic:
                // permission
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for both permissions together and returns without opening the gallery;
                    // a later tap opens it once both are granted.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                    return;
                }
                goImageSelect();
                break;
            case R.id.rl_start_time:
                DatePicker picker = new DatePicker(getActivity(), 0);
                // Picker months are 1-based while Calendar.MONTH is 0-based, hence month + 1 below
                // and the - 1 when reading a pick back.
                picker.setRange(1990, year);
                picker.setSelectedItem(year, month + 1, day);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        Calendar ca = Calendar.getInstance();
                        // ca starts at the current instant, so only the date changes and the start
                        // keeps the clock time of the moment it was picked.
                        ca.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        // A start after the accepted end date is refused like an end before the
                        // start, and the previous start stays.
                        if (endtime != null && sdf.format(ca.getTime()).split(" ")[0].compareTo(endtime) > 0) {
                            Toast.makeText(getActivity(), R.string.toast_start_bigger_than_end, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startDate = ca.getTime();
                        selectedStartTimeText.setText(sdf.format(startDate));
                        starttime = sdf.format(startDate).split(" ")[0];
                        // The duration depends on both dates, so it is asked for again.
                        if (endtime != null) {
                            tvLeaveDays.setText(R.string.on_calculating_time);
                            // Passes the bare date strings; requestLeaveType's split still works
                            // on them because no space is present.
                            requestLeaveType(starttime, endtime);
                        }
                    }
                });
                picker.show();
                break;
            case R.id.rl_end_time:
                DatePicker endpicker = new DatePicker(getActivity(), 0);
                endpicker.setRange(1990, year);
                endpicker.setSelectedItem(year, month + 1, day);
                endpicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        Calendar ca = Calendar.getInstance();
                        ca.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        // endDate is overwritten before the check, but on rejection endtime and
                        // the shown end text keep their previous values.
                        endDate = ca.getTime();
                        // Both dates carry the clock time at which they were picked, so choosing
                        // the same day for start and end normally passes, because the end is
                        // picked later.
                        if (startDate.getTime() > endDate.getTime()) {
                            Toast.makeText(getActivity(), R.string.toast_start_bigger_than_end, Toast.LENGTH_SHORT).show();
                        } else {
                            tvLeaveDays.setText(R.string.on_calculating_time);
                            selectedEndTimeText.setText(sdf.format(endDate));
                            endtime = sdf.format(endDate).split(" ")[0];
                            // Sends full formatted values; requestLeaveType strips the time part,
                            // so only dates reach the server.
                            requestLeaveType(sdf.format(startDate), sdf.format(endDate));
                        }
                    }
                });
                endpicker.show();
                break;
        }
    }

    /**
     * Posts the token and the two date parts to the duration endpoint, whose reply is handled by
     * the handler; the local starttime and endtime shadow the fields of the same name.
     */
    private void requestLeaveType(String start, String end) {
        String starttime = start.split(" ")[0];
        String endtime = end.split(" ")[0];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("starttime", starttime);
            jsonObject.put("endtime", endtime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest leveTypeRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_LEAVE_DAYS, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Message msg = new Message();
                msg.what = RESPONSE_LEAVE_TYPE;
                msg.obj = response;
                // Forwards the reply as a message, so the view is only updated in handleMessage,
                // after its own check that the screen is still attached.
                handler.sendMessage(msg);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), R.string.toast_please_check_network, Toast.LENGTH_SHORT).show();
                // A failed request clears the accepted end, so a start pick no longer triggers a
                // request and the user has to choose the end again.
                tvLeaveDays.setText(R.string.failed_to_get_leavetype);
                selectedEndTimeText.setText("");
                // Qualified with the outer instance because the local endtime in requestLeaveType
                // hides the field.
                OnBusinessManageFragment.this.endtime = null;
            }
        });
        // Caching is turned off so every date pair is actually sent to the server rather than
        // answered from an earlier reply.
        leveTypeRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(leveTypeRequest);
    }

    /**
     * Created without a Looper argument, so it runs on the thread that builds the fragment and can
     * touch the views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen has gone is dropped.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case RESPONSE_LEAVE_TYPE:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    System.out.println(jsonObject.toString());
                    try {
                        JSONObject result = jsonObject.getJSONObject("returnValue");
                        // leavetype is stored before parsing, so getOnBusinessData returns the
                        // server's string even when it matches no case below.
                        leavetype = result.getString("LEAVETYPE");
                        int returnLeaveType = Integer.parseInt(leavetype);
                        String leaveTotalTime = null;
                        // A value other than 1, 2 or 3 leaves leaveTotalTime null, which clears
                        // the duration text.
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
                        }
                        tvLeaveDays.setText(leaveTotalTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * Opens the multi-select gallery, with the camera available, for up to nine photos per
     * opening.
     */
    private void goImageSelect() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (reqeustCode == REQUEST_IMAGE && resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        String filePath = resultList.get(i).getPhotoPath();
                        // New paths are appended to those from earlier openings, so the total can
                        // go beyond nine.
                        defaultDataArray.add(filePath);
                    }

                    String headFile = "file://";

                    ImageLoader imageLoader = ImageLoader.getInstance();
                    // rebuilt from all selected paths so it stays in step with defaultDataArray
                    bitmapList.clear();
                    for (String resultPath : defaultDataArray) {
                        String imageUri = headFile + resultPath;
                        ImageSize imageSize = new ImageSize(80, 80);
                        Bitmap bmp = imageLoader.loadImageSync(imageUri, imageSize);
                        mBitmap = bmp;
                        bitmapList.add(mBitmap);
                    }

                    listPictureAdapter = new LeaveManageListPicAdapter(getActivity().getApplicationContext(), bitmapList);
                    listSelectedPictureGridView.setAdapter(listPictureAdapter);
                    // The grid is made exactly as wide as its columns so the horizontal scroll
                    // view can scroll it; three photos at 270 pixels each give an 810-pixel grid.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(listPictureAdapter.getCount() * LIEWIDTH, LinearLayout.LayoutParams.WRAP_CONTENT);
                    listSelectedPictureGridView.setLayoutParams(params);
                    // Column width follows the current height of the picture row, minus five
                    // pixels.
                    listSelectedPictureGridView.setColumnWidth(selectedPicLayout.getHeight() - 5);
                    listSelectedPictureGridView.setStretchMode(GridView.NO_STRETCH);
                    int count = listPictureAdapter.getCount();
                    // One column per photo keeps all thumbnails in a single row.
                    listSelectedPictureGridView.setNumColumns(count);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });


    }

    private Bitmap bitmap;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (defaultDataArray != null) {
            String mPath = "file://" + defaultDataArray.get(position);
            dialogHelper.imgaeShow(mPath);
        }

    }

    /**
     * Reads the reason text at call time and returns the current form state; endtime and leavetype
     * may be null, and the photo list is put in as the same list object the fragment keeps adding
     * to.
     */
    public Map<String, Object> getOnBusinessData() {
        remarks = etLeaveReasons.getText().toString();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("remarks", remarks);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("leavetype", leavetype);
        map.put("type", type);
        map.put("defaultDataArray", defaultDataArray);
        return map;
    }
}
