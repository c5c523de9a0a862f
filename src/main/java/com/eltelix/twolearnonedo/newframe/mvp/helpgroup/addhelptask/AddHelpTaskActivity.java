/*
 * Builds a group help-task request from this screen and submits it through the presenter. init
 * creates the SaveGroupTaskRequestBean, stores the group id from the "ID" intent extra, and
 * injects the presenter. Clicks then call the presenter, whose results come back through
 * showTaskType, showMember and success. The date picker and the image picker report through
 * onDateSet and success(List). Each choice is written straight into the shared bean. The three
 * task-type levels cascade: the id chosen at one level is kept in secUpper or thirdUpper and sent
 * as the parent id when the next level is fetched.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.databinding.ActivityAddHelpTaskBinding;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean;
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

/**
 * 发起互助任务
 */

public class AddHelpTaskActivity extends BaseAppCompatActivity implements AddHelpTaskContract.View, ImagePickCallback, DateOrTimePickerCallback {


    /**
     * Set only by the inject call near the end of init, so it is null before that call.
     */
    @Inject
    AddHelpTaskPresenter presenter;

    @BindView(R.id.img_grid)
    ImagePickFragment imgGrid;

    @BindView(R.id.task_type1)
    TextView taskType1;

    @BindView(R.id.task_type2)
    TextView taskType2;

    @BindView(R.id.task_type3)
    TextView taskType3;

    @BindView(R.id.task_respo_p)
    TextView taskRespoP;

    /**
     * Shared by both date rows; each click gives it a new DateBean, and that bean's code tells
     * onDateSet which field to fill.
     */
    private DateOrTimePickHelper dateOrTimePickHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_help_task;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    private ActivityAddHelpTaskBinding binding;

    private DialogHelper dialogHelper;

    /**
     * The single request object that every picker and callback writes into; it is created in init
     * and passed whole to the presenter on submit. The presenter requires taskName and workPlace,
     * but this class never sets them.
     */
    private SaveGroupTaskRequestBean bean;

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "任务发起");
        binding = (ActivityAddHelpTaskBinding) getBinding();
        // The new bean is kept in the field and also handed to the data binding, so the layout and
        // this class share one instance.
        binding.setVariable(27, bean = new SaveGroupTaskRequestBean());
        // groupId is null if the intent has no "ID" extra; it is copied into the bean and later
        // used for the member query.
        groupId = getIntent().getStringExtra("ID");

        bean.setGroupId(groupId);

        dialogHelper = new DialogHelper(this);
        imgGrid.addImagePickCallback(this);

        // Injection runs after the bean, dialog helper and image callback are set up; presenter is
        // null until this returns.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        /* 1 开始日期 2结束日期 */
        dateOrTimePickHelper = new DateOrTimePickHelper(this, false, this);
    }

    /**
     * Called by the presenter after a code-200 save response; it leaves the screen.
     */
    @Override
    public void success() {
        onBackPressed();
    }

    /**
     * Labels and ids from the latest task-type list, aligned by index. The dialog listener reads
     * these fields when an item is clicked, so a later showTaskType call replaces what it indexes.
     */
    String[] currentTypeS;
    String[] currentTypeCode;

    @Override
    public void showTaskType(List<TaskTypeBean> beanList, int type) {
        // An empty list opens no dialog. Only the requested level's text shows "无", and the bean
        // keeps its previous value for that level.
        if (beanList.size() == 0) {
            switch (type) {
                case 1:
                    taskType1.setText("无");
                    break;
                case 2:
                    taskType2.setText("无");
                    break;
                case 3:
                    taskType3.setText("无");
                    break;
            }
        } else {
            currentTypeS = new String[beanList.size()];
            currentTypeCode = new String[beanList.size()];
            for (int i = 0; i < beanList.size(); i++) {
                currentTypeS[i] = beanList.get(i).getEnumValue();
                // Ids are turned into strings so they can be compared with secUpper and sent back
                // as an upper id.
                currentTypeCode[i] = beanList.get(i).getId() + "";
            }
            DataSelectAdapter adapter = new DataSelectAdapter(this, true, currentTypeS);
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setAdapter(adapter)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            KLog.d("CreateMeetActivity","-------------------------postion="+position);
                            dialog.dismiss();
                            switch (type) {
                                case 1:
                                    // Picking a different first-level type clears levels two and
                                    // three: their text, their ids in the bean, and thirdUpper.
                                    // Example: secUpper is "3" and the user picks id 5. Since "5"
                                    // differs, levels two and three reset, secUpper becomes "5",
                                    // and the next level-two fetch asks for children of 5. Picking
                                    // 3 again keeps levels two and three.
                                    if (!currentTypeCode[position].equals(secUpper)) {
                                        thirdUpper = "";
                                        taskType2.setText("");
                                        taskType3.setText("");
                                        bean.setSecontTaskTypeId(null);
                                        bean.setThirdTaskTypeId(null);
                                    }
                                    secUpper = currentTypeCode[position];
                                    taskType1.setText(currentTypeS[position]);
                                    bean.setFirstTaskTypeId(currentTypeCode[position]);
                                    break;
                                case 2:
                                    // The chosen second-level id becomes the parent id for the
                                    // level-three fetch; the current third-level choice is left
                                    // unchanged.
                                    thirdUpper = currentTypeCode[position];
                                    taskType2.setText(currentTypeS[position]);
                                    bean.setSecontTaskTypeId(currentTypeCode[position]);
                                    break;
                                case 3:
                                    taskType3.setText(currentTypeS[position]);
                                    bean.setThirdTaskTypeId(currentTypeCode[position]);
                                    break;
                            }
                        }
                    })
                    .setExpanded(false)
                    .create();
            dialog.show();
        }
    }

    /**
     * Member names and person ids, aligned by index and rebuilt on every showMember call.
     */
    String[] responPreS;
    String[] responPreCode;

    @Override
    public void showMember(List<GroupMemberBean> beanList) {
        // Unlike showTaskType, an empty list still opens a dialog, which then has no rows.
        responPreS = new String[beanList.size()];
        responPreCode = new String[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            responPreS[i] = beanList.get(i).getRealName();
            responPreCode[i] = beanList.get(i).getPersonId() + "";
        }
        DataSelectAdapter adapter = new DataSelectAdapter(this, true, responPreS);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        KLog.d("CreateMeetActivity","-------------------------postion="+position);
                        dialog.dismiss();
                        // The shown name, charge name and charge id all come from the same index,
                        // so the display and the request stay in step.
                        taskRespoP.setText(responPreS[position]);
                        bean.setChargeName(responPreS[position]);
                        bean.setChargeId(responPreCode[position]);
                    }
                })
                .setExpanded(false)
                .create();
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

    /**
     * Parent ids for the level-two and level-three fetches. Both are empty until a first- or
     * second-level type is chosen, so an early level-two click sends an empty upper id.
     */
    String secUpper="";
    String thirdUpper="";
    @OnClick({R.id.submit, R.id.task_type1, R.id.task_type2, R.id.task_type3, R.id.task_starttime_ll, R.id.task_endtime_ll, R.id.task_respo_p})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // uploadResponseIds stays null until the image picker reports. If images are
                // selected and it is still null, the presenter stops with a toast instead of
                // sending.
                presenter.saveGroupTaskInfo(bean, imgGrid.getImageNumber(), uploadResponseIds);
                break;
            case R.id.task_type1:
                // The top level is fetched with an empty upper id. The second argument comes back
                // with the result as showTaskType's type.
                presenter.findEnum("",1);
                break;
            case R.id.task_type2:
                presenter.findEnum(secUpper,2);
                break;
            case R.id.task_type3:
                presenter.findEnum(thirdUpper,3);
                break;
            case R.id.task_starttime_ll:
                // Code 1 sends the picked date to the start time and code 2 below sends it to the
                // end time, both through onDateSet.
                dateOrTimePickHelper.setDateBean(new DateBean(1));
                dateOrTimePickHelper.showDatePicker();
                break;
            case R.id.task_endtime_ll:
                dateOrTimePickHelper.setDateBean(new DateBean(2));
                dateOrTimePickHelper.showDatePicker();
                break;
            case R.id.task_respo_p:
                // Uses the group id read in init.
                presenter.queryGroupMemberByGroupId(groupId);
                break;
        }
    }

    private List<String> uploadResponseIds;

    /**
     * Image picker callback: stores the reported ids for the next submit, replacing any earlier
     * list.
     */
    @Override
    public void success(List<String> uploadResponseIds) {
        this.uploadResponseIds = uploadResponseIds;
    }

    private String groupId;

    @Override
    public void onDateSet(DateBean dateBean) {
        // Codes other than 1 and 2 are ignored.
        switch (dateBean.getCode()) {
            case 1:
                bean.setTaskStartTime(dateBean.getDateStr());
                break;
            case 2:
                bean.setTaskEndTime(dateBean.getDateStr());
                break;
        }
    }

    /**
     * Only the date picker is opened here, so time results have nothing to store.
     */
    @Override
    public void onTimeSet(DateBean dateBean) {
    }
}
