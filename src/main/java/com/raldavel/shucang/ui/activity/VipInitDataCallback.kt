/*
 * Applies a freshly loaded order to the voucher screen. It stores the order, its number and its
 * step on the activity, then moves the step indicator. It then fills the collection, info and
 * image sections, and either the release or the purchase section. After that it sets the status
 * label and appeal button from the order type and stops the pull-to-refresh animation. orderDate
 * is assigned first, and every section setter is handed that same object.
 */
package com.raldavel.shucang.ui.activity

import android.view.View
import com.lzy.okgo.model.Response
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.OrderDataBase
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

internal class VipInitDataCallback(private val activity: OrderUploadVoucherVipActivity) :
    DialogCallback<BaseResponse<OrderDataBase?>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<OrderDataBase?>>) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (response.body() != null) {
            if (response.body().data != null) {
                // All later reads in this method go through activity.orderDate, so this assignment
                // must come first.
                activity.orderDate = response.body().data
                activity.orderId = activity.orderDate!!.orderNo
                // The step is shifted down by one before use: a step of 3 moves the indicator to
                // index 2.
                activity.currentStep = activity.orderDate!!.step - 1
                activity.binding.orderTop.stepView.go(activity.currentStep, true)
                activity.setCollectionDate(activity.orderDate!!)
                activity.setInfordDate(activity.orderDate!!)
                activity.initImageList(activity.orderDate!!)
                // Exactly one of the two section setters runs on each load, chosen by isRelease.
                if (activity.isRelease) {
                    activity.setReleaseDate(activity.orderDate!!)
                } else {
                    activity.setPurchaseDate(activity.orderDate!!)
                }
                // The appeal button is reset to its default text and shown before the type
                // switch, so a refresh never keeps the previous state.
                activity.binding.inclueThird.appeal.text = activity.getString(R.string.appeal)
                activity.binding.inclueThird.appeal.visibility = View.VISIBLE
                // Types 2 and 4 lock the order and show a bottom tip; type 3 offers closing to the
                // user who opened the complaint. Other types keep the reset state.
                when (activity.orderDate!!.type) {
                    2 -> {
                        activity.binding.inclueSecond.vipOrderType.text = "已完成"
                        activity.binding.inclueThird.appeal.visibility = View.GONE
                        activity.setBottomTips("当前订单已完成，无法操作")
                    }

                    3 -> {
                        activity.binding.inclueSecond.vipOrderType.text = "申诉中"
                        // The close-appeal text replaces the reset text only when the complaint
                        // uid is non-null and equals the activity's userId. Otherwise the plain
                        // appeal text stays.
                        if (activity.orderDate!!.complaintInfo.complaintUid != null && activity.orderDate!!.complaintInfo.complaintUid
                                .equals(activity.userId)) {
                            activity.binding.inclueThird.appeal.text = activity.getString(R.string.close_appeal)
                        }
                    }

                    4 -> {
                        activity.binding.inclueSecond.vipOrderType.text = "已关闭"
                        activity.binding.inclueThird.appeal.visibility = View.GONE
                        activity.setBottomTips("当前订单已关闭，无法操作")
                    }
                }
                // Refresh is finished only after a load that has data. A null body or null data
                // returns before this point.
                if (activity.binding.smartRefreshLayout != null) {
                    activity.binding.smartRefreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onError(response: Response<BaseResponse<OrderDataBase?>>) {
        // Errors reach the base callback first and then the shared handler; the refresh layout is
        // not finished on this path.
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
