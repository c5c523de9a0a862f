/*
 * Collects a remark, a picked date and a set of images for the record numbered by the "povertyNo"
 * intent extra, and passes them to UploadImgPresenter on submit. success(List) stores the upload
 * IDs and onDateSet stores the date. The presenter calls success() once the server accepts the
 * record, and that closes the screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickHelper;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickerCallback;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class UploadImgActivity extends BaseAppCompatActivity implements UploadImgContract.View, ImagePickCallback, DateOrTimePickerCallback {

    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;

    @BindView(R.id.date)
    TextView dateTv;

    @BindView(R.id.content)
    EditText content;


    /**
     * Read once in init and passed on unchecked, so a missing extra reaches the presenter as null.
     */
    private String povertyNo;
    /**
     * Null until a date is picked; the presenter refuses to submit while it is empty.
     */
    private String date;
    private DialogHelper dialogHelper;

    private DateOrTimePickHelper dateOrTimePickHelper;

    /**
     * Null until success(List) runs; submitting with images selected before then stops in the
     * presenter with its upload-incomplete toast.
     */
    private List<String> uploadResponseIds;

    @Inject
    UploadImgPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_img;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "添加图片");
        povertyNo = getIntent().getStringExtra("povertyNo");
        dialogHelper = new DialogHelper(this);
        dateOrTimePickHelper = new DateOrTimePickHelper(this, false, this);
        imgGrid.addImagePickCallback(this);
        // Injection runs last in init, so presenter stays null before this point; PresenterModule
        // receives this activity as the view the presenter casts to its contract.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void success() {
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

    /**
     * Replaces the stored list rather than adding to it, so the latest call decides which IDs are
     * submitted.
     */
    @Override
    public void success(List<String> uploadResponseIds) {
        this.uploadResponseIds = uploadResponseIds;
    }


    @OnClick({R.id.submit, R.id.task_starttime_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                presenter.addTaskSitua(content.getText().toString(), date, povertyNo, imgGrid.getImageNumber(), uploadResponseIds);
                break;
            case R.id.task_starttime_ll:
                dateOrTimePickHelper.showDatePicker();
                break;
        }
    }

    @Override
    public void onDateSet(DateBean date) {
        // Stores and shows the picked date in one step, so the label and the submitted value
        // match.
        dateTv.setText(this.date = date.getDateStr());
    }

    @Override
    public void onTimeSet(DateBean date) {

    }
}
