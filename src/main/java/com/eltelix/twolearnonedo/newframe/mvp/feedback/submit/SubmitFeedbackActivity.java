/*
 * Screen where a user writes a feedback title, content and contact info, picks images, and submits
 * them. init binds a fresh FeedbackRequestBean to the layout, registers this activity as the image
 * grid's callback, then injects the presenter. The grid reports uploaded image ids through
 * success(List), which are kept and handed to the presenter when submit is clicked. The presenter
 * calls success() after a 200 response, which closes the screen through onBackPressed.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.databinding.ActivitySubmitFeedbackBinding;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackRequestBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * @Description: 用户反馈
 */

public class SubmitFeedbackActivity extends BaseAppCompatActivity implements SubmitFeedbackContract.View, ImagePickCallback {

    @Inject
    SubmitFeedbackPresenter presenter;
    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    private ActivitySubmitFeedbackBinding binding;
    private DialogHelper dialogHelper;
    private FeedbackRequestBean bean;
    /**
     * Ids from the latest finished image upload; null until the grid calls success(List), and the
     * presenter refuses a submit that has images but no ids.
     */
    private List<String> uploadResponseIds;

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "我要反馈");
        binding = (ActivitySubmitFeedbackBinding) getBinding();
        // The layout edits this same bean instance, so a submit sends whatever the bound fields
        // hold at click time.
        binding.setVariable(4, bean = new FeedbackRequestBean());
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);
        imgGrid.setUpFileHttpWay(1);
        // presenter stays null until this injection runs at the end of init.
        DaggerViewComponent
                .builder()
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

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                presenter.feedback(bean, imgGrid.getImageNumber(), uploadResponseIds);
                break;
        }
    }

    @Override
    public void success(List<String> responseIds) {
        this.uploadResponseIds = responseIds;
    }
}
