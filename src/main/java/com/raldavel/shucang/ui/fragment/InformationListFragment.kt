/*
 * Shows a paged list of information items for the date carried in the fragment arguments, and lets
 * the user add calendar reminders for them. The first visible moment and the load layout's retry
 * both call reset, which clears the paging state and calls initDate. The load-more footer calls
 * initDate again for the next page. initDate fetches one page with OkGo, appends it to dataBeans
 * and passes the whole list to setAdapterDate, which marks each item as past or reminded before
 * handing it to the adapter. The remind button asks for calendar permissions, then addRemind
 * writes a calendar event and caches a marker that setAdapterDate reads on later loads.
 */
package com.raldavel.shucang.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.InformationItemBean
import com.raldavel.shucang.bean.InformationItemBean.DataBean
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentInformationListBinding
import com.raldavel.shucang.ui.activity.WebViewActivity
import com.raldavel.shucang.ui.adapter.InformationListRecycleAdapter
import com.raldavel.shucang.utils.ACache
import com.raldavel.shucang.utils.CalendarReminderUtils
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.RxUtil
import com.raldavel.shucang.view.loading.ErrorCallback
import io.reactivex.rxjava3.core.Observable

class InformationListFragment : BaseFragment() {
    private val adapter = InformationListRecycleAdapter()
    /**
     * Wraps the binding root; its retry callback calls reset, and initDate switches it between the
     * success and error layers.
     */
    protected var loading: LoadService<Any?>? = null
    /**
     * One-based page sent to the server; it is incremented only after a successful response that
     * is not switching to history.
     */
    private var page = 1
    private val limit = 10
    private var informationItemBean: InformationItemBean? = null
    /**
     * Holds every page loaded since the last reset. The adapter is given the same item objects in
     * the same order, so adapter positions index into this list as well.
     */
    private val dataBeans: MutableList<DataBean> = ArrayList<DataBean>()
    private lateinit var binding: FragmentInformationListBinding
    /**
     * Chooses the history endpoint instead of the dated one; set by the empty-result fallback in
     * initDate and cleared by reset.
     */
    private var isHistory = false
    private var aCache: ACache? = null
    private val mEmptyView by lazy {
        layoutInflater.inflate(R.layout.loading_empty,null)
    }

    companion object {
        private const val KEY_INFORMATION_ITEM = "KEY_SCRIPT_REQ"

        /**
         * With the default empty bean the date parameter is whatever that bean holds; initDate
         * stops only when the bean itself is null.
         */
        fun newInstance(informationItemBean: InformationItemBean = InformationItemBean()): InformationListFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_INFORMATION_ITEM, informationItemBean)
            val fragment = InformationListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInformationListBinding.inflate(layoutInflater)
        loading = LoadSir.getDefault().register(binding.root) {
            reset()
        }
        // Returns the LoadSir wrapper rather than binding.root, so the status layers can cover the
        // list.
        return loading?.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDate returns without a request while this is still null.
        informationItemBean = arguments?.getSerializable(KEY_INFORMATION_ITEM) as InformationItemBean?
        intView()
    }

    /**
     * The first load happens here, not in onViewCreated, so the fragment requests data only once
     * it is first visible.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        reset()
    }

    /**
     * 初始化控件
     */
    private fun intView() {
        aCache = ACache.get(context)

        adapter.setEmptyView(mEmptyView)
        binding.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding.recyclerView?.adapter = adapter
        // Pull-to-refresh is off, so the load-more footer and reset are the only routes into
        // initDate.
        binding.swipeRefreshLayout.setEnableRefresh(false)
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.swipeRefreshLayout.setOnLoadMoreListener { initDate() }
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            when (view.id) {
                R.id.btn_remind -> {
                    val itemBean: DataBean = baseAdapter.data[position] as DataBean
                    requestCalendarPermissions(itemBean, position)
                }
                R.id.btn_rob -> {
                    val itemBean: DataBean = baseAdapter.data[position] as DataBean
                    // A null link is passed on as an empty string; the root click below behaves
                    // the same way.
                    WebViewActivity.open(requireContext(), itemBean.h5_link ?: "")
                }
                R.id.root -> {
                    val itemBean: DataBean = baseAdapter.data[position] as DataBean
                    WebViewActivity.open(requireContext(), itemBean.h5_link ?: "")
                }
            }
        }
    }

    /**
     * 请求权限
     * @param itemBean
     * @param position
     */
    @SuppressLint("CheckResult")
    private fun requestCalendarPermissions(itemBean: DataBean, position: Int) {
        // RxPermissions emits true only when both calendar permissions are granted.
        RxPermissions(this).request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            .subscribe { granted ->
                if (granted) {
                    addRemind(itemBean, position)
                } else {
                    ToastUtils.showShort(R.string.permission_calendar_none)
                }
            }
    }

    /**
     * 添加提醒记录
     * @param itemBean
     * @param position
     */
    private fun addRemind(itemBean: DataBean, position: Int) {
        // For the title "X" this gives "今日X可抢购", and the channel becomes "[c]今日X可抢购" when the
        // item's channel is "c".
        val title = "今日${itemBean.title}可抢购"
        val channel = "[${itemBean.channel}]$title"
        val startTime = CommonUtil.getStringToDate(itemBean.date_time)
        // The same channel string is passed to the delete call before the add call, so repeated
        // taps target one event text.
        CalendarReminderUtils.deleteCalendarEvent(context, channel)
        val result = CalendarReminderUtils.addCalendarEvent(
            context, channel, title, startTime, 5
        )

        // Any result other than 0 is treated as success.
        if (!result.equals(0)) {
            //保存一天
            aCache?.put(itemBean.title + itemBean.information_id, itemBean.information_id.toString() + "", 24 * 60 * 60)
            // Updates the shared item object directly, then redraws only that row.
            dataBeans[position].reminded = true
            adapter.notifyItemChanged(position)
            ToastUtils.showShort(R.string.remind_success_tipc)
        } else {
            ToastUtils.showShort(R.string.remind_fail_tipc)
        }
    }

    /**
     * 加载数据
     */
    private fun initDate() {
        // Without a network connection nothing is requested; the refresh and the footer are
        // finished and the loading state stays as it was.
        if (!NetworkUtils.isAvailable()) {
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            return
        }
        if (informationItemBean == null) return
        val url: String = if (isHistory) {
            "https://api.collectibles.example/api/v1/information/history"
        } else {
            "https://api.collectibles.example/api/v1/information"
        }
        val timestamp = System.currentTimeMillis() / 1000
        // The timestamp is in seconds. With page 2 and limit 10, the server is asked for the
        // second block of ten items.
        OkGo.get<BaseResponse<MutableList<DataBean>>>(url).tag(this).params("date", informationItemBean!!.date).params("timestamp", timestamp)
            .params("page", page).params("limit", limit).execute(object : JsonCallback<BaseResponse<MutableList<DataBean>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<DataBean>>>) {
                    if (response.body() != null && response.body().data != null) {
                        // Appends the new page; reset's clear is what keeps pages from an earlier
                        // date or endpoint out of the list.
                        dataBeans.addAll(response.body().data!!)
                        // When the first request for this date returns no items, the history
                        // endpoint is tried once; later pages stay on it until reset().
                        if (dataBeans.size == 0 && !isHistory) {
                            isHistory = true
                            initDate()
                        } else {
                            // Passes the whole accumulated list, not just the new page, because
                            // the adapter's list is replaced each time.
                            setAdapterDate(dataBeans)
                            page++
                        }
                    }
                    // Finished even when the body or its data is null.
                    loading?.showCallback(SuccessCallback::class.java)
                    if (binding.swipeRefreshLayout != null) {
                        binding.swipeRefreshLayout.finishRefresh()
                        binding.swipeRefreshLayout.finishLoadMore()
                    }
                }

                override fun onError(response: Response<BaseResponse<MutableList<DataBean>>>) {
                    super.onError(response)
                    if (binding.swipeRefreshLayout != null) {
                        binding.swipeRefreshLayout.finishRefresh()
                        binding.swipeRefreshLayout.finishLoadMore()
                    }
                    // A failure on any page, including a later one, shows the error layer over the
                    // list. Retrying from it reloads from page 1.
                    loading?.showCallback(ErrorCallback::class.java)
                    //异常情况处理
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * 设置是否提醒
     * @param dataBeans
     */
    private fun setAdapterDate(dataBeans: List<DataBean>) {
        Observable.create<List<DataBean>> { e ->
            val markedBeans: MutableList<DataBean> = ArrayList<DataBean>()
            for (dataBean in dataBeans) {
                // An item counts as reminded while the cache still holds its marker.
                val remindedCode = aCache?.getAsString(dataBean.title + dataBean.information_id)
                val endTime = CommonUtil.getStringToDate(dataBean.date_time)
                val currentTime = System.currentTimeMillis()
                // time is true once the current time in milliseconds exceeds the parsed date_time.
                dataBean.time = currentTime > endTime
                dataBean.reminded = remindedCode != null
                markedBeans.add(dataBean)
            }
            // Emits the marked list once and completes; the adapter is updated in the subscriber
            // after RxUtil's scheduler helper.
            e.onNext(markedBeans)
            e.onComplete()
        }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe { list: List<DataBean> ->
                adapter.setList(list)
            }
    }

    /**
     * This is the retry target of the load layout and the first-visible load. It restarts at page
     * 1 with an empty list, on the dated endpoint.
     */
    fun reset() {
        page = 1
        isHistory = false
        // Must be cleared because onSuccess only ever appends.
        dataBeans.clear()
        initDate()
    }
}
