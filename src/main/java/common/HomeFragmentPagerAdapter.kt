package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment

/** The home tabs: 推荐, then the 流行 songs, then the 金曲榜 ranking. */
class HomeFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments: List<Fragment> = listOf(RecommendFragment(), category("流行"), category("金曲榜"))

    private fun category(name: String) =
        CategoryFragment().apply { arguments = Bundle().apply { putString("category", name) } }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
