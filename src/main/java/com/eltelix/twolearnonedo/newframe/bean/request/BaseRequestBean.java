/*
 * Base of the request beans. Each instance takes token and authToken from TwoLearnConstant when it
 * is built, and subclasses inherit BaseObservable change notification.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.BaseObservable;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

public class BaseRequestBean extends BaseObservable {
    //令牌
    private final String token = TwoLearnConstant.TOKEN;
    private final String authToken = TwoLearnConstant.AUTHTOKEN;
}
