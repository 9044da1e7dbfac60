package com.raldavel.shucang.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.raldavel.shucang.bean.InformationItemBean
import com.raldavel.shucang.ui.fragment.InformationListFragment

/**
 * One page per day entry; the page count follows dayList's size.
 */
class InformationPagerAdapter(var fragmentManager :  FragmentManager,lifecycle: Lifecycle,private val dayList : List<InformationItemBean>) : FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun getItemCount(): Int {
       return dayList.size
    }

    override fun createFragment(position: Int): Fragment {
       return InformationListFragment.newInstance(dayList[position])
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Looks up the page fragment by the "f" plus item id tag that FragmentStateAdapter gives it,
        // so a rebound page that already exists gets reset rather than keeping stale state.
        val fragmentTag = "f"+holder.itemId

        val subFragment =fragmentManager.findFragmentByTag(fragmentTag) as InformationListFragment?

        subFragment?.reset()

    }


}
