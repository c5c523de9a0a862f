/*
 * Drives the group-info screen by turning view requests into GbHelpRepository calls and routing
 * the answers back to the view. Most methods build a request bean from their arguments, run the
 * call on the io scheduler, deliver the result on the Android main thread, and add the
 * subscription to the inherited disposables. queryGroupMemberByGroupId differs: it returns its
 * Observable for the caller to subscribe. Each response carries a code, where 200 leads to data or
 * success() on the view and other codes lead to a toast or nothing. The view is fixed at
 * construction, but the repository is set only afterwards by GroupInfoPresenter_MembersInjector,
 * so no request method may run before that injection.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupingBean;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.AddFriendRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.DelGMRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.EditGroupingRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.GroupingRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.MembyGroupRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.QueryGroupmemberRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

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

    private final GroupInfoContract.View mView;
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor and any request started from there would throw NullPointerException.
     */
    @Inject
    GbHelpRepository repository;

    @Inject
    public GroupInfoPresenter(MvpView mView) {
        super();
        // The cast throws ClassCastException if the injected MvpView does not implement
        // GroupInfoContract.View, so the binding must supply the screen's own view.
        this.mView = (GroupInfoContract.View) mView;

    }

    @Override
    public void findGroupingInfo(String groupId) {
        GroupingRequestBean requestBean = new GroupingRequestBean();
        requestBean.setGroupId(groupId);
        // Work runs on the io scheduler and callbacks run on the main thread, so the view can be
        // touched directly in onNext and onError; the same chain repeats in every subscribing
        // method below.
        Disposable disposable = repository.findGroupingInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GroupingBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GroupingBean> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        // Only codes 200 and 500 are handled; any other code is logged above and
                        // otherwise ignored, leaving the view unchanged.
                        switch (value.getCode()) {
                            case 200:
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
                        // Transport and parsing failures arrive here rather than in onNext, so the
                        // view only gets a generic network-error toast and the exception message
                        // is only logged.
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void findGroupMemberByGroupIngId(String groupId, String groupIngId, int position, String flag) {
        // Shown before the request starts; onNext and onError both dismiss it, so the dialog
        // closes whichever way the request ends, even for an unhandled code.
        mView.showProgressDialog("获取中...");
        MembyGroupRequestBean requestBean = new MembyGroupRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setGroupIngId(groupIngId);
        Disposable disposable = repository.findGroupMemberByGroupIngId(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<GroupingMemBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<GroupingMemBean>> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        mView.dismissProgressDialog();
                        switch (value.getCode()) {
                            case 200:
                                // position and flag are never sent to the server; they are echoed
                                // unchanged to showSubList, so a call with position 2 gets its
                                // list back tagged with 2.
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
        GroupingRequestBean requestBean = new GroupingRequestBean();
        requestBean.setGroupId(groupId);
        Disposable disposable = repository.findGroupMemberByPersonId(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GroupIdentifyBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GroupIdentifyBean> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // Only the identity of the returned bean is used, and the code
                                // assumes a 200 response always carries a return value.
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

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemberBean>>> queryGroupMemberByGroupId(int pageNo, String teamTip) {
        QueryGroupmemberRequestBean requestBean = new QueryGroupmemberRequestBean();
        // Paging values go out as strings: pageNo 3 becomes pageno "3" with pagesize fixed at
        // "20".
        requestBean.setPageno("" + pageNo);
        requestBean.setPagesize("20");
        // The teamTip argument is the group id the server filters on.
        requestBean.setGroupId(teamTip);
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.queryGroupMemberByGroupId(requestBean)
                .doOnNext(new Consumer<BaseResponseReturnValue<List<GroupMemberBean>>>() {
                    @Override
                    public void accept(@NonNull BaseResponseReturnValue<List<GroupMemberBean>> listBaseResponseReturnValue) throws Exception {
                        // Non-200 pages pass through untouched. For a 200 page each member is
                        // scanned, and one whose person id equals the signed-in user's updates
                        // both the application-wide user bean and the view, so identity is
                        // refreshed only when the user appears in the loaded page.
                        if (listBaseResponseReturnValue.getCode() == 200) {
                            for (GroupMemberBean mem : listBaseResponseReturnValue.getReturnValue()) {
                                if (mem.getPersonId() == TwoLearnApplication.getInstance().getUserBean().getPersonId()) {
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
        // Same dialog discipline as the sublist lookup: shown first, dismissed in both onNext and
        // onError.
        mView.showProgressDialog("删除中...");
        DelGMRequestBean requestBean = new DelGMRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setPersonId(personId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Here any code other than 200 counts as failure, not only 500, and the
                        // server's error text is not shown.
                        switch (value.getCode()) {
                            case 200:
                                mView.showToast("删除成功");
                                // success() is the view's only signal that the member was removed.
                                mView.success();
                                break;
                            default:
                                mView.showToast("删除失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the lookup methods, the failure here is not logged.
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
        mView.showProgressDialog("添加好友中...");
        // The request carries only the friend's code and id, with no field for the current user.
        AddFriendRequestBean requestBean = new AddFriendRequestBean();
        requestBean.setFriendPersonCode(friendPersonCode);
        requestBean.setFriendPersonId(friendPersonId);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.savePersonRelation(requestBean)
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
        mView.showProgressDialog("提交中...");
        EditGroupingRequestBean requestBean = new EditGroupingRequestBean();
        requestBean.setGroupIngName(name);
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.updateGroupingInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
                                // A successful rename shows no toast; the view learns of it only
                                // through success().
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
        // Uses the same progress label as the rename, and success is reported only through
        // success().
        mView.showProgressDialog("提交中...");
        IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.deleteGroupingInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            case 200:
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
        disposables.add(disposable);
    }
}
