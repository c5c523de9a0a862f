/*
 * Shows one group member's details, loads their poverty record from the server and offers the
 * member actions. init reads the member bean from the intent, injects the presenter and starts the
 * detail query. The presenter answers through showResult, which stores povertyNo and the
 * responsible member id that later clicks rely on. Clicks either call the presenter (family list,
 * remove, add friend) or open another screen with a Bundle. After a successful change the
 * presenter calls success, which reloads the detail.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.FamilyBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.MemActionBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 帮扶成员信息界面
 */

public class PoorMemDetailActivity extends BaseAppCompatActivity implements PoorMemDetailContract.View {


    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.add_friend)
    ImageView addFriend;
    @BindView(R.id.chat)
    ImageView chat;
    @BindView(R.id.edit_person_info)
    ImageView editPersonInfo;

    @Inject
    PoorMemDetailPresenter presenter;

    /**
     * Comes from the intent extra "GroupMemberBean". init and every click branch read it without a
     * null check.
     */
    private GroupingMemBean memberBean;

    private DialogHelper dialogHelper;

    /**
     * Both povertyNo and id stay null until the first showResult arrives, so a click before that
     * passes null on to the presenter or to the next screen.
     */
    private String povertyNo;
    private String id;//负责人id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poor_mem_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();

        // The lines below dereference this bean at once, so the intent must carry a parcelable
        // under this exact key, or init throws a NullPointerException.
        memberBean = getIntent().getParcelableExtra("GroupMemberBean");

        setToolbarCentel(true, "成员详情");

        // This must exist before the query below, because the presenter calls showProgressDialog
        // synchronously, and that call uses dialogHelper.
        dialogHelper = new DialogHelper(this);

        // This fills the presenter field. It has to run before the query call below and before
        // getPresenter can return anything but null.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        presenter.queryPovertyDetailById(memberBean.getGroupId() + "", memberBean.getPersonId() + "");

        getBinding().setVariable(15, memberBean);

        // Each flag switches one button between VISIBLE and GONE, and GONE also frees the button's
        // layout space. The bean's MemActionBean must not be null.
        MemActionBean memActionBean = memberBean.getMemActionBean();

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

    }

    @Override
    public void showResult(MemberPoorBean memberPoorBean) {

        povertyNo = memberPoorBean.getPovertyNo();
        // Concatenating with an empty string turns the numeric id into the String that is later
        // sent as "ID" to OtherMemDetailActivity.
        id = memberPoorBean.getResponsibleRealGroupMemberId() + "";
        getBinding().setVariable(4, memberPoorBean);

    }

    @Override
    public void showProgressDialog(String str) {

        dialogHelper.showProgressDialog(str);

    }

    @Override
    public void dismissProgressDialog() {

        dialogHelper.dismissProgressDialog();

    }

    /**
     * The presenter calls this after a successful update, delete or add-friend request. It re-runs
     * the same detail query so the bound data refreshes.
     */
    @Override
    public void success() {

        presenter.queryPovertyDetailById(memberBean.getGroupId() + "", memberBean.getPersonId() + "");

    }

    /**
     * The list comes from findPovertyMemberByPovertyNo and is handed to the dialog exactly as
     * received.
     */
    @Override
    public void showFaimly(List<FamilyBean> been) {

        dialogHelper.showPoorMember(been);

    }

    @OnClick({R.id.check_family, R.id.check_respon_per, R.id.check_image, R.id.remove, R.id.add_friend, R.id.chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_family:
                // Uses the povertyNo stored by the last showResult.
                presenter.findPovertyMemberByPovertyNo(povertyNo);
                break;
            case R.id.check_respon_per:

                Bundle bundle1 = new Bundle();
                bundle1.putString("ID", id);
                nextActivity(OtherMemDetailActivity.class, bundle1);

                break;
            case R.id.check_image:

                Bundle bundle2 = new Bundle();
                bundle2.putString("ID", povertyNo);

              /*
               是否有新增权限
              */
                int iden = TwoLearnApplication.getInstance().getUserBean().getIdentity();

                if (memberBean.getPersonId() == TwoLearnApplication.getInstance().getUserBean().getPersonId()) {
                    bundle2.putBoolean("isShowAdd", true);
                }else if(iden==2||iden==9||iden==10||iden==11||iden==12){
                    bundle2.putBoolean("isShowAdd", true);
                } else {
                    bundle2.putBoolean("isShowAdd", false);
                }


                nextActivity(CheckImgActivity.class, bundle2);
                break;
            case R.id.remove:

                // If the server returns 200, the presenter calls success, which reloads this same
                // member's detail.
                presenter.deleteGroupMember(memberBean.getGroupId() + "", memberBean.getPersonId() + "");

                break;
            case R.id.add_friend:

                // Sends both the person code and the person id of the viewed member.
                presenter.savePersonRelation(memberBean.getPersonCode(), memberBean.getPersonId() + "");

                break;
            case R.id.chat:

                Bundle bundle = new Bundle();
                // The chat screen identifies the contact by person code, not by person id.
                bundle.putString("contactId", memberBean.getPersonCode());
                bundle.putString("NAME", memberBean.getRealName());

                nextActivity(ChatActivity.class, bundle);

                break;

        }
    }
}
