/*
 * Shows a web page in a WebView on a screen opened through the companion's open, which passes the
 * address as an intent extra. onCreate reads that extra into url before initView runs. initView
 * configures the settings, starts the load and attaches two handlers. One client keeps navigation
 * inside the view and puts the page title into the title bar when a page finishes, and a chrome
 * client drives the progress bar. The binding must be inflated before initView, which dereferences
 * it with !!.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {
    /**
     * Set in onCreate. Callbacks reach it through safe calls, but onCreate and initView assert it
     * with !!.
     */
    private var binding: ActivityWebViewBinding? = null
    private var url: String? = null

    companion object {
        private const val KEY_URL = "KEY_URL"
        /**
         * The url may be omitted here; the page then loads an empty address.
         */
        fun open(context: Context, url: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Read before initView, which loads this value. A missing extra leaves it null.
        url = intent.getStringExtra(KEY_URL)
        setBarColor(binding?.title!!)
        setTitle(binding?.title)
        initView()
    }

    private fun initView() {
        val webSettings = binding?.webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)

        // A null url becomes an empty string, so loadUrl always gets a non-null argument.
        binding?.webView?.loadUrl(url ?: "")
        binding?.webView?.webViewClient = object : WebViewClient() {
            // Both overloads return false, so links followed on newer and on older API levels stay
            // inside this WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                //返回false，由WebView自行加载URL
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //返回false，由WebView自行加载URL
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // For the two pages compared here, the title bar keeps whatever onCreate set. Any
                // other page, including a null url, replaces it with the document title when there
                // is one.
                if (!url.equals("http://app-site.example/yszc.html", false)
                    && !url.equals("http://app-site.example/fwxy.html", false)
                ) {
                    val title: String? = view?.title
                    if (view != null && title != null) {
                        binding?.title?.setTitleText(title)
                    }
                }
            }
        }

        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding?.progressBar ?: return
                // At 100 the bar hides. Any lower value, for example 40, shows the bar at 40, so
                // it reappears when a later page starts loading.
                if (newProgress == 100) {
                    binding?.progressBar?.visibility = View.GONE
                } else {
                    binding?.progressBar?.visibility = View.VISIBLE
                    binding?.progressBar?.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }
}
