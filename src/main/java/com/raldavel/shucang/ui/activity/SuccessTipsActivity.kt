/*
 * Success notice screen that shows the title passed in the intent. It counts down six seconds on
 * the back label and then calls ActivityCollector.removeActivity for itself. Tapping the back
 * label does the same at once, and onDestroy cancels the timer.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivitySuccessfulTradeBinding
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.debounceClick

/**
 *
 * @describe 鉴证成功提示
 */
class SuccessTipsActivity : BaseActivity() {
    private lateinit var binding: ActivitySuccessfulTradeBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds: 6 × 1000 = 6000.
     */
    private var jumpTime: Int = 6 * 1000
    private var title: String? = null

    companion object {
        const val KEY_SUCCESS_TITLE = "key_success_title"
        fun open(context: Context, title: String) {
            Intent(context, SuccessTipsActivity::class.java).run {
                putExtra(KEY_SUCCESS_TITLE, title)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessfulTradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the extra is missing, in which case initView shows an empty title.
        title = intent.getStringExtra(KEY_SUCCESS_TITLE)
        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, title?:"")

        /**倒计时开始*/
        countDownTimer = object : CountDownTimer(jumpTime.toLong(), 1000) {
            override fun onTick(millisUnitFinished: Long) {
                binding.tvBack.setText((millisUnitFinished / 1000).toString() + "s" + " 返回")
            }

            override fun onFinish() {
                // The qualified this is required because a plain this here would refer to the
                // CountDownTimer object.
                ActivityCollector.removeActivity(this@SuccessTipsActivity)
            }
        }.start()

        binding.tvBack.debounceClick {
            // Lets the user leave before the countdown ends, without waiting for onFinish.
            ActivityCollector.removeActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to binding and prevents onFinish from running after the
        // activity is destroyed.
        countDownTimer?.cancel()
    }
}
