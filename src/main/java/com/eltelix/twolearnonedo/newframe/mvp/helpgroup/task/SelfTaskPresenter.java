/*
 * Turns the fragment's requests into ServiceRepository calls. The paged query for a group's tasks
 * is returned as an Observable for the caller to subscribe to. The request that marks one task
 * read is subscribed here, running on the io scheduler and observed on the Android main thread.
 * The repository field is set by injection after construction, and both methods depend on it.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.QueryTaskInfoRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class SelfTaskPresenter extends BasePresenter implements SelfTaskContract.Presenter {
    @Inject ServiceRepository repository;

    @Inject
    public SelfTaskPresenter() {
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(int pageNo, String groupId) {
        QueryTaskInfoRequestBean requestBean = new QueryTaskInfoRequestBean();
        requestBean.setGroupId(groupId);
        // Task flag "2" and a page size of 20 are the same for every query; only the group and the
        // page number vary, and the page number is sent as a string, so page 3 becomes "3".
        requestBean.setTaskFlag("2");
        requestBean.setPageno("" + pageNo);
        requestBean.setPagesize("20");
        KLog.e( new Gson().toJson(requestBean).toString());
        return repository.queryAssistTaskInfoByGroupId(requestBean);
    }

    @Override
    public void saveTaskInfoRead(String id) {
        IdRequestBean requestBean = new IdRequestBean();
        requestBean.setId(id);
        KLog.e( new Gson().toJson(requestBean).toString());
        // The response to the read request is only logged, and no result reaches the view.
        repository.saveTaskInfoRead(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e( new Gson().toJson(value).toString());
                        switch (value.getCode()) {
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
