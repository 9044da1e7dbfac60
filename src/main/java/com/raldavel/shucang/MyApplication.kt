/*
 * Sets up process-wide state when the app starts. Every process stores the application in instance
 * and MyContext. Only the main process goes on to force light mode, switch off logging, register
 * the LoadSir page states, build the OkGo HTTP client with global headers, configure LiveEventBus
 * and run the Umeng and Bugly setup. attachBaseContext installs MultiDex before onCreate runs.
 * lazyInit is the only public step, and it skips both SDKs while SharedPreferencesUtils.isFirst()
 * is true.
 */
package com.raldavel.shucang

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.raldavel.shucang.utils.ACache
import com.raldavel.shucang.utils.MyContext
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.view.loading.EmptyCallback
import com.raldavel.shucang.view.loading.ErrorCallback
import com.raldavel.shucang.view.loading.LoadingCallback
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class MyApplication : Application() {

    private lateinit var mCache: ACache

    companion object {
        /**
         * Assigned at the start of onCreate, before any other setup; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MyContext.init(instance)
        // Other processes of the app get instance and MyContext here, but no HTTP, event bus,
        // logging or SDK setup.
        if (ProcessUtils.isMainProcess()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // 关闭黑暗模式
            configCommonLoading()
            initReadyOkGo()
            initLiveDataBus(instance)
            lazyInit()
        }
    }


    /**
     * bugly bug闪退
     */
    private fun initBugly() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 分包
        MultiDex.install(base)
    }

    private fun initUmeng() {
        UMConfigure.init(
            this, "YOUR_UMENG_APP_KEY", "android",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }


    fun lazyInit() {
        // While isFirst() reports true, neither Umeng nor Bugly is initialized; the method keeps
        // no state, so a later call runs both once isFirst() is false.
        if (SharedPreferencesUtils.isFirst()) {
            return;
        }
        initUmeng()
        initBugly();
    }


    private fun initReadyOkGo() { // 网络请求设置
        // The three header values are read once, here, and OkGo adds them as common headers to
        // requests it builds.
        val access_token: String? = SharedPreferencesUtils.getAccessToken()
        val accoun_id = SharedPreferencesUtils.getAccounId().toString()
        val uid = SharedPreferencesUtils.getUid()

        val headers = HttpHeaders()
        headers.put("Access-Token", access_token)
        headers.put("Aid", accoun_id)
        headers.put("Uid", uid)


        val params = HttpParams()

        // Read, write and connect timeouts are each 60000 ms, which is 60 seconds.
        val builder = OkHttpClient.Builder()

        //全局的读取超时时间
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)

        //全局的写入超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)

        //全局的连接超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        //初始化日志
        val logging = HttpLoggingInterceptor("OkGo")
        // With print level NONE the interceptor stays in the chain but logs no request or response
        // content.
        logging.setPrintLevel(HttpLoggingInterceptor.Level.NONE) //log打印级别，决定了log显示的详细程度
        logging.setColorLevel(Level.OFF) //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(logging)

        // init comes first in the chain; after it, caching is off globally and a failed request is
        // retried once.
        OkGo.getInstance().init(this) //必须调用初始化
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE) //全局统一缓存模式
            .setCacheTime((-1).toLong()) //全局统一缓存时间
            .setRetryCount(1) //全局统一超时重连次数
            .addCommonHeaders(headers) //全局公共头
            .addCommonParams(params)
    }


    private fun initLiveDataBus(application: Application) {
        // Observers receive events only while their lifecycle is active, and autoClear drops a
        // channel's data once it has no observers left.
        LiveEventBus.config().setContext(application).lifecycleObserverAlwaysActive(false)
            .autoClear(true)
    }

    private fun configCommonLoading() {

        // All LogUtils output, to the console and to file, is switched off.
        LogUtils.getConfig().setLogSwitch(false)
        LogUtils.getConfig().setLog2FileSwitch(false)
        LogUtils.getConfig().setLogHeadSwitch(false)

        // LoadingCallback is the default, so a view wrapped by LoadSir starts in the loading state
        // until code switches it to empty, error or success.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback()).addCallback(EmptyCallback()).addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java).commit()

    }


}
