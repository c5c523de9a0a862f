package com.netease.nim.uikit.business.session.activity;

/**
 * Stand-in for the UI kit's chat screen base for screens that draw their own title bar: the same
 * frame as BaseMessageActivity, which adds no toolbar of its own either.
 */
public abstract class BaseMessageWithNoToolBarActivity extends BaseMessageActivity {
}
