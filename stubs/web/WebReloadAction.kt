// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package web

import android.view.View
import android.webkit.WebView

class WebReloadAction(val errorView: View, val page: Page) {
    class Page(val webView: WebView)
}
