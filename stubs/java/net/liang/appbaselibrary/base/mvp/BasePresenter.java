/* Stand-in for appbaselibrary's BasePresenter: keeps the presenter's Rx subscriptions, dropped when its screen goes. */
package net.liang.appbaselibrary.base.mvp;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter implements MvpPresenter {
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void unsubscribe() {
        disposables.clear();
    }
}
