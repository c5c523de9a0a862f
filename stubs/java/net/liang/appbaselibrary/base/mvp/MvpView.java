/* Stand-in for appbaselibrary's MvpView: what every screen of an MVP contract offers its presenter. */
package net.liang.appbaselibrary.base.mvp;

public interface MvpView {
    void showToast(String toast);
}
