/*
 * Shows a paged two-column grid of collection items with pull-to-refresh and load-more, plus a
 * banner, a top pager and a floating button whose image and tap target depend on whether the shop
 * is open. reset() clears the paging state and, when the network is up, asks the presenter
 * functions for the first page, the shop info and the banner list. The results come back through
 * the CollectionListView, ShopInforView and BannerListView callbacks, which fill the adapter and
 * advance page. LiveEventBus events for login, real-name, shop opening and platform filter reload
 * parts of this state. Touches from MainActivity slide the floating button aside while scrolling,
 * and a Timer brings it back one second after the finger lifts by posting to the Main-dispatcher
 * scope.
 */
package com.raldavel.shucang.ui.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.BannerListView
import com.raldavel.shucang.Interface.CollectionListView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.Interface.TouchEventInterible
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.BannerBean
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.bean.OrderSumBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentCollectionBinding
import com.raldavel.shucang.event.EventKey
import com.raldavel.shucang.presenter.getBannerList
import com.raldavel.shucang.presenter.getCollectionList
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.ui.activity.AddCollectionActivity
import com.raldavel.shucang.ui.activity.CollectionDetaActivity
import com.raldavel.shucang.ui.activity.CollectionSearchActivity
import com.raldavel.shucang.ui.activity.MainActivity
import com.raldavel.shucang.ui.activity.MyRecordActivity
import com.raldavel.shucang.ui.activity.OpenSmallShopActivity
import com.raldavel.shucang.ui.activity.OrderProcessActivity
import com.raldavel.shucang.ui.activity.RealNameActivity
import com.raldavel.shucang.ui.activity.SelectPlatformActivity
import com.raldavel.shucang.ui.activity.VipZoneActivity
import com.raldavel.shucang.ui.adapter.CollectionGridAdapter
import com.raldavel.shucang.ui.adapter.CollectionTopPagerAdapter
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.getGridItemDecoration
import com.raldavel.shucang.utils.isLogin
import com.raldavel.shucang.view.loading.ErrorCallback
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 收藏品Fragment
 */
class CollectionFragment : BaseFragment(), TouchEventInterible, CollectionListView, ShopInforView, BannerListView {

    companion object {
        /**
         * One shared fragment is created on first access under a synchronized lazy, so every
         * caller of instance gets the same object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CollectionFragment() }
    }

    private lateinit var mBinding: FragmentCollectionBinding

    //是否开通了小店
    private var isOpne = false
    /**
     * Wraps the binding root. onCreateView returns its load layout instead of the root, and
     * showCallback swaps between the success page and the error page. Its retry action calls
     * reset().
     */
    protected var loading: LoadService<Any?>? = null
    private lateinit var mMainActivity: MainActivity
    /**
     * Time of the last ACTION_UP while the button was hidden. An ACTION_DOWN within 1000 ms of it
     * cancels the pending Timer, so the button stays hidden while the user keeps scrolling.
     */
    private var upTime = 0L
    private var timer: Timer? = null
    /**
     * The y of the previous touch event. Each move is compared with it and then overwrites it.
     */
    private var startY = 0f
    /**
     * True while the floating button sits in its normal place. It guards hideFloatImage so the
     * slide-out starts only once per hide.
     */
    private var isShowFloatImage = true
    /**
     * Pixels to slide toOpen to the right, set once after the first layout. Example: screen 1080,
     * right 1040, width 120 gives 1080 - 1040 + 60 = 100, which leaves the left half (60 px) on
     * screen.
     */
    private var moveDistance = 0

    //未完成订单的总条数
    private var orderSum = 0

    /**
     * Items of all pages loaded so far. It is cleared whenever page goes back to 1; each success
     * appends to it and hands the whole list to the adapter.
     */
    private var collectionList: MutableList<CollectionItemBean> = mutableListOf()
    //默认加载第一页
    private var page = 1
    private val limit = 10
    private val adapter = CollectionGridAdapter()
    private val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.loading_empty, null)
    }

    /**
     * Parent job of scope. onDestroy cancels it, so blocks launched afterwards, such as a late
     * Timer post, do not run.
     */
    val job: CompletableJob = Job()
    /**
     * Main dispatcher, so UI work launched from the Timer thread runs on the main thread.
     */
    val scope = CoroutineScope(job + Dispatchers.Main);

    /**
     * Platform filter taken from the collection_sereen event. It is passed unchanged to every
     * getCollectionList call and starts empty.
     */
    private var selectPlatf: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container. The root is then
        // wrapped by LoadSir.
        mBinding = FragmentCollectionBinding.inflate(layoutInflater)
        //绑定loading页面
        loading = LoadSir.getDefault().register(mBinding.root) { reset() }
        return loading?.getLoadLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniitView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        reset()
    }

    override fun onResume() {
        super.onResume()
        //设置状态栏沉浸
        setBarColor(true, mBinding.root)
        if (isOpne) {
            getOrderNumber()
        }
    }

    /**
     * Restarts paging from 1 and drops loaded items before asking again. With no network it shows
     * the error page and sends none of the three requests. The error page is posted through scope
     * because reset also runs as LoadSir's retry action.
     */
    fun reset() {
        page = 1
        collectionList.clear()
        if (!NetworkUtils.isAvailable()) {
            scope.launch {
                loading?.showCallback(ErrorCallback::class.java)
            }
            return
        }
        // The three requests are independent. Their results arrive in any order through the
        // matching view callbacks.
        getCollectionList(requireActivity(), this, page, limit, null, selectPlatf)
        getShopInfor(requireActivity(), this)
        getBannerList(requireActivity(), this, 3)
    }

    //获取收藏品购买订单
    private fun getOrderNumber() {
        if (!NetworkUtils.isAvailable()) {
            scope.launch {
                loading?.showCallback(ErrorCallback::class.java)
            }
            return
        }
        //如果登录了并且实名认证了
        if (SharedPreferencesUtils.getAccessToken() != null && SharedPreferencesUtils.getIsReal() == 1) {
            // tag(this) groups the request under this fragment in OkGo.
            OkGo.get<BaseResponse<OrderSumBean>>("http://shop.example/api/v1/order/unfinished/sum").tag(this)
                .execute(object : JsonCallback<BaseResponse<OrderSumBean>>() {
                    override fun onSuccess(response: Response<BaseResponse<OrderSumBean>>) {
                        // A null data field leaves orderSum and the strip unchanged.
                        if (response.body().data == null) return
                        orderSum = response.body().data.sum
                        if (orderSum > 0) {
                            mBinding.rlReal.visibility = View.VISIBLE
                            mBinding.tvRealTips.text = getString(R.string.order_sum_tips)
                            mBinding.tvReal.text = getString(R.string.order_sum_date)
                        } else {
                            mBinding.rlReal.visibility = View.GONE
                        }
                    }

                    override fun onError(response: Response<BaseResponse<OrderSumBean>>) {
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })
        }
    }

    /**
     * Shows the success page and appends the page's items. It sets adapter.uid before setList so
     * rows are bound with the current user id. Example: the first call gets page 1 with up to 10
     * items and moves page to 2, which the next load-more requests. Both refresh and load-more are
     * finished because either one may have started the request.
     */
    override fun getCollectionListSuccess(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        loading?.showCallback(SuccessCallback::class.java)
        collectionList.addAll(response.body().data)
        adapter.uid = SharedPreferencesUtils.getUid() ?: ""
        adapter.setList(collectionList)
        page++
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.finishRefresh()
            mBinding.swipeRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Stops both indicators and shows the error page, even if earlier pages were on screen. page
     * is not changed.
     */
    override fun getCollectionListError(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.finishRefresh()
            mBinding.swipeRefreshLayout.finishLoadMore()
        }
        loading?.showCallback(ErrorCallback::class.java)
        ResponseCodeUtils.handleError(response)
    }

    /**
     * Needs mBinding from onCreateView. It wires clicks, the grid, refresh, item clicks,
     * MainActivity touch forwarding, the slide distance and the event observers.
     */
    private fun iniitView() {

        initViewsClickListener(
            *arrayOf(
                mBinding.toOpen, mBinding.imageOpenRele, mBinding.imageVip, mBinding.rlReal,
                mBinding.llSearch, mBinding.groupScreen
            )
        )
        // A Group takes no touch: a tap on a view it groups counts as one on the group.
        mBinding.groupScreen.referencedIds.forEach { mBinding.root.findViewById<View>(it).setOnClickListener { onClick(mBinding.groupScreen) } }

        //创建收藏品-置顶顶部
        initCollTopList()

        // The strip stays visible until the stored real-name status is 1.
        if (SharedPreferencesUtils.getIsReal() == 1) {
            mBinding.rlReal.visibility = View.GONE
        } else {
            mBinding.rlReal.visibility = View.VISIBLE
        }

        adapter.setEmptyView(mEmptyView)
        // Two columns, with getGridItemDecoration(10, false) for spacing.
        mBinding.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView?.addItemDecoration(getGridItemDecoration(10, false))
        mBinding.recyclerView?.adapter = adapter
        // Turns off nested scrolling, so the grid does not share its scrolls with a
        // nested-scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false

        mBinding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        mBinding.swipeRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // page already holds the next page number, so load-more asks for it directly.
        mBinding.swipeRefreshLayout.setOnLoadMoreListener {
            getCollectionList(requireActivity(), this, page, limit, null, selectPlatf)
        }
        // Unlike onResume, refresh calls getOrderNumber whether or not the shop is open.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            reset()
            getOrderNumber()
        }

        // On btn_buy, the item's uid is compared with the stored uid (null counts as ""). Your own
        // items open the detail screen and other items open the order process. A tap on the row
        // root always opens the detail screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //商品购买/修改
                R.id.btn_buy -> {
                    val itemBean = adapter.data[position] as CollectionItemBean
                    val uid = itemBean.uid
                    //如果是自己发布的商品，跳转到详情
                    if (uid == (SharedPreferencesUtils.getUid() ?: "")) {
                        CollectionDetaActivity.open(requireContext(), itemBean.collection_id)
                    } else {
                        //订单详情
                        OrderProcessActivity.open(requireContext(), itemBean)
                    }
                }
                //进入详情
                R.id.root -> {
                    val itemBean = adapter.data[position] as CollectionItemBean
                    CollectionDetaActivity.open(requireContext(), itemBean.collection_id)

                }
            }
        }
        // The host must be MainActivity, or this cast throws. Registering as touchEventInterface
        // is what feeds dispatchTouchEvent below.
        mMainActivity = activity as MainActivity
        mMainActivity.touchEventInterface = this
        // right and width are only known after layout, so the distance is computed in the first
        // global layout callback. The listener then removes itself, so it is measured once.
        mBinding.toOpen.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                moveDistance =
                    getScreenWidth() - mBinding.toOpen.right + mBinding.toOpen.width / 2
                mBinding.toOpen.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        initLiveEventBus()
    }

    /**
     * The open-shop buttons do nothing unless the user is logged in. With no shop they open
     * OpenSmallShopActivity. With a shop but no real-name status they open RealNameActivity.
     * Otherwise they open AddCollectionActivity.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            //开通小店/发布收藏品
            R.id.to_open, R.id.imageOpenRele -> {
                if (requireContext().isLogin()) {
                    if (isOpne) {
                        if (SharedPreferencesUtils.getIsReal() == 1) {
                            AddCollectionActivity.open(requireContext(), 0L, false)
                        } else {
                            RealNameActivity.open(requireContext())
                        }
                    } else {
                        OpenSmallShopActivity.open(requireContext(), isOpne)
                    }
                }

            }
            //跳转VIP专区
            R.id.imageVip -> {
                VipZoneActivity.open(requireContext())
            }
            //跳转实名认证
            R.id.rl_real -> {

                // The strip has two meanings. With pending orders it leads to the order records.
                // Otherwise, for a logged-in user who is not yet verified, it leads to real-name
                // checking.
                if (orderSum > 0) {
                    if (requireContext().isLogin()) {
                        MyRecordActivity.open(requireContext())
                    }
                } else {
                    if (requireContext().isLogin() && SharedPreferencesUtils.getIsReal() != 1) {
                        RealNameActivity.open(requireContext())
                    }
                }
            }
            //搜索
            R.id.ll_search -> {
                CollectionSearchActivity.open(requireContext())
            }
            //选择分类平台
            R.id.group_screen -> {
                // The current filter is passed along so the picker can start from it.
                SelectPlatformActivity.open(requireContext(), selectPlatf, true)
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are added again on
     * each view creation.
     */
    private fun initLiveEventBus() {
        //刷新信息，主要针对实名校验的回调
        LiveEventBus.get("real_name_view", Boolean::class.java).observe(viewLifecycleOwner) {
            mBinding.rlReal.visibility = View.GONE
        }
        // The strip is checked again after any login change. Anything but LOGIN_SUCCESS resets the
        // shop to closed locally, without a request; success fetches the shop info again. In both
        // cases the first page is reloaded with the current filter.
        LiveEventBus.get("login_info", Int::class.java).observe(viewLifecycleOwner) {
            if (SharedPreferencesUtils.getIsReal() == 1) {
                mBinding.rlReal.visibility = View.GONE
            } else {
                mBinding.rlReal.visibility = View.VISIBLE
            }
            if (it != EventKey.LOGIN_SUCCESS) {
                isOpne = false
                mBinding.toOpen.setImageResource(R.mipmap.open_shop)
                mBinding.imageOpenRele.setImageResource(R.mipmap.icon_collection_open)
            } else {
                getShopInfor(requireActivity(), this)
            }
            page = 1
            collectionList.clear()
            getCollectionList(requireActivity(), this, page, limit, null, selectPlatf)
        }

        //开通小店回调
        LiveEventBus.get("open_small_shop", Boolean::class.java).observe(viewLifecycleOwner) {
            getShopInfor(requireActivity(), this)
        }

        //分类筛选平台
        LiveEventBus.get("collection_sereen", String::class.java).observe(viewLifecycleOwner) {
            // The new filter replaces the old one and paging restarts from page 1.
            selectPlatf = it
            page = 1
            collectionList.clear()
            getCollectionList(requireActivity(), this, page, limit, null, selectPlatf)
        }
    }

    /**
     * 创建收藏品-置顶顶部
     */
    private fun initCollTopList() {
        // This local adapter hides the grid adapter field inside this method.
        val adapter = CollectionTopPagerAdapter(childFragmentManager, lifecycle)
        // The fragment outlives its MainActivity: a saved page state would name pages of a child manager that is gone.
        mBinding.topViewPager.isSaveEnabled = false
        mBinding.topViewPager.adapter = adapter
        mBinding.indicator?.setViewPager(mBinding.topViewPager)
        // The indicator follows later changes to the pager's data through this observer.
        adapter.registerAdapterDataObserver(mBinding.indicator.adapterDataObserver)
    }

    /**
     * Each success builds a new banner adapter. The banner is tied to this fragment's lifecycle
     * and uses a circle indicator.
     */
    override fun getBannerSuccess(bannerList: List<BannerBean>) {
        mBinding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                data?.apply {
                    // Loads imageUrl into the holder's image with 1-pixel rounded corners. Null
                    // data is skipped.
                    Glide.with(holder!!.itemView).load(data.imageUrl)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(1)))
                        .into(holder.imageView)
                }
            }
        }).addBannerLifecycleObserver(this).setIndicator(
            com.youth.banner.indicator.CircleIndicator(
                context
            )
        )
        mBinding.banner.setOnBannerListener { data, position ->
            when ((data as BannerBean).type) {

            }
        }

    }

    // 获取屏幕宽度
    private fun getScreenWidth(): Int {
        // If the activity, window manager or display is null, dm keeps its default width of 0.
        val dm = DisplayMetrics()
        activity?.apply {
            windowManager?.apply {
                defaultDisplay?.getMetrics(dm)
            }
        }
        return dm.widthPixels
    }

    /**
     * Slides the button out on a drag and schedules its return after the finger lifts. Example: a
     * move of more than 10 px hides it, a lift schedules the return 1000 ms later, and a new press
     * within those 1000 ms cancels that return.
     */
    override fun dispatchTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            //手指按下
            MotionEvent.ACTION_DOWN -> {
                if (System.currentTimeMillis() - upTime < 1000L) {
                    timer?.cancel()
                }
                startY = ev.y
            }
            //手指拖动
            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the previous event, not from the press, so a drag that
                // moves 10 px or less per event never hides the button.
                if (Math.abs(startY - ev.y) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance)
                }
                startY = ev.y
            }
            //手指抬起
            MotionEvent.ACTION_UP -> {
                // A lift while the button is shown does nothing.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis()
                    // A new Timer is made on every lift while the icon is hidden; only the latest
                    // is kept in timer, so only that one can be cancelled by the next touch or by
                    // onDestroy.
                    timer = Timer()
                    // TimerTask runs on the Timer's own thread, so the show animation is posted to
                    // the Main scope.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            scope.launch {
                                showFloatImage(moveDistance)
                            }
                        }
                    }, 1000L)

                }
            }
            else -> {

            }
        }
    }


    //隐藏漂浮图标
    private fun hideFloatImage(moveDistance: Int) {
        // The flag is set first, so further moves do not restart the slide. fillAfter keeps the
        // button drawn at the end position after 300 ms, but a view animation does not move its
        // layout bounds.
        isShowFloatImage = false
        // 位移动画
        val tlAnimation = TranslateAnimation(
            0f, moveDistance.toFloat(), 0f, 0f
        )
        tlAnimation.duration = 300
        // 透明度动画
        val tpAnimation = AlphaAnimation(1f, 0.5f)
        tpAnimation.duration = 300
        // 动画集合
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(tlAnimation)
        animationSet.addAnimation(tpAnimation)
        mBinding.toOpen?.startAnimation(animationSet)

    }

    //显示漂浮图标
    fun showFloatImage(moveDistance: Int) {
        isShowFloatImage = true
        // 位移动画
        val tlAnimation = TranslateAnimation(
            moveDistance.toFloat(), 0f, 0f, 0f
        )
        tlAnimation.duration = 300
        // 透明度动画
        val tpAnimation = AlphaAnimation(0.5f, 1f)
        tpAnimation.duration = 300
        // 动画集合
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(tlAnimation)
        animationSet.addAnimation(tpAnimation)
        mBinding.toOpen?.startAnimation(animationSet);
    }

    /**
     * Cancelling scope drops pending Timer posts. timer.cancel stops only the Timer held last.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        job.cancel()
        timer?.cancel()
    }

    /**
     * isOpened 0 means no shop. Any other value counts as open and swaps both buttons to the
     * release images.
     */
    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        if (shopInfor.isOpened == 0) {
            isOpne = false
            mBinding.toOpen.setImageResource(R.mipmap.open_shop)
            mBinding.imageOpenRele.setImageResource(R.mipmap.icon_collection_open)
        } else {
            isOpne = true
            mBinding.toOpen.setImageResource(R.mipmap.release_goods)
            mBinding.imageOpenRele.setImageResource(R.mipmap.icon_collection_release)
        }
    }
}
