/*
 * Lists the questions a tutor has already answered. forTutor set to true sends taps to the answer
 * screen and makes UPDATE_TUTOR reload the list.
 */
package com.eltelix.twolearnonedo.fragment;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * 驻村辅导: 辅导员已回复的提问.
 */
public class TutorIsAnswerFragment extends QuestionListFragment {

    @Override
    protected String listUrl() {
        return TwoLearnConstant.GET_TUTOR_ISANSWER_LIST;
    }

    @Override
    protected boolean forTutor() {
        return true;
    }
}
