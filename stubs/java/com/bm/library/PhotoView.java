package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for bm's PhotoView: an ImageView whose picture, once enable() is called, can be zoomed with
 * two fingers (1x to 4x, about the fingers' focus) and moved with one while zoomed.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        zoomEnabled = true;
    }

    /**
     * Only pinch zoom and one-finger dragging are handled here; bm's PhotoView also zooms on a
     * double tap and supports flinging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    // Dragging has no bounds here, so the picture can leave the view; bm's
                    // PhotoView keeps it against the view's edges.
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyZoom();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Taps still reach click listeners (the app closes its dialog on a tap).
        super.onTouchEvent(event);
        return true;
    }

    private void applyZoom() {
        if (getDrawable() == null) {
            return;
        }
        // The picture fitted to the view, as FIT_CENTER would, then zoomed.
        Matrix matrix = new Matrix();
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        if (dw > 0 && dh > 0 && getWidth() > 0 && getHeight() > 0) {
            float fit = Math.min(getWidth() / dw, getHeight() / dh);
            matrix.postScale(fit, fit);
            matrix.postTranslate((getWidth() - dw * fit) / 2, (getHeight() - dh * fit) / 2);
        }
        matrix.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
