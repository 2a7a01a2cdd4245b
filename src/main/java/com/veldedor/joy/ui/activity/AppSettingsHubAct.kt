package com.veldedor.joy.ui.activity

import android.app.Activity
import android.content.Intent
import com.veldedor.joy.R
import com.veldedor.joy.databinding.AppSettingScreenBinding
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.ui.dialog.StarRatingDlg
import com.veldedor.joy.ui.vm.UserAccountVM
import com.veldedor.joy.util.CacheCleaner
import com.veldedor.joy.util.ResHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings: the rating dialog, the cache size (bound to the view model's cacheSize) and its
 * clearing, account deletion, and signing out (switch account, log out) through the server's
 * logout, after which the app starts again.
 */
@AndroidEntryPoint
class AppSettingsHubAct : Hilt_AppSettingsHubAct<AppSettingScreenBinding, UserAccountVM>() {

    override fun getLayoutId(): Int = R.layout.app_setting_screen

    override fun useTitleBar(): Boolean = true

    override fun getTitleText(): String = ResHelper.getString(R.string.setting_title)

    override fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.llRatingRoot.setOnClickListener {
            StarRatingDlg.newInstance().apply {
                setRatingCallback { stars, text -> viewModel.submitIssue(stars.toString(), text) }
            }.show(supportFragmentManager, "rating")
        }
        binding.llClearCache.setOnClickListener {
            CacheCleaner.clearCache(this)
            viewModel.refreshCacheSize()
        }
        binding.llDelAccount.setOnClickListener {
            startActivity(Intent(this, AccountDeleteProcessAct::class.java))
        }
        binding.tvSwitchAccount.setOnClickListener { viewModel.logout() }
        binding.tvLogout.setOnClickListener { viewModel.logout() }
    }

    override fun observeViewModel() {
        viewModel.loggedOut.observeLiveData { if (it) signOut(this) }
    }

    override fun initViewModel() {
        viewModel.refreshCacheSize()
    }

    companion object {
        /** Forgets the signed-in user on this device and starts the app again from its launcher. */
        fun signOut(activity: Activity) {
            UserManager.setUserToken(null)
            UserManager.setUserInfo(null)
            activity.startActivity(Intent(activity, SeriesStartAct::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }
}
