/*
 * Defines both sides of the invite screen. InvitePresenter calls back into View, and
 * InviteActivity calls Presenter. The type, area and community requests answer through
 * showUseType, showAreas and showCommunity. findPersonByLike instead returns an Observable for the
 * activity's list to subscribe to.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.PersonBean;
import com.eltelix.twolearnonedo.newframe.bean.UseTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface InviteContract {
    interface View extends MvpView {
        void showProgressDialog(String content);

        void dismissProgressDialog();

        void success();

        void setIdentity(int identity);

        /**
         * type is the value passed to usertype: 1 for first-level and 2 for second-level choices.
         */
        void showUseType(List<UseTypeBean> bean, int type);

        void showAreas(List<AreaBean> bean);

        void showCommunity(List<CommunityBean> bean);
    }

    interface Presenter extends MvpPresenter {

        Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(int pageNo, FindPerRequestBean requestBean);

        /**
         * Returns nothing; the outcome comes back through success() or a toast.
         */
        void seavGroupMember(String id, String personId, String firstIdentity, String secondIdentity);

        void usertype(String upperId, int type);

        void findCommunityByAreasId(String areasId);

        void findAreas();
    }
}
