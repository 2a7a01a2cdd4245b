/*
 * The page is one ConcatAdapter of header, goods, benefits and tips. The header holds exactly one
 * of two entry rows, chosen by the user's VIP state and chosen again whenever the user-info
 * refresh event fires. initViewModel starts the charge-detail and book loads. Their LiveData fill
 * goodsAdapter, price the goods and redraw, and fill bookAdapter, which the benefits row shows as
 * a horizontal list. A tapped good is bought through GoogleBillingUtil with the detail's tempId.
 */
package com.veldedor.joy.ui.activity

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import com.veldedor.joy.R
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.databinding.ProfileMemberTipEntryLayoutBinding
import com.veldedor.joy.databinding.ProfileVipActiveEntryLayoutBinding
import com.veldedor.joy.databinding.ProfileVipBenefitEntryLayoutBinding
import com.veldedor.joy.databinding.ProfileVipEntryLayoutBinding
import com.veldedor.joy.databinding.ProfileVipLayoutBinding
import com.veldedor.joy.pay.Good
import com.veldedor.joy.pay.GoogleBillingUtil
import com.veldedor.joy.pay.OrderParam
import com.veldedor.joy.ui.adapter.GoodsAdapter
import com.veldedor.joy.ui.adapter.MemberBookAdapter
import com.veldedor.joy.ui.adapter.priceGoods
import com.veldedor.joy.ui.vm.ProfileViewModel
import com.veldedor.joy.util.ResHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The VIP page: the user's VIP state, the charge detail's VIP goods with their prices (a tap buys
 * through Play Billing, as ChargeDialog does), the benefits with the books recommended to members,
 * and the membership tips.
 */
@AndroidEntryPoint
class ProfileMemberActivity : Hilt_ProfileMemberActivity<ProfileVipLayoutBinding, ProfileViewModel>() {

    /** One row of the page, drawn by [bind] on each bind. */
    private class EntryAdapter<B : ViewDataBinding>(@LayoutRes private val layout: Int, private val bind: (B) -> Unit) :
        BaseSingleItemAdapter<Unit, DataBindingHolder<B>>(Unit) {
        /**
         * The layout id comes from the constructor, so one class serves every single-row section.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = DataBindingHolder<B>(layout, parent)
        /**
         * Runs the row's lambda on every bind, so values such as the VIP days are read again each
         * time the row is rebound.
         */
        override fun onBindViewHolder(holder: DataBindingHolder<B>, item: Unit?) = bind(holder.binding)
    }

    val goodsAdapter = GoodsAdapter()
    val bookAdapter = MemberBookAdapter()
    /**
     * Looked up on each read, so VIP state and days reflect whatever service TheRouter returns at
     * that moment; a null service reads as not VIP and zero days.
     */
    private val userContract: IUserContract? get() = TheRouter.get(IUserContract::class.java)

    private val joinEntry = EntryAdapter<ProfileVipEntryLayoutBinding>(R.layout.profile_vip_entry_layout) {
        it.entranceTitle.setText(R.string.vip_title)
        it.entranceSubtitle.setText(R.string.vip_subtitle)
        it.entranceButton.setText(R.string.vip_join)
    }
    private val activeEntry = EntryAdapter<ProfileVipActiveEntryLayoutBinding>(R.layout.profile_vip_active_entry_layout) {
        it.tvTitle.setText(R.string.profile_vip_entry)
        it.tvDesc.text = getString(R.string.profile_vip_active, userContract?.vipInfo?.vipDays ?: 0)
    }
    private val benefitEntry = EntryAdapter<ProfileVipBenefitEntryLayoutBinding>(R.layout.profile_vip_benefit_entry_layout) {
        it.tvTitleBenefits.setText(R.string.vip_benefits)
        it.clNoAd.tvTitleBenefits.setText(R.string.vip_benefit_no_ad)
        it.clFreeToWatch.tvTitleBenefits.setText(R.string.vip_benefit_free)
        it.clUnlimitedShorts.tvTitleBenefits.setText(R.string.vip_benefit_unlimited)
        // The benefits row may be bound many times; the book list is wired only on the first bind,
        // so it is not reset each time.
        if (it.recyclerView.adapter == null) {
            it.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.recyclerView.adapter = bookAdapter
        }
    }
    private val tipEntry = EntryAdapter<ProfileMemberTipEntryLayoutBinding>(R.layout.profile_member_tip_entry_layout) {
        it.tvTips.setText(R.string.vip_tips)
        it.tvMembership.setText(R.string.vip_membership)
        it.tvRenewal.setText(R.string.vip_renewal)
        it.tvPrivacyPolicy.setText(R.string.string_tips_privacy_policy)
        it.tvUserAgreement.setText(R.string.string_tips_agreement)
    }
    /**
     * Kept apart so showVipState can swap its single row without touching the other sections.
     */
    private val header = ConcatAdapter()

    override fun getLayoutId(): Int = R.layout.profile_vip_layout

    override fun useTitleBar(): Boolean = true

    override fun getTitleText(): String = ResHelper.getString(R.string.profile_vip_entry)

    override fun initView() {
        showVipState()
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(this)
        // The page order is VIP header, goods, benefits with books, then tips.
        binding.memberRecyclerView.adapter = ConcatAdapter(header, goodsAdapter, benefitEntry, tipEntry)
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { buy(it) }
        }
    }

    private fun showVipState() {
        // Removes every existing row before adding one, so the header never shows both entries.
        header.adapters.forEach { header.removeAdapter(it) }
        header.addAdapter(if (userContract?.isVip() == true) activeEntry else joinEntry)
    }

    private fun buy(good: Good) {
        // Without a loaded charge detail the order falls back to tempId 0; the string names this
        // screen as the source of the order.
        val param = OrderParam.create(viewModel.chargeDetail.value?.tempId ?: 0, "ProfileMemberActivity")
        GoogleBillingUtil.instance.purchaseWithLifecycle(this, good, param, orderResult)
    }

    private val orderResult = object : GoogleBillingUtil.OrderResult() {
        override fun onOrderCancelled() {
            showToast(ResHelper.getString(R.string.common_buy_vip_success_tip))
        }

        override fun onOrderFailed(message: String) {
            // The failure message from billing is shown as it arrives.
            showToast(message)
        }
    }

    override fun observeViewModel() {
        viewModel.chargeDetail.observeLiveData { detail ->
            val goods = detail.subscribeGoods + detail.memberGoods
            goodsAdapter.submitList(goods)
            // The list is shown before prices are known; the callback then redraws every row so
            // the fetched prices appear.
            priceGoods(goods) { goodsAdapter.notifyDataSetChanged() }
        }
        viewModel.items.observeLiveData { bookAdapter.submitList(it) }
        // A user-info refresh elsewhere may change VIP state, so the header row is chosen again.
        LiveEventBus.get<String>("refresh_user_info_success").observe(this) { showVipState() }
    }

    override fun initViewModel() {
        // Both loads start together and nothing orders them; each LiveData updates only its own
        // section.
        viewModel.loadChargeDetail()
        viewModel.loadItems()
    }
}
