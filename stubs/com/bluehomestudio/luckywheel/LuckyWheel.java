// Replacement for the LuckyWheel view library (not served here), written from its callers: a wheel
// of coloured items that turns to a chosen item and then tells its listener.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Item 1 starts under the pointer at the top; items follow clockwise. */
public class LuckyWheel extends View {
    private static final long DURATION_MS = 3000;
    private static final int FULL_TURNS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget target;
    private float angle;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget target) {
        this.target = target;
    }

    /** Turns the wheel a few times and stops with item number (1-based) under the pointer. */
    public void rotateWheelTo(int number) {
        float sweep = 360f / items.size();
        float stop = -(number - 1) * sweep;
        float start = angle % 360f;
        float end = stop - 360f * FULL_TURNS;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle = stop;
                if (target != null) {
                    target.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size();
        paint.setTextSize(r / 8f);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // Item i is centred at the top (-90 degrees) when the wheel has turned by -i * sweep.
            float middle = -90f + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, middle - sweep / 2, sweep, true, paint);
            canvas.save();
            canvas.rotate(middle + 90f, cx, cy);
            if (item.bitmap != null) {
                canvas.drawBitmap(item.bitmap, cx - item.bitmap.getWidth() / 2f, cy - r * 0.55f, null);
            }
            paint.setColor(Color.BLACK);
            canvas.drawText(item.text, cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(cx - r / 12, cy - r);
        pointer.lineTo(cx + r / 12, cy - r);
        pointer.lineTo(cx, cy - r + r / 6);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
