/*
 * Runs the account page, switching its header (avatar, nickname, verification label), margin
 * balances and shop/VIP button labels between logged-out defaults and the logged-in user's data.
 * When the page first becomes visible, onVisibleFirst requests a token if an access token is
 * stored and then calls initData. initData either resets the view through logOutLogin or loads
 * profile fields from SharedPreferences and calls getShopInfor, whose getShopInforSuccess callback
 * fills the balances, sets isOpne and ends pull-to-refresh. Pull-to-refresh and several
 * LiveEventBus keys re-run initData or getShopInfor. Clicks pass a login check before opening
 * screens, and signout clears stored login data and broadcasts on the same login_info key the page
 * observes.
 */
package com.raldavel.shucang.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.MaterialHeader
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.FragmentMineBinding
import com.raldavel.shucang.event.EventKey
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.ui.activity.ApplyRefundActivity
import com.raldavel.shucang.ui.activity.ContactUsActivity
import com.raldavel.shucang.ui.activity.InformationActivity
import com.raldavel.shucang.ui.activity.LoginActivity
import com.raldavel.shucang.ui.activity.MyIncomeActivity
import com.raldavel.shucang.ui.activity.MyRecordActivity
import com.raldavel.shucang.ui.activity.OpenSmallShopActivity
import com.raldavel.shucang.ui.activity.PaymentInforActivity
import com.raldavel.shucang.ui.activity.SetUpActivity
import com.raldavel.shucang.ui.activity.VipOpenActivity
import com.raldavel.shucang.ui.activity.WebViewActivity
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.isLogin
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText
import kotlin.LazyThreadSafetyMode

class MineFragment : BaseFragment(), TokenView, ShopInforView {
    companion object {
        /**
         * Lazily created under a lock, so every read of instance returns the same fragment object
         * for the life of the process.
         */
        val instance: MineFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MineFragment() }
    }

    /**
     * Assigned in onCreateView; every other method reads it, so calling them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMineBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // No container is passed, so the root is returned unattached.
        binding = FragmentMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setBarColor(true, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        activity?.let {
            // The token request is made only when an access token is stored, but initData runs
            // either way, so a logged-out user still gets the default labels.
            if (SharedPreferencesUtils.getAccessToken() != null) {
                getToken(it, this)
            }
        }
        initData()
    }

    private fun initData() {
        //token为null是未登录
        if (SharedPreferencesUtils.getAccessToken() == null) {
            // No request is made on this branch, so the refresh indicator must be finished here or
            // pull-to-refresh would keep spinning.
            logOutLogin()
            if (binding.smartRefreshLayout != null) {
                binding.smartRefreshLayout.finishRefresh()
            }
        } else {
            activity?.let {
                // The refresh indicator for this branch is finished in getShopInforSuccess, not
                // here.
                getShopInfor(it, this)
            }
            context?.let {
                GlideUtils.loadImage(
                    it,
                    binding.headPortrait,
                    SharedPreferencesUtils.getHeadImgurl(),
                    R.mipmap.mine_head
                )
                // A missing nickname falls back to the login prompt text.
                binding.tvName.text = SharedPreferencesUtils.getNickName() ?: "请登录"
                // Only the value 1 counts as verified; any other value shows the unverified label.
                if (SharedPreferencesUtils.getIsReal() == 1) {
                    binding.authentication.text = "已认证"
                } else {
                    binding.authentication.text = "未认证"
                }
            }

            // The logged-in icon string, paired with the sign-in icon that logOutLogin sets for
            // the logged-out state.
            binding.signout.text = getString(R.string.icon_mine_sign_in)
        }
    }

    /**
     * Resets every user-dependent label and both balances to the defaults that getShopInforSuccess
     * shows for a user without a shop. It uses requireContext, so it must only run while the
     * fragment is attached.
     */
    private fun logOutLogin() {
        GlideUtils.loadImage(requireContext(), binding.headPortrait, "", R.mipmap.mine_head)
        binding.tvName.text = "请登录"
        binding.authentication.text = "未认证"
        binding.tvBond.setPrice("0")
        binding.tvFrozen.setPrice("0")
        binding.toOpen.text = "开通小店"
        binding.signout.text = getString(R.string.icon_mine_go_signin)
        binding.openVip.text = "开通VIP"
    }

    private fun initView() {
        val array = arrayOf(
            binding.toOpen,
            binding.orderLayout,
            binding.releaseLayout,
            binding.collectionLayout,
            binding.contactLayout,
            binding.loginLayout,
            binding.headPortrait,
            binding.onLineLayout,
            binding.tvName,
            binding.bondLayout,
            binding.openVip,
            binding.myIncomeLayout
        )
        // These twelve views all go to onClick, where a login check runs before any navigation.
        initViewsClickListener(*array)
        // Settings uses its own debounced handler, so it opens without the login check in onClick.
        binding.setUp.debounceClick {
            SetUpActivity.open(requireContext())
        }
        binding.smartRefreshLayout.setEnableLoadMore(false) // 禁用加载更多
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireContext())) // 设置刷新头部
        // Re-runs the whole logged-in or logged-out decision, which also re-reads the stored
        // token.
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        initLiveEventBus()
    }

    /**
     * Stays false until the first successful shop info response. It is set from isOpened in
     * getShopInforSuccess and passed to OpenSmallShopActivity when the shop button is tapped.
     */
    private var isOpne = false

    private fun initLiveEventBus() {
        // Any posted value triggers initData, including the LOGIN_FAIL that signout posts.
        // initData then sees the cleared token and shows the logged-out state.
        LiveEventBus.get("login_info", Int::class.java).observe(viewLifecycleOwner) {
            //获取数据
            initData()
        }
        // Only the avatar is reloaded, read again from stored preferences.
        LiveEventBus.get("image_upload_portrait", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                context?.let {
                    GlideUtils.loadImage(
                        it,
                        binding.headPortrait,
                        SharedPreferencesUtils.getHeadImgurl(),
                        R.mipmap.mine_head
                    )
                }
            }
        //开通小店成功的回调
        LiveEventBus.get("open_small_shop", Boolean::class.java).observe(viewLifecycleOwner) {
            // The shop, VIP and margin events re-request shop info only. Profile labels are left
            // unchanged.
            getShopInfor(requireActivity(), this)
        }
        LiveEventBus.get("open_vip_shop", Boolean::class.java).observe(viewLifecycleOwner) {
            getShopInfor(requireActivity(), this)
        }
        LiveEventBus.get("real_name_view", Boolean::class.java).observe(viewLifecycleOwner) {
            // The label is set directly, with no refetch.
            binding.authentication.text = "已认证"
        }
        LiveEventBus.get("mine_refresh_margin", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                getShopInfor(requireActivity(), this)
            }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Every click listed in initView stops here when the user is not logged in.
        if (!requireContext().isLogin()) return
        when (v?.id) {
            R.id.tvName, R.id.head_portrait -> {//个人信息
                InformationActivity.open(requireContext())
            }
            R.id.to_open -> {//开通小店
                OpenSmallShopActivity.open(requireContext(),isOpne)
            }
            R.id.orderLayout -> {//接单
                MyRecordActivity.open(requireContext(), 1)
            }
            R.id.releaseLayout -> {//发单
                MyRecordActivity.open(requireContext(), 0)
            }
            R.id.collectionLayout -> {//收款信息
                PaymentInforActivity.open(requireContext())
            }
            R.id.bondLayout -> {//保证金退款
                ApplyRefundActivity.open(requireContext())
            }
            R.id.contactLayout -> {//联系我们
                ContactUsActivity.open(requireContext())
            }
            R.id.loginLayout -> {//登录退出
                if (!requireContext().isLogin()) return
                // signout runs only when the confirm button is pressed.
                showCommonDialog(
                    true, "",
                    getString(R.string.confirm_signout),
                    okClickListener = {
                        signout()
                    }
                )
            }
            R.id.onLineLayout -> {//在线客服
                WebViewActivity.open(
                    requireContext(),
                    "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
                )
            }
            R.id.openVip -> {
                VipOpenActivity.open(requireContext())
            }
            R.id.myIncomeLayout->{
                MyIncomeActivity.open(requireContext())
            }
        }
    }

    private fun signout() {
        // Returns without any message when the network is unavailable.
        if (!NetworkUtils.isAvailable()) return
        val signoutUrl = "https://login.example/webapi/v1/signout"
        // Tagging with the fragment lets OkGo cancel this request by that tag.
        OkGo.post<BaseResponse<Any>>(signoutUrl)
            .tag(this)
            .execute(object : DialogCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: Response<BaseResponse<Any>>) {
                    ToastUtils.showShort(R.string.signout_tipc)
                    // Stored login data is cleared before LOGIN_FAIL is posted, so the observer's
                    // initData finds no token and resets the page to the logged-out state.
                    SharedPreferencesUtils.clearLoginInfo()
                    LiveEventBus.get("login_info", Int::class.java).post(EventKey.LOGIN_FAIL)
                    LoginActivity.open(requireContext())
                }

                override fun onError(response: Response<BaseResponse<Any>>) {
                    super.onError(response)
                    // On failure the stored login data is kept and the page stays logged in.
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        // An isOpened of 0 means there is no shop, so both balances show 0 and the button offers
        // to open one. Any other value converts both margins with pointToYuan and switches the
        // button to the recharge label.
        if (shopInfor.isOpened == 0) {
            isOpne = false
            binding.tvBond.setPrice("0")
            binding.tvFrozen.setPrice("0")
            binding.toOpen.text = "开通小店"
        } else {
            isOpne = true
            binding.tvBond.setPrice(shopInfor.current_margin.pointToYuan())
            binding.tvFrozen.setPrice(shopInfor.freeze_margin.pointToYuan())
            binding.toOpen.text = "充值保证金"
        }
        //vip_type 为0是没开通VIP
        if (shopInfor.vip_type == 0) {
            binding.openVip.text = "开通VIP"
        } else {
            binding.openVip.text = "续费VIP"
        }
        // Ends the indicator started by pull-to-refresh, whose handler reaches this callback
        // through initData.
        if (binding.smartRefreshLayout != null) {
            //结束刷新
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
    }
}
