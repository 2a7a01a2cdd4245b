/*
 * Binds a list of BookItem rows and reports view type 305 for each of them. Each row shows a
 * cover, title, intro and an optional tag, and a tap on a row goes to clickListener.openEpisode.
 * The last row gets a larger bottom margin than the others.
 */
package com.veldedor.joy.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.BookItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bytedance.base.ext.android.content.DensityUtils
import com.veldedor.joy.R
import com.veldedor.joy.contract.callback.OnRecEpisodeClick
import com.veldedor.joy.databinding.HomeSectionEntryLayout305Binding
import com.veldedor.joy.util.ImageLoader

class ChannelSection305 : BaseQuickAdapter<BookItem, DataBindingHolder<HomeSectionEntryLayout305Binding>>() {

    var clickListener: OnRecEpisodeClick? = null

    override fun getItemViewType(position: Int, list: List<BookItem>): Int {
        return 305
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeSectionEntryLayout305Binding> {
        return DataBindingHolder(R.layout.home_section_entry_layout_305, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionEntryLayout305Binding>,
        position: Int,
        item: BookItem?
    ) {
        val view = holder.binding
        ImageLoader.loadImage(view.ivCover, item?.coverUrl, 8)
        view.tvTitle.text = item?.bookName
        view.tvIntro.text = item?.recommendIntro

        // Only the first label is shown; a null item, a null or empty array, or an empty first
        // string all hide the tag.
        val labelStrValueFirst = item?.labelStrArr?.firstOrNull()
        if (labelStrValueFirst.isNullOrEmpty()) {
            view.tvTag.visibility = View.GONE
        } else {
            view.tvTag.text = labelStrValueFirst
            view.tvTag.visibility = View.VISIBLE
        }

        // The click captures this bind's item, so a reused holder opens the book it currently
        // shows; a null item makes the tap do nothing.
        view.root.setOnClickListener {
            item?.let {
                this.clickListener?.openEpisode(it)
            }
        }
        // The cast only succeeds when clRoot carries RecyclerView.LayoutParams, as the item's root
        // view inflated against the RecyclerView does.
        val layoutParams = view.clRoot.layoutParams as RecyclerView.LayoutParams

        // Both branches set the margin because holders are reused. With 5 items, position 4 gets
        // an 18dp bottom margin and positions 0 to 3 get 10dp.
        if (position == this.items.size - 1) {
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 18)
        } else {
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 10)
        }
    }
}
