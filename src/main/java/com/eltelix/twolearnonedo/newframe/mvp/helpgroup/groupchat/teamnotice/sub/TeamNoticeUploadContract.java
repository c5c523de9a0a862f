/*
 * Pairs the notice upload form view with the presenter that validates and sends notices.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TeamNoticeUploadContract {

    interface View extends MvpView {

        void success();

        void showProgressDialog(String s);

        void dismissProgressDialog();


    }

    interface Presenter extends MvpPresenter {

        /**
         * Creates a notice in groupId; selectImgCount is how many images were picked and
         * imagePaths holds the uploaded ids to join.
         */
        void saveGroupNotice(String Content, String title, String groupId, int selectImgCount,
                             List<String> imagePaths);

        /**
         * Same inputs as save, but edits the notice with the given id.
         */
        void updateGroupNotice(String Content, String title, String id, int selectImgCount,
                             List<String> imagePaths);

    }
}
