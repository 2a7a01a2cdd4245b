package com.veldedor.joy.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.BookItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.BookRecommendCard637Binding
import com.veldedor.joy.databinding.VolumeGroupList415Binding
import com.veldedor.joy.util.ImageLoader

/** The recommend row (style 302): a horizontal list of book cards. */
class ChannelRecommendViewHolder(
    parent: ViewGroup,
    private val binding: VolumeGroupList415Binding =
        VolumeGroupList415Binding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    private val bookAdapter = BookAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = bookAdapter
    }

    fun getBookAdapter(): BaseQuickAdapter<BookItem, *> = bookAdapter

    private class BookAdapter : BaseQuickAdapter<BookItem, DataBindingHolder<BookRecommendCard637Binding>>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            DataBindingHolder<BookRecommendCard637Binding>(R.layout.book_recommend_card_637, parent)

        override fun onBindViewHolder(holder: DataBindingHolder<BookRecommendCard637Binding>, position: Int, item: BookItem?) {
            val binding = holder.binding
            ImageLoader.loadImage(binding.ivCover, item?.coverUrl, 8)
            binding.tvBookName.text = item?.bookName
            binding.tvTag.text = item?.labelStrArr?.firstOrNull()
        }
    }
}
