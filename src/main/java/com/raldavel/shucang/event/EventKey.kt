/*
 * Holds shared constant keys: most are string identifiers, while LOGIN_SUCCESS, LOGIN_FAIL and
 * LOGIN_AGAIN are integer codes.
 */
package com.raldavel.shucang.event

object EventKey {
    const val PURCHASE_VIP_GOODS = "purchase_vip_goods"
    const val OPEN_VIP_SHOP = "open_vip_shop"
    const val OPEN_SMALL_SHOP = "open_small_shop"
    const val SELECT_PLATFORM = "select_platform"
    const val JUMP_COLLECTION = "jump_collection"
    const val COLLECTION_SCREEN = "collection_sereen"
     const val COLLECTION_VIP_SCREEN = "collection_vip_sereen"
    const val ORDER_REFRESH_LIST = "order_refresh_list"
    const val ORDER_REFRESH_RELEASE_LIST = "order_refresh_release_list"
    const val LOGIN_IOFO = "login_info"
    /**
     * Unlike the string keys, these three are the Int codes 1, 2 and 3, each distinct, so a
     * receiver can tell them apart with a plain equality check.
     */
    const val LOGIN_SUCCESS = 1
    const val LOGIN_FAIL = 2
    const val LOGIN_AGAIN = 3
    const val REAL_NAME_VIEW = "real_name_view"
    const val UPLOAD_PORTRAIT = "image_upload_portrait"
    const val MINE_REFRESH_MARGIN = "mine_refresh_margin"
    const val COLLECTION_EDIT_SUCCESS = "collection_edit_success"
}
