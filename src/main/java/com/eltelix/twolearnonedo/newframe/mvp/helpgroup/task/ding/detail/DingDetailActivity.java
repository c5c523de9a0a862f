/*
 * Shows the detail screen for one item, named by the "ID" intent extra, and lets the logged-in
 * user act on it. init reads the id and injects the presenter. onResume asks the presenter for the
 * detail and for the record list, and the data comes back through showResult and showRecord.
 * showResult decides which action views to show by matching the user's account against the
 * recipient list, then keeps the bean so click handlers can read its ids. Clicks either open
 * another screen with the id in a Bundle or call presenter updates, and editRemarkSucess reloads
 * both queries afterwards.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.DingDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.DingRecordBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.ItemListAdapter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmActivity;
import com.eltelix.twolearnonedo.newframe.util.PopupUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class DingDetailActivity extends BaseAppCompatActivity implements DingDetailContract.View {
    /**
     * Filled by the injection at the end of init; onResume and every click handler call it, so it
     * must not be used before that line has run.
     */
    @Inject
    DingDetailPresenter presenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.head_date)
    TextView headDate;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure_rec)
    TextView sureRec;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.isread_tv)
    TextView isreadTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.action_up_dt)
    TextView actionUpDt;
    @BindView(R.id.action_finish)
    TextView actionFinish;
    @BindView(R.id.isend_tv)
    TextView isendTv;
    @BindView(R.id.action_ll)
    LinearLayout actionLl;
    @BindView(R.id.up_fin_ll)
    LinearLayout upFinLl;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.reci_recyclerView)
    RecyclerView reciRecyclerView;
    @BindView(R.id.record_recyclerView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.comm_recyclerView)
    RecyclerView commRecyclerView;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Item id from the "ID" extra; every presenter query and every forwarded Bundle carries it.
     */
    private String id;
    private DialogHelper dialogHelper;
    /**
     * Bean from the latest showResult; null until the first result arrives, which is why the
     * action_finish branch checks it.
     */
    private DingDetailBean dingDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ding_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    /**
     * Reads the id, sets the toolbar title, hides the more-menu icon and builds the dialog helper
     * before injecting the presenter, with this activity passed to PresenterModule as the view.
     */
    @Override
    public void init() {
        super.init();
        id=getIntent().getStringExtra("ID");
        setToolbarCentel(true,"事件详情");
        // Hidden by default; showResult makes it visible only for a recipient in state 2 whose
        // item is not over.
        image.setVisibility(View.GONE);
        dialogHelper = new DialogHelper(this);
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this)).build().inject(this);
    }


    /**
     * Both queries run on every resume, so returning from the choose-person, dynamic or
     * read-confirm screens reloads the detail and the records.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.queryPovertyDetailById(id);
        presenter.findDingInfoRecord(id);
    }

    /**
     * Renders the detail and sets visibility from two facts: whether the user is a recipient
     * (isSelf), and that recipient's state plus the item's isOver flag. Example: a recipient with
     * state 2 and isOver 0 gets the more icon, actionLl with counts, and upFinLl with submit,
     * while sureRec stays hidden.
     */
    @Override
    public void showResult(DingDetailBean dingDetailBean) {

        actionUpDt.setVisibility(View.GONE);

        // Dates are epoch milliseconds formatted as year-month-day, so the same day shows the same
        // text whatever its time.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        ImageLoadUtils.loadCropCircleImage("http://"+ (dingDetailBean.getPersonImgUrl() == null ? null : URLDecoder.decode(dingDetailBean.getPersonImgUrl())),headImg,R.mipmap.default_u);
        headName.setText(dingDetailBean.getRealName());
        content.setText(dingDetailBean.getContent());
        headDate.setText(sdf.format(new Date(dingDetailBean.getInputDate())));
        endDate.setText(sdf.format(new Date(dingDetailBean.getEndDate()))+"截止");

        // Looks for the recipient entry whose person code equals the logged-in account and copies
        // that entry's state and id into the bean. The break keeps only the first match, and the
        // copied id later becomes the relevance id sent by the sure_rec and action_finish updates.
        boolean isSelf=false;
        for(DingDetailBean.RecipientBean recipBean:dingDetailBean.getDingRecipientList()){
            if(TwoLearnApplication.getInstance().getUserBean().getAccount().equals(recipBean.getPersonCode())){
                isSelf=true;
                dingDetailBean.setState(recipBean.getState());
                dingDetailBean.setRelevanceId(recipBean.getId());
                break;
            }
        }

        // The more menu (transfer options) appears only for a recipient in state 2 on an item that
        // is not over.
        if(isSelf&&dingDetailBean.getState()==2&&dingDetailBean.getIsOver()!=1){
            image.setVisibility(View.VISIBLE);
            setToolbarCentel_Img(true,"事件详情",R.mipmap.more);
        }else{
            image.setVisibility(View.GONE);
        }

        if(isSelf){
            // In state 0 or 1, an open item offers only the sureRec button. An item that is over
            // shows the confirm and read counts instead.
            if(dingDetailBean.getState()==0||dingDetailBean.getState()==1){
                if(dingDetailBean.getIsOver()!=1){
                    sureRec.setVisibility(View.VISIBLE);
                    actionLl.setVisibility(View.GONE);
                }else{
                    sureRec.setVisibility(View.GONE);
                    actionLl.setVisibility(View.VISIBLE);
                    // When every related person has confirmed, a single fixed label replaces the
                    // counts. For example, 3 of 5 confirmed shows "3人确认" together with the read
                    // count.
                    if(dingDetailBean.getRelevanceConfirmCount()==dingDetailBean.getRelevanceCount()){
                        isreadTv.setVisibility(View.GONE);
                        sureTv.setText("全部确认");
                    }else{
                        isreadTv.setVisibility(View.VISIBLE);
                        sureTv.setText(dingDetailBean.getRelevanceConfirmCount()+"人确认");
                        isreadTv.setText(dingDetailBean.getReadCount()+"人已读");
                    }
                }

            }else{
                // Any state other than 0 or 1 always shows the counts, with the same all-confirmed
                // rule.
                sureRec.setVisibility(View.GONE);
                actionLl.setVisibility(View.VISIBLE);
                if(dingDetailBean.getRelevanceConfirmCount()==dingDetailBean.getRelevanceCount()){
                    isreadTv.setVisibility(View.GONE);
                    sureTv.setText("全部确认");
                }else{
                    isreadTv.setVisibility(View.VISIBLE);
                    sureTv.setText(dingDetailBean.getRelevanceConfirmCount()+"人确认");
                    isreadTv.setText(dingDetailBean.getReadCount()+"人已读");
                }
            }
            // Once the item is over, the end label replaces upFinLl and submit, whatever the
            // state.
            if(dingDetailBean.getIsOver()==1){
                isendTv.setVisibility(View.VISIBLE);
                upFinLl.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
            }else{
                isendTv.setVisibility(View.GONE);
                // Only state 2 on an open item exposes upFinLl and the submit button that opens
                // the dynamic screen.
                if(dingDetailBean.getState()==2){
                    upFinLl.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                }else{
                    upFinLl.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                }
            }

        }else{
            // A non-recipient only views: no action buttons, and the counts always appear, even
            // when everyone has confirmed.
            if(dingDetailBean.getIsOver()==1){
                isendTv.setVisibility(View.VISIBLE);
            }else{
                isendTv.setVisibility(View.GONE);
            }

            upFinLl.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            sureRec.setVisibility(View.GONE);
            actionLl.setVisibility(View.VISIBLE);
            isreadTv.setVisibility(View.VISIBLE);
            sureTv.setText(dingDetailBean.getRelevanceConfirmCount()+"人确认");
            isreadTv.setText(dingDetailBean.getReadCount()+"人已读");
        }

        // dingUrl holds a comma-separated list of image paths. For example, "a.jpg,b.jpg" becomes
        // two cells in a three-column grid. With a null or empty value the grid is not set up at
        // all.
        if(!TextUtils.isEmpty(dingDetailBean.getDingUrl())){
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
            recyclerView.setHasFixedSize(true);
            ItemListAdapter itemAdapter = new ItemListAdapter(null,this);
            recyclerView.setAdapter(itemAdapter);


            String[] imgS=dingDetailBean.getDingUrl().split(",");
            List<String> imgList=new ArrayList<String>();
            Collections.addAll(imgList,imgS);
            itemAdapter.setNewData(imgList);
        }

        // The count and the horizontal list both come from the recipient list that the loop above
        // has already iterated.
        countTv.setText(dingDetailBean.getDingRecipientList().size()+"人");
        reciRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        reciRecyclerView.setHasFixedSize(true);
        reciRecyclerView.setAdapter(new ComRecyclerAdapter<DingDetailBean.RecipientBean>(reciRecyclerView,R.layout.item_string,dingDetailBean.getDingRecipientList()));




        commRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commRecyclerView.setHasFixedSize(true);
        commRecyclerView.setAdapter(new DingComImgAdapter(commRecyclerView,dingDetailBean.getDingInfoCommentVoList(),this));

        // Stored only after all views are set, so handlers that read it see the previous bean, or
        // null, until this point.
        this.dingDetailBean=dingDetailBean;
    }

    /**
     * Fills the record list. A child click on a view with id reason opens a dialog with that row's
     * reason text, and every other click is ignored.
     */
    @Override
    public void showRecord(List<DingRecordBean> been) {
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordRecyclerView.setHasFixedSize(true);
        recordRecyclerView.setAdapter(new DingRecordAdapter(commRecyclerView,been,this));
        recordRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.reason:
                        // The record is taken from the adapter's current data at the clicked
                        // position, so the dialog matches the row that was tapped.
                        new MaterialDialog.Builder(DingDetailActivity.this)
                                .content(((DingRecordBean)adapter.getData().get(position)).getReason())
                                .positiveText("确定")
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * Called after an update succeeds; it repeats the two onResume queries so the visibility rules
     * run again on fresh data.
     */
    @Override
    public void editRemarkSucess() {
        presenter.queryPovertyDetailById(id);
        presenter.findDingInfoRecord(id);
    }

    /**
     * Bound to six views; each case either builds a Bundle with the id for another screen or sends
     * an update through the presenter.
     */
    @OnClick({R.id.submit, R.id.sure_rec,R.id.isend_tv,R.id.sure_tv,R.id.action_finish,R.id.image})
    public void onViewClicked(View view) {
        Bundle bundle=null;
        switch (view.getId()) {
            case R.id.image:
                final String title[]={"转办","协办","退办"};
                // The popup anchors on the more icon and lists three entries; the item listener
                // reads the clicked view's tag as its index 0, 1 or 2.
                PopupUtils.showPopupWindow_more(this, findViewById(R.id.image), title, null,
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle=null;
                                // Indexes 0 and 1 open the choose-person screen and pass the index
                                // as "type". Index 2 asks for a reason and sends it to
                                // quitDoDingInfo.
                                switch ((int)view.getTag()){
                                    case 0:
                                        bundle=new Bundle();
                                        bundle.putInt("type", 0);
                                        bundle.putString("ID", id + "");
                                        nextActivity(ChoosePersonActivity.class,bundle);
                                        break;
                                    case 1:

                                        bundle=new Bundle();
                                        bundle.putInt("type", 1);
                                        bundle.putString("ID", id + "");
                                        nextActivity(ChoosePersonActivity.class,bundle);
                                        break;
                                    case 2:
                                        new MaterialDialog.Builder(DingDetailActivity.this)
                                                .title("请输入退办事由")
                                                .inputType(InputType.TYPE_CLASS_TEXT)
                                                .input("请输入...", "", new MaterialDialog.InputCallback() {
                                                    @Override
                                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                                        presenter.quitDoDingInfo(id,input.toString());
                                                    }
                                                }).show();
                                        break;
                                }


                            }
                        });
                break;
            // The end label and sure_tv open the same read/confirm screen; only the title and
            // "stats" arrays differ, with read/unread for one and confirmed/unconfirmed for the
            // other.
            case R.id.isend_tv:
                 bundle=new Bundle();
                bundle.putString("ID",id+"");
                bundle.putStringArray("titles", new String[]{"已读人员详情","已读","未读"});
                bundle.putStringArray("stats", new String[]{"1","0"});
                nextActivity(ReadConfirmActivity.class,bundle);
                break;
            case R.id.sure_tv:
                 bundle=new Bundle();
                bundle.putString("ID",id+"");
                bundle.putStringArray("titles", new String[]{"确认人员详情","已确认","未确认"});
                bundle.putStringArray("stats", new String[]{"2","1"});
                nextActivity(ReadConfirmActivity.class,bundle);
                break;
            case R.id.submit:
                bundle=new Bundle();
                bundle.putString("ID",id+"");
                nextActivity(DingDynamicActivity.class,bundle);
                break;
            case R.id.sure_rec:
                // Sends type "2" with the recipient's relevance id and the item id. The button
                // becomes visible only through showResult, which has set dingDetailBean by then.
                presenter.updateDingInfoIsRead("2",dingDetailBean.getRelevanceId()+"",dingDetailBean.getId()+"");
                break;
            case R.id.action_finish:
                 // Sends type "3" for the same recipient, but only once a detail has been loaded.
                 if(dingDetailBean!=null)
                presenter.updateDingInfoIsRead("3",dingDetailBean.getRelevanceId()+"",dingDetailBean.getId()+"");
                break;
        }
    }
}
