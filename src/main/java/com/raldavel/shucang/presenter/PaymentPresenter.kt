/*
 * Drives a purchase flow: setPaymentOrder creates an order, getPaymentAddress requests a payment
 * address for a transaction id, and two query methods report whether payment finished. Order and
 * address results go to paymentView, query outcomes to paymentResultsView, and a null view means
 * its results are dropped. Request bodies are built from maps through CommonUtil.postRaw, and each
 * request is tagged with this presenter.
 */
package com.raldavel.shucang.presenter

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.PaymentResultsView
import com.raldavel.shucang.Interface.PaymentView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.PaymentResultsBean
import com.raldavel.shucang.bean.PurchaseVipBean
import com.raldavel.shucang.bean.PurchaseVipPayBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils

class PaymentPresenter {

    /**
     * Receives the created order and the payment address.
     */
    var paymentView: PaymentView? = null

    /**
     * Receives the success or failure outcome from both query methods.
     */
    var paymentResultsView: PaymentResultsView? = null

    /**
     * 下单接口
     */
    fun setPaymentOrder(
        activity: Activity,
        pay_type: Int,
        order_type: Int,
        amount: Long,
        goods_id: Int
    ) {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        var params: HashMap<String, Any> = HashMap()
        // order_type 1 sends amount and leaves out goods_id; any other value sends goods_id and
        // leaves out amount. Example: order_type = 1, amount = 500 gives pay_type, order_type and
        // amount 500.
        if (order_type == 1) {
            params.put("pay_type", pay_type)
            params.put("order_type", order_type)
            params.put("amount", amount)
        } else {
            params.put("pay_type", pay_type)
            params.put("order_type", order_type)
            params.put("goods_id", goods_id)
        }
        var body = CommonUtil.postRaw(params)

        OkGo.post<BaseResponse<PurchaseVipBean>>("https://passport.collectibles.example/webapi/v1/transaction/order").tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<PurchaseVipBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<PurchaseVipBean>>) {
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    // Only status 1 reaches the view; any other status shows a toast with the
                    // server message, or with an empty string when message is null.
                    if (response.body().data.status == 1) {
                        paymentView?.getPaymentOrder(response.body().data)
                    } else {
                        ToastUtils.showShort("下单失败" + (response.body().message ?: "") + ",请稍后重试!")
                    }
                }

                override fun onError(response: Response<BaseResponse<PurchaseVipBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * 根据下单返回id 获取支付地址
     */
    fun getPaymentAddress(activity: Activity, transaction_id: String) {
        if (!NetworkUtils.isAvailable()) {
            return
        }

        var params: HashMap<String, Any> = HashMap()
        params.put("transaction_id", transaction_id)
        var body = CommonUtil.postRaw(params)

        OkGo.post<BaseResponse<PurchaseVipPayBean>>("https://passport.collectibles.example/webapi/v1/transaction/pay")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<PurchaseVipPayBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<PurchaseVipPayBean>>) {
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    paymentView?.getPaymentAddress(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<PurchaseVipPayBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * Unlike the two methods above, this query and the VIP shop query have no network check, so
     * they always send the request.
     */
    fun getPaymentResults(activity: Activity, transaction_id: String) {
        OkGo.get<BaseResponse<PaymentResultsBean>>("https://passport.collectibles.example/webapi/v1/transaction/query")
            .tag(this)
            .params("transaction_id", transaction_id)
            .execute(object : DialogCallback<BaseResponse<PaymentResultsBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<PaymentResultsBean>>) {
                    // An empty body or data returns without calling either view callback, so
                    // neither success nor failure is reported.
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    // This transaction query treats status 1 as paid; any other value goes to
                    // getPaymentFail.
                    if (response.body().data.status == 1) {
                        paymentResultsView?.getPaymentResultsData(response.body().data)
                    } else {
                        paymentResultsView?.getPaymentFail()
                    }
                }

                override fun onError(response: Response<BaseResponse<PaymentResultsBean>>) {
                    super.onError(response)
                    // The view hears about the failure before the shared error handler runs.
                    paymentResultsView?.getPaymentFail()
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    fun getVipShopPaymentResults(activity: Activity, order_no: String, payment_no: String) {
        OkGo.get<BaseResponse<PaymentResultsBean>>("https://shop.collectibles.example/api/v1/order/vip/query/payment")
            .tag(this)
            .params("order_no", order_no)
            .params("payment_no", payment_no)
            .execute(object : DialogCallback<BaseResponse<PaymentResultsBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<PaymentResultsBean>>) {
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    // The shop query treats status 2 as paid, so every other status, including 1,
                    // is reported as a failure.
                    if (response.body().data.status == 2) {
                        paymentResultsView?.getPaymentResultsData(response.body().data)
                    } else {
                        paymentResultsView?.getPaymentFail()
                    }
                }

                override fun onError(response: Response<BaseResponse<PaymentResultsBean>>) {
                    super.onError(response)
                    // As in the transaction query, the failure callback precedes the shared
                    // handler.
                    paymentResultsView?.getPaymentFail()
                    ResponseCodeUtils.handleError(response)
                }
            })
    }
}
