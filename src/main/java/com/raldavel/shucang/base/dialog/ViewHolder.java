/*
 * Wraps one inflated view and caches its child views by id, so each id is looked up with
 * findViewById once; every setter helper resolves its child through getView and forwards one value
 * to it.
 */
package com.raldavel.shucang.base.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * Returns the cached child, or looks it up in convertView and caches it. The cast is
     * unchecked, so asking for the wrong view type fails where the result is assigned, and an id
     * with no match is stored as null and searched again on the next call.
     */
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (null == v) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }


    public View getConvertView() {
        return convertView;
    }

    public void setText(int id, String str) {
        TextView v = getView(id);
        v.setText(str);
    }

    public void setText(int id, int strId) {
        TextView v = getView(id);
        v.setText(strId);
    }

    /**
     * colorId is passed straight to setTextColor as a color value, not resolved as a resource id.
     */
    public void setTextColor(int id, int colorId) {
        TextView v = getView(id);
        v.setTextColor(colorId);
    }

    public void setOnClickListener(int id, View.OnClickListener onClickListener) {
        View v = getView(id);
        v.setOnClickListener(onClickListener);
    }

    public void setBackgroundResource(int id , int backgroundId) {
        View v = getView(id);
        v.setBackgroundResource(backgroundId);
    }

    public void setBackgroundColor(int id, int colorId) {
        View v = getView(id);
        v.setBackgroundColor(colorId);
    }
}
