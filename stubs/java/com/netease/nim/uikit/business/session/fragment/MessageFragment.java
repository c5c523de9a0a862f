/*
 * Only typed text is sent from this fragment, each time as a text message. The UI kit's own chat
 * fragment also sends through its input panel's other actions, such as pictures and voice.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.SendMessageProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Stand-in for the UI kit's chat fragment: the messages of one session (arguments "account" and
 * "type") above an input box with a send button. A message typed here is sent by the screen when
 * it is a SendMessageProxy (which adds its own data and sends it), else straight through the IM
 * service, and then shown; messages received in the session are shown as they come.
 */
public class MessageFragment extends Fragment {

    private int containerId;
    private MessageListPanelEx messageListPanel;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messageListPanel != null) {
                messageListPanel.addMessages(messages);
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public MessageListPanelEx getMessageListPanelEx() {
        return messageListPanel;
    }

    /** The session shown: the "account" argument. */
    protected String sessionId() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString("account");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_message_fragment, container, false);
        sessionId = sessionId();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getSerializable("type") instanceof SessionTypeEnum) {
            sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        }
        messageListPanel = new MessageListPanelEx(getActivity(), sessionId,
                (ListView) view.findViewById(R.id.nim_message_list));
        final EditText input = view.findViewById(R.id.editTextMessage);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || TextUtils.isEmpty(sessionId)) {
                return;
            }
            sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
            input.setText("");
        });
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null && messageListPanel != null) {
                            messageListPanel.addMessages(result);
                        }
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        return view;
    }

    private void sendMessage(IMMessage message) {
        if (getActivity() instanceof SendMessageProxy) {
            ((SendMessageProxy) getActivity()).sendMessage(message);
        } else {
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
        messageListPanel.onMsgSend(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        messageListPanel = null;
    }
}
