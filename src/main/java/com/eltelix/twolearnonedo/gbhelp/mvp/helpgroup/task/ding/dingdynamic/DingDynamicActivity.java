/*
 * Screen for replying to a ding item. The user types text and picks images. Pressing submit hands
 * the presenter the text, the ding id from the launching intent, the current user's person id, the
 * picked image count and any stored upload ids. The presenter reports back through the view
 * methods here, and success closes the screen. Injection happens inside init, so presenter is only
 * set once init has run.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * <b>类描述：</b>动态页面
 */
public class DingDynamicActivity extends BaseAppCompatActivity
        implements DingDynamicContract.View,ImagePickCallback {

    @Inject
    DingDynamicPresenter presenter;

    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.content)
    EditText content;

    private DialogHelper dialogHelper;
    private String dingId;
    /**
     * Set only by success(List) and null until then. When images are picked, the presenter treats
     * null here as images whose upload has not finished.
     */
    private List<String> uploadResponseIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_task_situa;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "办理情况回复");
        dingId=getIntent().getStringExtra("ID");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);
        // Builds the view component from the application's repository component and injects
        // presenter. The PresenterModule receives this activity as the view that the presenter
        // will call back.
        DaggerViewComponent.builder().repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);
    }

    @Override
    public void success() {
        onBackPressed();
    }

    @Override
    public void showProgressDialog(String content) {
        dialogHelper.showProgressDialog(content);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success(List<String> uploadResponseIds) {
        this.uploadResponseIds=uploadResponseIds;
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The person id becomes a string by concatenation with an empty string, so a numeric id
        // such as 42 is sent as "42".
        presenter.saveDingInfoComment(content.getText().toString(),dingId,
                TwoLearnApplication.getInstance().getUserBean().getPersonId()+"",
                imgGrid.getImageNumber(),uploadResponseIds);
    }
}
