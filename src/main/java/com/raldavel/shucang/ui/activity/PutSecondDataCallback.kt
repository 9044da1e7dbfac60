/*
 * Handles a reply carrying OederTowBean data for OrderUploadVoucherActivity. Success stops the
 * activity's timer and refreshes its appeal state.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.OederTowBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

class PutSecondDataCallback(private val activity: OrderUploadVoucherActivity) :
    DialogCallback<BaseResponse<OederTowBean>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<OederTowBean>>) {
        if (!activity.isFinishing && !activity.isDestroyed && response.body() != null) {
            // The ?. call skips the cancel when no timer is set, and the appeal state is refreshed
            // either way.
            activity.timer?.cancel()
            activity.setAppealState()
        }
    }

    override fun onError(response: Response<BaseResponse<OederTowBean>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
