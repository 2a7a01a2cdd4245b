/*
 * Drives a video overlay that shows episode details, favourite and follow state, a seek bar and
 * subtitle choices on top of a player. onBindController registers a playback listener and
 * onUnbindController removes it; in between, each player event code is routed to progress updates,
 * subtitle text changes or hiding the layer. Touches take two paths: a horizontal drag on the
 * control panel, or on any view given to bindTouchView, is forwarded to the seek bar, while taps
 * and long presses on the root go to a gesture listener that toggles pause and play or doubles the
 * speed. The host passes the video item and click callbacks through setters, and every
 * binding-dependent method does nothing until createView has inflated the layout.
 */
package com.veldedor.joy.ui.layer

import widgets.BaseGestureListener
import widgets.TimeFormatter
import playerevent.BufferEvent
import playerevent.ProgressEvent
import playerevent.SubtitleTextEvent
import com.jeremyliao.liveeventbus.LiveEventBus as MessageBus
import config.AppPrefs

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.player.playback.VideoView
import com.bytedance.playerkit.player.player.source.Subtitle
import com.bytedance.playerkit.player.view.bean.VideoItem
import com.bytedance.playerkit.player.view.ui.layer.base.BaseOverlayLayer
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.playerkit.utils.event.EventBus
import com.veldedor.joy.R
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.databinding.VideoControllerComponentBinding
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import com.veldedor.joy.ui.adapter.SubtitleListArrayAdaptor
import com.veldedor.joy.util.ActivityStackManager
import com.veldedor.joy.util.CountFormatter
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.ResHelper

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Nearly every method reaches the inflated layout through the nullable binding, so calls made
 * before createView return without effect.
 */
class DramaDetailInfoLayer : BaseOverlayLayer() {

    private var binding: VideoControllerComponentBinding? = null
    private var subtitleSelectListener: ((Subtitle) -> Unit)? = null
    /**
     * showSubtitleDialog builds and attaches its own adapter; this field is only read or replaced
     * through getSubtitleAdapter and setSubtitleAdapter.
     */
    private var subtitleAdapter: SubtitleListArrayAdaptor = SubtitleListArrayAdaptor()
    private var retryAction : (() -> Unit)? = null
    private var onPlayerClick : View.OnClickListener? = null
    private var onEpisodeClick : View.OnClickListener? = null
    private var onFollowClick : View.OnClickListener? = null
    private var onFavouriteClick : View.OnClickListener? = null
    private var onCollectTipClick : View.OnClickListener? = null
    private var playStateListener: ((Boolean, Boolean) -> Unit)? = null
    /**
     * Set once a move passes the drag threshold, and it decides whether the later ACTION_UP is
     * forwarded to the seek bar too.
     */
    private var isScrolling = false
    /**
     * True from onStartTrackingTouch until the seek has been issued in onStopTrackingTouch;
     * updateProgress returns early meanwhile, so player progress cannot pull the thumb away from
     * the finger.
     */
    private var isSeeking = false
    private var touchDownX = 0f
    private var touchDownTime = 0L
    private var parentView: ViewGroup? = null
    private var videoItem : DramaVideoItem? = null

    /**
     * Always starts with the off entry (languageId -1), so a size above 1 means real tracks have
     * been added; showSubtitleDialog uses size <= 1 to mean the list is not built yet.
     */
    private var subTitles = mutableListOf<Subtitle>(
        createOffSubtitle()
    )

    /**
     * Maps each event code to a handler, and codes not listed are ignored. Progress and buffer
     * events reuse updateProgress, where -1 means leave that value unchanged.
     */
    private val onPlayerEvent: (Event) -> Unit = {
        when (it.code()) {
            // Logged as PlayerEvent.Action.START. animateShow(false) runs only if the player is paused
            // at that moment.
            1003 -> {
                if (it.owner(Player::class.java).isPaused) {
                    animateShow(false)
                    LogUtil.log("WatchPlayletVideoInfoLayer", "PlayerEvent.Action.START")
                }
            }
            3004 -> animateShow(false)

            // After syncing, hide() runs only when a player exists and is not looping.
            2008 -> {
                syncProgress()
                val videoPlayer = player()
                if(videoPlayer != null && !videoPlayer.isLooping) {
                    hide()
                }
            }

            2004 -> {
                syncProgress()
                binding?.ivPause?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.GONE
            }
            2005 -> LogUtil.log("WatchPlayletVideoInfoLayer", "PlayerEvent.State.PAUSED " + it)
            2007 -> hide()
            2009 -> {
                LogUtil.log("WatchPlayletVideoInfoLayer", "PlayerEvent.State.ERROR  " + it)
                hide()
            }
            // Passing -1 as the buffer percentage leaves secondaryProgress untouched; for example
            // position 5000 and duration 60000 set max to 60000 and progress to 5000 only.
            3012 -> updateProgress(
                it.cast(ProgressEvent::class.java).currentPosition,
                it.cast(ProgressEvent::class.java).duration,
                -1
            )
            // The mirror case: only the buffered percentage is applied, and max and progress keep
            // their current values.
            3009 -> updateProgress(
                -1,
                -1,
                it.cast(BufferEvent::class.java).percent
            )
            3017 -> LogUtil.log("subtitle1111---->>>:"+"SUBTITLE_STATE_CHANGED")
            3019 ->{
                LogUtil.log("subtitle1111---->>>:"+"SUBTITLE_FILE_LOAD_FINISH")
                binding?.subtitleContent?.visibility = View.VISIBLE
            }
            3020 -> {
                LogUtil.log("subtitle1111---->>>:"+"SUBTITLE_WILL_CHANGE")
                // Clears the previous track's last cue, so it does not stay on screen while the
                // new track loads.
                binding?.subtitleContent?.text = ""
            }
            3021 ->{
                val event = it.cast(SubtitleTextEvent::class.java)
                LogUtil.log("subtitle1111---->>>:"+event.item.text)
                binding?.subtitleContent?.text = event.item.text
            }
            3022 -> LogUtil.log("subtitle1111---->>>:"+"SUBTITLE_CHANGED")
        }
    }
    /**
     * Returns false on ACTION_DOWN, so the panel still gets the start of the gesture for its own
     * click handling. Only a horizontal drag is claimed and passed on to the seek bar.
     */
    private val touchListener = View.OnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) { //1.这里监听到点击事件，并且记录点击时的 x 坐标
            touchDownX = motionEvent.x
            touchDownTime = System.currentTimeMillis()
            isScrolling = false
            return@OnTouchListener false
            //2.判断当前的 x 坐标与点击时的 x 坐标差值
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE) { //3.如果大于10
            // Threshold example: down at x=100 and a move to x=115 gives 15 > 10, so the drag is
            // forwarded; a move to x=108 is not, and the event falls through.
            if (System.currentTimeMillis() - touchDownTime > 0 && Math.abs(motionEvent.x - touchDownX) > 10) { //4.拦截事件，让 SeekBar 接收事件
                isScrolling = true
                binding?.let {
                    val seek = binding!!.seekBar
                    if (seek != null){
                        // The copy keeps the times, action and meta state but adds the touched
                        // view's x offset, so a touch at x=50 in a view at x=20 reaches the seek
                        // bar as x=70.
                        val touchEvent = MotionEvent.obtain(motionEvent.downTime,
                            motionEvent.eventTime,
                            motionEvent.action,
                            motionEvent.x + view.x,
                            motionEvent.y,
                            motionEvent.metaState)
                        // Returning the seek bar's result means the drag is consumed whenever the
                        // seek bar handles it.
                        return@OnTouchListener seek.onTouchEvent(touchEvent)
                    }
                }
            }
            //5.如果小于10，那么向下传递父布局会收到事件
            return@OnTouchListener false
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            // The release is forwarded only after a forwarded drag, so the seek bar can end the
            // drag it started, and plain taps never reach it.
            if (isScrolling) {
                binding?.let {
                    val seek = binding!!.seekBar
                    if (seek != null){
                        val touchEvent = MotionEvent.obtain(motionEvent.downTime,
                            motionEvent.eventTime,
                            motionEvent.action,
                            motionEvent.x + view.x,
                            motionEvent.y,
                            motionEvent.metaState)
                        return@OnTouchListener seek.onTouchEvent(touchEvent)
                    }
                }
            }
        }
        //6.未拦截时向下传递
        return@OnTouchListener false
    }

    /**
     * Wraps the lambda in one stable listener instance, so the object removed in
     * onUnbindController is the same one added in onBindController.
     */
    private val playerEventListener = EventBus.EventListener {
        onPlayerEvent(it)
    }

    /**
     * The layout is inflated without attaching it to parent, and the caller places the returned
     * root. Listeners are bound before the episode data, and both need the binding set first.
     */
    override fun createView(parent: ViewGroup): View? {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.video_controller_component, parent, false)
        parentView = parent
        bindListeners()
        bindEpisodeInfo()
        return binding?.root
    }

    /**
     * A one-shot 3000 ms countdown with an empty onTick; showCollectTip cancels and restarts it,
     * so the tip hides 3 s after the latest call.
     */
    private val hideCollectTipTimer = object : CountDownTimer(3000, 1000){
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            hideCollectTip()
        }
    }

    /**
     * A fade-in makes the view visible as soon as it starts, and a fade-out sets it GONE only when
     * it ends, so the alpha change stays visible both ways. Cancelling a fade-out also calls
     * showControls(false) on the owning layer.
     */
    private class FadeAnimatorListener(
        private val hide: Boolean,
        private val layer: View,
        private val controller: DramaDetailInfoLayer
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (!hide) {
                layer.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (hide) {
                layer.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (hide) {
                controller.showControls(false)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private fun onSubtitleClick(view: View) {
        showSubtitleDialog()
    }

    /**
     * Closes whatever activity is on top of the stack, then posts on the "finish_drama_activity"
     * channel so any subscriber can close as well.
     */
    private fun onBackClick(view: View) {
        ActivityStackManager.getInstance().getTopActivity()?.finish()
        MessageBus.get<String>("finish_drama_activity").post("")
    }

    /**
     * Runs from createView and setVideoItem, and does nothing before the binding is inflated.
     */
    private fun bindEpisodeInfo() {
        // Sets the data-binding model and then also assigns each field by hand. A null item clears
        // the labels and leaves the favourite icon unselected.
        binding?.model = videoItem
        binding?.let { binding ->
            binding.cbFavourite.isSelected = videoItem?.item?.isFavourite == true
            binding.tvFavouriteCount.text = CountFormatter.format(videoItem?.item?.favouriteCount)
            binding.tvEpisodeName.text = videoItem?.videoInfo?.bookName
            // Both halves use the same episode-number string resource; episodeNumber 3 with
            // chapters 40 gives the formatted 3, a slash, then the formatted 40.
            binding.tvEpisodeEp.text =
                "${ResHelper.formatString(R.string.string_drama_episode_no, videoItem?.item?.episodeNumber)} / ${ResHelper.formatString(R.string.string_drama_episode_no, videoItem?.videoInfo?.chapters)}"
            binding.ivBack.setOnClickListener(::onBackClick)
            binding.ivPause.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            binding.tvEpisodeAmount.text = ResHelper.getString(R.string.string_drama_episode_series)
            binding.collectSuccess.text = ResHelper.getString(R.string.string_collect_success)


            // The subtitle row appears only when the item has at least one track; a null list
            // counts as empty.
            if (videoItem?.subtitles?.isNotEmpty() == true)  {
                binding.rlSubtitle.visibility = View.VISIBLE
            } else {
                binding.rlSubtitle.visibility = View.GONE
            }
            binding.rlSubtitle.setOnClickListener(::onSubtitleClick)
        }

        updateFollowState()
    }

    private fun onPlayClick(binding: VideoControllerComponentBinding, view: View){
        binding.ivPlay.visibility = View.GONE
        player()?.start()
        showControls(true)
    }

    /**
     * Pauses, shows the play icon and hides the controls, then asks the hosting VideoPlayEntryAct
     * to run loadAdIfNeeded.
     */
    private fun onPauseClick(binding: VideoControllerComponentBinding, view: View){
        player()?.pause()
        binding.ivPause.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        showControls(false)
        notifyEntryActivity(binding.ivPause.context)
    }

    /**
     * Has no body, but the registration makes the control panel clickable.
     */
    private fun onNoopClick(it: View){

    }

    private fun onCollectTipClickHandler(view: View) {
        onCollectTipClick?.onClick(view)
    }

    private fun onEpisodeClickHandler(view: View) {
        onEpisodeClick?.onClick(view)
    }

    private fun onFollowClickHandler(view: View) {
        onFollowClick?.onClick(view)
    }

    private fun onFavouriteClickHandler(view: View) {
        onFavouriteClick?.onClick(view)
    }

    /**
     * Wires the two touch paths and the seek bar callbacks. A new GestureListener is created on
     * each call, bound to this layer through a weak reference.
     */
    private fun bindListeners() {
        binding?.flControlPanel?.setOnTouchListener(touchListener)
        val gestureListener = GestureListener(context(), this)
        binding?.root?.setOnTouchListener { v, event -> gestureListener.handleTouch(v, event) }
        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for changes made by the user and for those set by updateProgress, so the
                // time labels track both. progress and max use the same units as the player's
                // position and duration.
                binding?.tvCurrentProgress?.text = TimeFormatter.format(progress)
                binding?.tvTotal?.text = TimeFormatter.format(seekBar.max)
            }

            // Showing llSeekInfo also makes showControls return early for the whole drag, and the
            // thumb and track switch to their tracking drawables.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
                binding?.llSeekInfo?.visibility = View.VISIBLE
                context()?.let {
                    seekBar.thumb = ContextCompat.getDrawable(
                        it,
                        R.drawable.tracking_seekbar_grip
                    )
                    seekBar.progressDrawable = ContextCompat.getDrawable(
                        it,
                        R.drawable.indicator_progress_theme
                    )
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val currentProgress = seekBar.progress.toLong()
                val player = player()
                // Seeks only in a playback state. A completed player is started first, so
                // releasing the thumb after the end resumes playback at the chosen point.
                if (player != null && player.isInPlaybackState()) {
                    if(player.isCompleted) {
                        player.start()
                        player.seekTo(currentProgress)
                    } else {
                        player.seekTo(currentProgress) //快进和退后的时间
                    }
                }
                binding?.llSeekInfo?.visibility = View.GONE
                context()?.let {
                    seekBar.thumb = ContextCompat.getDrawable(
                        it,
                        R.drawable.tracking_seekbar_grip
                    )
                    seekBar.progressDrawable = ContextCompat.getDrawable(
                        it,
                        R.drawable.normal_mode_seekbar_progress
                    )
                }
                // Cleared last, after the seek has been issued, so player progress updates resume
                // only once the new position is requested.
                isSeeking = false
            }
        })

        binding?.let { binding ->
            binding.cbFavourite.setOnClickListener(::onFavouriteClickHandler)
            binding.ivFollow.setOnClickListener(::onFollowClickHandler)
            binding.imgEpisode.setOnClickListener(::onEpisodeClickHandler)
            binding.rlCollectTip.setOnClickListener(::onCollectTipClickHandler)
            // As a clickable view, the panel consumes taps itself instead of letting them fall
            // through to the root's gesture handling.
            binding.flControlPanel.setOnClickListener(::onNoopClick)
            binding.ivPause.setOnClickListener {
                onPauseClick(binding, it)
            }
            binding.ivPlay.setOnClickListener {
                onPlayClick(binding, it)
            }
        }
    }

    /**
     * Requires a non-empty list, because last() throws on an empty one. For language "zh" in
     * country "TW" the key becomes "zh_TW", and the first entry whose lowercased language contains
     * "zh_tw" is chosen; with no match the last entry is used.
     */
    private fun findMatchingSubtitle(subTitles: List<Subtitle> = this.subTitles): Subtitle {
        val currentLocale = Locale.getDefault()
        var currentLanguage = ResHelper.getLanguage()
        val currentCountry = currentLocale.country.uppercase(Locale.ROOT)

        // 中文需要带上地区，例如 zh_CN
        if(currentLanguage == "zh") {
            currentLanguage += "_$currentCountry"
        }

        val fallbackSubtitle = subTitles.firstOrNull { it.language.lowercase(Locale.ROOT).contains(currentLanguage.lowercase(
            Locale.ROOT)) } ?: subTitles.last() // 按系统语言匹配

        // 优先使用已选中的字幕
        val currentSelectedSubtitle = AppPrefs.savedSubtitle
        // The saved preference wins whenever its languageId appears in the list, and the saved
        // object itself is returned rather than the list's element, so callers match results by
        // languageId.
        return if(currentSelectedSubtitle != null && subTitles.any { it.languageId == currentSelectedSubtitle.languageId }) {
            currentSelectedSubtitle
        } else if(subTitles.any { it.languageId ==  fallbackSubtitle.languageId }) {
            fallbackSubtitle
        } else {
            subTitles.last()
        }
    }



    /**
     * Delegates with clickJumpToWeb left at false.
     */
    fun onSubtitleChanged(currentSubLangId: Int) {
        selectSubtitle(currentSubLangId)
    }


    override fun tag(): String {
        return "drama_detail_info_layer"
    }

    override fun show() {
        LogUtil.log("loadVideoItem", "show layer")
        val player = player()
        // The parent's show() runs only when a player exists and its duration exceeds 10 * 1000.
        // The progress sync runs either way.
        if (null != player && player.duration > 10 * 1000) {
            super.show()
        }
        syncProgress()
    }

    /**
     * Fades the bottom and top controls together in one direction, keeps the activity's banner in
     * step and handles the subtitle row and list. Nothing happens while a seek drag is in
     * progress.
     */
    fun showControls(show: Boolean){
        //拖动进度时不处理
        if(binding?.llSeekInfo?.visibility == View.VISIBLE){
            return
        }
        //***控制底部视图的动画和可见性
        binding?.let { controlComponentBinding ->
            controlComponentBinding.clLikeFollowLayout?.let {
                ResHelper.animateVisibility(it, show)
            }
            controlComponentBinding.seekBar?.let {
                ResHelper.animateVisibility(it, show)
            }
            playStateListener?.invoke(show, false)

            //***控制顶部视图的动画和可见性
            controlComponentBinding.ivBack?.let { ResHelper.animateVisibility(it, show) }

            controlComponentBinding.tvEpisodeName?.let {
                ResHelper.animateVisibility(it, show)
            }
            // 显示/隐藏集数信息视图
            controlComponentBinding.tvEpisodeEp?.let {
                ResHelper.animateVisibility(it, show)
            }
            // 通知父级Activity同步控件可见性
            val parentActivity = controlComponentBinding.tvEpisodeEp?.context as? VideoPlayEntryAct
            setEntryControlsVisible(parentActivity, show)

            controlComponentBinding.rlSubtitle?.let {
                LogUtil.log("subtitle list = ${ subTitles.size } || $show")
                // Only an item with tracks has the row. Showing always animates it; hiding animates
                // it only once real tracks were added beyond the off entry.
                if(videoItem?.subtitles?.isNotEmpty() == true && (show || subTitles.size > 1))
                    ResHelper.animateVisibility(it, show)
            }

            // Showing the controls always collapses an open subtitle list; hiding them leaves the
            // list as it is.
            controlComponentBinding.rySubtitleList?.let{
                if (show)
                    controlComponentBinding.rySubtitleList.visibility = View.GONE
            }
        }
    }



    /**
     * A fade-out runs 1000 ms to alpha 0 and a fade-in runs 300 ms to alpha 1. layer.animate()
     * returns the view's single animator, so setListener replaces any listener from an earlier
     * fade of the same view. Each started animator is kept in pendingAnimators.
     */
    private fun fadeView(layer: View, hide: Boolean) {
        val layerAnimator = layer.animate()
            .alpha(if (hide) 0f else 1f)
            .setDuration(if (hide) 1000 else 300)
            .setListener(FadeAnimatorListener(hide, layer, this))
        layerAnimator.start()
        pendingAnimators.add(layerAnimator)
    }

    /**
     * languageId and subtitleId -1 mark the off entry; onSubtitleItemClick and selectSubtitle both
     * test languageId against -1.
     */
    private fun createOffSubtitle(): Subtitle {
        val subtitle = Subtitle()
        subtitle.language = "关闭字幕"
        subtitle.languageId = -1
        subtitle.subtitleId = -1
        subtitle.url = ""
        subtitle.format = ""
        subtitle.subtitleDesc = "OFF"
        return subtitle
    }

    /**
     * Passes position, duration and buffer together, so all three seek bar values refresh at once.
     * It does nothing without a controller, without a player, or outside a playback state.
     */
    private fun syncProgress() {
        controller()?.let { controller ->
            controller.player()?.takeIf { it.isInPlaybackState() }?.let { player ->
                updateProgress(player.currentPosition, player.duration, player.bufferedPercentage)
            }
        }
    }

    /**
     * Only reaches the ad call when the context is the activity itself; any other context does
     * nothing.
     */
    private fun notifyEntryActivity(context: Context) {
        context.let {
            (it as? VideoPlayEntryAct)?.loadAdIfNeeded()
        }
    }

    // 更新追剧按钮状态
    private fun updateFollowState() {
        // isCollect must be exactly true, so null counts as not collected, and the label text
        // follows the icon's selected state.
        binding?.let { binding ->
            videoItem?.videoInfo?.let { videoInfo ->
                binding.ivFollow.isSelected = videoInfo.isCollect == true
                binding.tvFollow.text = if (binding.ivFollow.isSelected) ResHelper.getString(R.string.string_drama_collected) else ResHelper.getString(R.string.string_drama_collect)
            }
        }
    }

    /**
     * Rebinds the whole item, including follow state, and then pulses the follow icon to mark the
     * change.
     */
    fun bindVideoItemFollow(data : DramaVideoItem) {
        setVideoItem(data)
        binding?.ivFollow?.let {
            playPulseAnimation(it)
        }
    }

    /**
     * Same pattern as the follow case, for the favourite checkbox.
     */
    fun bindVideoItemFavourite(data : DramaVideoItem) {
        setVideoItem(data)
        binding?.cbFavourite?.let {
            playPulseAnimation(it)
        }
    }

    // 设置实体界面控件可见性
    private fun setEntryControlsVisible(act: VideoPlayEntryAct?, visible: Boolean) {
        act?.let {
            if (!it.isFinishing) {
                it.setBannerVisible(visible)
            }
        }
    }

    fun showCollectTip() {
        binding?.let {
            if(it.rlCollectTip.visibility != View.VISIBLE) {
                it.rlCollectTip.visibility = View.VISIBLE
            }
            // Cancelling before starting restarts the countdown rather than letting an earlier one
            // finish early.
            hideCollectTipTimer.cancel()
            hideCollectTipTimer.start()
        }
    }

    fun hideCollectTip() {
        binding?.let {
            if(binding?.rlCollectTip?.visibility == View.VISIBLE) {
                it.rlCollectTip.visibility = View.GONE
            }
        }
    }


    /**
     * Removal here must stay paired with the registration in onBindController, or the listener stays on the
     * controller.
     */
    override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(playerEventListener)
        // The layer hides after the listener is removed, so no later event from this controller
        // can show it again.
        hide()
    }

    override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(playerEventListener)
    }

    override fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {
        // Continues only when player() returns null.
        if(player() != null){
            return
        }
        // Calls the parent's show() directly, which skips the duration check in this class's
        // show().
        super.show()
        showControls(false)
        updateFollowState()
    }

    override fun onBindVideoView(view: VideoView?) {
        super.onBindVideoView(view)
        val videoUrl = videoItem?.url
        // A missing item or an empty url runs the host's retry action, if one was set.
        if(videoUrl.isNullOrEmpty()){
            retryAction?.invoke()
        }
    }

    /**
     * Ignores positions outside the adapter's items. It does not switch the player's track itself;
     * subtitleSelectListener receives the chosen entry, and the off entry (languageId -1) hides
     * the subtitle container.
     */
    private fun onSubtitleItemClick(
        adapter: SubtitleListArrayAdaptor,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ){
        if (position in 0 until baseQuickAdapter.items.size) {
            val subtitle = baseQuickAdapter.items[position] as Subtitle
            val languageId = subtitle.languageId

            adapter.setSelectedLanguageId(languageId)
            subtitleSelectListener?.invoke(subtitle)
            binding?.rySubtitleList?.visibility = View.GONE
            binding?.selectTv?.text = subtitle.subtitleDesc

            if (subtitle.languageId == -1) {
                hideSubtitleContainer()
            } else {
                showSubtitleContainer()
            }
        }
    }

    /**
     * Each call toggles the list's visibility, but the list is built only on the first call where
     * the item has tracks. For example, two tracks turn subTitles into [off, a, b], size 3, so
     * later calls only toggle.
     */
    private fun showSubtitleDialog() {
        val subtitles = videoItem?.subtitles ?: emptyList()

        val isShowing = binding?.rySubtitleList?.visibility == View.VISIBLE
        Log.i("jdoe", "showSubTitleDialog: $isShowing")
        binding?.rySubtitleList?.visibility = if (isShowing) View.GONE else View.VISIBLE

        // 字幕列表只初始化一次
        if (subtitles.isNotEmpty() && subTitles.size <= 1) {
            subTitles.addAll(subtitles)

            var adapter = SubtitleListArrayAdaptor()
            //for rcv
            val currentSubtitle = findMatchingSubtitle()
            // findMatchingSubtitle may return the saved preference object, so the selected row is
            // resolved from the list by languageId before it is highlighted.
            val subTitleModel = subTitles.find { it.languageId ==  currentSubtitle.languageId}
            if (subTitleModel != null) {
                adapter.setSelectedLanguageId(subTitleModel.languageId)
                binding?.selectTv?.text = subTitleModel.subtitleDesc
            }
            adapter.submitList(subTitles)

            binding?.rySubtitleList?.layoutManager = LinearLayoutManager(parentView?.context)
            binding?.rySubtitleList?.adapter = adapter

            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                onSubtitleItemClick(adapter, baseQuickAdapter, view, i)
            }
        }
    }

    /**
     * A negative argument means leave that value unchanged. Updates are dropped while a position
     * is reported with a duration of 0. Example: max 120000 and buffers 50 set secondaryProgress
     * to 60000.
     */
    private fun updateProgress(position: Long, duration: Long, buffers: Int) {
        LogUtil.log("setProgress", " $isSeeking  $position   $duration")
        if (position > duration && duration == 0L) {
            return
        }
        // DO NOT update progress when seeking
        if(isSeeking) return
        if (duration >= 0) {
            binding?.seekBar?.max = duration.toInt()
        }
        if (position >= 0) {
            binding?.seekBar?.progress = position.toInt()
        }
        if (buffers >= 0 ) {
            binding?.seekBar?.secondaryProgress = binding!!.seekBar.max * buffers / 100
        }
    }

    /**
     * Each axis scales 1.0 to 1.5 and back to 1.0. The set's 300 ms duration applies to both
     * children, and repeatCount 1 plays the pulse twice, about 600 ms in total.
     */
    private fun playPulseAnimation(view: ImageView) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f, 1.0f) // 后回弹到 1.0 倍
        scaleUpX.repeatCount = 1

        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f, 1.0f) // 后回弹到 1.0 倍
        scaleUpY.repeatCount = 1

        val scaleUp = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            duration = 300 // 脉冲动画较快
            playTogether(scaleUpX, scaleUpY)
        }

        scaleUp.start()
    }

    /**
     * Started after a single tap fades in the pause icon. If that icon is still visible after 2 s,
     * it is hidden and the controls are shown again.
     */
    private val pauseIconTimer = object : CountDownTimer(2 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            if(binding != null && (binding?.ivPause?.visibility == View.VISIBLE)){
                binding?.ivPause?.visibility = View.GONE
                showControls(true)
            }
        }
    }

    private val pendingAnimators = mutableListOf<ViewPropertyAnimator>()


    /**
     * Holds the layer weakly, so the listener does not keep it alive, and each callback checks
     * canHandle before touching the layer or the player.
     */
    private class GestureListener(context: Context?, layer: DramaDetailInfoLayer) : BaseGestureListener(context) {
        private val layerRef: WeakReference<DramaDetailInfoLayer> = WeakReference<DramaDetailInfoLayer>(layer)

        private fun canHandle(): Boolean {
            val layer = layerRef.get() ?: return false
            val player = layer.player()
            return player != null && player.isInPlaybackState()
        }

        private fun layerOrNull(): DramaDetailInfoLayer? = layerRef.get()

        // Restores the two overlays and normal speed like onLongPressUp, but leaves the subtitle
        // row as it is. It returns false, so the event is not consumed.
        override fun onLongPressCancel(event: MotionEvent?): Boolean {
            if (!canHandle()) return false
            layerOrNull()?.let { layer ->
                layer.binding?.clLikeFollowLayout?.visibility = View.VISIBLE
                layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
                layer.player()?.setSpeed(1.0f)
            }
            return false
        }

        // While playing, a tap pauses when the pause icon is showing or the like/follow row is at
        // full alpha. Otherwise it fades in the pause icon, hides the controls and starts the 2 s
        // timer. When not playing, it taps the play icon. The tap is consumed only in a playback
        // state.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            if (!canHandle())  return false
            layerOrNull()?.let { layer ->
                val player = layer.player() ?: return false

                if (player.isInPlaybackState()) {
                    val ivPause = layer.binding?.ivPause
                    if (player.isPlaying) {
                        if (ivPause?.visibility == View.VISIBLE) {
                            ivPause.performClick()
                        } else {
                            val likeFollowLayout = layer.binding?.clLikeFollowLayout
                            if(likeFollowLayout?.alpha ==1.0f){
                                layer.binding?.ivPause?.performClick()
                            }else {
                                ivPause?.let { layer.fadeView(it, false) }
                                layer.showControls(false)
                                layer.pauseIconTimer.start()
                            }
                        }
                    } else {
                        layer.binding?.ivPlay?.performClick()
                    }
                    return true
                }
            }
            return false
        }

        override fun onLongPressUp(event: MotionEvent): Boolean {
            if (!canHandle())  return false
            layerOrNull()?.let { layer ->
                layer.binding?.clLikeFollowLayout?.visibility = View.VISIBLE
                layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
                // The subtitle row comes back only when the item has tracks, the same rule
                // bindEpisodeInfo applies.
                layer.binding?.rlSubtitle?.visibility = if (layer.videoItem?.subtitles?.isNotEmpty() == true) View.VISIBLE else View.GONE
                layer.player()?.setSpeed(1.0f)
            }
            return false
        }

        // Returns canHandle(), so gestures are claimed only while the layer is reachable and the
        // player's isInPlaybackState() holds.
        override fun onDown(e: MotionEvent): Boolean {
            return canHandle()
        }

        // Long press hides the overlays and passes 2f to setSpeed. Release or cancel restores 1.0f and
        // the overlays.
        override fun onLongPress(event: MotionEvent) {
            super.onLongPress(event)
            if (!canHandle()) return
            layerOrNull()?.let { layer ->
                layer.binding?.clLikeFollowLayout?.visibility = View.GONE
                layer.binding?.clEpisodeBottom?.visibility = View.GONE
                layer.binding?.rlSubtitle?.visibility = View.GONE
                layer.player()?.setSpeed(2f)
            }
        }

        // Returns false in both branches, so double taps are never consumed here.
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (!canHandle()) return false
            return false
        }
    }

    fun getSubtitleAdapter(): SubtitleListArrayAdaptor {
        return subtitleAdapter
    }

    fun setSubtitleAdapter(adapter: SubtitleListArrayAdaptor) {
        subtitleAdapter = adapter
    }

    fun getSubTitles(): MutableList<Subtitle> {
        return subTitles
    }

    /**
     * Replaces the list that findMatchingSubtitle reads by default and that showSubtitleDialog's
     * size guard checks.
     */
    fun setSubTitles(list: MutableList<Subtitle>) {
        subTitles = list
    }

    fun getOnSubtitleSelected(): ((Subtitle) -> Unit)? {
        return subtitleSelectListener
    }

    /**
     * Assigning layoutParams back through the setter makes the container lay out again at the new
     * height.
     */
    fun updateBottomHeight(height: Int) {
        binding?.bottomBannerContainer?.run { layoutParams = layoutParams.apply { this.height = height } }
    }

    fun setRetryAction(action: () -> Unit){
        retryAction = action
    }

    /**
     * Any view passed here shares touchListener and its drag state with the control panel, so
     * drags on it also move the seek bar.
     */
    fun bindTouchView(touchView: View) {
        touchView.setOnTouchListener(touchListener)
    }

    fun setOnPlayerClickListener(onPlayerClick: View.OnClickListener){
        this.onPlayerClick = onPlayerClick
    }

    fun setOnEpisodeClickListener(onEpisodeClick: View.OnClickListener){
        this.onEpisodeClick = onEpisodeClick
    }

    fun setOnFollowClickListener(onFollowClick: View.OnClickListener){
        this.onFollowClick = onFollowClick
    }

    fun setOnFavouriteClickListener(onFavouriteClick: View.OnClickListener){
        this.onFavouriteClick = onFavouriteClick
    }

    fun setOnCollectTipClickListener(onCollectTipClick: View.OnClickListener){
        this.onCollectTipClick = onCollectTipClick
    }

    fun setSubtitleSelectListener(listener: ((Subtitle) -> Unit)?) {
        subtitleSelectListener = listener
    }

    /**
     * A VideoItem that is not a DramaVideoItem becomes null, and the rebind then clears the
     * episode fields.
     */
    fun setVideoItem(videoItem: VideoItem) {
        this.videoItem = videoItem as? DramaVideoItem
        bindEpisodeInfo()
    }

    fun hideSubtitleContainer() {
        binding?.subtitleContainer?.visibility = View.GONE
    }

    /**
     * Unlike hideSubtitleContainer, this also makes the text view visible, since it may still be
     * hidden before a subtitle file finishes loading.
     */
    fun showSubtitleContainer() {
        binding?.subtitleContainer?.visibility = View.VISIBLE
        binding?.subtitleContent?.visibility = View.VISIBLE
    }

    fun selectSubtitle(modelId: Int, clickJumpToWeb: Boolean = false){
        val player = player() ?: return
        val subtitles = player.getSubtitles() ?: return

        // -1 hides the container and returns before any track lookup. Without a player or its
        // subtitle list, nothing changes, not even the container. An unknown id leaves the
        // container visible.
        if(modelId == -1) {
            binding?.subtitleContainer?.visibility = View.GONE;
            return
        } else {
            binding?.subtitleContainer?.visibility = View.VISIBLE;
        }

        // 找到对应id的model; an id this episode lacks falls back by the subtitle matching
        val model = subtitles.find { it.languageId == modelId } ?: subtitles.takeIf { it.isNotEmpty() }?.let(::findMatchingSubtitle) ?: return

        // 选择新字幕
        player.selectSubtitle(model)
    }
}
