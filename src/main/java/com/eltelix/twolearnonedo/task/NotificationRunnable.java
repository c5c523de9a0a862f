/*
 * Turns one push payload into a stored MessageBean and notifies the app. The moduletype field
 * picks the branch. Type 1 builds a meeting message from the sender fields and posts the bean
 * itself on the default EventBus. Types 0, 2 to 10 and 41 store a titled notice, post
 * UPDATE_MESSAGE and raise the launcher badge. Type 20 stores a notice already marked read, posts
 * UPDATE_MESSAGE_HOME and also raises the badge. Any other type stores nothing. The badge count is
 * kept in shared preferences under "badgeNum", so it lasts across runs.
 */
package com.eltelix.twolearnonedo.task;

import android.content.Context;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.MessageBean;
import com.eltelix.twolearnonedo.dao.MessageBeanDao;
import com.eltelix.twolearnonedo.util.BadgeUtil;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.SharedPreferencesUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class NotificationRunnable implements Runnable{
    private JSONObject content;
    private Context context;
    private String title;
    private SharedPreferencesUtil sharedPreferencesUtil;

    public NotificationRunnable(Context context, JSONObject content, String title)
    {
        super();
        this.context=context;
        this.content=content;
        this.title =title;
        // Preferences are opened on the application context.
        this.sharedPreferencesUtil = new SharedPreferencesUtil(TwoLearnApplication.getApp());
    }

    @Override
    public void run() {

        KLog.e("content===",content.toString());
        // "-1" is passed as the third argument, and it matches none of the branches below.
        String type=JsonUtil.getStringValue(content, "moduletype","-1");
        MessageBeanDao messageBeanDao = DaoManager.getInstance().getDaoSession(context.getApplicationContext()).getMessageBeanDao();
        MessageBean messageBean = new MessageBean();
        if(type.equals("1"))
        {
            // For type 1 the message's target is the meeting id, and it is marked as received
            // rather than sent by this user.
            messageBean.setTo(JsonUtil.getStringValue(content, "meetingid","-1"));
            messageBean.setIsMySend(false);
            messageBean.setFrom(JsonUtil.getStringValue(content, "userid","-1"));
            messageBean.setFromNick(JsonUtil.getStringValue(content, "username","-1"));
            messageBean.setPhoto(JsonUtil.getStringValue(content, "image","-1"));
            messageBean.setType(type);
            messageBean.setIsSuccess(true);
            messageBean.setMessage(JsonUtil.getStringValue(content, "message","-1"));
            // The receive time is the device's local time when the payload is handled, in the
            // pattern yyyy-MM-dd HH:mm:ss.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            messageBean.setReceiveTime(sdf.format(new Date()));
            messageBeanDao.insertOrReplace(messageBean);
            // Subscribers get the message bean itself, unlike the other branches, which post a
            // command constant.
            EventBus.getDefault().post(messageBean);
        }else if(type.equals("0")||type.equals("2")||type.equals("3")||type.equals("4")||type.equals("41")||
                type.equals("5")||type.equals("6")||type.equals("7")||type.equals("8")||type.equals("9")||type.equals("10")){
            messageBean.setMessage(JsonUtil.getStringValue(content, "message","-1"));
            messageBean.setType(type);
            messageBean.setTitle(title);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            messageBean.setReceiveTime(sdf.format(new Date()));
            messageBeanDao.insertOrReplace(messageBean);
            EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_MESSAGE);

            // Read, increment, write, then show the badge: a stored 4 becomes 5.
            int badgeNum = (int) sharedPreferencesUtil.getParam("badgeNum", 0);
            sharedPreferencesUtil.setParam("badgeNum", ++badgeNum);
            BadgeUtil.setBadgeCount(TwoLearnApplication.getApp(),badgeNum, R.mipmap.ic_launcher);
        }else if(type.equals("20")){
            messageBean.setMessage(JsonUtil.getStringValue(content, "message","-1"));
            messageBean.setType(type);
            messageBean.setTitle(title);
            // Type 20 notices are stored as already read, yet they still raise the badge count.
            messageBean.setIsUnReaded(false);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            messageBean.setReceiveTime(sdf.format(new Date()));
            messageBeanDao.insertOrReplace(messageBean);
            EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_MESSAGE_HOME);

            // The same badge increment as the notice branch above, e.g. 5 becomes 6.
            int badgeNum = (int) sharedPreferencesUtil.getParam("badgeNum", 0);
            sharedPreferencesUtil.setParam("badgeNum", ++badgeNum);
            BadgeUtil.setBadgeCount(TwoLearnApplication.getApp(),badgeNum, R.mipmap.ic_launcher);
        }
    }

}
