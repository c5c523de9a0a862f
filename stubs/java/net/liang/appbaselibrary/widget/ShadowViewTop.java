/* Stand-in for appbaselibrary's ShadowViewTop: the thin shadow under a title bar, a view drawing a top-to-bottom fade. */
package net.liang.appbaselibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShadowViewTop extends View {

    public ShadowViewTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x33000000, 0x00000000}));
    }
}
