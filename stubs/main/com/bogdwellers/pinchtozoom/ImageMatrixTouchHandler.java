// Stand-in in stubs/ for the PinchToZoom library (com.bogdwellers.pinchtozoom): no registry serves it.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Touch listener that zooms an ImageView with two fingers and pans it with one while zoomed. */
public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private final Matrix base = new Matrix();
    private final Matrix start = new Matrix();
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private Drawable baseDrawable;
    private float minScale;
    private float startDistance;
    private float startMidX;
    private float startMidY;
    private float lastX;
    private float lastY;
    private boolean active;
    private boolean pinching;

    /** Creates a handler; the context is not needed. */
    public ImageMatrixTouchHandler(Context context) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView image)) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            active = prepare(image);
            pinching = false;
            lastX = event.getX(0);
            lastY = event.getY(0);
        }
        if (!active) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                beginPinch(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int up = event.getActionIndex();
                if (event.getPointerCount() > 2) {
                    beginPinch(event, up);
                } else {
                    pinching = false;
                    lastX = event.getX(up == 0 ? 1 : 0);
                    lastY = event.getY(up == 0 ? 1 : 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching) {
                    float ratio = distance(event, 0, 1) / startDistance;
                    matrix.set(start);
                    if (scaleOf(start) * ratio <= minScale) {
                        matrix.set(base);
                    } else {
                        matrix.postScale(ratio, ratio, startMidX, startMidY);
                        matrix.postTranslate((event.getX(0) + event.getX(1)) / 2 - startMidX,
                                (event.getY(0) + event.getY(1)) / 2 - startMidY);
                    }
                } else if (isZoomed()) {
                    matrix.postTranslate(event.getX(0) - lastX, event.getY(0) - lastY);
                }
                lastX = event.getX(0);
                lastY = event.getY(0);
                image.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                break;
            default:
                break;
        }
        boolean handling = pinching || isZoomed();
        if (handling && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The down event is always taken, or the second finger would never reach this view.
        return handling || action == MotionEvent.ACTION_DOWN;
    }

    /** Switches the view to a matrix that shows the picture where it already is. */
    private boolean prepare(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (drawable == null) {
            return false;
        }
        boolean swappedImage = baseDrawable != null && drawable != baseDrawable;
        if (image.getScaleType() != ImageView.ScaleType.MATRIX || swappedImage) {
            float width = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
            float height = image.getHeight() - image.getPaddingTop() - image.getPaddingBottom();
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            if (dw <= 0 || dh <= 0 || width <= 0 || height <= 0) {
                return false;
            }
            base.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, width, height),
                    Matrix.ScaleToFit.CENTER);
            image.setScaleType(ImageView.ScaleType.MATRIX);
            image.setImageMatrix(base);
            matrix.set(base);
        } else {
            matrix.set(image.getImageMatrix());
            if (baseDrawable == null) {
                base.set(matrix);
            }
        }
        baseDrawable = drawable;
        minScale = scaleOf(base);
        return true;
    }

    private void beginPinch(MotionEvent event, int skip) {
        int a = skip == 0 ? 1 : 0;
        int b = skip == 0 || skip == 1 ? 2 : 1;
        start.set(matrix);
        startDistance = Math.max(distance(event, a, b), 1f);
        startMidX = (event.getX(a) + event.getX(b)) / 2;
        startMidY = (event.getY(a) + event.getY(b)) / 2;
        pinching = true;
    }

    private boolean isZoomed() {
        return active && scaleOf(matrix) > minScale * 1.001f;
    }

    private float scaleOf(Matrix m) {
        m.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private static float distance(MotionEvent event, int a, int b) {
        return (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
    }
}
