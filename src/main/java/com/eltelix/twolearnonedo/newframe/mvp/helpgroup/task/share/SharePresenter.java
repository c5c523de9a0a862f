/*
 * Checks a SavePMRequestBean field by field and posts it through the injected ServiceRepository
 * only when every required field is present. It also loads the list of areas and the communities
 * of one chosen area for the view to pick from. Each network call shows a progress dialog, runs on
 * an io scheduler and delivers its result on the Android main thread. Every outcome (code 200, any
 * other code, an error) dismisses the dialog before anything else is shown. Each subscription is
 * added to the disposables inherited from BasePresenter, so it is disposed along with the
 * presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.CommunityRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class SharePresenter extends BasePresenter
        implements ShareContract.Presenter {

    /**
     * Set once in the constructor by casting the injected MvpView, so a view that does not
     * implement ShareContract.View fails with ClassCastException when the presenter is built.
     */
    private final ShareContract.View mView;
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; the factory injects it before handing the presenter out.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public SharePresenter(MvpView mView) {
        this.mView= (ShareContract.View) mView;}

    @Override
    public void savePersonMoudle(SavePMRequestBean requestBean){
        // The checks run in a fixed order and stop at the first empty field, so each call shows at
        // most one toast. For example, a bean missing both the area id and the community id
        // reports only the area. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(requestBean.getBaiduMapData()))
            mView.showToast("百度定位不能为空");
        else if (TextUtils.isEmpty(requestBean.getAreasId()))
            mView.showToast("服务区县不能为空");
        else if (TextUtils.isEmpty(requestBean.getCommunityId()))
            mView.showToast("服务社区不能为空");
        else if (TextUtils.isEmpty(requestBean.getRecruitDateBegin()))
            mView.showToast("服务招募开始时间不能为空");
        else if (TextUtils.isEmpty(requestBean.getRecruitDateEnd()))
            mView.showToast("服务招募结束时间不能为空");
        else if (TextUtils.isEmpty(requestBean.getMoudleDateBegin()))
            mView.showToast("服务执行开始时间不能为空");
        else if (TextUtils.isEmpty(requestBean.getMoudleDateEnd()))
            mView.showToast("服务执行结束时间不能为空");
        else if (TextUtils.isEmpty(requestBean.getMoudleWeekDaySlot()))
            mView.showToast("服务周期不能为空");
        else if (TextUtils.isEmpty(requestBean.getTimePeriod()))
            mView.showToast("服务时间段不能为空");
        else if (requestBean.getPotStr()==null||requestBean.getPotStr().size()==0)
            mView.showToast("岗位信息不能为空");
        else
        {
            // Reached only after all ten checks pass, including a post list from getPotStr that is
            // neither null nor empty; the dialog stays up until onNext or onError closes it.
            mView.showProgressDialog("提交中...");
            // Logs the full request as JSON before it is sent.
            KLog.e(new Gson().toJson(requestBean).toString());
            Disposable disposable = repository
                    .savePersonMoudle(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(value).toString());
                            // Only code 200 counts as success and calls the view's success(); any
                            // other code, even another 2xx, shows the failure toast.
                            switch (value.getCode()) {
                                case 200:
                                    mView.showToast("提交成功");
                                    mView.success();
                                    break;
                                default:
                                    mView.showToast("提交失败");
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parsing error also closes the dialog, so the view is
                            // never left with a progress dialog it cannot dismiss.
                            mView.dismissProgressDialog();
                            mView.showToast("网络错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Keeping the Disposable lets the presenter cancel a submit that is still in flight
            // when it is torn down.
            disposables.add(disposable);
        }


    }


    @Override
    public void findAreas() {
        // Asks for every area with an empty BaseRequestBean; the request carries no filter.
        mView.showProgressDialog("获取中...");
        Disposable disposable = repository
                .findAreas(new BaseRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<AreaBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<AreaBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // A 200 response with an empty list shows a no-data toast instead
                                // of calling showAreas, so the view is never handed an empty area
                                // list.
                                if (value.getReturnValue().size()>0)
                                    mView.showAreas(value.getReturnValue());
                                else mView.showToast("没有数据");
                                break;
                            default:
                                mView.showToast("获取失败");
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

    @Override
    public void findCommunityByAreasId(String areasId) {
        mView.showProgressDialog("获取中...");
        // The area id is sent exactly as given, with no local check, so the server's reply decides
        // the outcome for an empty id.
        CommunityRequestBean requestBean=new CommunityRequestBean();
        requestBean.setAreasId(areasId);
        Disposable disposable = repository
                .findCommunityByAreasId(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<CommunityBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<CommunityBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // The same empty-list rule as for areas applies: showCommunity is
                                // called only with at least one community.
                                if (value.getReturnValue().size()>0)
                                  mView.showCommunity(value.getReturnValue());
                                else mView.showToast("没有数据");
                                break;
                            default:
                                mView.showToast("获取失败");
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
