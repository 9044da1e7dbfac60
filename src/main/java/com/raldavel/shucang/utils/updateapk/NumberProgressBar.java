/*
 * A horizontal bar that shows progress out of max as a reached line, a percent label and an
 * unreached line. setProgress clamps to the range 0 to max, and setMax ignores values below 1, so
 * onDraw never divides by zero. Each change redraws the bar. Its height is one line of text plus
 * the vertical padding.
 */
package com.raldavel.shucang.utils.updateapk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的进度条：已完成的一段、"n%" 文字、未完成的一段。
 */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used for the line width and for the gap on each side of the label.
     */
    private final float density;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + paint.getFontSpacing() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An integer percent, rounded down: progress 37 of max 200 shows 18%.
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float offset = 3 * density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        // The reached line spans the width left after the label and its two gaps, so at full
        // progress the label sits at the right end.
        float reached = left + (right - left - textWidth - 2 * offset) * progress / max;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.parseColor("#998BFF"));
        if (reached > left) {
            canvas.drawLine(left, cy, reached, cy, paint);
        }
        // Shifts the baseline by half the sum of ascent and descent so the text is centered
        // vertically on the line.
        canvas.drawText(text, reached + offset, cy - (paint.ascent() + paint.descent()) / 2, paint);
        paint.setColor(Color.parseColor("#DDDDDD"));
        float unreachedStart = reached + textWidth + 2 * offset;
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, cy, right, cy, paint);
        }
    }
}
