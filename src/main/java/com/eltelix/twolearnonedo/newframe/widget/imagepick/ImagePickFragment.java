/*
 * A grid widget for picking and uploading several photos. The last adapter item is an add button
 * that opens the GalleryFinal multi-picker, and each chosen photo is inserted at the front with a
 * fresh id and uploaded at once, through the injected presenter or a thread-pool task depending on
 * type. Both upload routes report back through uploadDone or updateLoadtv, keyed by photo id.
 * selectCount counts kept photos and uploaded maps each id to its result; when their sizes match,
 * the result list goes to the registered ImagePickCallback.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.newframe.bean.response.UploadFileResponseBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.task.UploadFileListRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 多图片上传控件
 */

public class ImagePickFragment
        extends FrameLayout
        implements ImagePickContract.View {



    /**
     * Package-private so ImagePickFragment_MembersInjector, in the same package, can assign it.
     */
    @Inject
    ImagePickPresenter presenter;
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridViewAdapter adapter;
    private ImagePickCallback callback;

    /**
     * Upper bound on photos. The picker limit is whatever remains after subtracting the photos
     * already in the grid.
     */
    public int maxPhotos = 9;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * 0 uploads through the presenter. Any other value uses UploadFileListRunnable on the thread
     * pool.
     */
    private int type = 0;//默认通过 presenter 上传


    /**
     * Photos picked minus photos removed. success compares this with uploaded.size() to decide
     * when every upload is done.
     */
    private int selectCount = 0;

    /**
     * Pre-incremented before use, so the first photo gets id 1 and ids are not reused within one
     * widget.
     */
    private int nextPhotoId = 0;

    /**
     * Maps photo id to upload result. Because it is a HashMap, the list handed to the callback
     * does not follow grid order.
     */
    private Map<Integer, String> uploaded = new HashMap<>();


    public ImagePickFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(final Context mContext) {
        // Inflating with this as root attaches the layout to the widget itself, so the binding
        // below finds recyclerView among its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_imagepick, this);
        ButterKnife.bind(this, view);
        // presenter is filled here, so this must run before any upload is started.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        this.context = mContext;
        initView();
    }


    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data. The single empty ImageInfo added next becomes the add
        // button.
        adapter = new GridViewAdapter(recyclerView, R.layout.gridview_item_img, null);
        recyclerView.setAdapter(adapter);

        //最后一个item显示添加按钮
        adapter.addData(new ImageInfo());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //如果是最后一个，说明点击的是添加按钮
                if (i == baseQuickAdapter.getItemCount() - 1) {

                    // The limit subtracts the photos already in the grid, excluding the add
                    // button. With maxPhotos 9 and 4 items (3 photos), 6 more may be picked.
                    FunctionConfig functionConfig = new FunctionConfig.Builder()
                            .setMutiSelectMaxSize(maxPhotos - (baseQuickAdapter.getData().size() - 1))
                            .setEnableCamera(true)
                            .build();
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                }

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageInfo imageInfo = (ImageInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    // Retry finds the cell by photo id rather than position, hides the retry icon
                    // and restarts the upload by the same route as the first attempt.
                    case R.id.iv_progress:
                        //重新上传
                        TextView tv_progress = (TextView) findItemViewByTag(imageInfo.getPhotoId()).findViewById(R.id.tv_progress);
                        ImageView imageView = findItemViewByTag(imageInfo.getPhotoId()).findViewById(R.id.iv_progress);
                        imageView.setVisibility(GONE);
                        tv_progress.setText("上传中...");
                        if (type == 0) {
                            presenter.upLoadFile(imageInfo);
                        } else {
                            ThreadPoolManager.getInstance().addAsyncTask(new UploadFileListRunnable(context, imageInfo, callBack));
                        }
                        break;
                    // Removal drops the item, its stored result and one from selectCount, then
                    // rechecks completion. Removing the last pending photo can therefore trigger
                    // the callback with the rest.
                    case R.id.iv_remove:
                        //删除
                        adapter.remove(position);
                        // Keys are Integers, so equals against the boxed photo id matches the same
                        // number.
                        Iterator<Map.Entry<Integer, String>> iter2 = uploaded.entrySet().iterator();
                        while (iter2.hasNext()) {
                            Map.Entry<Integer, String> entry = iter2.next();
                            Object key = entry.getKey();
                            if (key.equals(imageInfo.getPhotoId())) {
                                iter2.remove();
                            }
                        }
                        selectCount--;
                        success();
                        break;
                }
            }
        });
    }


    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result list changes nothing.
            if (resultList != null) {
                // The whole batch is counted before its uploads start, so success cannot fire
                // until every photo in the batch has a result.
                selectCount = selectCount + resultList.size();
                for (PhotoInfo p : resultList) {
                    File file = new File(p.getPhotoPath());
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPhotoId(++nextPhotoId);
                    imageInfo.setPhotoPath(file.getAbsolutePath());
                    imageInfo.setPhotoname(file.getName());
                    // Inserting at index 0 keeps the add button as the last item.
                    adapter.addData(0, imageInfo);
                    if (type == 0) {
                        presenter.upLoadFile(imageInfo);
                    } else {
                        ThreadPoolManager.getInstance().addAsyncTask(new UploadFileListRunnable(context, imageInfo, callBack));
                    }
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };


    //所选图片全部上传完成后，回调已上传文件路径列表
    private void success() {
        // This fires only when every counted photo has a result. For example, 3 picked and 2
        // uploaded does nothing, and the third result triggers it. callback must be set by then.
        if (selectCount == uploaded.size()) {
            List<String> list = new ArrayList<>();
            Iterator<Map.Entry<Integer, String>> iter = uploaded.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter.next();
                String value = entry.getValue();
                list.add(value);
            }
            callback.success(list);
        }
    }

    @Override
    public void submitResponse(UploadFileResponseBean dataResponse, int id) {

        // A success flag of 1 stores the returned file path. Any other value shows the retry
        // state, just like a failure.
        if (dataResponse.getSuccess() == 1) {
            uploadDone(id, dataResponse.getObject().getFilePath());
        } else {
            updateLoadtv(id);
        }
    }

    @Override
    public void fail(int index) {
        updateLoadtv(index);
    }

    @Override
    public void checkShow(String message) {

    }

    @Override
    public void showToast(String toast) {

    }

    /**
     * Returns null when no attached cell carries that id, for example after the photo was removed.
     */
    private View findItemViewByTag(int tag) {
        return recyclerView.findViewWithTag(tag);
    }

    // Hides the row's progress and keeps the result. A photo removed while its upload ran is no
    // longer in the grid, so its result is not kept.
    private void uploadDone(int id, String result) {
        View itemView = findItemViewByTag(id);
        if (itemView != null) {
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_progress);
            linearLayout.setVisibility(GONE);
        }
        if (isPicked(id)) {
            uploaded.put(id, result);
            success();
        }
    }

    private boolean isPicked(int id) {
        // Linear scan of the adapter data by photo id.
        for (ImageInfo info : adapter.getData()) {
            if (info.getPhotoId() == id) {
                return true;
            }
        }
        return false;
    }

    private void updateLoadtv(int id) {
        View itemView = findItemViewByTag(id);
        // A removed photo has no cell, so a late failure for it is ignored.
        if (itemView == null) {
            return;
        }
        TextView textView = itemView.findViewById(R.id.tv_progress);
        ImageView imageView = itemView.findViewById(R.id.iv_progress);
        imageView.setVisibility(VISIBLE);
        textView.setText("点我重试");
    }


    /**
     * Must be called before any upload completes or any photo is removed, because success calls
     * the callback without a null check.
     */
    public void addImagePickCallback(ImagePickCallback imagePickCallback) {
        this.callback = imagePickCallback;
    }


    //设置图片上传方式，type==0 通过 presenter 上传，其他通过 UploadFileListRunnable 上传
    public void setUpFileHttpWay(int type) {
        this.type = type;
    }

    /**
     * Thread-pool uploads report here, sharing the same completion and retry handling as the
     * presenter route.
     */
    UploadFileListRunnable.onCallBack callBack = new UploadFileListRunnable.onCallBack() {
        @Override
        public void submitResponse(String fileid, int id) {
            uploadDone(id, fileid);
        }

        @Override
        public void fail(int id) {
        updateLoadtv(id);
        }
    };


    /**
     * Counts photos picked minus photos removed, including those still uploading.
     */
    public int getImageNumber() {
        return selectCount;
    }
}
