/*
 * Talks to the repository for a grouping's members. It builds the list request that the fragment
 * subscribes to, and it runs the add and delete requests itself, reporting back through the view.
 * Add and delete both open a progress dialog and subscribe on the io scheduler while observing on
 * the main thread. On any reply or error they dismiss the dialog, and on code 200 they call
 * success, which makes the fragment reload. Their subscriptions go into the disposables collection
 * inherited from BasePresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddGroupMemRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MembyGroupRequestBean;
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

public class ManagerTeamPeoPresenter extends BasePresenter implements ManagerTeamProContract.Presenter {

    private final ManagerTeamProContract.View mView;

    /**
     * The members injector sets this after construction, so it is still null while the constructor
     * runs.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public ManagerTeamPeoPresenter(MvpView mView) {
        // The cast throws ClassCastException if the injected view does not implement the
        // contract's View.
        this.mView = (ManagerTeamProContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String groupId, String groupIngId) {
        MembyGroupRequestBean requestBean = new MembyGroupRequestBean();
        requestBean.setGroupId(groupId);
        // "-1" marks the adding mode, in which groupIngId stays unset and the request carries only
        // the group id.
        if(!"-1".equals(groupIngId)){
            requestBean.setGroupIngId(groupIngId);
        }

        KLog.e(new Gson().toJson(requestBean).toString());
        // Unlike add and delete, no schedulers are applied here, so threading is left to whoever
        // subscribes.
        return repository.findGroupMemberByGroupIngId(requestBean);
    }

    @Override
    public void addGroupMember(String groupId, List<GroupingMemBean> items) {

        mView.showProgressDialog("提交中...");

        // For example, rows with ids 5, 7 and 9 where 5 and 9 are checked build "5,9,". After the
        // trailing comma is removed, the result is "5,9".
        StringBuffer sb = new StringBuffer();

        for (GroupingMemBean bean : items) {
            if (bean.isCheck()) {
                sb.append(bean.getId()).append(",");
            }
        }

        // If nothing is checked, the dialog opened above is closed again, a toast is shown, and no
        // request is sent.
        if (sb.length() == 0) {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
        } else {
            sb.deleteCharAt(sb.length() - 1);

            AddGroupMemRequestBean requestBean = new AddGroupMemRequestBean();
            // The groupId parameter goes into the request's groupIngId field, and the comma-joined
            // ids go into ids.
            requestBean.setGroupIngId(groupId);
            requestBean.setIds(sb.toString());


            Disposable disposable = repository.addGroupMember(requestBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {

                            KLog.e(new Gson().toJson(value).toString());
                            mView.dismissProgressDialog();
                            // A reply with any code other than 200 or 500 only closes the dialog.
                            switch (value.getCode()) {
                                case 200:
                                    mView.success();
                                    break;
                                case 500:
                                    // On 500 the server's error text is shown as the toast.
                                    mView.showToast(value.getError());
                                    break;
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed on failure too, so the screen never stays
                            // blocked.
                            mView.dismissProgressDialog();
                            mView.showToast("网络错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // The subscription is kept alongside the presenter's other subscriptions.
            disposables.add(disposable);

        }
    }

    @Override
    public void delGroupMember(String id) {
        mView.showProgressDialog("提交中...");

        IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(id);

        // Reply handling is the same as in addGroupMember: code 200 reloads, 500 shows the
        // server's error, and an error shows a fixed toast.
        Disposable disposable = repository.delGroupMember(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        switch (value.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            case 500:
                                mView.showToast(value.getError());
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
