/*
 * Writes display values into a map row for one request, changing the caller's map in place. fill()
 * sets the fields shared by both lists from the request type and user name. alreadyApproval() or
 * noApproval() then adds the list title, the state text, its colour and whether the approval mark
 * is visible.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;
import android.view.View;

import com.eltelix.twolearnonedo.R;

import java.util.Map;

/**
 * Fills the display keys of a leave or trip request row of the approval lists (read by
 * ApprovalManageAdapter): frame and icon, the title "已审批"/"未审批" (also handed to the detail screen),
 * who asks for what, the request type, the state text and its colour, and the "needs approval" mark.
 * statue is the request's approval state: "-1" refused, "1".."4" the level reached, "5" approved.
 * type: "1" 事假, "2" 病假, "3" 产假, "4" 公出, "5" 年休.
 */
public class AttendanceApprovalUtil {

    /**
     * Opaque ARGB colours, stored under "Color" for the state text.
     */
    private static final int GREEN = 0xff43a047;
    private static final int RED = 0xffe53935;
    private static final int ORANGE = 0xffff9800;

    public static void alreadyApproval(Activity activity, Map<String, Object> row, String statue, String type, String userName) {
        fill(row, type, userName);
        row.put("isApprovalTitle", "已审批");
        // Only "-1" counts as refused; every other statue, null included, is shown as passed.
        if ("-1".equals(statue)) {
            row.put("isApproval", "未通过");
            row.put("Color", RED);
        } else {
            row.put("isApproval", "已通过");
            row.put("Color", GREEN);
        }
        // The approval mark is hidden for requests already decided and shown for pending ones.
        row.put("isShow", View.GONE);
    }

    public static void noApproval(Activity activity, Map<String, Object> row, String statue, String type, String userName) {
        fill(row, type, userName);
        row.put("isApprovalTitle", "未审批");
        row.put("isApproval", "待审批");
        row.put("Color", ORANGE);
        row.put("isShow", View.VISIBLE);
    }

    private static void fill(Map<String, Object> row, String type, String userName) {
        // Type "4" switches both the frame and the wording to the trip form; every other type uses
        // the leave form.
        boolean trip = "4".equals(type);
        row.put("LinearLayout", trip ? R.drawable.on_business_bg_shape : R.drawable.leave_bg_shape);
        row.put("CircleImageView", R.mipmap.default_user_img);
        // A null userName is concatenated as "null".
        row.put("ApprovalNeed", userName + (trip ? "的公出申请" : "的请假申请"));
        row.put("Type", "类型：");
        row.put("LeaveType", typeName(type));
    }

    private static String typeName(String type) {
        if ("1".equals(type)) {
            return "事假";
        } else if ("2".equals(type)) {
            return "病假";
        } else if ("3".equals(type)) {
            return "产假";
        } else if ("4".equals(type)) {
            return "公出";
        } else if ("5".equals(type)) {
            return "年休";
        }
        // An unknown or null type gives an empty type name.
        return "";
    }
}
