/*
 * Collects the addresses of uploaded images for OrderUploadVoucherActivity and submits the voucher
 * once the last upload finishes.
 */
package com.raldavel.shucang.ui.activity

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.oss.OssManager
import kotlinx.coroutines.launch

class NewOssListener(
    private val stsToken: STSTokenBean,
    private val activity: OrderUploadVoucherActivity
) : OssManager.OnPushStateListener {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        if (request == null) return
        // The stored address joins the token's domain and the object key with a slash.
        val fileName = stsToken.domain + "/" + request.objectKey
       activity. images.add(fileName)
        // Completion is judged by count alone. With imageNub at 3, the submit starts on the third
        // success, and a failed upload adds nothing, so the count never reaches it.
        if (activity.imageNub ==  activity.images.size) {// 所有图片上传完成后提交凭证
         activity.  scope.launch { activity.putSecondData() }
            activity.  hideWaitDialog()
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        ToastUtils.showShort(R.string.image_up_tipc)
        activity.hideWaitDialog()
    }

}
