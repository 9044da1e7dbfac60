/*
 * Draws one dot per page of a ViewPager2 in a centered row, with the selected page's dot
 * highlighted. The page-change callback keeps current in step with swipes, while count is read
 * from the adapter only in refresh. refresh runs on setViewPager and whenever the adapter observer
 * is notified, so the caller has to register that observer on the adapter for count to follow data
 * changes.
 */
package com.raldavel.shucang.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 的圆点指示器：每页一个圆点，当前页的圆点高亮；页数随适配器的数据变化。
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager2 viewPager;
    private int count;
    private int current;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    /**
     * Only changes that can alter the item count call refresh.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    /** 跟随 viewPager 翻页；适配器的数据变化要通过 {@link #getAdapterDataObserver()} 告诉本控件 */
    public void setViewPager(ViewPager2 viewPager) {
        // Unregisters from a previous pager so its page changes no longer move the dots.
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Reads count and position now; an adapter set on the pager after this call isn't seen
        // until the observer fires.
        refresh();
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }

    private void refresh() {
        // With no pager or no adapter, count becomes 0 and nothing is drawn.
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getItemCount();
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // e.g. density 2, 3 pages: radius 6, gap 12, width 3×12 + 2×12 = 60px plus padding.
        int width = (int) (getPaddingLeft() + count * 2 * radius + Math.max(0, count - 1) * gap + getPaddingRight());
        int height = (int) (getPaddingTop() + 2 * radius + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * 2 * radius + Math.max(0, count - 1) * gap;
        // Centers the row across the full width, padding aside; x starts at the first dot's
        // center.
        float x = (getWidth() - total) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#998BFF") : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x, cy, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
