/*
 * Stand-in for appbaselibrary's BaseAppCompatActivity: sets the content from getLayoutId() through
 * data binding (getBinding() is null for a layout without binding), binds ButterKnife, then calls
 * init(); title bar helpers, screen navigation and toasts; drops the presenter's subscriptions on
 * destroy.
 */
package net.liang.appbaselibrary.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements MvpView {

    private ViewDataBinding binding;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract MvpPresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        unbinder = ButterKnife.bind(this);
        init();
    }

    public void init() {
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setToolbarCentel(boolean showBack, String title) {
        ScreenSupport.toolbar(this, getWindow().getDecorView(), showBack, title);
    }

    public void setToolbarCentel_tv(boolean showBack, String title, String right) {
        setToolbarCentel(showBack, title);
        ScreenSupport.rightText(getWindow().getDecorView(), right);
    }

    public void setToolbarCentel_Img(boolean showBack, String title, int res) {
        setToolbarCentel(showBack, title);
        ScreenSupport.rightImage(getWindow().getDecorView(), res);
    }

    public void nextActivity(Class<?> cls) {
        nextActivity(cls, null);
    }

    public void nextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void nextActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        ScreenSupport.release(getPresenter());
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
