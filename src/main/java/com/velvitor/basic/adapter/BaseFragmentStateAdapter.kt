/*
 * Feeds a ViewPager2 a fixed list of fragments, one page per list entry, in list order.
 */
package com.velvitor.basic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 所使用的适配器
 */
class BaseFragmentStateAdapter(
    val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the list's own instance at that index; ViewPager2 only asks for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
