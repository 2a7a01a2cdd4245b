package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.ViewGroup
import app.channel.BookItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.ChannelGridSelectorEntryBinding
import com.veldedor.joy.util.ImageLoader
import com.veldedor.joy.util.ResHelper

/** The My List grid of the My List tab: cover, episode reached, title and episode count of each drama. */
class MyListChannelCategoryAdaptor : BaseQuickAdapter<BookItem, DataBindingHolder<ChannelGridSelectorEntryBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ChannelGridSelectorEntryBinding>(R.layout.channel_grid_selector_entry, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ChannelGridSelectorEntryBinding>, position: Int, item: BookItem?) {
        item ?: return
        val view = holder.binding
        ImageLoader.loadImage(view.ivCover, item.coverUrl, 8)
        view.tvTitle.text = item.bookName
        view.tvChapterEp.text = ResHelper.formatString(R.string.string_my_list_episode, item.chapterOrder)
        view.tvChapterTotalEps.text = ResHelper.formatString(R.string.string_my_list_total_eps, item.chapters)
    }
}
