/*
 * Shows one of eight fixed conference entries, chosen only by an int extra from the list screen.
 * Three static tables indexed by that int supply the picture, title and summary. The screen
 * fetches nothing, and its back control closes it.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Detail of one of the eight conference entries of AuthoritativeConferenceActivity, chosen by the
 * "position" extra (0 to 7, the list's order): its picture, title and summary. Any other position
 * leaves the screen empty.
 */
public class AuthoritativeConferenceDetailActivity extends Activity {

    /**
     * TITLES, CONTENTS and IMAGES are read at the same index, so all three must keep eight entries
     * in the same order. The bounds check below tests only TITLES.length, so a shorter CONTENTS or
     * IMAGES would throw for the last positions.
     */
    private static final String[] TITLES = {
            "把全面从严治党落实到每一个支部",
            "刘云山出席并讲话 ",
            "学习教育方案",
            "刘云山在四川、云南调研时强调",
            "赵乐际在河南调研时强调",
            "中央宣传部 中央组织部联合发出通知",
            "陈敏尔在全省“两学一做”学习教育工作部署会上强调",
            "中共贵州省委办公厅印发"};
    private static final String[] CONTENTS = {
            "习近平对开展“两学一做”学习教育作出重要指示",
            "“两学一做”学习教育工作座谈会在京召开",
            "关于在全体党员中开展“学党章党规、学系列讲话，做合格党员”",
            "发挥党的政治优势和组织优势 为打赢脱贫攻坚战提供有力保证",
            "充分发挥基层党组织在决胜全面小康中的战斗堡垒作用",
            "要求认真组织学习《习近平总书记系列重要讲话读本（2016年版）》",
            "入贯彻习近平总书记重要指示精神扎实有效开展“两学一做”学习教育",
            "《关于在全省党员中开展“学党章党规、学系列讲话，做合格党员”学习教育实施方案》的通知"};
    private static final int[] IMAGES = {R.mipmap.qw1, R.mipmap.qw2, R.mipmap.qw3, R.mipmap.qw4,
            R.mipmap.qw5, R.mipmap.qw6, R.mipmap.qw7, R.mipmap.qw8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodpartmem_detail);
        ((TextView) findViewById(R.id.top_tv)).setText("权威会议");
        // The default of -1 fails the range check, so a missing "position" extra leaves the image
        // and text as the layout has them. Position 2, for example, shows qw3 and the third title
        // and summary joined by a blank line.
        int position = getIntent().getIntExtra("position", -1);
        if (position >= 0 && position < TITLES.length) {
            ((ImageView) findViewById(R.id.image)).setImageResource(IMAGES[position]);
            ((TextView) findViewById(R.id.content)).setText(TITLES[position] + "\n\n" + CONTENTS[position]);
        }
        // The back area only finishes this activity; no result is returned to the caller.
        findViewById(R.id.rl_press_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
