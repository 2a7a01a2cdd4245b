package com.veldedor.joy.ui.fragment

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import com.veldedor.joy.R
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.databinding.NavigationMenuEntryBinding
import com.veldedor.joy.databinding.ProfileCoreLayoutBinding
import com.veldedor.joy.ui.activity.AppSettingsHubAct
import com.veldedor.joy.ui.activity.ProfileMemberActivity
import com.veldedor.joy.ui.activity.SupportRequestAct
import com.veldedor.joy.ui.adapter.MemberBookAdapter
import com.veldedor.joy.ui.vm.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen's Profile tab: the user's nickname, id and VIP state from the server's user
 * detail, the VIP entry, the menu rows and the recommended items.
 */
@AndroidEntryPoint
class UserProfileDisplayFrag : Hilt_UserProfileDisplayFrag<ProfileCoreLayoutBinding, ProfileViewModel>() {

    private val adapter = MemberBookAdapter()

    override fun getLayoutId(): Int = R.layout.profile_core_layout

    override fun initView() {
        menuRow(binding.llLanguage, R.string.profile_language)
        menuRow(binding.llSetting, R.string.profile_setting)
        menuRow(binding.llContactUs, R.string.profile_contact_us)
        menuRow(binding.llFeedback, R.string.profile_feedback)
        val list = binding.root.findViewById<RecyclerView>(R.id.rv_recommend)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = adapter
    }

    private fun menuRow(row: NavigationMenuEntryBinding, title: Int) {
        row.tvTitle.setText(title)
        row.ivIcon.setImageResource(R.drawable.tab_icon)
    }

    override fun observeData() {
        viewModel.items.observeLiveData { adapter.submitList(it) }
        LiveEventBus.get<String>("refresh_user_info_success").observe(viewLifecycleOwner) { showUser() }
    }

    override fun initListeners() {
        binding.memberEntranceLayout.root.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileMemberActivity::class.java))
        }
        binding.llSetting.root.setOnClickListener {
            startActivity(Intent(requireContext(), AppSettingsHubAct::class.java))
        }
        binding.llContactUs.root.setOnClickListener {
            startActivity(Intent(requireContext(), SupportRequestAct::class.java))
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val book = adapter.getItem(position) ?: return@setOnItemClickListener
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", book.bookId.toInt())
                .withInt("chapterId", book.chapterId.toInt())
                .navigation()
        }
    }

    override fun loadData() {
        viewModel.loadItems()
    }

    override fun onResumeRefresh() {
        showUser()
    }

    private fun showUser() {
        val user = TheRouter.get(IUserContract::class.java) ?: return
        val info = user.userInfo
        binding.tvNickName.text = info?.nickName?.takeIf { it.isNotEmpty() } ?: getString(R.string.profile_guest)
        binding.tvUserId.text = getString(R.string.profile_user_id, user.userId)
        binding.memberEntranceLayout.root.findViewById<TextView>(R.id.tv_vip_state).text =
            if (user.isVip()) getString(R.string.profile_vip_active, user.vipInfo?.vipDays ?: 0)
            else getString(R.string.profile_vip_inactive)
    }
}
