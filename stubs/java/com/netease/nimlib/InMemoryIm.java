package com.netease.nimlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM service and its SDK: the real service can't be reached, so this process
 * holds the IM in memory. Login accepts any account with a token; messages are kept per account
 * and session, teams come into being with their first message, recent contacts follow the latest
 * message of each session. Results and observers are called on the main thread.
 *
 * What the other side of a real IM does is reached through three calls, for tests or a later
 * server link: {@link #receive} (a message from another account), {@link #kickOut} (the account
 * logged in elsewhere) and {@link #deliverCustomNotification} (a custom notification, broadcast
 * to the app's receiver as the SDK does).
 */
public final class InMemoryIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        TeamService, UserService {

    private static final InMemoryIm INSTANCE = new InMemoryIm();
    private static final String NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String BROADCAST_MSG = "com.netease.nim.EXTRA.BROADCAST_MSG";
    private static final String CHANNEL_ID = "nim_message";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContactEntry> recentContacts = new HashMap<>();
    private final Map<String, TeamEntry> teams = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> users = new HashMap<>();
    private Context context;
    private StatusBarNotificationConfig notificationConfig;
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private int notificationId;

    private InMemoryIm() {
    }

    public static InMemoryIm get() {
        return INSTANCE;
    }

    public synchronized void init(Context context, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notificationConfig = options == null ? null : options.statusBarNotificationConfig;
    }

    /** The logged-in account, or null. */
    public synchronized String getAccount() {
        return account;
    }

    // ---- login ----

    @Override
    public synchronized AbortableFuture<LoginInfo> login(final LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new Call<>(ResponseCode.RES_EUNAUTHORIZED, info);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
        return new Call<>(ResponseCode.RES_SUCCESS, info);
    }

    @Override
    public synchronized void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /** The account logged in on another client: this one is logged out and told so. */
    public synchronized void kickOut() {
        account = null;
        setStatus(StatusCode.KICKOUT);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    private void setStatus(final StatusCode code) {
        status = code;
        for (final Observer<StatusCode> observer : statusObservers) {
            main.post(() -> observer.onEvent(code));
        }
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    // ---- messages ----

    public synchronized IMMessage newMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType,
                                             String content, MsgAttachment attachment) {
        return new InMemoryMessage(sessionId, type, msgType, content, attachment, account);
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (account == null) {
            return new Call<>(ResponseCode.RES_ENONEXIST_LOGIN, null);
        }
        InMemoryMessage stored = (InMemoryMessage) message;
        stored.time = System.currentTimeMillis();
        List<IMMessage> session = session(message.getSessionId(), message.getSessionType());
        if (!resend || !session.contains(message)) {
            session.add(message);
        }
        keep(message);
        return new Call<>(ResponseCode.RES_SUCCESS, null);
    }

    /**
     * A message from another account arrives in the logged-in account's session: it is kept,
     * handed to the receive observers and, when that session is not on screen and the app set a
     * notification entrance, shown in the status bar.
     */
    public synchronized void receive(String fromAccount, IMMessage message) {
        if (account == null) {
            return;
        }
        InMemoryMessage stored = (InMemoryMessage) message;
        stored.fromAccount = fromAccount;
        stored.direct = MsgDirectionEnum.In;
        stored.time = System.currentTimeMillis();
        session(message.getSessionId(), message.getSessionType()).add(message);
        keep(message);
        final List<IMMessage> batch = Collections.singletonList(message);
        for (final Observer<List<IMMessage>> observer : receiveObservers) {
            main.post(() -> observer.onEvent(batch));
        }
        if (!message.getSessionId().equals(chattingAccount)) {
            notifyStatusBar(message);
        }
    }

    private void keep(IMMessage message) {
        String key = sessionKey(message.getSessionId(), message.getSessionType());
        recentContacts.put(key, new RecentContactEntry(message));
        if (message.getSessionType() == SessionTypeEnum.Team) {
            if (!teams.containsKey(message.getSessionId())) {
                teams.put(message.getSessionId(), new TeamEntry(message.getSessionId()));
            }
        }
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        return new Call<List<IMMessage>>(ResponseCode.RES_SUCCESS,
                new ArrayList<>(session(sessionId, sessionType)));
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>();
        String prefix = account + "/";
        for (Map.Entry<String, RecentContactEntry> entry : recentContacts.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                list.add(entry.getValue());
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new Call<>(ResponseCode.RES_SUCCESS, list);
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            receiveObservers.add(observer);
        } else {
            receiveObservers.remove(observer);
        }
    }

    private List<IMMessage> session(String sessionId, SessionTypeEnum type) {
        String key = sessionKey(sessionId, type);
        List<IMMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        return list;
    }

    private String sessionKey(String sessionId, SessionTypeEnum type) {
        return account + "/" + type + "/" + sessionId;
    }

    private void notifyStatusBar(IMMessage message) {
        if (context == null || notificationConfig == null || notificationConfig.notificationEntrance == null) {
            return;
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        Intent intent = new Intent(context, notificationConfig.notificationEntrance);
        intent.putExtra(NOTIFY_CONTENT, messages);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = ++notificationId;
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IM",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = message.getPushContent() != null ? message.getPushContent() : message.getContent();
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationConfig.notificationSmallIconId != 0
                        ? notificationConfig.notificationSmallIconId : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getFromAccount())
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }

    /** Hands a custom notification to the app as the SDK does: a broadcast to the app's receiver. */
    public synchronized void deliverCustomNotification(CustomNotification notification) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra(BROADCAST_MSG, notification);
        context.sendBroadcast(intent);
    }

    // ---- teams and users ----

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (account == null) {
            return new Call<>(ResponseCode.RES_ENONEXIST_LOGIN, null);
        }
        Map<UserInfoFieldEnum, Object> info = users.get(account);
        if (info == null) {
            info = new EnumMap<>(UserInfoFieldEnum.class);
            users.put(account, info);
        }
        info.putAll(fields);
        return new Call<>(ResponseCode.RES_SUCCESS, null);
    }

    @Override
    public synchronized Object getUserInfo(String account, UserInfoFieldEnum field) {
        Map<UserInfoFieldEnum, Object> info = users.get(account);
        return info == null ? null : info.get(field);
    }

    // ---- helpers ----

    /** A finished call: its outcome reaches the callback on the main thread. */
    private final class Call<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;

        Call(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            main.post(() -> {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }

    private static final class RecentContactEntry implements RecentContact {
        private final String contactId;
        private final String content;
        private final long time;

        RecentContactEntry(IMMessage message) {
            contactId = message.getSessionId();
            content = message.getContent();
            time = message.getTime();
        }

        @Override public String getContactId() { return contactId; }
        @Override public String getContent() { return content; }
        @Override public long getTime() { return time; }
    }

    private static final class TeamEntry implements Team {
        private final String id;

        TeamEntry(String id) {
            this.id = id;
        }

        @Override public String getId() { return id; }
    }
}
