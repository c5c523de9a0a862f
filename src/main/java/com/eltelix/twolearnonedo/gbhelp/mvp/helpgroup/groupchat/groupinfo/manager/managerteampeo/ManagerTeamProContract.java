/*
 * Defines both sides of the member-management screen. The view shows and hides progress, refreshes
 * and reacts to a successful change. The presenter lists members for a group and an optional
 * subgroup, and adds or deletes members.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ManagerTeamProContract {
    /**
     * 视图
     */
    interface View extends MvpView {
        void showProgressDialog(String msg);
        void dismissProgressDialog();
        //刷新列表
        void refresh();
        /**
         * The presenter calls this after an add or delete reply with code 200.
         */
        void success();
    }

    /**
     * 表现层
     */
    interface Presenter extends MvpPresenter {

        /**
         * A groupIngId of "-1" means no subgroup, so the request carries only the group id.
         */
        Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String groupId,String groupIngId);
        /**
         * Only items whose check flag is set are sent, joined as comma-separated ids.
         */
        void addGroupMember(String groupId,List<GroupingMemBean> bean);
        void delGroupMember(String id);
    }
}
