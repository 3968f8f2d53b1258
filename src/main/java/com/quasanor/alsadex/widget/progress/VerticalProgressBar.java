/*
 * Draws one rectangle from a computed top edge down to the bottom, so the filled part grows upward
 * as progress rises.
 */
package com.quasanor.alsadex.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that fills from the bottom: progress 0..100 of its height in the finish colour.
 */
public class VerticalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int finishColor = Color.GRAY;

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setFinishColor(int color) {
        this.finishColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(finishColor);
        // With height 200 and progress 25: 200 * 75 / 100f = 150, so the bottom 50 px are filled.
        float top = getHeight() * (100 - progress) / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
