/*
 * Lists the user's own coaching questions from their own endpoint, and every tap passes isMyAnswer
 * as true.
 */
package com.eltelix.twolearnonedo.fragment;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * 驻村辅导: 我的提问.
 */
public class AnswerMyFragment extends QuestionListFragment {

    @Override
    protected String listUrl() {
        return TwoLearnConstant.GET_ANSWER_MY_LIST;
    }

    @Override
    protected boolean isMyAnswer() {
        return true;
    }
}
