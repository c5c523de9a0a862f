/*
 * Shows the logged-in user's resume entries as a paged list, building on a base recycler-view
 * activity. The base class asks onListGetData for each page's Observable, which comes from
 * PersonalResumePresenter, and hands each result to onListSuccess with its page number. Tapping a
 * row opens AddResumeActivity with that row's bean in the "data" extra, and the add button opens
 * it with no extras, meaning a new entry.
 */
package com.eltelix.twolearnonedo.personalresume;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.PersonalResumeAdapter;
import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;
import com.eltelix.twolearnonedo.newframe.bean.UserSendBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import io.reactivex.Observable;

import java.util.List;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class PersonalResumeActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<PersonalResumeBean>>> implements PersonalResumeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_resume_add)
    TextView tvResumeAdd;
    private PersonalResumePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_resume;
    }

    /**
     * Must call super.init() first, because this class never assigns adapter yet uses it right
     * after. presenter is created here, so getPresenter() and onListGetData rely on init() having
     * run.
     */
    @Override
    public void init() {
        super.init();
        presenter = new PersonalResumePresenter(this);
        // Reaching the last row asks for the next page.
        adapter.setEnableLoadMore(true);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to PersonalResumeBean, and a null row is ignored.
                PersonalResumeBean beanp = (PersonalResumeBean) adapter.getData().get(position);
                if (beanp != null) {
                    Intent intent = new Intent(PersonalResumeActivity.this, AddResumeActivity.class);
                    Bundle bundle = new Bundle();
                    // The key must be "data", since AddResumeActivity reads the bean under that
                    // key.
                    bundle.putSerializable("data",beanp);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        tvResumeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalResumeActivity.this, AddResumeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<PersonalResumeBean>> data, int page) {
        // A null response or any code other than 200 leaves the rows as they are.
        if (null != data && data.getCode() == 200) {
            List<PersonalResumeBean> list = data.getReturnValue();
            // Page 1 replaces the rows and later pages add to them; an empty page ends the list.
            adapter.showList(list, page);
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts the adapter with null data, and rows arrive through onListSuccess.
        return new PersonalResumeAdapter(recyclerView, R.layout.item_personal_resume, null);
    }

    @Override
    public Observable onListGetData(int page) {
        // Pages of 10 entries.
        UserSendBean userSendBean = new UserSendBean();
        // Requires a logged-in user, since getUserBean() is dereferenced with no null check.
        userSendBean.setUserid(TwoLearnApplication.getInstance().getUserBean().getId());
        // The page number is sent as text, as are the other values.
        userSendBean.setPageno(page + "");
        userSendBean.setPagesize("10");
        return presenter.grlzqdList(userSendBean);
    }

    @OnClick({R.id.rl_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Clicking the title is bound but does nothing.
            case R.id.tv_title:
                break;
        }
    }
}
