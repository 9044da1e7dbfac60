/*
 * Fetches a per-order phone number and lets the user dial it from a NiceDialog. newInstance puts
 * order_no into the arguments, onCreate reads it back, and convertView starts getPhone while it
 * binds the close and dial buttons. The request fills the public phone field asynchronously, so
 * the dial button checks that field when tapped. While it is still null, the button shows a toast
 * instead of dialing. Dialing asks for CALL_PHONE and then dismisses the dialog.
 */
package com.raldavel.shucang.dialog

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.bean.VirtualPhoneBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils

class PhoneDialog : NiceDialog() {
    private var order_no: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments onCreate returns early, so order_no stays null and the margin,
        // animation and outside-cancel calls are skipped.
        val bundle = arguments ?: return
        order_no = bundle.getString("order_no")
        // 设置Dialog距离屏幕的外边距
        setMargin(40)
        // 设置进入动画
        setAnimStyle(R.style.CustomAlertAnimation)
        //设置点击空白处是否关闭
        setOutCancel(true)
    }

    companion object {
        /**
         * Keeping order_no in the arguments Bundle lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(order_no: String): PhoneDialog {
            val bundle = Bundle()
            bundle.putString("order_no", order_no)
            val dialog = PhoneDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_phone
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        getPhone()
        val phoneN = holder.getView<TextView>(R.id.tv_phone)
        val dialPhone = holder.getView<TextView>(R.id.dialPhone)
        val close = holder.getView<ImageView>(R.id.close)
        close.setOnClickListener { dismiss() }
        dialPhone.setOnClickListener {
            // phone is null until getPhone's success callback sets it. It stays null when offline,
            // or when a response arrives with no body or data.
            if (phone == null) {
                ToastUtils.showShort("手机号已过期,请重新获取！")
                return@setOnClickListener
            }
            requestCallPhonePermissions(phone!!)
        }
        // The label shows the number held in SharedPreferencesUtils, while the button dials the
        // fetched value in phone.
        phoneN.text = SharedPreferencesUtils.getPhone()
    }


    private fun getPhone() {
        // With no network no request is sent, so phone stays null and each dial tap only shows the
        // toast.
        if (!NetworkUtils.isAvailable()) return
        // tag(this) marks the request with this dialog so OkGo can cancel it by that tag.
        OkGo.get<BaseResponse<VirtualPhoneBean>>("https://shop.example/api/v1/virtual/phone")
            .tag(this)
            .params("order_no", order_no!!)
            .execute(object : DialogCallback<BaseResponse<VirtualPhoneBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<VirtualPhoneBean>>) {
                    // A response with an empty body or empty data leaves phone as it was.
                    if (response.body() != null && response.body().data != null) {
                        phone = response.body().data.secret_no
                    }
                }

                // This only reports the error; phone is not reset, so a value set earlier stays
                // dialable.
                override fun onError(response: Response<BaseResponse<VirtualPhoneBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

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

    @JvmField
    var phone: String? = null

}
