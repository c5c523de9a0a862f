/*
 * Pairs the member-management view with its presenter. The view handles dialogs, refreshing and
 * the success callback, and the presenter supplies the list request and performs adds and deletes.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ManagerTeamProContract
{

    interface View extends MvpView
    {
        void showProgressDialog(String msg);
        void dismissProgressDialog();
        /**
         * The activity calls this when the view's page is selected, and it reloads the list.
         */
        void refresh();

        /**
         * The presenter calls this when an add or delete answers with code 200.
         */
        void success();

    }

    interface Presenter extends MvpPresenter
    {
        Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String groupId, String groupIngId);

        /**
         * items is the whole list, and only the checked entries are sent.
         */
        void addGroupMember(String groupId, List<GroupingMemBean> items);

        void delGroupMember(String id);
    }

}
