/*
 * Defines both sides of the add-ding screen. The presenter validates and sends a ding and loads
 * task-type enums and group members. It reports back through the view's success, showTaskType,
 * showMember and progress-dialog calls. AddDingActivity implements the view and AddDingPresenter
 * the presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddDingContract {
    interface View extends MvpView {
        void success();

        void showTaskType(List<TaskTypeBean> beanList, int type);

        void showMember(List<DingMemBean> beanList);

        void showProgressDialog(String uploading_message);

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter {
        /**
         * selectImgCount and imgList together let the presenter tell whether selected images have
         * finished uploading.
         */
        void saveDingInfo(SaveDingRequestBean requestBean, String groupId, int selectImgCount, List<String> imgList);

        void findEnum(String upperId,int type);

        void findDingInfoGroupMember(String groupId);
    }
}
