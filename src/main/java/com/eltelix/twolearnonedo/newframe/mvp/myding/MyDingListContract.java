/*
 * Pairs the view and presenter roles of the ding list screen. The presenter supplies pages of ding
 * items as an Observable and sends state updates. The view shows a progress dialog while an update
 * runs and is told through success when the update has gone through.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface MyDingListContract {
    interface View extends MvpView{

        void showProgressDialog(String message);

        void dismissProgressDialog();

        void success();
    }

    interface Presenter extends MvpPresenter{
        Observable<BaseResponseReturnValue<List<DingItemBean>>> findDingInfo(int pageNo,String state);

        void updateDingInfoIsRead(String state,String dingRecipientId,String id);
    }

}
