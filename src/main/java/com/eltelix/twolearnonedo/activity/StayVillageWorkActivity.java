/*
 * Shows eight entries and starts the matching screen when one is clicked, refusing entry without a
 * logged-in user. The coaching entry picks one of three screens by the user's zctutor value. The
 * two web entries open MainWebActivity with a user-specific URL and title.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;

/**
 * 驻村工作 (home tile 7): the hub of the village-stay area, one entry to each of its screens. The
 * coaching and web entries pass their notification module code (38 驻村辅导, 37 工作动态, 39 政策文件) so
 * that the opened screen clears that module's unread count.
 */
public class StayVillageWorkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every id here gets this activity as its listener, so each needs a case in onClick; an id
     * without one falls to default and does nothing.
     */
    private static final int[] ENTRIES = {R.id.rl_stay_village_record, R.id.rl_stay_village_daily_work,
            R.id.rl_stay_village_interaction, R.id.rl_stay_village_attendance, R.id.rl_stay_village_approval,
            R.id.rl_stay_village_coach, R.id.rl_stay_village_dynamic, R.id.rl_stay_village_policy};

    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        // Without a user, it sends the user to login and returns before setContentView, so
        // initView and onClick never run with a null userBean.
        if (userBean == null) {
            Toast.makeText(this, "登陆后才能使用该功能", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_stay_village_work);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("驻村工作", true, -1);
        // Requires every id in ENTRIES to exist in activity_stay_village_work, or findViewById
        // returns null and this throws.
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Starts with no component; each case sets the class, and only the default case leaves
        // without starting it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_stay_village_record:
                intent.setClass(this, StayVillageActivity.class);
                break;
            case R.id.rl_stay_village_daily_work:
                intent.setClass(this, DailyWorkOnsiteActivity.class);
                break;
            case R.id.rl_stay_village_interaction:
                intent.setClass(this, StayVillageInteractionActivity.class);
                break;
            case R.id.rl_stay_village_attendance:
                intent.setClass(this, AttendanceManageActivity.class);
                break;
            case R.id.rl_stay_village_approval:
                intent.setClass(this, AttendanceApprovalManageActivity.class);
                break;
            case R.id.rl_stay_village_coach:
                // The coaching screen depends on the role, as from a type 38 notification.
                if ("0".equals(userBean.getZctutor())) {
                    intent.setClass(this, StayVillageCoachTutorActivity.class);
                } else if ("1".equals(userBean.getZctutor())) {
                    intent.setClass(this, StayVillageCoachLeaderActivity.class);
                } else {
                    intent.setClass(this, StayVillageCoachNomalActivity.class);
                }
                // Every coaching variant receives module "38", whichever class was chosen.
                intent.putExtra("moduletype", "38");
                break;
            case R.id.rl_stay_village_dynamic:
                intent.setClass(this, MainWebActivity.class);
                // The user id is appended as a query; a user with id 12, for example, gets
                // STAYVILLAGE_DYNAMIC_URL + "?userId=12". The base URL must not already contain a
                // query string.
                intent.putExtra("url", TwoLearnConstant.STAYVILLAGE_DYNAMIC_URL + "?userId=" + userBean.getId());
                intent.putExtra("title", "工作动态");
                intent.putExtra("moduletype", "37");
                break;
            case R.id.rl_stay_village_policy:
                intent.setClass(this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.STAYVILLAGE_ZCFILE_URL + "?userId=" + userBean.getId());
                intent.putExtra("title", "政策文件");
                intent.putExtra("moduletype", "39");
                break;
            default:
                // Clicks on views outside the eight entries are ignored.
                return;
        }
        startActivity(intent);
    }
}
