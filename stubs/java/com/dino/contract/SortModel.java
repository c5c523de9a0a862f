package com.dino.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the dino contacts picker's person: id and name of a picked person, handed back to the
 * caller in the result's "person" list.
 */
public class SortModel implements Parcelable {

    public String id;
    public String name;

    public SortModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected SortModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
}
