/*
 * Defines the pair of interfaces the member detail screen and its presenter use to talk to each
 * other. The presenter asks for data and changes, and the view receives results, progress dialog
 * calls and a success signal.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import com.eltelix.twolearnonedo.newframe.bean.FamilyBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface PoorMemDetailContract {

    interface View extends MvpView {

         /**
          * Receives the poverty detail after a response code of 200.
          */
         void showResult(MemberPoorBean memberPoorBean);

        void showProgressDialog(String str);

        void dismissProgressDialog();

        /**
         * The presenter calls this after an update, delete or add-friend request succeeds.
         */
        void success();

        void showFaimly(List<FamilyBean> been);

    }

    interface Presenter extends MvpPresenter {

        //查询建档立卡群成员详情
        void queryPovertyDetailById(String groupId, String personId);

        void findPovertyMemberByPovertyNo(String povertyNo);//查询家庭成员

        /**
         * Unlike the other requests, this one carries no group or person id, only work place,
         * position and mobile.
         */
        void updatePovertyDetailById(String work, String position, String mobile);//修改个人信息


        void deleteGroupMember(String groupId, String personId);//删除成员

        //添加好友
        void savePersonRelation(String friendPersonCode, String friendPersonId);

    }


}
