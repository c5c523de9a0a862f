/*
 * Pairs the view callbacks the upload screen must offer with the single submit call its presenter
 * exposes; the activity and UploadImgPresenter implement the two halves.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface UploadImgContract {

    interface View extends MvpView {
        void success();

        void showProgressDialog(String message);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {

        void addTaskSitua(String remark, String date, String povertyNo, int imageNumber, List<String> uploadResponseIds);
    }
}
