/*
 * Shows the user's library as one grid. A refresh fetches history plus the first page of the saved
 * list, then rebuilds both sections inside a single ConcatAdapter. Later load-more pages are
 * appended to the saved-list section. The view model's live data drives the flow: myListResult
 * rebuilds everything through showData, recommendList appends through updateMyList, and
 * errorLiveData marks any pending refresh or load-more as failed. currentPage is shared: the
 * refresh listener resets it to 1, and updateMyList advances it once per page that arrives.
 */
package com.veldedor.joy.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import app.channel.BookItem
import app.channel.ChannelPageData
import app.channel.ListResult
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.veldedor.joy.R
import com.veldedor.joy.databinding.ChannelPanelContainerBinding
import com.veldedor.joy.ui.adapter.MyListChannelCategoryAdaptor
import com.veldedor.joy.ui.adapter.UserViewHistoryAdaptor
import com.veldedor.joy.ui.section.FullHeaderAreaAdapter
import com.veldedor.joy.ui.vm.MyCollectionVM
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserStationLibraryFrag : Hilt_UserStationLibraryFrag<ChannelPanelContainerBinding, MyCollectionVM>() {
    companion object{
        fun newInstance(): UserStationLibraryFrag {
            return UserStationLibraryFrag()
        }
    }


    /**
     * Page size expected per request. A page shorter than this is treated as the last one, and the
     * value also sizes the RecyclerView's view cache.
     */
    private val PAGE_SIZE = 20
    /**
     * At most this many history items are shown; for example, a history of 5 shows only its first
     * 3.
     */
    private val HISTORY_LIMIT = 3

    /**
     * Points at the saved-list adapter from the latest rebuild so load-more pages can be appended
     * to it. It stays null until a non-empty saved list arrives, and until then addAll in
     * updateMyList does nothing.
     */
    private var myListAdapter: MyListChannelCategoryAdaptor? = null
    private val concatAdapter = ConcatAdapter()
    private var currentPage = 1

    /**
     * Load-more path: its result returns through recommendList into updateMyList.
     */
    private fun loadPage(page: Int) {
        viewModel.loadRecommend(page)
    }

    /**
     * Refresh path: its result returns through myListResult into showData, which rebuilds every
     * section.
     */
    private fun reloadPage(page: Int) {
        viewModel.loadMyList(page)
    }
    private fun showData(data: ListResult) {
        binding.srRefresh.finishRefresh()
        binding.srRefresh.setEnableLoadMore(true)

        // The adapter list is copied before removing, so the loop never walks a list it is
        // changing. Every rebuild starts from an empty ConcatAdapter.
        concatAdapter.adapters.toList().forEach {
            concatAdapter.removeAdapter(it)
        }

        // 历史记录 section (在 My List 上方，限制 3 个)
        data.historyList?.takeIf { it.isNotEmpty() }?.let { addHistorySection(it) }

        // My List section
        data.myList?.takeIf { it.isNotEmpty() }?.let { addMyListSection(it) }
        // If both sections are empty, the empty state shows and load-more stops. Otherwise
        // load-more stays open only when the saved list filled a page: 20 items keep it open, 12
        // close it.
        if(data.historyList.isNullOrEmpty()&&data.myList.isNullOrEmpty()){
            binding.srRefresh.setNoMoreData(true)
            showEmpty(msg = ResHelper.getString(R.string.no_data))
        }else{
            showContent()
            binding.srRefresh.setNoMoreData((data.myList?:emptyList<BookItem>()).size<PAGE_SIZE)
        }
    }
    private fun updateMyList(data: List<BookItem>?) {
        // A null or empty page ends paging without advancing currentPage.
        if(data.isNullOrEmpty()){
            binding.srRefresh.finishLoadMoreWithNoMoreData()
            return
        }
        myListAdapter?.addAll(data)
        currentPage++
        if (data.orEmpty().size < PAGE_SIZE) {
            binding.srRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.srRefresh.finishLoadMore(true)
        }
    }
    private fun openBook(bookItem: BookItem?){
        bookItem?: return

        // A missing or non-numeric book or chapter id ends the tap with no navigation.
        val bookId = bookItem.bookId?.toIntOrNull() ?:return
        val chapterId = bookItem.chapterId?.toIntOrNull()  ?: return

        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", bookId)
            .withInt("chapterId", chapterId)
            .withInt("fromRecommend", if (bookItem.isRecommend) 1 else 0)
            .navigation()
    }

    private fun addHeader(pos:Int?, titleName:String) {
        val headerData = ChannelPageData(title = titleName)
        val headerAdapter = FullHeaderAreaAdapter(headerData)
        // A given position inserts the header there; null appends it at the end.
        pos?.let {
            concatAdapter.addAdapter(it,headerAdapter)
        }?:run {
            concatAdapter.addAdapter(headerAdapter)
        }
    }

    private fun addMyListSection(list: List<BookItem>) {
        if (list.isEmpty()) return
        addHeader(null,ResHelper.getString(R.string.string_my_list_tab_my_list))
        val myListAdapter = MyListChannelCategoryAdaptor()
        myListAdapter.setOnDebouncedItemClick { adapter, _, pos ->
            openBook(adapter.getItem(pos))
        }
        concatAdapter.addAdapter(myListAdapter)
        this@UserStationLibraryFrag.myListAdapter=myListAdapter
        myListAdapter.submitList(list)
    }

    // 历史记录 section (限制 3 个)
    private fun addHistorySection(list: List<BookItem>) {
        // 最多取 3 个
        val limitedList = if (list.size > HISTORY_LIMIT) list.subList(0, HISTORY_LIMIT) else list
        if (limitedList.isEmpty()) return
        // The header goes to index 0 and its adapter to index 1, which puts history above the
        // saved list. This works because showData adds history first, into an emptied
        // ConcatAdapter.
        addHeader(0,ResHelper.getString(R.string.string_my_list_tab_history))
        val historyAdapter = UserViewHistoryAdaptor()
        historyAdapter.setLimited(true)
        historyAdapter.setOnDebouncedItemClick { adapter, _, pos ->
            openBook(adapter.getItem(pos))
        }
        historyAdapter.submitList(limitedList)
        concatAdapter.addAdapter(1,historyAdapter)
    }

    override fun getLayoutId(): Int =  R.layout.channel_panel_container


    override fun isLightStatusBar(): Boolean = false

    override fun initView() {
        super.initView()
        showLoading()

        binding.srRefresh.setEnableRefresh(true)
        binding.srRefresh.setEnableLoadMore(true)

        binding.recyclerView.apply {
            // Three-column grid shared by every section in the ConcatAdapter.
            layoutManager=QuickGridLayoutManager(this.context, 3)
            adapter=concatAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(PAGE_SIZE)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.myListResult.observe(this) { result -> showData(result) }
        viewModel.recommendList.observe(this) { result -> updateMyList(result) }

        // Any error marks both a pending refresh and a pending load-more as failed, since the
        // handler cannot tell which request failed.
        viewModel.errorLiveData.observe(this) {
            binding.srRefresh.finishRefresh(false)
            binding.srRefresh.finishLoadMore(false)
        }

        // Posting this event from elsewhere starts a refresh of this list.
        LiveEventBus.get<Int>("event_my_list_need_refresh_data")
            .observe(this) {
                binding.srRefresh.autoRefresh()
            }
    }

    override fun initListeners() {
        super.initListeners()
        // The page counter is reset so that later load-more requests continue from page 2.
        binding.srRefresh.setOnRefreshListener {
            currentPage = 1
            reloadPage(1)
        }
        // The first load-more after page 1 requests page 2; the counter moves on only once a page
        // arrives, so a failed one is asked for again.
        binding.srRefresh.setOnLoadMoreListener{loadPage(currentPage + 1)}
    }

    override fun loadData() {
        super.loadData()
        // The first load requests page 1 through the same path as a refresh.
        reloadPage(1)
    }

    override fun onResume() {
        super.onResume()
        // A refresh starts on every return to the screen, so page 1 is fetched again and the
        // sections are rebuilt.
        binding.srRefresh.autoRefresh()
    }
}
