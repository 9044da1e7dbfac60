/*
 * Handles the login reply for LoginActivity.initSignin. On success it stores the returned account
 * fields through SharedPreferencesUtils, shows a toast, posts LOGIN_SUCCESS on the login_info
 * event channel and then closes the login screen. Errors go to the parent handling and then to
 * ResponseCodeUtils.
 */
package com.raldavel.shucang.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.UserBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.event.EventKey
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.SharedPreferencesUtils

class InitSigninCallback : DialogCallback<BaseResponse<UserBean>> {

    private var activity: LoginActivity? = null

    constructor(activity: LoginActivity) : super(activity) {
        this.activity = activity
    }

    override fun onSuccess(response: Response<BaseResponse<UserBean>>) {
        // Skips all work if the screen is already closing, so nothing is saved or posted for a
        // finished activity.
        if (activity!!.isFinishing || activity!!.isDestroyed) {
            return
        }
        // A reply without a body or data ends silently: no toast, nothing saved, and the screen
        // stays open.
        if (response.body() == null || response.body().data == null) {
            return
        }
        val userBean = response.body().data
        //保存当前登录信息
        SharedPreferencesUtils.setAccessToken(userBean.accessToken)
        SharedPreferencesUtils.setAccounId(userBean.accountId)
        SharedPreferencesUtils.setUid(userBean.uid)
        SharedPreferencesUtils.setIsReal(userBean.isReal)
        // accountDetail is dereferenced without a null check, so the reply must include it.
        SharedPreferencesUtils.setHeadImgurl(userBean.accountDetail.headImgUrl)
        SharedPreferencesUtils.setPhone(userBean.phone.toString())
        SharedPreferencesUtils.setNickName(userBean.accountDetail.nickname)
        ToastUtils.showShort("登录成功")
        // Posted only after every value is saved, so anything reacting to the event can already
        // read the new login state.
        LiveEventBus.get("login_info", Int::class.java).post(EventKey.LOGIN_SUCCESS)
        ActivityCollector.removeActivity(activity!!)
    }

    override fun onError(response: Response<BaseResponse<UserBean>>) {
        super.onError(response)
        ResponseCodeUtils.handleError(response)
    }
}
