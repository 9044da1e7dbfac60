package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.BannerBean

/**
 * 首页轮播
 */
interface BannerListView {

    /**
     * The list may be empty.
     */
    fun getBannerSuccess(response: List<BannerBean>)


}
