/*
 * Two banner callbacks, one for the item and one for its purchase action, each receiving a Boolean
 * flag and the CollectionItemBean.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.CollectionItemBean

interface BannerClickListenner {

    fun onBannerItemClick(isItemPos: Boolean, sellersBean: CollectionItemBean)

    fun onBannerPurchaseClick(isPurchasePos: Boolean, sellersBean: CollectionItemBean)

}
