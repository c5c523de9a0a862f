/*
 * Shows the logged-in user's profile and account actions, and runs the avatar change from
 * permission check to server update. initView takes the user bean from the application and the app
 * version; initData then fills the text fields and loads the stored photo. Tapping the avatar
 * checks storage and camera permissions, opens a single-image gallery, queues an upload of type 1
 * and shows the local file at once. The upload outcome comes back as a JSONObject event on the
 * main thread: success stores the file id on the shared bean, updates the IM avatar and posts it
 * to the server, while "error" queues the upload again. Other clicks clear caches, open web or
 * detail screens, or log out.
 */
package com.eltelix.twolearnonedo.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.IM.UserUpdateHelper;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.BranchActivity;
import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.activity.PersonalInfoActivity;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListActivity;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.DataCleanManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.liang.appbaselibrary.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的碎片 改版
 */
public class MeFragmentV2 extends BaseFragment implements View.OnClickListener {


    /**
     * Views bound in initView. The names do not match what is shown: in both initData and the
     * UPDATE_MEINFO event, me_national shows the sex, me_position the national value and
     * me_joinparty_date the duty.
     */
    private TextView me_name, me_account, me_national, me_position, me_joinparty_date, tv_my_transcript, tv_my_integral, tv_personal_open_info, tv_personal_info;
    private CircleImageView me_user_image;
    private TextView loginout_tv;
    /**
     * Taken from the application in initView, so the avatar handler's setPhoto changes the object
     * the application holds. It is null when no user is held, and the event handlers and initData
     * then skip their work.
     */
    private UserBean userBean;
    private String TAG = "MeFragment";
    public static final int MaxFileNum = 1;
    /**
     * Passed to GalleryFinal.openGallerySingle and compared in its callback, so only results for
     * this request start an upload.
     */
    private static final int REQUEST_IMAGE = 3;
    private EventBus eventBus;
    private TextView about_ver_tv;
    private LinearLayout ll_change_header;
    private DialogHelper dialogHelper;

    /**
     * initView has to run before initData, because initData writes to the views and reads the
     * userBean that initView sets.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_v2, container, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * The EventBus registration lasts from onCreate to onDestroy, not just the view's lifetime.
     * Events can therefore reach the handlers while the fields from initView are unset, and the
     * userBean checks guard that case.
     */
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

    /**
     * EventBus主线程回调，处理头像上传结果
     *
     * @param jsonObject
     */
    public void onEventMainThread(JSONObject jsonObject) {
        // Only fileType 1 is handled, which is the type this fragment gives UploadFileRunnable in
        // both places it queues one. Events for other file types fall through untouched.
        int fileType = JsonUtil.getIntValue(jsonObject, "fileType", "");
        if (fileType == 1) {
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            if (state.equals("success")) {
                String fileId = JsonUtil.getStringValue(jsonObject, "fileid", "");
                if (!StringUtils.isEmpty(fileId)) {
                    JSONObject subjson = new JSONObject();
                    // With no user bean nothing is updated, neither locally, in IM nor on the
                    // server, even though the upload succeeded.
                    if (userBean != null) {
                        try {
                            //更新本地usenbean
                            userBean.setPhoto(fileId);
                            subjson.put("token", TwoLearnConstant.TOKEN);
                            subjson.put("userid", userBean.getId());
                            subjson.put("imageid", fileId);
                            //更新服务器上云信
                            updateAvatar(fileId);
                            //更新本地服务器
                            submitData(subjson, TwoLearnConstant.SUBMIT_USER_IMAGE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (state.equals("error")) {
                // A failed upload is queued again with the path and type 1 carried by the event,
                // so each further "error" event starts another attempt.
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(getActivity(), JsonUtil.getStringValue(jsonObject, "filepath", ""), 1));
            }
        }
    }

    /**
     * EventBus
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        // Only UPDATE_MEINFO is handled, and it refreshes just the three detail fields from the
        // bean; name, account and photo stay as initData set them.
        switch (commands) {
            case UPDATE_MEINFO:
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

    /**
     * Binds all views and click listeners, reads the current user, and puts the installed version
     * name after the about_version_name string.
     */
    private void initView(View view) {
        dialogHelper = new DialogHelper(getActivity());
        me_user_image = (CircleImageView) view.findViewById(R.id.me_user_image);
        ll_change_header = (LinearLayout) view.findViewById(R.id.ll_change_header);

        about_ver_tv = (TextView) view.findViewById(R.id.about_ver_tv);
        me_name = (TextView) view.findViewById(R.id.me_name);
        me_account = (TextView) view.findViewById(R.id.me_account);
        me_national = (TextView) view.findViewById(R.id.me_national);
        me_position = (TextView) view.findViewById(R.id.me_position);
        me_joinparty_date = (TextView) view.findViewById(R.id.me_joinparty_date);
        tv_personal_open_info = (TextView) view.findViewById(R.id.tv_personal_open_info);
        tv_personal_info = (TextView) view.findViewById(R.id.tv_personal_info);
        tv_my_transcript = (TextView) view.findViewById(R.id.tv_my_transcript);
        tv_my_integral = (TextView) view.findViewById(R.id.tv_my_integral);
        loginout_tv = (TextView) view.findViewById(R.id.loginout_tv);
        me_user_image.setOnClickListener(this);
        ll_change_header.setOnClickListener(this);
        tv_personal_open_info.setOnClickListener(this);
        tv_my_transcript.setOnClickListener(this);
        tv_personal_info.setOnClickListener(this);
        loginout_tv.setOnClickListener(this);
        tv_my_integral.setOnClickListener(this);
        view.findViewById(R.id.ll_clear_cache).setOnClickListener(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();

        // 查看当前版本
        PackageManager pm = TwoLearnApplication.getApp().getPackageManager();
        PackageInfo pi = null;
        try {
            // If the package lookup fails, the exception is only logged and the version label
            // keeps its layout text.
            pi = pm.getPackageInfo(TwoLearnApplication.getApp().getPackageName(), 0);
            about_ver_tv.setText(getResources().getString(R.string.about_version_name) + pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method 1 is a Volley POST. Caching is off so every call reaches the server. Both the success
     * and error callbacks do nothing, so a failed server update is not reported or retried.
     */
    private void submitData(JSONObject jsonObject, String url) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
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
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Does nothing when there is no user. The photo loads from the download URL plus the stored
     * file id; an empty id leaves the layout's default image.
     */
    private void initData() {
        if (userBean != null) {
            me_name.setText(userBean.getUserName());
            me_account.setText(" ID " + userBean.getAccount());
            me_national.setText(userBean.getSex());
            if (!StringUtils.isEmpty(userBean.getPhoto())) {
                ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + userBean.getPhoto(), me_user_image);
            }
            me_position.setText(userBean.getNational());
            me_joinparty_date.setText(userBean.getDuty());
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is created per click and given a target class in whichever case needs one.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.me_user_image:
                //判断权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goImageSelect();
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            1);
                }
                break;
            case R.id.ll_clear_cache:
                // 清理缓存
                dialogHelper.showRemoveConfirm("确定清理缓存", "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                                DataCleanManager.cleanInternalCache(TwoLearnApplication.getApp());
                                // 清除外部cache
                                DataCleanManager.cleanExternalCache(TwoLearnApplication.getApp());
                                DataCleanManager.cleanFileDir(TwoLearnApplication.getApp());
                                // 清除缓存
                                ImageLoader.getInstance().clearMemoryCache();
                                // Clearing the disk cache deletes files, so it runs on its own
                                // thread, and nothing waits for it to finish.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageLoader.getInstance().clearDiskCache();
                                    }
                                }).start();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        });
                break;
            case R.id.ll_change_header:
                intent.setClass(getActivity(), FeedbackListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_transcript:
                intent.setClass(getActivity(), MainWebActivity.class);
                // The department id is appended straight after the transcript URL, with no
                // separator added here.
                intent.putExtra("url", TwoLearnConstant.MY_TRANSCRIPT_URL + userBean.getDeptid());
                intent.putExtra("title", "我的成绩单");
                startActivity(intent);
                break;
            case R.id.tv_my_integral:
                intent.setClass(getActivity(), MainWebActivity.class);
                // The user's PARAMS value goes in as a single query parameter named params.
                intent.putExtra("url", TwoLearnConstant.INTEGRAL_URL + "?params=" + userBean.getPARAMS());
                intent.putExtra("title", "我的积分");
                startActivity(intent);
                break;
            case R.id.tv_personal_open_info:
                intent.setClass(getActivity(), BranchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_personal_info:
                intent.setClass(getActivity(), PersonalInfoActivity.class);
                startActivity(intent);
                break;
            // Logout order: sign out of IM, drop the application's user, blank the stored password
            // and turn auto-login off. commit() writes synchronously, so the cleared login is
            // saved before the login screen starts and the host activity finishes.
            case R.id.loginout_tv:
                NIMClient.getService(AuthService.class).logout();
                TwoLearnApplication.getInstance().setUserBean(null);
                SharedPreferences sp = getActivity().getSharedPreferences("LOGIN_USER",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("PASSWORD", "");
                editor.putBoolean("AUTOLOGIN", false);
                editor.commit();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * 自定义拍照和图片选择
     */
    private void goImageSelect() {
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                .build();
        // The camera option is worked out at call time. Through onRequestPermissionsResult this
        // method can run with storage granted but camera denied, and the gallery then offers no
        // camera.
        GalleryFinal.openGallerySingle(REQUEST_IMAGE, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                //选择单图
                if (reqeustCode == REQUEST_IMAGE) {
                    if (resultList != null) {
                        for (int i = 0; i < resultList.size(); i++) {
                            String filePath = resultList.get(i).getPhotoPath();
                            ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(getActivity(), filePath, 1));
                            //更新本地选取图片
                            ImageLoader.getInstance().displayImage("file://" + filePath, me_user_image);
                        }
                    }
                }
            }

            // Cancelled or failed picks are ignored and the avatar stays as it was.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * 更新头像
     */
    private void updateAvatar(String fileId) {
        // An empty file id sends nothing to IM. The one caller here has already checked it is
        // non-empty.
        if (!TextUtils.isEmpty(fileId)) {
            UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, fileId, new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {
                    // Every code but the IM SDK's success code, including a timeout,
                    // shows the failure toast.
                    if (code == ResponseCode.RES_SUCCESS) {
                        ToastUtils.showToast("头像更新成功");
                    } else {
                        ToastUtils.showToast("头像更新失败");
                    }
                }
            });
        }
    }


    /**
     * Only request code 1, from the avatar tap, is handled. grantResults[0] is
     * READ_EXTERNAL_STORAGE, the first permission requested, so the camera result alone does not
     * block the gallery. An empty grantResults array, as from an interrupted request, counts as
     * denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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
                break;
            }
        }
    }
}
