package com.netease.nimlib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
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
 * holds the IM in memory. Login accepts any account with a token; a team's messages are one
 * conversation of all accounts (teams come into being with their first message and hold no member
 * list), a one-to-one message is in the one conversation of its two accounts, recent contacts
 * follow the latest message of each conversation. One account is logged in at a time and it sends
 * every message, so none arrives while it is logged in: the others find it in the conversation
 * when they log in. Results and observers are called on the main thread.
 *
 * What the other side of a real IM does is reached through two calls, for tests or a later
 * server link: {@link #kickOut} (the account logged in elsewhere) and
 * {@link #deliverCustomNotification} (a custom notification, broadcast to the app's receiver as
 * the SDK does).
 */
public final class InMemoryIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        TeamService, UserService {

    private static final InMemoryIm INSTANCE = new InMemoryIm();
    private static final String BROADCAST_MSG = "com.netease.nim.EXTRA.BROADCAST_MSG";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContactEntry> recentContacts = new HashMap<>();
    private final Map<String, TeamEntry> teams = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> users = new HashMap<>();
    private Context context;
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;

    private InMemoryIm() {
    }

    public static InMemoryIm get() {
        return INSTANCE;
    }

    public synchronized void init(Context context, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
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
        // Both statuses are set at once, before login returns. The SDK reports LOGINED only after
        // the server has answered. Observers still get LOGINING and then LOGINED on the main
        // thread, in that order.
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
        for (Map.Entry<String, RecentContactEntry> entry : recentContacts.entrySet()) {
            IMMessage last = entry.getValue().message;
            if (entry.getKey().equals(sessionKey(last.getSessionId(), last.getSessionType()))) {
                list.add(entry.getValue());
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new Call<>(ResponseCode.RES_SUCCESS, list);
    }

    /**
     * The body is empty, so the chatting account is not kept. The SDK keeps it so that the session
     * on screen raises no status-bar notices.
     */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
    }

    /** No message arrives while an account is logged in (see above): an observer is never called. */
    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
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

    /** A team's conversation, or the one of the logged-in account with the other account. */
    private String sessionKey(String sessionId, SessionTypeEnum type) {
        String me = String.valueOf(account);
        return type == SessionTypeEnum.Team ? type + "/" + sessionId
                : type + "/" + (me.compareTo(sessionId) < 0 ? me + "/" + sessionId : sessionId + "/" + me);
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
        private final IMMessage message;

        RecentContactEntry(IMMessage message) {
            this.message = message;
        }

        @Override public String getContactId() { return message.getSessionId(); }
        @Override public String getContent() { return message.getContent(); }
        @Override public long getTime() { return message.getTime(); }
    }

    private static final class TeamEntry implements Team {
        private final String id;

        TeamEntry(String id) {
            this.id = id;
        }

        @Override public String getId() { return id; }
    }
}
