/*
 * Lists DownloadBean rows in an UltimateRecyclerView, showing each file's name, progress, size
 * text and a state label taken from its status. Each bind attaches a click handler that calls
 * download for that row's bean. download skips finished and running files, stores a new bean so it
 * gets an id, marks it as downloading, saves it, redraws and starts DownloadProService with the
 * bean. Progress later reaches the rows through setData or the id tag.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.DownloadBean;
import com.eltelix.twolearnonedo.dao.DownloadBeanDao;
import com.eltelix.twolearnonedo.service.DownloadProService;

import java.util.ArrayList;
import java.util.List;

/**
 * The materials of a meeting: file name, download progress and "x.xxM/y.yyM" per row. A tap on a
 * row that is not downloaded yet starts DownloadProService for it. The row view is tagged with the
 * DownloadBean's database id, by which MeetFileFragment finds the row to update; a file seen for
 * the first time is therefore stored before its download starts.
 */
public class MeetFileAdapter extends UltimateViewAdapter {

    /** DownloadBean status values written by DownloadProService. */
    static final int DOWNLOADING = 3, PAUSED = 4, LOST = 5, DONE = 6;

    /**
     * Used for inflating rows, for toasts, to reach the database and to start the service.
     */
    private final Activity activity;
    /**
     * Starts empty and is never null, because setData replaces null with an empty list.
     */
    private List<DownloadBean> listItems = new ArrayList<>();

    public MeetFileAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<DownloadBean> listItems) {
        this.listItems = listItems == null ? new ArrayList<DownloadBean>() : listItems;
        notifyDataSetChanged();
    }

    /**
     * Reads and then writes the bean's status, which DownloadProService also updates while it
     * runs.
     */
    private void download(DownloadBean bean) {
        // A null status counts as not yet downloaded and carries on to start a download.
        if (bean.getStatus() != null && bean.getStatus() == DONE) {
            Toast.makeText(activity, "文件已下载", Toast.LENGTH_SHORT).show();
            return;
        }
        // A second tap during a running download does nothing.
        if (bean.getStatus() != null && bean.getStatus() == DOWNLOADING) {
            return;
        }
        DownloadBeanDao dao = DaoManager.getInstance().getDaoSession(activity.getApplicationContext()).getDownloadBeanDao();
        // Only a bean without an id is inserted; a bean stored earlier is just updated below.
        if (bean.getId() == null) {
            dao.insert(bean);
        }
        // Status and size text are reset before the service starts, so the row shows 下载中 and 0M/0M
        // right away. A repeated tap then stops at the check above.
        bean.setStatus(DOWNLOADING);
        bean.setDownloadPerSize("0M/0M");
        dao.update(bean);
        // Redraws every row, because the bean's position in the list is not tracked here.
        notifyDataSetChanged();
        Intent intent = new Intent(activity, DownloadProService.class);
        intent.putExtra("downloadBean", bean);
        activity.startService(intent);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new FileHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_meet_file, parent, false);
        return new FileHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        // Never null, because of setData.
        return listItems.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position returns the same id, -1.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders from getViewHolder have no looked-up views and are skipped.
        if (!(holder instanceof FileHolder) || ((FileHolder) holder).file_name == null) return;
        // With a custom header, adapter position 1 is list index 0. Indexes outside the list
        // return without binding.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= listItems.size()) return;
        FileHolder vh = (FileHolder) holder;
        final DownloadBean bean = listItems.get(pos);
        vh.file_name.setText(bean.getFilename());
        // A null progress shows as 0.
        vh.download_process.setProgress(bean.getProgress() == null ? 0 : bean.getProgress());
        vh.tvDownloadPerSize.setText(bean.getDownloadPerSize());
        // A null or unknown status falls through to the default label 下载.
        int status = bean.getStatus() == null ? 0 : bean.getStatus();
        switch (status) {
            case DONE:
                vh.download_state.setText("已下载");
                break;
            case DOWNLOADING:
                vh.download_state.setText("下载中");
                break;
            case PAUSED:
                vh.download_state.setText("继续");
                break;
            case LOST:
                vh.download_state.setText("重新下载");
                break;
            default:
                vh.download_state.setText("下载");
                break;
        }
        // The tag is null for a bean not yet stored; download inserts it first, and the next bind
        // carries its id.
        vh.itemView.setTag(bean.getId());
        // A new handler on each bind captures the bean shown at that moment, so a recycled row
        // always downloads its current file.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(bean);
            }
        });
    }

    public class FileHolder extends UltimateRecyclerviewViewHolder {
        public TextView file_name;
        public ProgressBar download_process;
        public TextView tvDownloadPerSize;
        public TextView download_state;

        /**
         * Only item rows look up their views; other holders leave all four fields null.
         */
        public FileHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                file_name = (TextView) itemView.findViewById(R.id.file_name);
                download_process = (ProgressBar) itemView.findViewById(R.id.download_process);
                tvDownloadPerSize = (TextView) itemView.findViewById(R.id.tvDownloadPerSize);
                download_state = (TextView) itemView.findViewById(R.id.download_state);
            }
        }
    }
}
