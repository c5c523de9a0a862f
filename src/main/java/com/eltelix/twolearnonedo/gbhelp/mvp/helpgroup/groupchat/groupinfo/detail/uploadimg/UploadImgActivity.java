/*
 * Screen for adding a dated, described set of pictures for the record named by the povertyNo
 * intent extra. init reads that extra, builds the dialog and date picker helpers, and registers
 * itself with the image grid. It then injects the presenter through the Dagger component, so the
 * presenter can only be used after init finishes. The user picks a date, which is kept in date and
 * shown in dateTv. Tapping submit hands the text, date, povertyNo, picked image count and any
 * stored upload ids to the presenter, which answers through the progress dialog methods and
 * success().
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.gbhelp.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickHelper;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickerCallback;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class UploadImgActivity extends BaseAppCompatActivity implements UploadImgContract.View, ImagePickCallback, DateOrTimePickerCallback {

    /**
     * Created in init with this activity as both context and callback, so chosen dates arrive in
     * onDateSet.
     */
    private DateOrTimePickHelper dateOrTimePickHelper;

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.date)
    TextView dateTv;
    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;

    @Inject
    UploadImgPresenter presenter;
    private String povertyNo;
    /**
     * Set only by success(List) and null until then; the presenter refuses a submit that has
     * picked images but no ids here.
     */
    private List<String> uploadResponseIds;
    private DialogHelper dialogHelper;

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
        // May be null if the launching intent lacks the extra; it is copied into the request
        // without a check.
        povertyNo = getIntent().getStringExtra("povertyNo");
        dialogHelper = new DialogHelper(this);
        dateOrTimePickHelper = new DateOrTimePickHelper(this, false, this);
        imgGrid.addImagePickCallback(this);
        // Injection runs last in init, so presenter is null on every earlier line of this method.
        DaggerViewComponent.builder().repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent()).presenterModule(new PresenterModule(this)).build().inject(this);
    }

    @Override
    public void success() {
        // Called by the presenter after a 200 response; going back closes this screen.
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

    @OnClick({R.id.task_starttime_ll, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_starttime_ll:
                dateOrTimePickHelper.showDatePicker();
                break;
            case R.id.submit:
                // date and uploadResponseIds may still be null here; the presenter validates them,
                // not this handler.
                presenter.addTaskSitua(content.getText().toString(), date, povertyNo, imgGrid.getImageNumber(), uploadResponseIds);
                break;
        }
    }

    /**
     * Null until a date is picked; submitting without one makes the presenter show the empty-date
     * toast and stop.
     */
    private String date;


    @Override
    public void onDateSet(DateBean dateBean) {
        // The same string is stored for submission and displayed, so the shown date is exactly the
        // one sent.
        dateTv.setText(date = dateBean.getDateStr());
    }
}
