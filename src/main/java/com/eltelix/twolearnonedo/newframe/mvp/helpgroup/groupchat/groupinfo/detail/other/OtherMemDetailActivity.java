/*
 * Shows the details of one group member and lets the user act on that member. init reads either a
 * GroupingMemBean or a plain ID from the launching intent, injects the presenter and asks it to
 * load the member. The presenter reports back through showResult. After any successful write it
 * calls success, which reloads the same id. When a bean was passed, its action flags decide which
 * of the add-friend, remove and chat buttons are visible, and the click handler routes each tap to
 * one presenter call, dialog or screen change.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.MemActionBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 其他成员：详情
 */

public class OtherMemDetailActivity extends BaseAppCompatActivity implements OtherMemDetailContract.View {

    @Inject
    OtherMemDetailPresenter presenter;

    @BindView(R.id.add_friend)
    ImageView addFriend;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.chat)
    ImageView chat;
    @BindView(R.id.edit_person_info)
    ImageView editPersonInfo;

    /**
     * Set only from the GroupMemberBean intent extra; when present, its id takes precedence over
     * the ID extra for every query and for the remark edit.
     */
    private GroupingMemBean memberBean;
    /**
     * Fallback member id from the ID extra, used only when memberBean is null.
     */
    private String id;

    private DialogHelper dialogHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_mem_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        memberBean = getIntent().getParcelableExtra("GroupMemberBean");
        id = getIntent().getStringExtra("ID");
        setToolbarCentel(true, "成员详情");
        // Created before the first query runs, because queryGroupMemberById calls
        // showProgressDialog straight away, and that call needs dialogHelper.
        dialogHelper = new DialogHelper(OtherMemDetailActivity.this);
        // presenter stays null until this injection, so the injection must come before any
        // presenter call below.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);
        if (memberBean != null) {
            // The numeric id becomes a string by concatenation, so an id of 42 is sent as "42".
            presenter.queryGroupMemberById("" + memberBean.getId());
            // Binds the passed bean right away, so the layout has data before the server replies;
            // the reply is bound separately in showResult.
            getBinding().setVariable(15, memberBean);
            MemActionBean memActionBean = memberBean.getMemActionBean();
            // Each of the three action buttons is shown or hidden by its own flag on the bean;
            // without a bean the buttons keep the visibility the layout gives them.
            if (memActionBean.isAdd()) {
                addFriend.setVisibility(View.VISIBLE);
            } else {
                addFriend.setVisibility(View.GONE);
            }

            if (memActionBean.isRemove()) {
                remove.setVisibility(View.VISIBLE);
            } else {
                remove.setVisibility(View.GONE);
            }

            if (memActionBean.isChat()) {
                chat.setVisibility(View.VISIBLE);
            } else {
                chat.setVisibility(View.GONE);
            }
        } else {
            // Without a bean only the id is known, so the screen is filled only when showResult
            // arrives.
            presenter.queryGroupMemberById(id);
        }
    }

    @Override
    public void showResult(MemberBean memberBean) {
        // The edit-info button is visible only when the loaded member's person id equals the
        // signed-in user's person id.
        if (memberBean.getPersonId() == TwoLearnApplication.getInstance().getUserBean().getPersonId()) {
            editPersonInfo.setVisibility(View.VISIBLE);
        } else {
            editPersonInfo.setVisibility(View.GONE);
        }
        getBinding().setVariable(4, memberBean);
    }

    @Override
    public void showProgressDialog(String mesg) {
        dialogHelper.showProgressDialog(mesg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Called by the presenter after a successful remark, info, remove or add-friend request;
        // it re-queries with the same id choice as init, so the screen shows the server's current
        // data.
        if (memberBean != null) {
            presenter.queryGroupMemberById("" + memberBean.getId());
        } else {
            presenter.queryGroupMemberById(id);
        }
    }

    /**
     * Every action here except the remark edit needs memberBean, and init sets it only from the
     * GroupMemberBean extra.
     */
    @OnClick({R.id.edit_remark, R.id.remove, R.id.add_friend, R.id.edit_person_info, R.id.chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_remark:
                new MaterialDialog.Builder(this)
                        .title("修改备注")
                        .content("备注：")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("请输入...", "", new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Uses the same id choice as init and success, and sends the typed
                                // text as the new remark.
                                presenter.updateGroupMemberByRemark(memberBean != null ? "" + memberBean.getId() : id, input.toString());
                            }
                        })
                        .show();
                break;
            case R.id.remove:
                // Group id and person id are both sent as strings built by concatenation.
                presenter.deleteGroupMember("" + memberBean.getGroupId(), "" + memberBean.getPersonId());
                break;
            case R.id.add_friend:
                presenter.savePersonRelation(memberBean.getPersonCode(), "" + memberBean.getPersonId());
                break;
            case R.id.edit_person_info:
                new MaterialDialog.Builder(this)
                        .title("修改个人信息")
                        .customView(R.layout.edit_info_dialog, true)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The fields are read from the dialog's custom view only when the
                                // positive button is tapped; the request carries just these three
                                // texts and no member id.
                                View view = dialog.getCustomView();
                                TextView work_place = view.findViewById(R.id.work_place);
                                TextView position = view.findViewById(R.id.position);
                                TextView mobile = view.findViewById(R.id.mobile);

                                presenter.updatePovertyDetailById(work_place.getText().toString(),
                                        position.getText().toString(),
                                        mobile.getText().toString());
                            }
                        })
                        .show();
                break;
            case R.id.chat:
                Bundle bundle = new Bundle();
                // ChatActivity receives the member's person code as contactId and the member's
                // real name as NAME.
                bundle.putString("contactId", memberBean.getPersonCode());
                bundle.putString("NAME", memberBean.getRealName());
                nextActivity(ChatActivity.class, bundle);
                break;
        }
    }
}
