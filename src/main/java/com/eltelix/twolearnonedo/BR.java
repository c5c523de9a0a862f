/*
 * Gives each of 40 names a distinct int constant, numbered 0 through 39 in ASCII order of the
 * names, so a name can be referenced by a fixed integer key rather than by a string.
 */
package com.eltelix.twolearnonedo;

/**
 * No two constants share a value, so a switch over these keys can hold exactly one case per name,
 * and 0 to 39 can index a 40-slot array.
 */
public class BR {
  /**
   * Holds 0, the lowest key; the leading underscore sorts before every letter in ASCII, which
   * places it first.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int areasId = 2;

  public static final int baiduMapData = 3;

  public static final int bean = 4;

  public static final int bind = 5;

  public static final int chargeName = 6;

  public static final int communityId = 7;

  public static final int contactinfo = 8;

  public static final int content = 9;

  public static final int count = 10;

  public static final int endDate = 11;

  public static final int firstTaskTypeId = 12;

  public static final int item = 13;

  public static final int key = 14;

  public static final int mem = 15;

  public static final int moudleDateBegin = 16;

  public static final int moudleDateEnd = 17;

  public static final int moudleWeekDaySlot = 18;

  public static final int positionRemark = 19;

  public static final int positionRequire = 20;

  public static final int potisionName = 21;

  public static final int recruitCount = 22;

  public static final int recruitDateBegin = 23;

  public static final int recruitDateEnd = 24;

  public static final int remark = 25;

  public static final int secontTaskTypeId = 26;

  public static final int task = 27;

  public static final int taskEndTime = 28;

  public static final int taskId = 29;

  public static final int taskImgUrls = 30;

  public static final int taskName = 31;

  public static final int taskStartTime = 32;

  public static final int taskdetail = 33;

  public static final int td = 34;

  public static final int thirdTaskTypeId = 35;

  public static final int timePeriod = 36;

  public static final int title = 37;

  public static final int user = 38;

  public static final int workPlace = 39;
}
