/*
 * Pairs the upload presenter with the view it reports to. The presenter starts an upload for one
 * ImageInfo, and the view learns per photo whether the upload succeeded or failed.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public interface ImagePickContract {

    interface View extends MvpView {

        /**
         * ImagePickFragment treats this int as the photo id, not as a list position.
         */
        void submitResponse(UploadFileResponseBean dataResponse, int index);

        void fail(int index);

        void checkShow(String message);

    }

    interface Presenter extends MvpPresenter {

        void removeDisposable(Disposable disposable);

        Map<Integer, Disposable> upLoadFile(ImageInfo imageInfo);
    }
}
