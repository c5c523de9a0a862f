/*
 * Receives the uploaded file results once every picked photo has finished uploading.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import java.util.List;

public interface ImagePickCallback {
    public void success(List<String> images);
}
