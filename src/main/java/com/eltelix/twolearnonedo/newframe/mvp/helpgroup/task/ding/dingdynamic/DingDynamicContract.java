package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * Pairs the callbacks a reply screen must offer with the single presenter action that submits the
 * reply text, ids, image count and upload ids.
 */
public interface DingDynamicContract {
    interface View extends MvpView {

        void success();

        void showProgressDialog(String msg);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {

        void saveDingInfoComment(String content, String dingId, String personId, int imgCount, List<String> uploadResponseIds);
    }
}
