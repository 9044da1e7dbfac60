/*
 * Stacks the factory's TextViews in a ViewFlipper so they slide up one after another, every 3
 * seconds with a half-second animation. setMarqueeFactory rebuilds the children from the factory's
 * parallel lists and wires each view's click to report its data item and index to the listener.
 * Flipping is stopped on each rebuild and not restarted here.
 */
package com.raldavel.shucang.view.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向滚动的跑马灯：轮流显示工厂给出的条目，点击时回调被点的条目。
 */
public class SimpleMarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: in goes from 1 (one height below) to 0, out
     * from 0 to -1 (one height above).
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        // Stopped and cleared so a new factory replaces the old items instead of adding to them.
        stopFlipping();
        removeAllViews();
        List<?> data = factory.getData();
        List<TextView> views = factory.getMarqueeViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            // Looks up data by the view's index, relying on the factory's lists having equal
            // length.
            final Object item = data.get(i);
            TextView view = views.get(i);
            // The listener is read at click time, so setting it after the factory still works.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, item, position);
                }
            });
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }
}
