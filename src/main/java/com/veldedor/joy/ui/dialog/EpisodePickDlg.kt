/*
 * Shows an episode's cover, title and chapter count above a six-column grid of chapters, and
 * reports the chapter the user taps. newInstance puts the episode info and current index into
 * arguments. initView reads them and calls setupRecyclerView, which marks the initial index in the
 * adapter before submitting the chapter list. A tap redraws the tapped row, passes the chapter and
 * its position to selectListener and dismisses, and the overridden dismiss then runs
 * dismissCallback. Both listeners are set from outside and may be null.
 */
package com.veldedor.joy.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.base.ext.android.content.DensityUtils
import com.bytedance.base.ui.dialog.BaseBindDialog
import com.veldedor.joy.R
import com.veldedor.joy.base.decoration.GridSpacingItemDecoration
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.databinding.EpisodeSelectorDialogBinding
import com.veldedor.joy.ui.adapter.EpisodeChoiceAdaptor
import com.veldedor.joy.util.ImageLoader
import com.veldedor.joy.util.ResHelper

/**
 *  剧集选择弹窗
 */

class EpisodePickDlg : BaseBindDialog<EpisodeSelectorDialogBinding>() {

    /**
     * Starting highlighted position, which is 0 when the arguments lack "current_index".
     */
    private var currentIndex: Int = 0

    private var episodeInfo: EpisodeInfoBean? = null
    /**
     * Created along with the dialog, so setCurrentIndex can reach it whenever it is called.
     */
    private var episodeAdapter = EpisodeChoiceAdaptor()

    private var dismissCallback: (() -> Unit)? = null
    private var selectListener: EpisodeSelectListener? = null

    companion object EpisodePickDlgFactory {
        fun newInstance(bean: EpisodeInfoBean?, currentIndex: Int): EpisodePickDlg {
            val dlg = EpisodePickDlg()
            val bundle = Bundle()
            bundle.putParcelable("video_detail", bean)
            bundle.putInt("current_index", currentIndex)
            dlg.arguments = bundle
            return dlg
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.episode_selector_dialog
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        super.initView()
        arguments?.run {
            currentIndex = getInt("current_index")
            // An untyped getParcelable followed by a safe cast, so a missing or differently typed
            // value gives null and an empty chapter list.
            episodeInfo = getParcelable<Parcelable>("video_detail") as? EpisodeInfoBean
            context?.run {
                getBinding().tvChapters.text = String.format(
                    ResHelper.getString(R.string.string_drama_total_orders),
                    episodeInfo?.chapterList?.size ?: 0
                )
            }
            ImageLoader.loadImage(getBinding().ivCover, episodeInfo?.coverUrl, 8)
            // Runs only when arguments exist, so without them the grid gets no layout manager,
            // decoration or adapter.
            setupRecyclerView()
        }
        getBinding().episode = episodeInfo
        getBinding().tvVideoTitle.text = episodeInfo?.bookName
    }

    override fun initListener() {
        super.initListener()
        getBinding().btnShutdown.setOnClickListener { dismiss() }
    }


    private fun setupRecyclerView() {
        getBinding().recyclerView.layoutManager = GridLayoutManager(context, 6)
        context?.run {
            getBinding().recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    6,
                    DensityUtils.dp2px(this, 10),
                    false
                )
            )
        }
        // Set before submitList so the first bind already marks currentIndex.
        episodeAdapter.setInitialIndex(currentIndex)
        getBinding().recyclerView.adapter = episodeAdapter
        episodeAdapter.submitList(episodeInfo?.chapterList)
        episodeAdapter.setOnItemClickListener { _, _, index ->
            episodeAdapter.notifyItemChanged(index)
            // The adapter position indexes chapterList, the same list submitted above, so row and
            // chapter match.
            selectListener?.onEpisodeSelected(episodeInfo?.chapterList?.get(index), index)
            dismiss()
        }
    }


    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    /**
     * Rebinds every row, because the previously selected row must redraw as well as the new one.
     */
    fun setCurrentIndex(index: Int) {
        episodeAdapter.setSelectedIndex(index)
        episodeAdapter.notifyDataSetChanged()
    }

    /**
     * dismissCallback runs after super.dismiss on each call of this method, including the one made
     * after a pick.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    fun setSelectListener(listener: EpisodeSelectListener) {
        this.selectListener = listener
    }

    interface EpisodeSelectListener {
        fun onEpisodeSelected(info: EpisodeItemBean?, index: Int)
    }


}
