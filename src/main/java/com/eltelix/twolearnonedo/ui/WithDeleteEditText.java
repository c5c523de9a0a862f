/*
 * Adds a clear icon as the right compound drawable whenever the field holds text and removes it
 * when the field is empty, through a text watcher set up in every constructor. A touch released
 * over the strip at the right edge empties the field, and the watcher then hides the icon.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its right end while it holds text; a tap on the icon empties it.
 */
public class WithDeleteEditText extends EditText {

    private Drawable deleteIcon;

    public WithDeleteEditText(Context context) {
        super(context);
        init();
    }

    public WithDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WithDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the drawable's bounds as given, so the icon needs explicit
        // bounds; its side is 1.2 times the text size, so 40 px text gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        deleteIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDeleteIcon(s.length() > 0);
            }
        });
        // The icon starts hidden, whatever text the constructor left in the field.
        showDeleteIcon(false);
    }

    private void showDeleteIcon(boolean show) {
        // Keeps the left, top and bottom drawables and replaces only the right slot.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The hit area runs from the icon's left edge to the view's right edge, padding included.
        // Only the release is checked, and returning true keeps the tap from reaching the normal
        // text handling.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
