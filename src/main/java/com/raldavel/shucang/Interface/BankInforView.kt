/*
 * Single callback that receives bank payment information as a PaymantInforBean.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.PaymantInforBean

interface BankInforView {

    fun getBankInfor(resultsBean: PaymantInforBean)


}
