package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import com.eltelix.twolearnonedo.gbhelp.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public interface ReadConfirmContract {

  interface View extends MvpView {
  }

  interface Presenter extends MvpPresenter {
    /**
     * The fragment on page 0 uses this call and every other page uses findDingRecipientByState.
     * Both take a page number, the ding ID and that page's stats value.
     */
    Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByRead(int pageNo, String dingId, String state);
    Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> findDingRecipientByState(int pageNo, String dingId, String state);
  }
}
