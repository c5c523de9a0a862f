/*
 * Form for creating a talk: a theme text field plus a start time and an end time. Each time is
 * chosen through a date dialog followed by a time dialog. The type field records which row opened
 * the dialogs, so onDateSet and onTimeSet write to the matching text view. The date is written
 * first and the time is appended to it later. Submitting passes the three texts to the presenter's
 * savetalk, which validates them and calls back success, showProgressDialog and
 * dismissProgressDialog. Both dialogs are created once in init and reused for every pick.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class AddTalkActivity extends BaseAppCompatActivity implements AddTalkContract.View, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    @Inject
    AddTalkPresenter presenter;

    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.theme_iv)
    EditText theme_iv;

    private DatePickerDialog dpd;
    private TimePickerDialog tpd;
    /**
     * 0 means the start row and 1 the end row. Set on click before the date dialog opens, and read
     * by both dialog callbacks.
     */
    private int type;
    /**
     * Time of day from the latest start pick. Null until a start time has been chosen.
     */
    private Timepoint startTimepoint;
    private DialogHelper dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addtalk;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        // Created before injection because the presenter calls the progress methods, which use it.
        dialogHelper = new DialogHelper(this);
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        // Both dialogs open on the current date and time. The true argument puts the time dialog
        // in 24-hour mode.
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setAccentColor(getResources().getColor(R.color.top_bar_color));
        tpd = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        tpd.setAccentColor(getResources().getColor(R.color.top_bar_color));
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

    @OnClick({R.id.starttime_rl, R.id.endtime_rl,
            R.id.create_cancel, R.id.create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.starttime_rl:
                type = 0;
                // Both rows share this one dialog instance, and type tells the callbacks which row
                // is being set.
                dpd.show(getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.endtime_rl:
                type = 1;
                dpd.show(getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.create_cancel:
                onBackPressed();
                break;
            case R.id.create:
                // Passes the raw texts. Emptiness checks happen in the presenter.
                presenter.savetalk(theme_iv.getText().toString(), starttime.getText().toString(), endtime.getText().toString());


                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added. Month and day below 10 get a leading zero, so
        // monthOfYear 2 and day 7 give "-03-07".
        String date = year + "-" + ((monthOfYear + 1 >= 10) ? (monthOfYear + 1) : ("0" + (monthOfYear + 1))) + "-" + ((dayOfMonth >= 10) ? dayOfMonth : ("0" + dayOfMonth));
        switch (type) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Once a start date is chosen, the shared date dialog refuses earlier days for
                // later picks, including the end date.
                calendar.set(year, monthOfYear, dayOfMonth);
                dpd.setMinDate(calendar);
                // A start time has no lower bound. The reset is needed because an end pick may
                // have left a minimum on the shared time dialog.
                tpd.setMinTime(new Timepoint(0, 0, 0));
                tpd.show(getFragmentManager(), "Timepickerdialog");
                // show does not block, so the date is written at once and the time is appended
                // later in onTimeSet.
                starttime.setText(date);
                break;
            case 1:
                // The start text begins with its date, so a matching prefix means the same day.
                // Only then does the start time become the minimum for the end time.
                if (startTimepoint != null && starttime.getText().toString().startsWith(date)) {
                    tpd.setMinTime(startTimepoint);
                } else {
                    tpd.setMinTime(new Timepoint(0, 0, 0));
                }
                tpd.show(getFragmentManager(), "Timepickerdialog");
                // Replaces any earlier end text with the date alone. The time is appended in
                // onTimeSet.
                endtime.setText(date);
                break;
        }

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Parts are not zero-padded, so 9, 5 and 0 give "9:5:0".
        String time = hourOfDay + ":" + minute + ":" + second;
        switch (type) {
            case 0:
                // The start time is kept and limits the end-time pick only when the end date
                // equals the start date.
                startTimepoint = new Timepoint(hourOfDay, minute, second);
                // Appends the time after a space to the date text that onDateSet wrote.
                starttime.setText(starttime.getText() + " " + time);
                break;
            case 1:
                // Same as the start case: the time goes after the end date. No time of day is
                // stored here.
                endtime.setText(endtime.getText() + " " + time);
                break;
        }
    }
}
