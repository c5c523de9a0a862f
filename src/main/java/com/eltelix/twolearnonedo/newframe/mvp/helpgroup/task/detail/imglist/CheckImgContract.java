/*
 * Declares the view and presenter roles for the image list: the view adds nothing to MvpView, and
 * the presenter's one method returns a page of images for a record number as an Observable that
 * the caller subscribes to.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import com.eltelix.twolearnonedo.newframe.bean.PoorImageBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface CheckImgContract {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter {

        Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(int pageNo, String povertyNo);

    }
}
