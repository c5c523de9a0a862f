package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * Stand-in for GalleryFinal's picked photo: the path of a local image file.
 */
public class PhotoInfo implements Serializable {

    /**
     * Only the path is kept; GalleryFinal's PhotoInfo also has an id, width and height.
     */
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
