/*
 * Lists the user's viewing history in a three-column grid with pull-to-refresh and paged
 * load-more, and opens a tapped entry in the player route. currentPage links the listeners and the
 * observer. The listeners set it before asking the view model for a page. The observer reads it to
 * decide whether results replace the list or append to it. The first page is requested in
 * initViewModel without touching currentPage, which already starts at FIRST_PAGE.
 */
package com.veldedor.joy.ui.activity

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.veldedor.joy.R
import com.veldedor.joy.databinding.UserGridBaseLayoutBinding
import com.veldedor.joy.ui.adapter.UserViewHistoryAdaptor
import com.veldedor.joy.ui.vm.MyCollectionVM
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.channel.BookItem

@AndroidEntryPoint
class UserInfoGatherAct : Hilt_UserInfoGatherAct<UserGridBaseLayoutBinding, MyCollectionVM>() {

    private var historyAdapter: UserViewHistoryAdaptor? = null

    /**
     * Page most recently requested. Results count as a first page only while this equals
     * FIRST_PAGE.
     */
    private var currentPage = FIRST_PAGE

    override fun getLayoutId(): Int = R.layout.user_grid_base_layout

    override fun useTitleBar(): Boolean = true

    override fun isFullScreen(): Boolean = false

    override fun getRightText(): String = ResHelper.getString(R.string.string_my_list_tab_history)

    override fun initView() {
        super.initView()

        val binding = getBinding()
        binding.recyclerView.layoutManager = QuickGridLayoutManager(this, 3)

        val adaptor = UserViewHistoryAdaptor()
        // openPlaylet takes a nullable item and returns early on null.
        adaptor.setOnItemClickListener { adapter, _, position ->
            openPlaylet(adapter.getItem(position))
        }
        historyAdapter = adaptor
        binding.recyclerView.adapter = adaptor
    }

    override fun initEvents() {
        super.initEvents()
        val refreshLayout = getBinding().srRefresh
        refreshLayout.setOnRefreshListener { _ ->
            currentPage = FIRST_PAGE
            loadPage(FIRST_PAGE)
        }
        refreshLayout.setOnLoadMoreListener { _ ->
            loadPage(currentPage + 1)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        getViewModel().loadCollection(FIRST_PAGE)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().collectionList.observe(this) { items ->
            getBinding().srRefresh.finishRefresh()
            getBinding().srRefresh.finishLoadMore()

            if (items != null && items.isNotEmpty()) {
                if (currentPage == FIRST_PAGE) {
                    getBinding().srRefresh.setEnableLoadMore(true)
                    // A first page replaces the whole list; later pages are appended below.
                    historyAdapter?.submitList(items)
                } else {
                    historyAdapter?.addAll(items)
                }

                // A page shorter than 20 items is treated as the last one. For example, 13 items
                // sets no more data, while exactly 20 keeps load-more on, so the next request may
                // come back empty.
                val isLastPage = items.size < 20
                getBinding().srRefresh.setNoMoreData(isLastPage)
            } else {
                // An empty later page keeps the rows already shown; only an empty first page
                // clears the grid.
                if (currentPage == FIRST_PAGE) historyAdapter?.submitList(emptyList())
                getBinding().srRefresh.setNoMoreData(true)
                showToast(ResHelper.getString(R.string.no_data))
            }
        }
    }

    private fun loadPage(page: Int) {
        currentPage = page
        getViewModel().loadCollection(page)
    }

    private fun openPlaylet(bookItem: BookItem?) {
        if (bookItem == null) {
            return
        }

        // Ids arrive as strings, so a non-numeric bookId or chapterId drops the click silently.
        val bookId = bookItem.bookId.toIntOrNull() ?: return
        val chapterId = bookItem.chapterId.toIntOrNull() ?: return
        // The route takes the recommend flag as an int, 1 for true and 0 for false.
        val fromRecommend = if (bookItem.isRecommend) 1 else 0

        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", bookId)
            .withInt("chapterId", chapterId)
            .withInt("fromRecommend", fromRecommend)
            .navigation()
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
