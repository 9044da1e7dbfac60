/*
 * Runs the phone-number login screen. The user requests a code with btn_vrcode, which sends a GET
 * whose success, through GetVrCodeCallback, starts a 60-second countdown that keeps the button
 * disabled. btn_signin validates the phone, the code and the agreement checkbox, then posts a
 * login body whose reply InitSigninCallback handles. The strPhone and strVrcode fields are
 * refilled from the inputs before each request, and isSelec changes only when the user taps the
 * checkbox. The agreement text is built once in initView, with two clickable red bracketed titles.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.UserBean
import com.raldavel.shucang.databinding.ActivityLoginBinding
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.debounceClick

import okhttp3.RequestBody

class LoginActivity : BaseActivity() {

    private var binding: ActivityLoginBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var strPhone: String? = null
    private var strVrcode: String? = null
    /**
     * Mirrors the checkbox only for user taps; isInputValid refuses login while it is false.
     */
    private var isSelec: Boolean = false
    /**
     * Countdown length in milliseconds: 1 * 60000 = 60000, which is 60 seconds.
     */
    private var codeCountDownTime = 1 * 60000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initTitle()
        initView()
    }

    private fun initTitle() {
        setBarColor(binding!!.title)
        binding?.let { binding ->
            binding.title.debounceClick {
                ActivityCollector.removeActivity(this)
            }
        }
    }

    private fun initView() {
        // Taps on these views are dispatched by id in onClick; cbSelect has no branch there, and
        // its state is tracked by the listener below.
        initViewsClickListener(binding?.btnVrcode!!, binding?.btnSignin!!, binding?.notSignin!!, binding?.cbSelect!!)
        binding?.let { binding ->
            binding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView?.isPressed == true) {
                    isSelec = isChecked
                }
            }
        }
        /**
         * 只记录由用户点击引起的状态改变：
         * 用程序语句改变CheckBox的状态时也会回调onCheckedChanged，但此时isPressed为false。
         */

        //拼接用户协议 隐私政策
        val spannableStringBuilder = SpannableStringBuilder()
        // The resource text must contain two 《…》 titles: the first pair becomes the user agreement
        // link and the last pair the privacy policy link. With only one pair, both spans fall on
        // the same range.
        val mStr = resources.getString(R.string.login_string_tipc)
        spannableStringBuilder.append(mStr)
        //设置文字的单击事件
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //打开用户协议页面
                WebViewActivity.open(this@LoginActivity, "http://site.example/fwxy.html")
            }

            // Overriding without calling super also skips the default link colour, so the red
            // comes from the ForegroundColorSpans below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  //去掉下划线
            }
        }

        //文字的单击事件
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //打开隐私政策页面
                WebViewActivity.open(this@LoginActivity, "http://site.example/yszc.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  //去掉下划线
            }
        }


        //设置部分文字的单击事件
        spannableStringBuilder.setSpan(userAgreementSpan, mStr.indexOf("《"), mStr.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end index is exclusive, so adding 1 includes the closing 》. For example, with 《 at 7
        // and 》 at 12, the span runs from 7 to 13 and covers characters 7 through 12.
        spannableStringBuilder.setSpan(
                privacyPolicySpan,
                mStr.lastIndexOf("《"),
                mStr.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //设置部分文字的颜色
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                mStr.indexOf("《"),
                mStr.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same ranges as the click spans. INCLUSIVE_EXCLUSIVE makes text inserted at the start of
        // a range take the colour.
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                mStr.lastIndexOf("《"),
                mStr.lastIndexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpans to receive taps in this TextView.
        binding?.llService?.movementMethod = LinkMovementMethod.getInstance()
        binding?.llService?.text = spannableStringBuilder
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // When isFastClick reports true, the click is dropped after the base handling has already
        // run.
        if (isFastClick) {
            return
        }
        when (v!!.id) {
            R.id.btn_vrcode -> {
                getVrCode()
            }
            R.id.btn_signin -> {
                initSignin()
            }
            R.id.not_signin -> {
                ActivityCollector.removeActivity(this)
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getVrCode() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        // strPhone must be set before isPhoneValid, which dereferences it with !!.
        strPhone = binding?.etPhone?.text.toString()
        if (!isPhoneValid()) {
            return
        }
        // Only the phone is sent. The countdown starts in GetVrCodeCallback on success, so a
        // failed request leaves the button enabled for another try.
        OkGo.get<BaseResponse<String>>("https://passport.site.example/webapi/v1/verify/code")
            .tag(this)
            .params("phone", strPhone)
            .execute(GetVrCodeCallback(this))
    }

    /**
     * Called by GetVrCodeCallback after a successful code request. The button stays disabled for
     * the whole countdown, so no tap can start a second timer while one runs.
     */
    internal fun initDownTime() {
        if (binding?.btnVrcode != null) {
            binding?.btnVrcode!!.isEnabled = false
        }
        if (binding?.btnVrcode != null) {
            binding?.btnVrcode!!.background = this.getDrawable(R.drawable.button_shape_pressed)
        }
        countDownTimer = object : CountDownTimer(codeCountDownTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding?.btnVrcode != null) {
                    // Shows whole seconds left, truncated: 59400 ms shows "59s".
                    binding?.btnVrcode!!.text = "${millisUntilFinished / 1000}s"
                }
            }
            // Restores the button's text, enabled state and normal drawable so another code can be
            // requested.
            override fun onFinish() {
                if (binding?.btnVrcode != null) {
                    binding?.btnVrcode!!.text = "重新获取"
                }
                if (binding?.btnVrcode != null) {
                    binding?.btnVrcode!!.isEnabled = true
                }
                if (binding?.btnVrcode != null) {
                    binding?.btnVrcode!!.background =
                        this@LoginActivity.getDrawable(R.drawable.button_shape_normal)
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * 登录
     */
    private fun initSignin() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        if (!isInputValid()) {
            return
        }
        // strPhone and strVrcode were just refilled and checked by isInputValid, so the !! reads
        // below do not fail.
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params["type"] = "1"
        params["username"] = strPhone!!
        params["verify_code"] = strVrcode!!
        params["channel"] = "y3cn"
        params["device_number"] = CommonUtil.getAndroid(this)

        // CommonUtil.postRaw turns the map into the request body that the POST uploads.
        val body: RequestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<UserBean>>("https://passport.site.example/webapi/v1/login")
            .tag(this)
            .upRequestBody(body)
            .execute(InitSigninCallback(this))
    }

    /**
     * 登录参数验证
     */
    private fun isInputValid(): Boolean {
        // Both fields are read fresh from the inputs, so the phone sent is the one in the field at
        // login time, even if it changed after the code request.
        strPhone =
            binding?.etPhone?.text.toString()
        strVrcode =
            binding?.etVrcode?.text.toString()
        if (null == strVrcode || null == strPhone) {
            return false
        }
        if (strPhone!!.isEmpty()) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        // Length is checked only as a minimum: 10 characters are refused, and 11 or more pass; the
        // code check below works the same way with 6.
        if (strPhone!!.length < 11) {
            ToastUtils.showShort("手机号码需要11位长度")
            return false
        }
        if (strVrcode!!.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        if (strVrcode!!.length < 6) {
            ToastUtils.showShort("验证码为6位")
            return false
        }
        // The agreement check comes last, so input errors are reported before the reminder to tick
        // the box.
        if (!isSelec) {
            ToastUtils.showShort("请同意用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * Runs the same phone checks as isInputValid and is used before requesting a code; the caller
     * must have set strPhone.
     */
    private fun isPhoneValid(): Boolean {
        if (strPhone!!.isEmpty()) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (strPhone!!.length < 11) {
            ToastUtils.showShort("手机号码需要11位长度")
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating the button after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK lets callers start this screen from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
