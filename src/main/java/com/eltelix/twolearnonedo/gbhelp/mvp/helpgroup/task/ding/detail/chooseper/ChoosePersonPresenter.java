/*
 * Builds the requests behind the recipient chooser and reports results through
 * ChoosePersonContract.View. findGroupMemberByIds turns a page number and an item ID into an
 * IdLimitRequestBean and returns the repository's Observable. The two submit methods follow one
 * flow: show a progress dialog, join the personIds of the checked members, send a
 * TurnDingRequestBean, and call success on a 200 response. The repository is injected after
 * construction, and each submit subscription is added to the inherited disposables.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.IdLimitRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.TurnDingRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class ChoosePersonPresenter extends BasePresenter implements ChoosePersonContract.Presenter {
    private final ChoosePersonContract.View mView;
    @Inject
    GbHelpRepository repository;

    @Inject
    public ChoosePersonPresenter(MvpView mvpView) {
        // A view that does not implement ChoosePersonContract.View fails here with a
        // ClassCastException.
        mView = (ChoosePersonContract.View) mvpView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> findGroupMemberByIds(int pageno, String id) {
        IdLimitRequestBean idLimitRequestBean = new IdLimitRequestBean();
        idLimitRequestBean.setId(id);
        // Page numbers travel as strings: page 3 becomes "3", and the page size is fixed at 20.
        idLimitRequestBean.setPageno(pageno + "");
        idLimitRequestBean.setPagesize("20");
        KLog.e(new Gson().toJson(idLimitRequestBean).toString());
        // No schedulers are applied here, unlike in the submit methods.
        return repository.findGroupMemberByIds(idLimitRequestBean);
    }

    @Override
    public void turnDoDingInfo(String id, List<GroupMemBean> data) {
        // Shown before validation, so the empty-selection branch has to dismiss it again.
        mView.showProgressDialog("数据加载中...");
        StringBuffer recid=new StringBuffer();
        for (GroupMemBean bean:data){
            if (bean.isCheck()){
                // Each checked member adds its id and a comma, so ids 12 and 34 give "12,34,".
                recid.append(bean.getPersonId()).append(",");
            }
        }
        // Empty means no row was checked, and no request is sent.
        if (recid.length()==0){
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
        }else {
            // Drops the trailing comma, turning "12,34," into "12,34".
            recid.deleteCharAt(recid.length()-1);
            TurnDingRequestBean turnDingRequestBean=new TurnDingRequestBean();
            turnDingRequestBean.setId(id);
            turnDingRequestBean.setRecipientId(recid.toString());
            KLog.e(new Gson().toJson(turnDingRequestBean).toString());
            // The call runs on the IO scheduler, and results come back on the main thread, where
            // the view methods are called.
            Disposable mDisposable = repository.turnDoDingInfo(turnDingRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> data) {
                            // Both onNext and onError dismiss the dialog before they report.
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(data).toString());
                            switch (data.getCode()) {
                                case 200:
                                    // Only code 200 counts as success, and the activity then
                                    // leaves the screen.
                                    mView.success();
                                    break;
                                default:
                                    mView.showToast("提交失败");
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissProgressDialog();
                            mView.showToast("网络错误");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            // Added to the disposables collection inherited from BasePresenter.
            disposables.add(mDisposable);
        }

    }

    @Override
    public void coordinateDoDingInfo(String id, List<GroupMemBean> data) {
        // Same flow as turnDoDingInfo, with the same request bean type; only the repository call
        // differs, and in mode 1 several checked members can give a list such as "12,34".
        mView.showProgressDialog("数据加载中...");
        StringBuffer recid=new StringBuffer();
        for (GroupMemBean bean:data){
            if (bean.isCheck()){
                recid.append(bean.getPersonId()).append(",");
            }
        }
        if (recid.length()==0){
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
        }else {
            recid.deleteCharAt(recid.length()-1);
            TurnDingRequestBean turnDingRequestBean=new TurnDingRequestBean();
            turnDingRequestBean.setId(id);
            turnDingRequestBean.setRecipientId(recid.toString());
            KLog.e(new Gson().toJson(turnDingRequestBean).toString());
            // Threading matches turnDoDingInfo: the call runs on IO and results arrive on the main
            // thread.
            Disposable mDisposable = repository.coordinateDoDingInfo(turnDingRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> data) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(data).toString());
                            switch (data.getCode()) {
                                case 200:
                                    mView.success();
                                    break;
                                default:
                                    mView.showToast("提交失败");
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissProgressDialog();
                            mView.showToast("网络错误");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            disposables.add(mDisposable);
        }
    }
}
