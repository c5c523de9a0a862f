/*
 * Pairs the view and presenter roles for the image-submission screen: the presenter receives a
 * submission through addTaskSitua and answers the view through the progress dialog calls and
 * success().
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface UploadImgContract {

    interface View extends MvpView {

        void success();

        void showProgressDialog(String msg);

        void dismissProgressDialog();

    }

    interface Presenter extends MvpPresenter {


        /**
         * selectImgCount is how many images the user picked; when it is above zero, imgRespIds
         * must hold at least one id or the submission is refused.
         */
        void addTaskSitua(String content, String date, String povertyNo,int selectImgCount,List<String> imgRespIds);

    }

}
