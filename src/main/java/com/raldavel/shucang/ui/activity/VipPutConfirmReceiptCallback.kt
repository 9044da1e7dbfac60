/*
 * Handles the reply to confirming receipt. A reply with a body refreshes the appeal state and
 * opens the success screen with a completed-trade title. Errors go to the base dialog callback and
 * then to the shared handler.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class VipPutConfirmReceiptCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<String?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<String?>>) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (response.body() != null) {
            // The state refresh runs before the success screen opens, and only the body is
            // checked, not its data.
            activity.setAppealState()
            SuccessTipsActivity.open(activity, "交易完成")
        }
    }

    override fun onError(response: Response<BaseResponse<String?>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
