/*
 * Reacts to a reply to a request sent from OrderUploadVoucherActivity by refreshing the activity's
 * appeal state.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ComplaintOkBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

class CloseComplaintCallback(private val activity: OrderUploadVoucherActivity) :
    DialogCallback<BaseResponse<ComplaintOkBean>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<ComplaintOkBean>>) {
        // The activity checks skip UI work once the screen is closing or gone, and a null body or
        // null data leaves the screen unchanged.
        if (!activity.isFinishing && !activity.isDestroyed && response.body() != null && response.body().data != null) {
            activity.setAppealState()
        }
    }

    override fun onError(response: Response<BaseResponse<ComplaintOkBean>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
