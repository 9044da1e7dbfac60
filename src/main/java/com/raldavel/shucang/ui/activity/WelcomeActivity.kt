/*
 * Runs the splash screen: it loads the background, then on a first launch shows a privacy dialog,
 * while later launches go straight to the countdown. Accepting the dialog clears the first-launch
 * flag, runs the application's lazyInit and starts the countdown, and declining calls
 * ActivityCollector.finishAll. The countdown shows the remaining seconds and opens the main screen
 * when it ends. Tapping the time area goes there at once.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.raldavel.shucang.MyApplication
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityWelcomeBinding
import com.raldavel.shucang.dialog.PrivacyPolicyDialig
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick

class WelcomeActivity : BaseActivity() {
    private var binding: ActivityWelcomeBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, 5 × 1000 = 5000, that is five seconds.
     */
    private var jumpTime = 5*1000

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setBarColor()
        binding?.layoutTime?.debounceClick {
            go2Main()
        }

        initData()
        checkPrivacyAndProtocol()
    }

    private fun initData() {
        GlideUtils.loadImage(this, "", binding?.background!!, 0, R.mipmap.bg_splash)
    }

    /**
     * 隐私协议
     */
    private fun checkPrivacyAndProtocol() {
        val first: Boolean = SharedPreferencesUtils.isFirst()
        if (first) {
            val dialog: PrivacyPolicyDialig = PrivacyPolicyDialig.newInstance()
            //点击事件
            dialog.onClickListener { isSure ->
                if (isSure) {
                    SharedPreferencesUtils.setAppIsFirst(false)
                    // lazyInit is reached here only after consent on a first launch. The other
                    // path, which calls initDownTime directly, does not call it.
                    MyApplication.instance.lazyInit()
                    initDownTime()
                } else {
                    ActivityCollector.finishAll()
                }
            }
            dialog.show(supportFragmentManager)
        } else {
            initDownTime()
        }
    }

    /**
     * 跳转时间
     */
    private fun initDownTime() {
        binding?.layoutTime?.visibility = View.VISIBLE
        // Ticks every 1000 ms starting from 5000. onTick shows whole seconds through integer
        // division, so 4999 ms remaining displays 4.
        countDownTimer = object : CountDownTimer(jumpTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvTime?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                go2Main()
            }
        }.start()
    }

    /**
     * 跳转首页
     */
    private fun go2Main() {
        // The timer is cancelled here, as a tap skips it, so it cannot open the main page a
        // second time before onDestroy runs.
        countDownTimer?.cancel()
        MainActivity.open(this)
        ActivityCollector.removeActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from opening the main screen after this activity is destroyed.
        countDownTimer?.cancel()
    }
}
