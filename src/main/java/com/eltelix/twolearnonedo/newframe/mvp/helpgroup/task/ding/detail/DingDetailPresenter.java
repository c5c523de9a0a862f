/*
 * Loads and updates one tracked item for its detail screen. Each public method builds a request
 * bean, logs it as JSON, subscribes to the matching repository Observable on the io scheduler and
 * handles the result on the Android main thread. A response code of 200 goes to the view as data
 * (showResult, showRecord) or as a success toast plus editRemarkSucess. Any other code, and any
 * stream error, becomes a toast instead. The repository field is filled by member injection after
 * the constructor runs, so no request method can work before that injection. Each subscription is
 * added to the inherited disposables collection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.DingDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.DingRecordBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdLimitRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QuitDingRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingCoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.UpdateDStateRequestBean;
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

public class DingDetailPresenter extends BasePresenter implements DingDetailContract.Presenter {

    /**
     * Package-private so the member injector can assign it. The constructor does not set it, so it
     * stays null until injection.
     */
    @Inject
    ServiceRepository repository;

    private final DingDetailContract.View mView;

    /**
     * The cast means a view that does not implement DingDetailContract.View fails with
     * ClassCastException here, at construction, rather than on the first callback.
     */
    @Inject
    public DingDetailPresenter(MvpView mView){
        this.mView = (DingDetailContract.View) mView;
    }


    @Override
    public void queryPovertyDetailById(String id) {

        // The dialog opened here is closed in both onNext and onError, since either one can end
        // the stream; onComplete has nothing to close.
        mView.showProgressDialog("数据加载中...");
        IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(id);

        // Logs the serialized request so the exact payload sent can be compared with the logged
        // response in onNext.
        KLog.e(new Gson().toJson(requestBean).toString());

        // subscribeOn moves the network call off the UI thread; observeOn brings the callbacks
        // back to the main thread, because every branch below touches the view.
        Disposable disposable = repository.findDingInfoById(requestBean)
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribeWith(new DisposableObserver<BaseResponseReturnValue<DingDetailBean>>() {
                                              @Override
                                              public void onNext(BaseResponseReturnValue<DingDetailBean> value) {
                                                  mView.dismissProgressDialog();
                                                  KLog.e(new Gson().toJson(value).toString());
                                                  // Only code 200 counts as success, so any other
                                                  // code, including other 2xx values, shows the
                                                  // failure toast. On 200 the return value is passed
                                                  // on without a null check.
                                                  switch (value.getCode()) {
                                                      case 200:
                                                          mView.showResult(value.getReturnValue());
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

    /**
     * Always asks for page "1" with size "10", so at most the first ten records are requested and
     * later pages are never fetched here. It opens no progress dialog, so its callbacks only show
     * data or a toast.
     */
    @Override
    public void findDingInfoRecord(String id){

        IdLimitRequestBean requestBean = new IdLimitRequestBean();
        requestBean.setId(id);
        requestBean.setPageno("1");
        requestBean.setPagesize("10");

        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.findDingInfoRecord(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<DingRecordBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<DingRecordBean>> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()){
                            case 200:
                                mView.showRecord(value.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        disposables.add(disposable);

    }

    /**
     * Images travel as one string field, so any joining of several images must happen in the
     * caller. Success triggers editRemarkSucess, which the view can use to refresh.
     */
    @Override
    public void saveDingInfoComment(String dingId,String content,String images,String personId){

        mView.showProgressDialog("提交中...");
        SaveDingCoRequestBean requestBean = new SaveDingCoRequestBean();

        requestBean.setDingId(dingId);
        requestBean.setContent(content);
        requestBean.setImages(images);
        requestBean.setPersonId(personId);

        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.saveDingInfoComment(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()){
                            case 200:
                                mView.showToast("提交成功");
                                mView.editRemarkSucess();
                                break;
                            default:
                                mView.showToast("提交失败");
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

    /**
     * Shares its success handling with the comment save: same toast and same editRemarkSucess
     * callback. The view therefore cannot tell from the callback which request succeeded.
     */
    @Override
    public void updateDingInfoIsRead(String state,String dingRecipientId,String id) {

        mView.showProgressDialog("提交中...");
        UpdateDStateRequestBean requestBean = new UpdateDStateRequestBean();
        requestBean.setState(state);
        requestBean.setDingRecipientId(dingRecipientId);
        requestBean.setId(id);

        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.updateDingInfoIsRead(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()){
                            case 200:
                                mView.showToast("提交成功");
                                mView.editRemarkSucess();
                                break;
                            default:
                                mView.showToast("提交失败");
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

    /**
     * The reason is sent unchecked, so an empty or null reason reaches the repository as given.
     * Success and failure are handled the same way as the other submit calls.
     */
    @Override
    public void quitDoDingInfo(String id, String reason) {

        mView.showProgressDialog("提交中...");
        QuitDingRequestBean requestBean = new QuitDingRequestBean();
        requestBean.setId(id);
        requestBean.setReason(reason);

        KLog.e(new Gson().toJson(requestBean).toString());
        Disposable disposable = repository.quitDoDingInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()){
                            case 200:
                                mView.showToast("提交成功");
                                mView.editRemarkSucess();
                                break;
                            default:
                                mView.showToast("提交失败");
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
