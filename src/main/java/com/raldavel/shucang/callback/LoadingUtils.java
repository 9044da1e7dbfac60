/*
 * Modal loading dialog using the loadingDialogStyle theme and the dialog_loading layout. Its title
 * falls back to 加载中... when none was given.
 */
package com.raldavel.shucang.callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldavel.shucang.R;

/**
 * 加载提示框
 * */

public class LoadingUtils extends Dialog{

    private String mTitle;
    private TextView tvTitle;

    public LoadingUtils(Context context){
        super(context, R.style.loadingDialogStyle);
    }

    public LoadingUtils(Context context,String title){
        super(context, R.style.loadingDialogStyle);
        mTitle=title;
    }

    /**
     * The text reaches the view only in onCreate, which runs on first show, so a title set after
     * that does not change what is displayed.
     */
    public void setmTitle(String title){
        mTitle=title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        tvTitle=findViewById(R.id.tvTitle);
        if (mTitle==null){
            mTitle="加载中...";
        }

        tvTitle.setText(mTitle);
        LinearLayout mInfoLayout=findViewById(R.id.LinearLayout);

        // Drawable alpha runs 0 to 255, so 210 leaves the background slightly see-through.
        mInfoLayout.getBackground().setAlpha(210);

    }
}
