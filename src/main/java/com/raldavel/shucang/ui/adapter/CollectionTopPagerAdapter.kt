package com.raldavel.shucang.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.raldavel.shucang.ui.fragment.CollectionTopFragment

/**
 * 艺品 排行榜适配器
 */
class CollectionTopPagerAdapter( var fragmentManager:FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return CollectionTopFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        // Fixed at three pages; createFragment receives positions 0 to 2.
        return 3
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>) {
        // FragmentStateAdapter tags its fragments as "f" plus the item id, so a page that already
        // exists is found and reset.
        super.onBindViewHolder(holder, position, payloads)
        fragmentManager.findFragmentByTag("f${holder.itemId}").let {
            (it as CollectionTopFragment?)?.reset()
        }
    }
}
