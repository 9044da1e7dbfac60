/*
 * Fetches the user's payment account details and hands them to an attached view. getBankInfor
 * returns at once when no network is available; otherwise it sends a GET tagged with this
 * presenter. On success it records in shared preferences that bank data exists, then passes the
 * data to inforView, so a null inforView means the result is dropped.
 */
package com.raldavel.shucang.presenter

import android.app.Activity

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.BankInforView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.PaymantInforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils

class BankInforPresenter {

    var inforView: BankInforView? = null

    fun getBankInfor(activity: Activity) {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        OkGo.get<BaseResponse<PaymantInforBean>>("https://shop.collectibles.example/api/v1/user/payment/account").tag(this)
            .execute(object : DialogCallback<BaseResponse<PaymantInforBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<PaymantInforBean>>) {
                    // Both the body and its data must be non-null; otherwise nothing is stored and
                    // the view is not called.
                    if (response.body() != null && response.body().data != null) {
                        if (response.body().data.bank != null) {
                            // The flag is only ever set to true here, never cleared, and only when
                            // the bank field is present.
                            SharedPreferencesUtils.setAppIsBankInfor(true)
                        }
                        inforView?.getBankInfor(response.body().data)
                    }
                }

                override fun onError(response: Response<BaseResponse<PaymantInforBean>>) {
                    // The base callback's error handling runs first, then the shared response-code
                    // handler; the view gets no error callback.
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }
}
