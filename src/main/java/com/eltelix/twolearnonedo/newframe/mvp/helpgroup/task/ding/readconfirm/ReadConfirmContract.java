/*
 * Declares the two paged recipient queries the read-confirm list can run, plus an empty view role.
 * Both take a page number, an item id and a state string, and both return an Observable of the
 * wrapped recipient list.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import com.eltelix.twolearnonedo.newframe.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ReadConfirmContract {
    interface Presenter extends MvpPresenter {
        /**
         * Used for the first tab only; its signature matches findDingRecipientByState, which the
         * other tabs use.
         */
        Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(int pageNo, String dingId, String state);
        Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(int pageNo,String dingId,String state);
    }

    interface View extends MvpView {

    }
}
