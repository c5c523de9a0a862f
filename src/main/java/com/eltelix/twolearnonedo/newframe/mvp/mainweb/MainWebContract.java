/*
 * Pairs the web screen's view with its presenter. The presenter uploads a file, reports percent
 * progress to showProgress, and passes the stored server path, with the caller's type, to success.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface MainWebContract {
    interface View extends MvpView {

        void showProgress(int progress);

        void success(String filePath, int type);

    }

    interface Presenter extends MvpPresenter {
        /**
         * 上传文件
         * @param path
         * @param type
         */
        Map<Integer, Disposable> upLoadFile(String path, int type);
    }
}
