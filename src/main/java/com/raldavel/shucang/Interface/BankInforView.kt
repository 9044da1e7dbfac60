package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.PaymantInforBean

interface BankInforView {

    /**
     * Null when the payment information could not be read.
     */
    fun getBankInfor(resultsBean: PaymantInforBean?)


}
