/*
 * Shows one of four fixed study news entries, chosen only by an int extra from the list screen.
 * The title and summary come from two static tables at that index, and all entries share one
 * picture. It reuses the conference detail layout under a different top title.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Detail of one of the four study news items of StudyDynamicActivity, chosen by the "position" extra
 * (0 to 3, the list's order): its picture, title and summary. Any other position leaves the screen
 * empty.
 */
public class StudyDynamicDetailActivity extends Activity {

    /**
     * TITLES and CONTENTS are read at the same index and must stay the same length. Only
     * TITLES.length bounds the position.
     */
    private static final String[] TITLES = {
            "市委召开常委（扩大）会议",
            "推动真学真做",
            "市十三届人大常委会举行党组会议",
            "市政协召开党组（扩大）会议"};
    private static final String[] CONTENTS = {
            "传达学习中央省委相关会议批示精神",
            "贵阳开发“两学一做”学习教育云平台",
            "研究部署市人大常委会“两学一做”学习教育工作",
            "研究部署市政协“两学一做”学习教育工作"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodpartmem_detail);
        ((TextView) findViewById(R.id.top_tv)).setText("学习动态");
        // -1 is the default when the extra is absent, so nothing is filled in. Position 0, for
        // example, shows the first title, a blank line, then the first summary.
        int position = getIntent().getIntExtra("position", -1);
        if (position >= 0 && position < TITLES.length) {
            ((ImageView) findViewById(R.id.image)).setImageResource(R.mipmap.xxdongtai);
            ((TextView) findViewById(R.id.content)).setText(TITLES[position] + "\n\n" + CONTENTS[position]);
        }
        findViewById(R.id.rl_press_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
