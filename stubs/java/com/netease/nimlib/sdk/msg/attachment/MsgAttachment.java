package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the IM SDK's custom-message attachment; its text form travels with the message. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
