/*
 * Declares the calls a group-info presenter accepts and the callbacks its view must provide. Most
 * presenter methods return nothing and report back through `View` callbacks, such as `showList`,
 * `showSubList` and `success`. `queryGroupMemberByGroupId` instead hands back an Observable for
 * the caller to subscribe to.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface GroupInfoContract {
    interface Presenter extends MvpPresenter {

        void findGroupMemberByPersonId(String id);

        /**
         * The position and flag are echoed back unchanged into `showSubList`, so the view can find
         * the header that asked.
         */
        void findGroupMemberByGroupIngId(String groupId, String memId, int position, String flag);

        void savePersonRelation(String personCode, String personId);

        void deleteGroupMember(String groupId, String personId);

        void deleteGroupingInfo(String groupId);

        void updateGroupingInfo(String groupName, String groupId);

        void findGroupingInfo(String personId);

        /**
         * Returns the member query as an Observable rather than delivering it through a view
         * callback.
         */
        Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(int type, String id);
    }

    interface View extends MvpView {


        void showList(GroupingBean groupingBean);

        /**
         * The position must still point at the header that requested the list when this is called.
         */
        void showSubList(List<GroupingMemBean> list, int position, String flag);

        void showProgressDialog(String s);

        void dismissProgressDialog();

        /**
         * Signals that a changing call finished, so the view can reload.
         */
        void success();

        void setIdentity(int identity);

    }
}
