/*
 * Hosts a payment page in a WebView, hands wallet-app links off to WeChat or Alipay, and checks
 * the payment result once the user comes back. onCreate reads the Intent extras written by the
 * companion open overloads, then initView configures the WebView and installs a client that
 * records in paymentType which wallet scheme was tapped. When the activity resumes with
 * paymentType 1 or 2, queryPayment picks a presenter call by uiType. The presenter answers through
 * getPaymentResultsData, which posts an event-bus flag and closes the screen, or through
 * getPaymentFail, which offers a retry.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.Interface.PaymentResultsView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.bean.PaymentResultsBean
import com.raldavel.shucang.databinding.ActivityPaymengWebviewBinding
import com.raldavel.shucang.presenter.getPaymentResults
import com.raldavel.shucang.presenter.getVipShopPaymengResults
import com.raldavel.shucang.utils.ActivityCollector

class PaymentWebActivity : BaseActivity(), PaymentResultsView {
    private var binding: ActivityPaymengWebviewBinding?=null
    private var url: String? = null
    private var title = ""
    private var transaction_id =""
    private var paymentType = 0
    /**
     * Selects the query endpoint (3 uses the order and payment numbers) and the success event: 1
     * posts open_small_shop, 2 posts open_vip_shop, and any other value, 3 included, posts
     * purchase_vip_goods.
     */
    private var uiType = 0
    /**
     * Sent only with the first loadUrl in initView; later navigations through wv.loadUrl(url) in
     * the client carry no extra headers.
     */
    var extraHeaders = HashMap<String, String>()
    private var order_no = ""
    private var payment_no = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymengWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Left nullable here, but initView dereferences it with !!, so starting this activity
        // without KEY_URL throws there.
        url = intent.getStringExtra(
            KEY_URL
        )
        title = intent.getStringExtra(
            KEY_TITLE
        ) ?: ""
        transaction_id = intent.getStringExtra(
            KEY_TEANSACTION_ID
        ) ?: ""
        uiType = intent.getIntExtra(
            KEY_UI_TYPE, 0
        )

        order_no = intent.getStringExtra(
            KEY_ORDER_ON
        ) ?: ""
        payment_no = intent.getStringExtra(
            KEY_PAYMENT_ON
        ) ?: ""
        setBarColor(binding?.title!!)
        setTitle(binding?.title, title ?: "")
        initView()
    }

    /**
     * The first onResume follows onCreate directly, and paymentType is still 0 then, so no query
     * is sent before a wallet link has been tapped.
     */
    override fun onResume() {
        super.onResume()
        // 从微信或支付宝返回后查询支付结果
        if (paymentType == 1 || paymentType == 2) {
            queryPayment()
        }
    }

    private fun initView() {
        val webSettings: WebSettings = binding?.webView!!.getSettings()
        //支持js
        webSettings.setJavaScriptEnabled(true)
        //支持DOM存储
        webSettings.setDomStorageEnabled(true)
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8")
        //自适应屏幕
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        //支持缩放
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)

        extraHeaders.put("Referer", "http://www.paysite.example")
        binding?.webView?.loadUrl(url!!, extraHeaders)
        binding?.webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress callbacks can arrive while the binding is null, so nothing is touched
                // in that case.
                if (binding?.progressBar==null) {
                    return
                }
                // At 100 the bar hides; any lower value, e.g. 40, shows it and sets its progress
                // to 40.
                if (newProgress == 100) {
                    binding?.progressBar?.visibility = View.GONE
                } else {
                    binding?.progressBar?.visibility = View.VISIBLE
                    binding?.progressBar?.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        })

        val client: WebViewClient = object : WebViewClient() {
            // Returning true means the app handled the link itself, and false lets the WebView
            // load it. A wallet link with its app installed opens through an ACTION_VIEW intent.
            // Without the app, a toast is shown and false is returned. Every other URL is reloaded
            // into this same WebView.
            override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
                //判断点击的是否是支付宝; without the app the page stays shown
                if (url.startsWith("alipays://") && AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    // This runs before the branch below launches Alipay, and nothing in this class
                    // makes the WebView visible again.
                    binding?.webView?.visibility = View.GONE
                }
                //判断点击的是否是微信
                if (url.startsWith("weixin://")) {
                    // The type is set before the install check, so a later resume queries the
                    // result even when WeChat was missing and only the toast was shown.
                    paymentType = 1
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else {
                        ToastUtils.showShort("您还没有安装微信，无法支付！")
                    }
                    return false
                } else if (url.startsWith("alipays://") || url.startsWith("alipayqr://")) {
                    paymentType = 2
                    if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else {
                        ToastUtils.showShort("您还没有安装支付宝，无法支付！")
                    }
                    return false
                } else {
                    wv.loadUrl(url)
                    return true
                }
            }
        }
        binding?.webView?.setWebViewClient(client)
    }

    private fun queryPayment() {
        // uiType 3 queries the VIP-shop endpoint with order_no and payment_no; every other value
        // sends transaction_id, which is filled only by the first open overload.
        if (uiType == 3) {
            getVipShopPaymengResults(
                this,
                this,
                order_no,
                payment_no
            )
        } else {
            getPaymentResults(
                this,
                this,
                transaction_id
            )
        }
    }

    /**
     * Success callback from the presenter. It posts true on the bus key chosen by uiType, opens
     * SuccessTipsActivity with the matching message, and then removes this activity through
     * ActivityCollector.
     */
    override fun getPaymentResultsData(resultsBean: PaymentResultsBean) {
        val open_small_shop = "open_small_shop"
        if (uiType == 1) {
            LiveEventBus.get(open_small_shop, Boolean::class.java).post(true)
            SuccessTipsActivity.open(this, "小店开通成功")
        } else if (uiType == 2) {
            val open_vip_shop = "open_vip_shop"
            LiveEventBus.get(open_vip_shop, Boolean::class.java).post(true)
            SuccessTipsActivity.open(this, "充值VIP成功")
        } else {
            val purchase_vip_goods = "purchase_vip_goods"
            LiveEventBus.get(purchase_vip_goods, Boolean::class.java).post(true)
            SuccessTipsActivity.open(this, "订单支付成功")
        }
        ActivityCollector.removeActivity(this)
    }

    /**
     * Failure callback. The first lambda re-runs queryPayment with the same identifiers, and the
     * trailing lambda removes this activity through ActivityCollector.
     */
    override fun getPaymentFail() {
        showCommonDialog(false,"提示",
            getString(R.string.vip_shop_payment_tips),
            "重试", "退出"
            ,0,0,
            { queryPayment() }
        ) {
            ActivityCollector.removeActivity(
                this
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both open overloads write the URL, title and uiType under the same keys. The first adds a
     * transaction id, and the second adds order and payment numbers.
     */
    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_TEANSACTION_ID = "key_transaction_id"
        private const val KEY_UI_TYPE = "key_ui_type"
        private const val KEY_ORDER_ON = "key_order_on"
        private const val KEY_PAYMENT_ON = "key_paymeng_on"
        /**
         * Pairs with a uiType other than 3, because only those values make queryPayment read the
         * transaction id stored here.
         */
        fun open(context: Context, url: String, title: String,transaction_id:String,uiType:Int) {
            val intent = Intent(context, PaymentWebActivity::class.java)
            intent.putExtra(
                KEY_URL,
                url
            )
            intent.putExtra(
                KEY_TITLE,
                title
            )
            intent.putExtra(
                KEY_TEANSACTION_ID,
                transaction_id
            )
            intent.putExtra(KEY_UI_TYPE, uiType)
            context.startActivity(intent)
        }

        /**
         * Only uiType 3 makes queryPayment read the order and payment numbers stored by this
         * overload.
         */
        fun open(context: Context, url: String, title: String,order_no:String,payment_no:String,uiType:Int) {
            val intent = Intent(context, PaymentWebActivity::class.java)
            intent.putExtra(
                KEY_URL,
                url
            )
            intent.putExtra(
                KEY_TITLE,
                title
            )
            intent.putExtra(
                KEY_ORDER_ON,
                order_no
            )
            intent.putExtra(
                KEY_PAYMENT_ON,
                payment_no
            )
            intent.putExtra(KEY_UI_TYPE, uiType)
            context.startActivity(intent)
        }
    }
}
