/*
 * Plain holder for one grid entry of the image picker. Its three fields are set and read only
 * through the accessors, and nothing checks them, so a blank entry has photoId 0 and a null path
 * and name.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

/**
 * One picked image: its id (row tag and key of the finished uploads), its local path and file name.
 * A blank ImageInfo (no path) is the add tile at the end of the grid.
 */
public class ImageInfo {

    private int photoId;
    private String photoPath;
    private String photoname;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }
}
