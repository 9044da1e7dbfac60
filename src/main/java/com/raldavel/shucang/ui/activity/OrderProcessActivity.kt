/*
 * Runs the first step of buying a collection item: it shows a five-step progress bar, the item's
 * image, title, price, channel and creation time, and platform-specific hints. It then collects an
 * order-detail text and a contact, posts them as the step-one order, and opens the voucher screen
 * that matches vip_type. The companion open lets callers in only when they are logged in and
 * real-name verified. A main-thread coroutine scope loads the platform hints from a bundled JSON
 * asset and is cancelled in onDestroy. An STS token is requested at creation and stored when
 * getTokenSuccess fires.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.AllPlatFormBean
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.bean.OederOneBean
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityOrderProcessBinding
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.isLogin
import com.raldavel.shucang.utils.pointToYuan
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

//支付
class OrderProcessActivity : BaseActivity(), TokenView {

    /**
     * Inflated in onCreate; every other method touches it, so onCreate must run first.
     */
    private lateinit var binding: ActivityOrderProcessBinding

    /**
     * Filled from the intent extra in onCreate; later code dereferences it with !! on that basis.
     */
    var collectionItemBean: CollectionItemBean? = null
    /**
     * Index 0 highlights the first label, "填写信息", in the step view.
     */
    private var currentStep = 0
    /**
     * Written by isInputValid and read by placeOrder, so validation must run before an order is
     * placed.
     */
    private var strDate: String? = null
    private var strContact: String? = null
    private var stsToken: STSTokenBean? = null
    var order: OederOneBean? = null

    // Create a CoroutineScope that is tied to the Main thread
    private val job = Job()
    /**
     * Runs on Dispatchers.Main so the launched block can write views directly; the shared job lets
     * onDestroy stop it.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Stays empty if the asset fails to load, and then no platform hints are shown.
     */
    private var allPlatFormBeans: List<AllPlatFormBean> = ArrayList()

    companion object {
        // Entry point for this screen; it passes the item as a Serializable extra under
        // "CollectionItemBean".
        fun open(context: Context, collectionItemBean: CollectionItemBean) {
            if (!isLogin(context)) return

            // Any value other than 1 sends the user to RealNameActivity instead of this screen.
            if (SharedPreferencesUtils.getIsReal() != 1) {
                val intent = Intent(context, RealNameActivity::class.java)
                context.startActivity(intent)
                return
            }

            val intent = Intent(context, OrderProcessActivity::class.java)
            intent.putExtra("CollectionItemBean", collectionItemBean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(binding.root)
        setTitle(binding.title, "购买藏品")

        collectionItemBean = intent.getSerializableExtra("CollectionItemBean") as CollectionItemBean
        if (collectionItemBean == null) return

        // initView reads collectionItemBean, so it must run after the extra is read.
        initView()
        getToken(this, this)
    }

    /**
     * Builds five labels, using <br> for line breaks. Only the second one depends on vip_type: 1
     * gives "买家<br>在线支付", and any other value gives "买家转账<br>上传凭证".
     */
    private fun initView() {
        val items = ArrayList<String>()
        items.add("买家<br>填写信息")
        if (collectionItemBean!!.vip_type == 1) {
            items.add("买家<br>在线支付")
        } else {
            items.add("买家转账<br>上传凭证")
        }
        items.add("卖家转赠<br>上传凭证")
        items.add("买家<br>确认收货")
        items.add("交易完成")

        // The step count is set from the list size before the steps, so the bar always shows five
        // steps.
        binding.stepView.setStepsNumber(items.size)
        binding.stepView.setSteps(items)
        binding.stepView.go(currentStep, true)

        setCollection()
        setPlatformDate()

        // Validation gates ordering; an empty field shows a toast and no request is sent.
        binding.inclueFirstBottom.tvConfirm.debounceClick {
            if (isInputValid()) {
                placeOrder()
            }
        }

        // Opens the customer-service chat page inside WebViewActivity.
        binding.imageService.debounceClick {
            WebViewActivity.open(
                this,
                "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
            )
        }
    }

    /**
     * Parses app_platform.json into allPlatFormBeans. The first entry whose name equals the item's
     * platform fills four text views, and the loop then breaks. Because the scope uses the main
     * dispatcher, the asset read also runs on the main thread.
     */
    private fun setPlatformDate() {
        scope.launch {
            try {
                assets.open("app_platform.json")
                    .use {
                        val json = CommonUtil.toString(it, "utf-8")
                        allPlatFormBeans = Gson().fromJson(
                            json,
                            object : TypeToken<List<AllPlatFormBean>>() {}.type
                        )
                    }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // If no entry matches, the hint views keep whatever text the layout gives them.
            for (allPlatFormBean in allPlatFormBeans) {
                if (allPlatFormBean.name != collectionItemBean!!.platform) {
                    continue
                }

                // A null info falls back to "区块链地址" in this string and in the three below.
                binding.inclueFirst.dateTitle.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.order_date_title,
                        collectionItemBean!!.platform,
                        allPlatFormBean.info ?: "区块链地址"
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                binding.inclueFirst.tvDateTipc.text = getString(
                    R.string.order_process_date_tipc, allPlatFormBean.info ?: "区块链地址"
                )

                binding.inclueFirst.tvPhoneTipc.text =
                    getString(R.string.order_process_phone_tipc)

                binding.inclueFirst.dateTipc.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.order_process_rules,
                        allPlatFormBean.info ?: "区块链地址"
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // vip_type 1 selects the VIP rules text; any other value keeps the ordinary rules.
                if (collectionItemBean!!.vip_type == 1) {
                    binding.inclueFirst.dateTipc.text =
                        HtmlCompat.fromHtml(
                            getString(
                                R.string.order_vip_process_rules,
                                allPlatFormBean.info ?: "区块链地址"
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                } else {
                    binding.inclueFirst.dateTipc.text = HtmlCompat.fromHtml(
                        getString(
                            R.string.order_process_rules,
                            allPlatFormBean.info ?: "区块链地址"
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                break
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, so at most one toast appears.
     * For example, if both fields are blank, only "请输入订单详情" shows.
     */
    private fun isInputValid(): Boolean {
        strDate = binding.inclueFirst.etDate.text.toString().trim()
        if (strDate!!.isEmpty()) {
            ToastUtils.showShort("请输入订单详情")
            return false
        }
        strContact = binding.inclueFirst.etPhone.text.toString().trim()
        if (strContact!!.isEmpty()) {
            ToastUtils.showShort("请输入联系方式")
            return false
        }

        return true
    }

    /**
     * Uses the first entry in images if that list is non-empty and otherwise uses cover. If
     * neither exists, no image is loaded.
     */
    private fun setCollection() {
        collectionItemBean?.let {
            if (it.images != null && it.images.isNotEmpty()) {
                GlideUtils.loadImage(this, binding.collImage, it.images[0])
            } else if (it.cover != null) {
                GlideUtils.loadImage(this, binding.collImage, it.cover)
            }
        }

        binding.collName.text = collectionItemBean!!.title
        // The price is passed through pointToYuan and shown after a "¥" prefix.
        val price = collectionItemBean!!.price
        //显示的金额转换
        binding.tvPrice?.text = "¥" + pointToYuan(price)
        //市场
        binding.tvChannel?.text = collectionItemBean!!.platform
        //时间
        binding.tvTime?.text =
            CommonUtil.timeStamp2Date(collectionItemBean!!.createTime.toString(),null)
    }

    //下单
    private fun placeOrder() {
        // Without a network the method returns silently and gives the user no message.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val params = HashMap<String, Any?>()

        // The request body sends the item id, its platform as channel, and the two validated
        // inputs.
        params["collection_id"] = collectionItemBean!!.collection_id
        params["channel"] = collectionItemBean!!.platform
        // These values come from the isInputValid pass that gated this call.
        params["blockchain"] = strDate!!
        params["contact"] = strContact!!

        val body = CommonUtil.postRaw(params)

        // The request is tagged with this activity. The order screen opened next depends on the
        // returned order_no.
        OkGo.post<BaseResponse<OederOneBean?>>("https://shop.example/api/v1/order/steps/1")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<OederOneBean?>>(this) {
                override fun onSuccess(response: Response<BaseResponse<OederOneBean?>>) {
                    // Skips navigation if the response arrives after the activity started closing.
                    if (!isFinishing && !isDestroyed) {
                        // A missing body or missing data leaves the user on this screen with no
                        // feedback.
                        if (response.body() != null && response.body().data != null) {
                            order = response.body().data
                            if (collectionItemBean!!.vip_type == 1) {
                                OrderUploadVoucherVipActivity.open(this@OrderProcessActivity, order!!.order_no)
                            } else {
                                OrderUploadVoucherActivity.open(this@OrderProcessActivity, order!!.order_no)
                            }
                            // Removes this screen from ActivityCollector once the voucher screen
                            // has been started.
                            ActivityCollector.removeActivity(this@OrderProcessActivity) //释放订单界面
                        }
                    }
                }

                // Runs the parent callback's error handling first, then ResponseCodeUtils maps the
                // error for display.
                override fun onError(response: Response<BaseResponse<OederOneBean?>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * Keeps the token from the getToken call made in onCreate.
     */
    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        stsToken = stsTokenBean
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job also cancels scope, so an unfinished asset load cannot write to views
        // after destruction.
        job.cancel()
        scope.cancel()
    }
}
