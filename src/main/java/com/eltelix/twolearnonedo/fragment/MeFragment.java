/*
 * Shows the signed-in user's profile page, fills it from the application's user bean and sends
 * profile edits to the server. onCreateView runs initView before initData, because initView loads
 * userBean and creates the two adapters that initData fills. Edits leave through submitData as
 * uncached JSON POSTs: a new mobile number when the phone field loses focus, and a new image id
 * once an upload reports success. Picking a photo goes from the permission check to the gallery
 * and then to an upload task, whose result comes back as an EventBus event to
 * onEventMainThread(JSONObject). The fragment is registered on the bus from onCreate to onDestroy
 * so that it receives these events.
 */
package com.eltelix.twolearnonedo.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.R.ViewIds;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.AboutActivity;
import com.eltelix.twolearnonedo.activity.EditPasswordActivity;
import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.adapter.PersonalInfoAdapter;
import com.eltelix.twolearnonedo.adapter.PersonalInfoEditAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.zhy.android.percent.support.PercentLinearLayout;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = "MeFragment";
    private PercentLinearLayout me_frag_ll;
    private CircleImageView me_user_image;
    private ImageView me_personal_info_expand_icon;
    private ImageView me_personal_info2_expand_icon;
    private TextView me_name_account;
    private TextView me_national;
    private TextView me_position;
    private TextView me_joinparty_date;
    private RelativeLayout me_personal_info_rl;
    private RelativeLayout me_personal_info2_rl;
    private ListView me_personal_info_list;
    private ListView me_personal_info2_list;
    private EditText me_phone_et;
    private RelativeLayout me_phone_rl;
    private RelativeLayout me_edit_password_rl;
    private RelativeLayout me_about_rl;
    private RelativeLayout loginout_rl;
    /**
     * Profile read from the application in initView; when it is null, initData fills nothing and
     * neither edit path sends a request.
     */
    private UserBean userBean;
    private EventBus eventBus;
    private PersonalInfoAdapter personalInfoAdapter;
    private PersonalInfoEditAdapter personalInfoAdapter2;
    /**
     * Rows for the two collapsible lists, one map per row, with a "title" key and, only when the
     * matching field is non-empty, a "content" key.
     */
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list2;
    /**
     * True while the list is collapsed, so the next header click expands it; it returns to true
     * only when the hide animation ends.
     */
    private boolean isShowList = true;
    private boolean isShowList2 = true;
    /**
     * One animation instance per direction is shared by both lists, so both sections start the
     * same objects.
     */
    private Animation showAnimation;
    private Animation hideAnimation;
    public static final int MaxFileNum = 1;
    /**
     * Request code handed to the gallery and checked in its callback, so only results of this
     * request are handled.
     */
    private static final int REQUEST_IMAGE = 3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Order matters: initView assigns userBean and the adapters that initData reads, so
        // swapping these calls would make initData skip filling because userBean would still be
        // null.
        initView(view);
        initData();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the default bus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * user image
     *
     * @param jsonObject
     */
    public void onEventMainThread(JSONObject jsonObject) {
        // Handles upload results posted on the bus; only fileType 1, the type this class gives
        // UploadFileRunnable for the profile photo, is acted on, and other types are ignored.
        int fileType = JsonUtil.getIntValue(jsonObject, "fileType", "");
        if (fileType == 1) {
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            // A "success" result needs a non-empty fileid; the id is stored on the bean first so
            // later getPhoto calls see it, then it is sent with the token and user id to
            // SUBMIT_USER_IMAGE. With a null userBean nothing is stored or sent.
            if (state.equals("success")) {
                String fileId = JsonUtil.getStringValue(jsonObject, "fileid", "");
                if (!StringUtils.isEmpty(fileId)) {
                    JSONObject subjson = new JSONObject();
                    if (userBean != null) {
                        try {
                            userBean.setPhoto(fileId);
                            subjson.put("token", TwoLearnConstant.TOKEN);
                            subjson.put("userid", userBean.getId());
                            subjson.put("imageid", fileId);
                            submitData(subjson, TwoLearnConstant.SUBMIT_USER_IMAGE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (state.equals("error")) {
                // On "error" the same file path is queued for another type 1 upload, whose result
                // arrives here again as a new event; any other state is dropped.
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(getActivity(), JsonUtil.getStringValue(jsonObject, "filepath", ""), 1));
            }
        }
    }

    /**
     * update me info
     *
     * @param commands
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        // Refreshes the three summary labels from the bean when UPDATE_MEINFO is posted, using the
        // same label-to-getter pairing as initData so both paths show the same values; other
        // commands have no effect.
        switch (commands) {
            case UPDATE_MEINFO:
                //update ui
                if (userBean != null) {
                    me_national.setText(userBean.getSex());
                    me_position.setText(userBean.getNational());
                    me_joinparty_date.setText(userBean.getDuty());
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initView(View view) {
        // Each cast must match the widget type declared in fragment_me for that id, or it fails
        // here with ClassCastException.
        me_frag_ll = (PercentLinearLayout) view.findViewById(ViewIds.me_frag_ll);
        me_user_image = (CircleImageView) view.findViewById(ViewIds.me_user_image);
        me_personal_info_expand_icon = (ImageView) view.findViewById(ViewIds.me_personal_info_expand_icon);
        me_personal_info2_expand_icon = (ImageView) view.findViewById(ViewIds.me_personal_info2_expand_icon);
        me_name_account = (TextView) view.findViewById(ViewIds.me_name_account);
        me_national = (TextView) view.findViewById(ViewIds.me_national);
        me_position = (TextView) view.findViewById(ViewIds.me_position);
        me_joinparty_date = (TextView) view.findViewById(ViewIds.me_joinparty_date);
        me_personal_info_rl = (RelativeLayout) view.findViewById(ViewIds.me_personal_info_rl);
        me_personal_info2_rl = (RelativeLayout) view.findViewById(ViewIds.me_personal_info2_rl);
        me_personal_info_list = (ListView) view.findViewById(ViewIds.me_personal_info_list);
        me_personal_info2_list = (ListView) view.findViewById(ViewIds.me_personal_info2_list);
        me_phone_rl = (RelativeLayout) view.findViewById(ViewIds.me_phone_rl);
        me_phone_et = (EditText) view.findViewById(ViewIds.me_phone_et);
        me_edit_password_rl = (RelativeLayout) view.findViewById(ViewIds.me_edit_password_rl);
        me_about_rl = (RelativeLayout) view.findViewById(ViewIds.me_about_rl);
        loginout_rl = (RelativeLayout) view.findViewById(ViewIds.loginout_rl);

        // Only these six views route to onClick; the phone row is looked up but gets no click
        // listener.
        me_user_image.setOnClickListener(this);
        me_personal_info_rl.setOnClickListener(this);
        me_personal_info2_rl.setOnClickListener(this);
        me_edit_password_rl.setOnClickListener(this);
        me_about_rl.setOnClickListener(this);
        loginout_rl.setOnClickListener(this);

        // Giving the root layout focus at start keeps the phone field, and with it the keyboard,
        // from taking focus when the page opens.
        me_frag_ll.setFocusable(true);
        me_frag_ll.setFocusableInTouchMode(true);
        me_frag_ll.requestFocus();

        // Any touch on the background pulls focus back to the root and hides the keyboard; the
        // phone field losing focus this way is what triggers its listener to submit an edited
        // number.
        me_frag_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                me_frag_ll.setFocusable(true);
                me_frag_ll.setFocusableInTouchMode(true);
                me_frag_ll.requestFocus();
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(me_phone_et.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so normal touch handling still
                // runs.
                return false;
            }
        });

        // Submits the number only when it differs from the stored one after both are trimmed, with
        // a null bean or null mobile counting as "". For example, stored "138 " and typed "138"
        // compare equal and send nothing, while typed "139 " is sent untrimmed as "139 ".
        me_phone_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String oldMobile = userBean == null || userBean.getMobile() == null ? "" : userBean.getMobile().trim();
                    if (!oldMobile.equals(me_phone_et.getText().toString().trim())) {
                        JSONObject jsonObject = new JSONObject();
                        if (userBean != null) {
                            try {
                                jsonObject.put("token", TwoLearnConstant.TOKEN);
                                jsonObject.put("userid", userBean.getId());
                                jsonObject.put("mobile", me_phone_et.getText().toString());
                                submitData(jsonObject, TwoLearnConstant.SUBMIT_USER_MOBILE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });

        // Must be set before initData runs, since initData reads this field.
        userBean = TwoLearnApplication.getInstance().getUserBean();

        personalInfoAdapter = new PersonalInfoAdapter(getActivity());
        me_personal_info_list.setAdapter(personalInfoAdapter);
        // Both lists start hidden, matching isShowList and isShowList2 starting as true.
        me_personal_info_list.setVisibility(View.GONE);

        personalInfoAdapter2 = new PersonalInfoEditAdapter(getActivity());
        me_personal_info2_list.setAdapter(personalInfoAdapter2);
        me_personal_info2_list.setVisibility(View.GONE);

        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.base_info_show_anim);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.base_info_hide_anim);

    }

    /**
     * 修改个人信息
     * @param jsonObject
     * @param url
     */
    private void submitData(JSONObject jsonObject, String url) {
        // Posts the JSON body to the given URL through the shared Volley queue, with caching
        // turned off so each edit reaches the server. The reply's "code" is read with -1 as the
        // default when absent, and nothing is returned to the caller.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(final JSONObject response) {
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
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

    private void toast(final String message) {
        // Runs the toast on the UI thread, so it can be called from a background callback;
        // getActivity must be non-null both here and when the runnable runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        // Everything below needs a signed-in user; with a null bean the labels keep their layout
        // text and neither adapter gets data.
        if (userBean != null) {
            // Builds the header as name, fixed label and account; for example, userName "A" and
            // account "100" give "A 党员ID 100".
            me_name_account.setText(userBean.getUserName() + " 党员ID " + userBean.getAccount());
            me_national.setText(userBean.getSex());
            if (!StringUtils.isEmpty(userBean.getPhoto())) {
                // The photo value is a file id appended to the download base URL; an empty id
                // leaves the layout's default image.
                ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + userBean.getPhoto(), me_user_image);
            }
            me_position.setText(userBean.getNational());
            me_joinparty_date.setText(userBean.getDuty());
            if (!StringUtils.isEmpty(userBean.getMobile())) {
                me_phone_et.setText(userBean.getMobile());
            }
            //设岗定责、承诺践诺、党员示范岗、党员责任区；
            list = new ArrayList<>();
            // Four rows in fixed order; a row whose field is empty still appears with only its
            // title, so this list always has four entries.
            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", "设岗定责");
            if (!StringUtils.isEmpty(userBean.getSgdz())) {
                map1.put("content", userBean.getSgdz());
            }
            list.add(map1);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", "承诺践诺");
            if (!StringUtils.isEmpty(userBean.getCnjn())) {
                map2.put("content", userBean.getCnjn());
            }
            list.add(map2);
            Map<String, Object> map3 = new HashMap<>();
            map3.put("title", "党员示范岗");
            if (!StringUtils.isEmpty(userBean.getDysfg())) {
                map3.put("content", userBean.getDysfg());
            }
            list.add(map3);
            Map<String, Object> map4 = new HashMap<>();
            map4.put("title", "党员责任区");
            if (!StringUtils.isEmpty(userBean.getDyzrq())) {
                map4.put("content", userBean.getDyzrq());
            }
            list.add(map4);
            personalInfoAdapter.setData(list);

            list2 = new ArrayList<>();
            // Five rows for the second section, built the same way, so this list always has five
            // entries.
            Map<String, Object> map5 = new HashMap<>();
            map5.put("title", "性别");
            if (!StringUtils.isEmpty(userBean.getSex())) {
                map5.put("content", userBean.getSex());
            }
            list2.add(map5);
            Map<String, Object> map6 = new HashMap<>();
            map6.put("title", "民族");
            if (!StringUtils.isEmpty(userBean.getNational())) {
                map6.put("content", userBean.getNational());
            }
            list2.add(map6);
            Map<String, Object> map7 = new HashMap<>();
            map7.put("title", "出生日期");
            if (!StringUtils.isEmpty(userBean.getBirthday())) {
                map7.put("content", userBean.getBirthday());
            }
            list2.add(map7);
            Map<String, Object> map8 = new HashMap<>();
            map8.put("title", "入党时间");
            if (!StringUtils.isEmpty(userBean.getPartydate())) {
                map8.put("content", userBean.getPartydate());
            }
            list2.add(map8);
            Map<String, Object> map9 = new HashMap<>();
            map9.put("title", "工作单位");
            if (!StringUtils.isEmpty(userBean.getWorkUnit())) {
                map9.put("content", userBean.getWorkUnit());
            }
            list2.add(map9);
            personalInfoAdapter2.setData(list2);
        }

    }

    @Override
    public void onClick(View v) {
        // One Intent serves the two navigation cases below; the other cases leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case ViewIds.me_user_image://选择图片
                // Both storage read and camera must already be granted, since the gallery config
                // enables the camera; otherwise both are requested under code 1 and
                // onRequestPermissionsResult takes over.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goImageSelect();
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }
                break;
            case ViewIds.me_personal_info_rl:
                //1-设岗定责、2-承诺践诺、3-党员示范岗、4-党员责任区；
                if (isShowList) {
                    // Expanding makes the list visible before animating so the show animation is
                    // drawn, and the flag flips at once.
                    me_personal_info_list.setVisibility(View.VISIBLE);
                    me_personal_info_expand_icon.setImageResource(R.drawable.creat_documentary_person_selector2);
                    isShowList = false;
                    me_personal_info_list.startAnimation(showAnimation);
                } else {
                    // Collapsing animates first and hides the list in onAnimationEnd; until then
                    // the flag stays false, so a click during the animation takes this branch
                    // again and restarts the hide.
                    me_personal_info_list.startAnimation(hideAnimation);
                    hideAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            me_personal_info_expand_icon.setImageResource(R.drawable.creat_documentary_person_selector);
                            me_personal_info_list.setVisibility(View.GONE);
                            isShowList = true;
                        }
                    });
                }
                break;
            case ViewIds.me_personal_info2_rl:
                //1-性别、2-民族、3-出生日期、4-入党时间、5-工作单位；
                if (isShowList2) {
                    // Same expand and collapse steps as the first section, using isShowList2 and
                    // the second list.
                    me_personal_info2_list.setVisibility(View.VISIBLE);
                    me_personal_info2_expand_icon.setImageResource(R.drawable.creat_documentary_person_selector2);
                    isShowList2 = false;
                    me_personal_info2_list.startAnimation(showAnimation);
                } else {
                    me_personal_info2_list.startAnimation(hideAnimation);
                    // Setting this listener replaces any listener the first section set on the
                    // shared hideAnimation, and the reverse happens there.
                    hideAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            me_personal_info2_expand_icon.setImageResource(R.drawable.creat_documentary_person_selector);
                            me_personal_info2_list.setVisibility(View.GONE);
                            isShowList2 = true;
                        }
                    });
                }
                break;
            case ViewIds.me_edit_password_rl:
                intent.setClass(getActivity(), EditPasswordActivity.class);
                startActivity(intent);
                break;
            case ViewIds.me_about_rl:
                intent.setClass(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case ViewIds.loginout_rl:
                // Logging out clears the in-memory user, blanks the stored password and turns off
                // auto-login in "LOGIN_USER", so the next launch does not sign in again.
                TwoLearnApplication.getInstance().setUserBean(null);
                // 获取SharedPreferences对象
                Context ctx = getActivity();
                SharedPreferences sp = ctx.getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE);
                // 存入数据
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("PASSWORD", "");
                editor.putBoolean("AUTOLOGIN", false);
                // 提交修改
                editor.commit();
                // commit writes synchronously, so the cleared values are saved before the login
                // screen starts and the host activity finishes, taking this page out of the back
                // stack.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * 图片选择
     */
    private void goImageSelect() {
        // Opens the single-photo picker with the camera option. Each returned path is queued for
        // upload as type 1 and shown at once from the local file, before the server answers; the
        // uploaded id reaches the bean later through onEventMainThread(JSONObject).
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGallerySingle(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Ignores results for other request codes and null result lists.
                if (reqeustCode == REQUEST_IMAGE && resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        String filePath = resultList.get(i).getPhotoPath();
                        ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(getActivity(), filePath, 1));
                        ImageLoader.getInstance().displayImage("file://" + filePath, me_user_image);
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the request made in onClick. The gallery opens when the first entry, read
        // storage, is granted; an empty result array, as Android returns when the request is
        // interrupted, counts as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goImageSelect();
                    KLog.i(TAG, "user granted the permission!");
                } else {
                    KLog.i(TAG, "user denied the permission!");
                }
            }
            break;
        }
    }

}
