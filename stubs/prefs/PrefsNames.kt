// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package prefs

object PrefsNames {
    const val fileName = "umeng_sp"
}
