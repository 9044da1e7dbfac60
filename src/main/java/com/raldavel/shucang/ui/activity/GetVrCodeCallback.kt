/*
 * Handles the reply to the code request sent by LoginActivity.getVrCode: success starts the
 * activity's resend countdown, and an error runs the parent handling and then ResponseCodeUtils.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

class GetVrCodeCallback : DialogCallback<BaseResponse<String>> {

    private var activity: LoginActivity? = null

    constructor(activity: LoginActivity) : super(activity) {
        this.activity = activity
    }

    override fun onSuccess(response: Response<BaseResponse<String>>) {
        // The response body is not read, so any successful reply starts the countdown.
        activity!!.initDownTime()
    }


    override fun onError(response: Response<BaseResponse<String>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
