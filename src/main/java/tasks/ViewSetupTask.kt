/*
 * A Runnable that, when run, sets the navigation view's selected item to the menu item at index;
 * index must lie within the menu's items at that time.
 */
package tasks

import com.google.android.material.bottomnavigation.BottomNavigationView

/** Selects the bottom-navigation item at index, which also moves the pager there. */
class ViewSetupTask(val view: BottomNavigationView, val index: Int) : Runnable {
    override fun run() {
        view.selectedItemId = view.menu.getItem(index).itemId
    }
}
