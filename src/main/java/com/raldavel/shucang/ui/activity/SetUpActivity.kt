/*
 * Settings screen: it shows the current cache size and clears the cache after the user confirms in
 * a dialog. It opens two web pages in WebViewActivity. It asks the version endpoint for an update
 * and shows UpdateDialogFragment only when the server's build number is higher than the local one.
 * Clearing the cache runs in a coroutine scope on the main dispatcher, and that scope is tied to
 * an activity-owned Job that onDestroy cancels.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.blankj.utilcode.util.ToastUtils
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.AppUpdateBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivitySetUpBinding
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.FileCacheUtils
import com.raldavel.shucang.utils.MyContext
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.updateapk.StringChange
import com.raldavel.shucang.utils.updateapk.UpdateDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 *
 * @describe 设置
 */
class SetUpActivity : BaseActivity() {

    private lateinit var binding: ActivitySetUpBinding

    /**
     * Parent of every coroutine launched from scope, so cancelling it in onDestroy also cancels a
     * cache clear that is still pending.
     */
    private val job = Job()
    /**
     * Main dispatcher, so the blocks in doClearCache run on the UI thread, where updating
     * binding.cache is allowed.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)


    companion object {
        fun open(context: Context) {
            Intent(context, SetUpActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView, and before any click reaches onClick, since
        // both read it.
        binding = ActivitySetUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()


    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "设置")

        // The four views passed here are exactly the ids that onClick handles.
        initViewsClickListener(*arrayOf(binding.llClear, binding.edition,binding.llFwxy, binding.llYszc))
        try {
            // If getTotalCacheSize throws, the label keeps its layout text and the error is only
            // logged.
            val cacheSize = FileCacheUtils.getTotalCacheSize(MyContext.getInstance())
            binding.cache.text = "$cacheSize"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The label is fixed text and is not derived from buildId in initAddUpdate.
        binding.versionName.text = "version 1.0.2"
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_clear -> {
                // The cache is cleared only through okClickListener, so dismissing the dialog
                // leaves it untouched.
                showCommonDialog(
                        true,
                        getString(R.string.clear_cache),
                        getString(R.string.confirm_clear_cache),
                        getString(R.string.clear),
                        okClickListener = {
                            doClearCache()
                        }
                )
            }

            R.id.edition -> {
                initAddUpdate()
            }

            R.id.ll_fwxy -> {
                WebViewActivity.open(this,"http://app-site.example/fwxy.html")
            }
            R.id.ll_yszc -> {
                WebViewActivity.open(this,"http://app-site.example/yszc.html")
            }

        }
    }

    /**
     * With no network it returns silently, with no toast and no request.
     */
    private fun initAddUpdate() {
        //是否有网络
        if (!(NetworkUtils.isAvailable())) {
            return
        }
        // Local build number compared with apkUpdate.buildId: a server value of 6 shows the update
        // dialog, while 5 or lower gives the up-to-date toast.
        val buildId = 5
        val params = HashMap<String, Any>()
        params["app_id"] = 1018
        params["build_id"] = buildId
        params["platform"] = 1
        params["channel"] = "y3cn"
        // postRaw turns the parameter map into the raw request body sent below.
        val requseBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<AppUpdateBean>>("https://api.app-site.example/api/v1/version")
                .tag(this)
                .upRequestBody(requseBody)
                .execute(object : DialogCallback<BaseResponse<AppUpdateBean>>(this) {
                    override fun onSuccess(response: Response<BaseResponse<AppUpdateBean>>) {
                        // A null data field ends the check with no message to the user.
                        if (response.body().data == null) {
                            return
                        }
                        val data = response.body().data
                        if (data.apkUpdate != null) {
                            try {
                                if (buildId < data.apkUpdate.buildId) {
                                    val bundle = Bundle()

                                    // A null server title falls back to the default heading.
                                    bundle.putString("extra_title",  data.apkUpdate.title
                                            ?: "版本更新")
                                    //替换特殊字符
                                    val previewInfo: String = StringChange().stringChang(data.apkUpdate.content)
                                    bundle.putString("extra_updateInfo", previewInfo)
                                    // Always false here, whatever the server returns.
                                    bundle.putBoolean("extra_isforce", false)
                                    bundle.putString("extra_downloadUrl",  data.apkUpdate.downloadUrl)
                                    val updateDialog: UpdateDialogFragment = UpdateDialogFragment.newInstance(bundle)
                                    updateDialog.show(supportFragmentManager, "updateApp")
                                } else {
                                    // 提示，为最新版本
                                    ToastUtils.showShort(R.string.version_prompt)
                                }
                            } catch (ex: NumberFormatException) {
                                // A NumberFormatException is only logged, so the user sees neither
                                // the dialog nor the toast.
                                ex.printStackTrace()
                            }
                        } else {
                            // 提示，为最新版本
                            ToastUtils.showShort(R.string.version_prompt)
                        }
                    }

                    override fun onError(response: Response<BaseResponse<AppUpdateBean>>) {
                        // The parent DialogCallback handling runs first, then ResponseCodeUtils
                        // maps the error.
                        super.onError(response)
                        ResponseCodeUtils.handleError(response);
                    }

                })

    }


    /**
     * Size is recomputed after clearing so the label shows what remains. On an exception the label
     * keeps its old value.
     */
    private fun doClearCache() {
        scope.launch {
            try {
                FileCacheUtils.clearAllCache(MyContext.getInstance())
                val cacheSize = FileCacheUtils.getTotalCacheSize(MyContext.getInstance());
                binding.cache.text = "$cacheSize"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job already cancels scope, because scope's context holds job; the second call
        // has the same effect.
        job.cancel()
        scope.cancel()
    }

}
