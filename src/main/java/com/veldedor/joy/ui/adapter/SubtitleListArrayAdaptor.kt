package com.veldedor.joy.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bytedance.playerkit.player.player.source.Subtitle
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.veldedor.joy.R
import com.veldedor.joy.databinding.SubtitleSelectorPopupLayoutBinding

/** The subtitle tracks of an episode; the selected language is marked. */
class SubtitleListArrayAdaptor :
    BaseQuickAdapter<Subtitle, DataBindingHolder<SubtitleSelectorPopupLayoutBinding>>() {
    private var selectedLanguageId = -1

    fun setSelectedLanguageId(languageId: Int) {
        selectedLanguageId = languageId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<SubtitleSelectorPopupLayoutBinding>(R.layout.subtitle_selector_popup_layout, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<SubtitleSelectorPopupLayoutBinding>, position: Int, item: Subtitle?
    ) {
        holder.binding.tvSpeed.text = item?.subtitleDesc
        holder.binding.tvSpeed.isSelected = item?.languageId == selectedLanguageId
    }
}
