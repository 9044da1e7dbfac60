/*
 * Builds a centered DialogFragment from a subclass's layout. onCreateView inflates intLayoutId()
 * and passes the view to convertView before returning it. onStart then applies cancel behaviour,
 * size, dim and animation to the window. Margin, animation and outCancel are set through chainable
 * setters, and onStart reads them, so they must be set before show().
 */
package com.raldavel.shucang.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗基类：onCreateView 加载 intLayoutId() 的布局并交给 convertView；onStart 设置窗口的左右边距（dp）、
 * 背景变暗、居中、动画，以及点击外部/返回键能否关闭
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private int margin;
    @StyleRes
    private int animStyle;
    private boolean outCancel = true;

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature can only be requested before content is added to the window, so
            // this happens before the inflated view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs before the window check, so the back key follows outCancel even when no window
        // exists.
        setCancelable(outCancel);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // Margin is in dp on each side. At density 3 a margin of 20 gives 60 px, so a 1080 px wide
        // screen yields 1080 − 120 = 960 px, and margin 0 fills the width.
        int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
        lp.width = getResources().getDisplayMetrics().widthPixels - 2 * marginPx;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(lp);
    }

    public int getMargin() {
        return margin;
    }

    /**
     * The setters return BaseNiceDialog, so in a chain NiceDialog's own setters must come first.
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public int getAnimStyle() {
        return animStyle;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
        return this;
    }
}
