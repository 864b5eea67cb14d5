// Replacement for the ScratchCardLayout library (not served here), written from its callers: a card
// whose child is hidden under a cover that touch moves wipe away.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

import java.util.Arrays;

/**
 * The cover is kept as a grid of cells; a touch wipes the cells within the brush radius. The
 * wiped share of cells is the scratch progress.
 */
public class ScratchCardLayout extends CardView {
    private static final int GRID = 20;

    private final Paint coverPaint = new Paint();
    private final boolean[][] wiped = new boolean[GRID][GRID];
    private ScratchListener listener;
    private boolean enabled = true;
    private boolean started;
    private boolean strokeOver;
    private boolean revealed;
    private int revealFullAtPercent = 100;
    private int wipedCount;

    /**
     * Unlike the library, which reads its cover drawable, brush width, reveal threshold and
     * enabled flag from the layout's XML attributes, this constructor reads none of them, so the
     * cover is always plain gray and the threshold starts at 100.
     */
    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void setScratchEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRevealFullAtPercent(int percent) {
        revealFullAtPercent = percent;
    }

    /** Puts the whole cover back. */
    public void resetScratch() {
        for (boolean[] row : wiped) {
            Arrays.fill(row, false);
        }
        wipedCount = 0;
        started = false;
        revealed = false;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || revealed || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) strokeOver = false;
        if (strokeOver) return true;
        if (!started) {
            started = true;
            if (listener != null) listener.onScratchStarted();
            if (!started) {
                strokeOver = true; // the listener reset the card: the rest of this stroke leaves it covered
                return true;
            }
        }
        for (int h = 0; h < event.getHistorySize(); h++) {
            wipe(event.getHistoricalX(h), event.getHistoricalY(h));
        }
        wipe(event.getX(), event.getY());
        int percent = wipedCount * 100 / (GRID * GRID);
        if (listener != null) listener.onScratchProgress(this, percent);
        if (percent >= revealFullAtPercent) {
            revealed = true;
            invalidate();
            if (listener != null) listener.onScratchComplete();
        }
        invalidate();
        return true;
    }

    /**
     * A touch here always clears the 3 by 3 block of cells around it, not a stroke of a set brush
     * width as in the library.
     */
    private void wipe(float x, float y) {
        float cellW = getWidth() / (float) GRID, cellH = getHeight() / (float) GRID;
        int col = (int) (x / cellW), row = (int) (y / cellH);
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = col - 1; c <= col + 1; c++) {
                if (r >= 0 && c >= 0 && r < GRID && c < GRID && !wiped[r][c]) {
                    wiped[r][c] = true;
                    wipedCount++;
                }
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (revealed) {
            return;
        }
        float cellW = getWidth() / (float) GRID, cellH = getHeight() / (float) GRID;
        for (int r = 0; r < GRID; r++) {
            for (int c = 0; c < GRID; c++) {
                if (!wiped[r][c]) {
                    canvas.drawRect(c * cellW, r * cellH, (c + 1) * cellW, (r + 1) * cellH, coverPaint);
                }
            }
        }
    }
}
