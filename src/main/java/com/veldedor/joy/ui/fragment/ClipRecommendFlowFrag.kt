/*
 * Runs a paged short-video recommendation feed. It asks the view model for a page, wraps each
 * result in a RecVideoItem, and either replaces or extends the player's list depending on
 * pageNumber. Pull-to-refresh resets to page 1, and load-more moves to the next page only while
 * hasMore holds. Playback callbacks, page changes and onPause share one Stopwatch through
 * reportPlayDuration. Like and collect taps upload a record and flip the item's flag only when the
 * upload succeeds, and bus events keep flags in sync. A MediaStore image observer is registered in
 * initListeners and unregistered in onDestroyView.
 */
package com.veldedor.joy.ui.fragment

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.database.ContentObserver
import android.provider.MediaStore
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import feed.RecommendItem
import com.jeremyliao.liveeventbus.LiveEventBus as EventChannel
import com.bytedance.playerkit.player.player.playback.VideoView
import com.veldedor.joy.R
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.RecVideoItem
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.databinding.VideoStreamBoxLayoutBinding
import com.veldedor.joy.model.RecommendModel
import com.veldedor.joy.ui.adapter.ClipFlowAdaptor
import com.veldedor.joy.ui.layer.RecDramaInfoLayer
import com.veldedor.joy.ui.vm.VideoRecommendVM
import com.veldedor.joy.ui.widget.VideoPlayScreenComponent
import com.veldedor.joy.util.ActivityWindowUtil
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.MediaChangeNotifier
import com.veldedor.joy.util.ResHelper
import com.veldedor.joy.util.Stopwatch
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClipRecommendFlowFrag : Hilt_ClipRecommendFlowFrag<VideoStreamBoxLayoutBinding, VideoRecommendVM>() {

    /**
     * Resolved through TheRouter when the fragment is built; onResume treats a null contract like
     * missing VIP info.
     */
    @JvmField
    var userContract: IUserContract? = TheRouter.get(IUserContract::class.java)


    /**
     * True only between onResume and onPause while not hidden; read by MediaStoreObserver to
     * decide whether to forward image changes.
     */
    private var visible = false
    /**
     * Last index reported by the player's onProgress callback.
     */
    private var playIndex = 0
    /**
     * One-based page last requested. The list observer reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private var pageNumber = 1
    /**
     * Cleared when a short page arrives; refreshFirstPage and loadData set it back to true.
     */
    private var hasMore = true


    // Timer for dwell time
    private val dwellTimer = Stopwatch()

    // Observer for MediaStore image changes
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Bound to the main looper, so onChange reads visible on the same thread that writes it.
     */
    private val mediaObserver = MediaStoreObserver(mainHandler)

    override fun getLayoutId(): Int {
        return R.layout.video_stream_box_layout
    }
    override fun isLightStatusBar(): Boolean {
        return false
    }
    override fun initView() {
        super.initView()

        with(getBinding()){
            // Load-more starts disabled on the scene view, although its listener is still wired
            // below.
            videoSceneView.setRefreshEnabled(true)
            videoSceneView.setLoadMoreEnabled(false)

            videoSceneView.pageView.apply {
                setLifeCycle(lifecycle)
            }
            (videoSceneView.pageView as? VideoPlayScreenComponent)?.setLifeCycle(lifecycle)

            videoSceneView.setOnRefreshListener { refreshFirstPage() }
            videoSceneView.setOnLoadMoreListener { loadNextPage() }
        }

    }

    override fun observeData() {
        super.observeData()
        with(getViewModel()) {
            recommendList.observeLiveData {
                // 结束刷新和加载
                with(getBinding()) {
                    // Both indicators are stopped on every emission, empty ones included, so
                    // whichever one is spinning ends.
                    videoSceneView.finishRefresh()
                    videoSceneView.finishLoadMore()
                }
                if (it.isNullOrEmpty()) {
                    // An empty later page returns silently and keeps the items already shown; only
                    // an empty first page shows the no-data state.
                    if (pageNumber == 1) {
                        showEmpty(ResHelper.getString(R.string.no_data))
                    }
                    return@observeLiveData
                }
                // A page shorter than 20 items is treated as the last one. Clearing hasMore stops
                // loadNextPage until refreshFirstPage or loadData sets it again.
                if (it.size < RecommendModel.PAGE_SIZE) {
                    hasMore = false
                }
                showContent()

                // The source item is kept on each wrapper so later lookups can reach bookId,
                // chapterId and the like flags.
                val adapterData = it.map { item ->
                    RecVideoItem(item.url, item.title).apply { this.item = item }
                }

                getPlayScreen()?.apply {
                    // For page 1 the list is replaced and jumps to index 0 without animation;
                    // later pages are appended after the existing items.
                    if (pageNumber == 1) {
                        setItems(adapterData)
                        // Move to the first item if list is loaded
                        if (adapterData.isNotEmpty()) {
                            setCurrentItem(0, false)
                        }
                    } else {
                        appendItems(adapterData)
                    }
                }
            }
            // After login the feed reloads from page 1 only when it holds no items.
            EventChannel.get("visit_login_success", String::class.java).observe(this@ClipRecommendFlowFrag) { resetPageIfEmpty() }
            // A status of "1" means liked. chapterId narrows the update to one episode of the
            // book.
            EventChannel.get<HashMap<String, String>>("like_video_event").observe(this@ClipRecommendFlowFrag) { map ->
                updateLikeCollect(
                    map["bookId"], map["chapterId"],
                    isLike = map["status"] == "1"
                )
            }
            // Follow events carry no chapterId, so every loaded episode of the book gets the new
            // collect flag.
            EventChannel.get<HashMap<String, String>>("follow_video_event").observe(this@ClipRecommendFlowFrag) { map ->
                updateLikeCollect(map["bookId"], isCollect = map["status"] == "1")
            }
        }

    }

    override fun initListeners() {
        super.initListeners()

        getPlayScreen()?.setOnPlayBackListener(object :
            VideoPlayScreenComponent.VideoPlayListener {

            override fun onFirstFrame() {}

            // Reports dwell time for the finished item, then opens the player route. bookId is
            // converted with toInt, so it must be a numeric string here.
            override fun onComplete() {
                (getPlayScreen()?.currentVideoItem as? RecVideoItem)?.let { curr ->
                    reportPlayDuration(curr)

                    curr.item?.let {
                        val navigator = TheRouter.build("/watchplaylet/main")
                            .withInt("bookId", it.bookId.toInt())
                        navigator.withInt("chapterId", it.chapterId)
                        navigator.navigation()
                    }
                }
            }


            // Pausing and resuming the stopwatch with playback means only playing time counts
            // toward dwell.
            override fun onPause() {
                dwellTimer.pause()

            }

            override fun onResume() {}
            override fun onStart() {
                dwellTimer.resume()

            }

            override fun onProgress(i: Int, recommend: RecVideoItem) {
                playIndex = i
            }

            override fun onStopped() {}
        })
        getPlayScreen()?.pager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Always reports the item just above the new position, whichever way the swipe went.
            // For example, moving to page 3 reports page 2, and moving back to page 2 reports page
            // 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Check dwell time for the item previously viewed
                if (position > 0) {
                    (getClipAdapter()?.getItem(position - 1) as? RecVideoItem)?.let {
                        reportPlayDuration(it)
                    }
                }
            }
        })

        getClipAdapter()?.setClipFlowCallback(object :
            ClipFlowAdaptor.ClipFlowCallback {
            override fun onLikeClick(videoItem: RecommendItem) {
                // status is the toggled value. The flag and icons change only in the success
                // callback, so a failed upload leaves the UI as it was.
                val status = !videoItem.isLiked
                val params = buildReportParams(
                    3,
                    videoItem.bookId,
                    videoItem.bookName,
                    videoItem.chapterName,
                    videoItem.chapterId,
                    "0QhR37",
                    if (status) 1 else 0
                )
                getViewModel().uploadRecord(params, {
                    videoItem.isLiked = status
                    getDramaLayer()?.updateFavoriteIcons()
                })
            }

            // Forces a fresh play URL for the current item even when one is present.
            override fun onUrlExpired() {
                requestVideoDetail(true)

            }

            override fun onCollectClick(videoItem: RecommendItem) {

                // Same flow as a like, with type 2 and its own status key.
                val status = !videoItem.isCollected
                val params = buildReportParams(
                    2,
                    videoItem.bookId,
                    videoItem.bookName,
                    videoItem.chapterName,
                    videoItem.chapterId,
                    "WdiA1z",
                    if (status) 1 else 0
                )
                getViewModel().uploadRecord(params, {
                    videoItem.isCollected = status
                    getDramaLayer()?.updateFavoriteIcons()
                })


            }

        })
        // Register MediaStore observer for image changes
        activity?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            mediaObserver
        )

    }

    override fun loadData() {
        super.loadData()
        // Resets hasMore but not pageNumber, so it requests whichever page is current.
        hasMore = true
        getViewModel().loadRecommendPage(pageNumber)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initListeners. requireActivity throws if the fragment is
        // no longer attached at this point.
        super.onDestroyView()

        // Unregister MediaStore observer
        activity?.contentResolver?.unregisterContentObserver(mediaObserver)

        // Clear keep-screen-on flag
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
    }

    override fun onPause() {
        super.onPause()
        visible = false
        LogUtil.d("ClipSuggestFeedFragment", "onPause")

        // Playback is paused first, and then the item on screen has its dwell time reported.
        getPlayScreen()?.pause()

        // Check dwell time for the currently visible item
        (getPlayScreen()?.currentVideoItem as? RecVideoItem)?.apply { reportPlayDuration(this) }
    }

    override fun onResume() {
        super.onResume()
        visible = true

        activity?.let {
            // The non-VIP window setup applies only when VIP info exists and isVip is false; a
            // null contract or null info falls to the default.
            if (userContract?.vipInfo?.let { info -> !info.isVip } == true) {
                ActivityWindowUtil.applyForNonVip(it)
            } else {
                ActivityWindowUtil.applyDefault(it)
            }
        }

        LogUtil.d("ClipSuggestFeedFragment", "onResume")

        // Resume player
        getPlayScreen()?.resume()
    }

    /**
     * Updates Like/Collect status across the feed list and the currently active detail view.
     */
    private fun updateLikeCollect(
        bookId: String?,
        chapterId: String? = null,
        isLike: Boolean? = null,
        isCollect: Boolean? = null
    ) {
        // A null or non-numeric chapterId gives null, which matches every chapter of the book.
        val cId = chapterId?.toIntOrNull()
        getClipAdapter()?.items?.filterIsInstance<RecVideoItem>()?.mapNotNull {
            it.item

        }?.filter {
            it.bookId == bookId && (cId == null || it.chapterId == cId)
        }?.forEach {
            isLike?.let { l -> it.isLiked = l }
            isCollect?.let { c -> it.isCollected = c }

            // Refresh UI if this drama is currently displayed
            val current = (getPlayScreen()?.currentVideoItem as? RecVideoItem)?.item
            // This check runs inside forEach, so the icons can refresh once per matched item.
            if (current?.bookId == bookId && (cId == null || current?.chapterId == cId)) {
                getDramaLayer()?.updateFavoriteIcons()
            }
        }
    }

    private fun reportPlayDuration(videoItem: RecVideoItem) {
        // Below one second it returns without a reset, so time carries over. For example, 600 ms
        // on item A and then 700 ms on item B makes B's report pass at 1300 ms.
        if (dwellTimer.getElapsedTime() < 1000) return
        // A missing source item or a non-numeric bookId also returns before the reset.
        val dramaItem = videoItem.item ?: return
        val bookId = dramaItem.bookId?.toIntOrNull() ?: return
        dwellTimer.reset()
    }

    /**
     * Fetches episode info for the current item when its URL is empty, or always when isExpired is
     * true, and swaps in a rebuilt item.
     */
    private fun requestVideoDetail(isExpired: Boolean = false) {
        fun onEpisodeLoaded(
            dramaItem: RecommendItem,
            pageView: VideoPlayScreenComponent,
            i: Int,
            videoDetailBean: EpisodeInfoBean
        ) {
            // Drops the response if the fragment was detached while the request was in flight.
            if (!isAdded) return
            // Update model with fresh URL from episode data
            val playUrl = videoDetailBean.getPlayUrl()
            // An empty URL leaves the existing item untouched.
            if (playUrl.isNullOrEmpty()) return
            dramaItem.url = playUrl
            val itemPlay = RecVideoItem(playUrl, videoDetailBean.bookName)
            itemPlay.item = dramaItem
            // Replaces by the index captured when the request started, so the result lands on the
            // page that asked for it.
            pageView.replaceItem(i, itemPlay)
        }

        fun onRequestError(it: Throwable) {
        }

        getPlayScreen()?.apply {
            (currentVideoItem as? RecVideoItem)?.also { recItem ->
                val dramaItem = recItem.item ?: return@also
                // If URL is missing or expiration is forced, fetch new play stream
                if (recItem.url.isNullOrEmpty() || isExpired) {
                    // Captured before the async call because currentItem may change by the time
                    // the response arrives.
                    val currItem = currentItem
                    // A non-numeric bookId is sent as 0.
                    getViewModel().loadEpisodeInfo(
                        dramaItem.bookId.toIntOrNull() ?: 0,
                        dramaItem.chapterId, {
                            onEpisodeLoaded(dramaItem, this, currItem, it)
                        }, {
                            onRequestError(it)
                        })

                }
            }
        }
    }

    private fun resetPageIfEmpty() {
        // Reset to page 1 and reload when the feed is empty
        if (getPlayScreen()?.itemCount == 0) {
            pageNumber = 1
            getViewModel().loadRecommendPage(pageNumber)
        }
    }

    private fun loadNextPage() {
        // Without this guard pageNumber would keep growing after the last page.
        if (hasMore) {
            pageNumber++
            getViewModel().loadRecommendPage(pageNumber)
        }
    }

    private fun refreshFirstPage() {
        // Resetting both values lets the next emission replace the list and load-more work again.
        pageNumber = 1
        hasMore = true
        getViewModel().loadRecommendPage(pageNumber)
    }

    // MediaStore Observer Implementation
    private inner class MediaStoreObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // visible is true while the fragment is resumed (its tab shown) and not hidden.
            if (visible) {
                // Image changes are forwarded only while visible, so a hidden or paused feed sends
                // no notifications.
                MediaChangeNotifier.notifyChange()
            }
        }
    }


    /**
     * Null when the page view is some other type, which is why every caller uses safe calls.
     */
    private fun getPlayScreen() =
        getBinding().videoSceneView.pageView as? VideoPlayScreenComponent

    /**
     * Looks up the layer by name on the current item's video view; null if any step along the
     * chain is missing.
     */
    private fun getDramaLayer() = getPlayScreen()?.currentItemView
        ?.findViewById<VideoView>(R.id.video_view)?.layerHost()?.findLayer("rec_drama_info_layer")
        as? RecDramaInfoLayer

    private fun getClipAdapter() = getPlayScreen()?.adapter as? ClipFlowAdaptor

    /**
     * Builds a map with fixed keys for type, bookId, chapterId, bookName and chapterName, plus one
     * status entry under a key the caller picks. For example, liking an unliked item sends type 3
     * with that key set to 1.
     */
    private fun buildReportParams(type: Int, bookId: String?, bookName: String?, chapterName: String?, chapterId: Int, statusKey: String, statusValue: Int): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        params["KF3ZfE"] = type
        params["bqzfA8"] = bookId
        params["Fv03H5"] = chapterId
        params["NOfVQa"] = bookName
        params["LCeQpm"] = chapterName
        params[statusKey] = statusValue
        return params
    }
}
