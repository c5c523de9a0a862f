/*
 * Declares the chat MVP pair: the presenter looks up an avatar from a message-extension map, and
 * the view receives either the fetched or the fallback image URL together with the target
 * HeadImageView.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.Map;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class  ChatContract {

    interface View extends MvpView {
        void showProgressDialog(String string);
        void loadAvatarSuccess(String imageUrl, HeadImageView view);
        void loadAvatarError(String imageUrl, HeadImageView view);
    }

    interface Presenter extends MvpPresenter {
        void loadAvatarByUserid(Map<String, Object> map, HeadImageView view);
    }
}
