/*
 * Handles the reply to an order cancellation request. A reply with a body makes the activity
 * refresh its appeal state. Errors go first to the base dialog callback and then to the shared
 * response-code handler.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class CancelOrderCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<Void?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<Void?>>) {
        // A reply can arrive after the screen has started closing, so it is ignored then.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Only the body is checked, not its data, so an empty payload still counts as success.
        if (response.body() != null) {
            activity.setAppealState()
        }
    }

    override fun onError(response: Response<BaseResponse<Void?>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
