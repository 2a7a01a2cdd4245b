/*
 * Renders one list of BookItem as a section. The first book fills a large card with cover, title,
 * intro and tag, and up to three more books fill small slots with cover, name and tag. A null or
 * empty list hides the whole section through llRoot. Each tap on the card detail or on a slot
 * calls clickListener.openEpisode with that slot's book.
 */
package com.veldedor.joy.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.channel.BookItem
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.contract.callback.OnRecEpisodeClick
import com.veldedor.joy.databinding.HomeSectionEntryLayout308Binding
import com.veldedor.joy.util.ImageLoader

class ChannelSection308 : BaseSingleItemAdapter<List<BookItem>, DataBindingHolder<HomeSectionEntryLayout308Binding>>() {

    var clickListener: OnRecEpisodeClick? = null

    override fun getItemViewType(position: Int, list: List<Any>): Int {
        return 308
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeSectionEntryLayout308Binding> {
        return DataBindingHolder(R.layout.home_section_entry_layout_308, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionEntryLayout308Binding>,
        item: List<BookItem>?
    ) {
        val binding = holder.binding
        if (item.isNullOrEmpty()) {
            binding.llRoot.visibility = View.GONE
        } else {
            binding.llRoot.visibility = View.VISIBLE
            val book1 = item.get(0)
            ImageLoader.loadImage(binding.ivCover, book1.coverUrl, 8)

            // For the first book only clBookDetail takes the tap, not the whole card.
            binding.clBookDetail.setOnClickListener {
                clickListener?.openEpisode(book1)
            }
            binding.tvTitle.text = book1.bookName
            binding.tvIntro.text = book1.recommendIntro
            val labelStrValueFirst = book1.labelStrArr?.firstOrNull()
            if (labelStrValueFirst.isNullOrEmpty()) {
                binding.tvTag.visibility = View.GONE
            } else {
                binding.tvTag.text = labelStrValueFirst
                binding.tvTag.visibility = View.VISIBLE
            }

            // The first book fills the large card, the following ones the three small slots
            val subBinding = listOf(binding.bookLayout1, binding.bookLayout2, binding.bookLayout3)
            // Slots map to list indexes 1 to 3; with 3 books, slots 1 and 2 show items 1 and 2,
            // and slot 3 (realIndex 3 >= size 3) becomes INVISIBLE, keeping its space in the
            // layout.
            subBinding.forEachIndexed { index, v ->
                val realIndex = index + 1
                if (realIndex >= item.size) {
                    v.root.visibility = View.INVISIBLE
                } else {
                    v.root.visibility = View.VISIBLE
                    val bookN = item.get(realIndex)
                    ImageLoader.loadImage(v.iv, bookN.coverUrl, 8)
                    v.tv.text = bookN.bookName
                    // Unlike the large card, a small slot shows its tag whenever the array is
                    // non-empty, even if the first string is empty; a null first entry shows as
                    // empty text.
                    if (bookN.labelStrArr.isNullOrEmpty()) {
                        v.tvTag.visibility = View.GONE
                    } else {
                        v.tvTag.visibility = View.VISIBLE
                        v.tvTag.text = bookN.labelStrArr?.firstOrNull() ?: ""
                    }
                    v.root.setOnClickListener {
                        clickListener?.openEpisode(bookN)
                    }
                }
            }
        }
    }
}
