/*
 * Serves a fixed list of fragments to a ViewPager by index. Only the page on screen reaches
 * RESUMED; the other pages stop at STARTED.
 */
package com.velvitor.basic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 所使用的适配器
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    /**
     * Valid positions run from 0 to count minus 1, indexing the list passed in.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
