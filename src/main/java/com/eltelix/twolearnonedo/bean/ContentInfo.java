/*
 * Holds a post's photo list as a public field.
 */
package com.eltelix.twolearnonedo.bean;

import java.util.ArrayList;

/**
 * The photos of a post, as full image URLs.
 */
public class ContentInfo {
    public ArrayList<String> imgurl;
}
