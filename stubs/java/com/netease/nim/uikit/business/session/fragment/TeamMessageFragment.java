package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * Stand-in for the UI kit's team chat fragment: a MessageFragment for a team session; the team,
 * when known on this device, names the session.
 */
public class TeamMessageFragment extends MessageFragment {

    private Team team;

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    protected String sessionId() {
        return team != null ? team.getId() : super.sessionId();
    }
}
