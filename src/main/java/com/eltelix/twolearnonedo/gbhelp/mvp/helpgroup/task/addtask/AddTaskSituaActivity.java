/*
 * Screen where the user writes a status entry for one task, optionally with images, and submits
 * it. init reads the task id from the intent extra "ID", registers this activity with the image
 * grid, then injects the presenter through Dagger. The submit click hands the typed text, that id,
 * the grid's image count and the ids last stored by success(List) to the presenter, which answers
 * through the progress and success methods below.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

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

public class AddTaskSituaActivity extends BaseAppCompatActivity implements AddTaskSituaContract.View, ImagePickCallback {
    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.content)
    EditText content;
    @Inject
    AddTaskSituaPresenter presenter;

    private DialogHelper dialogHelper;
    /**
     * Null until success(List) is first called; each call replaces the whole list rather than
     * adding to it.
     */
    private List<String> uploadResponseIds;
    private String taskId;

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

        setToolbarCentel(true, "添加任务动态");
        // Null when the intent has no "ID" extra; it is passed to the presenter unchanged.
        taskId = getIntent().getStringExtra("ID");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);
        // Builds the view component from the application's repository component and gives this
        // activity to PresenterModule, so the injected presenter gets this activity as its view.
        DaggerViewComponent.builder()
                .repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void success() {
        // The presenter calls this only after the server returns code 200, so the screen closes on
        // success.
        onBackPressed();
    }

    @Override
    public void showProgressDialog(String message) {
        dialogHelper.showProgressDialog(message);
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
        // The count and the ids go separately so the presenter can tell images that were chosen
        // apart from images that finished uploading.
        presenter.addTaskSitua(content.getText().toString(), taskId, imgGrid.getImageNumber(), uploadResponseIds);
    }
}
