/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments. The page count is the list size, and
 * createFragment returns the stored instance at that position instead of building a new one.
 */
package com.raldavel.shucang.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    private var fragments: List<Fragment>

    /**
     * One constructor takes an activity as the host and the other takes a fragment, matching the
     * two FragmentStateAdapter constructors.
     */
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
