/*
 * Draws a horizontal row of step dots joined by lines, with each step's text lines under its dot,
 * coloring every step up to and including currentStep in the done colors. stepsNumber decides how
 * many dots are drawn and the range go() clamps currentStep into; the text list is set apart from
 * it, so dots past its end get no text and extra texts are not drawn. Height is measured from the
 * step with the most lines.
 */
package com.raldavel.shucang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单步骤条：一排圆点和连线，每个圆点下是该步的文字（文字中的 &lt;br&gt; 换行）。
 * 当前步及之前的步高亮。
 */
public class StepView extends View {

    private static final int DONE_COLOR = Color.parseColor("#998BFF");
    private static final int TODO_COLOR = Color.parseColor("#DDDDDD");
    private static final int DONE_TEXT_COLOR = Color.parseColor("#333333");
    private static final int TODO_TEXT_COLOR = Color.parseColor("#999999");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final List<String[]> steps = new ArrayList<>();
    private int stepsNumber;
    private int currentStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getStepsNumber() {
        return stepsNumber;
    }

    /** 步数；当前步随之落回 0..步数-1 之内 */
    public void setStepsNumber(int stepsNumber) {
        this.stepsNumber = Math.max(0, stepsNumber);
        // Re-clamps currentStep against the new count and redraws.
        go(currentStep, false);
    }

    /** 每步的文字，&lt;br&gt; 处换行 */
    public void setSteps(List<String> steps) {
        this.steps.clear();
        for (String step : steps) {
            // A null entry becomes one empty line; e.g. "Paid<br>Shipped" gives two lines.
            this.steps.add(step == null ? new String[]{""} : step.split("<br>"));
        }
        // The line count can change the height, so layout is requested, not just a redraw.
        requestLayout();
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** 走到第 step 步（从 0 起），超出范围时停在首步或末步 */
    public void go(int step, boolean animate) {
        // With stepsNumber 0 the min gives -1 and the max lifts it to 0; with 5 steps, step 9
        // gives 4.
        currentStep = Math.max(0, Math.min(step, stepsNumber - 1));
        invalidate();
    }

    /**
     * At least 1, so the measured height leaves room for one text line even with no steps.
     */
    private int maxLines() {
        int lines = 1;
        for (String[] step : steps) {
            lines = Math.max(lines, step.length);
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float lineHeight = textPaint.getFontSpacing();
        // 24dp covers the dot area: the text's top sits 22dp down (8dp to the dot center, 6dp
        // radius, 8dp gap), leaving 2dp spare.
        int height = (int) (getPaddingTop() + 24 * density + maxLines() * lineHeight + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepsNumber <= 0) {
            return;
        }
        // Each step gets an equal-width cell and its dot sits at the cell's center.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) stepsNumber;
        float radius = 6 * density;
        float cy = getPaddingTop() + 8 * density;
        for (int i = 0; i < stepsNumber; i++) {
            // e.g. width 300px, no padding, 3 steps: cell 100 and centers at 50, 150 and 250.
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            if (i > 0) {
                // The line leading into step i takes step i's state, so it turns done once i is
                // reached.
                paint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
                // Runs from the previous dot's right edge to this dot's left edge, so lines don't
                // overlap dots.
                canvas.drawLine(cx - cell + radius, cy, cx - radius, cy, paint);
            }
            paint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
            if (i < steps.size()) {
                textPaint.setColor(i <= currentStep ? DONE_TEXT_COLOR : TODO_TEXT_COLOR);
                // Baseline of the first line: ascent is negative, so subtracting it puts the
                // text's top 8dp below the dot's bottom.
                float y = cy + radius + 8 * density - textPaint.ascent();
                for (String line : steps.get(i)) {
                    canvas.drawText(line, cx, y, textPaint);
                    y += textPaint.getFontSpacing();
                }
            }
        }
    }
}
