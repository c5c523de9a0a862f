package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries three yes/no switches for a group member, named add, chat and remove, and can travel in
 * a Parcel. writeToParcel writes each switch as one byte in the order add, chat, remove. The
 * Parcel constructor reads them back in that same order, and CREATOR rebuilds instances through
 * it. GroupingMemBean parcels one of these as a nested object.
 */
public class MemActionBean implements Parcelable {
    private boolean add;
    private boolean chat;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    /**
     * Declared after its accessors, but it is still part of the Parcel, written as the third byte.
     */
    private boolean remove;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three bytes must stay in this order to match the reads in MemActionBean(Parcel).
        dest.writeByte(this.add ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.remove ? (byte) 1 : (byte) 0);
    }

    /**
     * Required explicitly because the Parcel constructor would otherwise leave no no-argument
     * constructor; all three switches start false.
     */
    public MemActionBean() {
    }

    /**
     * Reads add, chat, then remove; any nonzero byte means true.
     */
    protected MemActionBean(Parcel in) {
        this.add = in.readByte() != 0;
        this.chat = in.readByte() != 0;
        this.remove = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemActionBean> CREATOR = new Parcelable.Creator<MemActionBean>() {
        @Override
        public MemActionBean createFromParcel(Parcel source) {
            return new MemActionBean(source);
        }

        @Override
        public MemActionBean[] newArray(int size) {
            return new MemActionBean[size];
        }
    };
}
