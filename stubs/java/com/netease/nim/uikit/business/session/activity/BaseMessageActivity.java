package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

/**
 * Stand-in for the UI kit's chat screen base: shows the subclass's layout, lets it set up its
 * title bar, builds its message fragment and, when the fragment names a container, puts it there
 * (a subclass that names none places the fragment itself).
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        MessageFragment messageFragment = fragment();
        if (messageFragment != null && messageFragment.getContainerId() != 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commit();
        }
    }
}
