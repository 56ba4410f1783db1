/*
 * Shows an ad the first time each tab after the first is selected on the index fragment. Shown
 * positions are kept in the fragment's uniqueItems set, so selecting that tab again later shows
 * none.
 */
package app.ui.callback

import admanager.AdManager
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.google.android.material.tabs.TabLayout
import app.splash2.AdEventHandler

class IndexTabListener(private val fragment: IndexFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Position 0 becomes null here, so the first tab never triggers an ad.
            val position = it.position.takeIf { pos -> pos > 0 }
            position?.let { pos ->
                val categoryFragment = fragment.pagerAdapter.fragments[pos] as CategoryFragment?
                    ?: return
                val itemsSet = fragment.uniqueItems
                if (pos !in itemsSet) {
                    AdManager.showAd(categoryFragment.requireActivity(), 21, categoryFragment, AdEventHandler(categoryFragment, 16))
                    itemsSet.add(pos)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
