package com.golshadi.majid.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.golshadi.majid.report.ReportStructure;
import com.golshadi.majid.report.listener.DownloadManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for DownloadManagerPro (the library is not served): downloads a file over HTTP into a
 * folder of the external storage on a thread of its own, resuming a partial file with a Range request,
 * and tells the listener, on the main thread, of the start, the progress (percent and bytes), the
 * completion or a lost connection. Tasks are numbered across all managers of the process.
 */
public class DownloadManagerPro {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int TIMEOUT_MS = 20000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<Integer, Task>();
    private File folder;
    private DownloadManagerListener listener;

    private static class Task {
        final int id;
        final String saveName;
        final String url;
        final boolean overwrite;
        volatile long totalSize;
        volatile long downloaded;
        volatile boolean paused;

        Task(int id, String saveName, String url, boolean overwrite) {
            this.id = id;
            this.saveName = saveName;
            this.url = url;
            this.overwrite = overwrite;
        }
    }

    public DownloadManagerPro(Context context) {
        this.context = context;
    }

    /** sdCardFolderAddress: the folder under the external storage the files go to; one chunk per task. */
    public void init(String sdCardFolderAddress, int maxChunks, DownloadManagerListener listener) {
        this.folder = new File(Environment.getExternalStorageDirectory(), sdCardFolderAddress);
        this.listener = listener;
    }

    /**
     * The priority argument is ignored here, unlike the library.
     */
    public int addTask(String saveName, String url, boolean overwrite, boolean priority) {
        int id = NEXT_ID.getAndIncrement();
        tasks.put(id, new Task(id, saveName, url, overwrite));
        return id;
    }

    public void startDownload(int token) throws IOException {
        final Task task = tasks.get(token);
        if (task == null) {
            throw new IOException("no download task " + token);
        }
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        task.paused = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        }, "download-" + token).start();
    }

    public ReportStructure singleDownloadStatus(int token) {
        Task task = tasks.get(token);
        return task == null ? null : new ReportStructure(task.totalSize, task.downloaded);
    }

    /** Forgets the task; deleteTaskFile also removes what it downloaded. */
    public void delete(int token, boolean deleteTaskFile) {
        Task task = tasks.remove(token);
        if (task != null) {
            task.paused = true;
            if (deleteTaskFile) {
                new File(folder, task.saveName).delete();
            }
        }
    }

    private void download(Task task) {
        File file = new File(folder, task.saveName);
        long offset = !task.overwrite && file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int status = connection.getResponseCode();
            if (status >= 300) {
                tell(Event.LOST, task, 0);
                return;
            }
            if (status != HttpURLConnection.HTTP_PARTIAL) {
                offset = 0;
            }
            long length = connection.getContentLengthLong();
            task.totalSize = length < 0 ? -1 : offset + length;
            task.downloaded = offset;
            tell(Event.STARTED, task, 0);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file, offset > 0);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    task.downloaded += n;
                    if (task.totalSize > 0) {
                        tell(Event.PROGRESS, task, task.downloaded);
                    }
                    if (task.paused) {
                        tell(Event.PAUSED, task, 0);
                        return;
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            // Goes straight from finished to completed and never calls OnDownloadRebuildStart or
            // OnDownloadRebuildFinished, which the library calls while it joins the downloaded
            // chunks into one file.
            tell(Event.FINISHED, task, 0);
            tell(Event.COMPLETED, task, 0);
        } catch (IOException e) {
            tell(Event.LOST, task, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private enum Event { STARTED, PROGRESS, PAUSED, FINISHED, COMPLETED, LOST }

    /** Tells the listener of a step of the task, on the main thread. */
    private void tell(final Event event, final Task task, final long downloaded) {
        main.post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case STARTED:
                        listener.OnDownloadStarted(task.id);
                        break;
                    case PROGRESS:
                        listener.onDownloadProcess(task.id, downloaded * 100.0 / task.totalSize, downloaded);
                        break;
                    case PAUSED:
                        listener.OnDownloadPaused(task.id);
                        break;
                    case FINISHED:
                        listener.OnDownloadFinished(task.id);
                        break;
                    case COMPLETED:
                        listener.OnDownloadCompleted(task.id);
                        break;
                    default:
                        listener.connectionLost(task.id);
                        break;
                }
            }
        });
    }
}
