/*
 * Carries out the help-group screen's network calls through the injected repository and reports
 * the results to its view. The group-page request is returned unsubscribed, for the caller's list
 * code to run. The rules and member-identity requests are subscribed here: they run on the io
 * scheduler, deliver on the main thread, and are added to the shared disposables. Both show a
 * progress dialog before the request and dismiss it in onNext or onError.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.newframe.bean.RuleBean;
import com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.GroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TeamGroupRequestBean;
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

public class HelpGroupPresenter extends BasePresenter implements HelpGroupContract.Presenter{
    private final HelpGroupContract.View mView;
    @Inject
    ServiceRepository repository;
    @Inject
    public HelpGroupPresenter(MvpView mView) {
        this.mView = (HelpGroupContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TeamGroupBean>>> findMyAssistGroupPage(int pageno) {
        TeamGroupRequestBean requestBean=new TeamGroupRequestBean();
        // Paging values are sent as strings: page 3 becomes "3", with a fixed size of "20".
        requestBean.setPageno(pageno+"");
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findMyAssistGroupPage(requestBean);
    }

    @Override
    public void hydrule() {
        mView.showProgressDialog("数据加载中...");
        // The work runs off the main thread, and results are delivered on the main thread because
        // the callbacks touch the dialog and views.
        Disposable disposable=repository.hydrule(new BaseRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<RuleBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<RuleBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // The dialog is already dismissed at this point; code 200 shows the rules,
                        // and any other code shows a failure toast.
                        switch (value.getCode()){
                            case 200:
                                mView.showRule(value.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures also close the dialog, so it never stays open after
                        // an error.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Held in the shared disposables so the subscription can be disposed along with the
        // presenter's other work.
        disposables.add(disposable);
    }

    @Override
    public void findGroupMemberByPersonId(TeamGroupBean teamGroupBean) {
        mView.showProgressDialog("获取组员信息中...");
        GroupingRequestBean requestBean=new GroupingRequestBean();
        // The group is identified by its numeric id, converted to a string.
        requestBean.setGroupId(teamGroupBean.getId()+"");
       Disposable disposable=repository.findGroupMemberByPersonId(requestBean)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GroupIdentifyBean>>() {
                   @Override
                   public void onNext(BaseResponseReturnValue<GroupIdentifyBean> value) {
                       KLog.e(new Gson().toJson(value).toString());
                       mView.dismissProgressDialog();
                       // Code 200 opens the chat for the tapped group, 500 shows the server's
                       // error text, and any other code only closes the dialog.
                       switch (value.getCode()){
                           case 200:
                           mView.setGroupingId(teamGroupBean,value.getReturnValue());
                           break;
                           case 500:
                               mView.showToast(value.getError());
                               break;
                           default:
                               break;
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                        // Logs the failure message, then closes the dialog and shows a
                        // network-error toast.
                        KLog.e(e.getMessage());
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                   }

                   @Override
                   public void onComplete() {

                   }
               });
        // Tracked like the rules request, so disposing the presenter's work also cancels a pending
        // lookup.
        disposables.add(disposable);
    }
}
