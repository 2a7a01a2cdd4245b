/*
 * Runs a fixed sequence: it registers for the sign-in events and saves any opening link. Then it
 * either signs in at once or waits for the privacy choice. A failure event shows a toast, resets
 * the bar and posts a retry after RETRY_DELAY_MS. A success event runs the start-up calls, opens
 * the main screen and finishes. The only shared state is the handler's pending retry, which
 * onDestroy removes.
 */
package com.veldedor.joy.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.databinding.AppStartupScreenBinding
import com.veldedor.joy.databinding.PrivacyAgreeDialogBinding
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.manager.AdContractManager
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.ui.vm.SignInVM
import com.veldedor.joy.util.AppLinkUtil
import config.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import prefs.DeepLinkChecker

/**
 * The launcher: the privacy agreement on first run, then the guest sign-in through [SignInVM]
 * (retried while the server refuses), then the start-up calls and the main screen.
 */
@AndroidEntryPoint
class SeriesStartAct : Hilt_SeriesStartAct() {
    private lateinit var binding: AppStartupScreenBinding
    private val signIn: SignInVM by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks in onDestroy can cancel the retry that is
     * pending.
     */
    private val retryLogin = Runnable { startSignIn() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppStartupScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both observers are registered before any sign-in starts below.
        LiveEventBus.get("visit_login_success", String::class.java).observe(this) { onSignedIn() }
        LiveEventBus.get("visit_login_failure", String::class.java).observe(this) { onSignInFailed(it) }
        keepDeeplink()
        // The flag persists, so the agreement dialog shows on each launch until the user agrees
        // once.
        if (AppPrefs.privacyAgreed) startSignIn() else showPrivacyAgreement()
    }

    // A link that opened the app is attributed, and its in-app path is opened after the sign-in.
    private fun keepDeeplink() {
        val uri = intent?.data ?: return
        AppLinkUtil.openDeeplink(this, intent)
        // Removes the leading scheme and host, leaving the path and any query for the main screen
        // to open later.
        DeepLinkChecker.pendingUrl = uri.toString().replace("${uri.scheme}://${uri.host}", "")
    }

    private fun showPrivacyAgreement() {
        val content = PrivacyAgreeDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(content.root).setCancelable(false).create()
        content.btnAgree.setOnClickListener {
            // Saved before sign-in starts, so the dialog is skipped on later launches.
            AppPrefs.privacyAgreed = true
            dialog.dismiss()
            startSignIn()
        }
        content.btnDisagree.setOnClickListener {
            dialog.dismiss()
            // Declining closes the launcher without signing in.
            finish()
        }
        dialog.show()
    }

    private fun startSignIn() {
        // The bar marks the state: 30 while sign-in runs, 0 after a failure, 100 on success.
        binding.progressBar.progress = 30
        signIn.visitLogin()
    }

    private fun onSignInFailed(message: String) {
        binding.progressBar.progress = 0
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // Each failure schedules one more attempt after 3000 ms, so retries go on for as long as
        // failures keep arriving.
        handler.postDelayed(retryLogin, RETRY_DELAY_MS)
    }

    private fun onSignedIn() {
        binding.progressBar.progress = 100
        // The start-up calls run on the application's sign-in model, which outlives this screen.
        UserManager.signIn.apply {
            fetchGlobalConfig()
            fetchUserStatus()
            refreshUserInfo()
            fetchIpAddress()
            scheduleRetry()
        }
        AppLinkUtil.fetchFacebookDeeplink()
        AppLinkUtil.scheduleDelaySetUser()
        AdContractManager.loadConfig((application as FlickShortApp).component().commonModel())
        startActivity(Intent(this, AppMainContainerAct::class.java))
        // Finishing removes the launcher, so back from the main screen does not return here.
        finish()
    }

    override fun onDestroy() {
        // Drops a pending retry so it cannot run after the activity is gone.
        handler.removeCallbacks(retryLogin)
        super.onDestroy()
    }

    companion object {
        const val RETRY_DELAY_MS = 3000L
    }
}
