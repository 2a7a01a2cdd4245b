package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.ViewGroup
import app.channel.BookItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.ProfileVipShortVideoEntryLayoutBinding
import com.veldedor.joy.util.ImageLoader

/** The recommended books of the profile and the VIP page: cover and name of each. */
class MemberBookAdapter : BaseQuickAdapter<BookItem, DataBindingHolder<ProfileVipShortVideoEntryLayoutBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ProfileVipShortVideoEntryLayoutBinding>(R.layout.profile_vip_short_video_entry_layout, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ProfileVipShortVideoEntryLayoutBinding>, position: Int, item: BookItem?) {
        val view = holder.binding
        view.tvBookName.text = item?.bookName
        ImageLoader.loadImage(view.ivCover, item?.coverUrl, 8)
    }
}
