/*
 * Supplies the two ViewPager2 pages, the release list and then the purchase list, creating a fresh
 * fragment each time the pager asks for one.
 */
package com.raldavel.shucang.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldavel.shucang.ui.fragment.MinePurchaseFragment
import com.raldavel.shucang.ui.fragment.MineReleaseFragment

/**
 * 我的发布/我的购买两页的Viewpager2适配器
 */
class MyCollectionAdapter(var fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the release page; since getItemCount returns 2, any other position is
        // 1, the purchase page.
        return if (position==0) MineReleaseFragment.newInstance()
        else MinePurchaseFragment.newInstance()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
