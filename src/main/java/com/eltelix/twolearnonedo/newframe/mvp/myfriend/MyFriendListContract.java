/*
 * Defines the friend feature's contract between view and presenter. The presenter's two queries
 * return observables that the caller subscribes to. Add and delete subscribe by themselves and
 * report back through the view's progress dialog calls and success.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import com.eltelix.twolearnonedo.newframe.bean.FriendBean;
import com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface MyFriendListContract {

    interface Presenter extends MvpPresenter {
        Observable<BaseResponseReturnValue<List<FriendBean>>> findPersonRelation(int pageNo);
        Observable<BaseResponseReturnValue<List<FriendMiniBean>>> findPersonRelationBykey(int pageNo, String key);

        /**
         * Implementations show a progress dialog, send the request and call success only on a
         * successful response.
         */
        void savePersonRelation(String personId, String personCode);
        void deletePersonRelation(String id);
    }

    interface View extends MvpView {

        void showProgressDialog(String string);

        void dismissProgressDialog();

        /**
         * The presenter calls this after an add or delete returns code 200, so the view can
         * reload.
         */
        void success();
    }
}
