/*
 * Runs a vertically paged short-drama player. It picks the chapter to open from a saved watch
 * record or the incoming chapterId, then builds one DramaVideoItem per episode from an
 * EpisodeInfoBean, taken from the DramaInfoManager cache or fetched, and hands the items to
 * DramaVideoScreenView. Only the opening episode gets a play URL; page changes and expiry
 * callbacks fetch the missing URL for the current page and prefetch the next. Playback callbacks
 * fill shared state (playDuration, playingEpisode, playingInfo, watchTimer, chapterOrder,
 * watchCount) that drives duration uploads, watch-record saves and the interstitial, back-press
 * and subscription-prompt ad rules. Follow and like requests go through the view model; on success
 * they update the items and post to the event bus, and VIP status tears the ads down.
 */
package com.veldedor.joy.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.base.ext.android.ToastExt
import com.bytedance.base.ui.viewmodel.ErrorState
import com.bytedance.playerkit.player.player.source.Subtitle
import com.bytedance.playerkit.player.view.bean.VideoItem
import com.facebook.ads.NativeAdLayout
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.contract.IAdContract
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.databinding.VideoCorePlayBoxBinding
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.db.entity.DramaRecordBean
import com.veldedor.joy.manager.PlayController
import com.veldedor.joy.pay.ChargeGoodDetail
import com.veldedor.joy.ui.adapter.VideoContentStreamAdaptor
import com.veldedor.joy.ui.dialog.ChargeDialog
import com.veldedor.joy.ui.dialog.EpisodePickDlg
import com.veldedor.joy.ui.vm.VideoPlayEntryVM
import com.veldedor.joy.ui.widget.DramaVideoScreenView
import com.veldedor.joy.util.ActivityWindowUtil
import com.veldedor.joy.util.DramaInfoManager
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.Stopwatch
import com.veldedor.joy.util.TimeUtil
import com.veldedor.joy.util.ViewUtil
import config.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import com.jeremyliao.liveeventbus.LiveEventBus as AppEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import admodel.AdGroup

@AndroidEntryPoint
class VideoPlayEntryAct : Hilt_VideoPlayEntryAct<VideoCorePlayBoxBinding, VideoPlayEntryVM>() {
    /**
     * These three fields are filled by onProgress and read together by uploadPlayDuration, which
     * uploads only when all three are set and then clears them.
     */
    private var playingInfo: EpisodeInfoBean? = null
    private var playingEpisode: EpisodeItemBean? = null
    private var playDuration = 0

    /**
     * The JvmField fields are plain public fields with no setter logic. chapterId is later
     * overwritten by initViewModel from the watch record and by applyEpisodeInfo from the loaded
     * detail.
     */
    @JvmField var bookId: Int = 0
    @JvmField var chapterId: Int = 0
    @JvmField var fromRecommend: Int = 0
    /**
     * Episode number of the page that last started; it is 0 when the item has no episode.
     * checkInterstitialAd and canShowAd compare it against the ad start episode.
     */
    private var chapterOrder: Int = 0
    private var selectedEpisode: EpisodeItemBean? = null
    /**
     * Page index captured when the picker opens, so a picked index can be told apart from the
     * current page.
     */
    private var currentEpisodeIndex: Int = 0

    private var episodePickDialog: EpisodePickDlg? = null

    @JvmField var adContract: IAdContract? = null
    @JvmField var userContract: IUserContract? = null

    private var bannerAdContainer: FrameLayout? = null
    private var nativeAdContainer: NativeAdLayout? = null
    private var popNativeAd: ViewGroup? = null
    private var videoAdContainer: RelativeLayout? = null

    private var detailInfo: EpisodeInfoBean? = null
    /**
     * Last non-null ad group list from the view model. bindAdContainers does nothing until this is
     * set.
     */
    private var adConfigList: List<AdGroup>? = null
    /**
     * Counts ad checks made on episodes past adStartEpisode. canShowAd tests it against the ad
     * step.
     */
    private var watchCount: Int = 0
    /**
     * Counts episode completions in this activity only. Reaching AppPrefs.completeEpisodeCount
     * sets AppPrefs.shouldShowCharge.
     */
    private var completeCount: Int = 0
    /**
     * Stops checkInterstitialAd from running twice for the same episode number, for example when
     * the same page restarts.
     */
    private var lastCheckedChapterOrder: Int = 0
    /**
     * 30 * 60 * 1000 = 1,800,000 ms: the minimum gap after the subscription prompt is closed
     * before it may show again.
     */
    private val cooldownMillis: Long = 30L * 60 * 1000  // 30分钟
    private var isSubDialogShown: Boolean = false
    /**
     * Set only by onFollowSuccess. onUnlockRefreshed refreshes the info layer only while it is
     * true.
     */
    private var isFollowed: Boolean = false // 当前视频是否已收藏
    private var watchTimer = Stopwatch()
    private var selectedVideoItem: DramaVideoItem? = null

    @JvmField var needRefresh: Boolean = false
    @JvmField var sourcePage: String = ""
    /**
     * Reset to 0 whenever preloadNextVideo issues a request.
     */
    @JvmField var pendingCount = 0
    @JvmField var lastChapterId = 0

    /**
     * Zero-based index of the last saved episode: episode 4 stores 3.
     */
    private var lastRecordedIndex: Int = -1
    /**
     * Starts from the preference value, and initViewModel replaces it with the view model's saved
     * subtitle.
     */
    private var currentSubtitle: Subtitle? = AppPrefs.savedSubtitle
    /**
     * Tracks the activity's pause state so loadAdIfNeeded never shows a media ad while paused.
     */
    private var isPaused = false
    /**
     * The PlayController is created on first use, so ad loading, banner display and teardown all
     * share one instance.
     */
    private val playManagerLazy = lazy { createPlayManager() }

    override fun getLayoutId(): Int = R.layout.video_core_play_box

    /**
     * Wires the episode detail, unlock refresh, ad configuration and purchase-unlock events; each
     * one reaches the UI only through the handlers below.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeEpisodeInfo()
        viewModel.refreshState.observeLiveData { onUnlockRefreshed(it) }
        // Null emissions are ignored, so the ad containers keep whatever was loaded before.
        viewModel.adGroups.observe(this) {
            it?.let {
                adConfigList = it
                bindAdContainers()
            }
        }
        // A true value on this bus channel refetches the drama so episode lock states are current.
        AppEventBus.get("refresh_unlock_status", Boolean::class.java).observe(this) {
            onUnlockChanged(it)
        }
    }

    private fun observeEpisodeInfo() {
        // The loading view is hidden even for a null value; only a non-null detail rebuilds the
        // pager.
        viewModel.currentEpisode.observe(this) {
            hideLoadingView()
            it?.let { applyEpisodeInfo(it) }
        }
    }

    /**
     * Loads all ad formats into the containers, then shows the banner; the banner callback
     * collapses the info layer height to 0.
     */
    private fun bindAdContainers() {
        adConfigList?.let {
            playManager().loadAds(it, this, bannerAdContainer, popNativeAd, videoAdContainer)
            playManager().showBannerAd(bannerAdContainer) {
                (binding.videoSceneView.pageView as DramaVideoScreenView).setInfoLayerHeight(0)
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        // On an error state, the error layout's back button is revealed and wired; it uploads play
        // time and may trigger the back ad before finishing.
        viewModel.uiState.observe(this) {
            if (it is ErrorState) {
                val backBtn = findViewById<View>(R.id.error_layout).findViewById<ImageView>(R.id.back)
                backBtn.setOnClickListener { view -> onErrorBackClick(view) }
                backBtn.visibility = View.VISIBLE
                hideLoadingView()
            }
        }
        val pageView = binding.videoSceneView.pageView as DramaVideoScreenView
        with(pageView) {
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each page change records the episode at that position, fetches its URL if it is
                // empty, and prefetches the next episode's URL.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedEpisode = detailInfo?.chapterList?.get(position)
                    loadCurrentVideoUrl()
                    preloadNextVideo()
                }
            })
            adapter.setListener(object : VideoContentStreamAdaptor.ActionListener {
                // The lock control opens the episode picker instead of unlocking directly.
                override fun onLockToggle(videoItem: DramaVideoItem) {
                    showEpisodeDialog()
                }

                override fun onFavourite(videoItem: DramaVideoItem) {
                    LogUtil.d("onFavourite  " + videoItem.item)
                    LogUtil.d("onFavourite  " + videoItem.videoInfo)
                    toggleLike(videoItem)
                }

                override fun onEmptyAction() {

                }

                // A subtitle chosen in the list is applied to the view and persisted, because
                // fromOnItem is true.
                override fun onSubtitleSelected(subtitle: Subtitle) {
                    pageView.setSubtitleWithId(subtitle.languageId)
                    this@VideoPlayEntryAct.setSubtitle(subtitle, true)
                }

                override fun onFollow(videoItem: DramaVideoItem) {
                    toggleFollow(videoItem)
                }

                // The adapter reports an expired URL, which forces a refetch even when the URL is
                // not empty.
                override fun onUrlExpired(isExpired: Boolean) {
                    loadCurrentVideoUrl(isExpired)
                }
            })
            setOnPlayBackListener(object : DramaVideoScreenView.DramaScreenListener {
                // Moving to the next episode resets the watch timer and counts a completion. With
                // completeEpisodeCount 3, shouldShowCharge turns true on the third completion and
                // stays true afterwards.
                override fun onNextEpisode() {
                    val videoItem = binding.videoSceneView.pageView.currentVideoItem as? DramaVideoItem
                    videoItem?.let { resetWatchTimer(it) }
                    completeCount++
                    LogUtil.d("onComplete", "onComplete: $completeCount")
                    AppPrefs.shouldShowCharge = completeCount >= AppPrefs.completeEpisodeCount
                }

                // Progress ticks keep overwriting the pending upload state; the last values before
                // the next start or back press get uploaded.
                override fun onProgress(playedDuration: Int, episodeItemBean: EpisodeItemBean, videoDetail: EpisodeInfoBean) {
                    setPlayDuration(playedDuration)
                    setPlayingEpisode(episodeItemBean)
                    setPlayingInfo(videoDetail)
                }

                override fun onFirstFrame() {

                }

                override fun onComplete() {

                }

                // The stopwatch is paused first, so resetWatchTimer reads a frozen elapsed time.
                override fun onPause() {
                    watchTimer.pause()
                    val videoItem = binding.videoSceneView.pageView.currentVideoItem as? DramaVideoItem
                    videoItem?.let { resetWatchTimer(it) }
                }

                // Resuming playback closes any ad PlayController is showing.
                override fun onResume() {
                    playManager().closeShowingAds()
                }

                // Runs when an episode starts. It uploads the previous episode's time, updates
                // chapterOrder, saves the watch record, and only then runs the ad check, which
                // reads the new chapterOrder.
                override fun onStart() {
                    // needRefresh is consumed once: the picker opens on the first start after it
                    // is set.
                    if (needRefresh) {
                        needRefresh = false
                        showEpisodeDialog()
                    }
                    // The time still held from the previous episode is uploaded before progress
                    // for the new one overwrites it.
                    if (playDuration > 0) {
                        uploadPlayDuration()
                    }
                    // The current item is cast without a check, so every item in the pager is
                    // expected to be a DramaVideoItem.
                    val videoItem = pageView.currentVideoItem as DramaVideoItem
                    val episodeNumber = videoItem.item?.episodeNumber
                    val selectedEpisodeNumber = selectedVideoItem?.item?.episodeNumber
                    if (episodeNumber != selectedEpisodeNumber)
                        selectedVideoItem = videoItem

                    // Without an episode, chapterOrder is 0, which is below the default ad start
                    // of 3, so no interstitial is considered.
                    chapterOrder = videoItem.item?.episodeNumber ?: 0
                    watchTimer.resume()

                    videoItem.item?.let { saveWatchRecord(it) }
                    checkInterstitialAd(detailInfo)

                    // An open picker is moved to the page that just started.
                    if (episodePickDialog != null && episodePickDialog?.dialog?.isShowing == true) {
                        episodePickDialog?.setCurrentIndex(pageView.currentItem)
                    }

                    // 处理字幕逻辑：优先使用当前字幕，否则取第一个
                    videoItem.subtitles?.takeIf { it.isNotEmpty() }?.let { subtitles ->
                        val subtitleId = currentSubtitle?.languageId ?: subtitles.firstOrNull()?.languageId
                        // The remembered subtitle wins; otherwise the episode's first subtitle is
                        // used. It is applied only when the episode has subtitles.
                        if (subtitleId != null) {
                            pageView.setSubtitleWithId(subtitleId)
                        }
                    }
                }

                override fun onStopped() {

                }
            })
        }

        // A finish request on the bus runs the back-press ad rule without closing the screen here.
        AppEventBus.get<String>("finish_drama_activity").observe(this) {
            showAdIfNeeded()
        }

        // After user info refreshes, a user who became VIP has all ads removed.
        AppEventBus.get<String>("refresh_user_info_success").observe(this) {
            onUserInfoRefreshed()
        }
    }

    // 错误页面回退监听
    private fun onErrorBackClick(view: View) {
        // Uploads play time and may schedule the back ad before the activity closes.
        showAdIfNeeded()
        finish()
    }

    /**
     * Shows loading, requests ad config, then resolves the chapter on the IO dispatcher before
     * touching the cache and UI on Main.
     */
    override fun initViewModel() {
        super.initViewModel()
        showLoading()
        viewModel.loadAdList()

        lifecycleScope.launch(Dispatchers.IO) {
            val record = viewModel.getDramaRecord(bookId)
            val recordChapterId = record?.chapterId ?: 0
            // The saved record overrides the incoming chapter. Incoming 5 with record 8 gives 8;
            // incoming 5 with no record keeps 5; incoming 0 with no record stays 0, and
            // applyEpisodeInfo later targets chapter 1.
            if (chapterId == 0 || recordChapterId != 0)
                chapterId = recordChapterId

            withContext(Dispatchers.Main) {
                val cachedInfo = DramaInfoManager.getCachedInfo(bookId.toString(), chapterId.toString())
                if (cachedInfo == null) {
                    // On a cache miss the detail is fetched. Only failure hides loading here;
                    // success hides it through the currentEpisode observer.
                    loadEpisodeDetail { hideLoadingView() }
                } else {
                    applyEpisodeInfo(cachedInfo)
                }
            }
        }
        // Charge details are prefetched only when the contract reports a non-VIP user; a null
        // contract skips it.
        if (userContract?.isVip() == false) {
            viewModel.fetchChargeDetail {}
        }
        // The view model's saved subtitle becomes both the preference and the active subtitle
        // before any episode starts.
        AppPrefs.savedSubtitle = viewModel.getSavedSubtitle()
        currentSubtitle = AppPrefs.savedSubtitle
    }

    /**
     * Rebuilds the whole pager from one drama detail and scrolls to its current chapter. It is
     * reached from the cache, the currentEpisode observer, and every unlock refetch.
     */
    private fun applyEpisodeInfo(videoDetail: EpisodeInfoBean?) {
        detailInfo = videoDetail
        playManager().setVideoId(videoDetail?.bookId ?: "")
        // chapterId follows the response's current chapter, or 0 when there is none.
        chapterId = videoDetail?.currentChapterInfo?.chapterId ?: 0
        showContent()
        val episodes = detailInfo?.chapterList!!
        // One item per chapter; only the chapter matching currentChapterInfo gets a URL. The other
        // items start empty and are filled by loadCurrentVideoUrl or preloadNextVideo.
        val items = episodes.map { episode ->
            // 只有当前集带有播放地址，其余集在翻页时再加载
            val currentEpisode = videoDetail?.currentChapterInfo
            val url = if (currentEpisode != null && episode.chapterId == currentEpisode.chapterId) {
                detailInfo?.getPlayUrl()!!
            } else {
                ""
            }
            val cover = detailInfo?.coverUrl ?: ""
            DramaVideoItem(url, cover, episode.subtitleList.map { it.toSubtitle() }).apply {
                item = episode
                videoInfo = detailInfo
            }
        }
        binding.videoSceneView.pageView.setItems(items)
        // A chapterId of 0 becomes 1. This is matched against chapterId, not position, so it only
        // moves the pager if some chapter has id 1.
        var targetChapterId = chapterId
        if (targetChapterId == 0) {
            targetChapterId = 1
        }
        // Skipped once the activity is closing, since the pager may already be torn down.
        if (!isFinishing && !isDestroyed) {
            scrollToChapter(targetChapterId)
        }
    }

    /**
     * Jumps without animation to the first chapter with that id; with no match, the pager stays
     * where it is.
     */
    private fun scrollToChapter(targetChapterId: Int) {
        if (isFinishing || isDestroyed) return
        val index = detailInfo?.chapterList?.indexOfFirst { it.chapterId == targetChapterId }
        if (index != null && index != -1) {
            binding.videoSceneView.pageView.setCurrentItem(index, false)
        }
    }

    private fun createPlayManager(): PlayController {
        return PlayController()
    }

    private fun playManager(): PlayController = playManagerLazy.value

    /**
     * Only a user choice, where fromOnItem is true, is saved to the view model and preferences;
     * other calls change this screen's subtitle only.
     */
    fun setSubtitle(subtitle: Subtitle, fromOnItem: Boolean = false) {
        currentSubtitle = subtitle
        if (fromOnItem) {
            viewModel.saveSubtitle(subtitle)
            AppPrefs.savedSubtitle = currentSubtitle
        }
    }

    /**
     * With no ad contract: not ready, not enabled, and a step of 2.
     */
    private fun isAdPlayable(): Boolean = adContract?.isInterstitialReady() ?: false

    private fun isAdEnabled(): Boolean = adContract?.isInterstitialEnabled() ?: false

    private fun adStepCount(): Int = adContract?.adStep() ?: 2

    /**
     * The media ad is shown only while resumed and only when an interstitial is ready.
     */
    fun loadAdIfNeeded() {
        if (!isPaused && isAdPlayable()) playManager().showMediaAd()
    }

    fun setWatchTimer(stopwatch: Stopwatch) {
        watchTimer = stopwatch
    }

    /**
     * These accessors read and write the same state that onProgress fills and uploadPlayDuration
     * clears.
     */
    fun setPlayingInfo(videoDetail: EpisodeInfoBean?) {
        playingInfo = videoDetail
    }

    fun setPlayingEpisode(episode: EpisodeItemBean?) {
        playingEpisode = episode
    }

    fun setPlayDuration(duration: Int) {
        playDuration = duration
    }

    fun getWatchTimer(): Stopwatch {
        return watchTimer
    }

    fun getPlayingEpisodeBean(): EpisodeItemBean? {
        return playingEpisode
    }

    fun getPlayDuration(): Int {
        return playDuration
    }

    fun getPlayingInfo(): EpisodeInfoBean? {
        return playingInfo
    }

    fun getPlayingEpisode(): EpisodeItemBean? {
        return playingEpisode
    }

    // 返回时按间隔次数触发返回广告
    private fun showAdIfNeeded() {
        // Play time is uploaded only when the pager has items. On a back press it was already
        // uploaded and cleared, so this second call does nothing.
        if (binding.videoSceneView.pageView.itemCount > 0) {
            uploadPlayDuration()
        }
        val rate = adContract?.getAdConfig()?.insertQuitDramaNum ?: 3
        // coerceAtLeast(1) keeps the modulo from dividing by zero. With rate 3 the counter values
        // 1 and 2 pass and 3 fires; a rate of 0 becomes 1 and fires on every exit.
        val finalRate = rate.coerceAtLeast(1)
        AppPrefs.adCounter += 1
        // The counter lives in preferences, so the interval carries across screens and launches;
        // the event is posted 200 ms later.
        if (AppPrefs.adCounter % finalRate == 0) {
            AppEventBus.get<String>("drama_back_show_ad_event").postDelay("", 200L)
        }
    }

    /**
     * Sends one play-time report and clears the pending state, so the same seconds are never sent
     * twice.
     */
    private fun uploadPlayDuration() {
        // 上传播放时长
        if (playDuration > 0) {
            val playingEpisode = playingEpisode
            if (playingEpisode != null && playingInfo != null) {
                // The first key carries 1 here, 2 in toggleFollow and 3 in toggleLike; the
                // remaining keys reuse the same slots across all three requests.
                val map = mutableMapOf<String, Any>(
                    "KF3ZfE" to 1,
                    "NOfVQa" to (playingInfo?.bookName ?: ""),
                    "LCeQpm" to playingEpisode.chapterName,
                    "bqzfA8" to (playingInfo?.bookId?.toInt() ?: 0),
                    "Fv03H5" to playingEpisode.chapterId,
                    "kOXBU7" to playDuration,
                    "Hrs7DD" to playingEpisode.episodeNumber,
                )
                LogUtil.d("VideoPlayEntryAct", "Upload play duration: $map")
                viewModel.uploadPlayDuration(map)
                playDuration = 0
                this.playingEpisode = null
                playingInfo = null
            }
        }
    }

    // 播放超过 1 秒时重置计时
    private fun resetWatchTimer(videoItem: DramaVideoItem) {
        // Sessions under 1000 ms are left running. At 1500 ms with a numeric bookId and an episode
        // attached, the stopwatch resets; a non-numeric bookId keeps it.
        if (watchTimer.getElapsedTime() < 1000L) return
        val parsedBookId = videoItem.videoInfo?.bookId?.toIntOrNull()
        if (parsedBookId != null && videoItem.item != null) {
            watchTimer.reset()
        }
    }

    // 记录观看进度
    fun saveWatchRecord(episodeItemBean: EpisodeItemBean) {
        val record = DramaRecordBean(
            bookId,
            detailInfo?.bookName,
            episodeItemBean.chapterId,
            episodeItemBean.episodeNumber,
            episodeItemBean.chapterName,
            detailInfo?.coverUrl,
            TimeUtil.formatNow(),
            detailInfo?.chapters ?: 0
        )
        FlickShortDatabaseManager.getInstance().dramaRecordDao.addItem(record)
        lastRecordedIndex = episodeItemBean.episodeNumber - 1
    }

    /**
     * Runs once per new chapterOrder. The ad decision uses watchCount before this episode is
     * counted, and only episodes above adStartEpisode increase it.
     */
    fun checkInterstitialAd(videoInfo: EpisodeInfoBean?) {
        LogUtil.d("WatchPlayletActivity", "show ad check -- watchCount: $watchCount")
        if (lastCheckedChapterOrder == chapterOrder) return
        lastCheckedChapterOrder = chapterOrder
        if (canShowAd()) {
            // Debug builds show a toast whenever an interstitial is about to show.
            if (FlickShortApp.getInstance().isDebug()) {
                ToastExt.makeToast(
                    this,
                    "Show Interstitial Ad",
                    0,
                    ToastExt.defaultTextColor(),
                    ToastExt.defaultBackgroundColor(),
                    ToastExt.defaultIconRes()
                ).show()
            }
            showInterstitialAd(videoInfo)
        }
        if (chapterOrder > adStartEpisode()) {
            watchCount++
        }
    }

    private fun adStartEpisode(): Int {
        return adContract?.adStartEpisode() ?: 3
    }

    /**
     * Requires API 30. Full screen is applied only when user info explicitly says false; missing
     * user info leaves the window as is.
     */
    @RequiresApi(30)
    override fun initView() {
        super.initView()
        LogUtil.d("AppLinkUtil--->>> 跳转剧集: $bookId $chapterId")
        if (userContract?.userInfo?.isFullScreenExempt == false) {
            ActivityWindowUtil.setFullScreen(this@VideoPlayEntryAct)
        }

        with(binding) {
            videoSceneView.apply {
                // Pull-to-refresh and load-more are off, because the pager is built in one pass
                // from the drama detail.
                setRefreshEnabled(false)
                setLoadMoreEnabled(false)
                pageView.apply {
                    // Hands the activity lifecycle to the page view.
                    setLifeCycle(this@VideoPlayEntryAct.lifecycle)
                }
            }
            // The subscription prompt's image fetches charge details and opens the purchase
            // dialog.
            subDialog.subImg.setOnClickListener {
                requestChargeDialog()
            }
            bindAdViews()
        }
    }

    /**
     * Caches the ad container views from the layout so ad loading and teardown can reach them
     * through nullable fields.
     */
    private fun bindAdViews() {
        nativeAdContainer = binding.adLayout.nativeAdContainer
        bannerAdContainer = binding.adLayout.bannerAdContainer
        popNativeAd = binding.adLayout.popNativeAd
        videoAdContainer = binding.adLayout.videoAdContainer
        nativeAdContainer?.apply {
            isClickable = true
            isFocusable = true
            setBackgroundColor(Color.TRANSPARENT) // 透明背景
        }
    }

    /** The drama's detail from the network, kept in DramaInfoManager under the chapter asked for. */
    private fun loadEpisodeDetail(failBlock: (Throwable) -> Unit) {
        // The requested chapter is captured before the call because applyEpisodeInfo rewrites
        // chapterId from the response. This keeps the cache key equal to the chapter that was
        // asked for, and setting currentEpisode then rebuilds the pager.
        val requestedChapterId = chapterId
        viewModel.loadEpisodeInfo(bookId, chapterId, true, {
            DramaInfoManager.putCachedInfo(bookId.toString(), requestedChapterId.toString(), it)
            viewModel.currentEpisode.value = it
        }, failBlock)
    }

    // After a purchase the drama is fetched again, so its episodes come back in their new lock state.
    private fun onUnlockChanged(unlocked: Boolean?) {
        // Errors from this refetch are ignored.
        if (unlocked == true) loadEpisodeDetail { }
    }

    /**
     * Resets the info layer only for a drama followed in this session.
     */
    private fun onUnlockRefreshed(refreshed: Boolean?) {
        if (refreshed == true && isFollowed) {
            refreshPageUnlockState()
        }
    }

    private fun refreshPageUnlockState() {
        (binding.videoSceneView.pageView as DramaVideoScreenView).resetInfoLayer()
    }

    private fun onUserInfoRefreshed() {
        if (userContract?.isVip() == true) {
            releaseAds()
        }
    }

    // 会员用户移除所有广告
    private fun releaseAds() {
        // PlayController ads are destroyed first, then each container is emptied and hidden, and
        // the subscription prompt is hidden too.
        playManager().destroyAll()
        bannerAdContainer?.removeAllViews()
        bannerAdContainer?.visibility = View.GONE
        popNativeAd?.removeAllViews()
        popNativeAd?.visibility = View.GONE
        videoAdContainer?.removeAllViews()
        videoAdContainer?.visibility = View.GONE
        binding.subDialog.root.visibility = View.GONE
    }

    /**
     * Returns early while closing or while a picker is already on screen, so at most one picker
     * exists.
     */
    private fun showEpisodeDialog() {
        if (isFinishing || isDestroyed || episodePickDialog?.dialog?.isShowing == true) {
            return
        }

        currentEpisodeIndex = binding.videoSceneView.pageView.getCurrentItem()
        // The picker is built from the current item's drama detail and opens on the current page
        // index.
        val currentVideoItem = binding.videoSceneView.pageView.getCurrentVideoItem() as DramaVideoItem
        episodePickDialog = EpisodePickDlg.newInstance(currentVideoItem.videoInfo, currentEpisodeIndex)
        episodePickDialog?.setSelectListener(object : EpisodePickDlg.EpisodeSelectListener {
            override fun onEpisodeSelected(episodeItemBean: EpisodeItemBean?, episodeIndex: Int) {
                // Picking a different episode jumps to it without animation, which runs
                // onPageSelected and its URL loading. Picking the current one only calls the empty
                // onSameEpisodeSelected.
                if (currentEpisodeIndex != episodeIndex) {
                    binding.videoSceneView.pageView.setCurrentItem(episodeIndex, false)
                } else {
                    onSameEpisodeSelected()
                    currentEpisodeIndex = episodeIndex
                }

                // The picker closes itself after a selection.
                if (episodeItemBean == null) return

                selectedEpisode = episodeItemBean
            }
        })
        // On dismiss, immersive full screen is restored and playback resumes.
        episodePickDialog?.setDismissCallback {
            showEpisodeDialogCallback()
        }
        episodePickDialog?.show(supportFragmentManager, "SelectEpisodeDialog")
    }

    private fun onSameEpisodeSelected() {
    }

    private fun showEpisodeDialogCallback() {
        immersionBar.fullScreen(false).init()
        binding.videoSceneView.pageView.resume()
    }

    /**
     * Does nothing before bindAdViews has run.
     */
    fun setBannerVisible(value: Boolean) {
        bannerAdContainer?.let {
            ViewUtil.setVisible(it, value)
        }
    }

    override fun showDefaultLoading(): Boolean {
        return false
    }

    fun getDetailInfo(): EpisodeInfoBean? {
        return detailInfo
    }

    /**
     * The lambda handed to showInterstitialAd opens the subscription prompt.
     */
    private fun showInterstitialAd(videoInfo: EpisodeInfoBean?) {
        LogUtil.d("videoInfo" + videoInfo?.bookId)
        playManager().showInterstitialAd {
            showSubDialog()
        }
    }

    private fun requestChargeDialog() {
        viewModel.fetchChargeDetail { showChargeDialog(it) }
    }

    /**
     * Fragment transactions after state is saved raise IllegalStateException, so the dialog opens
     * only while the activity is resumed and not closing. The "charge" tag blocks a second copy.
     */
    private fun showChargeDialog(
        chargeGoodDetail: ChargeGoodDetail?,
    ) {
        if (isFinishing || isDestroyed) return
        if (supportFragmentManager.isStateSaved) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        if (supportFragmentManager.findFragmentByTag("charge") != null) return

        ChargeDialog.newInstance(chargeGoodDetail, detailInfo, playingEpisode).show(supportFragmentManager, "charge")
    }

    /**
     * Fetches the current page's episode when its URL is empty or expired; a non-empty, fresh URL
     * causes no request.
     */
    private fun loadCurrentVideoUrl(isExpired: Boolean = false) {
        val view = binding.videoSceneView.pageView as? DramaVideoScreenView ?: return
        val currentVideoItem = view.currentVideoItem
        if (TextUtils.isEmpty(currentVideoItem?.url) || isExpired) {
            val currentItem = view.currentItem
            val episode = detailInfo?.chapterList?.get(currentItem)
            val episodeChapterId = episode?.chapterId
            viewModel.loadEpisodeInfo(
                bookId,
                episodeChapterId!!,
                successBlock = { onChapterDetailLoaded(view, currentItem, currentVideoItem, episode, it) },
                failBlock = { viewModel.handleError(it) }
            )
        }
    }

    /**
     * Builds a new item from the chapter response but keeps the old item's drama info and episode.
     * The new load time lets expiry be checked later, and detailInfo is replaced by the response.
     */
    private fun onChapterDetailLoaded(
        view: DramaVideoScreenView,
        index: Int,
        videoItem: VideoItem?,
        episode: EpisodeItemBean?,
        videoDetailBean: EpisodeInfoBean,
    ) {
        if (isFinishing || isDestroyed) return
        val subtitles = videoDetailBean.currentChapterInfo.subtitleList.map { it.toSubtitle() }
        val newItem = DramaVideoItem(videoDetailBean.getPlayUrl(), videoDetailBean.coverUrl, subtitles)
        newItem.videoInfo = (videoItem as DramaVideoItem).videoInfo
        newItem.item = episode
        newItem.updateUrlLoadTime()
        view.replaceItem(index, newItem)
        detailInfo = videoDetailBean
    }

    // 下一集地址为空或已过期时预加载
    private fun preloadNextVideo() {
        val nextVideoItem = binding.videoSceneView.pageView.nextVideoItem ?: return
        // A non-empty URL is refetched only when the item is a DramaVideoItem that reports it has
        // expired.
        if (nextVideoItem.url.isNotEmpty()) {
            val dramaItem = nextVideoItem as? DramaVideoItem
            if (dramaItem == null || !dramaItem.isUrlExpired()) return
        }
        // The next episode is requested by its episode number, and the results are laid out from
        // the next page index onward.
        val nextIndex = binding.videoSceneView.pageView.currentItem + 1
        val nextEpisode = detailInfo?.chapterList?.get(nextIndex)
        pendingCount = 0
        viewModel.loadEpisodeByOrder(
            bookId,
            nextEpisode!!.episodeNumber,
            { onNextChapterLoaded(nextIndex, it) },
            { }
        )
    }

    /**
     * Maps the response's chapter list onto pages from startIndex. With startIndex 5, entries 0
     * and 1 replace pages 5 and 6, and entries without a videoPath leave their page as it was.
     */
    private fun onNextChapterLoaded(startIndex: Int, videoDetailBean: EpisodeInfoBean) {
        if (isFinishing || isDestroyed) return
        LogUtil.d("preLoadNextVideo  $videoDetailBean  ")
        videoDetailBean.chapterList.forEachIndexed { position, episode ->
            if (episode.videoPath.isNotEmpty()) {
                val prefix = detailInfo?.playPrefixDomain
                // URLs are built with this screen's play prefix domain, not one from the response.
                val url = episode.buildVideoUrl(prefix!!)
                val cover = detailInfo?.coverUrl ?: ""
                val item = DramaVideoItem(url, cover, episode.subtitleList.map { it.toSubtitle() })
                item.item = episode
                item.videoInfo = detailInfo
                item.updateUrlLoadTime()
                binding.videoSceneView.pageView.replaceItem(position + startIndex, item)
            }
        }
    }

    /**
     * Gates are checked in order: not VIP, ads enabled, a positive step, and the episode reached;
     * then watchCount must be a nonzero multiple of the step.
     */
    private fun canShowAd(): Boolean {
        // 1. 检查用户状态
        if (userContract?.isVip() == true) {
            return false
        }
        // 2. 检查广告是否启用
        if (!isAdEnabled()) {
            LogUtil.d("VideoPlayEntryAct", "Ad disabled")
            return false
        }
        // 3. 验证广告参数
        if (adStepCount() <= 0) {
            LogUtil.d("VideoPlayEntryAct", "Invalid ad step: ${adStepCount()}")
            return false
        }
        if (chapterOrder < adStartEpisode()) {
            LogUtil.d("VideoPlayEntryAct", "Episode not reached: $chapterOrder < ${adStartEpisode()}")
            return false
        }
        // 4. 根据观看次数决定是否显示广告
        val isMatchStep = watchCount % adStepCount() == 0
        val isAboveStart = watchCount >= adStepCount()
        if (!isMatchStep || !isAboveStart) {
            LogUtil.d("VideoPlayEntryAct", "Watch count not match: $watchCount, step: ${adStepCount()}")
            return false
        }
        // 5. 最终确认
        LogUtil.d("VideoPlayEntryAct", "Can show ad: watchCount=$watchCount, step=${adStepCount()}, chapterOrder=$chapterOrder")
        return true
    }

    /**
     * Shown only to users reported as logged in or with unknown status, and not VIP. The prompt is
     * skipped within 30 minutes of the last close: closed at t, it stays hidden at t+10 min and
     * may show at t+31 min.
     */
    private fun showSubDialog() {
        if (userContract?.isLoggedIn() == false) return
        if (userContract?.isVip() == true) return
        val currentTime = System.currentTimeMillis()
        val lastShowTime = AppPrefs.lastAdShowTime
        val isInCooldown = (currentTime - lastShowTime) < cooldownMillis
        if (!isSubDialogShown && !isInCooldown) {
            binding.subDialog.root.visibility = View.VISIBLE
            binding.subDialog.ivClose.setOnClickListener {
                isSubDialogShown = false
                // The cooldown starts only when the user closes the prompt; simply showing it does
                // not start it.
                AppPrefs.lastAdShowTime = System.currentTimeMillis()
                binding.subDialog.root.visibility = View.GONE
            }
            isSubDialogShown = true
        }
    }

    /**
     * Shared by follow and like failures; it falls back to a generic message when the error has
     * none.
     */
    private fun showFollowError(throwable: Throwable) {
        ToastExt.makeToast(
            this,
            throwable.message ?: "Operation failed",
            0,
            ToastExt.defaultTextColor(),
            ToastExt.defaultBackgroundColor(),
            ToastExt.defaultIconRes()
        ).show()
    }

    /**
     * Marks the whole drama as followed or unfollowed, rebinds the shown item, copies the state
     * onto every other episode of the same book, and then broadcasts the change.
     */
    private fun onFollowSuccess(
        videoItem: DramaVideoItem,
        follow: Boolean,
        pageView: DramaVideoScreenView,
    ) {
        videoItem.videoInfo?.isCollect = follow
        pageView.bindDramaItem(videoItem)
        // 同步同一部剧其它集的追剧状态
        pageView.adapter.items?.forEach { item ->
            if (item is DramaVideoItem && item.videoInfo?.bookId == videoItem.videoInfo?.bookId) {
                item.videoInfo?.isCollect = follow
            }
        }
        val extras = hashMapOf(
            "bookId" to bookId.toString(),
            "chapterId" to videoItem.item?.chapterId.toString(),
            "status" to if (follow) "1" else "0"
        )
        AppEventBus.get<HashMap<String, String>>("follow_video_event").post(extras)
        // Recorded so later unlock refreshes can act on the followed drama.
        isFollowed = follow
    }

    /**
     * The request flips the current state: a collected drama sends 0 to unfollow, otherwise 1. The
     * success callback maps 1 back to true.
     */
    private fun toggleFollow(detail: DramaVideoItem) {
        val view = binding.videoSceneView.pageView as? DramaVideoScreenView ?: return
        val followStatus = if (detail.videoInfo?.isCollect == true) 0 else 1
        val data = hashMapOf<String, Any>(
            "KF3ZfE" to 2,
            "NOfVQa" to (playingInfo?.bookName ?: ""),
            "LCeQpm" to (playingEpisode?.chapterName ?: ""),
            "bqzfA8" to bookId,
            "Fv03H5" to chapterId,
            "WdiA1z" to followStatus
        )
        viewModel.updateMyList(
            data,
            { onFollowSuccess(detail, followStatus != 0, view) },
            { showFollowError(it) }
        )
    }

    /**
     * The like state and count change only after the server accepts; for example, liking at 10
     * gives 11 and unliking gives 9.
     */
    private fun toggleLike(detail: DramaVideoItem) {
        val view = binding.videoSceneView.pageView as? DramaVideoScreenView ?: return
        val episodeItem = detail.item ?: return

        val statusInt = if (!episodeItem.isLiked) 1 else 0
        var likesAmount = episodeItem.likeCount
        val data = hashMapOf<String, Any>(
            "KF3ZfE" to 3,
            "bqzfA8" to bookId,
            "NOfVQa" to (playingInfo?.bookName ?: ""),
            "LCeQpm" to (playingEpisode?.chapterName ?: ""),
            "Fv03H5" to episodeItem.chapterId.toString(),
            "0QhR37" to statusInt
        )
        viewModel.updateMyList(
            data,
            {
                val newLikeStatus = statusInt != 0
                episodeItem.isLiked = newLikeStatus
                likesAmount = if (newLikeStatus) likesAmount + 1 else likesAmount - 1
                episodeItem.likeCount = likesAmount
                view.refreshDramaInfo(detail)

                val extras = hashMapOf(
                    "bookId" to bookId.toString(),
                    "chapterId" to episodeItem.chapterId.toString(),
                    "status" to if (newLikeStatus) "1" else "0"
                )
                AppEventBus.get<HashMap<String, String>>("like_video_event").post(extras)
            },
            { showFollowError(it) }
        )
    }

    /**
     * Back uploads play time and applies the back-ad rule; the event still goes to the superclass,
     * so the usual back handling follows.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uploadPlayDuration()
            showAdIfNeeded()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The bounds check ensures currentVideoItem is read only when the current index points at an
     * item.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        val view = binding.videoSceneView.pageView
        val itemCount = view.itemCount
        val currentItem = view.currentItem
        if (itemCount > 0 && currentItem >= 0 && currentItem < itemCount) {
            val videoItem = binding.videoSceneView.pageView.currentVideoItem as? DramaVideoItem
            videoItem?.let { resetWatchTimer(it) }
        }
    }

    /**
     * Checked on every resume, so a purchase made on another screen clears ads when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (userContract?.isVip() == true) {
            releaseAds()
        }
    }
}
