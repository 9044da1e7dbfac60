/*
 * Builds a screen with pull-to-refresh that shows an image banner, a news marquee, a carousel of
 * hot collection items shown two per page, and four date tabs linked to a ViewPager2. initData is
 * the single loading entry point: it runs after the view is created, on pull-to-refresh and on the
 * LoadSir retry. It starts two OkGo requests, rebuilds the tabs and asks getBannerList to call
 * back into getBannerSuccess. The tab listener and the pager callback drive each other, and tab
 * styling is set both when tabs are built and in those listeners. Only the hot collection request
 * moves the page out of its loading or error state.
 */
package com.raldavel.shucang.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.BannerClickListenner
import com.raldavel.shucang.Interface.BannerListView
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.BannerBean
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.bean.InforBean
import com.raldavel.shucang.bean.InformationItemBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentInformationBinding
import com.raldavel.shucang.presenter.getBannerList
import com.raldavel.shucang.ui.activity.CollectionDetaActivity
import com.raldavel.shucang.ui.activity.MainActivity
import com.raldavel.shucang.ui.activity.NewsDateActivity
import com.raldavel.shucang.ui.activity.NewsListPageActivity
import com.raldavel.shucang.ui.activity.OrderProcessActivity
import com.raldavel.shucang.ui.adapter.InforBannerAdapter
import com.raldavel.shucang.ui.adapter.InformationPagerAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.view.loading.ErrorCallback
import com.raldavel.shucang.view.simple.SimpleMF
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implements BannerClickListenner so InforBannerAdapter can report item and purchase clicks here,
 * and implements BannerListView so getBannerList can deliver its result to getBannerSuccess.
 */
class InformationFragment : BaseFragment(), BannerClickListenner,BannerListView {

    lateinit var binding: FragmentInformationBinding;
    /**
     * Wraps binding.root; onCreateView returns this wrapper's layout, so switching callbacks
     * replaces the whole page content.
     */
    private var loading: LoadService<*>? = null


    private var mainActivity: MainActivity? = null


    private var pagerAdapter: InformationPagerAdapter? = null;
    private val job: CompletableJob = Job()
    /**
     * Runs on the main thread and is cancelled in onDestroy; only initData's offline branch
     * launches into it.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    companion object {
        // Created on the first getInstance call under a lock, then reused, so every caller gets
        // the same fragment together with its fields such as pagerAdapter.
        @get:JvmName("lazyInstance") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InformationFragment() }
        fun getInstance(): InformationFragment = instance
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInformationBinding.inflate(layoutInflater)
        // The lambda is LoadSir's reload listener, so tapping the error view reruns the full load
        // in initData.
        this.loading =
            LoadSir.getDefault().register(binding.root) { initData() }
        return loading!!.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inittitle()
        initView()
        // inittitle and initView run first so that the click, refresh and tab listeners exist
        // before initData adds tabs; adding the first tab as selected then already goes through
        // onTabSelected.
        initData()


    }

    /**
     * When offline, it only shows ErrorCallback and starts nothing, so a refresh in progress is
     * not finished here. When online, it fires both requests, rebuilds the tabs and requests the
     * banners.
     */
    fun initData() {
        if (!NetworkUtils.isAvailable()) {  // 无网络
            scope.launch { loading?.showCallback(ErrorCallback::class.java) }
            return;
        }
        initGetInfor()
        getCollctionHot()
        initGetTabList()
        getBannerList(requireActivity(), this, 2)

    }

    override fun onResume() {
        super.onResume()
        setBarColor(false, binding.root)
    }

    /** 设置titile */
    private fun inittitle() {
        binding.title.setTitleText("发售日历")
        initViewsClickListener(
            binding.collapsingChild.ivMore,
            binding.collapsingChild.tvMore,
            binding.collapsingChild.ivFlash,
            binding.collapsingChild.newsFlash
        )
        // This cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
    }


    /**
     * Runs on each successful banner load and installs a fresh adapter that loops every 3000 ms;
     * the lifecycle observer ties autoplay to this fragment.
     */
    override fun getBannerSuccess(bannerList: List<BannerBean>) {
        binding.collapsingChild.banner.setIntercept(false)
        binding.collapsingChild.banner.setAdapter(object :
            BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                // A null item is skipped, so that holder keeps whatever image it showed before.
                if (data == null) {
                    return
                }
                //图片加载自己实现
                Glide.with(holder!!.itemView)
                    .load(data.imageUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(1)))
                    .into(holder.imageView)
            }
        }).setLoopTime(3000L)
            .addBannerLifecycleObserver(this).indicator =
            CircleIndicator(context)
        binding.collapsingChild.banner.setOnBannerListener { any, _ ->
            val bannerBean = any as BannerBean
            val type = bannerBean.type;
        }
    }

    /**
     * Loads the first page of 10 news items for the marquee. Neither success nor failure changes
     * the LoadSir state or ends the refresh.
     */
    private fun initGetInfor() {
        if (!NetworkUtils.isAvailable()) {  //无网络
            return;
        }
        OkGo.get<BaseResponse<List<InforBean>>>("http://api.collectibles.example/api/v1/news/list")
            .tag(activity)
            .params("page", 1)
            .params("limit", 10)
            .execute(object : DialogCallback<BaseResponse<List<InforBean>>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<List<InforBean>>>) {
                    // A missing body or missing data leaves the marquee as it was.
                    if (response.body() != null && response.body().getData() != null) {
                        val data = response.body().getData()
                        initMarqueeView(data)
                    }
                }

                override fun onError(response: Response<BaseResponse<List<InforBean>>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }


    /**
     * Loads the first page of 10 hot collection items for the two-per-page carousel.
     */
    private fun getCollctionHot() {
        if (!NetworkUtils.isAvailable()) {  //无网络
            return;
        }
        OkGo.get<BaseResponse<List<CollectionItemBean>>>("http://shop.collectibles.example/api/v1/collection/hot")
            .tag(activity)
            .params("page", 1)
            .params("limit", 10)
            .execute(object : DialogCallback<BaseResponse<List<CollectionItemBean>>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<List<CollectionItemBean>>>) {
                    if (response.body() != null && response.body().getData() != null) {
                        val data = response.body().data
                        initBannerItem(data)
                    }
                    // Only this request moves the page out of its loading or error state and ends
                    // the refresh animation, with or without data. The news request does neither.
                    loading?.showCallback(SuccessCallback::class.java)
                    if (binding.swipeRefreshLayout != null) binding.swipeRefreshLayout.finishRefresh()
                }

                override fun onError(response: Response<BaseResponse<List<CollectionItemBean>>>) {
                    super.onError(response)
                    // Switches the whole page to the error view, from which a tap reruns initData.
                    loading?.showCallback(ErrorCallback::class.java)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }


    /**
     * len用来控制截取的size
     */
    private fun <T> splitList(list: List<T>?, len: Int): List<List<T>>? {
        // Returns null for a null or empty list or a len below 1; callers treat null as nothing to
        // show.
        if (list == null || list.size == 0 || len < 1) {
            return null
        }
        val result: MutableList<List<T>> = ArrayList()
        val size = list.size
        // Ceiling division: size 5 with len 2 gives (5 + 1) / 2 = 3 chunks.
        val count = (size + len - 1) / len
        for (i in 0 until count) {
            //计算每次的size
            val subList: List<T> = list.subList(i * len, if ((i + 1) * len > size) size else len * (i + 1))
            result.add(subList)
        }
        return result
    }

    internal fun initBannerItem(hotBeans: List<CollectionItemBean>?) {
        // Pairs the items so each carousel page shows two; an odd count leaves one item on the
        // last page.
        val split = splitList(hotBeans, 2)
        // With no items, the carousel keeps its previous adapter, if any.
        if (split == null || split.size == 0) {
            return
        }
        binding.collapsingChild.viewBanner.setIntercept(false)
        // Passing this fragment as the listener routes carousel clicks to onBannerItemClick and
        // onBannerPurchaseClick; pages rotate every 5000 ms.
        binding.collapsingChild.viewBanner.setAdapter(
            InforBannerAdapter(
                split,
                requireContext(),
                this
            )
        ).setLoopTime(5000L).addBannerLifecycleObserver(this).indicator =
            CircleIndicator(context)
    }


    /**
     * Builds four tab beans, for today and the next three days, then recreates the tabs and
     * attaches the pager adapter the first time only.
     */
    private fun initGetTabList() {
        val svBeans = java.util.ArrayList<InformationItemBean>()
        // Clearing first keeps a refresh from appending a second set of four tabs.
        binding.tabLayout.removeAllTabs()
        // Seconds since the epoch, taken once, so all four beans carry the same timestamp; only
        // date and title differ.
        val timestamp: Long = System.currentTimeMillis() / 1000
        for (i in 0..3) {
            //第一次取当前时间，之后每次往后加一天
            val bean = InformationItemBean()
            bean.timestamp = timestamp
            // A fresh Calendar starts at the current time on each pass, so for i = 2 the date is
            // two days from now rather than an accumulated offset.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i)
            bean.date = CommonUtil.getDateTimeToInt(calendar.time)
            // The first tab gets the fixed label; the others are formatted from their own date.
            bean.title = if (i == 0) "今日" else CommonUtil.getDateTime(calendar.time)
            bean.page = 1
            bean.limit = 10;
            bean.isAll = false;
            svBeans.add(bean)
        }

        for (i in 0 until svBeans.size) {
            val tab: TabLayout.Tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.layout_custom_tab)
            val tv_tab = tab.customView?.findViewById<TextView?>(R.id.tv_tab);//只设置文字大小未变的tab上字体颜色
            //设置第一个默认
            tv_tab?.setText(svBeans[i].title)
            // The first tab is added already selected and styled as selected; the rest get the
            // unselected style, matching what the tab listener applies later.
            if (i == 0) {
                //加粗选择
                tv_tab?.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tabLayout.addTab(tab, true);
                tv_tab?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_select_color));
                tv_tab?.setBackgroundResource(R.drawable.bg_informetion_toplayout);
            } else {
                tv_tab?.setTypeface(Typeface.DEFAULT)
                binding.tabLayout.addTab(tab, false);
                tv_tab?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselect_color));
                tv_tab?.setBackgroundResource(R.drawable.bg_informetion_toplayout_select);
            }
        }

        // The adapter is created once for each pager view. Later refreshes only notify it, so it
        // keeps the svBeans list it was first given.
        if (pagerAdapter == null || binding.viewPager.adapter == null) {
            // The fragment outlives its MainActivity: a saved page state would name pages of a
            // child manager that is gone.
            binding.viewPager.isSaveEnabled = false
            pagerAdapter =
                InformationPagerAdapter(childFragmentManager, lifecycle, svBeans)
            binding.viewPager.setAdapter(pagerAdapter)
        } else pagerAdapter?.notifyDataSetChanged()
    }


    private fun initView() {
        // 禁用加载
        binding.swipeRefreshLayout.setEnableLoadMore(false)
        binding.swipeRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()));
        // Pull-to-refresh reruns the full load; the refresh animation ends only in the hot
        // collection request's success callback.
        binding.swipeRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab to pager: this is half of a two-way link with onPageSelected below.
                binding.viewPager.setCurrentItem(tab.position)
                val tv_tab = tab.customView?.findViewById<TextView?>(R.id.tv_tab);//只设置文字大小未变的tab上字体颜色
                tv_tab?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tab_select_color
                    )
                );
                // Selection styling is bold text, the selected color and the selected background,
                // the same as the first tab gets in initGetTabList.
                tv_tab?.setTypeface(Typeface.DEFAULT_BOLD)
                tv_tab?.setBackgroundResource(R.drawable.bg_informetion_toplayout);

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv_tab = tab.customView?.findViewById<TextView?>(R.id.tv_tab);//只设置文字大小未变的tab上字体颜色
                tv_tab?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tab_unselect_color
                    )
                );
                // Restores the unselected styling so that only one tab looks active.
                tv_tab?.setTypeface(Typeface.DEFAULT)
                tv_tab?.setBackgroundResource(R.drawable.bg_informetion_toplayout_select);
            }

            // Left empty: selecting an already selected tab fires this instead of onTabSelected,
            // which ends the tab and pager loop.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager to tab: setCurrentItem on the current page does nothing, and reselecting a
                // tab lands in onTabReselected, so the two listeners stop after one round.
                binding.tabLayout.getTabAt(position)?.select();
            }
        });

    }

    override fun onClick(v: View?) {
        // The base handler runs before this fragment's own id dispatch; a null view or an id not
        // listed here does nothing more.
        super.onClick(v)
        var resID: Int? = v?.id
        if (resID != null) {
            when (resID) {
                R.id.iv_more, R.id.tv_more -> {
                    // Does not navigate itself; it posts true on the jump_collection channel for
                    // whichever observer listens there.
                    LiveEventBus.get("jump_collection", Boolean::class.java).post(true);
                }
                R.id.iv_flash, R.id.news_flash -> {
                    NewsListPageActivity.open(requireContext());
                }
            }
        }

    }


    /**
     * Each call installs a new factory holding this list and restarts flipping.
     */
    internal fun initMarqueeView(inforBean: List<InforBean>) {
        val mf = SimpleMF<InforBean>(context)
        mf.setData(inforBean)
        binding.collapsingChild.marqueeView.setMarqueeFactory(mf)
        binding.collapsingChild.marqueeView.startFlipping()
        // The click position indexes the same list given to the factory, so the bean matches the
        // item shown.
        binding.collapsingChild.marqueeView.setOnItemClickListener { _, _, position ->
            val bean = inforBean[position]
            NewsDateActivity.open(requireContext(), bean);
        }
    }

    override fun onBannerItemClick(isItemPos: Boolean, sellersBean: CollectionItemBean) {
        // Only collection_id is passed on; the position flag is not used.
        CollectionDetaActivity.open(requireContext(), sellersBean.collection_id);
    }

    override fun onBannerPurchaseClick(
        isPurchasePos: Boolean,
        sellersBean: CollectionItemBean
    ) {
        // Hands the whole item bean to the order screen; the position flag is not used.
        OrderProcessActivity.open(requireContext(), sellersBean);
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope cancels its job, so any coroutine still launched from initData
        // stops here; the second cancel has no further effect.
        scope.cancel()
        job.cancel()
    }
}
