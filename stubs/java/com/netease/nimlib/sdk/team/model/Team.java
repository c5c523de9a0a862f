package com.netease.nimlib.sdk.team.model;

/** Stand-in for the IM SDK's team (group chat). */
public interface Team {
    String getId();
}
