/*
 * Builds each dialog in code (progress, alert, message and custom views) and routes all of them
 * through show(). show() closes the dialog recorded in the single dialog field, then records and
 * shows the new one. dismissProgressDialog() is the only way the helper closes its own dialogs, so
 * every custom button that should close one calls it. No dialog is shown while the activity is
 * finishing, and column(), text(), button() and weighted() give the custom views a shared padding
 * and layout.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.bean.FamilyBean;
import com.eltelix.twolearnonedo.newframe.bean.RuleBean;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * The dialogs of a screen. One dialog is open at a time: showing another closes the one before, and
 * dismissProgressDialog() closes whichever is open (the callers' buttons call it to close a confirm
 * or evaluation dialog, too).
 */
public class DialogHelper {

    private final Activity activity;
    /**
     * The dialog most recently passed to show(), or null after dismissProgressDialog(). A dialog
     * closed by the back key or an outside touch stays referenced until the next show or dismiss.
     */
    private Dialog dialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void showProgressDialog(String message) {
        showProgressDialog(true, message);
    }

    /**
     * cancelable controls the back key only; a touch outside never closes a progress dialog.
     */
    public void showProgressDialog(boolean cancelable, String message) {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(message);
        progress.setCancelable(cancelable);
        progress.setCanceledOnTouchOutside(false);
        show(progress);
    }

    public void dismissProgressDialog() {
        // Skips dismiss for a dialog already closed or while the activity is finishing, but always
        // drops the reference.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * duration is passed straight to Toast, for example Toast.LENGTH_SHORT.
     */
    public void toast(String text, int duration) {
        Toast.makeText(activity, text, duration).show();
    }

    /** A question with two buttons; the buttons' listeners decide whether the dialog closes. */
    public void showRemoveConfirm(String message, String cancelText, String okText,
                                  View.OnClickListener okListener, View.OnClickListener cancelListener) {
        showRemoveConfirm(message, cancelText, okText, null, okListener, cancelListener);
    }

    /** The same with a note under the question (e.g. who to call for support). */
    public void showRemoveConfirm(String message, String cancelText, String okText, String note,
                                  View.OnClickListener okListener, View.OnClickListener cancelListener) {
        LinearLayout root = column();
        root.addView(text(message, 17));
        // A note that StringUtils.isEmpty judges empty adds no line.
        if (!StringUtils.isEmpty(note)) {
            TextView noteView = text(note, 13);
            noteView.setTextColor(0xff888888);
            root.addView(noteView);
        }
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(cancelText, cancelListener), weighted());
        buttons.addView(button(okText, okListener), weighted());
        root.addView(buttons);
        // Not cancelable: the back key and outside touches do nothing, so only the listeners can
        // close it, through dismissProgressDialog().
        showView(root, false);
    }

    public void alert(String title, String message, String positiveText, DialogInterface.OnClickListener positive,
                      String negativeText, DialogInterface.OnClickListener negative) {
        // Each AlertDialog button closes the dialog after running its listener; a null listener
        // just closes it.
        show(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .create());
    }

    /** A picture shown large; a tap closes it. A file id is fetched from the file address. */
    public void imgaeShow(String url) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissProgressDialog();
            }
        });
        String uri = url;
        if (url != null && !url.contains("://")) {
            uri = url.startsWith("/") ? "file://" + url : TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + url;
        }
        ImageLoader.getInstance().displayImage(uri, image);
        showView(image, true);
    }

    /** The fields of a record the server sent, one line each. */
    public void showStatusDetail(JSONObject detail) {
        StringBuilder lines = new StringBuilder();
        Iterator<String> keys = detail.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // JSON null values show as empty text rather than the word null, and keys come in the
            // JSONObject's own order; for example {"a":1,"b":null} gives "a：1" and "b：" on two
            // lines.
            String value = detail.isNull(key) ? "" : detail.optString(key);
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(key).append("：").append(value);
        }
        showMessage("详情", lines.toString());
    }

    /** Where the day's work was done. */
    public void showWorkDailyPositionDetail(String position) {
        // When StringUtils.isEmptyAddNull judges the position empty, "暂无" is shown instead.
        showMessage("工作地点", StringUtils.isEmptyAddNull(position) ? "暂无" : position);
    }

    /** The award text of the day's quiz (HTML). */
    public void showStudyAward(String content) {
        TextView view = text("", 16);
        // A null content is rendered as empty HTML.
        view.setText(Html.fromHtml(content == null ? "" : content));
        LinearLayout root = column();
        root.addView(view);
        root.addView(button("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissProgressDialog();
            }
        }));
        showView(root, true);
    }

    /** Rates an answer of the party consultation: resolved or not, a reason, submit or cancel. */
    public void showPartyConsultEvaluate(RadioGroup.OnCheckedChangeListener optionListener, TextWatcher reasonWatcher,
                                         View.OnClickListener submitListener, View.OnClickListener cancelListener) {
        LinearLayout root = column();
        root.addView(text("评价", 17));
        RadioGroup options = new RadioGroup(activity);
        options.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton resolve = new RadioButton(activity);
        // The ids come from R.id so that the option listener can tell the two choices apart by the
        // checked id.
        resolve.setId(R.id.resolve);
        resolve.setText("已解决");
        RadioButton unresolve = new RadioButton(activity);
        unresolve.setId(R.id.unresolve);
        unresolve.setText("未解决");
        options.addView(resolve);
        options.addView(unresolve);
        options.setOnCheckedChangeListener(optionListener);
        root.addView(options);
        EditText reason = new EditText(activity);
        reason.setHint("请输入原因");
        reason.addTextChangedListener(reasonWatcher);
        root.addView(reason);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button("取消", cancelListener), weighted());
        buttons.addView(button("提交", submitListener), weighted());
        root.addView(buttons);
        // Not cancelable; the cancel and submit listeners close it through
        // dismissProgressDialog().
        showView(root, false);
    }

    /** Shares the open page to the topic community: the text typed goes to the callback. */
    public void showTopicShare(final MainWebActivity.contentCallback callback) {
        LinearLayout root = column();
        root.addView(text("分享到话题社区", 17));
        final EditText content = new EditText(activity);
        content.setHint("说点什么吧");
        content.setMinLines(3);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissProgressDialog();
            }
        }), weighted());
        buttons.addView(button("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first matters: if the callback opens another dialog through this helper,
                // closing afterwards would dismiss that new dialog. The text is read from the view
                // after the dialog has closed.
                dismissProgressDialog();
                callback.responseContent(content.getText().toString());
            }
        }), weighted());
        root.addView(buttons);
        showView(root, true);
    }

    /** The rules of the help groups, each name and text; the button's listener closes it. */
    public void showRule(List<RuleBean> rules, View.OnClickListener okListener) {
        LinearLayout list = column();
        // An empty list shows only the button; each rule adds a left-aligned name line and a text
        // line.
        for (RuleBean rule : rules) {
            TextView name = text(rule.getRuleName(), 16);
            name.setGravity(Gravity.START);
            list.addView(name);
            TextView content = text(rule.getRuleContent(), 14);
            content.setGravity(Gravity.START);
            list.addView(content);
        }
        list.addView(button("知道了", okListener));
        // ScrollView takes a single child, so the whole column goes in as one view and a long rule
        // list scrolls.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        showView(scroll, true);
    }

    /** The family of a household in need: name, relation and ability to work of each member. */
    public void showPoorMember(List<FamilyBean> family) {
        StringBuilder lines = new StringBuilder();
        for (FamilyBean member : family) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            // Each line reads name（relation） followed by the work ability when present; an empty
            // family shows "暂无".
            lines.append(member.getName()).append("（").append(member.getRelationShip()).append("）  ")
                    .append(StringUtils.isEmptyAddNull(member.getLaborCapacityName()) ? "" : member.getLaborCapacityName());
        }
        showMessage("家庭成员", lines.length() == 0 ? "暂无" : lines.toString());
    }

    private void showMessage(String title, String message) {
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(text(message, 15));
        // The 确定 button has no listener and just closes the dialog.
        show(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton("确定", null)
                .create());
    }

    private void showView(View content, boolean cancelable) {
        Dialog view = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, or the window throws.
        view.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        view.setContentView(content);
        view.setCancelable(cancelable);
        // One flag governs both the back key and touches outside the dialog.
        view.setCanceledOnTouchOutside(cancelable);
        show(view);
    }

    private void show(Dialog next) {
        dismissProgressDialog();
        dialog = next;
        // The new dialog is recorded even when it is not shown, so a later dismiss still clears
        // it.
        if (!activity.isFinishing()) {
            next.show();
        }
    }

    private LinearLayout column() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dip2px(activity, 16);
        // Applies 16 dp padding on three sides and half that at the bottom, converted by
        // ScreenUtil.dip2px.
        root.setPadding(padding, padding, padding, padding / 2);
        return root;
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(activity);
        view.setText(value);
        // setTextSize with one argument takes scaled pixels, so a size of 17 follows the user's
        // font size setting.
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ScreenUtil.dip2px(activity, 8);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private Button button(String label, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    private LinearLayout.LayoutParams weighted() {
        // Zero width with weight 1 splits a button row equally.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }
}
