/*
 * Switches the pager without the scroll animation, so skipped pages are not passed through, and
 * names the tab counting from one: index 0 becomes "tab1".
 */
package handlers

import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** A bottom-navigation tap shows the page of the same index and asks for that tab's reward ad. */
class PagerNavListener(val viewPager: ViewPager2, val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.binding.bottomNavigationView.menu
        // first throws if the item is not in the menu.
        val position = (0 until menu.size()).first { menu.getItem(it) == item }
        viewPager.setCurrentItem(position, false)
        activity.currentTab = "tab${position + 1}"
        activity.loadTabAdIfUnused(position)
        return true
    }
}
