package com.netease.nimlib.sdk.team.model;

import java.util.Set;

/** Stand-in for the IM SDK's team (group chat). */
public interface Team {
    String getId();

    String getCreator();

    /** Accounts that have taken part in the team's chat. */
    Set<String> getMembers();
}
