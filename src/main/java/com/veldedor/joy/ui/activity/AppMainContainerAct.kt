/*
 * Builds the four tab pages lazily through a FragmentStateAdapter, next to a matching row of tab
 * views, and selectTab keeps the pager and the row in step. The AdjustPrefs flags record whether
 * home exists and is visible. For non-VIP users it loads an interstitial and shows it when the
 * player's back event arrives. It releases the ad once the user turns VIP.
 */
package com.veldedor.joy.ui.activity

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.constants.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.manager.AdContractManager
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.util.AppLinkUtil
import com.veldedor.joy.R
import com.veldedor.joy.databinding.HomeMainActivityViewBind
import com.veldedor.joy.databinding.NavigationMenuEntryBinding
import com.veldedor.joy.ui.fragment.HomeEntryPageFrag
import com.veldedor.joy.ui.fragment.ClipRecommendFlowFrag
import com.veldedor.joy.ui.fragment.UserProfileDisplayFrag
import com.veldedor.joy.ui.fragment.UserStationLibraryFrag
import com.veldedor.joy.ui.vm.MainCoreVM
import constants.AdjustPrefs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: a pager of the four tabs and the bottom tab bar. A tab whose screen is not in
 * the app yet shows its entry over an empty page.
 */
@AndroidEntryPoint
class AppMainContainerAct : Hilt_AppMainContainerAct<HomeMainActivityViewBind, MainCoreVM>() {

    /**
     * Holds a title resource and a factory, so each page fragment is created only when the adapter
     * asks for it.
     */
    private class Tab(val title: Int, val page: () -> Fragment)

    private val tabs = listOf(
        Tab(R.string.tab_home) { HomeEntryPageFrag() },
        Tab(R.string.tab_for_you) { ClipRecommendFlowFrag() },
        Tab(R.string.tab_my_list) { UserStationLibraryFrag.newInstance() },
        Tab(R.string.tab_profile) { UserProfileDisplayFrag() }
    )

    override fun getLayoutId(): Int = R.layout.app_core_layout

    override fun initView() {
        // Swiping is off, so pages change only through selectTab.
        binding.swipeViewPager.isUserInputEnabled = false
        // With the limit equal to the tab count, every page stays alive once created, so switching
        // tabs keeps its state.
        binding.swipeViewPager.offscreenPageLimit = tabs.size
        binding.swipeViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // Each call builds a new fragment from the factory; the adapter decides when to call
            // it.
            override fun createFragment(position: Int): Fragment = tabs[position].page()
        }
        // Tab views are added in list order, so child index i matches pager position i, which
        // selectTab relies on.
        tabs.forEachIndexed { index, tab ->
            val item = NavigationMenuEntryBinding.inflate(layoutInflater, binding.bottomTabLayout, false)
            item.tvTitle.setText(tab.title)
            item.tvTitle.setTextColor(getColorStateList(R.color.tab_text))
            item.ivIcon.setImageResource(R.drawable.tab_icon)
            item.root.setOnClickListener { selectTab(index) }
            // Zero width with weight 1 splits the bar into equal parts, one per tab.
            binding.bottomTabLayout.addView(item.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        selectTab(0)
        // Set once the first tab is shown, and cleared again in onDestroy.
        AdjustPrefs.setHomeExists(true)
        initBackExitAd()
    }

    // The player's back-exit counter posts its event for this screen, the one the user returns to.
    private fun initBackExitAd() {
        // Loaded up front only for non-VIP users, using the shared model from the app component.
        if (!UserManager.isVip()) AdContractManager.loadInterstitial(this, (application as FlickShortApp).component().commonModel())
        LiveEventBus.get(EventNames.dramaBackShowAdEvent, String::class.java).observe(this) {
            // VIP status is checked again at show time, because it can change after the ad was
            // loaded.
            if (!UserManager.isVip()) AdContractManager.showInterstitial(this)
        }
        LiveEventBus.get(EventNames.refreshUserInfoSuccess, String::class.java).observe(this) {
            // A user who became VIP drops the loaded ad.
            if (UserManager.isVip()) AdContractManager.releaseInterstitial()
        }
    }

    // A pending deep link opens only over a home page that exists and is visible (AppLinkUtil).
    override fun onResume() {
        super.onResume()
        AdjustPrefs.setHomeVisible(true)
        AppLinkUtil.schedulePendingDeeplink(null)
    }

    override fun onPause() {
        // Cleared when the screen leaves the foreground, so a pending link waits until onResume
        // sets it again.
        AdjustPrefs.setHomeVisible(false)
        super.onPause()
    }

    override fun onDestroy() {
        AdjustPrefs.setHomeExists(false)
        super.onDestroy()
    }

    /**
     * Jumps without animation and marks only the tab view at index as selected, clearing all the
     * others.
     */
    fun selectTab(index: Int) {
        binding.swipeViewPager.setCurrentItem(index, false)
        for (i in 0 until binding.bottomTabLayout.childCount) {
            binding.bottomTabLayout.getChildAt(i).isSelected = i == index
        }
    }
}
