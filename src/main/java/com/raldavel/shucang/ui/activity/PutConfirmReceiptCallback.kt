/*
 * After a successful confirm-receipt reply, refreshes the appeal state and opens the success
 * screen. Errors go to ResponseCodeUtils after the dialog callback's own handling.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

class PutConfirmReceiptCallback(private val activity: OrderUploadVoucherActivity) :
    DialogCallback<BaseResponse<String>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<String>>) {
        // Only a non-null body is required here, since the reply's data is never read.
        if (!activity.isFinishing && !activity.isDestroyed && response.body() != null) {
            activity.setAppealState()
            SuccessTipsActivity.open(activity, "交易完成")
        }
    }

    override fun onError(response: Response<BaseResponse<String>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }

}
