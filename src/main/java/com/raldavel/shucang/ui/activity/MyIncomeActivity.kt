/*
 * Shows the user's pending-settlement income on a red-barred screen and offers a withdrawal
 * dialog. onCreate inflates the layout and styles the title bar in initView. It then calls
 * getShopInfor with this activity as both the context and the ShopInforView. The fetched
 * ShopInforBean comes back through getShopInforSuccess, which writes be_settled, converted by
 * pointToYuan, into the price text. The back arrow hands the activity to
 * ActivityCollector.removeActivity.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.databinding.ActivityMyIncomeBinding
import com.raldavel.shucang.dialog.MyIncomeDialog
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.pointToYuan

class MyIncomeActivity : BaseActivity(), ShopInforView {

    private lateinit var binding: ActivityMyIncomeBinding

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyIncomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This runs after initView, so binding is already set when the success callback writes to
        // priceText.
        getShopInfor(this, this)
    }

    private fun initView() {
        setBarColor(binding.root,R.color.red_500)
        binding.title.setTitleText("我的收入",R.color.white)
        binding.title.setLeftImage(R.mipmap.icon_title_back_w)
        binding.title.setBackground(R.color.transparent)
        binding.title.setLeftClickListener {
            ActivityCollector.removeActivity(this)
        }

        // Each accepted click builds a fresh MyIncomeDialog and shows it on the activity's
        // fragment manager.
        binding.withdrawa.debounceClick{
            MyIncomeDialog.newInstance().show(supportFragmentManager)
        }
    }

    /**
     * 显示待结算收入
     */
    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        binding.priceText.setPrice(pointToYuan(shopInfor.be_settled))
    }
}
