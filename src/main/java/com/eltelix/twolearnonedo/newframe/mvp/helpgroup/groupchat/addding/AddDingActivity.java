/*
 * Builds a ding notice for a group chat by filling one SaveDingRequestBean, then hands it to
 * AddDingPresenter on submit. init creates the bean, sets defaults and injects the presenter.
 * Click handlers, dialogs, the date picker and onActivityResult then write recipients, the bound
 * task, the send channel and the end date into that same bean. ImagePickFragment reports uploaded
 * image ids through success(List), and the presenter calls success() once the server accepts the
 * ding, which closes the screen. Recipients arrive either from RecipentsActivity (request 101) or
 * from the member dialog in showMember; both join checked members into comma-separated id and name
 * strings.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.databinding.ActivityAddDingBinding;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents.RecipentsActivity;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickCallback;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickHelper;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickerCallback;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Implements the presenter's view contract, ImagePickCallback so the image grid can report upload
 * ids, and DateOrTimePickerCallback for the end date.
 */
public class AddDingActivity extends BaseAppCompatActivity
        implements AddDingContract.View, ImagePickCallback, DateOrTimePickerCallback {
    @Inject
    AddDingPresenter presenter;
    @BindView(R.id.add_ding_sendtype_tv)
    TextView addDingSendtypeTv;
    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;
    @BindView(R.id.task_ll)
    LinearLayout taskLl;
    @BindView(R.id.add_ding_re_tv)
    TextView addDingReTv;
    /**
     * Read from the "ID" extra and forwarded to both child screens and to saveDingInfo, where it
     * becomes the relevance id when no task is bound.
     */
    private String groupId;
    private DialogHelper dialogHelper;
    /**
     * The one request object every picker and result handler mutates; it is created in init.
     */
    private SaveDingRequestBean bean;
    private DateOrTimePickHelper dateOrTimePickHelper;
    /**
     * sendType and sendTypeCode are parallel arrays: a dialog position indexes both, so position 1
     * shows sendType[1] and stores code "1" through setIsNote. Keep them the same length and
     * order.
     */
    String[] sendType = {"应用内", "短信"};
    String[] sendTypeCode = {"0", "1"};
    /**
     * Index 0 means bound to a task and index 1 means not bound. The presenter compares the stored
     * text with bind[0]'s value to choose flag 0 or 1.
     */
    String[] bind = {"是", "否"};
    /**
     * Members from the last non-null showMember call; the dialog listeners read and write their
     * check flags.
     */
    private List<DingMemBean> been;
    /**
     * Server ids of uploaded images set by success(List). It stays null until the grid reports,
     * and the presenter treats a null or empty list as an unfinished upload when images are
     * selected.
     */
    private List<String> uploadResponseIds;
    private ActivityAddDingBinding binding;
    /**
     * The value the next tap on the dialog's all button applies to every member. It flips after
     * each tap and keeps its state between dialogs, so the first tap checks everyone and the
     * second clears everyone.
     */
    private boolean isSelelctAll = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ding;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "新建钉事项");
        binding = (ActivityAddDingBinding) getBinding();
        // The assignment inside the call creates the bean and gives it to the binding in one step;
        // the bean must exist before the default bind value is set below.
        binding.setVariable(4, bean = new SaveDingRequestBean());
        // Defaults to not bound, so a submit without a chosen task uses the group id as the
        // relevance id.
        bean.setBind(bind[1]);
        groupId = getIntent().getStringExtra("ID");
        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);
        // The presenter field is null until this injection runs.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        dateOrTimePickHelper = new DateOrTimePickHelper(this, false, this);
        // The label and the code both start at index 0, kept in step the same way the send-type
        // dialog keeps them.
        addDingSendtypeTv.setText(sendType[0]);
        bean.setIsNote(sendTypeCode[0]);
    }

    @Override
    public void success() {
        // Called by the presenter only after a 200 response, so leaving the screen marks a
        // successful save.
        onBackPressed();
    }

    @Override
    public void showTaskType(List<TaskTypeBean> beanList,int type) {

    }

    @Override
    public void showMember(List<DingMemBean> beanList) {
        // A null list keeps the members loaded earlier, so the dialog reopens with their previous
        // check state.
        if (beanList != null) {
            been = beanList;
        }
        final RecipientsAdapter adapter = new RecipientsAdapter(this, been);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeader(R.layout.item_head)
                .setExpanded(true)
                .create();
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checked member adds an id and a name, each followed by a comma. For
                // example, checked ids 7 and 9 give "7,9,", and the trim below turns it into
                // "7,9".
                StringBuffer id = new StringBuffer();
                StringBuffer name = new StringBuffer();
                for (DingMemBean memberBean : been) {
                    if (memberBean.isCheck()) {
                        id. append(memberBean.getPersonId() + ",");
                        name. append(memberBean.getRealName() + ",");
                    }
                }
                // Trims only when something was appended. With nobody checked, both strings stay
                // empty and the recipients are cleared.
                if(id.length()>=1) {
                    id.deleteCharAt(id.length() - 1);
                    name.deleteCharAt(name.length() - 1);
                }
                addDingReTv.setText(name.toString());
                bean.setRecipients(id.toString());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DingMemBean memberBean : been) {
                    memberBean.setCheck(isSelelctAll);
                }
                isSelelctAll = !isSelelctAll;
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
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
        // Kept until submit, where it is passed to the presenter with the grid's image count.
        this.uploadResponseIds = uploadResponseIds;
    }


    @OnClick({R.id.add_ding_re, R.id.add_ding_bind, R.id.add_ding_endtime, R.id.add_ding_sendtype,R.id.add_ding_chose_bind,R.id.remove_task,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_ding_re:
                Bundle bundle1 = new Bundle();
                bundle1.putString("ID", groupId);
                // Request code 101 is matched in onActivityResult, which parses the returned
                // member list.
                nextActivityForResult(RecipentsActivity.class, 101, bundle1);
                break;
            case R.id.add_ding_bind:
                final DataSelectAdapter adapter = new DataSelectAdapter(this, true, bind);
                final DialogPlus dialog = DialogPlus.newDialog(this)
                        .setAdapter(adapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                // Position 1 (not bound) hides the task row and clears the
                                // relevance id. Position 0 simulates a click on the choose-task
                                // button, which comes back through this handler to start
                                // ChooseTaskActivity.
                                if(position == 1){
                                    taskLl.setVisibility(View.GONE);
                                    bean.setRelevanceId("");
                                }else {
                                    findViewById(R.id.add_ding_chose_bind).callOnClick();
                                }
                                // The bind text is stored before the chooser returns. If no task
                                // is ever chosen, bind stays bind[0] without a relevance id, and
                                // the presenter's relevance-id check then stops the submit.
                                bean.setBind(bind[position]);
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(false)
                        .create();
                dialog.show();
                break;
            case R.id.add_ding_chose_bind:
                Bundle bundle = new Bundle();
                bundle.putString("ID", groupId);
                nextActivityForResult(ChooseTaskActivity.class, 100, bundle);
                break;
            case R.id.remove_task:
                // Resets the same state as picking "not bound" in the dialog: task row hidden,
                // relevance id cleared, bind set to bind[1].
                taskLl.setVisibility(View.GONE);
                bean.setRelevanceId("");
                bean.setBind(bind[1]);
                break;
            case R.id.add_ding_endtime:
                dateOrTimePickHelper.showDatePicker();
                break;
            case R.id.add_ding_sendtype:
                final DataSelectAdapter adapter1 = new DataSelectAdapter(this, true, sendType);
                final DialogPlus dialog1 = DialogPlus.newDialog(this)
                        .setAdapter(adapter1)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                dialog.dismiss();
                                // The same position selects the label shown and the code stored,
                                // e.g. position 0 shows sendType[0] and stores "0".
                                addDingSendtypeTv.setText(sendType[position]);
                                bean.setIsNote(sendTypeCode[position]);
                            }
                        })
                        .setExpanded(false)
                        .create();
                dialog1.show();
                break;
            case R.id.submit:
                // The image count lets the presenter notice selected images whose upload ids have
                // not arrived yet.
                presenter.saveDingInfo(bean,groupId,imgGrid.getImageNumber(),uploadResponseIds);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the bean unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A chosen task binds the ding: its id becomes the relevance id, bind switches
                    // to bind[0], and the task row is shown with the task passed to the binding.
                    TaskInfoBean taskInfoBean = data.getParcelableExtra("TaskInfoBean");
                    bean.setRelevanceId(""+taskInfoBean.getId());
                    bean.setBind(bind[0]);
                    binding.setVariable(27,taskInfoBean);
                    taskLl.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    // The recipients screen returns the whole member list with check flags. It is
                    // joined as in showMember, e.g. checked members 3 and 5 give recipients "3,5".
                    ArrayList<DingMemBean> been = data.getParcelableArrayListExtra("DingMemBean");
                    StringBuffer id = new StringBuffer();
                    StringBuffer name = new StringBuffer();
                    for (DingMemBean memberBean : been) {
                        if (memberBean.isCheck()) {
                            id.append(memberBean.getPersonId() + ",");
                            name. append(memberBean.getRealName() + ",");
                        }
                    }
                    if(id.length()>=1) {
                        id.deleteCharAt(id.length() - 1);
                        name.deleteCharAt(name.length() - 1);
                    }
                    addDingReTv.setText(name.toString());
                    bean.setRecipients(id.toString());
                    break;

            }
        }
    }

    @Override
    public void onDateSet(DateBean dateBean) {
        // Only the date part is stored. The presenter rejects a submit while the end date is
        // empty.
        bean.setEndDate(dateBean.getDateStr());
    }

    @Override
    public void onTimeSet(DateBean dateBean) {

    }
}
