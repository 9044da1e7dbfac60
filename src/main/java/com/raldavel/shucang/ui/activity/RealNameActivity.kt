/*
 * Collects a name and an ID card number, checks them locally, posts them to the id-card endpoint
 * and, on success, marks the user as verified. A debounced confirm tap validates the input and
 * calls initSubmit. The request callback then saves the flag in SharedPreferences, posts true on
 * real_name_view and shows a tips dialog whose confirming choice closes the screen.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityRealBinding
import com.raldavel.shucang.dialog.TipsDialog
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick

class RealNameActivity : BaseActivity() {
    private lateinit var binding: ActivityRealBinding
    /**
     * Both fields are refilled with trimmed text on every confirm tap; initSubmit dereferences
     * them with !! and is reached only after the checks below pass.
     */
    private var name: String?=null
    private var card: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "实名认证")
        binding.btnConfirm.debounceClick {
            name = binding.rnName.text.toString().trim()
            card = binding.rnCard.text.toString().trim()
            // Checks run in order: empty name, empty card, then length. For example, "  1234 "
            // trims to "1234" and fails the 18-character check, which counts characters only and
            // does not inspect their content.
            if (name.isNullOrEmpty()) {
                ToastUtils.showShort("请输入您的姓名")
            } else if (card.isNullOrEmpty()) {
                ToastUtils.showShort("请输入您的身份证")
            } else if (card!!.length != 18) {
                ToastUtils.showShort("身份证号码不正确")
            } else {
                initSubmit()
            }
        }
    }

    private fun initSubmit() {
        // Without a network this method returns before building any request and shows nothing
        // itself.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val map = HashMap<String, Any>()
        map["name"] = name!!
        map["id_card"] = card!!
        // CommonUtil.postRaw turns the map with the keys name and id_card into the request body.
        val body = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<Any>>("https://passport.paysite.example/webapi/v1/idcard")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<Any>>(this) {
                override fun onSuccess(response: Response<BaseResponse<Any>>) {
                    // The response can arrive after the screen has closed, so the flag, the event
                    // and the dialog are all skipped then.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // A null body leaves the stored verification flag unchanged.
                    if (response.body() == null) {
                        return
                    }
                    // The flag is saved before the event is posted, so listeners that read
                    // SharedPreferences on real_name_view already see 1.
                    SharedPreferencesUtils.setIsReal(1)
                    LiveEventBus.get("real_name_view", Boolean::class.java)
                        .post(true)
                    showTipcDialog()
                }

                override fun onError(response: Response<BaseResponse<Any>>) {
                    super.onError(response)
                    // Errors pass through DialogCallback's own handling first and then through
                    // ResponseCodeUtils.
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    internal fun showTipcDialog() {
        val dialog = TipsDialog.newInstance(null, "实名认证成功!", "退出")
        // Only a true value removes the activity; false leaves the screen open.
        dialog.onClickListener { isCanls ->
            if (isCanls) {
                ActivityCollector.removeActivity(this)
            }
        }
        dialog.show(supportFragmentManager)
    }

    companion object {
        /**
         * Starts the screen with no extras; everything it sends comes from the two input fields.
         */
        fun open(
            context: Context,
        ) {
            val intent = Intent(context, RealNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
