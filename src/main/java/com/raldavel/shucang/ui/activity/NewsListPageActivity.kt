/*
 * Shows a paged news list fetched over HTTP, with pull-to-refresh and load-more. onCreate wraps
 * the layout in a LoadSir service whose retry calls initDate, sets up the list, then loads the
 * first page. Each successful response gets an adapter item type per item, is appended to
 * inforBeans, and the whole list goes to the adapter before page advances. A refresh resets page
 * to 1 and clears inforBeans before fetching again.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.InforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityNewsListPageBinding
import com.raldavel.shucang.ui.adapter.NewsListAdapter
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.view.loading.ErrorCallback

class NewsListPageActivity : BaseActivity() {
    internal lateinit var binding: ActivityNewsListPageBinding
    /**
     * Null until onCreate registers it, so every use goes through a safe call.
     */
    protected var loading: LoadService<Any>? = null
    internal var inforBeans: MutableList<InforBean> = ArrayList()
    /**
     * The next page to request. It starts at 1 and rises only after a success with non-null data,
     * so a failed load-more asks for the same page again.
     */
    internal var page = 1
    /**
     * Items requested per page, sent as the limit parameter.
     */
    private var limit = 15
    internal var adapter = NewsListAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsListPageBinding.inflate(layoutInflater);
        // The retry handler reruns initDate with the current page, so retrying after a failed
        // load-more fetches that page rather than page 1.
        loading = LoadSir.getDefault().register(
            binding.root
        ) { v -> initDate() }
        // The content view is LoadSir's wrapper around binding.root, so showCallback can swap the
        // list for the error or success layout.
        setContentView(loading?.loadLayout)
        initView()
        initDate()
    }

    /**
     * Lazy, so it is inflated once, when initView first hands it to the adapter.
     */
    private val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.loading_text_empty, null)
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "资讯列表")
        binding.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.adapter = adapter
        adapter.setEmptyView(mEmptyView)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Load-more fetches the page after the last one that loaded and appends its items.
        binding.smartRefreshLayout.setOnLoadMoreListener { initDate() }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Page and list are reset before the fetch so the response replaces the old items
            // instead of being appended to them.
            page = 1
            inforBeans.clear()
            initDate()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.root -> {
                    // position indexes the adapter's own list, which is what is shown even after a
                    // refresh has cleared inforBeans.
                    NewsDateActivity.open(this, this.adapter.data[position])
                }
            }

        }
    }

    private fun initDate() {
        // With no network the refresh and load-more are finished and the error page shows.
        if (!NetworkUtils.isAvailable()){
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            loading?.showCallback(ErrorCallback::class.java)
            return;
        }
        OkGo.get<BaseResponse<MutableList<InforBean>>>("http://api.news-host.example/api/v1/news/list")
            .tag(this)
            .params("page", page)
            .params("limit", limit)
            .execute(object : DialogCallback<BaseResponse<MutableList<InforBean>>>(this@NewsListPageActivity) {
                override fun onSuccess(response: Response<BaseResponse<MutableList<InforBean>>>) {
                    var body = response.body()
                    if (response.body() != null) {
                        if (body!!.data != null) {
                            // For example, a cover of "a.jpg" gives IMAGE_TYPE, while an empty or
                            // null cover gives TEXT_TYPE.
                            for (datum in body!!.data) {
                                // Items with a cover image use item type 1, others type 2
                                if (datum.cover != null) {
                                    if (datum.cover.length > 0) {
                                        datum.setItemType(NewsListAdapter.IMAGE_TYPE)
                                    } else {
                                        datum.setItemType(NewsListAdapter.TEXT_TYPE)
                                    }
                                } else {
                                    datum.setItemType(NewsListAdapter.TEXT_TYPE)
                                }
                                inforBeans.add(datum)
                            }
                            // The adapter always receives the full accumulated list, so after
                            // pages 1 and 2 have loaded it holds both.
                            adapter.setList(inforBeans!!)
                            // For example, a successful first load moves page from 1 to 2 for the
                            // next load-more.
                            page++
                        }
                    }
                    // Finished even when the body or its data is null.
                    loading?.showCallback(SuccessCallback::class.java)
                    if (binding.smartRefreshLayout != null) {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }

                // Stops both indicators and shows the error page while page stays unchanged; it
                // also calls the DialogCallback handling and ResponseCodeUtils.
                override fun onError(response: Response<BaseResponse<MutableList<InforBean>>>) {
                    super.onError(response)
                    if (binding.smartRefreshLayout != null) {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                    loading?.showCallback(ErrorCallback::class.java)
                    ResponseCodeUtils.handleError(response)
                }

            })
    }

    companion object {
        /**
         * Starts this screen from the given context with no extras.
         */
        fun open(context: Context) {
            val intent = Intent(context, NewsListPageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
