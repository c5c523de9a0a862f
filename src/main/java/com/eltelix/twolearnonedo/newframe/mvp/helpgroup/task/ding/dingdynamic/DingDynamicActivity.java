/*
 * Screen for replying to a task item, named by the "ID" intent extra, with text and optional
 * images. init reads the extra, creates the dialog helper, registers itself as the image grid's
 * callback and then runs Dagger injection, so the presenter field is set only after init. Upload
 * ids are held until the submit button passes everything to the presenter. On server success the
 * presenter calls success(), which closes the screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class DingDynamicActivity extends BaseAppCompatActivity implements DingDynamicContract.View, ImagePickCallback {

    @Inject
    DingDynamicPresenter presenter;
    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.content)
    EditText content;
    /**
     * Id of the item being answered; it is null if the intent had no "ID" extra, and it is passed
     * on unchanged.
     */
    private String dingId;
    private DialogHelper dialogHelper;
    /**
     * Stays null until the image grid reports uploads; with images picked, the presenter treats
     * null as an unfinished upload.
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
        dingId = getIntent().getStringExtra("ID");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void success() {
        onBackPressed();
    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success(List<String> uploadResponseIds) {
        this.uploadResponseIds = uploadResponseIds;
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The person id becomes a string by concatenation with an empty string. The grid's image
        // count tells the presenter whether upload ids are required.
        presenter.saveDingInfoComment(content.getText().toString(), dingId, "" + TwoLearnApplication.getInstance().getUserBean().getPersonId(), imgGrid.getImageNumber(), uploadResponseIds);
    }
}
