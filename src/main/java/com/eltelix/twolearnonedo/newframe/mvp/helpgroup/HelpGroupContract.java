/*
 * Declares both halves of the help-group screen's MVP pair. The presenter loads pages of the
 * user's assist groups, fetches the group rules, and looks up the user's identity in a group. The
 * view shows or hides a progress dialog, displays the rules, and receives the chosen group
 * together with that identity.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import com.eltelix.twolearnonedo.newframe.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.newframe.bean.RuleBean;
import com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface HelpGroupContract {
    interface View extends MvpView{
        void showProgressDialog(String message);
        void dismissProgressDialog();
        void showRule(List<RuleBean> list);
        void setGroupingId(TeamGroupBean teamGroupBean,GroupIdentifyBean bean);
    }
    interface Presenter extends MvpPresenter{
        /**
         * Returns the request without subscribing to it, so the caller decides when each page is
         * fetched.
         */
        Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(int pageno);
        void hydrule();
        void findGroupMemberByPersonId(TeamGroupBean teamGroupBean);
    }
}
