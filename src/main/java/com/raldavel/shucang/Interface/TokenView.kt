/*
 * Interface with one callback, which receives an STSTokenBean.
 */
package com.raldavel.shucang.Interface

import com.raldavel.shucang.bean.STSTokenBean

interface TokenView {

    /**
     * 获取OSS的token值成功
     */
    fun getTokenSuccess(stsTokenBean: STSTokenBean)

}
