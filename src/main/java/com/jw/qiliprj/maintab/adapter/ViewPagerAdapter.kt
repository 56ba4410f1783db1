/*
 * Creates a new fragment for each position when ViewPager2 asks for it. Any position above 2 takes
 * the else branch, so 3 gives WodeFragment. isMainProcess is only stored here for callers to read.
 */
package com.jw.qiliprj.maintab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.belvoro.yydqbfq.ui.fragment.JingXuanFragment
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.belvoro.yydqbfq.ui.fragment.WodeFragment

/**
 * The main screen's four pages, matching the bottom navigation: home, featured, song lists, mine.
 * isMainProcess tells that the home page's menu item is hidden (app_process "0").
 */
class ViewPagerAdapter(activity: FragmentActivity, val isMainProcess: Boolean) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IndexFragment()
        1 -> JingXuanFragment()
        2 -> SingerListFragment()
        else -> WodeFragment()
    }
}
