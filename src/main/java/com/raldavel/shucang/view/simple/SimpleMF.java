/*
 * Builds one single-line, end-ellipsized TextView per data item and keeps the items and views as
 * parallel lists, which SimpleMarqueeView reads within the package. Text comes from the item
 * itself if it is a CharSequence, else from a public no-argument getTitle found by reflection,
 * else from toString.
 */
package com.raldavel.shucang.view.simple;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯的条目工厂：每条数据一行文字。文字类数据原样显示，其它数据（如 InforBean）显示它的标题 getTitle()。
 */
public class SimpleMF<E> {

    private final Context context;
    private final List<E> data = new ArrayList<>();
    private final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        this.data.clear();
        this.views.clear();
        // Both lists are cleared first, so a null list or missing context leaves the factory empty
        // rather than stale.
        if (data == null || context == null) {
            return;
        }
        for (E item : data) {
            TextView view = new TextView(context);
            view.setText(textOf(item));
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Added together so index i in data matches index i in views.
            this.data.add(item);
            this.views.add(view);
        }
    }

    List<E> getData() {
        return data;
    }

    List<TextView> getMarqueeViews() {
        return views;
    }

    private static CharSequence textOf(Object item) {
        if (item == null || item instanceof CharSequence) {
            // A null item gives null text, which a TextView shows as empty.
            return (CharSequence) item;
        }
        try {
            // getMethod finds only public methods; a null title shows as empty text.
            Method getTitle = item.getClass().getMethod("getTitle");
            Object title = getTitle.invoke(item);
            return title == null ? "" : title.toString();
        } catch (ReflectiveOperationException e) {
            // Also reached when getTitle itself throws, since InvocationTargetException is a
            // ReflectiveOperationException.
            return item.toString();
        }
    }
}
