/*
 * Hosts the app's main tabbed screen: a ViewPager of fragments driven both by swipes and by a
 * RadioGroup tab bar, with the title bar changed to match each page. The signed-in user is read
 * once in onCreate, and whether it is null decides how many pages exist and whether tabs open a
 * login prompt instead. After setup it requests runtime permissions. A grant starts an upgrade
 * check whose result and download progress come back through mHandler and drive the upgrade and
 * download dialogs. It also reacts to EventBus commands, and to the IM SDK's online status, which
 * can sign the user out and send them to LoginActivity.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.IM.IMCache;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.fragment.HongyunFragmentV2;
import com.eltelix.twolearnonedo.fragment.MeFragmentV2;
import com.eltelix.twolearnonedo.fragment.MessageFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UpgradeTask;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.BadgeUtil;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.RegexUtils;
import com.eltelix.twolearnonedo.util.SharedPreferencesUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity {

    int i, j;
    private DialogHelper dialogHelper;
    private ViewPager mViewPager;
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private RadioGroup mTabMenu;
    private RadioButton mRbChat, mRbAddress, mRbFind, mRbMe;
    private long mExitTime;//back键退出判断计时
    private ImageView message_tip, message_tip_iv;
    /**
     * Bound only in showDownloadDialog, so the handler's progress cases rely on the download
     * dialog having been shown first.
     */
    private TextView progressPercent;
    private ProgressBar progressBar;
    /**
     * Copied from the FORCE flag of the last upgrade info. When true, the upgrade and download
     * dialogs cannot be cancelled and their dismiss buttons are hidden. The download dialog also
     * stays open after finishing, and the upgrade prompt reopens after a failed download.
     */
    private boolean force;
    private JSONObject upgradeInfo;//上次提示的升级信息
    private ProgressDialog downloadDialog;
    private EventBus eventBus;
    /**
     * Snapshot of the signed-in user taken in onCreate. Null means not signed in: the pager then
     * has one page, and every tab change and the consult button show a login prompt.
     */
    private UserBean userBean;
    /**
     * Kept in a field so onDestroy can unregister the same instance that assignViews registers.
     */
    private Observer<StatusCode> onlineStatusObserver;

    /**
     * Builds the pager and tab wiring, then starts the permission request, online-status watching
     * and the initial-password check. It runs from initView and relies on userBean having been
     * read already.
     */
    private void assignViews() {
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        mViewPager = (ViewPager) findViewById(R.id.main_content);
        mTabMenu = (RadioGroup) findViewById(R.id.tab_menu);
        mRbChat = (RadioButton) findViewById(R.id.rbChat);
        mRbAddress = (RadioButton) findViewById(R.id.rbAddress);
        mRbFind = (RadioButton) findViewById(R.id.rbFind);
        mRbMe = (RadioButton) findViewById(R.id.rbMe);
        message_tip_iv = (ImageView) findViewById(R.id.message_tip_iv);

        // The first page always exists. The message and personal pages are added only for a
        // signed-in user, so the pager has one page or three, matching the indexes 0 to 2 used by
        // the tab listener.
        mFragments.add(new HongyunFragmentV2());
        String message = getIntent().getStringExtra("message");
        if (userBean != null) {
            mFragments.add(new MessageFragment());
            mFragments.add(new MeFragmentV2());
        }
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        mTabMenu.setOnCheckedChangeListener(RadioGroupListener);
        // A limit of 4 covers every possible page, so no fragment is torn down when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(4);
        hideTitleBar();
        // A non-empty "message" extra opens straight onto page 1 with the message title and hides
        // the unread tip, the same steps onPageSelected takes for that page.
        if (!StringUtils.isEmpty(message)) {
            mViewPager.setCurrentItem(1);
            setTitleBar("消息", false, R.mipmap.remove_top_btn);
            showTitleBar();
            message_tip_iv.setVisibility(View.GONE);
        }



        findViewById(R.id.party_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets a two-button prompt instead: one button opens
                // LoginActivity and closes this screen, the other only dismisses the prompt.
                if (userBean == null) {
                    dialogHelper.showRemoveConfirm("登陆后才能使用该功能", "知道了", "去登陆", "技术支持：10000000000", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogHelper.dismissProgressDialog();
                                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                    MainActivity.this.finish();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogHelper.dismissProgressDialog();
                                }
                            });
                } else {
                    nextActivity(PartyConsultActivity.class);
                }
            }
        });


        // Permission results arrive later through onRequestPermissionsResult, and the upgrade
        // check starts only from the granted callback.
        requestBasicPermission();
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {
                // Only states in which the SDK will not log in again by itself cause a local
                // logout; other status changes are ignored.
                if (statusCode.wontAutoLogin()) {
                    NimUIKit.clearCache();
                    IMCache.clear();
                    LoginSyncDataStatusObserver.getInstance().reset();
                    TwoLearnApplication.getInstance().setUserBean(null);
                    // 清理缓存, 注销帐号
                    SharedPreferences sp = getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE);
                    // The saved password is blanked and AUTOLOGIN set to false in the LOGIN_USER
                    // preferences. commit writes synchronously, so the values are stored before
                    // LoginActivity starts with the KICK_OUT extra.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("PASSWORD", "");
                    editor.putBoolean("AUTOLOGIN", false);
                    editor.commit();
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("KICK_OUT", true);
                    startActivity(intent);
                    MainActivity.this.finish();
                }
            }
        }, true);

        //强制修改初始密码
        try {
            // The stored password is URL-decoded, stripped of every match of
            // TwoLearnConstant.ENCRYPT (replaceAll treats it as a regex), decrypted and compared
            // with a fixed value. On a match, a user whose mobile passes the exact-mobile check is
            // sent to change the password; any other user is sent to set a phone number. Any
            // exception along the way is printed and the check is skipped, so the screen still
            // opens.
            if ("67925d5827471bcb7a8e668589cd714b".equals(AESUtils.getInstance().decrypt(URLDecoder.decode(userBean.getPassword()).replaceAll(TwoLearnConstant.ENCRYPT, "")))) {
                if (RegexUtils.isMobileExact(userBean.getMobile()))
                    nextActivity(EditPasswordActivity.class);
                else nextActivity(EditPhoneActivity.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    // Android 6.0 增加的基本权限申请
    private final int BASIC_PERMISSION_REQUEST_CODE = 100;
    /**
     * These permissions are checked and requested together under code 100, and MPermission picks
     * the granted or denied handler below by that code.
     */
    private final String BASIC_PERMISSIONS[] = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  //写入权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//SD卡读取权限
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.READ_PHONE_STATE,          // 读手机信息
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 基本权限管理
     */

    private void requestBasicPermission() {
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermission, which dispatches to the method annotated with the
        // matching request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        // The upgrade check runs on the thread pool and reports back through mHandler. mHandler
        // treats message 1 as an available update whose obj is the JSON passed to
        // showUpgradeDiaolog.
        ThreadPoolManager.getInstance().addAsyncTask(new UpgradeTask(getApplicationContext(), mHandler, UpgradeTask.UPGRADETYPE.check));
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
    }

    /**
     * Posts the user id and channel id, together with the app token, to the channel-id endpoint as
     * a JSON body.
     */
    private void updateChannelId(final String channelId, final String userId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userId);
            jsonObject.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KLog.e("---updateChannelId", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.LOGIN_UPDATE_CHANNELID, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                KLog.e("---updateChannelId", jsonObject.toString());

                // A missing code reads as -1, so the success branch needs an explicit 200 and a
                // non-null returnValue.
                int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
                if (code == 200 && !(jsonObject.isNull("returnValue"))) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // Caching is turned off so each call reaches the server.
        jsonObjectRequest.setShouldCache(false); //不缓存
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * EventBus calls this on the main thread for each posted COMMANDS value, so it can touch views
     * directly. Registration starts in onCreate and ends in onDestroy.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
        switch (command) {
            case UPDATE_CHANNELID:
                // Reads the user from the application again rather than the userBean field, so it
                // reflects the current user, not the onCreate snapshot.
                TwoLearnApplication app = TwoLearnApplication.getInstance();
                UserBean userBean = app.getUserBean();
                if (userBean != null) {
                    updateChannelId(app.getChannelId(), userBean.getId());
                }
                break;
            case UPDATE_MESSAGE:
                //不在消息页时显示未读提示
                if (mViewPager.getCurrentItem() != 1)
                    message_tip_iv.setVisibility(View.VISIBLE);
                else {
                    message_tip_iv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 处理升级下载进度与消息提示
     */
    public Handler mHandler = new Handler() {
        // The message codes are local constants that must match what UpgradeTask sends. Depending
        // on the code, arg1 carries the bar maximum, the percent or the final length.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final int UPDATA_CLIENT = 1; //需要更新
            final int SET_MAX = 2;//显示进度条
            final int DOWN_PROGRESS = 3;//刷新进度条
            final int DOWN_FINISH = 4;//下载完成
            final int MESSAGE_TIP = 5;
            final int REMOVE_MESSAGE_TIP = 6;
            final int DOWN_FAIL = 7;//下载失败

            int what = msg.what;
            switch (what) {
                case SET_MAX:
                    int length = msg.arg1;
                    progressBar.setMax(length);
                    break;
                // Example: arg1 of 45 sets the text to 45% and the bar to 45, on the scale set by
                // SET_MAX.
                case DOWN_PROGRESS:
                    int progress = msg.arg1;
                    progressPercent.setText(progress + "%");
                    progressBar.setProgress(progress);
                    break;
                // For a forced upgrade the download dialog stays up, because it cannot be
                // cancelled and nothing here dismisses it.
                case DOWN_FINISH:
                    int len = msg.arg1;
                    progressBar.setProgress(len);
                    if (!force)
                        downloadDialog.dismiss();

                    break;
                case DOWN_FAIL:
                    Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    downloadDialog.dismiss();
                    // A forced upgrade offers the download again, as it leaves no other way on.
                    if (force)
                        showUpgradeDiaolog(upgradeInfo);
                    break;
                case UPDATA_CLIENT:
                    // 显示提示升级的Dialog
                    JSONObject newFeature = (JSONObject) msg.obj;
                    showUpgradeDiaolog(newFeature);
                    break;
                case MESSAGE_TIP:
                    message_tip.setVisibility(View.VISIBLE);
                    break;
                case REMOVE_MESSAGE_TIP:
                    message_tip.setVisibility(View.GONE);
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 获取用户信息
        userBean = TwoLearnApplication.getInstance().getUserBean();
        // The DAO layer is initialised only for a signed-in user.
        if(userBean!=null){
            DaoManager.getInstance().init(getApplicationContext());
        }
        dialogHelper = new DialogHelper(this);
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        // initView reaches assignViews, which reads userBean, so the user must be loaded before
        // this call.
        initView();
    }

    /**
     * 弹出升级dialog
     */
    public void showUpgradeDiaolog(JSONObject upgradeInfo) {
        String newFeatuer = upgradeInfo.optString("DESCRIPTION");
        force = upgradeInfo.optBoolean("FORCE");
        this.upgradeInfo = upgradeInfo;
        final AlertDialog noticeDialog = new AlertDialog.Builder(this).create();
        // A forced upgrade cannot be dismissed with back or an outside touch.
        noticeDialog.setCancelable(force ? false : true);
        noticeDialog.show();

        // The custom layout is set after show(), because showing the dialog builds its default
        // content, which would replace a layout set earlier.
        Window window = noticeDialog.getWindow();
        window.setContentView(R.layout.common_alert_dialog_custom);
        TextView tv = (TextView) window.findViewById(R.id.iknow_alert_dialog_content_message);
        tv.setMovementMethod(new ScrollingMovementMethod());
        // A null, empty or missing DESCRIPTION falls back to a default text. Otherwise the text is
        // rendered as HTML and can scroll when long.
        if (StringUtils.isEmptyAddNull(newFeatuer))
            tv.setText("有最新的软件包哦，亲快下载吧~");
        else
            tv.setText(Html.fromHtml(newFeatuer));

        // 更新
        Button ok = (Button) window.findViewById(R.id.iknow_alert_dialog_button2);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                // 显示下载对话框
                showDownloadDialog();
            }
        });
        // 稍后更新
        Button cancel = (Button) window.findViewById(R.id.iknow_alert_dialog_button1);
        // The later button is hidden for a forced upgrade, which leaves update as the only choice.
        if (force)
            cancel.setVisibility(View.GONE);
        else
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    noticeDialog.cancel();
                }
            });
    }

    /**
     * 显示软件下载对话框
     */
    public void showDownloadDialog() {
        // 构造软件下载对话框
        downloadDialog = new ProgressDialog(this);
        // As with the upgrade prompt, this dialog cannot be cancelled when the upgrade is forced,
        // and its layout is set only after show().
        downloadDialog.setCancelable(force ? false : true);
        downloadDialog.show();
        downloadDialog.setContentView(R.layout.downloadprogress);

        TextView title = (TextView) downloadDialog.findViewById(R.id.iknow_alert_dialog_title_text);
        TextView message = (TextView) downloadDialog.findViewById(R.id.iknow_alert_dialog_content_message);
        Button button = (Button) downloadDialog.findViewById(R.id.iknow_alert_dialog_button);
        // 更新进度条
        progressBar = (ProgressBar) downloadDialog.findViewById(R.id.download_process);
        progressPercent = (TextView) downloadDialog.findViewById(R.id.download_process_percent);

        title.setText("版本更新");
        message.setText("亲~，正在下载更新包，请稍候");
        if (force)
            button.setVisibility(View.GONE);
        else
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Sets UpgradeTask's static cancel flag and closes the dialog.
                    UpgradeTask.isCancel = true;
                    downloadDialog.dismiss();
                }
            });
        // 下载文件
        ThreadPoolManager.getInstance().addAsyncTask(new UpgradeTask(getApplicationContext(), mHandler, UpgradeTask.UPGRADETYPE.download));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and from the online-status observer, so the finished activity
        // gets no more callbacks.
        eventBus.unregister(this);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
    }

    @Override
    public void initView() {
        super.initView();
        // The main title is set before assignViews runs, and assignViews may then hide it or
        // switch it to the message title.
        setTitleBar(R.string.main_name, false, -1);
        assignViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first back press always shows the hint. Example: a
            // press at time t sets mExitTime to t. A second press at t+1500 ms is within 2000 ms
            // and exits, while one at t+2500 ms shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                this.finish();
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
                super.onBackPressed();
            }
            // Back is always consumed here; other keys get the default handling.
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }


    /**
     * Keeps the tab bar and the title bar in step with swipes between pages.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int currentItem) {
            // Pages 0 and 1 map to tab-bar children 0 and 1, and later pages skip one child, so
            // page 2 checks child 3. Checking a button fires RadioGroupListener.
            RadioButton radioBtnW = (RadioButton) mTabMenu.getChildAt((currentItem < 2) ? currentItem : (currentItem + 1));
            radioBtnW.setChecked(true);
            switch (currentItem) {
                case 0:
                    hideTitleBar();
                    break;
                case 1:
                    setTitleBar("消息", false, R.mipmap.remove_top_btn);
                    showTitleBar();
                    // While the message page is shown, the base class's mMore button clears all
                    // messages in the fragment at index 1.
                    mMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Fragment fragment = mFragments.get(1);
                            if (fragment != null && fragment instanceof MessageFragment) {
                                ((MessageFragment) fragment).removeAll();
                            }
                        }
                    });
                    message_tip_iv.setVisibility(View.GONE);
                    //显示过后需要将未读消息数量重置为0
                    new SharedPreferencesUtil(TwoLearnApplication.getApp()).setParam("badgeNum",0);
                    // The launcher icon badge is reset as well as the stored count.
                    BadgeUtil.resetBadgeCount(MainActivity.this.getApplicationContext(), R.mipmap.ic_launcher);
                    break;
                case 2:
                case 3:
                    setTitleBar("个人中心", false, -1);
                    showTitleBar();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


    /**
     * Maps tab ids to pages: rbAddress to 1, rbFind and rbMe both to 2, and rbChat to 0. For a
     * logged-out user, any change of checked tab shows the login prompt and leaves the page
     * unchanged.
     */
    public RadioGroup.OnCheckedChangeListener RadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
            if (userBean == null) {
                dialogHelper.showRemoveConfirm("登陆后才能使用该功能", "知道了", "去登陆", "技术支持：10000000000", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                MainActivity.this.finish();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        });
            } else {
                switch (radioButtonId) {
                    case R.id.rbAddress:
                        mViewPager.setCurrentItem(1);
                        setTitleBar("消息", false, R.mipmap.remove_top_btn);
                        showTitleBar();
                        message_tip_iv.setVisibility(View.GONE);
                        break;
                    case R.id.rbFind:
                    case R.id.rbMe:
                        mViewPager.setCurrentItem(2);
                        setTitleBar("个人中心", false, -1);
                        showTitleBar();
                        break;
                    case R.id.rbChat:
                        mViewPager.setCurrentItem(0);
                        hideTitleBar();
                        break;
                    default:
                        break;
                }
            }
        }
    };
}
