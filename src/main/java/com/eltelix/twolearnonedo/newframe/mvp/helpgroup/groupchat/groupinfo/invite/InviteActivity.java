/*
 * Screen for searching people by person type, area, community or keyword, and for adding a tapped
 * person to the group whose id arrives in the "ID" intent extra. init runs Dagger injection, hands
 * a new FindPerRequestBean to the layout binding and sets up a three-column grid. The base list
 * activity calls onListGetData, which forwards the shared requestBean to
 * InvitePresenter.findPersonByLike, and onListSuccess puts each page into the adapter. Tapping a
 * filter field asks the presenter for choices. These come back through showUseType, showAreas or
 * showCommunity as a pick dialog that writes the choice into requestBean or into firstIden and
 * secIden. Tapping a grid item calls seavGroupMember, and success() refreshes the list.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.AreaBean;
import com.eltelix.twolearnonedo.newframe.bean.CommunityBean;
import com.eltelix.twolearnonedo.newframe.bean.PersonBean;
import com.eltelix.twolearnonedo.newframe.bean.UseTypeBean;
import com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * The type argument is the per-page response that onListGetData returns and onListSuccess
 * receives.
 */
public class InviteActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<PersonBean>>> implements InviteContract.View {

    /**
     * Null until the DaggerViewComponent inject call in init has run.
     */
    @Inject
    InvitePresenter presenter;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * Group id from the intent extra; it is stored in requestBean and also passed as the group id
     * when a member is added.
     */
    private String id;

    @Override
    public void init() {
        super.init();
        setToolbarCentel_tv(true, "邀帮手", "搜索");
        // dialogHelper must exist before any presenter call, because the picker and add-member
        // requests open the progress dialog through showProgressDialog first.
        dialogHelper = new DialogHelper(this);
        id = getIntent().getStringExtra("ID");

        // presenter is null until this chain completes, so presenter calls can only come after
        // this point.
        DaggerViewComponent.builder().repositoryComponent(
                TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        // The same instance is given to the binding and kept in the field, so the binding and
        // onListGetData work on one object.
        getBinding().setVariable(4, requestBean = new FindPerRequestBean());

        // requestBean is reused for every page and every search, so each later request carries
        // this group id.
        requestBean.setGroupId(id);

        // Three results per row, each laid out with item_search_invite from addListAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adds the tapped person with whatever firstIden and secIden hold at tap time. The
                // presenter stops with a toast if firstIden is empty, or if it is "2" or "5" while
                // secIden is empty. Concatenating with "" turns the person id into a String.
                presenter.seavGroupMember(InviteActivity.this.id, "" + ((PersonBean) adapter.getData().get(position)).getPersonId(), firstIden, secIden);
            }
        });

    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<PersonBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Code 200 hands the page to the adapter. A null or empty page also ends load-more so no
        // further page is asked for. Any other code only shows a toast and leaves the list as it
        // was.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                if (value.getReturnValue() == null || value.getReturnValue().size() == 0)  {
                    adapter.loadMoreEnd(true);
                }
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with null data; rows arrive later through adapter.showList in onListSuccess.
        return new ComRecyclerAdapter<PersonBean>(recyclerView, R.layout.item_search_invite, null);
    }

    private FindPerRequestBean requestBean;

    @Override
    public Observable<BaseResponseReturnValue<List<PersonBean>>> onListGetData(int pageNo) {
        // Without any search criteria there is nothing to load
        if (TextUtils.isEmpty(requestBean.getRegistCommunityId()) && TextUtils.isEmpty(requestBean.getRegistAreasId()) && TextUtils.isEmpty(requestBean.getKey())
                ) {
            // Observable.empty() completes without emitting a page, so the refresh spinner is
            // stopped here. firstIden and secIden are not checked, so choosing only a person type
            // still counts as no criteria.
            swipeRefresh.setRefreshing(false);
            return Observable.empty();
        }

        // The presenter writes pageNo and a fixed page size of 20 into this shared bean before the
        // request is built.
        return presenter.findPersonByLike(pageNo, requestBean);

    }


    private DialogHelper dialogHelper;

    @Override
    public void showProgressDialog(String content) {
        dialogHelper.showProgressDialog(content);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Runs the current search again through onRefresh after a member has been added.
        onRefresh();
    }

    @Override
    public void setIdentity(int identity) {
    }

    /**
     * currentS holds the labels and currentCode the ids, at the same index, for whichever pick
     * dialog opened last. Each show method overwrites both arrays, and the click handlers read
     * them by position.
     */
    private String[] currentCode;
    private String[] currentS;

    @Override
    public void showUseType(List<UseTypeBean> bean, final int type) {
        // Builds parallel arrays. With three types, currentS[1] is the second type's name and
        // currentCode[1] its id as a String.
        currentS = new String[bean.size()];
        currentCode = new String[bean.size()];
        for (int i = 0; i < bean.size(); i++) {
            currentS[i] = bean.get(i).getName();
            currentCode[i] = "" + bean.get(i).getId();
        }

        DataSelectAdapter adapter = new DataSelectAdapter(this, true, currentS);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                        dialog.dismiss();

                        // type 1 is the first-level pick, and it clears the second level, because
                        // second-level choices are fetched by the first-level id in
                        // usertype(firstIden, 2). type 2 only sets the second level.
                        switch (type) {
                            case 1:
                                searchPerFir.setText(currentS[position]);
                                firstIden = currentCode[position];
                                searchPerSec.setText("");
                                secIden = "";
                                break;
                            case 2:
                                searchPerSec.setText(currentS[position]);
                                secIden = currentCode[position];
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .create();
        dialog.show();
    }

    @Override
    public void showAreas(List<AreaBean> bean) {
        currentS = new String[bean.size()];
        currentCode = new String[bean.size()];
        for (int i = 0; i < bean.size(); i++) {
            currentS[i] = bean.get(i).getAreasName();
            currentCode[i] = "" + bean.get(i).getId();
        }

        DataSelectAdapter adapter = new DataSelectAdapter(this, true, currentS);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                        dialog.dismiss();
                        searchArea.setText(currentS[position]);
                        requestBean.setRegistAreasId(currentCode[position]);
                        // Choosing an area clears the community text and id, because the community
                        // list is loaded per area through findCommunityByAreasId.
                        searchComm.setText("");
                        requestBean.setRegistCommunityId("");
                    }
                })
                .setExpanded(false)
                .create();
        dialog.show();
    }

    @Override
    public void showCommunity(List<CommunityBean> bean) {
        currentS = new String[bean.size()];
        currentCode = new String[bean.size()];
        for (int i = 0; i < bean.size(); i++) {
            currentS[i] = bean.get(i).getCommunityName();
            currentCode[i] = "" + bean.get(i).getAreasId();
        }

        DataSelectAdapter adapter = new DataSelectAdapter(this, true, currentS);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                        dialog.dismiss();
                        // Sets only the community; the area already in requestBean is kept.
                        searchComm.setText(currentS[position]);
                        requestBean.setRegistCommunityId(currentCode[position]);
                    }
                })
                .setExpanded(false)
                .create();
        dialog.show();
    }

    /**
     * Filter fields. Their text shows the current choice, while the ids live in firstIden, secIden
     * and requestBean.
     */
    @BindView(R.id.search_per_fir)
    TextView searchPerFir;
    @BindView(R.id.search_per_sec)
    TextView searchPerSec;
    @BindView(R.id.search_area)
    TextView searchArea;
    @BindView(R.id.search_comm)
    TextView searchComm;

    /**
     * Person type ids chosen in showUseType, null until chosen. They are not put into requestBean;
     * they are used for loading second-level types and for adding a member.
     */
    private String firstIden, secIden;

    @OnClick({R.id.search_per_fir, R.id.search_per_sec, R.id.search_area, R.id.search_comm, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Runs the search. onListGetData loads nothing unless a community, area or keyword
                // is set.
                onRefresh();
                break;
            case R.id.search_per_fir:
                // First-level types are requested with an empty parent id.
                presenter.usertype("", 1);
                break;
            case R.id.search_per_sec:
                // Second-level types need firstIden; the presenter shows a toast and stops if it
                // is empty.
                presenter.usertype(firstIden, 2);
                break;
            case R.id.search_area:
                presenter.findAreas();
                break;
            case R.id.search_comm:
                // Sends the currently selected area id, which is null or empty if no area has been
                // picked yet.
                presenter.findCommunityByAreasId(requestBean.getRegistAreasId());
                break;
        }
    }
}
