/*
 * Shows a contact screen with two actions. Tapping the phone row opens a confirm dialog, which
 * asks for call permission and then dials the support number. Tapping the mailbox row copies the
 * support mail address.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityContactUsBinding
import com.raldavel.shucang.utils.copyStr
import com.raldavel.shucang.utils.debounceClick

class ContactUsActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen from any context; it takes no extras.
         */
        fun open(context: Context) {
            val intent = Intent(context, ContactUsActivity::class.java)
            context.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityContactUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(binding.root)
        setTitle(binding.title, "联系我们")
        binding.phone.debounceClick {
            // The dialog's confirm callback is what starts the permission request and the call;
            // no other path here dials the number.
            showCommonDialog(
                true,
                title = "",
                content = getString(R.string.user_phone_tips),
                okClickListener = { requestCallPhonePermissions(getString(R.string.customer_service_phone)) })
        }
        binding.mailbox.debounceClick { copyStr(getString(R.string.customer_service_mailbox)) }
    }

    /**
     * The value returned by subscribe is not kept, so the request ends on its own once a result is
     * emitted.
     */
    @SuppressLint("CheckResult")
    fun requestCallPhonePermissions(phoneNum: String) {
        // Each call makes a new RxPermissions bound to this activity and asks for CALL_PHONE, then
        // emits a single granted flag.
        RxPermissions(this)
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { granted ->
                if (granted) {
                    // Only reached once CALL_PHONE is granted, since this utility dials the number
                    // directly instead of opening the dialer.
                    PhoneUtils.call(phoneNum)

                } else {
                    // On denial, a short toast explains why the permission is needed, and no call
                    // is placed.
                    ToastUtils.showShort(R.string.permission_call_phone)
                }
            }
    }
}
