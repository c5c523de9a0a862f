/*
 * Runs the invite screen's server calls through ServiceRepository and reports the results to the
 * view. The picker and add-member requests each show a progress dialog, run on an io thread and
 * deliver on the Android main thread. There they dismiss the dialog and branch on the response
 * code: 200 leads to a show call or success(), while any other code or an empty list leads to a
 * toast. Their Disposables go into the inherited disposables collection. The person search only
 * fills the paging fields and returns the repository Observable for the caller to subscribe.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.PersonBean;
import com.eltelix.twolearnonedo.newframe.bean.UseTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.CommunityRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SearchGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.UseTypeRequestBean;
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

public class InvitePresenter extends BasePresenter implements InviteContract.Presenter {
    /**
     * Set by InvitePresenter_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    ServiceRepository repository;

    /**
     * Cast once from the injected MvpView. A view that does not implement InviteContract.View
     * throws ClassCastException here.
     */
    private final InviteContract.View mView;

    @Inject
    public InvitePresenter(MvpView mView) {
        this.mView = (InviteContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PersonBean>>> findPersonByLike(int pageNo, FindPerRequestBean requestBean) {
        // Changes the caller's bean: the page number and a fixed size of 20 are written into it,
        // so the activity's requestBean keeps the last page requested. No schedulers are applied
        // here; threading is left to the subscriber.
        requestBean.setPageno("" + pageNo);
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findPersonByLike(requestBean);
    }

    @Override
    public void usertype(String upperId, final int type) {

        // Checked before the progress dialog opens, so a rejected call shows only a toast. For
        // type 1 the activity passes an empty upperId, which is sent unchanged.
        if (type == 2 && TextUtils.isEmpty(upperId)) {
            mView.showToast("请先选择一级人员类型");
            return;
        }

        mView.showProgressDialog("获取中...");

        UseTypeRequestBean requestBean = new UseTypeRequestBean();
        requestBean.setUpperId(upperId);
        KLog.e(new Gson().toJson(requestBean).toString());


        // subscribeOn runs the request on an io thread, and observeOn delivers results on the main
        // thread, where the view can be touched.
        Disposable disposable = repository.usertype(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<UseTypeBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<UseTypeBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());

                        switch (value.getCode()) {
                            case 200:
                                // An empty list produces a toast instead of an empty dialog.
                                if (value.getReturnValue().size() > 0) {
                                    mView.showUseType(value.getReturnValue(), type);
                                } else {
                                    mView.showToast("没有数据");
                                }
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors dismiss the dialog as well, so a failed request does not leave it
                        // open.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Kept in disposables, the collection inherited from BasePresenter.
        disposables.add(disposable);
    }

    @Override
    public void findAreas() {
        mView.showProgressDialog("获取中...");
        // An empty BaseRequestBean is sent; the area list takes no filter.
        Disposable disposable = repository.findAreas(new BaseRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<AreaBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<AreaBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());

                        switch (value.getCode()) {
                            case 200:
                                if (value.getReturnValue().size() > 0) {
                                    mView.showAreas(value.getReturnValue());
                                } else {
                                    mView.showToast("没有数据");
                                }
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
        CommunityRequestBean requestBean = new CommunityRequestBean();
        // areasId comes from the activity's requestBean and is sent unchanged, even when empty.
        requestBean.setAreasId(areasId);
        Disposable disposable = repository.findCommunityByAreasId(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<CommunityBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<CommunityBean>> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());

                        switch (value.getCode()) {
                            case 200:
                                if (value.getReturnValue().size() > 0) {
                                    mView.showCommunity(value.getReturnValue());
                                } else {
                                    mView.showToast("没有数据");
                                }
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
    public void seavGroupMember(String groupId, String personId, String firstidentity, String secondidentity) {

        // Both checks run before any dialog or request.
        if (TextUtils.isEmpty(firstidentity)) {
            mView.showToast("一级人员类型不能为空");
            return;
        }

        // Identity types "2" and "5" require a second-level type
        if (("2".equals(firstidentity) || "5".equals(firstidentity)) && TextUtils.isEmpty(secondidentity)) {
            mView.showToast("二级人员类型不能为空");
            return;
        }

        mView.showProgressDialog("添加中...");
        SearchGMRequestBean requestBean = new SearchGMRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);
        // Only one identity is sent: the second-level id when present, otherwise the first. For
        // example, firstidentity "2" with secondidentity "7" sends "7", and firstidentity "1" with
        // an empty second sends "1".
        requestBean.setIdentity(TextUtils.isEmpty(secondidentity) ? firstidentity : secondidentity);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.seavGroupMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());

                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("添加成功");
                                // success() makes the activity run its search again.
                                mView.success();
                                break;
                            default:
                                mView.showToast("添加失败");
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
