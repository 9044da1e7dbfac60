/*
 * Receives the result of each image upload to object storage. Each successful upload adds its
 * public path to the activity's image list. When the list reaches the activity's expected image
 * count, the listener starts the second-step submission in the activity's coroutine scope and
 * closes the wait dialog. A failed upload shows a toast and closes the dialog.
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

internal class NewOssPushListener(private val stsToken: STSTokenBean, private val activity: OrderUploadVoucherVipActivity) :
    OssManager.OnPushStateListener {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // Without the request there is no object key to build a path from, so the result is
        // ignored.
        if (request == null) {
            return
        }
        // The path is the token's domain, a slash, and the object key: domain d and key a/1.jpg
        // give d/a/1.jpg.
        val path = stsToken.domain + "/" + request.objectKey
        activity.images.add(path)
        // 全部图片上传完成后再提交数据
        if (activity.imageNub == activity.images.size) {
            // With imageNub 3, the first two successes only add paths. The third makes the sizes
            // equal and launches putSecondData.
            activity.scope.launch {
                activity.putSecondData()
            }
            activity.hideWaitDialog()
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // A failure adds nothing to images; it only shows the message and closes the dialog.
        ToastUtils.showShort(R.string.image_up_tipc)
        activity.hideWaitDialog()
    }
}
