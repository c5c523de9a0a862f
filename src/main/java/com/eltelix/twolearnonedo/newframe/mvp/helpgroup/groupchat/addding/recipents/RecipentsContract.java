/*
 * Pairs an empty view interface with a presenter interface whose single query gives one page of
 * group members. RecipentsActivity implements the view side and RecipentsPresenter implements the
 * presenter side.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface RecipentsContract {

     interface View extends MvpView {

    }

     interface Presenter extends MvpPresenter {

        Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(int pageNo, String id);

    }
}
