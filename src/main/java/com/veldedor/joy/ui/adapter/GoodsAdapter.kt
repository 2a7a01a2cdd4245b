package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.CommonVipChargeEntryLayoutBinding
import com.veldedor.joy.pay.Good
import com.veldedor.joy.pay.GoogleBillingUtil
import com.veldedor.joy.pay.ItemBean

/** The charge goods of ChargeDialog: name, store price and prompt of each. */
class GoodsAdapter : BaseQuickAdapter<Good, DataBindingHolder<CommonVipChargeEntryLayoutBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<CommonVipChargeEntryLayoutBinding>(R.layout.common_vip_charge_entry_layout, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<CommonVipChargeEntryLayoutBinding>, position: Int, item: Good?) {
        val view = holder.binding
        view.tvTitle.text = item?.name
        view.tvPrice.text = item?.priceLabel
        view.tvDesc.text = item?.prompt
    }
}

/** Prices the goods from the store (Play Billing) for their rows, then calls [done]. */
fun priceGoods(goods: List<Good>, done: () -> Unit) =
    GoogleBillingUtil.instance.queryPriceForItems(goods.map { ItemBean(it.storeId, it.price.toString(), "", it.type == 1) }) { priced ->
        goods.forEach { good -> priced.find { it.productId == good.storeId }?.let { good.priceLabel = it.price } }
        done()
    }
