/*
 * Feeds the home ViewPager2 three pages made once with the adapter: position 0 is
 * RecommendFragment, and positions 1 and 2 are CategoryFragment instances told their list through
 * the "category" argument.
 */
package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment

/** The home tabs: 推荐, then the 流行 songs, then the 金曲榜 ranking. */
class HomeFragmentPagerAdapter(private val host: Fragment) : FragmentStateAdapter(host) {
    private val pages: List<Fragment> = listOf(RecommendFragment(), category("流行"), category("金曲榜"))

    /** The pages as ViewPager2 holds them (tagged "f" + item id), also once it restored them; null until a page is made. */
    val fragments: List<Fragment?>
        get() = pages.indices.map { host.childFragmentManager.findFragmentByTag("f${getItemId(it)}") }

    private fun category(name: String) =
        CategoryFragment().apply { arguments = Bundle().apply { putString("category", name) } }

    override fun getItemCount() = pages.size

    /**
     * Hands back the instance made with the adapter, so a position always maps to the same page
     * object.
     */
    override fun createFragment(position: Int) = pages[position]
}
