package com.golshadi.majid.report;

/**
 * Stand-in for DownloadManagerPro's task report (the library is not served): what is known of a
 * download task.
 */
public class ReportStructure {

    /**
     * Only size and progress are kept, while the library's report also holds the task's name, url,
     * state and more.
     */
    long totalSize;
    long downloadedLength;

    public ReportStructure(long totalSize, long downloadedLength) {
        this.totalSize = totalSize;
        this.downloadedLength = downloadedLength;
    }

    /** The file's size as the server told it (0 before the download has started). */
    public long getTotalSize() {
        return totalSize;
    }
}
