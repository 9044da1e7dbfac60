/*
 * Shows the detail page for one news item. The InforBean passed to open supplies the title, source
 * and time at once, and its news_id drives a GET whose HTML body is rendered into the text view.
 * initView must run before initDate, because initDate dereferences inforBean with !! and initView
 * is what fills it from the intent extra. The request is tagged with this activity, and nothing is
 * sent while NetworkUtils reports no network.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.InforBean
import com.raldavel.shucang.bean.NewsDetaBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityNewsDateBinding
import com.raldavel.shucang.utils.NetworkUtils
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * 资讯详情
 */
class NewsDateActivity : BaseActivity() {
    lateinit var binding: ActivityNewsDateBinding
    private var inforBean: InforBean? = null

    companion object {
        private const val KEY_NEWS_INFOR = "key_news_info"

        fun open(context: Context, newsInfor: InforBean) {
            val intent = Intent(context, NewsDateActivity::class.java)
            intent.putExtra(KEY_NEWS_INFOR, newsInfor)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        initDate()
    }

    private fun initDate() {
        // Without a network the method returns quietly, leaving only the header fields from the
        // intent on screen.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        OkGo.get<BaseResponse<NewsDetaBean>>("https://api.newsapp.example/api/v1/news/details")
            .tag(this)
            .params("news_id", inforBean!!.news_id)
            .execute(object :
                DialogCallback<BaseResponse<NewsDetaBean>>(this@NewsDateActivity) {
                override fun onSuccess(response: Response<BaseResponse<NewsDetaBean>>) {
                    // A missing body or data field leaves the HTML view untouched instead of
                    // failing.
                    if (response.body() == null || response.body().data == null) return
                    val data = response.body().data
                    // HtmlHttpImageGetter loads img sources over HTTP and draws them inside the
                    // same text view.
                    binding.htlmText.setHtml(data.details, HtmlHttpImageGetter(binding.htlmText))
                }

                override fun onError(response: Response<BaseResponse<NewsDetaBean>>) {
                    // The parent DialogCallback error handling runs first, then ResponseCodeUtils
                    // processes the failed response.
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "资讯详情")
        inforBean = intent.getSerializableExtra(KEY_NEWS_INFOR) as InforBean
        if (inforBean == null) return
        binding.tvTitle.text = inforBean?.title
        binding.tvSource.text = inforBean?.source
        binding.tvTime.text = inforBean?.date_time
    }
}
