/*
 * Holds a single comment as public fields, with no logic of its own.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * One comment under a post: userA wrote it, userB (null for a plain comment) is the person it
 * replies to.
 */
public class CommentInfo {
    /**
     * The comment's id.
     */
    public long commentId;
    public String content;
    public UserBean userA;
    public UserBean userB;
}
