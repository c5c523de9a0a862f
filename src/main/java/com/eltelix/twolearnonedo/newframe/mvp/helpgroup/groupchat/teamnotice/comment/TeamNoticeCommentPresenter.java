/*
 * Builds request beans for the notice comment list and submit calls and passes them to
 * ServiceRepository. Page loading returns the repository's Observable unchanged, so the caller
 * subscribes to it. Submitting subscribes here: the work runs on the IO scheduler and its results
 * arrive on the Android main thread. The view is then driven with a progress dialog, a refresh on
 * success, or a toast. The subscription is added to the base class's disposables.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNCommListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TNCommSubRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class TeamNoticeCommentPresenter extends BasePresenter implements TeamNoticeCommentContract.Presenter {
    /**
     * The constructor casts the injected MvpView to the contract View, so a view that does not
     * implement it throws ClassCastException at construction.
     */
    private final TeamNoticeCommentContract.View mView;

    /**
     * Assigned by TeamNoticeCommentPresenter_MembersInjector after the constructor returns, so it
     * is still null inside the constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public TeamNoticeCommentPresenter(MvpView mView) {
        this.mView = (TeamNoticeCommentContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> findTaskSituaCommentPage(int pageno, String groupNoticeId) {
        TNCommListRequestBean requestBean = new TNCommListRequestBean();
        // Paging values are sent as strings: page 3 becomes "3", and the size is always "20".
        requestBean.setPageno("" + pageno);
        requestBean.setPagesize("20");
        requestBean.setGroupNoticeId(groupNoticeId);
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findNoticeCommentPage(requestBean);
    }

    @Override
    public void saveNoticeComment(String groupNoticeId, String content) {
        // TextUtils.isEmpty is true for null or "", but text of only spaces such as "  " passes
        // and is submitted.
        if (TextUtils.isEmpty(content)) {
            mView.showToast("评论类容不能为空");
        } else {
            // The dialog opens before the request, and both onNext and onError dismiss it.
            mView.showProgressDialog("数据加载中...");
            TNCommSubRequestBean requestBean = new TNCommSubRequestBean();
            requestBean.setGroupNoticeId(groupNoticeId);
            requestBean.setContent(content);
            KLog.e(new Gson().toJson(requestBean).toString());
            // Each submission makes a new subscription, so two quick taps send two requests.
            Disposable disposable = repository.saveNoticeComment(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> netValueList) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(netValueList).toString());
                            // Only code 200 triggers a list refresh; other codes show a toast and
                            // keep the typed text.
                            switch (netValueList.getCode()) {
                                case 200:
                                    mView.refresh();
                                    break;
                                default:
                                    mView.showToast("点赞失败");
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
            disposables.add(disposable);
        }
    }
}
