/*
 * Shows one collection item fetched from the server by the id passed in the launch intent, and
 * chooses which bottom actions appear from three inputs: whether the current user owns the item,
 * whether an order number was passed, and the item's numeric type. onCreate reads the extras,
 * wires the click handlers and starts the fetch. A successful fetch stores collectionBean and
 * calls setCollectionDeta, which copies the type into types and fills the banner, texts and
 * buttons. The click handlers read collectionBean and types, so they do nothing useful until a
 * load has finished. Closing and taking the item off shelf post the "collection_edit_success"
 * event, which this activity also observes to reload itself.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.bean.ComplaintOkBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityCollectionDetaBinding
import com.raldavel.shucang.dialog.ShareQrCodeDialog
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity

class CollectionDetaActivity : BaseActivity() {
    private lateinit var binding: ActivityCollectionDetaBinding

    /**
     * -1 is kept when the extra is missing, and the details request is still sent with it.
     */
    private var collectionId: Long = -1
    private var orderNo: String? = null
    /**
     * Cleared only by setCollClose, just before it posts the shared event, so this screen's own
     * observer does not refetch the item it has just closed.
     */
    private var isRefresh = true

    /**
     * Stays null until the first successful fetch, and a failed or empty response never sets it.
     * Handlers that need it return early or show a toast while it is null.
     */
    var collectionBean: CollectionItemBean? = null
    /**
     * Copied from collectionBean.type in setCollectionDeta, so it stays 0 before the first load.
     * Until then edit, off-shelf and close all fall into their toast branches.
     */
    private var types = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionDetaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitle()
        // The extras are read before initView and the fetch, because both use collectionId and
        // orderNo.
        collectionId = intent.getLongExtra("collectionId", -1)
        orderNo = intent.getStringExtra("orderNo")

        initView()

        getCollectionDeta()

    }

    private fun initView() {
        // Buyer action: with no order number it starts the order process with the loaded bean.
        // With an order number it opens the voucher upload screen, choosing the VIP variant when
        // vip_type is 1.
        binding.btnConfirm.debounceClick {
            if (collectionBean == null) return@debounceClick
            if (orderNo.isNullOrEmpty()) {
                OrderProcessActivity.open(this, collectionBean!!)
            } else {
                //VIP发布
                if (collectionBean!!.vip_type == 1) OrderUploadVoucherVipActivity.open(this, orderNo!!)
                else OrderUploadVoucherActivity.open(this, orderNo!!)
            }
        }
        binding.tvOrder.debounceClick {
            if (collectionBean == null) return@debounceClick
            // Acts only for types 1 to 3, the same types for which setReleaseColl makes tvOrder
            // visible. It passes the id as a string with the flag true.
            if (types == 1 || types == 2 || types == 3) {
                if (collectionBean!!.vip_type == 1) OrderUploadVoucherVipActivity.open(this, collectionId.toString(), true)
                else OrderUploadVoucherActivity.open(this, collectionId.toString(), true)
            }
        }
        binding.tvEdit.debounceClick {
            // Editing is allowed only for types 6 and 7. Every other type, including the 0 held
            // before loading, shows a toast.
            if (types == 6 || types == 7) AddCollectionActivity.open(this, collectionId, true)
            else ToastUtils.showShort("商品交易中不可编辑")
        }
        binding.tvOffShelf.debounceClick {
            // Only type 5 may be taken off shelf; setCollOff runs after the user confirms the
            // dialog.
            if (types == 5) {
                showCommonDialog(
                    true, "", getString(R.string.off_shelf_publishing), okClickListener = { setCollOff() })
            } else ToastUtils.showShort("商品交易中不可下架")
        }
        binding.tvClose.debounceClick {
            // Closing is allowed for types 5, 6 and 7, again only after confirmation.
            if (types == 5 || types == 6 || types == 7) {
                showCommonDialog(
                    true, "", getString(R.string.confirm_close_publishing),
                    okClickListener = { setCollClose() })
            } else ToastUtils.showShort("商品交易中不可关闭")
        }

        // The observer is bound to this activity's lifecycle. setCollOff posts this event when the
        // server reports success, so the page reloads and redraws its buttons for the new type.
        LiveEventBus.get("collection_edit_success", Boolean::class.java)
            .observe(this) {
                if (isRefresh) getCollectionDeta()
            }
    }

    private fun initTitle() {
        setBarColor()
        // The status bar height becomes the top padding of both title bars and the background, so
        // their content sits below the status bar.
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        setTitle(binding.title)

        //顶部滑动可变标题
        setTitle(binding.titleNew, "藏品详情")
        binding.topBg.alpha = 0F
        binding.topBg.setPadding(0, statusHeight, 0, 0)
        binding.topBg.visibility = View.GONE
        binding.title.setBackground(R.color.transparent)
        binding.title.setPadding(0, statusHeight, 0, 0)
        binding.title.setLeftImage(R.mipmap.ic_back_detail)
        binding.title.setRightImage(R.mipmap.share_whit, R.drawable.back60_radius)
        binding.titleNew.alpha = 0F
        binding.titleNew.setBackground(R.color.transparent)
        binding.titleNew.setPadding(0, statusHeight, 0, 0)
        binding.titleNew.setLeftImage(R.mipmap.ic_back_detail_n)
        binding.titleNew.setRightImage(R.mipmap.share_barek, R.drawable.white60_radius)
        binding.titleNew.visibility = View.GONE
        // Each scroll event first makes both fading views visible, and the when block below then
        // sets their alpha or hides them again.
        binding.scrollLayout.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.topBg.visibility = View.VISIBLE
            binding.titleNew.visibility = View.VISIBLE
            // With scrollY1 at 0, any non-positive offset hides the fading views. Example at
            // density 3: scrollY2 is 135 px, so an offset of 54 gives alpha 0.4, and 135 or more
            // gives full opacity.
            val scrollY1 = SizeUtils.dp2px(0f)     //顶部不变可见范围
            val scrollY2 = SizeUtils.dp2px(45f)     //顶部开始改变可见范围
            when {
                scrollY <= scrollY1 -> {
                    binding.titleNew.alpha = 0F
                    binding.titleNew.visibility = View.GONE
                    binding.topBg.alpha = 0F
                    binding.topBg.visibility = View.GONE
                }
                scrollY in (scrollY1 + 1..scrollY2 - 1) -> {
                    val alpha = 1f * scrollY / scrollY2
                    binding.titleNew.alpha = alpha
                    binding.topBg.alpha = alpha
                }
                else -> {
                    binding.titleNew.alpha = 1f
                    binding.topBg.alpha = 1f
                }
            }
        }
        binding.title.setRightClickListener { showShareDialog() }
        binding.titleNew.setRightClickListener { showShareDialog() }
    }

    private fun showShareDialog() {
        if (collectionBean == null) {
            ToastUtils.showShort("藏品获取失败，请稍后重试！")
            return
        }
        // When the item has no images, an empty string is passed as the share image.
        val img = if (collectionBean!!.images.size > 0) collectionBean!!.images[0] else ""
        ShareQrCodeDialog.newInstance(
            collectionBean!!.title,
            collectionBean!!.price,
            img,
            collectionBean!!.collection_id
        ).show(supportFragmentManager)
    }

    private fun getCollectionDeta() {
        // Without network the fetch is skipped silently, with no toast, and the page keeps
        // whatever it showed before.
        if (!NetworkUtils.isAvailable()) return
        // Tagging the request with this activity ties it to the activity as an OkGo tag.
        OkGo.get<BaseResponse<CollectionItemBean>>("https://shop.example/api/v1/collection/details")
            .tag(this)
            .params("collection_id", collectionId)
            .execute(object : DialogCallback<BaseResponse<CollectionItemBean>>(this) {
                override fun onSuccess(response: Response<BaseResponse<CollectionItemBean>>) {
                    // A null body or null data leaves both the previous bean and the UI unchanged.
                    if (response.body() != null && response.body().data != null) {
                        collectionBean = response.body().data
                        setCollectionDeta()
                    }
                }

                override fun onError(response: Response<BaseResponse<CollectionItemBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**关闭发布**/
    fun setCollClose() {
        if (!NetworkUtils.isAvailable()) return
        // The close request body is a list holding one id, serialized by CommonUtil.postRaw, while
        // the off-shelf request sends a map keyed by collection_id instead.
        val ids: MutableList<Any> = ArrayList()
        ids.add(collectionId)
        val postRaw = CommonUtil.postRaw(ids)
        OkGo.post<BaseResponse<Void>>("https://shop.example/api/v1/collection/del").tag(this)
            .upRequestBody(postRaw)
            .execute(object : DialogCallback<BaseResponse<Void>>(this) {
                override fun onSuccess(response: Response<BaseResponse<Void>>) {
                    // Skips the result if the activity is already finishing or destroyed when the
                    // response arrives.
                    if (isFinishing || isDestroyed) return
                    // Must be cleared before the post below, since the observer registered in
                    // initView runs for this same event.
                    isRefresh = false
                    LiveEventBus.get("collection_edit_success", Boolean::class.java).post(true)
                    ToastUtils.showShort("关闭成功！")
                    ActivityCollector.removeActivity(this@CollectionDetaActivity)
                }

                override fun onError(response: Response<BaseResponse<Void>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**下架**/
    fun setCollOff() {
        if (!NetworkUtils.isAvailable()) return
        val map: MutableMap<String, Any> = HashMap()
        map["collection_id"] = collectionId
        val postRaw = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<ComplaintOkBean>>("https://shop.example/api/v1/collection/off")
            .tag(this)
            .upRequestBody(postRaw)
            .execute(object : DialogCallback<BaseResponse<ComplaintOkBean>>(this) {
                override fun onSuccess(response: Response<BaseResponse<ComplaintOkBean>>) {
                    if (isFinishing || isDestroyed) return
                    // The event is posted only when data is present and isOk is true; the refetch
                    // it triggers then redraws the buttons. No success toast is shown here.
                    if (response.body().data != null && response.body().data.isOk) {
                        LiveEventBus.get("collection_edit_success", Boolean::class.java).post(true)
                    }
                }

                override fun onError(response: Response<BaseResponse<ComplaintOkBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**设置操作显示**/
    fun setCollectionDeta() {
        useBanner()
        // types must be set before setReleaseColl runs, because that method switches on it.
        types = collectionBean!!.type
        // The owner check compares the item's uid with the stored uid, and an empty string stands
        // in when no stored uid exists.
        val isOwnCollection = collectionBean!!.uid.equals(SharedPreferencesUtils.getUid() ?: "")  //是否自己的藏品
        if (isOwnCollection) {
            setReleaseColl()//发布
        } else {
            binding.btnConfirm.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.tips.visibility = View.GONE
            var tips = ""
            // The button starts disabled and is enabled only when an order number exists or the
            // type is 5. For example, type 2 with no order shows the coll_buy_tips2 text on a
            // disabled button.
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.setBackgroundResource(R.drawable.button_shape_enabled)
            // An order number takes precedence over the type, so the button always reads as a link
            // to the order.
            if (!orderNo.isNullOrEmpty()) {
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.setBackgroundResource(R.drawable.button_shape_normal)
                tips = "查看订单"
            } else when (types) {
                0 -> tips = getString(R.string.coll_buy_tips)
                1 -> tips = getString(R.string.coll_buy_tips1)
                2 -> tips = getString(R.string.coll_buy_tips2)
                3 -> tips = getString(R.string.coll_buy_tips3)
                4 -> tips = getString(R.string.coll_buy_tips4)
                5 -> {
                    tips = "我要买"
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.button_shape_normal)
                }
                6 -> tips = getString(R.string.coll_buy_tips5)
                7 -> tips = getString(R.string.coll_buy_tips6)
                else -> tips = "我要买"
            }
            binding.btnConfirm.text = tips
        }

        binding.cdTitle.text = collectionBean!!.title
        binding.cdPlatform.text = collectionBean!!.platform
        binding.cdPrice.text = pointToYuan(collectionBean!!.price)
        binding.cdNickname.text = collectionBean!!.nickName
        // The description and the llDate row are shown only when the description is non-empty.
        if (!collectionBean!!.describe.isNullOrEmpty()) {
            binding.cdDescribe.text = collectionBean!!.describe
            binding.llDate.visibility = View.VISIBLE
        } else binding.llDate.visibility = View.GONE
        // createTime is converted to a string and formatted with a null pattern argument.
        binding.cdCreateTime.text = CommonUtil.timeStamp2Date(collectionBean!!.createTime.toString(), null)
    }

    //发布
    private fun setReleaseColl() {
        // These are the owner's defaults: off-shelf and close are visible and order is hidden, and
        // the when block then adjusts them. Type 5, and any type not listed, keeps these defaults
        // unchanged.
        binding.btnConfirm.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.tips.visibility = View.GONE
        binding.tvOrder.visibility = View.GONE
        binding.tvOffShelf.text = "下架"
        binding.tvOffShelf.visibility = View.VISIBLE
        binding.tvClose.text = "关闭发布"
        binding.tvClose.visibility = View.VISIBLE
        when (types) {
            0 -> {
                binding.tips.text = "藏品正在审核中,暂时无法操作"
                binding.tips.visibility = View.VISIBLE
                // For type 0 the whole bottom bar is hidden, so no owner action can be tapped.
                binding.bottomLayout.visibility = View.GONE
            }
            1, 2, 3 -> binding.tvOrder.visibility = View.VISIBLE
            4 -> {
                binding.tvClose.text = "已关闭"
                binding.tvClose.visibility = View.GONE
            }
            6 -> {
                binding.tvOffShelf.text = "已下架"
                binding.tvOffShelf.visibility = View.GONE
            }
            7 -> {
                binding.tips.text = "藏品审核失败,您可以尝试编辑重申"
                binding.tips.visibility = View.VISIBLE
                // Type 7 shows the tip and keeps the bar visible, which leaves edit and close
                // usable for that type.
                binding.bottomLayout.visibility = View.VISIBLE
                binding.tvOrder.visibility = View.GONE
            }
        }
    }

    //设置顶部Banner
    fun useBanner() {
        // A new adapter is built on every successful load, so each refresh replaces the banner's
        // contents with the current images list, which may be null.
        binding.banner.setAdapter(object : BannerImageAdapter<String?>(collectionBean?.images) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                if (data != null) GlideUtils.loadImage(holder.itemView.context, holder.imageView, data)
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))

        binding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                // Tapping a banner page opens the image browser at the tapped position over the
                // same images list.
                if (collectionBean?.images != null)
                    ImageBrowsingActivity.open(
                        this@CollectionDetaActivity,
                        collectionBean?.images as MutableList<Any>,
                        position
                    )
            }
        })
        // Started only after the adapter and listener are in place.
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        // Autoplay stops when the activity is no longer visible.
        binding.banner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.banner.destroy()
    }

    companion object {
        /**
         * Opens without an order number, so the buyer button follows the item type.
         */
        fun open(context: Context, collectionId: Long) {
            val intent = Intent(context, CollectionDetaActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            context.startActivity(intent)
        }

        /**
         * Opens with an order number, so a non-owner sees an enabled button that leads to that
         * order's voucher screen.
         */
        fun open(context: Context, collectionId: Long, orderNo: String) {
            val intent = Intent(context, CollectionDetaActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}
