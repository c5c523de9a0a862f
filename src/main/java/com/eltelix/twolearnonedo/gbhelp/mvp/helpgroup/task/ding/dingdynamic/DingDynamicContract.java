/*
 * Declares both sides of the ding reply screen: the view the presenter calls back for progress and
 * completion, and the presenter call that submits a reply.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface DingDynamicContract {
    interface View extends MvpView {

        void success();
        void showProgressDialog(String content);
        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {

        void saveDingInfoComment(String content, String dingId, String personId, int imageNumber, List<String> uploadResponseIds);
    }
}
