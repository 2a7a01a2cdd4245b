package com.veldedor.joy.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.channel.BookItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.RecentVideoEntryBinding
import com.veldedor.joy.ui.activity.UserInfoGatherAct
import com.veldedor.joy.util.ImageLoader
import com.veldedor.joy.util.ResHelper

/**
 * Watched dramas: cover, title and the episode reached. Limited (the My List tab's few), the last
 * one carries the "more" entry, which opens the whole history (UserInfoGatherAct).
 */
class UserViewHistoryAdaptor : BaseQuickAdapter<BookItem, DataBindingHolder<RecentVideoEntryBinding>>() {
    private var limited = false

    fun setLimited(limited: Boolean) {
        this.limited = limited
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<RecentVideoEntryBinding>(R.layout.recent_video_entry, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<RecentVideoEntryBinding>, position: Int, item: BookItem?) {
        item ?: return
        val view = holder.binding
        ImageLoader.loadImage(view.ivCover, item.coverUrl, 8)
        view.tvBookName.text = item.bookName
        view.tvLastWatch.text = ResHelper.formatString(R.string.string_my_list_episode, item.chapterOrder)
        val more = view.ivHistoryMore.root
        more.visibility = if (limited && position == items.size - 1) View.VISIBLE else View.GONE
        view.ivHistoryMore.tvTitle.setText(R.string.string_home_more)
        more.setOnClickListener { it.context.startActivity(Intent(it.context, UserInfoGatherAct::class.java)) }
    }
}
