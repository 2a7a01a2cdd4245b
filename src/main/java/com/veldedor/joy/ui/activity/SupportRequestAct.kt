/*
 * Shows a support screen whose four labels open the service terms or privacy page in the in-app
 * web route, check for updates through the store listing, or start a mail app. initView fills the
 * label texts from string resources and then attaches the click handlers, both after
 * super.initView. Opening the store tries three steps in order: a Play Store app intent, then the
 * web listing, then a toast. The first two are each guarded by a resolve check. The email path
 * instead starts its intent directly and catches ActivityNotFoundException.
 */
package com.veldedor.joy.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.bytedance.base.ext.android.gravity
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ext.android.xOffset
import com.bytedance.base.ext.android.yOffset
import com.bytedance.base.ui.activity.BaseBindActivity
import com.veldedor.joy.R
import com.veldedor.joy.databinding.SupportContactScreenBinding
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter

class SupportRequestAct : BaseBindActivity<SupportContactScreenBinding>() {

    override fun getLayoutId(): Int = R.layout.support_contact_screen

    override fun useTitleBar(): Boolean = true

    override fun isFullScreen(): Boolean = false

    override fun getRightText(): String = ResHelper.getString(R.string.string_about_us)

    override fun initView() {
        super.initView()
        bindLabels()
        bindClickListeners()
    }

    private fun bindLabels() {
        val binding = getBinding()
        binding.tvPrivacy.text =
            ResHelper.getString(R.string.string_tips_privacy_policy)
        binding.tvSoftwareLicense.text =
            ResHelper.getString(R.string.string_tips_agreement)
        binding.tvUpdate.text =
            ResHelper.getString(R.string.string_check_update)
        // The address is passed as a format argument, so the string resource needs a placeholder
        // for it. The same address is hardcoded in buildEmailIntent, so changing one means
        // changing both.
        binding.tvMail.text =
            ResHelper.formatString(R.string.string_contact_email, "contact@app.example")
    }

    private fun bindClickListeners() {
        val binding = getBinding()
        binding.tvSoftwareLicense.setOnClickListener {
            openWebPage("https://page.app.example/service_clause.html")
        }
        binding.tvPrivacy.setOnClickListener {
            openWebPage("https://page.app.example/privacy.html")
        }
        binding.tvUpdate.setOnClickListener {
            // Passes the activity itself, because openStore and its helpers take an Activity
            // parameter rather than using this.
            openStore(this)
        }
        binding.tvMail.setOnClickListener {
            sendEmail()
        }
    }

    // Tries the Play Store app first, then the web store page, else shows a tip.
    private fun openStore(activity: Activity) {
        val packageName = activity.packageName
        // A true result means the store app intent resolved and was started, so no fallback runs.
        val marketHandled = tryStartMarket(activity, packageName)
        if (marketHandled) {
            return
        }

        // Reached only when nothing in the Play Store package handles the market URI. The https
        // listing can still open in a browser.
        val webHandled = tryStartWebStore(activity, packageName)
        if (webHandled) {
            return
        }

        // Neither intent resolved, so the user only gets a tip.
        showMarketingTip()
    }

    private fun tryStartMarket(activity: Activity, packageName: String): Boolean {
        val intent = buildMarketIntent(packageName)
        // Resolving before starting avoids ActivityNotFoundException, so no try/catch is needed
        // here, unlike in sendEmail.
        return if (canResolveIntent(activity, intent)) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    private fun tryStartWebStore(activity: Activity, packageName: String): Boolean {
        val intent = buildWebStoreIntent(packageName)
        return if (canResolveIntent(activity, intent)) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    private fun sendEmail() {
        val emailIntent = buildEmailIntent()
        // ACTION_SENDTO is started without a resolve check, so a missing mail handler surfaces as
        // ActivityNotFoundException and becomes a toast.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            makeToast(this, NO_MATCH_MSG, 0, gravity, xOffset, yOffset).show()
        }
    }

    private fun showMarketingTip() {
        makeToast(
            this,
            ResHelper.getString(R.string.string_marketing_tip),
            0,
            gravity,
            xOffset,
            yOffset,
        ).show()
    }

    private fun openWebPage(webUrl: String) {
        // Opens the page through TheRouter's web route with the URL as the "url" extra, rather
        // than in an external browser.
        TheRouter.build("/main/web")
            .withString("url", webUrl)
            .navigation()
    }

    private fun canResolveIntent(activity: Activity, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits matches to activities accepting CATEGORY_DEFAULT, which an
        // implicit startActivity needs.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        val resolved = intent.resolveActivityInfo(activity.packageManager, flags)
        return resolved != null
    }

    private fun buildWebStoreIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // The package name fills the %s, e.g. com.veldedor.joy yields a listing URL ending in
        // ?id=com.veldedor.joy.
        val url = PLAY_STORE_URL_FORMAT.format(packageName)
        intent.setData(Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun buildMarketIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val url = MARKET_URL_FORMAT.format(packageName)
        intent.setData(Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // setPackage pins the intent to the Play Store app, so resolution fails when that app is
        // absent and openStore moves on to the web intent.
        intent.setPackage(PLAY_STORE_PACKAGE)
        return intent
    }

    private fun buildEmailIntent(): Intent {
        // The mailto scheme plus the address gives a URI that ACTION_SENDTO delivers to apps
        // handling mailto links.
        val emailUri = Uri.parse("${MAILTO_SCHEME}contact@app.example")
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(emailUri)
        return intent
    }

    companion object {
        private const val MAILTO_SCHEME = "mailto:"
        private const val NO_MATCH_MSG = "no match email app"
        private const val PLAY_STORE_URL_FORMAT = "https://play.google.com/store/apps/details?id=%s"
        private const val MARKET_URL_FORMAT = "market://details?id=%s"
        private const val PLAY_STORE_PACKAGE = "com.android.vending"
    }
}
