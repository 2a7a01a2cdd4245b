package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.databinding.EpisodeCardGroupBinding

/** The episode grid of the picker: one numbered cell per episode, the playing one selected. */
class EpisodeChoiceAdaptor : BaseQuickAdapter<EpisodeItemBean, DataBindingHolder<EpisodeCardGroupBinding>>() {
    private var selectedIndex = 0

    fun setInitialIndex(index: Int) {
        selectedIndex = index
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<EpisodeCardGroupBinding>(R.layout.episode_card_group, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<EpisodeCardGroupBinding>, position: Int, item: EpisodeItemBean?) {
        holder.binding.setModel(item)
        holder.binding.tvOrder.text = (item?.episodeNumber ?: position + 1).toString()
        holder.binding.tvOrder.isSelected = position == selectedIndex
    }
}
