/*
 * Lets a dialog be built without subclassing: intLayoutId returns the id from setLayoutId, and
 * convertView forwards to the listener, doing nothing when it is null. The listener is written to
 * and read back from the saved Bundle, so ViewConvertListener must be Parcelable. onCreate
 * restores it before onCreateView needs it.
 */
package com.raldavel.shucang.base.dialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 通用弹窗：子类重写 intLayoutId 与 convertView；也可只给布局和 ViewConvertListener，监听器随状态保存
 */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";
    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored instance has a Bundle; a fresh one keeps the listener from
        // setConvertListener.
        if (savedInstanceState != null) {
            convertListener = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(LISTENER, convertListener);
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
