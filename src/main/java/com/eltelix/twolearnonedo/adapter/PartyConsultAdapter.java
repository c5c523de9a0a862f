/*
 * Binds a chat-style list of consultation messages to recycler rows, choosing a sent text,
 * received text or sent audio layout per message in getItemViewType, and filling the time header,
 * avatar and body in convert. Text rows render their content as HTML and replace its link spans
 * with the inner link span, which either opens web addresses or sends the link text back through
 * the hosting activity. Text rows can also open an evaluation dialog whose radio choice and typed
 * reason are held in the adapter fields option and reason until sendEvaluate posts them. A voice
 * button on text rows posts the text to a server and plays the Base64 audio it returns, while
 * audio rows play their attachment bytes. Both paths go through playWav, which writes the bytes to
 * one shared cache file and reuses the single MediaPlayer kept by the adapter.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.PartyConsultActivity;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.AudioAttachment;
import com.eltelix.twolearnonedo.dao.PartyConsultBean;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.LQRAdapter.LQRAdapterForRecyclerView;
import com.eltelix.twolearnonedo.ui.LQRAdapter.LQRViewHolderForRecyclerView;
import com.eltelix.twolearnonedo.util.CommonUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ScreenUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PartyConsultAdapter extends LQRAdapterForRecyclerView<PartyConsultBean> {
    /**
     * Evaluation choice: "1" for the resolve radio button, "2" for unresolve. It is shared by all
     * rows, so sendEvaluate reads whatever the last open dialog set, and a success resets it to
     * empty so the next evaluation must choose again.
     */
    private String option;
    /**
     * Evaluation reason text, overwritten after every edit in the dialog's text field and reset to
     * empty after a successful submit.
     */
    private String reason;
    /**
     * The view type constants are the layout resource ids themselves, and getItemViewType returns
     * them directly as view types.
     */
    private static final int RECEIVE_TEXT =  R.layout.item_text_receive;
    private static final int SEND_TEXT =  R.layout.item_text_send;
    private static final int SEND_AUDIO =  R.layout.item_audio_send;
    private Context mContext;
    /**
     * Icon of the audio row tapped most recently; play and stop only act on it when its background
     * is an AnimationDrawable.
     */
    private ImageView mAnimationView;
    /**
     * Created on first use in playWav and then reused for every clip, so only one clip plays at a
     * time across all rows.
     */
    private MediaPlayer mediaPlayer;
    private DialogHelper dialogHelper;
    /**
     * The context is cast to Activity for DialogHelper, so passing any other Context throws
     * ClassCastException here.
     */
    public PartyConsultAdapter(Context context, List<PartyConsultBean> data) {
        super(context, data);
        mContext=context;
        dialogHelper=new DialogHelper((Activity) context);
    }

    /**
     * This constructor sets neither mContext nor dialogHelper. Audio sizing, link clicks and
     * evaluation read those fields, so rows that use them need the two-argument constructor.
     */
    public PartyConsultAdapter(Context context, int defaultLayoutId, List<PartyConsultBean> data) {
        super(context, defaultLayoutId, data);
    }


    @Override
    public void convert(LQRViewHolderForRecyclerView helper, PartyConsultBean item, int position) {
        // Every row gets its time header and avatar first and has the name label hidden. The body
        // is then filled by message type, and types other than 0 and 1 get no body.
        setTime(helper, item, position);
        setHeader(helper, item);
        helper.setViewVisibility(R.id.tvName,View.GONE);
        helper.getView(R.id.ivError).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 0: text message, 1: voice message
        if(item.getMsgType()==0){
            setTextMessage(helper, item);
        }else if(item.getMsgType()==1){
            setAudioMessage(helper, item);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Received text is the default layout. For both message types, any direct value other than
        // 0 falls through to it.
        int layoutId =  R.layout.item_text_receive;
        PartyConsultBean msg = getData().get(position);

        int msgType = msg.getMsgType();

        // direct 0 means the message was sent by the user
        if (msgType == 0) {
            if (msg.getDirect() == 0) {
                layoutId = SEND_TEXT;
            } else {
                layoutId = RECEIVE_TEXT;
            }
        }else if(msgType == 1){
            if (msg.getDirect() == 0) {
                layoutId = SEND_AUDIO;
            } else {
                layoutId = RECEIVE_TEXT;
            }
        } else {
            // Message types other than 0 and 1 use the base adapter's view type.
            layoutId = super.getItemViewType(position);
        }
        return layoutId;
    }
    /**
     * 设置消息时间
     *
     * @param helper
     * @param item
     * @param position
     */
    private void setTime(LQRViewHolderForRecyclerView helper, PartyConsultBean item, int position) {
        // A new formatter is built on every bind. Its pattern prints local time with seconds, such
        // as 2000-01-01 10:05:01.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The first row always shows its time. Each later row shows it only when more than five
        // minutes (300000 ms) passed since the previous message. Example: previous 10:00:00, this
        // 10:04:59 gives a gap of 299000, so the time is hidden; 10:05:01 gives 301000, so it is
        // shown.
        if (position > 0) {
            PartyConsultBean preMessage = getData().get(position - 1);
            // The comparison is strict, so a gap of exactly 300000 ms hides the time.
            if (item.getTime() - preMessage.getTime() > 5 * 60 * 1000) {
                helper.setViewVisibility(R.id.tvTime, View.VISIBLE)
                        .setText(R.id.tvTime, sdf.format(new Date(item.getTime())));
            } else {
                helper.setViewVisibility(R.id.tvTime, View.GONE);
            }
        } else {
            helper.setViewVisibility(R.id.tvTime, View.VISIBLE)
                    .setText(R.id.tvTime, sdf.format(new Date(item.getTime())));
        }
    }


    /**
     * 设置头像
     *
     * @param helper
     * @param item
     */
    private void setHeader(LQRViewHolderForRecyclerView helper, PartyConsultBean item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        String avatar = item.getAvatar();
        // Messages with direct 1 always show the fixed bundled image. Other messages load the
        // avatar URL through ImageLoader, or show the default user image when the URL is empty.
        if(item.getDirect()== 1){
            ivAvatar.setImageResource(R.mipmap.chat_xiao_i);
        }else if (!TextUtils.isEmpty(avatar)) {

            ImageLoader.getInstance().displayImage(avatar, ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.default_user_img);
        }
    }
    /**
     * 设置文本消息样式
     *
     * @param helper
     * @param item
     */
    private void setTextMessage(LQRViewHolderForRecyclerView helper, PartyConsultBean item) {

        // voice and tv_evaluate are only present in some layouts, hence the null checks below.
        ImageView voice = (ImageView) helper.getView(R.id.voice);
        final TextView textView = (TextView) helper.getView(R.id.tvText);
        final TextView tv_evaluate=(TextView) helper.getView(R.id.tv_evaluate);

        String s = item.getContent();
        // Raw newlines collapse to spaces when HTML is parsed, so they are turned into <br/> tags
        // first.
        s=s.replace("\n","<br/>");
        textView.setText(Html .fromHtml(s));
        // LinkMovementMethod is what routes taps to the ClickableSpan instances set below. Without
        // it, links would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                KLog.e("onFocusChange========","onFocusChange:"+hasFocus);
            }
        });
        if(tv_evaluate!=null){
            // The evaluate button appears only when the message has both a session id and a
            // message id, which sendEvaluate sends as sessionId and nodeId.
            if(!StringUtils.isEmpty(item.getSessionId())&&!StringUtils.isEmpty(item.getMessageid())){
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog receives four callbacks in order: radio change sets option,
                        // the text watcher sets reason, submit sends the evaluation, and cancel
                        // dismisses the progress dialog.
                        dialogHelper.showPartyConsultEvaluate(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                                switch (checkedId){
                                    case R.id.resolve:
                                        option="1";
                                        break;
                                    case R.id.unresolve:
                                        option="2";
                                        break;
                                }
                            }
                        }, new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                reason=s.toString();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The submit button is disabled and marked selected while the
                                // request runs. sendEvaluate re-enables it on a validation
                                // failure, a non-200 code or a network error.
                                v.setEnabled(false);
                                v.setSelected(true);
                                ((TextView)v).setText("提交中");
                                sendEvaluate(item,v);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        });
                    }
                });
            }else{
                tv_evaluate.setVisibility(View.GONE);
            }
        }
        // Reads back the Spannable that Html.fromHtml produced, so the link spans and their
        // positions can be copied.
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops every span from the copy, including bold or colour from the HTML.
            // Only the links are then re-added as MyURLSpan, at the start and end offsets taken
            // from the original text.
            style.clearSpans();
            for(final URLSpan urlSpan: urls){
                MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
        }
        if (voice != null) {
            voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping while a clip plays stops it instead of requesting new audio.
                    if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        return;
                    }
                    // The progress indicator is hidden only when a response carries data. A
                    // response without data, or an error, leaves it visible.
                    helper.setViewVisibility(R.id.pbSending, View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The request sends the user id, the full message text and the requested
                        // mp3 format.
                        jsonObject.put("userId", TwoLearnApplication.getInstance().getUserBean().getId());
                        jsonObject.put("text", item.getContent());
                        jsonObject.put("format", "mp3");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // method 1: POST
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1,
                            TwoLearnConstant.PARTY_CONSULT_GET_AUDIO,
                            jsonObject,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // data holds the audio as Base64. The decoded bytes go to
                                    // playWav, which writes and plays them synchronously on the
                                    // response thread.
                                    if (!response.isNull("data")) {
                                        playWav(Base64.decode(response.optString("data"), Base64.DEFAULT));
                                        helper.setViewVisibility(R.id.pbSending, View.GONE);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                        }
                    }
                    );

                    // Caching is off, so every tap requests the audio again.
                    jsonObjectRequest.setShouldCache(false);
                    EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

                }
            });
        }
    }

    private void sendEvaluate(PartyConsultBean bean, final View v) {
        // Validation runs in a fixed order: option is checked first, then reason. Either failure
        // restores the submit button and shows a toast, then returns before any request is built.
        if(StringUtils.isEmpty(option)){
            v.setEnabled(true);
            v.setSelected(false);
            ((TextView)v).setText("提交");
            dialogHelper.toast("请选择是否满意",0);
            return;
        }
        if(StringUtils.isEmpty(reason)){
            v.setEnabled(true);
            v.setSelected(false);
            ((TextView)v).setText("提交");
            dialogHelper.toast("请填写原因",0);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // nodeId carries the message id, and question and answer carry the message's question
            // and its content.
            jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("question", bean.getQuestion());
            jsonObject.put("answer", bean.getContent());
            jsonObject.put("option", option);
            jsonObject.put("reason", reason);
            jsonObject.put("nodeId", bean.getMessageid());
            jsonObject.put("sessionId", bean.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TwoLearnConstant.PARTY_CONSULT_EVALUATE, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Only a code of 200 counts as success. A missing code reads as -1 and
                        // takes the failure branch, which restores the button but shows no
                        // message.
                        if(JsonUtil.getIntValue(jsonObject,"code","-1")== 200){
                            dialogHelper.dismissProgressDialog();
                            dialogHelper.toast("评价成功",0);
                            option="";
                            reason="";
                        }else{
                            ((TextView)v).setText("提交");
                            v.setEnabled(true);
                            v.setSelected(false);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ((TextView)v).setText("提交");
                v.setEnabled(true);
                v.setSelected(false);
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);


    }

    private void setViewWithStatus(final LQRViewHolderForRecyclerView helper, final PartyConsultBean item,
                                   final int position) {
        // Status 0 is sent, 1 is failed (shows the error area) and 2 is sending (shows progress).
        // Any other value leaves the views unchanged.
        int status = item.getStatus();

        if (status == 0) {//消息发送成功...
            KLog.e("e", "发送成功...");
            helper.setViewVisibility(R.id.llError, View.GONE);
            setProgressVisiable(helper, item, false);
        } else if (status == 1) {//消息发送失败...
            KLog.e("e", "发送失败...");
            helper.setViewVisibility(R.id.llError, View.VISIBLE);
            setProgressVisiable(helper, item, false);
        } else if (status == 2) {//消息发送中...
            KLog.e("e", "发送中...");
            helper.setViewVisibility(R.id.llError, View.GONE);
            setProgressVisiable(helper, item, true);
        }
    }
    private void setProgressVisiable(LQRViewHolderForRecyclerView helper, PartyConsultBean item, boolean visiable) {
        if (visiable)
            helper.setViewVisibility(R.id.pbSending, View.VISIBLE);
        else
            helper.setViewVisibility(R.id.pbSending, View.GONE);
    }

    /**
     * 设置语音消息
     *
     * @param helper
     * @param item
     */
    private void setAudioMessage(final LQRViewHolderForRecyclerView helper, final PartyConsultBean item) {
        AudioAttachment aa = item.getAudioAttachment();
        // Duration is whole seconds, because the millisecond value uses integer division. Example:
        // 10500 ms gives 10 seconds.
        long durationSecond = aa.getDuration() / 1000;
        // The bubble grows with duration: half the screen width, divided by 120 in integer steps,
        // times the seconds. Example: 1080 px wide gives 540/120 = 4, so 10 seconds gives an
        // increment of 40.
        final int increment = (int) (mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels/2 / 120 * (durationSecond));
        // The duration label shows the seconds followed by two apostrophes, for example 10''.
        RelativeLayout rlAudio = (RelativeLayout) helper.setText(R.id.tvDuration, durationSecond + "''")
                .getView(R.id.rlAudio);
        ViewGroup.LayoutParams params = rlAudio.getLayoutParams();
        // Width is a 65 dp base plus the increment converted with dip2px. When the result exceeds
        // the screen width, it is capped at the screen width minus 130 dp.
        params.width = ScreenUtil.dip2px(mContext, 65) + ScreenUtil.dip2px(mContext, increment);
        if(params.width>mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels){
            params.width=mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels- ScreenUtil.dip2px(mContext, 130);
        }
        rlAudio.setLayoutParams(params);
        helper.getView(R.id.rlAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's icon is stored before playback, so play and stop target this
                // row.
                mAnimationView = (ImageView) helper.getView(R.id.ivAudio);
                playWav(aa.getData());

            }
        });

    }
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    //使用临时文件方式播放
    public void  playWav(byte[] mp3SoundByteArray){

        try  {
            // The cache directory is created if missing. Every clip overwrites the same cache.mp3,
            // so a new clip replaces the file of the previous one.
            File cache=new File(CommonUtils.getCatchDir());
            if(!cache.exists()||!cache.isDirectory()){
                cache.mkdirs();
            }
            File tempMp3 = new File(cache,"cache.mp3");
            tempMp3.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(tempMp3);
            fos.write(mp3SoundByteArray);
            fos.close();
            if(mediaPlayer==null){

                mediaPlayer= new MediaPlayer ();
            }
            // reset returns the reused player to its idle state, which setDataSource requires
            // after an earlier clip.
            mediaPlayer.reset();
            FileInputStream fis = new FileInputStream(tempMp3);

            mediaPlayer.setDataSource(fis.getFD());
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mediaPlayer.prepare();

            mediaPlayer.start();

        }  catch  (Exception ex){

            ex.toString();

            ex.printStackTrace();
        }

    }
    /**
     * 播放动画
     */
    private void play() {
        // Starts the icon's frame animation only when its background is an AnimationDrawable.
        if (mAnimationView != null
                && mAnimationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) mAnimationView.getBackground();
            animation.start();
        }
    }

    /**
     * 停止播放
     */
    private void stop() {
        if (mAnimationView != null
                && mAnimationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) mAnimationView.getBackground();
            animation.stop();
            animation.selectDrawable(0); // 显示默认第一帧图片
        }
    }

    /**
     * 设置布局默认大小
     *
     * @param width
     * @param height
     * @param views
     */
    protected void setLayoutParams(int width, int height, View... views) {
        // Each view must already have layout params, for example from being attached to a parent.
        // Otherwise getLayoutParams returns null and the assignment below throws.
        for (View view : views) {
            ViewGroup.LayoutParams maskParams = view.getLayoutParams();
            maskParams.width = width;
            maskParams.height = height;
            view.setLayoutParams(maskParams);
        }
    }
    /**
     * Link targets containing "http:" or "https:" open through ACTION_VIEW. Anything else is sent
     * back as a chat message. That path requires
     * mContext to be a PartyConsultActivity.
     */
    private class MyURLSpan extends ClickableSpan {
        private String url ;
        public MyURLSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View arg0) {
            KLog.e("url","url----:"+ url);
            // The test matches the scheme text anywhere in the target, not only at its start.
            if(url.contains("http:") || url.contains("https:")){
                Intent intent =   new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url =   Uri.parse(url);
                intent.setData(content_url);
                // mContext must be able to start activities. The other branch also requires it to
                // be a PartyConsultActivity.
                mContext.startActivity(intent);
            }else{
                ((PartyConsultActivity)mContext).sendTextMsg(url);
            }
        }
    }
}
