/*
 * Draws the tap-to-focus marker: onDraw strokes a rectangle that fills the view plus four ticks
 * reaching inward from the middle of each edge, all with one paint set up in the constructor.
 */
package com.torrirel.android.matisse.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The focus ring JCameraView shows where the user tapped: a square frame with short ticks on
 * each side, drawn in the accent green.
 */
public class FoucsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#EE16AE16"));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 1.5 dp but at least 2 px: 2 px at density 1.0, 4.5 px at density 3.0.
        paint.setStrokeWidth(Math.max(2f, getResources().getDisplayMetrics().density * 1.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A stroke is centred on its path, so insetting by half its width keeps the frame's outer
        // edge inside the view; with a 4 px stroke the rectangle runs from 2 to w - 2.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        // Ticks are an eighth of the shorter side: a 160 px square gets 20 px ticks, each starting
        // on the frame line.
        float tick = Math.min(w, h) / 8;
        canvas.drawLine(w / 2, inset, w / 2, inset + tick, paint);
        canvas.drawLine(w / 2, h - inset, w / 2, h - inset - tick, paint);
        canvas.drawLine(inset, h / 2, inset + tick, h / 2, paint);
        canvas.drawLine(w - inset, h / 2, w - inset - tick, h / 2, paint);
    }
}
