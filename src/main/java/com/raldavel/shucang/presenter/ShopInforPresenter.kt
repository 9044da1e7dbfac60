/*
 * Fetches shop information, caches parts of it in shared preferences and then hands the bean to
 * the attached view. Nothing is sent when the network is unavailable. Errors run the callback's
 * own onError first and then go through ResponseCodeUtils.
 */
package com.raldavel.shucang.presenter

import android.app.Activity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils

class ShopInforPresenter {

    /**
     * Must be set before the response arrives, or the data is only cached and no view is told.
     */
    var inforView: ShopInforView? = null

    fun getShopInfor(activity: Activity) {

        if (!NetworkUtils.isAvailable()) {
            return
        }


        // The request is tagged with the activity, which lets OkGo cancel it by that tag.
        OkGo.get<BaseResponse<ShopInforBean>>("https://store.example/api/v1/shop")
                .tag(activity)
                .execute(object : DialogCallback<BaseResponse<ShopInforBean>>(activity) {
                    override fun onSuccess(response: Response<BaseResponse<ShopInforBean>>) {
                        // A response without data stops here, so neither the preferences nor the
                        // view are updated.
                        response.body().data?:return
                        val shopInforBean = response.body().data

                        // The VIP level is stored on every response that has data, whether or not
                        // the shop is opened.
                        SharedPreferencesUtils.setAppVipLevel(shopInforBean.vip_type)

                        // Shop state is only stored once the shop has been opened
                        if (shopInforBean.isOpened != 0) {
                            // When isOpened is 0, the open and disable flags stored earlier are
                            // left as they were.
                            SharedPreferencesUtils.setIsOpenShop(shopInforBean.isOpened)

                            SharedPreferencesUtils.setAppIsDisable(shopInforBean.is_disable)
                        }

                        // The view is notified in both cases, opened or not.
                        inforView?.getShopInforSuccess(shopInforBean)
                    }

                    override fun onError(response: Response<BaseResponse<ShopInforBean>>) {
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })

    }
}
