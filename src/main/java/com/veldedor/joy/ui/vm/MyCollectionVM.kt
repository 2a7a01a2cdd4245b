package com.veldedor.joy.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.BookItem
import app.channel.FeedPage
import app.channel.ListResult
import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MyCollectionVM @Inject constructor(
    private val publicShareModel: PublicShareModel
) : BaseViewModel() {

    val myListResult = MutableLiveData<ListResult>()
    val recommendList = MutableLiveData<List<BookItem>>()
    val collectionList = MutableLiveData<List<BookItem>>()
    /**
     * All three loads report here, so an observer cannot tell which request failed.
     */
    val errorLiveData = MutableLiveData<Throwable>()

    fun loadMyList(page: Int) {
        LogUtil.debug("getMyListData --->>>> ${myListResult.value}")
        viewModelScope.launch {
            // The flags depend on whether a result already exists: the first load gets
            // onLoadStart, and later loads such as paging or refresh get isShowLoading instead.
            this@MyCollectionVM.launch(
                onLoadStart = myListResult.value == null,
                isShowLoading = myListResult.value != null,
                failed = ::onMyListError,
                block = {
                    ListResult().also {
                        // Collection books are fetched first, then the feed, one after the other
                        // in the same block.
                        it.historyList = publicShareModel.fetchBooks(1, page = page)
                        val feed = publicShareModel.fetchFeed(2, page = page)
                        // Prefer the feed's main books, fall back to its other books when that
                        // list is empty or null, and use an empty list when there is no feed, so
                        // the recommendation list is never null.
                        it.myList = (
                            feed?.getBooks()?.takeIf { books -> books.isNotEmpty() } ?: feed?.getOtherBooks() ?: listOf()
                        )
                    }
                }
            ).observeData { data ->
                onMyListLoaded(data)
            }
        }
    }

    fun loadCollection(page: Int) {
        viewModelScope.launch {
            this@MyCollectionVM.launch(
                onLoadStart = collectionList.value == null,
                isShowLoading = collectionList.value != null,
                failed = ::onCollectionError,
                block = {
                    publicShareModel.fetchBooks(1, page = page)
                }
            ).observeData { data ->
                onCollectionLoaded(data)
            }
        }
    }

    fun loadRecommend(page: Int) {
        viewModelScope.launch {
            this@MyCollectionVM.launch(
                onLoadStart = myListResult.value == null,
                isShowLoading = myListResult.value != null,
                failed = ::onRecommendError,
                block = {
                    publicShareModel.fetchFeed(2, page = page)
                }
            ).observeData { data ->
                onRecommendLoaded(data)
            }
        }
    }

    private fun onMyListLoaded(data: ListResult?) {
        myListResult.value = data
    }
    private fun onMyListError(throwable: Throwable) {
        errorLiveData.value = throwable
        LogUtil.error("${throwable.message}")
    }

    private fun onCollectionLoaded(collectionList: List<BookItem>?) {
        this.collectionList.value = collectionList
    }
    private fun onCollectionError(throwable: Throwable) {
        errorLiveData.value = throwable
        LogUtil.error("${throwable.message}")
    }

    private fun onRecommendLoaded(data: FeedPage?) {
        // Same fallback as in loadMyList: main books if non-empty, else other books, else an empty
        // list.
        recommendList.value = data?.getBooks()?.takeIf { it.isNotEmpty() } ?: data?.getOtherBooks() ?: listOf()
    }
    private fun onRecommendError(throwable: Throwable) {
        errorLiveData.value = throwable
        LogUtil.error("${throwable.message}")
    }
}
