/*
 * Fills OrderUploadVoucherActivity from the order returned by the server. It stores the order on
 * the activity, moves the step view and passes the order to the activity's section setters. It
 * then sets the appeal button and the bottom tip by order type, and ends any pull-to-refresh.
 */
package com.raldavel.shucang.ui.activity

import android.view.View
import com.lzy.okgo.model.Response
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.OrderDataBase
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils

class InitDataCallback(private val activity: OrderUploadVoucherActivity) :
    DialogCallback<BaseResponse<OrderDataBase>>(activity) {
    override fun onSuccess(response: Response<BaseResponse<OrderDataBase>>) {
        if (!activity.isFinishing && !activity.isDestroyed && response.body() != null && response.body().data != null) {
            activity.orderDate = response.body().data
            activity.orderId = activity.orderDate!!.orderNo
            // The step view gets the order's step minus one, so an order at step 3 moves it to
            // index 2.
            activity.currentStep = activity.orderDate!!.step - 1
            activity.binding.orderTop.stepView.go(activity.currentStep, true)
            activity.setCollectionDate(activity.orderDate!!)
            activity.setInfordDate(activity.orderDate!!)
            activity.initImageList(activity.orderDate!!)
            // isRelease decides whether setReleaseDate or setPurchaseDate fills the remaining
            // details.
            if (activity.isRelease) {
                activity.setReleaseDate(activity.orderDate!!)
            } else {
                activity.setPurchaseDate(activity.orderDate!!)
            }
            // The button is reset to its default text and shown before the type branch, so a
            // reload does not keep text or visibility from an earlier load. Types 2 and 4 then
            // hide it.
            activity.binding.inclueThird.appeal.text = activity.getString(R.string.appeal)
            activity.binding.inclueThird.appeal.visibility = View.VISIBLE
            when (activity.orderDate!!.type) {
                2 -> {
                    activity.binding.inclueThird.appeal.visibility = View.GONE
                    activity.setBottomTips("当前订单已完成，无法操作")
                }
                3 -> {
                    // The close-appeal text appears only when the complaint's uid equals the
                    // current user id. Other users keep the default text.
                    if (activity.orderDate!!.complaintInfo.complaintUid != null && activity.orderDate!!.complaintInfo.complaintUid == activity.userId) {
                        activity.binding.inclueThird.appeal.text =
                            activity.getString(R.string.close_appeal)
                    }
                }
                4 -> {
                    activity.binding.inclueThird.appeal.visibility = View.GONE
                    activity.setBottomTips("当前订单已关闭，无法操作")
                }
            }
            if (activity.binding.smartRefreshLayout != null) {
                activity.binding.smartRefreshLayout.finishRefresh()
            }
        }
    }

    override fun onError(response: Response<BaseResponse<OrderDataBase>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
