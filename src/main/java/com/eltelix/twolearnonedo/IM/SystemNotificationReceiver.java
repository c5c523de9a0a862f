/*
 * Handles the NIM custom-notification broadcast by parsing its JSON content and recording it in
 * the greenDAO notification table. It then raises the launcher badge and shows a system
 * notification whose tap action depends on the module type and on whether a user is logged in. The
 * saved NotificationBean is also posted on EventBus so that open screens can refresh. For some
 * module types each message gets its own row, while every other type shares one row whose count
 * grows with each message. Every notification uses the same id, so a new one replaces the one
 * already shown.
 */
package com.eltelix.twolearnonedo.IM;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.MainActivity;
import com.eltelix.twolearnonedo.activity.SplashActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachLeaderActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachNomalActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachTutorActivity;
import com.eltelix.twolearnonedo.activity.StudyQuestionsActivity;
import com.eltelix.twolearnonedo.activity.TopicCommunityActivity;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.util.BadgeUtil;
import com.eltelix.twolearnonedo.util.SharedPreferencesUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stateless receiver: everything it needs comes from the intent, the DAO session, shared
 * preferences and the application's current user.
 */
public class SystemNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The expected action carries this app's package name, so the same broadcast meant for
        // another package is ignored, and any other action skips all work, including the final log
        // line.
        String action = context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
        if (action.equals(intent.getAction())) {
            // 在这里处理自定义通知
            CustomNotification info = (CustomNotification) intent.getSerializableExtra("com.netease.nim.EXTRA.BROADCAST_MSG");

            JSONObject obj = null;
            try {
                // A malformed payload throws JSONException here, before any database, badge or
                // notification work, so a bad message changes nothing and is only logged.
                obj = JSONObject.parseObject(info.getContent());

                // The application context is passed so the DAO session is not tied to this
                // short-lived receiver's context.
                NotificationBeanDao notificationBeanDao = DaoManager.getInstance().getDaoSession(context.getApplicationContext()).getNotificationBeanDao();
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(TwoLearnApplication.getApp());

                //保存title,message到数据库，在模块消息查询是需要。
                String moduletype = obj.getString("moduletype");
                // fastjson's getString returns null for a missing key, so absent fields are stored
                // as null in the bean below.
                String title = obj.getString("title");
                String message = obj.getString("message");
                String description = obj.getString("description");
                String modulename    = obj.getString("modulename");
                String parentmodule  = obj.getString("parentmodule");

                NotificationBean bean;
                // These module types always get a fresh bean, so every message is kept as its own
                // row. All other types look up the single existing row for that moduletype, so
                // repeated messages update one row and its count.
                if("2".equals(moduletype) || "0".equals(moduletype) || "3".equals(moduletype) || "4".equals(moduletype) || "41".equals(moduletype)
                        || "5".equals(moduletype) || "6".equals(moduletype)|| "7".equals(moduletype)|| "8".equals(moduletype) || "9".equals(moduletype)) {
                    bean = new NotificationBean();
                } else {
                    // unique() expects at most one stored row per such moduletype and returns null
                    // when there is none.
                    bean = notificationBeanDao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq(moduletype)).build().unique();
                }

                // Covers the case where an aggregated type arrives for the first time and no row
                // exists yet.
                if (bean == null) {
                    bean = new NotificationBean();
                }

                bean.setMessage(message);
                bean.setModuletype(moduletype);
                bean.setDescription(description);
                bean.setModulename(modulename);
                bean.setParentmodule(parentmodule);
                bean.setTitle(title);
                // A new bean has no count and starts at 1, while a stored row with count 4 becomes
                // 5. Types that always get a fresh bean therefore always hold 1.
                int count = bean.getCount() != null ? bean.getCount() + 1 : 1;
                bean.setCount(count);
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The send time is the local time the device received the broadcast, formatted,
                // for example, as "2024-01-31 09:05:00".
                bean.setSendtime(sdf.format(new Date()));
                // Replaces the stored row when the reused bean already has a key, and otherwise
                // inserts a new row.
                notificationBeanDao.insertOrReplace(bean);

                // 桌面通知栏未读消息数量加1
                int bdgeNum = (int) sharedPreferencesUtil.getParam("badgeNum", new Integer(0));
                bdgeNum += 1;
                sharedPreferencesUtil.setParam("badgeNum", bdgeNum);
                // Pushes the new total to the launcher icon badge.
                BadgeUtil.setBadgeCount(TwoLearnApplication.getApp(), bdgeNum, R.mipmap.ic_launcher);
                // 构建消息样式
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        context).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title)
                        .setContentText(message).setDefaults(Notification.DEFAULT_ALL)
                        .setOngoing(false);
                mBuilder.setAutoCancel(true);
                // The title set in the builder chain is overwritten here, so the shown title is
                // the title and description joined by one space, for example "A" and "B" giving "A
                // B".
                mBuilder.setContentTitle(title + " " + description);
                mBuilder.setContentText(message);

                // 设置消息操作（点击消息后应用行为）
                PendingIntent contentIntent = null;

                // A null user means nobody is logged in. Every branch below then routes the tap
                // through SplashActivity, passing the module type as the int extra "PointActivity"
                // so the splash screen can forward there after login.
                UserBean userBean = TwoLearnApplication.getInstance().getUserBean();
                if (moduletype.equals("2")) {
                    Intent[] intents = new Intent[2];
                    // makeRestartActivityTask clears the task so MainActivity becomes its root.
                    // Because getActivities launches the whole array as one back stack, pressing
                    // Back from the second screen returns to MainActivity.
                    intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                    if (userBean != null) {
                        intents[1] = new Intent(context, StudyQuestionsActivity.class);
                        // Every branch uses request code 0 with FLAG_CANCEL_CURRENT, so building a
                        // new PendingIntent cancels the previous one. Only the latest
                        // notification's tap action stays valid.
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    } else {
                        intents[1] = new Intent(context, SplashActivity.class);
                        // parseInt succeeds here because this branch is only reached when
                        // moduletype is exactly "2".
                        intents[1].putExtra("PointActivity", Integer.parseInt(moduletype));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    // Posts both the saved bean and the UPDATE_MESSAGE command. Only this branch
                    // and the next one send the command, while the later branches post just the
                    // bean.
                    EventBus.getDefault().post(bean);
                    EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_MESSAGE);
                } else if (moduletype.equals("0")
                        || moduletype.equals("3")
                        || moduletype.equals("4")
                        || moduletype.equals("41")
                        || moduletype.equals("5")
                        || moduletype.equals("6")
                        || moduletype.equals("7")
                        || moduletype.equals("8")
                        || moduletype.equals("9")
                        ) {
                    // These types open a single screen: MainActivity receives the message text
                    // directly and has no second activity stacked on top.
                    Intent[] intents = new Intent[1];
                    if (userBean != null) {
                        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                        intents[0].putExtra("message", message);
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    } else {
                        // Without a user the splash screen becomes the task root, and it receives
                        // both the target module type and the message to pass along.
                        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, SplashActivity.class));
                        intents[0].putExtra("PointActivity", Integer.parseInt(moduletype));
                        intents[0].putExtra("message", message);
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    EventBus.getDefault().post(bean);
                    EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_MESSAGE);
                } else if (moduletype.equals("21")
                        || moduletype.equals("22")
                        || moduletype.equals("23")
                        || moduletype.equals("25")
                        || moduletype.equals("29")
                        || moduletype.equals("30")
                        || moduletype.equals("31")
                        || "32".equals(parentmodule)
                        || "33".equals(parentmodule)
                        || "34".equals(parentmodule)
                        || "35".equals(parentmodule)
                        || "36".equals(parentmodule)
                        || "37".equals(parentmodule)
                        || "39".equals(parentmodule)
                        )
                        {
                    // The outer test matches on moduletype for 21 to 31 but on parentmodule for 32
                    // to 39, while the chain below picks the URL and title by moduletype. When
                    // moduletype matches none of the inner cases, MainWebActivity only gets the
                    // "moduletype" extra.
                    Intent[] intents = new Intent[2];
                    intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                    if (userBean != null) {
                        intents[1] = new Intent(context, MainWebActivity.class);
                        // Each page URL is a constant base with the user's id as a query
                        // parameter, so a user with id 7 opens MAIN_LZQH_URL + "?userId=7".
                        if (moduletype.equals("21")) { //六中全会
                            intents[1].putExtra("url", TwoLearnConstant.MAIN_LZQH_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "六中全会");
                        } else if (moduletype.equals("22")) { //省党代会

                            intents[1].putExtra("url", TwoLearnConstant.MAIN_QWFB_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "省党代会");
                        } else if (moduletype.equals("20")) { //精准扶贫
                            // This page is keyed by the user's account instead of the id and sets
                            // isShowTitle to false so MainWebActivity hides its own title bar.
                            intents[1].putExtra("url", TwoLearnConstant.JZBF_WEB_URL + "?ucode=" + userBean.getAccount() + "&op=OP_ID_PLACEHOLDER");
                            intents[1].putExtra("title", "精准扶贫");

                            //精准扶贫不显示标题
                            intents[1].putExtra("isShowTitle", false);
                        } else if (moduletype.equals("23")) { //学习动态
                            intents[1].putExtra("url", TwoLearnConstant.MAIN_XXDT_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "学习动态");
                        } else if (moduletype.equals("25")) { // 身边好党员
                            intents[1].putExtra("url", TwoLearnConstant.MAIN_SBHDY_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "身边好党员");
                        } else if (moduletype.equals("29")) { // 党员志愿者
                            // Like 精准扶贫, this page uses the account as "ucode" and hides the title
                            // bar.
                            intents[1].putExtra("url", TwoLearnConstant.VOLUNTEER_WEB_URL + "?ucode=" + userBean.getAccount() + "&op=OP_ID_PLACEHOLDER");
                            intents[1].putExtra("title", "党员志愿者");

                            //党员志愿者不显示标题
                            intents[1].putExtra("isShowTitle", false);
                        } else if (moduletype.equals("30")) { // 远教云
                            intents[1].putExtra("url", TwoLearnConstant.MAIN_YUANJIAOYUN_URL + "?MyUserName=" + userBean.getAccount() + "&MyPassword=" + userBean.getPassword());
                            intents[1].putExtra("title", "远教云");
                            //远教云不显示标题
                            intents[1].putExtra("isShowTitle", false);
                        } else if (moduletype.equals("31")) { //学习资料库
                            intents[1].putExtra("url", TwoLearnConstant.MAIN_XXZLK_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "学习资料库");
                        }
                        //创新型组织3个模块
                        else if (moduletype.equals("32")) { //创新动态
                            intents[1].putExtra("url", TwoLearnConstant.CREATING_DYNAMIC + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "创新动态");
                        } else if (moduletype.equals("33")) { //创新清单
                            intents[1].putExtra("url", TwoLearnConstant.CREATING_LIST + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "创新清单");
                        } else if (moduletype.equals("34")) { //创新大家谈
                            intents[1].putExtra("url", TwoLearnConstant.CREATING_COMMUNITATION + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "创新大家谈");
                        }

                        //联系点专区
                        else if (moduletype.equals("35")) {
                            // This page needs the user's department id as well as the user id.
                            intents[1].putExtra("url", TwoLearnConstant.DEMO_ZONE + "?userId=" + userBean.getId() + "&deptId=" + userBean.getDeptid());
                            intents[1].putExtra("title", "联系点专区");
                        }
                        //媒体关注
                        else if (moduletype.equals("36")){
                            intents[1].putExtra("url", TwoLearnConstant.MEDIA_ATTENTION + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "媒体关注");
                        }
                        //工作动态
                        else if (moduletype.equals("37")){
                            intents[1].putExtra("url", TwoLearnConstant.STAYVILLAGE_DYNAMIC_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "工作动态");
                        }
                        //政策文件
                        else if (moduletype.equals("39")){
                            intents[1].putExtra("url", TwoLearnConstant.STAYVILLAGE_ZCFILE_URL + "?userId=" + userBean.getId());
                            intents[1].putExtra("title", "政策文件");
                        }
                        // The module type is attached whichever inner case ran, including the case
                        // where none did.
                        intents[1].putExtra("moduletype", moduletype);
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    } else {
                        // intents[0] is still MainActivity, so after login the user lands above
                        // the main screen.
                        intents[1] = new Intent(context, SplashActivity.class);
                        intents[1].putExtra("PointActivity", Integer.parseInt(moduletype));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    EventBus.getDefault().post(bean);
                } else if (moduletype.equals("20")) {
                    // Type "20" only restarts MainActivity with no extras, so the MainWebActivity
                    // case for "20" above is never used for this type.
                    Intent[] intents = new Intent[1];
                    if (userBean != null) {
                        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    } else {
                        intents[0] = new Intent(context, SplashActivity.class);
                        intents[0].putExtra("PointActivity", Integer.parseInt(moduletype));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    EventBus.getDefault().post(bean);
                } else if (moduletype.equals("38")) {
                    Intent[] intents = new Intent[2];
                    intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                    if (userBean != null){
                        // The coach screen depends on the user's zctutor flag: "0" opens the tutor
                        // view, "1" opens the leader view, and any other value, including null,
                        // opens the normal view.
                        if ("0".equals(userBean.getZctutor())) {
                            intents[1] = new Intent(context, StayVillageCoachTutorActivity.class);
                        } else if ("1".equals(userBean.getZctutor())) {
                            intents[1] = new Intent(context, StayVillageCoachLeaderActivity.class);
                        } else {
                            intents[1] = new Intent(context, StayVillageCoachNomalActivity.class);
                        }
                        // The type goes to whichever coach screen was chosen.
                        intents[1].putExtra("moduletype", moduletype);
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }else{
                        intents[1] = new Intent(context, SplashActivity.class);
                        intents[1].putExtra("PointActivity", Integer.parseInt(moduletype));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    EventBus.getDefault().post(bean);
                }
                //话题社区
                if (moduletype.equals("28")) {
                    Intent[] intents = new Intent[2];
                    intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
                    if (userBean != null) {
                        intents[1] = new Intent(context, TopicCommunityActivity.class);
                        intents[1].putExtra("moduletype", String.valueOf(moduletype));
                        // Packs the page title from resources and all topic endpoint constants
                        // into one bean, so TopicCommunityActivity receives every URL it needs in
                        // a single extra.
                        TopicUrlBean bean1 = new TopicUrlBean(context.getString(R.string.topiccommunity), TwoLearnConstant.GET_TOPIC_ALL, TwoLearnConstant.GET_TOPIC_MINE, TwoLearnConstant.SEND_COMMENT_TOPIC, TwoLearnConstant.SEND_PRAISE_TOPIC, TwoLearnConstant.SEND_TOPIC_CONTENT, TwoLearnConstant.TOPIC_DELETE, TwoLearnConstant.TOPIC_COMMENT_DELETE,TwoLearnConstant.TOPIC_HOT_LIST);
                        intents[1].putExtra("TopicUrlBean", bean1);
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    } else {
                        intents[1] = new Intent(context, SplashActivity.class);
                        intents[1].putExtra("PointActivity", Integer.parseInt(moduletype));
                        contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    EventBus.getDefault().post(bean);
                }

                // For any module type no branch handles, such as "24", contentIntent stays null
                // and the notification shows with no tap action.
                mBuilder.setContentIntent(contentIntent);
                NotificationManager mNotificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                // mId allows you to update the notification later on.
                mNotificationManager.notify(1000, mBuilder.build());
            } catch (JSONException e) {
                // On a parse failure only the error is logged, and no row, badge change or
                // notification is produced.
                LogUtil.e("demo", e.getMessage());
            }
            // Runs whether or not parsing succeeded, logging the raw content and the sender
            // session.
            LogUtil.i("demo", "receive custom notification: " + info.getContent() + " from :" + info.getSessionId() + "/" + info.getSessionType());
        }
    }
}
