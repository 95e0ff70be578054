/*
 * Draws a filled rounded rectangle over the whole view, then lets the text view draw its text on
 * top. The shape is recomputed on every draw, so it follows size changes.
 */
package com.zenrevio.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The daily check-in's claim text on the home screen, drawn on a rounded highlight so it stands
 * out from the card.
 */
public class DailyClaimTxtHighlight extends AppCompatTextView {

    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF highlightRect = new RectF();

    public DailyClaimTxtHighlight(Context context) {
        this(context, null);
    }

    public DailyClaimTxtHighlight(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal text view styling for inflated views.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DailyClaimTxtHighlight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A light amber marker behind the text.
        highlightPaint.setColor(Color.parseColor("#33FF9100"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius gives fully round ends; a 40 px tall view gets 20
        // px corners.
        float radius = getHeight() / 2f;
        highlightRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(highlightRect, radius, radius, highlightPaint);
        // Called last so the text lands on top of the highlight.
        super.onDraw(canvas);
    }
}
