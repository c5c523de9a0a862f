/*
 * A placeholder fragment that inflates the blank layout, supplies no presenter, and does nothing
 * at startup beyond running the base class's own initialisation.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class BlankFragment extends BaseFragment {
    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    public void init() {
        super.init();

    }
}
