package com.veldedor.joy.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldedor.joy.R
import com.veldedor.joy.bean.LabelDetail
import com.veldedor.joy.databinding.HomeTabWrapperBinding
import com.veldedor.joy.ui.vm.HomePageVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Home tab: the channel tabs from homeTabData over a pager with one HomeTabContentFlowFrag per
 * channel. The first channel's page takes the sections that came with the tabs; tapping the
 * selected tab again scrolls its page to the top or refreshes it.
 */
@AndroidEntryPoint
class HomeEntryPageFrag : Hilt_HomeEntryPageFrag<HomeTabWrapperBinding, HomePageVM>() {
    private var tabs: List<LabelDetail> = emptyList()

    override fun getLayoutId(): Int = R.layout.home_tab_wrapper

    override fun initView() {
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment =
                HomeTabContentFlowFrag.newInstance(tabs[position], tabs.size == 1, position)
        }
        TabLayoutMediator(binding.tab, binding.vp) { tab, position -> tab.text = tabs[position].labelName }.attach()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                // FragmentStateAdapter tags each page "f" + its item id (the position here).
                (childFragmentManager.findFragmentByTag("f${tab.position}") as? HomeTabContentFlowFrag)?.scrollToTopOrRefresh()
            }
        })
    }

    override fun observeData() {
        viewModel.homeTabData().observeLiveData { data ->
            tabs = data.tabs
            binding.vp.adapter?.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        viewModel.loadHomeTabs()
    }
}
