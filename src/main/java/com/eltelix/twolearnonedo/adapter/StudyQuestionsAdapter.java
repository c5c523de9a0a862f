/*
 * Turns the quiz question maps into rows of tappable answer lines and keeps the user's picks apart
 * from the server data. setData first builds answerList, one map per question at the same index,
 * seeded from the answers the server marks as chosen. onBindViewHolder reads that map to draw each
 * answer and, while the question is open, changes it on a tap and redraws everything.
 * isSubmit(true), or a server-side choice, switches binding to the locked mode with right and
 * wrong colours and the study text. The caller reads the final picks from getAnswerList().
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Today's quiz: one row per question (keys id, question, questionType, studyContent, ansList; each
 * answer id, answer, isRight, isChoose). questionType 2 is a multiple-choice question, any other a
 * single-choice one. The picks are kept in getAnswerList(): one map per question, question id to
 * the picked answer id ("-1" while none) or, for multiple choice, to the list of picked ids.
 * Once submitted (isSubmit, or an answer already chosen on the server) the picks are locked, the
 * right answers are marked and the question's study text is shown.
 */
public class StudyQuestionsAdapter extends UltimateViewAdapter {

    /**
     * The questionType value that means multiple choice; isMultiple compares against it.
     */
    static final int MULTIPLE = 2;

    private final Activity activity;
    private List<Map<String, Object>> listItems;
    /**
     * Indexed in step with listItems, so answerList.get(pos) belongs to listItems.get(pos). The
     * same instance is returned by getAnswerList, so the caller sees every tap without copying.
     */
    private final List<Map<String, Object>> answerList = new ArrayList<>();
    /**
     * Set only through isSubmit; it locks every question at once.
     */
    private boolean submitted;

    public StudyQuestionsAdapter(Activity activity, List<Map<String, Object>> listItems) {
        this.activity = activity;
        setData(listItems);
    }

    @SuppressWarnings("unchecked")
    public void setData(List<Map<String, Object>> listItems) {
        // A null list becomes empty, so getAdapterItemCount and onBindViewHolder never meet null.
        this.listItems = listItems == null ? new ArrayList<Map<String, Object>>() : listItems;
        // Cleared before rebuilding so the picks always line up one to one with the new questions.
        answerList.clear();
        for (Map<String, Object> question : this.listItems) {
            Map<String, Object> answer = new HashMap<>();
            // The id is keyed as text: a numeric id 7 becomes "7", matching how answer ids are
            // compared in binding.
            String id = String.valueOf(question.get("id"));
            if (isMultiple(question)) {
                List<String> picked = new ArrayList<>();
                for (Map<String, Object> a : (List<Map<String, Object>>) question.get("ansList")) {
                    // Every answer with isChoose 1 is collected, in ansList order.
                    if (intOf(a.get("isChoose")) == 1) picked.add(String.valueOf(a.get("id")));
                }
                answer.put(id, picked);
            } else {
                // "-1" marks a single-choice question with no pick yet; a later chosen answer
                // overwrites an earlier one, so the last wins.
                String picked = "-1";
                for (Map<String, Object> a : (List<Map<String, Object>>) question.get("ansList")) {
                    if (intOf(a.get("isChoose")) == 1) picked = String.valueOf(a.get("id"));
                }
                answer.put(id, picked);
            }
            answerList.add(answer);
        }
        notifyDataSetChanged();
    }

    public List<Map<String, Object>> getAnswerList() {
        return answerList;
    }

    /**
     * Only sets the flag and redraws; answerList is left untouched, so the picks stay readable
     * after submitting.
     */
    public void isSubmit(boolean submitted) {
        this.submitted = submitted;
        notifyDataSetChanged();
    }

    private static boolean isMultiple(Map<String, Object> question) {
        return intOf(question.get("questionType")) == MULTIPLE;
    }

    /**
     * Accepts either a JSON number (2 or 2.0 both give 2) or its text ("2"); any other text,
     * including a missing value, makes Integer.parseInt throw NumberFormatException.
     */
    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    private boolean isLocked(Map<String, Object> question) {
        if (submitted) return true;
        for (Map<String, Object> a : (List<Map<String, Object>>) question.get("ansList")) {
            if (intOf(a.get("isChoose")) == 1) return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Built with isItem false, its views stay null, and onBindViewHolder skips such holders.
        return new QuestionHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_study_question, parent, false);
        return new QuestionHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // No section headers are produced.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders from getViewHolder have no looked-up views and are left unbound.
        if (!(holder instanceof QuestionHolder) || ((QuestionHolder) holder).question_title == null) return;
        // With a custom header at adapter position 0, the rows start at 1, so the index is shifted
        // down by one.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= listItems.size()) return;
        QuestionHolder vh = (QuestionHolder) holder;
        final Map<String, Object> question = listItems.get(pos);
        final boolean multiple = isMultiple(question);
        final boolean locked = isLocked(question);
        final Map<String, Object> answer = answerList.get(pos);
        final String questionId = String.valueOf(question.get("id"));
        // Numbering starts at 1, e.g. the third question, multiple choice, reads "3. [多选] "
        // followed by its text.
        vh.question_title.setText((pos + 1) + ". " + (multiple ? "[多选] " : "[单选] ") + question.get("question"));
        // Rows are rebuilt on every bind because a recycled holder still carries another
        // question's answer views.
        vh.question_answers.removeAllViews();
        List<Map<String, Object>> ansList = (List<Map<String, Object>>) question.get("ansList");
        // Answers are lettered A, B, C in ansList order; the char is incremented after each row.
        char label = 'A';
        for (final Map<String, Object> a : ansList) {
            final String answerId = String.valueOf(a.get("id"));
            TextView row = new TextView(activity);
            // 8 dp in pixels: at density 2.0 this is 16 px on every side.
            int padding = (int) (activity.getResources().getDisplayMetrics().density * 8);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(15);
            // Multiple choice tests membership in the picked-id list; single choice compares
            // against the one stored id, which is "-1" when nothing is picked.
            boolean picked = multiple ? ((List<String>) answer.get(questionId)).contains(answerId)
                    : answerId.equals(answer.get(questionId));
            row.setText((picked ? "● " : "○ ") + label + ". " + a.get("answer"));
            label++;
            row.setSelected(picked);
            // Once locked, right answers are green, a wrong pick is red and the rest stay dark
            // grey; a right pick shows green.
            if (locked) {
                if (intOf(a.get("isRight")) == 1) {
                    row.setTextColor(Color.parseColor("#2E9D3A"));
                } else if (picked) {
                    row.setTextColor(Color.parseColor("#D32F2F"));
                } else {
                    row.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                row.setTextColor(Color.parseColor("#333333"));
                // Listeners are attached only while unlocked, so a locked question ignores taps.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (multiple) {
                            List<String> ids = (List<String>) answer.get(questionId);
                            // Toggles: remove returns true when the id was present and dropped,
                            // otherwise it is added; tapping B twice on ["A"] gives ["A","B"] then
                            // ["A"].
                            if (!ids.remove(answerId)) ids.add(answerId);
                        } else {
                            // Replaces the single pick, so tapping another answer moves the mark.
                            answer.put(questionId, answerId);
                        }
                        // Redraws every row so the ● and ○ marks follow the changed answer map.
                        notifyDataSetChanged();
                    }
                });
            }
            vh.question_answers.addView(row, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        Object content = question.get("studyContent");
        // The study text appears only after locking and only when it is non-blank after trimming.
        if (locked && content != null && String.valueOf(content).trim().length() > 0) {
            vh.question_content.setVisibility(View.VISIBLE);
            vh.question_content.setText("学习内容：" + content);
        } else {
            vh.question_content.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the three views of item_study_question; they are looked up only when isItem is true.
     */
    public class QuestionHolder extends UltimateRecyclerviewViewHolder {
        public TextView question_title;
        public LinearLayout question_answers;
        public TextView question_content;

        public QuestionHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                question_title = (TextView) itemView.findViewById(R.id.question_title);
                question_answers = (LinearLayout) itemView.findViewById(R.id.question_answers);
                question_content = (TextView) itemView.findViewById(R.id.question_content);
            }
        }
    }
}
