/*
 * Shows one full-width section header. Its title comes from the ChannelPageData given at
 * construction and is styled by ResHelper.applyTitleStyle, next to a localized "more" label. The
 * header text comes only from channelPageData and string resources.
 */
package com.veldedor.joy.ui.section

import android.content.Context
import android.view.ViewGroup
import app.channel.ChannelPageData
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.CommonSectionHeaderBinding
import com.veldedor.joy.util.ResHelper

class FullHeaderAreaAdapter(val channelPageData: ChannelPageData) :
    BaseSingleItemAdapter<String, DataBindingHolder<CommonSectionHeaderBinding>>() {
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // The header reports view type 0 for every position.
        return 0
    }

    /**
     * isFullSpanItem answers true for every itemType.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        // Returning true makes the header span all columns when the list uses a grid or staggered
        // layout.
        return true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<CommonSectionHeaderBinding> {
        return DataBindingHolder(R.layout.common_section_header, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<CommonSectionHeaderBinding>,
        item: String?
    ) {
        val headerBinding = holder.binding
        headerBinding.headerTitle.text = channelPageData.title

        ResHelper.applyTitleStyle(headerBinding.headerTitle)

        holder.binding.tvMore.text = ResHelper.getString(R.string.string_home_more)
    }
}
