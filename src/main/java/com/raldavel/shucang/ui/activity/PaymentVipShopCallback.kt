/*
 * Handles the reply to a VIP shop payment request. It opens the payment web screen with the
 * returned access value, the activity's orderId and the returned payment number. Errors go to the
 * base dialog callback and then to the shared handler.
 */
package com.raldavel.shucang.ui.activity

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ShopVipPaymentBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class PaymentVipShopCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<ShopVipPaymentBean?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<ShopVipPaymentBean?>>) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (response.body() != null) {
            // Nothing opens when the body or its data is null. access is unwrapped with !!, so it
            // must be present whenever data is.
            if (response.body().data != null) {
                // The title string and the trailing 3 are passed unchanged to
                // PaymentWebActivity.open.
                PaymentWebActivity.open(activity,
                    response.body().data?.access!!,
                    "订单支付",
                    activity.orderId,
                    response.body().data!!.payment_no,
                    3)
            }
        }
    }

    override fun onError(response: Response<BaseResponse<ShopVipPaymentBean?>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
