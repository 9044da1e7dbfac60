/*
 * Shows an HTML-formatted tip with a checkbox and a got-it button. newInstance stores the tip text
 * in the arguments and onCreate reads it back. convertView binds the views, seeds the checkbox
 * from SharedPreferencesUtils, and saves the checkbox state only when got-it is tapped.
 */
package com.raldavel.shucang.dialog

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.utils.SharedPreferencesUtils

class AddVipCollectionTipsDialog : NiceDialog() {
    private var title: String? = null
    private var tips: String? = null
    private var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, onCreate returns before setting the margin, the animation and
        // outside-cancel.
        val bundle = arguments ?: return
        tips = bundle.getString("tips")
        setMargin(40)
        setAnimStyle(R.style.CustomAlertAnimation)
        setOutCancel(true)
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        val mtvContent = holder.getView<TextView>(R.id.dialog_content)
        val tvGotIt = holder.getView<TextView>(R.id.tv_got_it)
        val cbSelect: CheckBox = holder.getView(R.id.cb_select)
        // The checkbox starts from the saved flag. Toggling it only changes this field until the
        // button saves it, so closing the dialog any other way discards the change.
        isChecked = SharedPreferencesUtils.getAppIsKnown()
        cbSelect.isChecked = isChecked
        cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            this.isChecked = isChecked
        }
        // Without tips from newInstance the content is left empty.
        mtvContent.text = HtmlCompat.fromHtml(tips ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        tvGotIt.setOnClickListener {
            SharedPreferencesUtils.setAppIsKnown(isChecked)
            dismiss()
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_add_vip_collection
    }

    companion object {
        fun newInstance(
            tips: String? = null,
        ): AddVipCollectionTipsDialog {
            val bundle = Bundle()
            // The tip travels in the arguments bundle under "tips", the same key onCreate reads.
            bundle.putString("tips", tips)
            val dialog = AddVipCollectionTipsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
