/*
 * Validates and submits a new team. The name must be non-empty and at least two members must be
 * checked; the checked ids are then joined with commas into an AddGroupingRequestBean and saved on
 * an io thread, with results handled on the main thread. Loading members only builds a
 * MembyGroupRequestBean and returns the repository's Observable. All feedback goes through the
 * view: the progress dialog, toasts and success.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.AddGroupingRequestBean;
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

public class AddTeamPresenter extends BasePresenter implements AddTeamContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it cannot be used inside the
     * constructor.
     */
    @Inject
    GbHelpRepository repository;
    private final AddTeamContract.View mView;

    @Inject
    public AddTeamPresenter(MvpView mView) {
        // The injected MvpView is cast to the contract view; a view that does not implement
        // AddTeamContract.View fails here with a ClassCastException.
        this.mView = (AddTeamContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String id) {
        MembyGroupRequestBean requestBean = new MembyGroupRequestBean();
        requestBean.setGroupId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findGroupMemberByGroupIngId(requestBean);
    }

    @Override
    public void saveGroupingInfo(String groupId, String groupName, List<GroupingMemBean> data) {
        // Checked before the dialog is shown, so an empty name returns with no dialog to dismiss.
        if (TextUtils.isEmpty(groupName)) {
            mView.showToast("请输入名称");
            return;
        }

        mView.showProgressDialog("提交中...");
        // Example: beans with ids 4, 7 and 9 where only 4 and 9 are checked give buffer "4,9," and
        // count 2.
        int count = 0;
        StringBuffer buffer = new StringBuffer();
        for (GroupingMemBean bean : data) {
            if (bean.isCheck()) {
                buffer.append(bean.getId()).append(",");
                count++;
            }
        }

        // The dialog is already showing at this point, so each early return dismisses it first.
        if (count < 2) {
            mView.dismissProgressDialog();
            mView.showToast("请至少选择两个人员");
            return;
        }

        if (buffer.length() == 0) {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
            return;
        }
        // drop the trailing separator
        buffer.deleteCharAt(buffer.length() - 1);

        AddGroupingRequestBean requestBean = new AddGroupingRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setGroupIngName(groupName);
        requestBean.setGroupMemberId(buffer.toString());

        // The network call runs on Schedulers.io(), and the callbacks are moved to the Android
        // main thread because they touch the view.
        Disposable disposable = repository.saveGroupingInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        // Code 200 closes the screen through success and 500 shows the server's
                        // error text; any other code only dismisses the dialog.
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

        // Tracked in the inherited disposables collection together with the presenter's other
        // subscriptions.
        disposables.add(disposable);
    }
}
