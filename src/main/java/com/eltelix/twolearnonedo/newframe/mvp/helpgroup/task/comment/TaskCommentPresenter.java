/*
 * Turns screen actions into ServiceRepository calls. The page query builds a request bean and
 * returns the repository's Observable untouched, so the caller subscribes to it. Posting
 * subscribes here on the io scheduler, observes on the main thread, and reports back through the
 * View by dismissing the dialog, then refreshing on code 200 or showing a toast. repository is set
 * by field injection after the constructor returns, so neither method can work before injection
 * has finished.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.newframe.bean.TaskCommentBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskCommListRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.request.TaskCommentRequestBean;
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

public class TaskCommentPresenter extends BasePresenter implements TaskCommentContract.Presenter {


    @Inject
    ServiceRepository repository;
    /**
     * The constructor casts the injected MvpView to the contract View, so a view without that
     * interface causes a ClassCastException at construction.
     */
    private final TaskCommentContract.View mView;

    @Inject
    public TaskCommentPresenter(MvpView mView) {
        this.mView = (TaskCommentContract.View) mView;
    }


    @Override
    public Observable<BaseResponseReturnValue<List<TaskCommentBean>>> findTaskSituaCommentPage(int pageNo,String taskId) {
        TaskCommListRequestBean requestBean = new TaskCommListRequestBean();
        // The page number is sent as text, for example 3 becomes "3". The page size is always
        // "20".
        requestBean.setPageno(pageNo + "");
        requestBean.setPagesize("20");
        requestBean.setTaskSituaId(taskId);
        KLog.e(new Gson().toJson(requestBean).toString());
        return repository.findTaskSituaCommentPage(requestBean);
    }


    @Override
    public void addTaskSituaComment(String taskSituaId,String content){
        // TextUtils.isEmpty is true for null or zero length only. Whitespace such as " " passes
        // and is posted.
        if(TextUtils.isEmpty(content)){
            mView.showToast("评论类容不能为空");
        }else{
            // The dialog shown here is dismissed in both onNext and onError; onComplete does
            // nothing.
            mView.showProgressDialog("数据加载中...");
            TaskCommentRequestBean requestBean = new TaskCommentRequestBean();
            requestBean.setTaskSituaId(taskSituaId);
            requestBean.setContent(content);

            KLog.e(new Gson().toJson(requestBean).toString());

            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // the View calls below touch the UI on the main thread.
            Disposable disposable = repository.addTaskSituaComment(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {
                            mView.dismissProgressDialog();
                            KLog.e(new Gson().toJson(value).toString());

                            // Only code 200 reloads the list; any other code leaves the list as it
                            // is.
                            switch (value.getCode()) {
                                case 200:
                                    mView.refresh();
                                    break;
                                default:
                                    mView.showToast("点赞失败");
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
            // The subscription is kept in the inherited disposables collection along with the
            // presenter's other subscriptions.
            disposables.add(disposable);
        }
    }




}
