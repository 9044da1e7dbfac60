/*
 * Requests an STS token and passes it to tokenFace. No callback reaches the view when the network
 * is unavailable, the body is null or its data is missing.
 */
package com.raldavel.shucang.presenter

import android.app.Activity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.NetworkUtils

class TokenPresenter {

    /**
     * Must be set before getToken runs, otherwise a successful token is dropped.
     */
    var tokenFace: TokenView? = null


    fun getToken(activity: Activity) {

        if (!NetworkUtils.isAvailable()) {
            return
        }

        OkGo.get<BaseResponse<STSTokenBean>>("https://store.example/api/v1/ststoken")
                .tag(activity)
                .execute(object : DialogCallback<BaseResponse<STSTokenBean>>(activity) {
                    override fun onSuccess(response: Response<BaseResponse<STSTokenBean>>) {
                        // Both the body and its data must be non-null. If either is null, the
                        // response is ignored without an error.
                        response.body()?:return
                        val token = response.body().data ?: return
                        tokenFace?.getTokenSuccess(token)
                    }

                    override fun onError(response: Response<BaseResponse<STSTokenBean>>) {
                        // The base error handling runs first, then ResponseCodeUtils handles the
                        // response. tokenFace is not called on error.
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })

    }

}
