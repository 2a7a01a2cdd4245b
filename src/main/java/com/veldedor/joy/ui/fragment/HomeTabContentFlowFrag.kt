/*
 * Shows one home tab's channel feed as a two-column grid. The grid is a ConcatAdapter of section
 * adapters, with pull-to-refresh and load-more. initView wires the refresh callbacks and the list.
 * onResumeRefresh then either pushes page data taken from the parent's view model into
 * channelPageList or requests the first page. observeData's observers rebuild every section when a
 * first page arrives and append to the discover grid when a later page arrives. A native ad,
 * created once from the first ad slot, is mixed into discover books at the moment they are added.
 * nextPageToken and pageNumber link the section rebuild to the load-more listener.
 */
package com.veldedor.joy.ui.fragment

import channel.AdUnit
import app.channel.BookItem
import app.channel.ChannelPageData

import com.jeremyliao.liveeventbus.LiveEventBus

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adparams.AdParams

import adloader.AdLoader

import com.bytedance.ad.tradplus.TPNativeAd
import com.bytedance.admanger.base.AdEventInfo as AdInfo
import com.bytedance.admanger.base.BaseAd
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.veldedor.joy.R
import com.veldedor.joy.bean.AdSceneType
import com.veldedor.joy.bean.LabelDetail
import com.veldedor.joy.contract.IAdContract
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.contract.callback.OnRecEpisodeClick
import com.veldedor.joy.contract.callback.PageScrollStateChangeListener
import com.veldedor.joy.databinding.FeedLoadingRefreshBinding
import com.veldedor.joy.manager.AdKindType
import com.veldedor.joy.ui.adapter.ChannelGridAdapter
import com.veldedor.joy.ui.adapter.NativeAdItem
import com.veldedor.joy.ui.section.ChannelRecommendAreaAdapter
import com.veldedor.joy.ui.section.ChannelSection305
import com.veldedor.joy.ui.section.ChannelSection308
import com.veldedor.joy.ui.section.FullHeaderAreaAdapter
import com.veldedor.joy.ui.vm.HomePageVM
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTabContentFlowFrag : Hilt_HomeTabContentFlowFrag<FeedLoadingRefreshBinding, HomePageVM>(),
    OnRecEpisodeClick {

    /**
     * Resolved from the router on first use; only the VIP check in interleaveAds reads it.
     */
    private val userContract by lazy { createUserContract() }
    /**
     * Discover grid adapter. addDiscoverSection replaces it on each rebuild, and load-more pages
     * append to it through bindChannelPage, which creates it if no style 311 section was built
     * first.
     */
    private lateinit var channelAdapter: ChannelGridAdapter
    /**
     * recId of the last style 311 page seen by rebuildAdapters; when null or empty, load-more
     * stops without a request.
     */
    private var nextPageToken: String? = null
    /**
     * Reset to 1 by reloadFirstPage and incremented before each load-more request, so the first
     * load-more asks for page 2.
     */
    private var pageNumber = 1
    private val tabDetail by lazy { readTabDetail() }
    private val adContract by lazy { createAdContract() }
    /**
     * Isolated view types let each section adapter keep its own view type numbers without clashing
     * with the others.
     */
    private val concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
    )
    /**
     * True only when the tab's label is exactly "Popular"; passed on to both first-page and
     * load-more requests.
     */
    private var isPopular: Boolean = false
    /**
     * Only when this is the sole tab does rebuildAdapters collect book ids for the video info
     * cache.
     */
    private var isSingleTab: Boolean = false
    private var scrollListener: PageScrollStateChangeListener? = null
    /**
     * First-page data handed down from the parent for tab index 0; consumed once in
     * onResumeRefresh and then cleared, so later resumes reload from the view model.
     */
    private var pendingPageData: List<ChannelPageData>? = null
    private var nativeAd: TPNativeAd? = null
    private var lastRefreshTime = 0L

    /**
     * Caps how many recycled views of each type the grid keeps, e.g. up to 18 book cells.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(ChannelGridAdapter.TYPE_AD, 3)
        setMaxRecycledViews(302, 2)
        setMaxRecycledViews(ChannelGridAdapter.TYPE_BOOK, 18)
    }

    /**
     * The listener receives every scroll state change of the grid, forwarded by the scroll
     * listener added in initView.
     */
    fun setScrollListener(listener: PageScrollStateChangeListener) {
        this.scrollListener = listener
    }

    // Refreshes when already at the top, otherwise scrolls back to the top; throttled to once every 3 seconds.
    fun scrollToTopOrRefresh() {
        // A call 2 seconds after the last one is ignored; the time is recorded whether the call
        // refreshed or scrolled.
        if (System.currentTimeMillis() - lastRefreshTime < 3000L) return

        // An offset of 0 means the list is already at its top.
        if (getBinding().recyclerView.computeVerticalScrollOffset() == 0) {
            getBinding().srRefresh.autoRefresh()
        } else {
            getBinding().recyclerView.layoutManager?.scrollToPosition(0)
        }
        lastRefreshTime = System.currentTimeMillis()
    }

    override fun getBackgroundColorRes(): Int = R.color.color_transparent

    override fun initView() {
        super.initView()
        isSingleTab = arguments?.getBoolean("bundle_is_one") ?: false
        // -1 when the argument is missing, which never matches the index-0 branch below.
        val fragmentIndex = arguments?.getInt("fragmentIndex") ?: -1
        
        isPopular = tabDetail?.labelName == "Popular"
        
        if (fragmentIndex == 0) {
            // The view model is scoped to the parent fragment, so this reads the parent's already
            // loaded home tab data instead of issuing a request.
            val parentVM = ViewModelProvider(requireParentFragment()).get(HomePageVM::class.java)
            pendingPageData = parentVM.homeTabData().value?.pageDataList
        }
        
        getBinding().srRefresh.apply {
            // Load-more stays off until rebuildAdapters finds pages with data and turns it on.
            setEnableLoadMore(false)
            setOnRefreshListener { refreshLayout ->
                setEnableLoadMore(false)
                reloadFirstPage()
            }
            
            setOnLoadMoreListener { refreshLayout ->
                if (nextPageToken.isNullOrEmpty()) {
                    // No token means no further page exists, so only the indicators are stopped.
                    finishRefreshing()
                } else {
                    // The page number advances before the request, so a failed request still moves
                    // it on.
                    pageNumber++
                    getViewModel().loadMore(nextPageToken!!, pageNumber, isPopular)
                }
            }
            
            setEnableAutoLoadMore(true)
        }
        
        getBinding().recyclerView.apply {
            layoutManager = createGridLayoutManager()
            setRecycledViewPool(recycledViewPool)
            setItemViewCacheSize(18)
            setHasFixedSize(true)
            // Without an animator, removing and adding whole section adapters redraws at once.
            itemAnimator = null
            adapter = concatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollListener?.onScrollStateChanged(recyclerView, newState)
                }
            })
        }

        val adConfig = adContract.getAdConfig()
        // The ad slot list, and through observeAdList the native ad, is requested only when the ad
        // config enables home ads.
        if (adConfig?.isOpenHomeAd == true) {
            getViewModel().loadAdList()
        }
    }

    private fun observeAdList() {
        // Only the first item of the first slot is used, and only if its ad unit id is non-empty.
        getViewModel().adSlotList().observe(this) { adList ->
            adList?.firstOrNull()?.items?.let { list ->
                if (list.isNotEmpty()) {
                    val first = list.first()
                    if (first.adUnitId.isNotEmpty()){
                        loadNativeAd(first)
                    }
                }
            }
        }
    }

     private fun loadNativeAd(adInfo: AdUnit) {
        val hostActivity = activity
        // Ads are loaded only for an AppCompatActivity host; the fragment is not attached when
        // this returns.
        if (!(hostActivity is AppCompatActivity)) return
        // The ad object is created once and reused; later slot emissions only set the listener
        // again.
        if (nativeAd == null) {
            val params = AdParams(
                AdParams.Builder()
                    .setActivity(hostActivity)
                    .setAdUnitId(adInfo.adUnitId)
                    .setAdType(AdType.native_)
                    .setPlatform(AdPlatformType.TRADPLUS)
            )
            val ad = AdLoader.load(params)
            // A loader result of any other type is dropped, leaving nativeAd null and no ads
            // interleaved.
            if (ad is TPNativeAd) nativeAd = ad
        }
        nativeAd?.setAdListener(object : BaseAd.AdEventListener {
            override fun onAdShow(platform: AdPlatformType, data: AdInfo?) {reportAdPaid(data)}
            override fun onAdClose(platform: AdPlatformType, data: AdInfo?) {}
            override fun onAdShowFailed(platform: AdPlatformType, data: AdInfo?) {}
            override fun onAdLoadFailed(platform: AdPlatformType, error: String?, data: AdInfo?) {}
            override fun onAdClick(platform: AdPlatformType, data: AdInfo?) {}
            override fun onAdLoaded(platform: AdPlatformType, data: AdInfo?) {}
        })
    }
    /**
     * Reports an "AdPaid" event when the ad shows, with the ad source id and name (empty strings
     * when absent), a zero, and fixed native and TradPlus values.
     */
    private fun reportAdPaid(data: AdInfo?){
        val params = HashMap<String, Any?>()
        params["xlaOjC"] = data?.adSourceId ?: ""
        params["OvipcV"] = data?.adSourceName ?: ""
        params["7m0loO"] = 0
        params["ZyF3my"] = AdKindType.NATIVE.description
        params["ad_type"] = AdSceneType.WATERFALL_NATIVE.value
        params["9pk6rX"] = AdPlatformType.TRADPLUS.value
        adContract.reportEvent("AdPaid", params) {
        }
    }

    // Inserts the loaded native ad after every adInterval books unless the user is VIP.
    private fun interleaveAds( bookList: List<BookItem>): MutableList<Any> {
        val result = mutableListOf<Any>()

        val adConfig = adContract.getAdConfig()
        // Default interval is 2 and values below 1 become 1. With interval 2 and five books, an ad
        // follows books 2 and 4, giving seven items.
        var adInterval = adConfig?.homeAdInterval ?: 2
        if (adInterval < 1) adInterval = 1

        // VIP users get the plain book list.
        val isVip = userContract.isVip()
        bookList.forEachIndexed { index, book ->
            result.add(book)
            if (!isVip && (index + 1) % adInterval == 0) {
                // When the ad has no content yet, nothing is inserted; books added earlier are not
                // revisited once it loads.
                nativeAd?.getNativeAd()?.let { ad ->
                    result.add(NativeAdItem(ad, nativeAd!!))
                }
            }
        }
        return result
    }


    private fun createAdContract(): IAdContract {
        // The non-null assertion throws if no implementation is registered with the router.
        return TheRouter.get(IAdContract::class.java)!!
    }

    private fun createUserContract(): IUserContract {
        return TheRouter.get(IUserContract::class.java)!!
    }

    override fun onResumeRefresh() {
        super.onResumeRefresh()
        // Every resume shows the loading state until one of the page observers calls showContent
        // or showEmpty.
        showLoading()
        pendingPageData?.let {
            // Setting the value fires the channelPageList observer, which rebuilds the sections
            // without a request.
            getViewModel().channelPageList().value = it
            pendingPageData = null
        } ?: run {
            reloadFirstPage()
        }
    }

    override fun observeData() {
        observeAdList()
        getViewModel().channelPageList().observe(this) { data ->
            finishRefreshing()
            // The first channel's page comes from the parent without a request, so the content is
            // shown here, not only by the request's state.
            showContent()
            rebuildAdapters(data)
        }
        // Only the first page in a load-more response is appended.
        getViewModel().morePageList().observe(this) { data ->
            finishRefreshing()
            data?.firstOrNull()?.let { bindChannelPage(it) }
        }
    }

    override fun openEpisode(book: BookItem) {
        // Both ids must parse as integers; otherwise the tap does nothing.
        val bookId = book.bookId.toIntOrNull()
        val chapterId = book.chapterId.toIntOrNull()
        if (bookId != null && chapterId != null){
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", bookId)
                .withInt("chapterId", chapterId)
                .withInt("fromRecommend", if (book.isRecommend) 1 else 0)
                .navigation()
        }
    }

    private fun readTabDetail(): LabelDetail? {
        // API 33 and later use the typed lookup; older versions use the deprecated one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("bundle_channel_tab_detail", LabelDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<LabelDetail>("bundle_channel_tab_detail")
        }
    }

    private fun reloadFirstPage() {
        // Clears a previous no-more-data state so load-more can run again after a refresh.
        getBinding().srRefresh.setNoMoreData(false)
        pageNumber = 1
        // Only the tab's first label key is requested.
        val keyId = tabDetail?.labelKeys?.firstOrNull()?.labelId

        if (keyId != null) {
            getViewModel().loadChannel(keyId, pageNumber, isPopular)
        } else {
            finishRefreshing()
            // With no key, the empty view replaces the list only when no section is currently
            // shown.
            if (concatAdapter.adapters.isEmpty()) {
                showEmpty(ResHelper.getString(R.string.no_data))
            }
        }
    }

    private fun finishRefreshing() {
        // Both are finished because this is called from refresh and load-more paths alike.
        getBinding().srRefresh.finishRefresh()
        getBinding().srRefresh.finishLoadMore()
    }

    private fun rebuildAdapters(channelPageDataList: List<ChannelPageData>?) {
        // Every existing section is removed, so each first page fully replaces the feed.
        concatAdapter.adapters.toList().forEach { concatAdapter.removeAdapter(it) }

        if (channelPageDataList.isNullOrEmpty()) {
            showEmpty(ResHelper.getString(R.string.no_data))
            getBinding().srRefresh.setEnableLoadMore(false)
            return
        }

        // Becomes true only when a style 311 page with books is built; otherwise load-more is
        // marked as having no more data.
        var hasData = false
        val cacheDataList = mutableListOf<String>()

        getBinding().srRefresh.setEnableLoadMore(true)

        channelPageDataList.forEach { pageData ->
            if (pageData.bookList.isNotEmpty()) {
                // Styles other than these four, or pages with empty book lists, add no section. A
                // 302 page, for example, adds an optional header plus a recommend area.
                when (pageData.style) {
                    308 -> {
                        addHeaderSection(pageData)
                        addChannelSection308(pageData)
                    }
                    305 -> {
                        addHeaderSection(pageData)
                        addChannelSection305(pageData)
                    }
                    302 -> {
                        addHeaderSection(pageData)
                        addRecommendArea(pageData)
                    }
                    311 -> {
                        nextPageToken = pageData.recId
                        addHeaderSection(pageData)
                        addDiscoverSection(pageData)
                        // This branch already requires a non-empty book list, so reaching it sets
                        // hasData.
                        hasData = pageData.bookList.isNotEmpty()
                    }
                }
            }

            // Collects up to six distinct book ids for the video info cache.
            if (isSingleTab && cacheDataList.size < 6) {
                // Ids are normalized through Int, so "007" and "7" count once. Books "7", "7", "9"
                // give ["7", "9"], and collection stops at six.
                pageData.bookList.forEach { book ->
                    book.bookId.toIntOrNull()?.let { bid ->
                        if (!cacheDataList.contains(bid.toString()) && cacheDataList.size < 6) {
                            cacheDataList.add(bid.toString())
                        }
                    }
                }
            }
        }


        // None of the pages produced a section.
        if (concatAdapter.adapters.isEmpty()){
            showEmpty(ResHelper.getString(R.string.no_data))
        }

        if (!hasData) {
            getBinding().srRefresh.setNoMoreData(true)
        }

        if (cacheDataList.isNotEmpty()){
            // The ids are posted as an ArrayList on the "drama_video_info_cache" bus key.
            LiveEventBus.get("drama_video_info_cache", ArrayList::class.java).post(ArrayList(cacheDataList))
        }
    }

    private fun bindChannelPage(channelPage: ChannelPageData?) {
        // Only a style 311 page is appended; any other style is ignored.
        channelPage?.takeIf { it.style == 311 }?.let { pageData ->
            val withAd = interleaveAds(pageData.bookList)
            // If the first page built no discover section, the first load-more page creates the
            // grid adapter and adds it at the end.
            if (!::channelAdapter.isInitialized) {
                channelAdapter = ChannelGridAdapter().apply {
                    setOnBookClick { item, _ -> this@HomeTabContentFlowFrag.openEpisode(item) }
                    addAll(withAd)
                }
                concatAdapter.addAdapter(channelAdapter)
            } else {
                channelAdapter.addAll(withAd)
            }

            if (pageData.bookList.isEmpty()) {
                // An empty page ends load-more for this feed.
                getBinding().srRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    // Book items of the discover list take one column; every other section spans the full width.
    private fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(requireActivity(), gridSpanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Maps the global position to its child adapter. Books and interleaved ads in the
                // discover grid take one of two columns, and all other rows take both.
                return when (concatAdapter.getWrappedAdapterAndPosition(position).first) {
                    is ChannelGridAdapter -> 1
                    else -> gridSpanCount
                }
            }
        }
        return layoutManager
    }

    private fun addDiscoverSection(discoverData: ChannelPageData) {
        // Uses submitList here, while later pages go through addAll in bindChannelPage.
        channelAdapter = ChannelGridAdapter().apply {
            setOnBookClick { item, _ -> openEpisode(item) }
            submitList(interleaveAds(discoverData.bookList))
        }
        concatAdapter.addAdapter(channelAdapter)
        
        if (discoverData.bookList.isEmpty()) {
            getBinding().srRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun addHeaderSection(channelPageData: ChannelPageData) {
        // A header is added only when the page asks for its name and has a non-empty title.
        if (channelPageData.showName && channelPageData.title.isNotEmpty()) {
            concatAdapter.addAdapter(FullHeaderAreaAdapter(channelPageData))
        }
    }

    private fun addChannelSection308(channelSectionData: ChannelPageData) {
        ChannelSection308().apply {
            // The fragment is the click listener, so taps in this section open an episode through
            // openEpisode; the 305 and recommend sections below do the same.
            clickListener = this@HomeTabContentFlowFrag
            setItem(channelSectionData.bookList, null)
        }.also { concatAdapter.addAdapter(it) }
    }

    private fun addChannelSection305(channelSectionData: ChannelPageData) {
        ChannelSection305().apply {
            clickListener = this@HomeTabContentFlowFrag
            submitList(channelSectionData.bookList)
        }.also { concatAdapter.addAdapter(it) }
    }

    private fun addRecommendArea(channelPageData: ChannelPageData) {
        ChannelRecommendAreaAdapter().apply {
            clickListener = this@HomeTabContentFlowFrag
            setItem(channelPageData, null)
        }.also { concatAdapter.addAdapter(it) }
    }

    companion object {
        private const val gridSpanCount = 2
        
        /**
         * Writes the same bundle keys that initView and readTabDetail read back.
         */
        fun newInstance(tabInfo: LabelDetail, isSingleTab: Boolean, fragmentIndex: Int): HomeTabContentFlowFrag {
            return HomeTabContentFlowFrag().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle_channel_tab_detail", tabInfo)
                    putBoolean("bundle_is_one", isSingleTab)
                    putInt("fragmentIndex", fragmentIndex)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.feed_loading_refresh
}
