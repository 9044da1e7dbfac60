/*
 * Single callback that receives a ShopInforBean when shop information loads successfully.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.ShopInforBean

interface ShopInforView {

    fun getShopInforSuccess(shopInfor: ShopInforBean)


}
