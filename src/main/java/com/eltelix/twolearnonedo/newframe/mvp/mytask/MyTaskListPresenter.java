/*
 * Builds request beans for the task-list screen and sends them through the injected
 * ServiceRepository. findMyTaskInfoPage returns the repository's Observable unsubscribed, so the
 * caller chooses the threads and handles the result. saveTaskInfoRead subscribes itself, doing the
 * network work on the io scheduler and delivering the response on the main thread.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.MyTaskBean;
import com.eltelix.twolearnonedo.newframe.bean.request.IdRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.MyTaskListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class MyTaskListPresenter extends BasePresenter implements MyTaskListContract.Presenter {


    @Inject
    ServiceRepository repository;

    @Inject
    public MyTaskListPresenter() {

    }

    @Override
    public Observable<BaseResponseReturnValue<List<MyTaskBean>>> findMyTaskInfoPage(int pageNo, String  taskTimeStatus) {
        MyTaskListRequestBean requestBean = new MyTaskListRequestBean();

        requestBean.setTaskTimeStatus(taskTimeStatus);

        // The task flag is always "2", whatever tab or page is requested.
        requestBean.setTaskFlag("2");

        // Paging values are sent as strings; page 3 becomes "3", and every page holds 20 items.
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");

        KLog.e(new Gson().toJson(requestBean).toString());



        // Nothing is sent until the caller subscribes to this Observable.
        return repository.findMyTaskInfoPage(requestBean);
    }

    @Override
    public void saveTaskInfoRead(String  id) {


        IdRequestBean idRequestBean = new IdRequestBean();

        idRequestBean.setId(id);
        KLog.e(new Gson().toJson(idRequestBean).toString());


        // The request runs on an io thread and its response is handled on the Android main thread;
        // only onNext does anything, and it just logs the response.
        repository.saveTaskInfoRead(idRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        KLog.e(new Gson().toJson(value).toString());
                        switch (value.getCode()){
                            case 200:{

                            }
                            break;
                            default:{

                            }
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
