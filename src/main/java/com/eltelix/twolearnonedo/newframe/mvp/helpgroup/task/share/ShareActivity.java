/*
 * Builds a form as a SavePMRequestBean shown through the layout binding. The bean takes the task
 * id and the list of posts. Taps on thirteen views all go to onClick, which opens text, date,
 * time, weekday and list dialogs; each dialog writes its result into the bean and into the
 * matching label. The county and community lists come from the presenter, which calls back into
 * showAreas and showCommunity. The presenter saves the form, and success closes the screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.databinding.ActivityShareBinding;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.PostBean;
import com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 招募 of a task (opened with the task id in "ID"): the service place, county and community, the
 * recruitment and service dates, the weekdays and hours of service and the posts offered. The form
 * edits a SavePMRequestBean bound to the layout; the presenter checks it and sends it.
 */
public class ShareActivity extends BaseAppCompatActivity implements ShareContract.View, View.OnClickListener {

    @Inject
    SharePresenter presenter;

    /**
     * The position in this array decides the weekday code: index i is saved as code i + 1, so the
     * first entry is 1 and the last is 7.
     */
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private ActivityShareBinding binding;
    private SavePMRequestBean bean;
    /**
     * The post list starts empty and gets its first row in init; add and minus then grow and
     * shrink it one row at a time at the end.
     */
    private final List<PostBean> posts = new ArrayList<>();
    private ComRecyclerAdapter<PostBean> postAdapter;
    private DialogHelper dialogHelper;
    /**
     * startTime and endTime stay null until their time pickers report, and timePeriod is built
     * only once both are set.
     */
    private String startTime;
    private String endTime;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "招募");
        dialogHelper = new DialogHelper(this);
        // The presenter field is null until this injection runs, so no presenter call may happen
        // before this point in init.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        binding = (ActivityShareBinding) getBinding();
        bean = new SavePMRequestBean();
        // The task id comes from the "ID" intent extra; if that extra is missing, the bean's task
        // id is null.
        bean.setTaskId(getIntent().getStringExtra("ID"));
        // The list is handed to the bean before its first row is added; the adapter below then
        // shows the same list instance.
        bean.setPotStr(posts);
        // Binding the bean lets the layout show its fields. The number passed is the binding
        // variable slot used by the layout binding, and it must match that layout.
        binding.setVariable(4, bean);

        // One empty post row is added so the form opens with one post to fill in.
        posts.add(new PostBean());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        postAdapter = new ComRecyclerAdapter<>(binding.recycler, R.layout.item_post, posts);
        binding.recycler.setAdapter(postAdapter);

        // All thirteen views share this activity as their listener, so every tap reaches onClick,
        // which tells them apart by identity.
        for (View v : new View[]{binding.mapLl, binding.area, binding.community, binding.zmStartTime, binding.zmEndTime,
                binding.zxStartTime, binding.zxEndTime, binding.periodLl, binding.fwStartTime, binding.fwEndTime,
                binding.add, binding.minus, binding.submit}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.mapLl) {
            inputPlace();
        } else if (view == binding.area) {
            presenter.findAreas();
        } else if (view == binding.community) {
            // A community can only be looked up inside a county, so if no county id is set, a
            // message is shown and no request is sent.
            if (TextUtils.isEmpty(bean.getAreasId())) {
                showToast("请先选择服务区县");
            } else {
                presenter.findCommunityByAreasId(bean.getAreasId());
            }
        } else if (view == binding.zmStartTime || view == binding.zmEndTime || view == binding.zxStartTime
                || view == binding.zxEndTime) {
            // All four date fields use one date picker, and each one writes only into the TextView
            // that was tapped.
            pickDate((TextView) view);
        } else if (view == binding.periodLl) {
            pickWeekdays();
        } else if (view == binding.fwStartTime) {
            pickTime(true);
        } else if (view == binding.fwEndTime) {
            pickTime(false);
        } else if (view == binding.add) {
            posts.add(new PostBean());
            // The new row is last, so its index is size minus one; for example, going from 1 to 2
            // rows reports index 1.
            postAdapter.notifyItemInserted(posts.size() - 1);
        } else if (view == binding.minus) {
            // The guard keeps a tap on an empty list from calling remove with index -1.
            if (posts.size() > 0) {
                posts.remove(posts.size() - 1);
                // After the removal, size equals the old last index; for example, 3 rows become 2
                // and index 2 is reported as removed.
                postAdapter.notifyItemRemoved(posts.size());
            }
        } else if (view == binding.submit) {
            // The bean is sent as it stands; any check that required fields are filled is left to
            // the presenter.
            presenter.savePersonMoudle(bean);
        }
    }

    /**
     * The service place is typed in; it is kept as the address and as the place data of the
     * recruitment.
     */
    private void inputPlace() {
        new MaterialDialog.Builder(this)
                .title("服务地点")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入服务地点", bean.getAddress(), new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The text is trimmed, and a blank entry returns early, so the address and
                        // place data saved before stay unchanged.
                        String place = input.toString().trim();
                        if (place.isEmpty()) {
                            return;
                        }
                        // The place data is a JSON object with a single address property holding
                        // the trimmed text.
                        JsonObject data = new JsonObject();
                        data.addProperty("address", place);
                        bean.setAddress(place);
                        bean.setBaiduMapData(data.toString());
                    }
                }).show();
    }

    private void pickDate(final TextView target) {
        // The picker opens on today's date from the device calendar.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // The picker reports months starting from 0, so 1 is added: month 0 is written as
                // 01 and day 7 as 07. Only the label changes here; this method does not touch the
                // bean.
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickWeekdays() {
        new MaterialDialog.Builder(this)
                .title("服务周期")
                .items((CharSequence[]) WEEKDAYS)
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        StringBuilder codes = new StringBuilder();
                        StringBuilder names = new StringBuilder();
                        for (Integer i : which) {
                            // The comma is added only once a code is already present; for example,
                            // picks at indices 0 and 2 give "1,3" as codes and "周一、周三" as the
                            // label.
                            codes.append(codes.length() > 0 ? "," : "").append(i + 1);
                            names.append(names.length() > 0 ? "、" : "").append(WEEKDAYS[i]);
                        }
                        // If nothing is picked, both the codes and the label become empty strings.
                        bean.setMoudleWeekDaySlot(codes.toString());
                        binding.periodTv.setText(names.toString());
                        // Returning true accepts the selection.
                        return true;
                    }
                })
                .positiveText("确定")
                .show();
    }

    private void pickTime(final boolean start) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hour, int minute) {
                // Hours and minutes are padded to two digits, so 9:05 is written as "09:05".
                String time = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
                if (start) {
                    startTime = time;
                    binding.fwStartTime.setText(time);
                } else {
                    endTime = time;
                    binding.fwEndTime.setText(time);
                }
                // The period is rebuilt on every pick and stays null until both ends exist; for
                // example, a start of 09:05 and an end of 17:30 give "09:05-17:30". No check is
                // made that the start comes before the end.
                bean.setTimePeriod(startTime != null && endTime != null ? startTime + "-" + endTime : null);
            }
        }, 9, 0, true).show();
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
    public void success() {
        // Closing the screen is the only response to a successful save.
        finish();
    }

    @Override
    public void showAreas(final List<AreaBean> list) {
        // The names array follows the list order, so the chosen position can be used to look up
        // the matching AreaBean.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getAreasName();
        }
        new MaterialDialog.Builder(this)
                .title("服务区县")
                .items((CharSequence[]) names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The id is turned into a string by adding it to an empty string.
                        bean.setAreasId(list.get(position).getId() + "");
                        binding.area.setText(text);
                        // The community chosen earlier belonged to the old county, so it is
                        // cleared along with its label.
                        bean.setCommunityId(null);
                        binding.community.setText("");
                    }
                }).show();
    }

    @Override
    public void showCommunity(final List<CommunityBean> list) {
        // The names follow the list order, so the chosen position maps straight back to its
        // CommunityBean.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getCommunityName();
        }
        new MaterialDialog.Builder(this)
                .title("服务社区")
                .items((CharSequence[]) names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        bean.setCommunityId(list.get(position).getId() + "");
                        binding.community.setText(text);
                    }
                }).show();
    }
}
