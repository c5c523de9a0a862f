/*
 * Builds the member lookup for a group, and validates and sends a new grouping made of the checked
 * members. The lookup returns the repository's Observable unsubscribed, leaving scheduling to the
 * caller. A save runs on the io scheduler and reports on the main thread. Once the progress dialog
 * is shown, every exit path dismisses it. Code 200 calls success and code 500 shows the server's
 * error text. The subscription is kept in the inherited disposables collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddGroupingRequestBean;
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

public class AddTeamPresenter extends BasePresenter implements AddTeamContract.Presenter {
    /**
     * Cast in the constructor, so a view that is not an AddTeamContract.View fails with
     * ClassCastException at creation.
     */
    private final AddTeamContract.View mView;


    /**
     * Injected only after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    ServiceRepository repository;

    @Inject
    public AddTeamPresenter(MvpView mView) {

        this.mView = (AddTeamContract.View) mView;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> findGroupMemberByGroupIngId(String str) {
        MembyGroupRequestBean membyGroupRequestBean = new MembyGroupRequestBean();
        membyGroupRequestBean.setGroupId(str);
        KLog.e(new Gson().toJson(membyGroupRequestBean).toString());
        return repository.findGroupMemberByGroupIngId(membyGroupRequestBean);
    }

    @Override
    public void saveGroupingInfo(String id, String name, List<GroupingMemBean> list) {
        // A null or empty name stops here, before any progress dialog is shown.
        if (TextUtils.isEmpty(name)){
            mView.showToast("请输入名称");
            return;
        }
        mView.showProgressDialog("提交中...");
        // Example: checked members with ids 7 and 9 give "7,9," and size 2; the trailing comma is
        // cut below, leaving "7,9".
        StringBuffer stringBuffer = new StringBuffer();
        int size = 0;
        for (GroupingMemBean groupingMemBean :list) {
            if (groupingMemBean.isCheck()){
                stringBuffer.append(groupingMemBean.getId()).append(",");
                size++;
            }
        }
        // Fewer than two checked members ends the save; the dialog shown above is dismissed first.
        if (size<2){
            mView.dismissProgressDialog();
            mView.showToast("请至少选择两个人员");
            return;
        }
        if (stringBuffer.length() == 0)
        {
            mView.dismissProgressDialog();
            mView.showToast("请选择人员");
            return ;
        }
        // Removes the trailing comma left by the loop.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        AddGroupingRequestBean addGroupingRequestBean = new AddGroupingRequestBean();
        addGroupingRequestBean.setGroupId(id);
        addGroupingRequestBean.setGroupIngName(name);
        addGroupingRequestBean.setGroupMemberId(stringBuffer.toString());

        Disposable disposable = repository.saveGroupingInfo(addGroupingRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> s) {
                        KLog.e(new Gson().toJson(s).toString());
                        mView.dismissProgressDialog();
                        // Codes other than 200 and 500 only dismiss the dialog.
                        switch (s.getCode())
                        {
                            case 200:
                                mView.success();
                                break;
                            case 500:
                                mView.showToast(s.getError());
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
