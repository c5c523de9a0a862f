/*
 * Shows a paged list of images for one record, whose number arrives as the "ID" intent extra, and
 * can offer a way to upload more. init injects the presenter, binds the user object, makes a row
 * tap open that image in a dialog and wires the floating menu. The base list activity then calls
 * onListGetData for each page, which goes to CheckImgPresenter, and passes the response to
 * onListSuccess, which hands the rows to the adapter from addListAdapter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.PoorImageBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class CheckImgActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<PoorImageBean>>> {
    @Inject
    CheckImgPresenter presenter;
    @BindView(R.id.menu_fab)
    FloatingActionMenu menuFab;
    private DialogHelper dialogHelper;
    private String povertyNo;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_img;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "照片资料");
        dialogHelper = new DialogHelper(this);
        // Injection fills presenter, and it must run before any page load, because getPresenter
        // and onListGetData both read that field.
        DaggerViewComponent.builder().
                repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent()).
                presenterModule(new PresenterModule(this)).build().inject(this);
        // Binds the current user object to the layout's data-binding variable with id 38.
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The image address is the fixed help-image base followed by the tapped row's
                // stored image path.
                dialogHelper.imgaeShow(TwoLearnConstant.HELP_IMG_BASE + ((PoorImageBean) adapter.getData().get(position)).getPovertyImgs());
            }
        });

        // povertyNo is read once here and reused for every page request and for the upload screen.
        // If the extra is absent it stays null and is passed on as null.
        povertyNo = getIntent().getStringExtra("ID");
        // The add menu is hidden unless the caller passed isShowAdd as true, and a missing extra
        // counts as false.
        if (getIntent().getBooleanExtra("isShowAdd", false)) {
            menuFab.setVisibility(View.VISIBLE);
        } else {
            menuFab.setVisibility(View.GONE);
        }
        menuFab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("povertyNo", povertyNo);
                // The upload screen gets the same number under the key "povertyNo".
                nextActivity(UploadImgActivity.class, bundle);
            }
        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<PoorImageBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 shows the rows. Any other code leaves the list untouched and shows a
        // failure toast.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The adapter starts with no data, and rows arrive later through showList and are drawn
        // with item_check_img.
        return new ComRecyclerAdapter<>(recyclerView, R.layout.item_check_img, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PoorImageBean>>> onListGetData(int pageNo) {
        // Every page request carries the stored number, and the presenter fixes the page size at
        // 20.
        return presenter.queryPovertyImageInfoByPovertyNo(pageNo, povertyNo);

    }

}
