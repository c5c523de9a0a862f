/*
 * Links the member-management view to the repository. Listing returns the repository's Observable
 * without subscribing to it. Add and delete subscribe on their own, run the request on the io
 * scheduler and report on the main thread. They open and close a progress dialog, show errors as
 * toasts and call the view's success on a 200 reply. Each subscription goes into the inherited
 * disposables collection. The view is fixed in the constructor, and the repository is set
 * afterwards by field injection.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.AddGroupMemRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.MembyGroupRequestBean;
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

public class ManagerTeamPeoPresenter extends BasePresenter implements ManagerTeamProContract.Presenter {

    private final ManagerTeamProContract.View mView;

    @Inject
    GbHelpRepository repository;

    @Inject
    public ManagerTeamPeoPresenter(MvpView mView) {
        // The injected MvpView must also implement this contract's View, or this cast throws
        // ClassCastException.
        this.mView = (ManagerTeamProContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String groupId, String groupIngId) {
        MembyGroupRequestBean bean = new MembyGroupRequestBean();
        bean.setGroupId(groupId);
        // "-1" means no subgroup, so the field stays unset in the request.
        if (!"-1".equals(groupIngId)) {
            bean.setGroupIngId(groupIngId);
        }
        KLog.e(new Gson().toJson(bean).toString());
        return repository.findGroupMemberByGroupIngId(bean);
    }

    @Override
    public void addGroupMember(String groupId, List<GroupingMemBean> data) {
        mView.showProgressDialog("提交中...");
        // Example: rows with ids 3, 7 and 9 where only 3 and 9 are checked give "3,9,". Removing
        // the trailing comma below turns that into "3,9".
        StringBuffer buffer = new StringBuffer();
        for (GroupingMemBean bean : data) {
            if (bean.isCheck())
                buffer.append(bean.getId()).append(",");
        }
        // If nothing is checked, no request is sent. The dialog opened above is closed and a toast
        // asks the user to choose people.
        if (buffer.length() == 0) {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
            return;
        }
        // This line is reached only with at least one id, so the buffer ends in a comma that can
        // be dropped.
        buffer.deleteCharAt(buffer.length() - 1);

        AddGroupMemRequestBean bean = new AddGroupMemRequestBean();
        bean.setGroupIngId(groupId);

        bean.setIds(buffer.toString());
        // The request runs on the io scheduler and the observer runs on the main thread, where the
        // view's dialog and toast calls have to happen.
        Disposable subscribe = repository.addGroupMember(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> data) {
                        KLog.e(new Gson().toJson(data).toString());
                        mView.dismissProgressDialog();
                        // Only codes 200 and 500 have a branch. Any other code closes the dialog
                        // with no message and no reload.
                        switch (data.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            case 500:
                                // A 500 reply shows the server's own error text.
                                mView.showToast(data.getError());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog and shows a generic message. success
                        // is not called, so the list keeps its old rows.
                        mView.dismissProgressDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(subscribe);
    }

    @Override
    public void delGroupMember(String id) {
        // Deleting follows the same flow as adding, with one id per request and no empty check.
        mView.showProgressDialog("提交中...");
        IdRequestBean bean = new IdRequestBean();
        bean.setId(id);
        Disposable subscribe = repository.delGroupMember(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> data) {
                        KLog.e(new Gson().toJson(data).toString());
                        mView.dismissProgressDialog();
                        // The reply codes are handled the same way as in addGroupMember: 200
                        // reloads, 500 shows the server error and other codes only close the
                        // dialog.
                        switch (data.getCode()) {
                            case 200:
                                mView.success();
                                break;
                            case 500:
                                mView.showToast(data.getError());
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
        disposables.add(subscribe);
    }


}
