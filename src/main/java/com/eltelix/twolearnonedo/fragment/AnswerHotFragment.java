/*
 * Shows the most-viewed coaching questions by pointing the shared question list at the hot-list
 * endpoint.
 */
package com.eltelix.twolearnonedo.fragment;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * 驻村辅导: 浏览最多的提问.
 */
public class AnswerHotFragment extends QuestionListFragment {

    @Override
    protected String listUrl() {
        return TwoLearnConstant.GET_ANSWER_HOT_LIST;
    }
}
