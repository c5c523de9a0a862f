/*
 * Defines both sides of the add-grouping screen: the view shows and hides progress and is told
 * when a save succeeded; the presenter builds the member request and validates and submits a new
 * grouping.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface AddTeamContract {
    interface View extends MvpView
    {
        void showProgressDialog(String str);
        void dismissProgressDialog();
        void refresh();
        void success();
    }
    interface Presenter extends MvpPresenter
    {
        Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String str);
        /**
         * id is the group id, name the grouping name, and list the members whose check flag
         * decides who joins.
         */
        void saveGroupingInfo(String id,String name,List<GroupingMemBean> list);

    }
}
