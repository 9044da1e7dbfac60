/*
 * Hosts a two-tab collection screen in which a TabLayout and a ViewPager2 backed by
 * MyCollectionAdapter stay in step. open carries the starting tab index in the intent, and
 * onCreate reads it into position before initView runs. initTabLayout builds the tabs from two
 * string resources and attaches the adapter. It then wires listeners in both directions and
 * finally jumps to the requested index.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityMyRecordBinding
import com.raldavel.shucang.ui.adapter.MyCollectionAdapter

/**
 * 我的藏品
 */
class MyRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityMyRecordBinding
    /**
     * This is the starting page index. It stays 0 when the extra is absent, because getIntExtra
     * falls back to 0.
     */
    private var position = 0

    companion object {

        const val KEY_FRAGMENT_POSITION = "key_fragment_position"

        fun open(context: Context, position: Int? = 0) {
            context.startActivity(
                Intent(context, MyRecordActivity::class.java).apply {
                    putExtra(
                        KEY_FRAGMENT_POSITION, position
                    )
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        position = intent.getIntExtra(KEY_FRAGMENT_POSITION, 0)
        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "我的藏品")
        initTabLayout()
    }

    /**
     * Lazy, so the adapter is built on first use in initTabLayout, once the activity's fragment
     * manager and lifecycle exist.
     */
    private val adapter by lazy { MyCollectionAdapter(supportFragmentManager, lifecycle) }

    /**
     * 数据刷新及事件监听
     */
    private fun initTabLayout() {
        val list: MutableList<String> = ArrayList()
        list.add(getString(R.string.icon_mine_release))
        list.add(getString(R.string.icon_mine_order))
        for (s in list) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s))
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The two listeners feed each other without looping. Selecting an already selected tab
        // only reaches the empty onTabReselected, and setting the current item to the page already
        // shown changes nothing.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        // This runs after the adapter is set, so the pager has pages to move to. An index with no
        // tab makes getTabAt return null, and the select call is skipped.
        binding.viewPager.setCurrentItem(position)
        binding.tabLayout.getTabAt(position)?.select()
    }
}
