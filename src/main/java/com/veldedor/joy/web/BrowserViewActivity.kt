/*
 * Shows the page at url in a WebView and switches between the page, a progress bar and an error
 * view as the web clients report progress, errors and SSL failures. initView sets up views, settings
 * and clients before any load. urlLoaded then picks the first load: false loads with app headers,
 * true loads the plain URL. Link taps inside the page need the user to confirm in a dialog.
 * Lifecycle calls are passed on to the WebView, and onDestroy detaches and destroys it.
 */
package com.veldedor.joy.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.constants.RatePrefs
import com.bytedance.base.ui.activity.BaseBindActivity
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.databinding.WebViewScreenBinding
import com.veldedor.joy.util.AppUtils
import com.veldedor.joy.util.ResHelper

class BrowserViewActivity : BaseBindActivity<WebViewScreenBinding>() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: LinearLayout
    private lateinit var reloadButton: Button
    private lateinit var loadingText: TextView
    private lateinit var webSettings: WebSettings
    /**
     * Public fields set (TheRouter.inject, from the route extras) before initView runs; a null url shows the error view instead of loading.
     */
    @JvmField
    var url: String? = null
    /**
     * False means loadPageWithHeaders does the first load with headers; true skips it, and
     * loadUrlIfReady loads the URL without headers.
     */
    @JvmField
    var urlLoaded: Boolean = false

    override fun getLayoutId(): Int = R.layout.web_view_screen

    override fun useTitleBar(): Boolean = true

    override fun isFullScreen(): Boolean = false

    /**
     * bindViews must come first because the later steps use the lateinit views; settings and
     * clients are set before loading so the first request already has the user agent and
     * callbacks.
     */
    override fun initView() {
        super.initView()
        bindViews()
        configureWebSettings()
        setupWebClients()
        loadPageWithHeaders()
        initPlaceholder()
        loadUrlIfReady()
    }

    private fun loadPageWithHeaders() {
        if (this.urlLoaded) return

        val appVersion = AppUtils.getVersionName()
        // When RatePrefs says to hide the device id, the header is still sent but carries no id.
        val deviceId = if (RatePrefs.shouldHideDeviceId()) {
            ""
        } else {
            AppUtils.getDeviceUuid(this)
        }
        val headers = hashMapOf(
            "app" to FlickShortApp.getInstance().packageName,
            "platform" to "android",
            "version" to appVersion,
            "device-uuid" to deviceId
        )
        // The headers go only with this request; reload and the confirmed links in
        // shouldOverrideUrlLoading use loadUrl without them.
        url?.let { webView.loadUrl(it, headers) }
    }


    private fun setupWebClients() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, 40 shows the bar at 40, and 100 hides it.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    setTitleText(it)
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                errorView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Covers a finish that arrives without onProgressChanged ever reporting 100, so
                // the bar doesn't stay on screen.
                if (progressBar.progress < 100) {
                    progressBar.progress = 100;
                    progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a main-frame failure swaps in the error view; a failed image or script
                // leaves the page showing.
                if (request != null &&request.isForMainFrame) {
                    webView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?, error: SslError?
            ) {
                // Cancelling aborts the load instead of going ahead past the certificate error,
                // and the error view takes the page's place.
                handler?.cancel()
                Toast.makeText(this@BrowserViewActivity, "ssl error", Toast.LENGTH_SHORT).show()
                webView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val newUrl = request?.url?.toString()
                // Returning false lets the WebView handle a request with no URL itself.
                if (newUrl == null) return false
                // Schemes such as tel: or mailto: are blocked with a toast and never opened.
                if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
                    Toast.makeText(this@BrowserViewActivity, "no support", Toast.LENGTH_SHORT).show()
                    return true
                }
                // Returning true stops the WebView's own navigation, so the page changes only if
                // the user taps confirm.
                AlertDialog.Builder(this@BrowserViewActivity)
                    .setTitle("open new page")
                    .setMessage(newUrl)
                    .setPositiveButton(R.string.string_confirm) { dialog, which ->
                        webView.loadUrl(newUrl)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
                return true
            }
        }
    }

    private fun initPlaceholder() {
    }

    private fun loadUrlIfReady() {
        val targetUrl = url
        if (targetUrl != null) {
            // When urlLoaded is false the load already happened in loadPageWithHeaders, so nothing
            // is loaded twice.
            if (this.urlLoaded) {
                webView.loadUrl(targetUrl)
            }
        } else {
            webView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    private fun configureWebSettings() {
        webSettings = webView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        // An https page won't load any http subresource.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)

        // Built as FlickShort/version(Android;model;release), with no space before the
        // parenthesis.
        val ua = "FlickShort/" + AppUtils.getVersionName() + "(Android;" + Build.MODEL + ";" + Build.VERSION.RELEASE + ")"
        webSettings.setUserAgentString(ua)
    }

    private fun bindViews() {
        webView = binding.webView
        progressBar = binding.webProgress
        errorView = binding.webErrorView
        reloadButton = binding.webReloadBtn
        loadingText = binding.loadingTv
        loadingText.setText(ResHelper.getString(R.string.loading))
        reloadButton.setOnClickListener { v -> reloadPage(v) }
    }

    /**
     * The error view is hidden first so the reload's callbacks decide again between page and
     * error.
     */
    private fun reloadPage(v: View) {
        errorView.visibility = View.GONE
        webView.visibility = View.VISIBLE
        webView.reload()
    }

    override fun onBackPressed() {
        // Back steps through the page history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.stopLoading()
        // Empty clients replace the ones that touch this activity's views, so late callbacks do
        // nothing; the view is removed from its parent before destroy.
        webView.webViewClient = PageWebViewClient()
        webView.webChromeClient = PageWebChromeClient()
        webView.settings.setJavaScriptEnabled(false)
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    private class PageWebChromeClient: WebChromeClient(){}
    private class PageWebViewClient: WebViewClient(){}

    /**
     * Called from onReceivedTitle with each title the page reports.
     */
    fun setTitleText(title:String){
        titleBar.setTitle(title)
    }
}
