package com.netease.nim.uikit.business.session.fragment;

/** Stand-in for the help-group copy of the team chat fragment: the team chat as it is. */
public class TeamMessageFragment_GbHelp extends TeamMessageFragment {
}
