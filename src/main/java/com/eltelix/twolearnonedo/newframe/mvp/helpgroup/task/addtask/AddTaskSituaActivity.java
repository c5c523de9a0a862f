/*
 * Screen for adding a progress entry to a task. It reads the task id from the launching intent and
 * lets the user type text and pick images. On submit it hands the text, the id, the picked-image
 * count and the uploaded-image ids to the presenter, which validates and posts them. A successful
 * post closes the screen through the presenter's success callback.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask;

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

public class AddTaskSituaActivity extends BaseAppCompatActivity implements AddTaskSituaContract.View, ImagePickCallback {


    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.content)
    EditText content;
    @Inject
    AddTaskSituaPresenter presenter;
    private DialogHelper dialogHelper;
    private String taskId;
    /**
     * Ids reported for uploaded images. The field stays null until success(List) runs, and each
     * call replaces it whole.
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
        setToolbarCentel(true, "添加任务动态");
        // The "ID" extra must be set by whoever starts this screen; if it is absent, taskId is
        // null and is passed to the presenter unchanged.
        taskId = getIntent().getStringExtra("ID");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);

        // Sets the presenter field through the view component, with this activity supplied as the
        // view via PresenterModule; the submit click handler relies on the field being set.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent()).presenterModule(new PresenterModule(this)).build().inject(this);

    }

    @Override
    public void success() {
        // The presenter calls this only after a 200 response, so leaving via back closes the
        // screen once the entry is saved.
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

        // The image count comes from the picker and the ids from the last upload callback; the
        // presenter refuses the submit when the count is positive but no ids have arrived.
        presenter.addTaskSitua(content.getText().toString(), taskId, imgGrid.getImageNumber(), uploadResponseIds);


    }


}
