package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

/** Stand-in for the IM SDK's team service. */
public interface TeamService {
    /** The team held on this device, or null when it is unknown here. */
    Team queryTeamBlock(String teamId);
}
