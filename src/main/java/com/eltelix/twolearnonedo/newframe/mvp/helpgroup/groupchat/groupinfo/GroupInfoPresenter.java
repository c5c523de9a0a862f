/*
 * Drives the group-info screen. Each public method builds a request bean from its arguments, calls
 * the injected ServiceRepository, and routes the reply to the view by its numeric code, where 200
 * means success. Most methods subscribe at once: the call runs on the io scheduler, results come
 * back on the Android main thread, and the Disposable is kept in the inherited disposables.
 * queryGroupMemberByGroupId instead returns its Observable for the caller to subscribe. The
 * repository is field-injected after the constructor runs, so it must be set before any method is
 * called.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.DelGMRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.EditGroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.GroupingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MembyGroupRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public class GroupInfoPresenter extends BasePresenter implements GroupInfoContract.Presenter {

    /**
     * Filled by the members injector only after construction, so it is still null inside the
     * constructor and in any call made before injection.
     */
    @Inject
    ServiceRepository repository;

    private final GroupInfoContract.View mView;


    @Inject
    public GroupInfoPresenter(MvpView mView) {
        // The cast throws ClassCastException unless the supplied MvpView also implements
        // GroupInfoContract.View. Casting once here lets every callback call contract methods
        // directly.
        this.mView = (GroupInfoContract.View) mView;

    }

    @Override
    public void findGroupingInfo(String groupId) {
        GroupingRequestBean requestBean = new GroupingRequestBean();
        requestBean.setGroupId(groupId);
        // subscribeOn puts the network call on the io scheduler, and observeOn delivers onNext and
        // onError on the main thread, where the view may be touched.
        Disposable disposable = repository.findGroupingInfo(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GroupingBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GroupingBean> value) {
                        // The whole response is serialized with Gson for the log on every reply,
                        // before the code is checked.
                        KLog.e(new Gson().toJson(value).toString());
                        // Only 200 and 500 are handled. Any other code is logged and the view gets
                        // nothing.
                        switch (value.getCode()) {
                            case 200:
                                // The whole GroupingBean goes to showList. No dialog was opened
                                // for this call, so none is closed.
                                mView.showList(value.getReturnValue());
                                break;
                            case 500:
                                mView.showToast(value.getError());
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getMessage());
                        // Every failure, whatever its cause, reaches the user as the same generic
                        // network-error toast. The message goes only to the log.
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Tracked with the presenter's other subscriptions in the inherited disposables rather
        // than held by the caller.
        disposables.add(disposable);
    }

    @Override
    public void findGroupMemberByGroupIngId(String groupId, String groupIngId, int position, String flag) {
        // Opened before subscribing and closed in both onNext and onError, so each reply or
        // failure that reaches the observer dismisses it.
        mView.showProgressDialog("获取中...");
        MembyGroupRequestBean requestBean = new MembyGroupRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setGroupIngId(groupIngId);
        Disposable disposable = repository.findGroupMemberByGroupIngId(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<GroupingMemBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<GroupingMemBean>> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        // Dismissed before the switch, so the dialog also closes for codes other
                        // than 200 and 500, which show nothing else.
                        mView.dismissProgressDialog();
                        switch (value.getCode()) {
                            case 200:
                                // position and flag take no part in the request. They are handed
                                // back unchanged with the list so the view can match the reply to
                                // the caller's context.
                                mView.showSubList(value.getReturnValue(), position, flag);
                                break;
                            case 500:
                                mView.showToast(value.getError());
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        KLog.e(e.getMessage());
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void findGroupMemberByPersonId(String groupId) {
        // Only the group id is sent. From the reply, only the identity field of GroupIdentifyBean
        // reaches the view.
        GroupingRequestBean requestBean = new GroupingRequestBean();
        requestBean.setGroupId(groupId);
        Disposable disposable = repository.findGroupMemberByPersonId(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GroupIdentifyBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GroupIdentifyBean> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.setIdentity(value.getReturnValue().getIdentity());
                                break;
                            case 500:
                                mView.showToast(value.getError());
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getMessage());
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }


    /**
     * Returns the request without subscribing, so the caller picks the thread it runs on and
     * triggers the call. The identity side effect runs on the main thread, and only when that
     * caller subscribes.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(
            int pageNo, String teamTip) {
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        // The int page becomes a string by concatenation, e.g. pageNo 3 is sent as "3".
        requestBean.setPageno(pageNo + "");
        // Page size is fixed at 20 members per request.
        requestBean.setPagesize("20");
        // teamTip is sent as the group id.
        requestBean.setGroupId(teamTip);
        KLog.e(new Gson().toJson(requestBean).toString());
        // The doOnNext runs for each page before the caller's observer sees it, so the stored user
        // identity and the view are updated first.
        return repository.queryGroupMemberByGroupId(requestBean).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<BaseResponseReturnValue<List<GroupMemberBean>>>() {
            @Override
            public void accept(@NonNull BaseResponseReturnValue<List<GroupMemberBean>> listBaseResponseReturnValue)
                    throws Exception {
                // Non-200 pages reach the caller untouched. Only successful pages are scanned for
                // the current user's entry.
                if (listBaseResponseReturnValue.getCode() == 200) {
                    for (GroupMemberBean mem : listBaseResponseReturnValue.getReturnValue()) {
                        // This block runs on the main thread, because doOnNext sits after
                        // observeOn, so the view may be updated here.
                        if (mem.getPersonId() == TwoLearnApplication.getInstance().getUserBean().getPersonId()) {
                            // Writes the matching member's identity into the application-wide user
                            // bean, then mirrors it on the view. Each matching entry in the page
                            // repeats both steps.
                            TwoLearnApplication.getInstance().getUserBean().setIdentity(mem.getIdentity());
                            mView.setIdentity(mem.getIdentity());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void deleteGroupMember(String groupId, String personId) {
        // Same dialog pattern as the member query. Here default catches every non-200 code, so
        // each reply ends in either the success toast plus success() or the failure toast.
        mView.showProgressDialog("删除中...");
        DelGMRequestBean requestBean = new DelGMRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupMember(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        // Logged after the dialog is dismissed. The other handlers log first.
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("删除成功");
                                // success() is the view's completion hook, shared by the delete,
                                // add-friend, rename and delete-grouping calls.
                                mView.success();
                                break;
                            default:
                                mView.showToast("删除失败");
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This onError does not log the throwable, unlike the query methods, so
                        // the cause of a failed delete is lost.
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
    public void savePersonRelation(String friendPersonCode, String friendPersonId) {
        // Adds a friend identified by both person code and person id. The dialog and toast
        // handling follows deleteGroupMember.
        mView.showProgressDialog("添加好友中...");
        AddFriendRequestBean requestBean = new AddFriendRequestBean();
        requestBean.setFriendPersonCode(friendPersonCode);
        requestBean.setFriendPersonId(friendPersonId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.savePersonRelation(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("添加成功");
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

    @Override
    public void updateGroupingInfo(String id, String name) {
        // Renames the grouping identified by id. On success only success() is called, with no
        // toast.
        mView.showProgressDialog("提交中...");
        EditGroupingRequestBean requestBean = new EditGroupingRequestBean();
        requestBean.setGroupIngName(name);
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.updateGroupingInfo(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // No success toast here. The view's success() is the only
                                // feedback.
                                mView.success();
                                break;
                            default:
                                mView.showToast("修改失败");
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
    public void deleteGroupingInfo(String id) {
        // Reuses the same progress message as the rename. The request carries just the grouping
        // id, wrapped in IdRequestBean.
        mView.showProgressDialog("提交中...");
        IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupingInfo(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // As with the rename, success shows no toast. Only a non-200 code
                                // produces the failure message.
                                mView.success();
                                break;
                            default:
                                mView.showToast("删除失败");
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
        // Tracked like the other calls, so this delete stays tied to the presenter's
        // subscriptions.
        disposables.add(disposable);
    }
}
