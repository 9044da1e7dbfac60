/*
 * Two payment callbacks: getPaymentOrder receives a PurchaseVipBean and getPaymentAddress receives
 * a PurchaseVipPayBean.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.PurchaseVipBean
import com.raldavel.shucang.bean.PurchaseVipPayBean

interface PaymentView {


    fun getPaymentOrder(payOrderBean: PurchaseVipBean)

    fun getPaymentAddress(payOrderBean: PurchaseVipPayBean)
}
