package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for getbase's floating action button. The served AAR declares an attribute "fab_size" whose
 * format clashes with the clans fab AAR the app also uses, so aapt can't link both; this is a plain
 * image button, which is all that the app's code asks of it.
 */
public class FloatingActionButton extends ImageButton {
    /**
     * Reads no fab_ attributes and draws no circle or shadow, unlike the library's button.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
