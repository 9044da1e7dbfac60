/*
 * Serializable data holder for a list index plus order status fields, all defaulting to zero or
 * false.
 */
package com.raldavel.shucang.event

import java.io.Serializable

data class OrderBoughtListEven(
    var listPosition: Int = 0, //数据下标
    var type: Int = 0,//用户操作状态
    var isClose: Boolean = false,
    var orderType: Int = 0,//订单类型
    var orderStep: Int = 0//订单进度
) : Serializable
