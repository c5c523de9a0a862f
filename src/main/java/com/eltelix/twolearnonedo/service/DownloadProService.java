/*
 * Runs file downloads as a started service, keeps their state in the DownloadBean table and pushes
 * updates to subscribers on the default EventBus. Each start intent carries a serialized
 * DownloadBean. A Download task built from it is queued on ThreadPoolManager, and its run method
 * adds the URL to that task's own DownloadManagerPro and starts it. The manager then calls the
 * same task back with progress and state changes. Progress callbacks store the latest row in the
 * shared progressDownload field, and pause handling reads it to save the last size and percent.
 * Status values written are 3 while downloading, 4 on pause, 5 on lost connection and 6 on
 * completion.
 */
package com.eltelix.twolearnonedo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.golshadi.majid.core.DownloadManagerPro;
import com.golshadi.majid.report.listener.DownloadManagerListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.DownloadBean;
import com.eltelix.twolearnonedo.dao.DownloadBeanDao;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 显示恋学下载进度服务
 */
public class DownloadProService extends Service {
    //下载进度
    private DownloadBean progressDownload;
    private String TAG = "DownloadProService";
    /**
     * Formats megabyte values with exactly two decimals.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    private int progressFlag;
    private EventBus eventBus;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can get a null intent; nothing is queued in that case.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        DownloadBean downloadBean = (DownloadBean) intent.getSerializableExtra("downloadBean");
        Download download = new Download(downloadBean);
        // onStartCommand runs on the main thread, so the download setup is handed to the thread
        // pool instead of running here.
        ThreadPoolManager.getInstance().addSingleAsyncTask(download);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 0x100000 is 1048576 bytes, one MiB. E.g. finish 5242880 and total 10485760 give
     * "5.00M/10.00M".
     */
    private String getDownloadPerSize(long finish, long total) {
        return DF.format(finish / (float) 0x100000) + "M/"
                + DF.format(total / (float) 0x100000) + "M";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**初始化EvenBus */
        eventBus = EventBus.getDefault();
    }

    /**
     * One download job: it owns a manager, a DAO handle and the bean, and is registered as the
     * manager's listener, so every callback below refers to this job's downloads.
     */
    private class Download implements Runnable, DownloadManagerListener {
        private boolean isFirst = true;
        private DownloadBean downloadBean;
        private DownloadManagerPro dm;
        private DownloadBeanDao downloadBeanDao;
        private long totalSize;
        private DownloadBean existDownloadBean;

        Download(DownloadBean downloadBean) {
            this.downloadBean = downloadBean;
            this.downloadBeanDao = DaoManager.getInstance().getDaoSession(getApplicationContext()).getDownloadBeanDao();
            dm = new DownloadManagerPro(TwoLearnApplication.getApp());
            // Registers this object as the listener, which is how the callbacks below are reached.
            dm.init("download/", 1, this);
        }


        public void start() {

        }

        @Override
        public void OnDownloadStarted(long id) {
            KLog.i(TAG, "onDownloadStart");
            // Saving the manager's id makes a later start with this bean take the
            // delete-and-re-add branch in run.
            downloadBean.setDownloadId(id + "");
            downloadBeanDao.update(downloadBean);
        }

        @Override
        public void OnDownloadPaused(long id) {
            KLog.i(TAG, "onDownloadPause");
            downloadBean.setStatus(4);
            // progressDownload is null until a progress callback has run; in that case only the
            // status is saved.
            if (progressDownload != null) {
                downloadBean.setDownloadPerSize(progressDownload.getDownloadPerSize());
                downloadBean.setProgress(progressDownload.getProgress());
            }
            downloadBeanDao.update(downloadBean);
        }

        @Override
        public void onDownloadProcess(long id, double percent, long downloadedLength) {
            KLog.i(TAG, "onProgress");
            KLog.i(TAG, "progress：" + percent);
            // Truncates toward zero, e.g. 42.7 becomes 42.
            int progress = (int) percent;
            progressFlag = 0;
            // Reloads the stored row by ResId. greenDAO's unique returns null when no row matches
            // and throws when more than one does.
            progressDownload = this.downloadBeanDao.queryBuilder().where(DownloadBeanDao.Properties.ResId.eq(downloadBean.getResId())).build().unique();
            //进度增长超过 3 时才更新并推送
            if (progress - progressFlag > 3) {
                // The total comes from the manager's status for this id, narrowed to int for the
                // lookup.
                totalSize = dm.singleDownloadStatus((int) id).getTotalSize();
                progressFlag = progress;
                String sizePer = getDownloadPerSize(downloadedLength, totalSize);
                // These changes are made in memory and posted, not written to the database;
                // OnDownloadPaused later copies the size and percent into the saved bean.
                progressDownload.setStatus(3);
                progressDownload.setDownloadPerSize(sizePer);
                progressDownload.setProgress(progress);
                eventBus.post(progressDownload);
            }

        }

        @Override
        public void OnDownloadRebuildStart(long id) {

        }

        @Override
        public void OnDownloadFinished(long id) {

        }

        @Override
        public void OnDownloadRebuildFinished(long id) {

        }

        @Override
        public void OnDownloadCompleted(long id) {
            KLog.i(TAG, "onComplete");
            // The row is saved before it is posted, so subscribers that re-query see the final
            // state.
            downloadBean.setStatus(6);
            downloadBean.setProgress(100);
            downloadBeanDao.update(downloadBean);
            eventBus.post(downloadBean);

        }

        @Override
        public void connectionLost(long id) {
            KLog.i(TAG, "onFailure");
            // A lost connection is stored as status 5, but progress is still set to 100.
            downloadBean.setStatus(5);
            downloadBean.setProgress(100);
            downloadBeanDao.update(downloadBean);
            eventBus.post(downloadBean);
        }


        @Override
        public void run() {
            try {
                KLog.e("downloadBean-----------" ,downloadBean.toString());
                // A null download id means this bean has never been handed to a manager.
                if (downloadBean.getDownloadId() == null) {
                    int id = dm.addTask(downloadBean.getFilename(), downloadBean.getUrl(), true, false);
                    //把管理器添加到Map集合中
                    TwoLearnApplication.dmMap.put(String.valueOf(id), dm);
                    new NotificationCompat.Builder(getApplicationContext()).build();
                    this.existDownloadBean = downloadBeanDao.queryBuilder().where(DownloadBeanDao.Properties.ResId.eq(downloadBean.getResId())).build().unique();
                    // A new row is inserted only when none exists for this ResId; an existing row
                    // keeps its stored values, and its download id is filled in later by
                    // OnDownloadStarted.
                    if (existDownloadBean == null) {
                        downloadBean.setStatus(3);
                        downloadBean.setDownloadPerSize("0M/0M");
                        downloadBean.setProgress(0);
                        downloadBean.setDownloadId(id + "");
                        downloadBeanDao.insertOrReplace(downloadBean);
                    }
                    // Started only after the row is saved, so the update calls in the callbacks
                    // find it.
                    dm.startDownload(id);
                } else {
                    // Removes the earlier task under the stored id before adding the URL again.
                    dm.delete(Integer.parseInt(downloadBean.getDownloadId()),true);
                    int id = dm.addTask(downloadBean.getFilename(), downloadBean.getUrl(), true, false);
                    // The new task starts from scratch, so the bean is reset to 0 percent and
                    // "0M/0M".
                    dm.startDownload(id);
                    TwoLearnApplication.dmMap.put(String.valueOf(id), dm);
                    new NotificationCompat.Builder(getApplicationContext()).build();
                    downloadBean.setStatus(3);
                    downloadBean.setDownloadPerSize("0M/0M");
                    downloadBean.setProgress(0);
                    downloadBean.setDownloadId(id + "");
                    // update rather than insert, since this branch expects the row to exist
                    // already.
                    downloadBeanDao.update(downloadBean);
                }
            } catch (IOException e) {
                // Only IOException is caught here; the bean then keeps whatever state was saved
                // before the failure.
                e.printStackTrace();
            }
        }


    }
}
