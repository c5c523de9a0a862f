/*
 * Integer request codes passed with runtime permission requests, so the result callback can tell
 * storage, camera and audio requests apart.
 */
package com.eltelix.twolearnonedo.constants;

/**
 * 权限请求码
 */
public class PermissionCode {

    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 3;
    public static final int MY_RECORD_AUDIO = 4;


}
