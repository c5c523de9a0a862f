/*
 * Shows one feedback entry: its content text and a three-column grid of attached pictures. Each
 * onResume asks the presenter to load the entry named by the "ID" extra. The presenter drives the
 * progress dialog and, on success, calls showdetail, which binds the bean to the layout and
 * rebuilds the picture grid. Tapping a picture opens a larger view of it through the activity's
 * DialogHelper.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.bean.FeedbackDetBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class FeedbackDetActivity extends BaseAppCompatActivity implements FeedbackDetContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.content)
    TextView content;

    /**
     * Filled in init, which must run before onResume uses it.
     */
    @Inject
    FeedbackDetPresenter presenter;

    private DialogHelper dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_det;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true,"问题详情");
        // Must exist before the first onResume, because the presenter calls showProgressDialog at
        // the start of every load.
        dialogHelper=new DialogHelper(this);
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        // Lays the pictures out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        // Lets the content TextView scroll its own text when the text runs past the view's height.
        content.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back to this screen requests the detail
        // again and shows the progress dialog again.
        presenter.feedback(getIntent().getStringExtra("ID"));


    }

    @Override
    public void success() {
        onBackPressed();
    }

    @Override
    public void showdetail(FeedbackDetBean bean) {
        KLog.e(new Gson().toJson(bean).toString());
        getBinding().setVariable(4,bean);

        // Each call makes a new adapter, so a repeated load replaces the grid rather than adding
        // to it.
        ItemListAdapter itemAdapter=new ItemListAdapter(null);
        recyclerView.setAdapter(itemAdapter);
        // Picture names arrive comma-separated. For example, "a.jpg,b.jpg" gives two grid cells.
        // An empty string gives one cell with an empty name, because split still returns a single
        // empty element.
        String[] imgS=bean.getPics().split(",");
        List<String> imgList=new ArrayList<>();
        Collections.addAll(imgList, imgS);
        itemAdapter.setNewData(imgList);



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
     * An inner class, so convert can reach the enclosing activity's dialogHelper.
     */
    private class ItemListAdapter extends BaseQuickAdapter<String, BindingViewHolder> {

        public ItemListAdapter(@Nullable List<String> data) {
            super(R.layout.item_task_situa_img,data);
        }

        @Override
        protected void convert(BindingViewHolder helper, String item) {
            // Each item is a file name appended to MEET_FILE_DOWNLOAD_URL. The thumbnail and the
            // enlarged view use the same full URL.
            ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL +item,(ImageView) helper.getView(R.id.img));
            // The listener is set again on every bind, so a recycled cell always opens the item it
            // currently shows.
            helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogHelper.imgaeShow(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL +item);
                }
            });
        }
    }



}
