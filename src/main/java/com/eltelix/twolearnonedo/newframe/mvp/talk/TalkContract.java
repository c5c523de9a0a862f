/*
 * Declares the contract for the talk list screen. The view adds nothing to MvpView, and the
 * presenter supplies a page of talks as an Observable plus a join call for one talk id that
 * returns nothing.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import com.eltelix.twolearnonedo.newframe.bean.TalkBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface TalkContract {
    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter {

        /**
         * The caller gets the stream back and chooses its own subscription and threads.
         */
        public Observable<BaseResponseReturnValue<List<TalkBean>>> listtalk(int pageNo);

        public void jointalk(String talkid);
    }

}
