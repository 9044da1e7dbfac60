/*
 * Shows the fixed dialog_wechat_group layout with a 40 margin and the shared animation. It has no
 * arguments and no listener. setOutCancel is not called, so outside-touch behaviour stays at the
 * base dialog's setting.
 */
package com.raldavel.shucang.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldavel.shucang.R;
import com.raldavel.shucang.base.dialog.BaseNiceDialog;
import com.raldavel.shucang.base.dialog.NiceDialog;
import com.raldavel.shucang.base.dialog.ViewHolder;

/**
 * description 微信群
 */
public class WechatGroupDialog extends NiceDialog {

    public static WechatGroupDialog newInstance() {
        return new WechatGroupDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        setAnimStyle(R.style.CustomAlertAnimation);

    }

    /**
     * Binds nothing beyond what the base class does with the layout.
     */
    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        super.convertView(holder, dialog);

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_wechat_group;
    }

}
