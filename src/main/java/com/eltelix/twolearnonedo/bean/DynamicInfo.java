/*
 * Holds three public fields and has no logic of its own.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * A post's id, creation time (ms) and whether the current user liked it (0 no, 1 yes).
 */
public class DynamicInfo {
    public String dynamicId;
    public long createTime;
    public int praiseState;
}
