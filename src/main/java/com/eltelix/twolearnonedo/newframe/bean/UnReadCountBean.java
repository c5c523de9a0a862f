/*
 * Holds four ints, three unread counts and a liveness value, each with a plain getter and setter.
 * All four start at 0, so an instance that was never filled reads as nothing unread.
 */
package com.eltelix.twolearnonedo.newframe.bean;

public class UnReadCountBean {
    /**
     * dingInfoNoReadCount : 未读计划数
     * liveness : 活力值
     * messageNoReadCount : 未读消息数
     * taskInfoNoReadCount : 未读任务数
     */

    private int dingInfoNoReadCount;
    /**
     * Stored and returned unchanged like the three counts; nothing here bounds it or derives it
     * from them.
     */
    private int liveness;
    private int messageNoReadCount;
    private int taskInfoNoReadCount;

    public int getDingInfoNoReadCount() {
        return dingInfoNoReadCount;
    }

    public void setDingInfoNoReadCount(int dingInfoNoReadCount) {
        this.dingInfoNoReadCount = dingInfoNoReadCount;
    }

    public int getLiveness() {
        return liveness;
    }

    public void setLiveness(int liveness) {
        this.liveness = liveness;
    }

    public int getMessageNoReadCount() {
        return messageNoReadCount;
    }

    public void setMessageNoReadCount(int messageNoReadCount) {
        this.messageNoReadCount = messageNoReadCount;
    }

    public int getTaskInfoNoReadCount() {
        return taskInfoNoReadCount;
    }

    public void setTaskInfoNoReadCount(int taskInfoNoReadCount) {
        this.taskInfoNoReadCount = taskInfoNoReadCount;
    }

}
