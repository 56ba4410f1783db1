/*
 * Shows a web page in a WebView. The "title" and "url" extras set the header and the page.
 * JavaScript is enabled, caching is turned off and a plain WebViewClient is set. The title is set
 * outside the try, so it still shows if the web setup throws.
 */
package com.belvoro.yydqbfq.ui.activity

import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.playlist.dialog.ClickActionHandler
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityHtmlBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel

class HtmlActivity : BaseVMActivity<MainViewModel, ActivityHtmlBinding>() {
    private val DEFAULT_FLAG = 0

    override fun initData() {
        mViewBinding.back.setOnClickListener(ClickActionHandler(this, 6))
        val name = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        try {
            // Without a url the WebView stays blank.
            if (null != url) {
                mViewBinding.web.loadUrl(url)
            }

            mViewBinding.web.settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // A default WebViewClient makes links load inside this WebView rather than in another
            // app.
            mViewBinding.web.webViewClient = WebViewClient()


        } catch (e: Exception) {

        }
        // A missing title gives empty text.
        mViewBinding.tvTitle.text = name
    }
}
