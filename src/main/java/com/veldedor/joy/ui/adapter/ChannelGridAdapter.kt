/*
 * Mixes BookItem and NativeAdItem entries in one list of Any. onItemViewType picks the view type
 * from each entry's class, and each type's listener creates and binds its own holder. Book taps go
 * to the one listener set through setOnBookClick.
 */
package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.channel.BookItem
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.ChannelGridSelectorEntryBinding
import com.veldedor.joy.util.ImageLoader
import com.veldedor.joy.util.ResHelper

/** The discover grid (style 311): book cards and, between them, the home native ads. */
class ChannelGridAdapter : BaseMultiItemAdapter<Any>() {
    /**
     * Null until set; until then a tap on a book does nothing.
     */
    private var onBookClick: ((BookItem, Int) -> Unit)? = null

    fun setOnBookClick(listener: (BookItem, Int) -> Unit) {
        onBookClick = listener
    }

    private class AdHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    init {
        addItemType(TYPE_BOOK, object : OnMultiItemAdapterListener<Any, DataBindingHolder<ChannelGridSelectorEntryBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                DataBindingHolder<ChannelGridSelectorEntryBinding>(R.layout.channel_grid_selector_entry, parent)

            override fun onBind(holder: DataBindingHolder<ChannelGridSelectorEntryBinding>, position: Int, item: Any?) {
                // onItemViewType gives TYPE_BOOK to every entry that is not a NativeAdItem, so the
                // list must hold only these two classes for this cast to hold.
                val book = item as BookItem
                val binding = holder.binding
                ImageLoader.loadImage(binding.ivCover, book.coverUrl, 8)
                binding.tvTitle.text = book.bookName
                // The grid shows the total episode count only and hides the current-episode label.
                binding.tvChapterEp.visibility = View.GONE
                binding.tvChapterTotalEps.text = ResHelper.formatString(R.string.string_my_list_total_eps, book.chapters)
                // The position is read at click time, so it reflects any moves since the row was
                // bound.
                binding.root.setOnClickListener { onBookClick?.invoke(book, holder.bindingAdapterPosition) }
            }
        }).addItemType(TYPE_AD, object : OnMultiItemAdapterListener<Any, AdHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                AdHolder(FrameLayout(context).apply {
                    // The container takes the full width, and its height follows the ad's content.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })

            override fun onBind(holder: AdHolder, position: Int, item: Any?) {
                val ad = item as NativeAdItem
                ad.nativeAd.showCustomNativeAd(ad.ad, holder.container, 0)
            }
        }).onItemViewType { position, list -> if (list[position] is NativeAdItem) TYPE_AD else TYPE_BOOK }
    }

    companion object {
        const val TYPE_BOOK = 311
        const val TYPE_AD = 100
    }
}
