/*
 * Handles the reply to closing a complaint. When the reply carries non-null data, the activity
 * refreshes its appeal state. Errors go to the base dialog callback and then to the shared
 * handler.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ComplaintOkBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class VipCloseComplaintCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<ComplaintOkBean?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<ComplaintOkBean?>>) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (response.body() != null) {
            // Unlike the cancel and receipt callbacks, this one also needs data, so a body with
            // null data leaves the screen unchanged.
            if (response.body().data != null) {
                activity.setAppealState()
            }
        }
    }

    override fun onError(response: Response<BaseResponse<ComplaintOkBean?>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
