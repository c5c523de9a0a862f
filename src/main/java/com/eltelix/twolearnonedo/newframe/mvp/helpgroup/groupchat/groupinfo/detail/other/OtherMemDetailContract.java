/*
 * Declares the two sides of the member-detail screen. The View shows a loaded member, toggles a
 * progress dialog and is told when a write succeeded. The Presenter offers one load method and
 * four write requests, each taking its ids and values as strings.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import com.eltelix.twolearnonedo.newframe.bean.MemberBean;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface OtherMemDetailContract {

    interface View extends MvpView {

        void showResult(MemberBean memberBean);

        void showProgressDialog(String mesg);

        void dismissProgressDialog();

        void success();
    }

    interface Presenter extends MvpPresenter {

        void queryGroupMemberById(String id);

        void updateGroupMemberByRemark(String id, String remark);

        void deleteGroupMember(String groupId, String personId);

        void savePersonRelation(String friendPersonCode, String friendPersonId);

        void updatePovertyDetailById(String workPlace, String position, String mobile);
    }
}
