/*
 * A dialog for typing a custom money amount, with an optional preset amount. newInstance stores
 * the preset in the arguments, onCreate reads it and sets up the dialog, and convertView fills the
 * input and wires the two buttons. Cancel reports the preset amount with true, or "0" with false
 * when there is no preset. OK reports the typed text with true only when isMoney accepts it. Both
 * buttons dismiss the dialog in every case, so the listener has to be set through onClickListener
 * before the user taps.
 */
package com.raldavel.shucang.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.raldavel.shucang.R;
import com.raldavel.shucang.base.dialog.BaseNiceDialog;
import com.raldavel.shucang.base.dialog.NiceDialog;
import com.raldavel.shucang.base.dialog.ViewHolder;

public class CustomMoneyDialog extends NiceDialog {

    private static final String PUTMONEY = "putMoney";

    OnClickListener onClickListener;

    private String putMoney;

    /**
     * The preset goes into the arguments bundle so that it is restored when the fragment is
     * recreated.
     */
    public static CustomMoneyDialog newInstance(String putMoney) {
        Bundle args = new Bundle();
        args.putString(PUTMONEY, putMoney);
        CustomMoneyDialog fragment = new CustomMoneyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, the margin, animation and outside-cancel settings below are skipped
        // and keep the base dialog's values.
        if (bundle == null) {
            return;
        }
        putMoney = bundle.getString(PUTMONEY);
        setMargin(40);
        setAnimStyle(R.style.CustomAlertAnimation);
        setOutCancel(false);

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        super.convertView(holder, dialog);

        TextView tvCancel = holder.getView(R.id.tvCancel);
        TextView tvOk = holder.getView(R.id.tvOk);
        final EditText editText = holder.getView(R.id.et_money);

        if (putMoney != null && !putMoney.isEmpty()) {
            editText.setText(putMoney);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) {
                    return;
                }
                // Cancel never reads the edit text; whatever the user typed is dropped.
                if (putMoney != null && !putMoney.isEmpty()) {
                    onClickListener.onClick(putMoney, true);
                } else {
                    onClickListener.onClick("0", false);
                }
                dismissAllowingStateLoss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etMoney = editText.getText().toString().trim();
                // isMoney runs only when a listener is set, because of the short-circuit, so with
                // no listener no toast appears. Input that fails still closes the dialog.
                if (onClickListener != null && isMoney(etMoney)) {
                    onClickListener.onClick(etMoney, true);
                }
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * 判断充值金额是否在有效范围内
     */
    private boolean isMoney(String etMoney) {
        // Text that is not a number, such as a lone decimal point, counts as no amount.
        if (etMoney == null || !etMoney.matches("\\d+\\.?\\d*|\\.\\d+")) {
            ToastUtils.showShort("请输入充值金额！");
            return false;
        } else if (Double.valueOf(etMoney) < 100) {
            ToastUtils.showShort("自定义金额最小100元");
            return false;
        } else if (Double.valueOf(etMoney) > 10000) {
            ToastUtils.showShort("自定义金额最大10000元");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_custom_money;
    }

    public void onClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * 点击事件
     */
    public interface OnClickListener {
        /**
         * money is the amount as text; isCharge is false only when cancel is tapped without a
         * preset amount.
         */
        void onClick(String money, boolean isCharge);
    }
}
