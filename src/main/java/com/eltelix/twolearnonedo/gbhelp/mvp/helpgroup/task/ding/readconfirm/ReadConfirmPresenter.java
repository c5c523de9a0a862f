package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.DingRecipStateRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public class ReadConfirmPresenter extends BasePresenter implements ReadConfirmContract.Presenter {
    @Inject
    GbHelpRepository repository;

    /**
     * The body is empty; repository is only set later by member injection, so it is still null
     * inside this constructor.
     */
    @Inject
    public ReadConfirmPresenter() {
    }

    /**
     * Builds the same request as findDingRecipientByState; the two differ only in which repository
     * call receives it.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(int pageNo, String dingId, String state) {
        DingRecipStateRequestBean requestBean = new DingRecipStateRequestBean();
        requestBean.setDingId(dingId);
        requestBean.setState(state);
        // The page number is sent as a string, e.g. page 2 becomes "2". The page size is fixed, so
        // each request asks for 20 rows.
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return  repository.findDingRecipientByRead(requestBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(int pageNo, String dingId, String state) {
        DingRecipStateRequestBean requestBean = new DingRecipStateRequestBean();
        requestBean.setDingId(dingId);
        requestBean.setState(state);
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return  repository.findDingRecipientByState(requestBean);
    }
}
