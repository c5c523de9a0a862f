/*
 * Shows the newest coaching questions by pointing the shared question list at the new-list
 * endpoint.
 */
package com.eltelix.twolearnonedo.fragment;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * 驻村辅导: 最新的提问.
 */
public class AnswerNewFragment extends QuestionListFragment {

    @Override
    protected String listUrl() {
        return TwoLearnConstant.GET_ANSWER_NEW_LIST;
    }
}
