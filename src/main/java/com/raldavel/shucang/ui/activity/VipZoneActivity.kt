/*
 * Shows a paged list of VIP collection items (always requested with vipType 1), filtered either by
 * a search keyword or by a platform chosen from the top tabs or from an event. Each filter action
 * updates the shared state (page, keys, selectPlatf, itemBeans) and then calls getCollectionList
 * with this activity as the CollectionListView. Results come back through getCollectionListSuccess
 * or getCollectionListError, which update the list, advance the page and stop the refresh
 * indicators. onCreate must set binding and loading before initView and reset run, because both
 * use them.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.CollectionListView
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.bean.CollectionTopBean
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityVipZoneBinding
import com.raldavel.shucang.presenter.getCollectionList
import com.raldavel.shucang.ui.adapter.VipZoneAdapter
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.view.ClearEditText
import com.raldavel.shucang.view.loading.ErrorCallback
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VipZoneActivity : BaseActivity(), CollectionListView {

    private lateinit var binding: ActivityVipZoneBinding
    private lateinit var loading: LoadService<Any>
    /**
     * Bound to itemBeans in initVipRecyclerView and given that same list again after each
     * successful page.
     */
    private var adapter = VipZoneAdapter()

    private val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.loading_empty, null)
    }

    /**
     * Tab positions match indexes in this list, because tabs are created in list order; the tab
     * listener relies on that to find the platform.
     */
    var bestSellersList: MutableList<CollectionTopBean> = ArrayList()
    /**
     * Holds every page loaded so far for the current filter; it is cleared whenever page goes back
     * to 1.
     */
    var itemBeans: MutableList<CollectionItemBean> = ArrayList()

    val job: CompletableJob = Job()
    /**
     * Runs on the main thread so reset can touch views from it; onDestroy cancels it.
     */
    val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * The next page to request; success handlers compare each response's page against it before
     * using the response.
     */
    private var page = 1
    private val limit = 10
    /**
     * Nullable because of the Kotlin type; the clear actions store an empty string, and the screen
     * button turns null into "" before using !!.
     */
    private var selectPlatf: String? = ""
    private var keys: String = ""
    private val vipType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipZoneBinding.inflate(layoutInflater)
        // The retry action on the LoadSir error layout reloads page 1 with the current filters.
        loading = LoadSir.getDefault().register(binding.root, {
            reset()
        })
        setContentView(loading.loadLayout)

        initView()
        reset()
    }

    private fun initView() {
        setBarColor(binding.title, R.color.bg_vip_zone)
        binding.title.setTitleText("VIP专区", R.color.white)
        binding.title.setLeftImage(R.mipmap.icon_title_back_w)
        binding.title.setBackground(R.color.bg_vip_zone)
        binding.title.setLeftClickListener {
            ActivityCollector.removeActivity(this)
        }
        binding.tvSearch.debounceClick {
            setKeySearc()
        }
        // Only the IME search action is consumed; returning false for other actions leaves their
        // default handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeySearc()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Clearing the field drops both the keyword and the platform filter, then reloads from
        // page 1.
        binding.etSearch.onClearIconListener = object : ClearEditText.OnClearIconListener {
            override fun onClick(clearCallback: () -> Unit) {
                selectPlatf = ""
                keys = ""
                reset()
            }

        }
        binding.bgScreen.debounceClick {
            // This guard keeps the !! below from throwing.
            if (selectPlatf == null) {
                selectPlatf = ""
            }
            SelectPlatformActivity.open(this, selectPlatf!!, false, true)
        }
        binding.allPlatform.debounceClick {
            selectPlatf = ""
            keys = ""
            reset()
        }
        initEvent()
        initGetTabList()
        initVipRecyclerView()

    }

    /**
     * Keyword search and platform filter exclude each other: the platform is cleared here and
     * passed as null. Unlike reset, there is no network check before the request.
     */
    private fun setKeySearc() {
        selectPlatf = ""
        keys = binding.etSearch.text.toString().trim()
        page = 1
        itemBeans.clear()
        getCollectionList(this, this, page, limit, keys, null, vipType)
    }

    private fun initEvent() {
        // Observed with this activity as lifecycle owner, so the event is only delivered while the
        // activity is alive; each value becomes a platform filter.
        LiveEventBus.get("collection_vip_sereen", String::class.java).observe(this) {
            setSelectPlatf(it)
        }
        LiveEventBus.get("login_info", Int::class.java).observe(this) {

        }
    }

    /**
     * Mirror of setKeySearc: clears the keyword and the search box, then requests page 1 with the
     * keyword passed as null.
     */
    private fun setSelectPlatf(platform: String) {
        keys = ""
        binding.etSearch.setText("")
        selectPlatf = platform
        page = 1
        itemBeans.clear()
        getCollectionList(this, this, page, limit, null, selectPlatf, vipType)
    }

    /**
     * Fills bestSellersList and builds one custom tab per entry; the listener is attached only
     * after all tabs are added.
     */
    private fun initGetTabList() {

        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_shucangzhongcu),
                R.mipmap.shucangzhongguo_icon, getString(R.string.platform_shucangzhongcu)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_qinchu),
                R.mipmap.qinchu_icon, getString(R.string.platform_qinchu)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_yi),
                R.mipmap.icon_yishu, getString(R.string.platform_yi)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_mengma),
                R.mipmap.mengma_icon, getString(R.string.platform_mengma)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_yuanzhichu),
                R.mipmap.icon_yuanzhichu, getString(R.string.platform_yuanzhichu)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_qianxun),
                R.mipmap.qianxunshucang_icon, getString(R.string.platform_qianxun)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_touhao),
                R.mipmap.touhaocangpin_icon, getString(R.string.platform_touhao)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_qiyuan),
                R.mipmap.icon_qiyuan, getString(R.string.platform_qiyuan)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_qiankun),
                R.mipmap.qiankunshucang_icon, getString(R.string.platform_qiankun)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_guocang),
                R.mipmap.icon_gucangshuzi, getString(R.string.platform_guocang)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_sucang),
                R.mipmap.sucang_icon, getString(R.string.platform_sucang)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_utonmos),
                R.mipmap.untonmos_icon, getString(R.string.platform_utonmos)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_lepusi),
                R.mipmap.icon_lepusi, getString(R.string.platform_lepusi)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_shenlu),
                R.mipmap.icon_shenlu, getString(R.string.platform_shenlu)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_jingu),
                R.mipmap.icon_jingu, getString(R.string.platform_jingu)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_jinghe),
                R.mipmap.icon_jinghe, getString(R.string.platform_jinghe)
            )
        )
        bestSellersList.add(
            CollectionTopBean(
                getString(R.string.platform_guzhiwei),
                R.mipmap.guzhidui_icon, getString(R.string.platform_guzhiwei)
            )
        )
        for (i in 0..bestSellersList.size - 1) {
            // Each tab gets the platform's drawable (imageUrl holds a resource id here) and its
            // display name.
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.item_vip_zone_top)
            val imageView = tab.customView?.findViewById<ImageFilterView>(R.id.imageView)
            val nameView = tab.customView?.findViewById<TextView>(R.id.tvName)
            imageView?.setImageResource(bestSellersList[i].imageUrl)
            nameView?.text = bestSellersList[i].platform
            // Added unselected, so no tab is highlighted at first and nothing loads from the tabs
            // until the user taps one.
            binding.tabLayout.addTab(tab, false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 maps to the first entry added above, and so on. Reselecting a tab
                // is ignored, so tapping the already selected tab does not reload.
                tab.customView?.let {
                    setSelectPlatf(bestSellersList[tab.position].platform)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any reset coroutine still pending on the main thread after the activity is gone.
        scope.cancel()
        job.cancel()
    }

    private fun initVipRecyclerView() {

        // The adapter shows the empty layout whenever itemBeans has no rows.
        adapter.setEmptyView(mEmptyView)
        binding.vipRecycler?.layoutManager = LinearLayoutManager(this)
        binding.vipRecycler?.adapter = adapter
        adapter.setList(itemBeans)

        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))

        // Uses page as it stands, already advanced by the last accepted response, with both
        // current filters.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getCollectionList(this, this, page, limit, keys, selectPlatf, vipType)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            reset()
        }


        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_buy -> {
                    val bean = adapter.data[position] as CollectionItemBean
                    // If the item's uid equals the stored uid (or "" when none is stored), it
                    // opens the detail screen; any other uid opens the order flow with the whole
                    // bean.
                    if (bean.uid == (SharedPreferencesUtils.getUid() ?: "")) {
                        //编辑
                        CollectionDetaActivity.open(this, bean.collection_id)
                    } else {
                        //购买
                        OrderProcessActivity.open(this, bean)
                    }
                }
                // Tapping anywhere on the row opens the detail screen, whoever owns the item.
                R.id.root -> {
                    val bean = adapter.data[position] as CollectionItemBean
                    CollectionDetaActivity.open(this, bean.collection_id)
                }
            }
        }
    }

    /**
     * Reloads from page 1 with the current keyword and platform. When offline, it only shows the
     * error layout and stops the refresh animation, leaving page and itemBeans as they were.
     */
    private fun reset() {
        if (!NetworkUtils.isAvailable()) {
            scope.launch {
                loading.showCallback(ErrorCallback::class.java)
                binding.smartRefreshLayout.finishRefresh()
            }
            return
        }
        page = 1
        itemBeans.clear()
        getCollectionList(this, this, page, limit, keys, selectPlatf, vipType)
    }


    /**
     * Example: pages 1 and 2 are loaded, so page is 3, and load-more sends page=3. The user then
     * refreshes, which sets page back to 1. When the page=3 reply arrives, "3" != "1", so it is
     * dropped. This check depends on page being a URL query parameter of the request.
     */
    override fun getCollectionListSuccess(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        // A page asked for before a refresh or a new filter reset the list is dropped.
        if (response.rawCall?.request()?.url()?.queryParameter("page") != page.toString()) return
        loading.showCallback(SuccessCallback::class.java)

        // Appends instead of replacing, so the list grows with each load-more page.
        itemBeans.addAll(response.body().data)
        // The adapter uses this uid to tell the user's own items apart from others.
        adapter.uid = SharedPreferencesUtils.getUid() ?: ""
        adapter.setList(itemBeans)
        // After page N is accepted, the next load-more asks for N+1. Example: the first reply for
        // page 1 sets page to 2.
        page++
        binding.smartRefreshLayout?.finishRefresh()
        binding.smartRefreshLayout?.finishLoadMore()
    }

    /**
     * page is not advanced, so the next load-more or retry asks for the same page again.
     */
    override fun getCollectionListError(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        binding.smartRefreshLayout?.finishRefresh()
        binding.smartRefreshLayout?.finishLoadMore()
        // Shows the full-screen error layout even when earlier pages were already listed.
        loading.showCallback(ErrorCallback::class.java)
        ResponseCodeUtils.handleError(response)
    }

    companion object {
        /**
         * Plain start with no extras; the screen always opens with no filter and page 1.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, VipZoneActivity::class.java))
        }
    }
}
