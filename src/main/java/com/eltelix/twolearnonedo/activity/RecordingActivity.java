/*
 * Screen for recording a reading aloud, playing it back and uploading it. On creation it posts the
 * intent's ID to a text endpoint through Volley and shows the returned HTML as a scrollable
 * prompt. Tapping the start control first requests audio and storage permissions, then starts
 * ExtAudioRecorder on a fixed WAV name under CommonUtils.getSDPath(). Tapping it again stops
 * recording, copies the audio bytes to a cache file and plays them, which also sets filePath so
 * the upload control works. The upload runs on a thread pool, and its result comes back as an
 * EventUpdateBean on the main thread, which closes the progress dialog and finishes the screen on
 * success.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.EventUpdateBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.util.CommonUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.ExtAudioRecorder;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.UploadFileRunnableUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布朗诵录音
 */

public class RecordingActivity extends AppCompatActivity {

    /**
     * Path of the cached playback copy. It is null until playWav runs, and the upload click is
     * ignored while it is empty.
     */
    private String filePath;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.tv_show_tip)
    TextView tvShowTip;
    @BindView(R.id.tv_record_start)
    TextView tvRecordStart;
    @BindView(R.id.ll_record_cancel)
    LinearLayout llRecordCancel;
    @BindView(R.id.ll_record_start)
    LinearLayout llRecordStart;
    @BindView(R.id.ll_record_update)
    LinearLayout llRecordUpdate;
    @BindView(R.id.cTimer)
    Chronometer mCTimer;
    @BindView(R.id.img_record_start)
    ImageView imgRecordStart;
    /**
     * Obtained in init from ExtAudioRecorder.getInstanse(false) and shared by the start, stop,
     * cancel and onDestroy paths.
     */
    ExtAudioRecorder recorder;
    DialogHelper dialogHelper;
    private String name;//录音文件名
    /**
     * Set false only after permission is granted and recording has started; stopAudiioRecordAnim
     * and cancelRecord set it back to true.
     */
    private boolean isRecord = true; //true可开始录音,false录音中
    /**
     * Created lazily on first playback, then reused and reset before each new data source.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        // Registered before the UI is bound so upload results can reach onEventMainThread; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("发布朗诵");
        tvShowTip.setMovementMethod(ScrollingMovementMethod.getInstance());

        dialogHelper = new DialogHelper(this);
        recorder = ExtAudioRecorder.getInstanse(false);

        // Without an ID no prompt text is requested, and the tip view keeps whatever text it
        // already had.
        String id = getIntent().getStringExtra("ID");
        if (!TextUtils.isEmpty(id)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);

                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.TXT_RECODING, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.e(response);
                        try {
                            // The prompt is shown only for code 200 with a non-null returnValue;
                            // other responses are dropped silently, while a transport failure
                            // shows a toast.
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                                if (!response.isNull("returnValue")) {
                                    String string = response.getString("returnValue");
                                    // From API 24 the overload with a flag is used, because the
                                    // one-argument fromHtml is deprecated there.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        tvShowTip.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY, null, null));
                                    } else {
                                        tvShowTip.setText(Html.fromHtml(string));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        loginFail("网络错误");
                    }
                });
                // With caching off, each opening of the screen fetches the prompt again.
                request.setShouldCache(false);
                EduVolleyManager.getInstance().addToRequestQueue(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows a short toast; here it reports network failures of the prompt request.
     */
    private void loginFail(String s) {
        Toast.makeText(RecordingActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 申请录音权限,获得后开始录音
     */
    @SuppressLint("CheckResult")
    private void initPermission() {
        try {
            // Every take uses this one name, which the stop branch later reads back through
            // recorder.getAudioByte.
            name = "upload_media.wav";
            String[] permiss = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The observer gets one combined result, true only when all three permissions are
            // granted.
            RxPermissions.getInstance(this).request(permiss)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean result) {
                            if (result) {
                                // Recording starts before isRecord flips to false, so the next tap
                                // on the start control takes the stop branch.
                                recorder.recordChat(CommonUtils.getSDPath() + File.separator, name);
                                updateTimerTip(false);
                                isRecord = false;
                                startAudioRecordAnim();
                            } else {
                                showSetPermissionDialog("需要打开录音权限");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {

        }

    }

    /**
     * 权限设置相关的
     */
    public void showSetPermissionDialog(String permiss) {
        Toast.makeText(RecordingActivity.this, permiss, Toast.LENGTH_SHORT).show();
        // The positive button opens this app's system details page so permissions can be granted
        // by hand; the negative button only closes the dialog.
        dialogHelper.alert("帮助", "当前应用缺少" + permiss + "权限。\n" + "请点击“设置”-“权限”-打开所需权限。" + "\n最后点击两次后退按钮即可返回。", "设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //引导用户至设置页手动授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
    }

    /**
     * 以下两个方法表现层是对录音和停止的处理
     */
    private void startAudioRecordAnim() {
        tvRecordStart.setText("录音进行中...");
        imgRecordStart.setImageResource(R.mipmap.icon_record_start);
        mCTimer.setBase(SystemClock.elapsedRealtime());
        mCTimer.start();
    }


    /**
     * Resetting isRecord makes the next tap go through the permission flow again. Rebasing the
     * chronometer before stopping it also clears the time it shows.
     */
    private void stopAudiioRecordAnim() {
        isRecord = true;
        tvRecordStart.setText("正在播放录音");
        imgRecordStart.setImageResource(R.mipmap.icon_luzhi_ing);
        mCTimer.setBase(SystemClock.elapsedRealtime());
        mCTimer.stop();
    }

    @OnClick({R.id.ll_cancel, R.id.ll_record_cancel, R.id.ll_record_start, R.id.ll_record_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                finish();
                break;

            case R.id.ll_record_cancel:
                cancelRecord();
                break;

            case R.id.ll_record_start:
                // isRecord true means idle, so recording starts through the permission flow.
                // Otherwise the UI is stopped first, then the recorder, and only then is the
                // finished WAV read back and played; playWav also stores the filePath that enables
                // upload.
                if (isRecord) {
                    initPermission();
                } else {
                    stopAudiioRecordAnim();
                    recorder.stopRecord();
                    playWav(recorder.getAudioByte(CommonUtils.getSDPath() + File.separator + name));
                }
                break;

            case R.id.ll_record_update:
                // Upload needs a take that was stopped and played back, because only playWav sets
                // filePath.
                if (!TextUtils.isEmpty(filePath)) {
                    updateMp3();
                }
                break;
        }
    }

    /**
     * 上传录音文件
     */
    private void updateMp3() {
        dialogHelper.showProgressDialog("上传文件中");
        // The upload runs off the main thread, and the progress dialog stays up until
        // onEventMainThread receives the result.
        ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnableUtil(RecordingActivity.this, filePath, 1));
    }

    /**
     * 取消录音
     */
    private void cancelRecord() {
        // While recording, this button discards the take and restores the idle UI; when idle, the
        // same button closes the screen.
        if (!isRecord) {
            isRecord = true;
            Toast.makeText(RecordingActivity.this, "录音已经取消", Toast.LENGTH_LONG).show();
            recorder.stopRecord();
            recorder.reset();
            recorder.stop();
            imgRecordStart.setImageResource(R.mipmap.icon_record_start);
            tvRecordStart.setText("点击开始录音");
            mCTimer.setBase(SystemClock.elapsedRealtime());
            mCTimer.stop();
            // Playback of an earlier take is stopped as well.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops when the screen leaves the foreground, and the player is kept for reuse.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * 将计时器显示的时间换算为秒数
     */
    public static long getChronometerSeconds(Chronometer ch) {
        String cTime = ch.getText().toString();
        // Seven characters is read as H:MM:SS, so "1:02:03" gives 3600 + 120 + 3 = 3723. Five
        // characters is read as MM:SS, so "02:05" gives 125. Any other length, such as the
        // eight-character "12:00:00", returns 0.
        if (cTime.length() == 7) {
            String[] myct = cTime.split(":");
            int i1 = Integer.parseInt(myct[0]) * 3600;
            int i2 = Integer.parseInt(myct[1]) * 60;
            return i1 + i2 + Integer.parseInt(myct[2]);
        } else if (cTime.length() == 5) {
            String[] myct = cTime.split(":");
            int i2 = Integer.parseInt(myct[0]) * 60;
            return i2 + Integer.parseInt(myct[1]);
        } else {
            return 0;
        }
    }

    /**
     * 缓存文件并播放
     */
    public void playWav(byte[] bytes) {
        try {
            // The bytes are written to cache.wav in the directory from CommonUtils.getCatchDir(),
            // replacing any earlier copy, and that path becomes the upload source.
            File catchDir = new File(CommonUtils.getCatchDir());
            if (!(catchDir.exists() && catchDir.isDirectory())) {//如果目录不存在或不是文件夹创建目录
                catchDir.mkdirs();
            }
            File tmpWav = new File(catchDir, "cache.wav");
            // The file is only marked to be deleted when the VM exits, so it stays available for
            // upload until then.
            tmpWav.deleteOnExit();
            filePath = tmpWav.getPath();
            KLog.e("filePath", filePath);

            FileOutputStream fos = new FileOutputStream(tmpWav);
            fos.write(bytes);
            fos.close();
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns a reused player to the idle state so setDataSource is allowed; prepare
            // is synchronous, so start can follow at once.
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer arg0) {
                    tvRecordStart.setText("录音播放结束");
                    Toast.makeText(RecordingActivity.this, "播放结束", Toast.LENGTH_LONG).show();
                }
            });
            FileInputStream fis = new FileInputStream(tmpWav);
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void updateTimerTip(boolean isStart) {

    }

    /**
     * 上传结果的eventbus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateBean event) {
        // The progress dialog closes on any result. A non-empty file ID counts as success and
        // finishes the screen; anything else leaves it open for another try.
        if (null != dialogHelper) {
            dialogHelper.dismissProgressDialog();
        }
        if (null != event && !TextUtils.isEmpty(event.getFileId())) {
            Toast.makeText(RecordingActivity.this, "上传文件成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(RecordingActivity.this, "上传文件失败", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        // This pairs with the register in onCreate, so no upload event is delivered to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        // A recording still going on ends with the screen, however it is closed.
        if (!isRecord) {
            recorder.stopRecord();
        }
        super.onDestroy();
    }
}
