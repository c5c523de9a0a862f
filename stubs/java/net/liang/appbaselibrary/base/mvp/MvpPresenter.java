/* Stand-in for appbaselibrary's MvpPresenter: the marker type of a contract's presenter. */
package net.liang.appbaselibrary.base.mvp;

public interface MvpPresenter {
}
