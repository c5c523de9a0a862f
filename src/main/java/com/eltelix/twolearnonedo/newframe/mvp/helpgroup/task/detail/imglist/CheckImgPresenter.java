/*
 * Builds the paged request for one record's image list and returns the repository's Observable
 * without subscribing to it, so the list screen decides when the call runs and handles its result.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.PoorImageBean;
import com.eltelix.twolearnonedo.newframe.bean.request.PoorImageRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class CheckImgPresenter extends BasePresenter implements CheckImgContract.Presenter {
    @Inject
    ServiceRepository repository;

    @Inject
    public CheckImgPresenter() {
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PoorImageBean>>> queryPovertyImageInfoByPovertyNo(int pageNo, String povertyNo) {
        PoorImageRequestBean requestBean = new PoorImageRequestBean();
        requestBean.setPovertyNo(povertyNo);
        // Page number and page size are sent as strings. For example, page 3 becomes "3", and the
        // size is always "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        // Logs the request as JSON before it is sent.
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.queryPovertyImageInfoByPovertyNo(requestBean);
    }
}
