/*
 * Offers a customer-service number in a NiceDialog with a close icon and a call button. onCreate
 * sets the margin, enter animation and outside-tap cancel, then convertView binds the views of the
 * layout returned by intLayoutId. Tapping call asks for CALL_PHONE through RxPermissions. The
 * dialog then dials the customer_service_phone string resource or shows a toast, and closes in
 * both cases.
 */
package com.raldavel.shucang.dialog

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder

class MyIncomeDialog : NiceDialog() {
    private var phone: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置Dialog距离屏幕的外边距
        setMargin(40)
        // 设置进入动画
        setAnimStyle(R.style.CustomAlertAnimation)
        //设置点击空白处是否关闭
        setOutCancel(true)
    }

    companion object {
        /**
         * No Bundle is needed because the number comes from resources when the button is tapped.
         */
        fun newInstance(): MyIncomeDialog {
            return MyIncomeDialog()
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_my_income_phone
    }

    /**
     * super.convertView runs first so that the base class's handling happens before the listeners
     * are attached.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        val phone = holder.getView<TextView>(R.id.phone)
        val buttonPhone = holder.getView<TextView>(R.id.buttonPhone)
        val iconClose = holder.getView<ImageView>(R.id.icon_close)
        iconClose.setOnClickListener { dismiss() }
        buttonPhone.setOnClickListener {
            // getString resolves through the fragment's context, so the dialog must still be
            // attached when the button is tapped.
            requestCallPhonePermissions(getString(R.string.customer_service_phone))
        }

    }
    /**
     * request emits a single Boolean once the user answers, or right away if the permission is
     * already granted. dismiss runs after both outcomes, so one tap always closes the dialog.
     */
    private fun requestCallPhonePermissions(phoneNum: String) {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe { granted: Boolean ->
            if (granted) {
                PhoneUtils.call(phoneNum)
            } else {
                ToastUtils.showShort(R.string.permission_call_phone)
            }
            dismiss()
        }
    }

}
