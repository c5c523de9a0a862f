/*
 * Draws its dots itself in onDraw from two ints, the count and the current page; both setters only
 * store the value and invalidate.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots under the photo pager; the dot of the current page is white, the others grey.
 */
public class DotIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int current;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int count) {
        dotCount = count;
        current = 0;
        // With one dot or none the row is hidden but keeps its space, since INVISIBLE is used
        // rather than GONE.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    public void setCurrentSelection(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentSelection() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 0) return;
        float radius = getResources().getDisplayMetrics().density * 3;
        float gap = radius * 4;
        // The row is centred, with dot centres 12dp apart for a 3dp radius. At density 2 the
        // radius is 6 and the gap 24, so five dots in a 300 px view start at (300 − 96) / 2 = 102
        // and end at 198.
        float start = (getWidth() - gap * (dotCount - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            // A current outside 0 to dotCount − 1 leaves every dot grey.
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + gap * i, y, radius, paint);
        }
    }
}
