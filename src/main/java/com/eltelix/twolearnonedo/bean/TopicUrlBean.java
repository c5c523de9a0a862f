/*
 * Carries nine strings, a title plus eight values named for topic actions, and moves them between
 * Android components as a Parcelable. The public constructor fills every field. writeToParcel and
 * the Parcel constructor copy the nine strings out and back in one fixed order. The platform calls
 * CREATOR to rebuild instances on the receiving side.
 */
package com.eltelix.twolearnonedo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class TopicUrlBean implements Parcelable {

    private String title;
    private String getTopicAll;
    private String getTopicMine;
    private String sendComment;
    private String sendPraise;
    private String sendTopicCotent;
    private String topicDelete;
    private String topicCommentDelete;
    private String topicHotList;

    public TopicUrlBean(@NonNull String title,
                        @NonNull String getTopicAll,
                        @NonNull String getTopicMine, @NonNull String sendComment,
                        @NonNull String sendPraise, @NonNull String sendTopicCotent,
                        @NonNull String topicDelete, @NonNull String topicCommentDelete,
                        @NonNull String topicHotList) {
        this.title = title;
        this.getTopicAll = getTopicAll;
        this.getTopicMine = getTopicMine;
        this.sendComment = sendComment;
        this.sendPraise = sendPraise;
        this.sendTopicCotent = sendTopicCotent;
        this.topicDelete = topicDelete;
        this.topicCommentDelete = topicCommentDelete;
        this.topicHotList = topicHotList;
    }

    public String getGetTopicAll() {
        return getTopicAll;
    }

    public void setGetTopicAll(String getTopicAll) {
        this.getTopicAll = getTopicAll;
    }

    public String getGetTopicMine() {
        return getTopicMine;
    }

    public void setGetTopicMine(String getTopicMine) {
        this.getTopicMine = getTopicMine;
    }

    public String getSendComment() {
        return sendComment;
    }

    public void setSendComment(String sendComment) {
        this.sendComment = sendComment;
    }

    public String getSendPraise() {
        return sendPraise;
    }

    public void setSendPraise(String sendPraise) {
        this.sendPraise = sendPraise;
    }

    public String getSendTopicCotent() {
        return sendTopicCotent;
    }

    public void setSendTopicCotent(String sendTopicCotent) {
        this.sendTopicCotent = sendTopicCotent;
    }

    public String getTopicDelete() {
        return topicDelete;
    }

    public void setTopicDelete(String topicDelete) {
        this.topicDelete = topicDelete;
    }

    public String getTopicCommentDelete() {
        return topicCommentDelete;
    }

    public void setTopicCommentDelete(String topicCommentDelete) {
        this.topicCommentDelete = topicCommentDelete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicHotList() {
        return topicHotList;
    }

    public void setTopicHotList(String topicHotList) {
        this.topicHotList = topicHotList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly; adding,
        // removing or reordering a field on only one side shifts every later string into the wrong
        // field. writeString accepts null, so unset strings come back as null.
        dest.writeString(this.title);
        dest.writeString(this.getTopicAll);
        dest.writeString(this.getTopicMine);
        dest.writeString(this.sendComment);
        dest.writeString(this.sendPraise);
        dest.writeString(this.sendTopicCotent);
        dest.writeString(this.topicDelete);
        dest.writeString(this.topicCommentDelete);
        dest.writeString(this.topicHotList);
    }

    /**
     * Reads the strings back in the same sequence writeToParcel wrote them; within this class only
     * CREATOR calls it.
     */
    protected TopicUrlBean(Parcel in) {
        this.title = in.readString();
        this.getTopicAll = in.readString();
        this.getTopicMine = in.readString();
        this.sendComment = in.readString();
        this.sendPraise = in.readString();
        this.sendTopicCotent = in.readString();
        this.topicDelete = in.readString();
        this.topicCommentDelete = in.readString();
        this.topicHotList = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR field to unparcel instances. createFromParcel
     * delegates to the Parcel constructor. newArray returns an array of the requested size whose
     * slots are all null.
     */
    public static final Parcelable.Creator<TopicUrlBean> CREATOR = new Parcelable.Creator<TopicUrlBean>() {
        @Override
        public TopicUrlBean createFromParcel(Parcel source) {
            return new TopicUrlBean(source);
        }

        @Override
        public TopicUrlBean[] newArray(int size) {
            return new TopicUrlBean[size];
        }
    };
}
