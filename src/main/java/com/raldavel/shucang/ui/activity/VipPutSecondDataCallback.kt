/*
 * Handles the reply to the second-step data submission that follows the image uploads. A reply
 * with a body stops the activity's timer, if one exists, and refreshes the appeal state. Errors go
 * to the base dialog callback and then to the shared handler.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.OederTowBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class VipPutSecondDataCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<OederTowBean?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<OederTowBean?>>) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (response.body() != null) {
            // timer is nullable, so nothing is cancelled when none was set. The timer is stopped
            // before the state update.
            activity.timer?.cancel()
            activity.setAppealState()
        }
    }

    override fun onError(response: Response<BaseResponse<OederTowBean?>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
