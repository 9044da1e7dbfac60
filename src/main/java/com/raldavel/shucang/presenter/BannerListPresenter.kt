/*
 * Loads the banner list for one location and delivers it to bannerView. The request is skipped
 * when no network is available. It is tagged with the activity rather than the presenter and runs
 * through a DialogCallback bound to that activity.
 */
package com.raldavel.shucang.presenter

import android.app.Activity

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.BannerListView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.BannerBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.utils.NetworkUtils

class BannerListPresenter {

    var bannerView: BannerListView? = null

    fun getBannerList(activity: Activity, location: Int) {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        OkGo.get<BaseResponse<List<BannerBean>>>("http://api.collectibles.example/api/v1/banner/list").tag(activity)
            .params("location", location)
            .execute(object : DialogCallback<BaseResponse<List<BannerBean>>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<List<BannerBean>>>) {
                    // A missing body or data ends the callback without notifying the view, so the
                    // view never receives null.
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    bannerView?.getBannerSuccess(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<List<BannerBean>>>) {
                    // Failures go only to the shared handler after the base callback; bannerView
                    // is not told about them.
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }
}
