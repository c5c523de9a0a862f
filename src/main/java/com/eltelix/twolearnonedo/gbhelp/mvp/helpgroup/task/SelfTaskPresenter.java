/*
 * Builds request objects for the task list screen and forwards them to GbHelpRepository.
 * queryAssistTaskInfoByGroupId returns the repository's Observable unsubscribed, leaving threading
 * and subscription to the caller. saveTaskInfoRead subscribes itself, running the request on an io
 * thread and delivering results on the main thread, and does nothing with the outcome beyond
 * logging it. The repository field must be injected before either method is called.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.gbhelp.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.request.QueryTaskInfoRequestBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class SelfTaskPresenter extends BasePresenter implements SelfTaskContract.Presenter {


    @Inject
    GbHelpRepository repository;

    @Inject
    public SelfTaskPresenter() {
    }


    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> queryAssistTaskInfoByGroupId(int pageNo,String groupId) {
        QueryTaskInfoRequestBean requestBean=new QueryTaskInfoRequestBean();
        requestBean.setGroupId(groupId);
        requestBean.setTaskFlag("2");
        requestBean.setPageno(pageNo+"");
        // Pages hold 20 items, and the page number is sent as a string.
        requestBean.setPagesize("20");
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.queryAssistTaskInfoByGroupId(requestBean);
    }

    @Override
    public void saveTaskInfoRead(String id) {
        IdRequestBean requestBean=new IdRequestBean();
        requestBean.setId(id);
        KLog.e(new Gson().toJson(requestBean).toString());
        // Errors reach the empty onError, so the caller is never told whether the read mark
        // succeeded.
        repository.saveTaskInfoRead(requestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        // Even a 200 response triggers no action here; the response is only logged
                        // above.
                        switch (value.getCode()){
                            case 200:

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
