/*
 * Defines the MVP contract for the resume list, where the view adds nothing to MvpView and the
 * presenter offers one paged list query.
 */
package com.eltelix.twolearnonedo.personalresume;

import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;
import com.eltelix.twolearnonedo.newframe.bean.UserSendBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface PersonalResumeContract {
    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter {
        /**
         * Returns the repository's Observable for one page, chosen by the page fields of the
         * UserSendBean.
         */
        Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(UserSendBean bean);
    }
}
