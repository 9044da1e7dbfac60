/*
 * Shows a titled screen whose body is HTML read from a bundled asset and drawn into an HTML text
 * view that can load remote images. The caller passes a ui type and a title through the intent,
 * and onCreate reads both before building the view. The ui type picks what to load, and the load
 * runs in a coroutine scope owned by the activity, which onDestroy cancels.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityHtmlDateBinding
import com.raldavel.shucang.utils.CommonUtil
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class HtmlDataActivity : BaseActivity() {
    private lateinit var binding: ActivityHtmlDateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0, which matches no branch in initDate, so the text stays empty.
        uiType = intent.getIntExtra(KEY_HTML_UI_TYPE,0)
        // Reads the title extra into the private title field, using an empty string when the extra
        // is absent; initView then passes it to the shared title view.
        title  = intent.getStringExtra(KEY_HTML_TITLE)?:""
        initView()
        initDate()
    }

    private fun initDate() {
        // Types 1 and 2 read the same asset in the same way, and any other value loads nothing.
        when(uiType){
            1->{
                scope.launch {
                    // The scope uses the Main dispatcher, so the asset is read on the UI thread
                    // before the HTML is set.
                    val html = CommonUtil.toString(assets.open("bond_protocol.txt"), "utf-8")
                    binding.htlmText.setHtml(html,HtmlHttpImageGetter(binding.htlmText))
                }

            }
            2->{
                scope.launch {
                    val html = CommonUtil.toString(assets.open("bond_protocol.txt"), "utf-8")
                    binding.htlmText.setHtml(html,HtmlHttpImageGetter(binding.htlmText))
                }

            }
        }
    }

    private var title:String?=""
    private var uiType:Int=0
    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title,title ?: "")
    }


    /**
     * The job is the parent of every load launched from scope.
     */
    val job: CompletableJob = Job()
    val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Cancelling here stops pending loads, so they cannot write to the view after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        scope.cancel()
    }
    companion object {
        /**
         * The title defaults to empty, which shows a blank title bar.
         */
        fun open(context: Context, uiType:Int, title:String="") {
            val intent = Intent(context, HtmlDataActivity::class.java)
            intent.putExtra(KEY_HTML_UI_TYPE, uiType)
            intent.putExtra(KEY_HTML_TITLE, title)
            context.startActivity(intent)
        }
         private const val KEY_HTML_UI_TYPE = "key_html_ui_type"
         private const val KEY_HTML_TITLE = "key_html_title"
    }
}
