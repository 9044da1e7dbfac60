/*
 * A function object that asks the order voucher activity to cancel its order when invoked; invoke
 * only forwards to doCancel.
 */
package com.raldavel.shucang.ui.activity

/**
 * 取消订单的动作：调用 [OrderUploadVoucherVipActivity.cancelOrder]。
 */
internal class CancelOrderAction(private val activity: OrderUploadVoucherVipActivity) :
    () -> Unit {
    override fun invoke() {
        doCancel()
    }

    fun doCancel() {
        activity.cancelOrder()
    }
}
