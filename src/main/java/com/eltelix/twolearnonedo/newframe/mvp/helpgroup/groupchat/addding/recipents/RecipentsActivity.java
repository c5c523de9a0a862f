/*
 * Lists group members page by page for the group id passed as "ID" and lets the user pick
 * recipients. Selection lives in each DingMemBean's check flag: the row checkbox sets one member,
 * and all_tv sets every loaded member to one value that alternates between taps. right_tv returns
 * the whole loaded list, ticked and unticked, as a parcelable list extra with RESULT_OK. Pages
 * come from RecipentsPresenter, and onListSuccess shows a page only on code 200.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;

import io.reactivex.Observable;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class RecipentsActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<DingMemBean>>>
        implements RecipentsContract.View {

    private String id;
    @Inject
    RecipentsPresenter presenter;
    /**
     * The value the next all_tv tap applies. It starts true, so the first tap checks everyone and
     * the second clears everyone. It ignores ticks made one row at a time.
     */
    private boolean isSelelctAll = true;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipents;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "接收人");
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this)).build().inject(this);
        id = getIntent().getStringExtra("ID");
        // Both handlers are empty, so tapping a row does nothing; only the checkbox changes
        // selection.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingMemBean>> value, int pageNo) {

        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 shows the page; any other code shows a toast and leaves the current rows
        // in place.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        return new ComRecyclerAdapter<DingMemBean>(recyclerView, R.layout.item_recipients, null) {
            @Override
            protected void convert(BindingViewHolder helper, final DingMemBean mem) {
                ImageLoadUtils.loadCropCircleImage("http://" + (mem.getPersonImgUrl() == null ? null : URLDecoder.decode(mem.getPersonImgUrl())), (ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.head_name, mem.getRealName());
                helper.setText(R.id.head_id, "ID:" + mem.getPersonCode());
                helper.setText(R.id.head_iden, mem.getIdentityName());
                // The check state is reset from the bean before the listener is replaced, so a
                // reused holder neither shows nor writes to an earlier member.
                helper.setChecked(R.id.head_check, mem.isCheck());
                helper.getView(R.id.head_check).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        mem.setCheck(((CheckBox)v).isChecked());
                    }
                });
            }
        };
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingMemBean>>> onListGetData(int pageNo) {
        // Page size is not chosen here; the presenter fixes it at 20 per request.
        return presenter.findDingInfoGroupMember(pageNo, id);

    }

    @OnClick({R.id.right_tv, R.id.all_tv})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.all_tv:
                // Only members already loaded into the adapter are changed.
                for (DingMemBean memberBean : (List<DingMemBean>) adapter.getData()) {
                    memberBean.setCheck(isSelelctAll);
                }
                isSelelctAll = !isSelelctAll;
                // Rebinding every row runs convert again, so each checkbox picks up the new flag.
                adapter.notifyDataSetChanged();
                break;
            case R.id.right_tv:
                Intent intent = new Intent();
                // The cast works only if the adapter's data is an ArrayList at runtime and
                // DingMemBean is Parcelable. Unticked members are returned too, so the caller must
                // filter them by isCheck.
                intent.putParcelableArrayListExtra("DingMemBean", (ArrayList<? extends Parcelable>) adapter.getData());
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

}
