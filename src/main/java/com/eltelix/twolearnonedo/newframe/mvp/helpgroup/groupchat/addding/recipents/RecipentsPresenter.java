/*
 * Turns a page number and group id into a member query request and hands it to ServiceRepository.
 * It returns the repository's Observable without subscribing, so the caller decides when the
 * request runs. Dagger builds it with the view through the constructor, then fills repository by
 * field injection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class RecipentsPresenter extends BasePresenter implements RecipentsContract.Presenter {
    @Inject
    ServiceRepository repository;
    private final RecipentsContract.View mView;

    @Inject
    public RecipentsPresenter(MvpView mView) {
        // The cast requires the injected MvpView to implement RecipentsContract.View; otherwise
        // construction throws ClassCastException.
        this.mView = (RecipentsContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<DingMemBean>>> findDingInfoGroupMember(int pageNo, String id) {
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        requestBean.setGroupId(id);
        // Paging values go out as strings, for example pageNo 3 becomes "3", with a fixed page
        // size of "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findDingInfoGroupMember(requestBean);
    }
}
