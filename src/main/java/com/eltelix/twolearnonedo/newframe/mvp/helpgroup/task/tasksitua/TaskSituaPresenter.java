/*
 * Serves the task situation screen in two ways. queryTaskSituaByTaskId builds a paged request and
 * returns the repository's Observable without subscribing, which leaves threads and the
 * subscription to the list fragment. saveTaskSituaLike subscribes itself: it runs on an io thread,
 * reports on the main thread and keeps its Disposable in the inherited disposables. The view is
 * used for the progress dialog, for toasts and for the likeSuccess callback.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskLikeRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskSituRequestBean;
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

public class TaskSituaPresenter extends BasePresenter
        implements TaskSituaContract.Presenter {

    private final TaskSituaContract.View mView;
    /**
     * Injected after construction by the members injector, so it must not be used in the
     * constructor.
     */
    @Inject
    ServiceRepository repository;


    @Inject
    public TaskSituaPresenter(MvpView mView) {
        this.mView = (TaskSituaContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<TaskSituaBean>>> queryTaskSituaByTaskId(int pageNo,
                                                                                           String taskid){
        TaskSituRequestBean requestBean=new TaskSituRequestBean();
        // The page number and size are sent as strings, and the size is always 20. For example,
        // pageNo 3 goes out as "3" with pagesize "20".
        requestBean.setPageno(pageNo+"");
        requestBean.setPagesize("20");
        requestBean.setTaskId(taskid);
        KLog.e(new Gson().toJson(requestBean).toString());
        // No schedulers are set here, and nothing is sent until the caller subscribes.
        return repository
                .queryTaskSituaByTaskId(requestBean);
    }

    @Override
    public void saveTaskSituaLike(String id) {
        // The dialog opened here is closed in both onNext and onError, so it stays up only while
        // the request runs.
        mView.showProgressDialog("数据加载中...");
        TaskLikeRequestBean requestBean=new TaskLikeRequestBean();
        requestBean.setTaskSituaId(id);
        KLog.e(new Gson().toJson(requestBean).toString());

        Disposable disposable = repository
                .saveTaskSituaLike(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        KLog.e(new Gson().toJson(value).toString());
                        // Only 200 calls likeSuccess, which makes the fragment refresh its list;
                        // any other code shows the failure toast instead.
                        switch (value.getCode()) {
                            case 200:
                                mView.likeSuccess();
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
