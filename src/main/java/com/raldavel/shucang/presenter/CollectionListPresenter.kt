/*
 * Requests one page of collection items with optional search and platform filters and passes the
 * result to collectionListView. Without a network nothing is sent. Otherwise a string map is built
 * with a seconds-based timestamp, paging values, optional filters and vip_type, and sent as GET
 * query parameters. Success hands the view the whole Response, and errors also reach the view
 * instead of the shared error handler.
 */
package com.raldavel.shucang.presenter

import android.app.Activity

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.CollectionListView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.utils.NetworkUtils

class CollectionListPresenter {
    var collectionListView: CollectionListView? = null
    fun getCollectionList(
        activity: Activity,
        page: Int,
        limit: Int,
        keys: String? = null,
        platform: String? = null,
        vip_type: Int? = 0
    ) {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        // Milliseconds divided by 1000 gives whole seconds, e.g. 12_345_678 ms becomes 12_345.
        val timestamp = System.currentTimeMillis() / 1000

        var params: MutableMap<String, String> = HashMap()
        // The four branches differ only in whether keys and platform are added; timestamp, page
        // and limit appear in each, so the effect equals adding each filter only when it is
        // non-null. Example: keys = "vase", platform = null, page = 2, limit = 20 gives keys,
        // timestamp, page "2" and limit "20".
        if (keys != null && platform != null) {
            params.put("keys", keys)
            params.put("platform", platform)
            params.put("timestamp", timestamp.toString())
            params.put("page", page.toString())
            params.put("limit", limit.toString())
        } else if (keys != null) {
            params.put("keys", keys)
            params.put("timestamp", timestamp.toString())
            params.put("page", page.toString())
            params.put("limit", limit.toString())
        } else if (platform != null) {
            params.put("platform", platform)
            params.put("timestamp", timestamp.toString())
            params.put("page", page.toString())
            params.put("limit", limit.toString())
        } else {
            params.put("timestamp", timestamp.toString())
            params.put("page", page.toString())
            params.put("limit", limit.toString())
        }
        // vip_type is added in every case: the default 0 becomes "0", and an explicit null becomes
        // the text "null", because toString on a nullable value returns that.
        params.put("vip_type", vip_type.toString())


        OkGo.get<BaseResponse<MutableList<CollectionItemBean>>>("http://shop.collectibles.example/api/v1/collections").tag(this)
            .params(params)
            .execute(object : DialogCallback<BaseResponse<MutableList<CollectionItemBean>>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
                    if (response.body() != null && response.body().data != null) {
                        // The full Response is passed, so the view reads data and any other body
                        // fields itself.
                        collectionListView?.getCollectionListSuccess(response)
                    }
                }

                override fun onError(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
                    super.onError(response)
                    // The view is notified after the base callback; ResponseCodeUtils is not
                    // called here.
                    collectionListView?.getCollectionListError(response)
                }
            })
    }
}
