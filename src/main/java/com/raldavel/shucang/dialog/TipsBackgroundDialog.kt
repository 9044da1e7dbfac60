/*
 * Shows a notice dialog whose HTML content is either a caller-supplied tips string or the built-in
 * refund notice, with an optional title that overrides either default. When isKnown is set, a
 * checkbox appears, pre-filled from the stored flag in SharedPreferencesUtils, and its state is
 * written back only when the got-it button is pressed. newInstance packs the arguments that
 * onCreate unpacks before convertView binds the views.
 */
package com.raldavel.shucang.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.HtmlCompat.fromHtml

import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.utils.SharedPreferencesUtils

class TipsBackgroundDialog : NiceDialog() {
    override fun intLayoutId(): Int = R.layout.dialog_apply_refund

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay in place (no tips, isKnown false, no title), so the
        // refund notice is shown.
        val bundle = arguments ?: return
        tips = bundle.getString("tips")
        isKnown = bundle.getBoolean("isKnown")
        title = bundle.getString("title")
        setMargin(40)
        setAnimStyle(R.style.CustomAlertAnimation)
        setOutCancel(true)
    }

    private var tips: String? = null
    private var isKnown = false
    private var title: String? = null
    /**
     * Holds the checkbox state in memory; only the got-it handler persists it.
     */
    private var isChecked = false
    override fun convertView(
        holder: ViewHolder,
        dialog: BaseNiceDialog?
    ) {
        super.convertView(holder, dialog)
        val contentView = holder.getView<TextView>(R.id.dialog_content)
        val gotItView = holder.getView<TextView>(R.id.tv_got_it)
        val titleView = holder.getView<TextView>(R.id.title)
        val checkBox = holder.getView<CheckBox>(R.id.cb_select)
        val closeView = holder.getView<ImageView>(R.id.close)
        if (isKnown) {
            checkBox.visibility = View.VISIBLE
            isChecked = SharedPreferencesUtils.getAppIsKnown()
            checkBox.isChecked = isChecked
            checkBox.setOnCheckedChangeListener { _, checked ->
                isChecked = checked
            }
        }
        // A null tips selects the refund title and text; any other value is rendered as HTML under
        // the generic tips title.
        if (tips == null) {
            titleView.text = getString(R.string.refund_notice_title)
            contentView.text = fromHtml(getString(R.string.refund_notice), FROM_HTML_MODE_COMPACT)
        } else {
            titleView.text = getString(R.string.tips)
            contentView.text = fromHtml(tips!!, FROM_HTML_MODE_COMPACT)
        }
        // Runs last, so a supplied title replaces whichever default title was set above.
        title?.let {
            titleView.text = it
        }
        gotItView.setOnClickListener {
            if (isKnown) {
                SharedPreferencesUtils.setAppIsKnown(isChecked)
            }
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        closeView.setOnClickListener {
            // Closing this way leaves the stored flag unchanged, even if the box was toggled.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(tips: String? = null, isKnown: Boolean = false, title: String? = null): TipsBackgroundDialog {
            return TipsBackgroundDialog().apply {
                arguments = Bundle().apply {
                    putString("tips", tips)
                    putString("title", title)
                    putBoolean("isKnown", isKnown)
                }
            }
        }
    }
}
