/*
 * Groups a post's pieces into public fields for a feed row; the nested beans carry the author, id
 * and time, photos and comments.
 */
package com.eltelix.twolearnonedo.bean;

import java.util.List;

/**
 * One post of a feed (topic community, gold ideas, branch exchange, village interaction): its
 * author, text, photos, share link, like count and comments.
 */
public class MomentsInfo {
    /** The post's author (name, id, avatar URL). */
    public UserBean userInfo;
    /** The post's text. */
    public String textField;
    /** Id, time and the current user's like state. */
    public DynamicInfo dynamicInfo;
    /** Photo URLs. */
    public ContentInfo content;
    /** Comments in the order they were made. */
    public List<CommentInfo> commentList;
    /**
     * The number of likes shown for the post.
     */
    public int praiseNum;
    /** A shared web page: its link, title and title picture (empty when the post is no share). */
    public String linkurl;
    /**
     * Title of the shared page.
     */
    public String title;
    /**
     * Title picture of the shared page.
     */
    public String titlepic;
}
