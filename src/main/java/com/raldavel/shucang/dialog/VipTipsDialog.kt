/*
 * Shows a membership prompt with cancel and confirm buttons, which can be closed by touching
 * outside it. Confirm notifies the optional listener and then closes, while cancel only closes.
 */
package com.raldavel.shucang.dialog

import android.os.Bundle
import android.widget.TextView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder

/**
 * 会员提示弹窗
 */
class VipTipsDialog : NiceDialog() {
    /**
     * Optional; when it is null, confirm just dismisses.
     */
    var onClickListener: OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        margin = 40
        animStyle = R.style.CustomAlertAnimation
        // Unlike the upload dialog, touching outside closes this one.
        setOutCancel(true)
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_vip_tips
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        val cancel = holder.getView<TextView>(R.id.cancel)
        val confirm = holder.getView<TextView>(R.id.confirm)

        cancel.setOnClickListener { dismiss() }
        // The listener runs before dismiss, so its callback fires while the dialog is still
        // showing.
        confirm.setOnClickListener {
            onClickListener?.onClick()
            dismiss()
        }

    }


    fun onClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick()
    }

    companion object {
        /**
         * Takes no arguments, since the dialog reads no bundle values.
         */
        fun newInstance(): VipTipsDialog {
            return VipTipsDialog()
        }
    }
}
