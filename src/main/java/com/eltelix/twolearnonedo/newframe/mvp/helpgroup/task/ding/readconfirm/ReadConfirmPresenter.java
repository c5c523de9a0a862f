/*
 * Turns a page number, item id and state into a DingRecipStateRequestBean and returns the
 * repository's Observable for it, without subscribing. The two methods build identical requests
 * and differ only in which repository method receives them. repository is set by field injection
 * after the empty constructor, so neither method works until injection has run.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DingRecipStateRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class ReadConfirmPresenter extends BasePresenter implements ReadConfirmContract.Presenter {

    /**
     * Filled in by ReadConfirmPresenter_MembersInjector, not by the constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public ReadConfirmPresenter() {
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(int pageNo, String dingId, String state) {
        DingRecipStateRequestBean requestBean = new DingRecipStateRequestBean();
        requestBean.setDingId(dingId);
        requestBean.setState(state);
        // Page number and size are sent as strings: pageNo 3 becomes "3", and the page size is
        // always "20".
        requestBean.setPageno(""+pageNo);
        requestBean.setPagesize("20");
        // Logs the request as JSON before it is handed to the repository.
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findDingRecipientByRead(requestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(int pageNo, String dingId, String state) {
        DingRecipStateRequestBean requestBean = new DingRecipStateRequestBean();
        requestBean.setDingId(dingId);
        requestBean.setState(state);
        // Same request as in findDingRecipientByRead; only the repository method below differs.
        requestBean.setPageno(""+pageNo);
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findDingRecipientByState(requestBean);
    }
}
