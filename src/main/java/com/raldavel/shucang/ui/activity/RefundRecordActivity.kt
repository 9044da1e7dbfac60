/*
 * Shows a paged list of refund records fetched from the server, where pull-to-refresh and
 * load-more both go through the same getRefunData request. Each successful response appends its
 * records to dataBeans, advances page and hands the whole list to the adapter. A refresh first
 * resets page to 1 and clears dataBeans, so the next response starts the list over instead of
 * appending. LoadSir wraps the layout so that a failed request shows an error state, and reloading
 * from that state repeats the request for the same page. Tapping a row opens the detail screen for
 * that record.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.callback.Callback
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
import com.raldavel.shucang.bean.RefundRecordBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityRefundRecordBinding
import com.raldavel.shucang.ui.adapter.RefundRecordAdapter
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.view.loading.ErrorCallback

class RefundRecordActivity:BaseActivity() {
    lateinit var binding: ActivityRefundRecordBinding
    var loading: LoadService<*>? = null
    val adapter = RefundRecordAdapter()
    /**
     * Next page to request: starts at 1, rises by one after each response with non-null data, and
     * goes back to 1 on refresh; after two successful loads it is 3.
     */
    var page = 1
    private val limit = 10
    private val mEmptyView by lazy {
        layoutInflater.inflate(R.layout.loading_empty, null)
    }
    /**
     * Holds every record loaded since the last refresh; the click handler indexes it by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    val dataBeans = mutableListOf<RefundRecordBean>()
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, RefundRecordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundRecordBinding.inflate(layoutInflater)
        // register wraps binding.root in a load layout, so that layout rather than binding.root
        // must become the content view; onReload re-requests the current page.
        loading = LoadSir.getDefault().register(binding.root, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                getRefunData()
            }

        })
        setContentView(loading?.loadLayout)
        initView()
        // Called after initView so that the adapter and the refresh listeners are in place before
        // the first response arrives.
        getRefunData()
    }


    private fun getRefunData() {
        // With no network the request is skipped; the refresh header or footer is finished.
        if (!NetworkUtils.isAvailable()) {
            binding.smipeRefreshLayout.finishRefresh()
            binding.smipeRefreshLayout.finishLoadMore()
            return
        }
        OkGo.get<BaseResponse<List<RefundRecordBean>>>("https://shop.example/api/v1/user/cash/list")
            .tag(this@RefundRecordActivity)
            .params("page", page)
            .params("limit", limit)
            .execute(object : DialogCallback<BaseResponse<List<RefundRecordBean>>>(this) {
                override fun onSuccess(response: Response<BaseResponse<List<RefundRecordBean>>>) {
                    // Drops the response if the screen is already closing, so no views are updated
                    // after that point.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // A null body or data field leaves the page and list as they were; the load
                    // state and the refresh indicators are finished either way.
                    if (response.body()?.data != null) {
                        dataBeans.addAll(response.body()!!.data)
                        // An empty list also advances the page; nothing here stops further
                        // load-more calls when a page comes back short.
                        page++
                        adapter.setList(dataBeans)
                    }
                    loading?.showCallback(SuccessCallback::class.java)
                    binding.smipeRefreshLayout.finishRefresh()
                    binding.smipeRefreshLayout.finishLoadMore()
                }

                override fun onError(response: Response<BaseResponse<List<RefundRecordBean>>>) {
                    super.onError(response)
                    binding.smipeRefreshLayout.finishRefresh()
                    binding.smipeRefreshLayout.finishLoadMore()
                    // page was not advanced on error, so a reload from this state asks for the
                    // same page again.
                    loading?.showCallback(ErrorCallback::class.java)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    private fun initView(){
        setBarColor(binding.root)
        setTitle(binding.title,"退款记录")
        // The adapter shows this view whenever its list is empty.
        adapter.setEmptyView(mEmptyView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smipeRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        // page already points past the last loaded page, so this fetches the next one and appends
        // it.
        binding.smipeRefreshLayout.setOnLoadMoreListener {
            getRefunData()
        }
        binding.smipeRefreshLayout.setOnRefreshListener {
            page = 1
            dataBeans.clear()
            getRefunData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Both the row root and its date view open the detail screen for the record at the
                // clicked position.
                R.id.root,R.id.tv_data -> {
                    if (dataBeans[position] == null) return@setOnItemChildClickListener
                    dataBeans[position]?.let { RefundRecordDataActivity.open(this@RefundRecordActivity, it) }
                }
            }
        }
    }
}
