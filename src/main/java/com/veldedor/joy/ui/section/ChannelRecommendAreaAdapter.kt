/*
 * Binds one ChannelPageData to a single ChannelRecommendViewHolder. Its bookList goes to the
 * holder's inner book adapter, and a tap on an inner item is forwarded to
 * clickListener.openEpisode with that book. Once attached to a window, the section is set to full
 * span in a staggered grid.
 */
package com.veldedor.joy.ui.section

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelPageData
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.util.asStaggeredGridFullSpan
import com.veldedor.joy.contract.callback.OnRecEpisodeClick
import com.veldedor.joy.ui.viewholder.ChannelRecommendViewHolder

class ChannelRecommendAreaAdapter :
    BaseSingleItemAdapter<ChannelPageData, ChannelRecommendViewHolder>() {

    var clickListener: OnRecEpisodeClick? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ChannelRecommendViewHolder {
        return ChannelRecommendViewHolder(parent)
    }

    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // Every position reports view type 302, so all rows of this adapter share one holder type.
        return 302
    }

    override fun onBindViewHolder(holder: ChannelRecommendViewHolder, @SuppressLint("RecyclerView") item: ChannelPageData?) {
        // The listener is replaced on every bind.
        holder.getBookAdapter().setOnItemClickListener { adapter, _, i ->
            clickListener?.openEpisode(adapter.items[i])
        }

        holder.getBookAdapter().submitList(item?.bookList)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so the section always stretches across all columns of a
        // staggered grid.
        holder.asStaggeredGridFullSpan()
    }
}
