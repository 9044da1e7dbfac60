/*
 * Shows the user's purchase orders in a paged, pull-to-refresh list inside a LoadSir load layout,
 * and lets them close an appeal or open an order's voucher screen. onCreateView wraps the binding
 * root, onViewCreated wires the adapter, item clicks and an event-bus listener, and the first page
 * is loaded when the fragment first becomes visible. Each load appends rows to minePurchaseBeans
 * and advances page. refresh resets both, and is reached from pull-down, the load layout's retry
 * and the "order_refresh_list" event. Closing an appeal posts the order number and redraws one
 * row.
 */
package com.raldavel.shucang.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ComplaintOkBean
import com.raldavel.shucang.bean.MinePurchaseBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentMinePurchaseBinding
import com.raldavel.shucang.dialog.PhoneDialog
import com.raldavel.shucang.ui.activity.CollectionSearchActivity
import com.raldavel.shucang.ui.activity.OrderUploadVoucherActivity
import com.raldavel.shucang.ui.activity.OrderUploadVoucherVipActivity
import com.raldavel.shucang.ui.adapter.MinePurchaseAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.view.loading.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 我的购买
 */
class MinePurchaseFragment : BaseFragment() {

    /**
     * Set in onCreateView. Elsewhere it is read with safe calls, so a callback that arrives late
     * finds no view and does nothing.
     */
    private var binding: FragmentMinePurchaseBinding? = null
    /**
     * Its loadLayout is the fragment's view, so showSuccess and showCallback switch between the
     * list and the error layout.
     */
    private var loading: LoadService<Any>? = null
    /**
     * Page to request next. It starts at 1, goes up only after a response with non-null data, and
     * is reset by refresh. After two such loads it is 3.
     */
    private var page = 1
    /**
     * Sent as the "limit" parameter with every page request.
     */
    private val limit = 10

    /**
     * 用于更新 UI
     * */
    val adapter = MinePurchaseAdapter()
    /**
     * Lazy, so layoutInflater is only read when intView first sets the empty view.
     */
    private val mEmptyView: View by lazy { layoutInflater.inflate(R.layout.loading_empty, null) }

    /**
     * Rows from all loaded pages. The adapter is given this list, and closeComplaint indexes it by
     * adapter position.
     */
    val minePurchaseBeans = mutableListOf<MinePurchaseBean>()

    companion object {
        fun newInstance(): MinePurchaseFragment {
            return MinePurchaseFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMinePurchaseBinding.inflate(layoutInflater)
        // The retry on the load layout runs refresh, which restarts from page 1.
        loading = LoadSir.getDefault().register(binding!!.root) { refresh() }
        return loading!!.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intView()
        initEven()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // The first page is requested here rather than in onViewCreated.
        initDate()
    }

    private fun intView() {

        adapter.setEmptyView(mEmptyView)
        binding?.include?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // An empty string is used when no uid is stored.
        adapter.userId = SharedPreferencesUtils.getUid() ?: ""
        binding?.include?.recyclerView?.adapter = adapter

        binding?.include?.swipeRefreshLayout?.setRefreshFooter(ClassicsFooter(context))
        binding?.include?.swipeRefreshLayout?.setRefreshHeader(ClassicsHeader(context))
        // Load more requests the current page, whose rows are appended after those already shown.
        binding?.include?.swipeRefreshLayout?.setOnLoadMoreListener { initDate() }
        binding?.include?.swipeRefreshLayout?.setOnRefreshListener { refresh() }

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.data[position] as MinePurchaseBean
            when (view.id) {
                R.id.tv_channel -> {
                    CollectionSearchActivity.open(requireContext(), item.platform)
                }
                R.id.contact_seller -> {
                    // orderNo is asserted non-null, so a row without one throws here.
                    PhoneDialog.newInstance(item.orderNo!!)
                        ?.show(childFragmentManager)
                }
                R.id.close_appeal -> {
                    // closeComplaint runs only from the dialog's OK action, with the position
                    // captured when the row was clicked.
                    showCommonDialog(
                        cancelable = true,
                        title = "",
                        content = getString(R.string.confirm_close_appeal),
                        okClickListener = {
                        closeComplaint(item.orderNo, position)
                    })

                }

                R.id.root -> {
                    // vip_type 1 opens the VIP voucher screen. Any other value opens the standard
                    // one.
                    if (item.vip_type == 1) {
                        OrderUploadVoucherVipActivity.open(requireContext(), item.orderNo)
                    } else {
                        OrderUploadVoucherActivity.open(requireContext(), item.orderNo)
                    }
                }
            }
        }
    }

    /**
     * 监听订单列表刷新事件
     */
    private fun initEven() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view. The Boolean
        // payload is ignored, and any post triggers refresh.
        LiveEventBus
            .get("order_refresh_list", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                refresh()
            }
    }

    fun closeComplaint(
        order_no: String,
        position: Int
    ) {
        // With no network it returns without a message or a request.
        if (!NetworkUtils.isAvailable()) return

        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        // The body carries only the order_no field.
        val descBody = CommonUtil.postRaw(map)

        // The request is tagged with this fragment. DialogCallback is built with the hosting
        // activity.
        OkGo.post<BaseResponse<ComplaintOkBean?>>("https://shop.example/api/v1/complaint/close")
            .tag(this)
            .upRequestBody(descBody)
            .execute(object :
                DialogCallback<BaseResponse<ComplaintOkBean?>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<ComplaintOkBean?>>) {
                    // A null body or null data leaves the row unchanged and shows no toast.
                    if (response.body() == null || response.body().data == null) return
                    if (response.body().data!!.isOk()) {
                        // The list entry at the clicked position is marked as closed and only that
                        // row is redrawn, if the position still holds the same order when the
                        // response arrives.
                        minePurchaseBeans.getOrNull(position)?.takeIf { it.orderNo == order_no }?.closeAppeal = true
                        adapter.notifyItemChanged(position)
                        ToastUtils.showShort(getString(R.string.close_appeal))
                    }
                }

                override fun onError(response: Response<BaseResponse<ComplaintOkBean?>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    private fun refresh() {
        // Resetting page and clearing the list before the request makes the next response start
        // the list again instead of appending. The old rows are dropped at once, before that
        // response arrives.
        page = 1
        minePurchaseBeans.clear()
        initDate()
    }


    private fun initDate() {
        // When offline, the error layout is shown through the Main-dispatcher scope and no request
        // is sent.
        if (!NetworkUtils.isAvailable()) {
            scope.launch {
                loading?.showCallback(ErrorCallback::class.java)
            }
            return
        }

        OkGo.get<BaseResponse<MutableList<MinePurchaseBean>>>("https://shop.example/api/v1/user/collection/buy")
            .tag(this)
            .params("page", page)
            .params("limit", limit)
            .execute(object : JsonCallback<BaseResponse<MutableList<MinePurchaseBean>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<MinePurchaseBean>>>) {
                    if (response.body() != null && response.body().data != null) {
                        // Each page's rows are appended to minePurchaseBeans and the whole list is
                        // handed to the adapter again, so positions stay counted from the top
                        // across all loaded pages.
                        minePurchaseBeans.addAll(response.body().data)
                        adapter.setList(minePurchaseBeans)
                        // page advances only when data arrived, so a failed or empty response
                        // repeats the same page on the next load.
                        page++
                    }
                    // Finished even when the body or its data is null.
                    loading?.showSuccess()
                    binding?.include?.swipeRefreshLayout?.finishRefresh()
                    binding?.include?.swipeRefreshLayout?.finishLoadMore()
                }

                override fun onError(response: Response<BaseResponse<MutableList<MinePurchaseBean>>>) {
                    super.onError(response)
                    // Both indicators are finished because either a pull-down or a load-more may
                    // have started this request.
                    binding?.include?.swipeRefreshLayout?.finishRefresh()
                    binding?.include?.swipeRefreshLayout?.finishLoadMore()
                    // The error layout replaces the list, and its retry leads back to refresh.
                    loading?.showCallback(ErrorCallback::class.java)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }


    val job = Job()
    /**
     * Runs on Main with job as its parent. Only initDate's offline branch launches in it.
     */
    val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here drops any pending launch of the error layout once the fragment is
        // destroyed.
        scope.cancel()
        job.cancel()
    }
}
