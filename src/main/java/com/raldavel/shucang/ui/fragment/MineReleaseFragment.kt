/*
 * Shows the user's own released collection items as a paged list, fetched ten at a time and
 * appended to a list the fragment holds and hands to the adapter. The first time the fragment
 * becomes visible, a pull-to-refresh, or either of two LiveEventBus events calls refresh. Refresh
 * resets page and the list, then fetches through initDate. Load-more calls initDate directly, so
 * the next page is appended. LoadSir wraps the view to show an error state when offline or on
 * failure, and row buttons open activities or dialogs or close an appeal through a second request.
 */
package com.raldavel.shucang.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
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
import com.raldavel.shucang.bean.MineReleaseBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentMinePurchaseBinding
import com.raldavel.shucang.dialog.PhoneDialog
import com.raldavel.shucang.dialog.TipsDialog
import com.raldavel.shucang.ui.activity.CollectionDetaActivity
import com.raldavel.shucang.ui.activity.CollectionSearchActivity
import com.raldavel.shucang.ui.adapter.MineReleaseAdapter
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
 * 我发布的收藏
 */
class MineReleaseFragment : BaseFragment() {

    companion object {
        fun newInstance(): MineReleaseFragment {
            return MineReleaseFragment()
        }
    }

    private var binding: FragmentMinePurchaseBinding? = null
    private var loading: LoadService<*>? = null
    /**
     * One-based page to request next, advanced only after a response with non-null data; after two
     * such loads it is 3, so the next load-more asks for page 3.
     */
    private var page = 1
    private val limit = 10
    private var adapter = MineReleaseAdapter()
    /**
     * Lazy, so inflation waits until intView first uses it as the adapter's empty view.
     */
    private val mEmptyView: View by lazy { layoutInflater.inflate(R.layout.loading_empty, null) }
    /**
     * Items from every page loaded since the last refresh; each successful load appends to it and
     * passes it to adapter.setList.
     */
    private var mineReleaseBeans: MutableList<MineReleaseBean> = mutableListOf()

    val job = Job()
    /**
     * Runs on the main thread and is used only to post the offline error state; onDestroy cancels
     * it.
     */
    val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMinePurchaseBinding.inflate(layoutInflater)
        // The LoadSir retry calls initDate rather than refresh, so page and the held list keep
        // their values and the same page is requested again.
        loading = LoadSir.getDefault().register(binding!!.root) {
            initDate()
        }
        // Returns the LoadSir layout rather than the binding root, so its state views can take the
        // content's place.
        return loading!!.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // The first load waits until the fragment is first visible, not until its view exists.
        refresh()
    }

    private fun intView() {
        adapter.setEmptyView(mEmptyView)
        binding?.include?.recyclerView?.layoutManager = LinearLayoutManager(context)
        val uid = SharedPreferencesUtils.getUid()
        // A null uid is stored as an empty string.
        adapter.userId = uid ?: ""
        binding?.include?.recyclerView?.adapter = adapter
        binding?.include?.swipeRefreshLayout?.setRefreshFooter(ClassicsFooter(context))
        binding?.include?.swipeRefreshLayout?.setRefreshHeader(ClassicsHeader(context))
        // Calls initDate without a reset, so the current page is appended to what is shown.
        binding?.include?.swipeRefreshLayout?.setOnLoadMoreListener {
            initDate()
        }

        binding?.include?.swipeRefreshLayout?.setOnRefreshListener {
            refresh()
        }

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, pos ->
            val mineReleaseBean = baseQuickAdapter.data[pos] as MineReleaseBean
            when (view.id) {
                R.id.tv_channel -> { //交易渠道
                    CollectionSearchActivity.open(requireContext(), mineReleaseBean.platform)
                }
                R.id.close_appeal -> { //关闭申诉
                    val confirm = getString(R.string.confirm_close_appeal)
                    // The close request is sent only when the confirm button is pressed, using the
                    // position captured at tap time.
                    showCommonDialog(true, "", confirm, okClickListener = {
                        closeComplaint(mineReleaseBean.orderNo, pos)
                    })
                }
                R.id.tv_reason -> { //查看原因
                    val dialog = TipsDialog.newInstance(null, mineReleaseBean.reply, "知道了")
                    dialog.show(childFragmentManager)
                }
                R.id.contact_seller -> { //联系卖家
                    // The !! throws if this row's orderNo is null.
                    val phoneDialog = PhoneDialog.newInstance(mineReleaseBean.orderNo!!)
                    phoneDialog?.show(childFragmentManager)
                }
                R.id.root -> { //详情页
                    CollectionDetaActivity.open(requireContext(), mineReleaseBean.collectionId)
                }
            }
        }
        // Observing with viewLifecycleOwner ties both observers to the view's lifetime rather than
        // the fragment's.
        LiveEventBus.get("collection_edit_success", Boolean::class.java).observe(viewLifecycleOwner) {
            refresh()
        }

        LiveEventBus.get("order_refresh_release_list", Boolean::class.java).observe(viewLifecycleOwner) {
            refresh()
        }
    }

    private fun refresh() {
        // Both resets must happen before initDate, or the new first page would be appended after
        // the old items.
        page = 1
        mineReleaseBeans.clear()
        initDate()
    }


    private fun initDate() {
        // When offline, the error state is posted through scope and the method returns before any
        // request is made.
        if (!NetworkUtils.isAvailable()) {
            scope.launch {
                loading?.showCallback(ErrorCallback::class.java)
            }
            return
        }
        // tag(this) groups the request under this fragment instance with OkGo.
        OkGo.get<BaseResponse<MutableList<MineReleaseBean>>>("https://shop.example/api/v1/user/collection/release")
            .tag(this)
            .params("page", page)
            .params("limit", limit)
            .execute(object : JsonCallback<BaseResponse<MutableList<MineReleaseBean>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<MineReleaseBean>>>) {
                    // With a null body or null data the list is left as it was; the loading state
                    // and the indicators are finished either way.
                    if (response.body() != null && response.body().data != null) {
                        val data = response.body().data
                        mineReleaseBeans.addAll(data)
                        adapter.setList(mineReleaseBeans)
                        // Runs only when data is non-null, so an empty page still advances the
                        // counter.
                        page++
                    }
                    loading?.showCallback(SuccessCallback::class.java)
                    binding?.include?.swipeRefreshLayout?.finishRefresh()
                    binding?.include?.swipeRefreshLayout?.finishLoadMore()
                }

                // Leaves page and the held list untouched, so a retry requests the same page.
                override fun onError(response: Response<BaseResponse<MutableList<MineReleaseBean>>>) {
                    super.onError(response)
                    binding?.include?.swipeRefreshLayout?.finishRefresh()
                    binding?.include?.swipeRefreshLayout?.finishLoadMore()
                    loading?.showCallback(ErrorCallback::class.java)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * 关闭申诉
     */
    private fun closeComplaint(order_no: String, position: Int) {
        // When offline, nothing is sent and nothing is shown to the user.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        params["order_no"] = order_no
        // CommonUtil.postRaw turns the order_no map into the raw request body.
        val requestBody = CommonUtil.postRaw(params)

        OkGo.post<BaseResponse<ComplaintOkBean>>("https://shop.example/api/v1/complaint/close")
            .tag(this)
            .upRequestBody(requestBody)
            .execute(object : DialogCallback<BaseResponse<ComplaintOkBean>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<ComplaintOkBean>>) {
                    if (response.body() != null && response.body().data != null) {
                        val data = response.body().data
                        // Only a true isOk changes the row and shows the toast; any other reply
                        // does nothing visible.
                        if (data.isOk) {
                            // This writes to the fragment's list at the tapped position, only if
                            // it still holds the same order after any refresh since the tap.
                            mineReleaseBeans.getOrNull(position)?.takeIf { it.orderNo == order_no }?.closeAppeal = true
                            // Refreshes the row at the captured position whether or not the guard
                            // above matched an item.
                            adapter.notifyItemChanged(position)
                            ToastUtils.showShort(getString(R.string.close_appeal))
                        }
                    }
                }

                override fun onError(response: Response<BaseResponse<ComplaintOkBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also cancels job, because the scope was built on it.
        scope.cancel()
        job.cancel()
    }
}
