/*
 * Draws the 27 index labels stacked evenly down the view's height and turns a touch's y position
 * into one of them. While the finger is down or moving, each change of label highlights it, shows
 * it in the optional hint TextView and calls the listener once; lifting or cancelling clears the
 * highlight and hides the hint. touchedIndex is the state shared between touch handling and
 * drawing.
 */
package com.raldavel.shucang.view.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：A-Z 和 #，按下或滑过某个字母时回调该字母，并在选中提示框里显示它。
 */
public class IndexBar extends View {

    /**
     * A label's position in this array is its row from the top.
     */
    static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView selectedIndexTextView;
    private OnIndexChangedListener onIndexChangedListener;
    /**
     * -1 means no touch, so no label is highlighted.
     */
    private int touchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the labels follow the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** 触摸时显示当前字母的提示框 */
    public void setSelectedIndexTextView(TextView selectedIndexTextView) {
        this.selectedIndexTextView = selectedIndexTextView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
        for (int i = 0; i < INDEXES.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#998BFF") : Color.parseColor("#666666"));
            // Centers each label in its cell: with ascent negative, cell minus text height over
            // two is the gap above the glyphs' top.
            float y = getPaddingTop() + cell * i + (cell - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(INDEXES[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
                // e.g. 540px height, no padding: cell 20, y 105 gives index 5 ("F"); a zero-height
                // view reads as "A".
                int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
                // Drags above or below the bar stick to "A" or "#".
                index = Math.max(0, Math.min(index, INDEXES.length - 1));
                // Callbacks fire only on change, so moving within one cell doesn't repeat them.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (selectedIndexTextView != null) {
                        selectedIndexTextView.setText(INDEXES[index]);
                        selectedIndexTextView.setVisibility(VISIBLE);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEXES[index]);
                    }
                    invalidate();
                }
                // Consumes the gesture so the later MOVE and UP events keep coming here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next DOWN on the same label still fires the callbacks.
                touchedIndex = -1;
                if (selectedIndexTextView != null) {
                    selectedIndexTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);
    }
}
