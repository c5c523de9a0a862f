/*
 * Lists the questions a tutor has not yet answered. forTutor set to true sends taps to the answer
 * screen and makes UPDATE_TUTOR reload the list.
 */
package com.eltelix.twolearnonedo.fragment;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * 驻村辅导: 辅导员未回复的提问.
 */
public class TutorNoAnswerFragment extends QuestionListFragment {

    @Override
    protected String listUrl() {
        return TwoLearnConstant.GET_TUTOR_NOANSWER_LIST;
    }

    @Override
    protected boolean forTutor() {
        return true;
    }
}
