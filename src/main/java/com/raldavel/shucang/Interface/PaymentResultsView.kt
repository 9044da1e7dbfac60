/*
 * Payment result callbacks: a PaymentResultsBean on success and a call with no arguments on
 * failure.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.PaymentResultsBean

interface PaymentResultsView {

    // 获取支付结果成功
    fun getPaymentResultsData(resultsBean: PaymentResultsBean)

    // 获取支付结果失败
    fun getPaymentFail()

}
