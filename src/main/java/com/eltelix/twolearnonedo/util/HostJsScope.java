/*
 * Native actions a web page can trigger. It can close its hosting screen, hand share details to
 * MainWebActivity's static fields, start system video or sound capture whose results that activity
 * handles, and store or page assist messages in the local database. The Activity and the DAO are
 * both reached through the WebView's context. queryAssist answers by calling a JavaScript function
 * back in the page rather than by returning a value.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.eltelix.twolearnonedo.bean.ShareBean;
import com.eltelix.twolearnonedo.dao.AssistBean;
import com.eltelix.twolearnonedo.dao.AssistBeanDao;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;

import java.util.List;

/**
 * 网页调用的本地方法: the object the web page reaches as "webInterface" through InjectedChromeClient.
 * Every method takes the calling WebView first; the page passes the rest.
 */
public class HostJsScope {

    /** 关闭网页 */
    public static void back(WebView webView) {
        activity(webView).finish();
    }

    /** 分享时用的标题图片 */
    public static void setTitlePic(WebView webView, String url) {
        // A static field read later when sharing; it outlives this page until something overwrites
        // it.
        MainWebActivity.titlePicUrl = url;
    }

    /** 分享参数(JSON: title, titlepic, url) */
    public static void setShareParams(WebView webView, String data) {
        // Text that is not valid JSON makes Gson throw; missing keys leave the matching ShareBean
        // fields null.
        MainWebActivity.shareBean = new Gson().fromJson(data, ShareBean.class);
    }

    public static void clearShareParams(WebView webView) {
        // Clears the static share details so a later page does not share this page's values.
        MainWebActivity.shareBean = null;
    }

    /** 录像, 结果在 onActivityResult(RECORD_VIDEO) 里上传 */
    public static void startVideo(WebView webView) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);
        activity(webView).startActivityForResult(intent, MainWebActivity.RECORD_VIDEO);
    }

    /** 录音, 结果在 onActivityResult(RECORD_AUDIO) 里上传 */
    public static void startAudio(WebView webView) {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        activity(webView).startActivityForResult(intent, MainWebActivity.RECORD_AUDIO);
    }

    /** 保存一条协助消息 */
    public static void insertAssist(WebView webView, String messageId, String userId, String messageGroupId,
                                    String messageTime, String messageType, String messageContent) {
        AssistBean bean = new AssistBean();
        bean.setMessageId(messageId);
        bean.setUserId(userId);
        bean.setMessageGroupId(messageGroupId);
        bean.setMessageTime(messageTime);
        bean.setMessageType(messageType);
        bean.setMessageContent(messageContent);
        // insertOrReplace overwrites a row with the same key instead of adding a second one.
        dao(webView).insertOrReplace(bean);
    }

    /** 查询一个分组的协助消息, 结果交给页面的 fun_returnAssist */
    public static void queryAssist(WebView webView, String messageGroupId, int offset, int limit) {
        // Pages through one group's messages. For example, offset 20 with limit 10 returns rows 21
        // to 30 of the query's result.
        List<AssistBean> beanList = dao(webView).queryBuilder().offset(offset).limit(limit)
                .where(AssistBeanDao.Properties.MessageGroupId.eq(messageGroupId)).build().list();
        String literal = new Gson().toJson(new Gson().toJson(beanList)).replace("%", "\\u0025");
        // Runs inside the page; fun_returnAssist receives the JSON as a string and must parse it
        // itself.
        webView.loadUrl("javascript:fun_returnAssist(" + literal + ")");
    }

    private static Activity activity(WebView webView) {
        // The cast requires the WebView to have been created with an Activity as its context.
        return (Activity) webView.getContext();
    }

    private static AssistBeanDao dao(WebView webView) {
        return DaoManager.getInstance().getDaoSession(webView.getContext()).getAssistBeanDao();
    }
}
