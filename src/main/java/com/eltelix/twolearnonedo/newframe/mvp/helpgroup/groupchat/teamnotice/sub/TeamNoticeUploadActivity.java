/*
 * Form screen for writing a group notice, with a title, content and an image picker grid. init
 * picks one of two modes from the intent. With a "NoticeBean" extra, the fields are prefilled and
 * submit updates that notice. Otherwise submit creates a notice in the group named by the "ID"
 * extra. Image ids come in through the picker callback and are passed to the presenter on submit,
 * and success() closes the screen once the presenter reports a saved notice.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TeamNoticeUploadActivity extends BaseAppCompatActivity
        implements TeamNoticeUploadContract.View, ImagePickCallback {

    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.notice_title)
    EditText title;
    @BindView(R.id.content)
    EditText content;

    private DialogHelper dialogHelper;
    private String groupId;
    /**
     * Ids handed in through success(List); null until that first call, and submit sends whatever
     * list is stored at that moment.
     */
    private List<String> uploadResponseIds;
    /**
     * Non-null switches the screen into update mode for this notice.
     */
    private NoticeBean noticeBean;


    @Inject
    TeamNoticeUploadPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_notice_upload;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "上传群公告");
        groupId = getIntent().getStringExtra("ID");
        noticeBean = getIntent().getParcelableExtra("NoticeBean");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);

        DaggerViewComponent
                .builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);
        if (noticeBean != null) {
            title.setText(noticeBean.getTitle());
            content.setText(noticeBean.getContent());
        }

    }

    /**
     * Called by the presenter after a 200 response; going back closes the form.
     */
    @Override
    public void success() {
        onBackPressed();
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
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
        // Update sends the notice's id, while create sends groupId, which is null if no "ID" extra
        // was passed.
        if (noticeBean != null) {
            presenter.updateGroupNotice(content.getText().toString(), title.getText().toString(), "" + noticeBean.getId(),
                    imgGrid.getImageNumber(), uploadResponseIds);
        } else
            presenter.saveGroupNotice(content.getText().toString(), title.getText().toString(), groupId,
                    imgGrid.getImageNumber(), uploadResponseIds);
    }
}
